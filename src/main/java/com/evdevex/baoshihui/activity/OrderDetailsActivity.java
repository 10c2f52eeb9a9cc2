/*
 * Shows one order, identified by the "orderId" extra, and lets the user act on it through buttons
 * supplied by the server. onCreate requests the order and wires four lists: products, action
 * buttons, order info lines and invoice lines. orderlistSuccess fills them from the response, and
 * each button's name selects delete, cancel or pay. Delete and cancel report back through
 * OrderOperationSuccess, which closes the screen on success, while a successful payment result
 * reloads the order.
 */
package com.evdevex.baoshihui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.OrderButtonAdapter;
import com.evdevex.baoshihui.adapter.OrderDetailsProductAdapter;
import com.evdevex.baoshihui.adapter.OrderInfoAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.OrderDetailsBean;
import com.evdevex.baoshihui.databinding.ActivityOrderDetailsBinding;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.presenter.OrderDetailsPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter, OrderDetailsPresenter.OrderDetailsView>
        implements OrderDetailsPresenter.OrderDetailsView {

    private ActivityOrderDetailsBinding binding;

    private OrderDetailsProductAdapter orderDetailsProductAdapter;//产品
    private OrderButtonAdapter orderListButtonAdapter;
    private OrderInfoAdapter orderInfoAdapter, logisticsInfoAdapter;

    /**
     * Used for loading, deleting, cancelling and paying; it keeps the value read in onCreate.
     */
    private String order_id = "";

    private OrderDetailsBean orderDetailsBean = new OrderDetailsBean();

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order_id = getIntent().getStringExtra("orderId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        mPresenter.getordermain(order_id);

        /*产品*/
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.recyclerView.setAdapter(orderDetailsProductAdapter = new OrderDetailsProductAdapter());

        binding.buttonOrderGoods.addItemDecoration(new SpacingItemDecoration(this, 10, 0));
        binding.buttonOrderGoods.setAdapter(orderListButtonAdapter = new OrderButtonAdapter());

        binding.orderInfoRecyclerView.setAdapter(orderInfoAdapter = new OrderInfoAdapter());
        // Despite its name, this adapter receives the invoice lines built in orderlistSuccess.
        binding.logisticsInfoRecyclerView.setAdapter(logisticsInfoAdapter = new OrderInfoAdapter());

        orderListButtonAdapter.setOnItemClickListener((index, item) -> {
            // Buttons are matched by their displayed name, so any label other than these three
            // does nothing when tapped.
            switch (item.name) {
                case "删除订单":
                    // One listener serves both dialog buttons; only the positive one deletes the
                    // order.
                    DialogInterface.OnClickListener getConfirm = (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            mPresenter.delpayorder(order_id);
                        }
                    };
                    new AlertDialog.Builder(OrderDetailsActivity.this)
                            .setMessage("您确定删除该订单？")
                            .setPositiveButton("确定", getConfirm)
                            .setNegativeButton("取消", getConfirm)
                            .show();
                    break;
                case "取消订单":
                    // The tapped index picks the reason text sent with the cancel; for example,
                    // tapping the second entry sends "信息填写错误，重新购买".
                    final String[] res = new String[]{"我不想买了", "信息填写错误，重新购买", "其他原因"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setItems(res, (dialog, which) -> mPresenter.cancelpayorder(order_id, res[which]));
                    builder.show();
                    break;
                case "立即付款":
                    // Hands payment to the shared pay-now helper together with the presenter's
                    // payPresenter.
                    ServiceOrderService.PayNowClickListener.payNow(this, order_id, 1,
                            null, null, null, mPresenter.payPresenter);
                    break;
            }
        });
    }

    /*订单详情列表*/
    @Override
    public void orderlistSuccess(OrderDetailsBean orderDetailsBeans) {
        orderDetailsBean = orderDetailsBeans;

        orderDetailsProductAdapter.setData(orderDetailsBean.shop);

        binding.tvName.setText(orderDetailsBeans.address.contact);
        binding.tvPhone.setText(orderDetailsBeans.address.mobile);
        binding.tvAddress.setText(orderDetailsBeans.address.address);

        binding.textview01.setText(orderDetailsBeans.info.pay_status_name);

        // Buttons come only from the first shop entry, so the response must hold at least one
        // shop.
        orderListButtonAdapter.setData(orderDetailsBeans.shop.get(0).info.buttonlist);

        List<String> orderInfoList = new ArrayList<>();
        // Each info line is added only when its field is non-empty; an order with an id and a
        // creation time but no cancel time shows two lines.
        if (!TextUtils.isEmpty(orderDetailsBeans.info.order_id))
            orderInfoList.add("订单编号：" + orderDetailsBeans.info.order_id);
        if (!TextUtils.isEmpty(orderDetailsBeans.info.ctimestr))
            orderInfoList.add("下单时间：" + orderDetailsBeans.info.ctimestr);
        if (!TextUtils.isEmpty(orderDetailsBeans.info.cancel_timestr))
            orderInfoList.add("取消时间：" + orderDetailsBeans.info.cancel_timestr);
        orderInfoAdapter.setData(orderInfoList);

        List<String> ticketInfoList = new ArrayList<>();
        // Invoice lines follow the same skip-empty rule in a fixed order and go to
        // logisticsInfoAdapter.
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.invoicetype))
            ticketInfoList.add("发票类型：" + orderDetailsBeans.ticket.invoicetype);
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.invoceform))
            ticketInfoList.add("发票类型：" + orderDetailsBeans.ticket.invoceform);
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.invoice))
            ticketInfoList.add("发票抬头：" + orderDetailsBeans.ticket.invoice);
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.identifier))
            ticketInfoList.add("纳税人识别号：" + orderDetailsBeans.ticket.identifier);
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.company))
            ticketInfoList.add("公司名称：" + orderDetailsBeans.ticket.company);
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.address))
            ticketInfoList.add("地址：" + orderDetailsBeans.ticket.address);
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.bank))
            ticketInfoList.add("开户银行：" + orderDetailsBeans.ticket.bank);
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.account))
            ticketInfoList.add("银行账号：" + orderDetailsBeans.ticket.account);
        if (!TextUtils.isEmpty(orderDetailsBeans.ticket.tel))
            ticketInfoList.add("公司电话：" + orderDetailsBeans.ticket.tel);
        logisticsInfoAdapter.setData(ticketInfoList);
    }

    @Override
    public void OrderOperationSuccess(BaseBean result) {
        // On failure the screen stays open with no message; on success the server's info is shown
        // as a toast and the screen finishes.
        if (result.isSuccess()) {
            toast(result.info);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for REQUEST_CODE_TO_PAY reloads the order so that its status and buttons are
        // current.
        if (requestCode == ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY && resultCode == RESULT_OK) {
            mPresenter.getordermain(order_id);
        }
    }
}
