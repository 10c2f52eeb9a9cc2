/*
 * Searches orders by keyword and acts on each listed order. The search button, pull-to-refresh,
 * load-more, onResume and a successful order operation all call OrderListPresenter.orderlist with
 * the shared page, type and keywords fields. The presenter answers through orderlistSuccess, which
 * fills the adapter, and through dismissLoading, which stops the refresh layout's indicators.
 * Buttons on list items arrive in onItemClick, which either starts another screen or asks the
 * presenter to change the order; a successful change reloads page 1.
 */
package com.evdevex.baoshihui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.LogisticsDetailActivity;
import com.evdevex.baoshihui.activity.OrderDetailsActivity;
import com.evdevex.baoshihui.activity.OrderDetailsPayActivity;
import com.evdevex.baoshihui.activity.SubmitCommentActivity;
import com.evdevex.baoshihui.adapter.OrderListAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.MyRefundBean;
import com.evdevex.baoshihui.bean.OrderListBean;
import com.evdevex.baoshihui.databinding.ActivityOrderSerchBinding;
import com.evdevex.baoshihui.listener.OrderButtonClickListener;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.presenter.OrderListPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class OrderSearchActivity extends BaseActivity<OrderListPresenter,OrderListPresenter.ProductDetailView> implements OrderListPresenter.ProductDetailView,OrderButtonClickListener,OnRefreshLoadmoreListener {

    private ActivityOrderSerchBinding binding;
    private OrderListAdapter orderListAdapter;
    /**
     * Number of the last page requested. Each reload sets it to 0 and pre-increments it inside the
     * call, so the request asks for page 1. Each load-more then asks for the next number, for
     * example 2 after 1.
     */
    private int page = 1;
    /**
     * Fixed at 1 here and passed unchanged with every orderlist request.
     */
    private int type = 1;
    /**
     * Sent with every request. It starts as the same text the empty-search toast shows and is
     * replaced only by the search button.
     */
    private String keywords ="请输入关键字";

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_serch);
        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this,0,10));
        binding.recyclerView.setAdapter(orderListAdapter=new OrderListAdapter());
        // The adapter's second argument acts as a switch. A value of 0 opens the plain order
        // detail with only the order id. Any other value opens the payment detail and also passes
        // the store id.
        orderListAdapter.setOnOrderClickListener((orderId,position, storeId) -> {
            if(position==0){
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }else{
                Intent intent=new Intent(this, OrderDetailsPayActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("storeId",storeId);
                startActivity(intent);
            }
        });
        orderListAdapter.setOrderButtonClickListener(this);
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords=binding.edSearch.getText().toString().trim();
                // An empty or all-whitespace input only shows a toast. By then keywords already
                // holds the empty string, but no request is sent.
                if (keywords.length()>0){
                    page=0;
                    mPresenter.orderlist(++page,type,keywords);
                }else{
                    toast("请输入关键字");
                }
            }
        });
    }

    /**
     * Called by the presenter with the page it loaded. Only page 1 is flagged to the adapter as
     * the first page. The empty view shows only when page 1 has no items, so an empty later page
     * just hides it. A null bean leaves both the list and the empty view unchanged.
     */
    @Override
    public void orderlistSuccess(int page, OrderListBean bean) {
        if(bean!=null){
            orderListAdapter.setData(page == 1, bean.list);
            if(bean.list.size()<1&&page==1){
                binding.noData.setVisibility(View.VISIBLE);
            }else{
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDeleteSuccess(BaseBean bean) {

    }

    /**
     * A null or unsuccessful result does nothing. On success, the bean's info message is shown
     * through the base class's onError and the list reloads from page 1.
     */
    @Override
    public void OrderOperationSuccess(BaseBean bean) {
        if(bean!=null&&bean.isSuccess()){
            super.onError(bean.info);
            page=0;
            mPresenter.orderlist(++page, type,keywords);
        }
    }

    @Override
    public void onRefundSuccess(int page, MyRefundBean bean) {

    }

    /**
     * Dispatches on the action text the adapter sends for a pressed button; a label that matches
     * no case is ignored. Intents to the logistics and comment screens use lowercase
     * orderid/storeid keys, unlike the orderId/storeId keys used by the item click.
     */
    @Override
    public void onItemClick(final String orderId, final String storeId, String action) {
        switch (action){
            case "查看物流":
                Intent intent = new Intent(OrderSearchActivity.this, LogisticsDetailActivity.class);
                intent.putExtra("orderid", orderId);
                intent.putExtra("storeid", storeId);
                startActivity(intent);
                break;
            case "立即付款":
                ServiceOrderService.PayNowClickListener.payNow(this
                        , orderId
                        , 1
                        , null
                        , null
                        , null
                        , mPresenter.payPresenter);
                break;
            case "取消订单":
                AlertDialog.Builder builder2 = new AlertDialog.Builder(OrderSearchActivity.this);
                final String[] reasons = {"我不想买了", "信息填写错误，重新购买", "其他原因"};
                // The tapped row index picks the reason text from the same array that supplies the
                // displayed rows, so the two stay aligned.
                builder2.setItems(reasons, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        mPresenter.cancelpayorder(orderId, reasons[which]);
                    }
                });
                builder2.show();
                break;
            case "删除订单":
                // One listener serves both buttons. It always dismisses the dialog, and only the
                // positive button sends a request.
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // A store id of "0" is deleted through delpayorder with the order id
                        // alone. Any other store id goes to delorder with both ids. storeId must
                        // be non-null, or equals throws.
                        if (storeId.equals("0")) {
                            mPresenter.delpayorder(orderId);
                        } else {
                            mPresenter.delorder(orderId,storeId);
                        }
                    }
                };
                new AlertDialog.Builder(this)
                        .setMessage("您确定删除该订单？")
                        .setPositiveButton("确定", listener)
                        .setNegativeButton("取消", listener)
                        .show();
                break;
            case "去评价":
                Intent intent2 = new Intent(OrderSearchActivity.this, SubmitCommentActivity.class);
                intent2.putExtra("orderid", orderId);
                intent2.putExtra("storeid", storeId);
                startActivity(intent2);
                break;
            case "确认收货":
                // Same pattern as deletion: confirmreceipt is sent only for the positive button.
                DialogInterface.OnClickListener listener2 = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter.confirmreceipt(orderId, storeId);
                    }
                };

                new AlertDialog.Builder(this)
                        .setMessage("您确定收到商品？")
                        .setPositiveButton("确定", listener2)
                        .setNegativeButton("取消", listener2)
                        .show();
                break;
        }
    }

    /**
     * Reloads page 1 each time the screen comes to the foreground, including right after onCreate.
     * Returning from a detail, comment or logistics screen therefore lists current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 0;
        mPresenter.orderlist(++page,type,keywords);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_TO_PAY with RESULT_OK triggers an extra refresh.
        if (requestCode == ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY && resultCode == RESULT_OK) {
            binding.refreshLayout.autoRefresh();
        }
    }


    /**
     * Pre-increments page before the request, so after page 1 it asks for page 2. onRefresh reuses
     * this method after resetting page to 0.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        mPresenter.orderlist(++page,type,keywords);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=0;
        onLoadmore(refreshLayout);
    }

    /**
     * Stops both the refresh and the load-more indicators, because this callback does not say
     * which one started the request.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }
}
