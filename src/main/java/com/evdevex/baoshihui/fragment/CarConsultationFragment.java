/*
 * Shows a paged, pull-to-refresh message list loaded through CarConsultationPresenter. Refresh
 * resets the page counter to 0 and delegates to load-more, which pre-increments it, so loads go to
 * page 1 and then 2, 3 and so on. The presenter's success callback passes each page to the adapter
 * with a flag that is true only for page 1, and toggles the empty view. dismissLoading ends both
 * the refresh and load-more animations. Tapping a message opens its url in WebViewActivity when
 * one is set.
 */
package com.evdevex.baoshihui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.databinding.CarMessageFragmentBinding;
import com.evdevex.baoshihui.mine.adapter.MyMessageAdapter;
import com.evdevex.baoshihui.mine.bean.MessagelistBean;
import com.evdevex.baoshihui.presenter.CarConsultationPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class CarConsultationFragment extends BaseFragment<CarConsultationPresenter, CarConsultationPresenter.CarConsultationView>
        implements CarConsultationPresenter.CarConsultationView, OnRefreshLoadmoreListener {

    /**
     * Last requested page number. It is 0 only between a refresh and the next request.
     */
    private int page = 0;
    private CarMessageFragmentBinding binding;
    private MyMessageAdapter myMessageAdapter;

    @NonNull
    @Override
    public CarConsultationPresenter createPresenter() {
        return new CarConsultationPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation, so the inflated view and its single item
        // decoration are reused rather than rebuilt.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R
                    .layout.car_message_fragment, container, false);
            binding.rvMessage.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        // A new adapter is created on every onViewCreated; the onRefresh call below fills it.
        binding.rvMessage.setAdapter(myMessageAdapter = new MyMessageAdapter());
        myMessageAdapter.setOnItemClickListener((position, bean) -> {
            if (!TextUtils.isEmpty(bean.url)) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.setData(Uri.parse(bean.url));
                startActivity(intent);
            }
            // Only unread messages call setnotice. Its success callback then reloads the list
            // from page 1.
            if (!bean.isread) {//1已读  0未读
                mPresenter.setnotice(bean.id);
            }
        });
        // Starts the first load directly, without waiting for a pull gesture.
        onRefresh(binding.srlLayout);
    }

    @Override
    public void onConsultListSuccess(List<MessagelistBean> list, int page) {
        myMessageAdapter.setData(page == 1, list);
        // A null list leaves the empty view untouched. An empty page 1 shows it, and any other
        // result hides it.
        if (list != null) {
            if (list.size() == 0 && page == 1) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setnotice(BaseBean baseBean) {
        if (baseBean.isSuccess()) {//成功
            // Reloads from page 1 so the read state is shown without duplicating entries.
            onRefresh(binding.srlLayout);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Pre-increment: after a refresh set page to 0, this requests page 1.
        mPresenter.consultList(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset so that the delegated load-more asks for page 1 again.
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both are finished because one dismissLoading serves either kind of load.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadmore();
    }

}
