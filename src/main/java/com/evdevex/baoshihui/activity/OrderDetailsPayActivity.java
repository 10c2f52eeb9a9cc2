/*
 * Shows one store order and lets the user act on it: the orderId and storeId extras drive a
 * presenter load, and the presenter answers through orderlistSuccess, which fills the address,
 * status, prices, goods, action buttons, order details and invoice details. Action buttons come
 * from the loaded order and are matched by their label text to open the review or logistics
 * screens or to confirm an action in a dialog. The deleting flag carries which action was sent
 * until OrderOperationSuccess receives its result, which either closes the screen or reloads the
 * order. Taps inside a product row arrive through onItemClick and can start an after-sales
 * request.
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
import com.evdevex.baoshihui.adapter.OrderDetailPayProductAdapter;
import com.evdevex.baoshihui.adapter.OrderInfoAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.OrderDetailsPayBean;
import com.evdevex.baoshihui.databinding.ActivityOrderDetailsPayBinding;
import com.evdevex.baoshihui.listener.OrderButtonClickListener;
import com.evdevex.baoshihui.presenter.OrderDetailsPayPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsPayActivity extends BaseActivity<OrderDetailsPayPresenter, OrderDetailsPayPresenter.OrderDetailsView> implements OrderDetailsPayPresenter.OrderDetailsView, OrderButtonClickListener{

    private ActivityOrderDetailsPayBinding binding;
    private OrderDetailPayProductAdapter orderDetailPayProductAdapter;
    private OrderButtonAdapter orderListButtonAdapter;
    private OrderInfoAdapter orderInfoAdapter;

    /**
     * Both ids start empty but are overwritten in onCreate by getStringExtra, which gives null
     * when the extra is absent.
     */
    private String orderId="";
    private String storeid = "";
    /**
     * Holds the most recently loaded order so onItemClick can read its order_id and shop_id;
     * before the first load it is a freshly built empty bean.
     */
    private OrderDetailsPayBean orderDetailsPayBean1 = new OrderDetailsPayBean();
    private OrderInfoAdapter logisticsInfoAdapter;
    /** Whether the last operation asked for was a delete, after which the screen closes. */
    private boolean deleting = false;

    @Override
    public OrderDetailsPayPresenter createPresenter() {
        return new OrderDetailsPayPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        storeid = getIntent().getStringExtra("storeId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details_pay);
        mPresenter.getshoporder(orderId,storeid);
        binding.rvOrderGoods.addItemDecoration(new SpacingItemDecoration(this,0,10));
        binding.rvOrderGoods.setAdapter(orderDetailPayProductAdapter = new OrderDetailPayProductAdapter(this));
        binding.buttonOrderGoods.addItemDecoration(new SpacingItemDecoration(this,10,0));
        binding.buttonOrderGoods.setAdapter(orderListButtonAdapter = new OrderButtonAdapter());
        binding.orderInfoRecyclerView.setAdapter(orderInfoAdapter = new OrderInfoAdapter());
        binding.logisticsInfoRecyclerView.setAdapter(logisticsInfoAdapter = new OrderInfoAdapter());
        // Each button carries a server-supplied label, and the switch compares that text exactly,
        // so a label with no matching case is ignored.
        orderListButtonAdapter.setOnItemClickListener((view, data) -> {
            switch (data.name) {
                case "去评价":
                    Intent intent = new Intent(this, SubmitCommentActivity.class);
                    intent.putExtra("orderid",orderId);
                    intent.putExtra("storeid",storeid);
                    startActivity(intent);
                    break;
                case "确认收货":
                    // Both dialog buttons share this listener; the dialog closes either way, but
                    // only the positive button sends the request.
                    DialogInterface.OnClickListener listener = (dialog, which) -> {
                        dialog.dismiss();
                        if(which == DialogInterface.BUTTON_POSITIVE){
                            // Cleared so that a successful confirmation reloads the order instead
                            // of closing the screen.
                            deleting = false;
                            mPresenter.confirmreceipt(orderId,storeid);
                        }
                    };
                    new AlertDialog.Builder(this)
                            .setMessage("您确定收到商品？")
                            .setPositiveButton("确定",listener)
                            .setNegativeButton("取消", listener)
                            .show();
                    break;
                case "删除订单":
                    DialogInterface.OnClickListener listener1 = (dialog, which) -> {
                        dialog.dismiss();
                        if(which == DialogInterface.BUTTON_POSITIVE){
                            // Set before the request so OrderOperationSuccess knows to finish
                            // rather than reload.
                            deleting = true;
                            mPresenter.delorder(orderId,storeid);
                        }
                    };
                    new AlertDialog.Builder(this)
                            .setMessage("您确定删除该订单？")
                            .setPositiveButton("确定",listener1)
                            .setNegativeButton("取消", listener1)
                            .show();
                    break;
                case "查看物流":
                    Intent intent1 = new Intent(this, LogisticsDetailActivity.class);
                    intent1.putExtra("orderid",orderId);
                    intent1.putExtra("storeid",storeid);
                    startActivity(intent1);
                    break;
            }

        });
    }


    @Override
    public void orderlistSuccess(OrderDetailsPayBean orderDetailsPayBean) {
        // Kept for onItemClick, which needs the ids of the order as loaded rather than the intent
        // extras.
        orderDetailsPayBean1 = orderDetailsPayBean;
        orderDetailPayProductAdapter.setData(orderDetailsPayBean.goods);
        binding.tvName.setText(orderDetailsPayBean.address.contact);
        binding.tvPhone.setText(orderDetailsPayBean.address.mobile);
        binding.tvAddress.setText(orderDetailsPayBean.address.address);
        binding.textview01.setText(orderDetailsPayBean.info.order_status);
        // Prices are shown as received with a currency prefix, e.g. an express_price of "5.00"
        // becomes "¥ 5.00".
        binding.logisticsPrice.setText("¥ " + orderDetailsPayBean.info.express_price);
        binding.payPrice.setText("¥ " + orderDetailsPayBean.info.final_price);
        orderListButtonAdapter.setData(orderDetailsPayBean.info.buttonlist);
        // Only non-empty fields become lines, since TextUtils.isEmpty is true for both null and
        // ""; an order with just an id and a creation time yields two lines.
        List<String> orderInfos = new ArrayList<>();
        if(!TextUtils.isEmpty(orderDetailsPayBean.info.order_id)){
            orderInfos.add("订单编号："+ orderDetailsPayBean.info.order_id);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.info.ctimestr)){
            orderInfos.add("下单时间："+orderDetailsPayBean.info.ctimestr);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.info.pay_timestr)){
            orderInfos.add("付款时间："+orderDetailsPayBean.info.pay_timestr);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.info.pay_type_name)){
            orderInfos.add("支付方式："+orderDetailsPayBean.info.pay_type_name);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.info.deliver_timestr)){
            orderInfos.add("发货时间："+orderDetailsPayBean.info.deliver_timestr);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.info.confirm_timestr)){
            orderInfos.add("收货时间："+orderDetailsPayBean.info.confirm_timestr);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.info.complete_timestr)){
            orderInfos.add("完成时间："+orderDetailsPayBean.info.complete_timestr);
        }
        orderInfoAdapter.setData(orderInfos);
        // Invoice fields go into the second info list by the same rule, so an order without an
        // invoice leaves that list empty.
        List<String> logisticsInfos = new ArrayList<>();
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.invoicetype)){
            logisticsInfos.add("发票类型："+ orderDetailsPayBean.ticket.invoicetype);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.invoceform)){
            logisticsInfos.add("发票类型："+ orderDetailsPayBean.ticket.invoceform);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.invoice)){
            logisticsInfos.add("发票抬头："+ orderDetailsPayBean.ticket.invoice);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.identifier)){
            logisticsInfos.add("纳税人识别号："+ orderDetailsPayBean.ticket.identifier);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.company)){
            logisticsInfos.add("公司名称："+ orderDetailsPayBean.ticket.company);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.address)){
            logisticsInfos.add("地址："+ orderDetailsPayBean.ticket.address);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.bank)){
            logisticsInfos.add("开户银行："+ orderDetailsPayBean.ticket.bank);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.account)){
            logisticsInfos.add("银行账号："+ orderDetailsPayBean.ticket.account);
        }
        if(!TextUtils.isEmpty(orderDetailsPayBean.ticket.tel)){
            logisticsInfos.add("公司电话："+ orderDetailsPayBean.ticket.tel);
        }
        logisticsInfoAdapter.setData(logisticsInfos);
    }

    @Override
    public void OrderOperationSuccess(BaseBean baseBean) {
        toast(baseBean.info);
        // A failed operation only shows its message; a successful delete closes the screen, and
        // any other success reloads the order so the status and buttons update.
        if(baseBean.isSuccess() && deleting){
            finish();
        } else if(baseBean.isSuccess()){
            mPresenter.getshoporder(orderId,storeid);
        }
    }

    @Override
    public void onItemClick(String id, String state, String name) {
        // Only the after-sales label is handled; id is passed on as the sku id, while the order
        // and shop ids come from the loaded order.
        switch (name) {
            case "申请售后":
                Intent intent = new Intent(this, SubmitApplyAfterActivity.class);
                intent.putExtra("orderid",orderDetailsPayBean1.info.order_id);
                intent.putExtra("storeid",orderDetailsPayBean1.info.shop_id);
                intent.putExtra("skuid",id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, so the order reflects changes
        // made in the review, logistics or after-sales screens; on first show this follows the
        // load already sent in onCreate.
        mPresenter.getshoporder(orderId,storeid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds nothing beyond the superclass handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
