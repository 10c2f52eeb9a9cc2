/*
 * Shows the user's messages in two tabs, each tab mapped to a status string sent with each page
 * request. Pull-to-refresh and load-more both go through onLoadmore, which asks for the page after
 * `page`. The presenter reports the page it actually loaded back through onMsglistsSuccess, and
 * that callback is the only place `page` moves forward. Tapping a message opens its link or the
 * main screen depending on its type, and an unread message is then marked read, which reloads the
 * list.
 */
package com.evdevex.baoshihui.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.databinding.AcMessageBinding;
import com.evdevex.baoshihui.mine.adapter.MyMessageAdapter;
import com.evdevex.baoshihui.mine.bean.MessagelistBean;
import com.evdevex.baoshihui.mine.presenter.MyMessagePresenter;
import com.evdevex.baoshihui.util.OrderType;
import com.evdevex.baoshihui.util.TabLayoutUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity<MyMessagePresenter, MyMessagePresenter.MyMessageView>
        implements MyMessagePresenter.MyMessageView, OnRefreshLoadmoreListener {

    private AcMessageBinding binding;
    private MyMessageAdapter myMessageAdapter;

    /**
     * Last page loaded (set on request when a tab changes). Pages count from 1; 0 only means
     * nothing has been loaded yet.
     */
    private int page = 0;
    /**
     * Status string for the current tab, sent with every page request. onCreate sets it to "3"
     * before any load happens.
     */
    private String selectStatus = "";
    private boolean isFromPush = false; // 是否从通知跳过来

    @Override
    public MyMessagePresenter createPresenter() {
        return new MyMessagePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_message);
        // Uses the field's false as the default when the launching intent carries no flag.
        isFromPush = getIntent().getBooleanExtra("isFromPush", isFromPush);
        binding.rvMessage.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvMessage.setAdapter(myMessageAdapter = new MyMessageAdapter());
        selectStatus = "3";
        // The listener must be registered before a tab is selected below, because selecting tab 1
        // relies on it to start the first load.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change always starts again from page 1 with that tab's status.
                page = 1;
                switch (tab.getPosition()) {
                    case 0:
                        selectStatus = "3";
                        mPresenter.msglists(selectStatus, page);
                        break;
                    case 1:
                        selectStatus = "0";
                        mPresenter.msglists(selectStatus, page);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // From a notification, selecting tab 1 fires the listener, which loads status "0".
        // Otherwise tab 0 is already selected and fires nothing, so the default status "3" is
        // loaded through onRefresh.
        if (isFromPush) {
            binding.tabLayout.getTabAt(1).select();
        } else {
            onRefresh(binding.srlLayout);
        }
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        // Types 1 and 4 open the message URL in WebViewActivity, and only when one is present.
        // Types 2 and 3 finish all activities and open MainActivity. Other types open nothing.
        myMessageAdapter.setOnItemClickListener((position1, msglistsBean) -> {
            switch (msglistsBean.type) {
                case 1:
                    if (!TextUtils.isEmpty(msglistsBean.url)) {
                        Intent intent = new Intent(MyMessageActivity.this, WebViewActivity.class);
                        intent.setData(Uri.parse(msglistsBean.url));
                        startActivity(intent);
                    }
                    break;
                case 2:
                    // "car" sets 0 and "service" sets 2. Any other ordertype leaves
                    // OrderType.OEDER_TYPE unchanged.
                    switch (msglistsBean.ordertype) {
                        case "car":
                            OrderType.OEDER_TYPE = 0;
                            break;
                        case "service":
                            OrderType.OEDER_TYPE = 2;
                            break;
                    }
                    Application.application.finishAllActivity();
                    Intent intent = new Intent(MyMessageActivity.this, MainActivity.class);
                    intent.putExtra("getChildAt", 2);
                    startActivity(intent);
                    break;
                case 3:
                    Application.application.finishAllActivity();
                    OrderType.OEDER_TYPE = 3;
                    // Reuses the intent variable declared under case 2, since all cases of a
                    // switch share one scope.
                    intent = new Intent(MyMessageActivity.this, MainActivity.class);
                    intent.putExtra("getChildAt", 2);
                    startActivity(intent);
                    break;
                case 4:
                    if (!TextUtils.isEmpty(msglistsBean.url)) {
                        Intent activity = new Intent(MyMessageActivity.this, WebViewActivity.class);
                        activity.setData(Uri.parse(msglistsBean.url));
                        startActivity(activity);
                    }
                    break;
            }
            // Runs for every type, after any navigation, so tapping any unread message marks it
            // read.
            if (!msglistsBean.isread) {
                mPresenter.setnotice(msglistsBean.id);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.tabLayout.post(() -> TabLayoutUtil.setIndicator(binding.tabLayout, 35, 35));
    }

    @Override
    public void onMsglistsSuccess(List<MessagelistBean> list, final int page) {
        // Stores the page the presenter says it loaded, so a failed request leaves the counter
        // alone. For example, with page 2 shown, a failed load-more keeps page at 2 and the next
        // attempt asks for 3 again.
        this.page = page;
        // Tells the adapter whether this result is page 1.
        myMessageAdapter.setData(page == 1, list);
        if (list != null) {
            // The empty view shows only when page 1 comes back empty; an empty later page hides
            // it. A null list leaves the empty view as it was.
            if (list.size() == 0 && page == 1) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setnotice(BaseBean bean) {
        if (bean.isSuccess()) {
            // Reloads from page 1 so the read state shown is refreshed without repeating rows.
            onRefresh(binding.srlLayout);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Requests the next page; the counter advances only when that page loads.
        mPresenter.msglists(selectStatus, page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 0 so that onLoadmore requests page 1.
        this.page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both indicators are stopped because either a refresh or a load-more may have started the
        // request.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadmore();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Adds a toast of the error message on top of the base error handling.
        toast(msg);
    }

}
