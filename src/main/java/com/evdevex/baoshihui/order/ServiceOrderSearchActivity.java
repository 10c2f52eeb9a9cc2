/*
 * Searches booking orders by keyword within the order type taken from the starting intent's "type"
 * extra, using the same layout as OrderSearchActivity. Search, pull-to-refresh, load-more and
 * onResume all call MyBookingOrderPresenter.getOrderList with the shared page, keywords and type
 * fields. Results return through onGetData, and dismissLoading ends the refresh layout's
 * indicators. Tapping an item opens its detail for result, and a successful cancel shows a message
 * and reloads from page 1.
 */
package com.evdevex.baoshihui.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MyBookingOrderDetailActivity;
import com.evdevex.baoshihui.adapter.MyBookingOrderAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.BookingOrderSimple;
import com.evdevex.baoshihui.databinding.ActivityOrderSerchBinding;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.presenter.MyBookingOrderPresenter;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ServiceOrderSearchActivity extends BaseActivity<MyBookingOrderPresenter, MyBookingOrderPresenter.MyBookingOrderView> implements MyBookingOrderPresenter.MyBookingOrderView, OnRefreshLoadmoreListener {

    private static final int REQUEST_CODE_ORDER_DETAIL = 925;
    private ActivityOrderSerchBinding binding;
    private int page = 1;
    private String keywords ="请输入关键字";
    /**
     * Overwritten in onCreate by the intent's "type" extra, which is null if the caller did not
     * supply it. It is then passed unchanged with every request.
     */
    private String type = "";
    private MyBookingOrderAdapter adapter;

    @Override
    public MyBookingOrderPresenter createPresenter() {
        return new MyBookingOrderPresenter(1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_serch);
        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this,0,10));
        binding.recyclerView.setAdapter(adapter = new MyBookingOrderAdapter(mPresenter, mPresenter.payPresenter, this));
        adapter.setOnItemClickListener((position, simple) -> {
            // The detail intent is built by MyBookingOrderDetailActivity from the tapped item
            // itself rather than from an id.
            startActivityForResult(MyBookingOrderDetailActivity.generateIntent(ServiceOrderSearchActivity.this, simple), REQUEST_CODE_ORDER_DETAIL);
        });
        binding.search.setOnClickListener(v -> {
            keywords=binding.edSearch.getText().toString().trim();
            // An empty trimmed input only shows a toast. keywords already holds the empty string,
            // so a later onResume or refresh searches with it.
            if (keywords.length()>0){
                page=0;
                mPresenter.getOrderList(++page, keywords, type);
            }else{
                toast("请输入订单编号/商品名称");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 0;
        // Always reloads page 1 on return to the foreground, including the first start, with
        // whatever keywords currently holds.
        mPresenter.getOrderList(++page, keywords, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_TO_PAY triggers this refresh, not REQUEST_CODE_ORDER_DETAIL. Returning
        // from the detail screen still reloads through onResume.
        if (requestCode == ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY && resultCode == RESULT_OK) {
            binding.refreshLayout.autoRefresh();
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Pre-increments page, so it goes 1, 2, 3 as the user loads more. onRefresh resets it to 0
        // first, so that request asks for page 1.
        mPresenter.getOrderList(++page,keywords,type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    /**
     * 订单列表回调
     *
     * @param page 当前页
     * @param list 当前页数据
     */
    @Override
    public void onGetData(int page, List<BookingOrderSimple> list) {
        // Only page 1 is flagged to the adapter as the first page. A null or empty list shows the
        // empty view only on page 1; an empty later page hides it.
        adapter.setData(page == 1, list);
        if((list==null||list.isEmpty())&&page==1){
            binding.noData.setVisibility(View.VISIBLE);
        }else{
            binding.noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOrderCancelSuccess(BaseBean bean) {
        // Shows the presenter's message, then restarts paging at page 1 so the cancelled order is
        // listed in its new state.
        ToastUtil.show(this, bean.info);
        onRefresh(binding.refreshLayout);
    }
}
