/*
 * Shows a paged list of PersonalOrderBean items in a pull-to-refresh RecyclerView. A refresh
 * resets the page counter, and each load requests the next page from
 * CustomizeListPresenter.orderList. onGetData passes whether the page is the first one, so the
 * adapter can tell a reload from an added page. dismissLoading stops both the refresh and the
 * load-more animations.
 */
package com.evdevex.baoshihui.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.evdevex.baoshihui.R
import com.evdevex.baoshihui.adapter.CustomizeListAdapter
import com.evdevex.baoshihui.base.BaseActivity
import com.evdevex.baoshihui.bean.PersonalOrderBean
import com.evdevex.baoshihui.databinding.ActivityCustomizeListBinding
import com.evdevex.baoshihui.presenter.CustomizeListPresenter
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener

class CustomizeListActivity : BaseActivity<CustomizeListPresenter, CustomizeListPresenter.CustomizeListView>(),
        CustomizeListPresenter.CustomizeListView, OnRefreshLoadmoreListener {

    private val binding: ActivityCustomizeListBinding by lazy {
        DataBindingUtil.setContentView<ActivityCustomizeListBinding>(this, R.layout.activity_customize_list)
    }
    private val adapter = CustomizeListAdapter()
    override fun createPresenter(): CustomizeListPresenter = CustomizeListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.refreshLayout.recyclerView.addItemDecoration(SpacingItemDecoration(this, 0, 10))
        binding.refreshLayout.recyclerView.adapter = adapter
        binding.refreshLayout.refreshLayout.setOnRefreshLoadmoreListener(this)
        // The listener is set before autoRefresh, so the first automatic refresh reaches
        // onRefresh.
        binding.refreshLayout.refreshLayout.autoRefresh()
    }

    /**
     * The empty body means the refresh layout's own indicator is the only loading display.
     */
    override fun showLoading() {

    }

    override fun dismissLoading() {
        super.dismissLoading()
        binding.refreshLayout.refreshLayout.finishRefresh()
        binding.refreshLayout.refreshLayout.finishLoadmore()
    }

    /**
     * A value of 0 means nothing is loaded yet; the counter is increased before each request.
     */
    private var page: Int = 0

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        page = 0
        // Setting page to 0 and then using ++page makes every refresh request page 1.
        onLoadmore(refreshlayout)
    }

    override fun onLoadmore(refreshlayout: RefreshLayout?) {
        mPresenter.orderList(++page);
    }

    override fun onGetData(page: Int, data: MutableList<PersonalOrderBean>?) {
        adapter.setData(page == 1, data)
        binding.refreshLayout.notifyDataSetChanged()
    }
}
