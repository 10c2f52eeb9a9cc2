/*
 * Shows the user's mall orders in pages, one order status per tab, plus an after-sales refund list
 * on the sixth tab. Selecting a tab sets type to the tab position plus one and triggers the
 * refresh layout. Its refresh resets page, and its load-more increments page before asking
 * OrderListPresenter for orders or refunds. Presenter callbacks fill OrderListAdapter or
 * ChangingRefundingAdapter, passing whether the page is the first, and toggle a shared no-data
 * view. Order buttons are dispatched by their label text to logistics, receipt confirmation,
 * review, deletion, cancellation or payment, and successful operations reload the first page.
 */
package com.evdevex.baoshihui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.LogisticsDetailActivity;
import com.evdevex.baoshihui.activity.OrderDetailsActivity;
import com.evdevex.baoshihui.activity.OrderDetailsPayActivity;
import com.evdevex.baoshihui.activity.SubmitCommentActivity;
import com.evdevex.baoshihui.adapter.OrderListAdapter;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.MyRefundBean;
import com.evdevex.baoshihui.bean.OrderListBean;
import com.evdevex.baoshihui.databinding.FragmentMallOrderBinding;
import com.evdevex.baoshihui.listener.OrderButtonClickListener;
import com.evdevex.baoshihui.mine.ChangRefundDetailActivity;
import com.evdevex.baoshihui.mine.adapter.ChangingRefundingAdapter;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.order.OrderSearchActivity;
import com.evdevex.baoshihui.presenter.OrderListPresenter;
import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter view, tab, refresh and order-button listeners itself, so this one
 * instance receives all of those callbacks.
 */
public class MallOrderFragment extends BaseFragment<OrderListPresenter, OrderListPresenter.ProductDetailView> implements OrderListPresenter.ProductDetailView, TabLayout.OnTabSelectedListener, OnRefreshLoadmoreListener, OrderButtonClickListener {

    private FragmentMallOrderBinding binding;
    private OrderListAdapter orderListAdapter;
    private ChangingRefundingAdapter refundingAdapter;
    /**
     * The last page requested; onRefresh and tab changes set it to 0 so that the next
     * pre-incremented request asks for page 1.
     */
    private int page = 1;
    /**
     * Tab position plus one: 6 selects the refund list, and any other value is passed to orderlist
     * as the order type.
     */
    private int type = 1;

    private List<SingleChoicePreference.SingleChoiceBean> payWayList = new ArrayList<>();

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_order, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //支付方式
        payWayList.clear();
        // The list is cleared first so a recreated view does not duplicate entries. The quick-pay
        // id is 1, and the other two ids come from PayType strings, which must parse as longs.
        payWayList.add(new SingleChoicePreference.SimpleSingleChoiceBean(1L, "快捷支付"));
        payWayList.add(new SingleChoicePreference.SimpleSingleChoiceBean(Long.parseLong(ServiceOrderService.PayType.PAY_TYPE_ALI_PAY), "支付宝支付"));
        payWayList.add(new SingleChoicePreference.SimpleSingleChoiceBean(Long.parseLong(ServiceOrderService.PayType.PAY_TYPE_WE_CHAT), "微信支付"));

        binding.refreshLayout.setOnRefreshLoadmoreListener(this);
        // Removing before adding keeps a single registration when the view is rebuilt on the same
        // binding.
        binding.tabLayout.removeOnTabSelectedListener(this);
        binding.tabLayout.addOnTabSelectedListener(this);

        binding.search.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), OrderSearchActivity.class));
        });

        // Decorations stay on the reused RecyclerView, so one is added only if none exists; the
        // adapters, however, are replaced on every call.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10));
        }
        binding.recyclerView.setAdapter(orderListAdapter = new OrderListAdapter());
        if (binding.recyclerView2.getItemDecorationCount() == 0) {
            binding.recyclerView2.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10));
        }
        binding.recyclerView2.setAdapter(refundingAdapter = new ChangingRefundingAdapter());

        // Status 0 opens OrderDetailsActivity with the order id; any other status opens
        // OrderDetailsPayActivity, which also gets the store id.
        orderListAdapter.setOnOrderClickListener((orderId, status, storeId) -> {
            if (status == 0) {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("orderId", orderId);
                getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), OrderDetailsPayActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("storeId", storeId);
                getContext().startActivity(intent);
            }
        });
        orderListAdapter.setOrderButtonClickListener(this);
        refundingAdapter.setOnItemClickListener((position, bean) -> {
            Intent intent = new Intent(getContext(), ChangRefundDetailActivity.class);
            intent.putExtra("after_type", bean.after_type);
            intent.putExtra("serverid", bean.server_id);
            startActivity(intent);
        });
        // Only the delete view reacts; confirming calls delafterserver, and its result arrives in
        // onDeleteSuccess.
        refundingAdapter.setOnItemViewClickListener((v, position, bean) -> {
            if (v.getId() == R.id.delete) {
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter.delafterserver(bean.server_id);
                    }
                };
                new AlertDialog.Builder(getContext())
                        .setMessage("您确定删除该订单？")
                        .setPositiveButton("确定", onClickListener)
                        .setNegativeButton("取消", onClickListener)
                        .show();
            }
        });
    }

    @Override
    public void orderlistSuccess(int pageIndex, OrderListBean orderListBean) {
        if (orderListBean != null) {
            // The first argument is true only for page 1; a null bean leaves both the list and
            // noData unchanged.
            orderListAdapter.setData(pageIndex == 1, orderListBean.list);

            // noData shows only when page 1 comes back empty; an empty later page hides it.
            if (orderListBean.list.size() < 1 && pageIndex == 1) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onRefundSuccess(int pageIndex, MyRefundBean myRefundBean) {
        if (myRefundBean != null) {
            // noData is shared by both lists, so whichever callback runs last decides its state.
            binding.recyclerView2.setVisibility(View.VISIBLE);
            refundingAdapter.setData(pageIndex == 1, myRefundBean.list);
            if (myRefundBean.list.size() < 1 && pageIndex == 1) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDeleteSuccess(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            // Reloads from page 1, so onRefundSuccess replaces the list.
            page = 1;
            mPresenter.refund(page);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // autoRefresh leads to onRefresh, which resets page again and loads page 1 for the new
        // type.
        page = 0;
        type = tab.getPosition() + 1;
        binding.refreshLayout.autoRefresh();
        if (type == 6) {
            //退款售后
            binding.recyclerView2.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.search.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView2.setVisibility(View.GONE);
            binding.search.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Pre-increments page: after a refresh sets it to 0, this call loads page 1, and the next
        // load-more loads page 2. Orders are requested with an empty keyword.
        if (type == 6) {
            //退款售后
            mPresenter.refund(++page);
        } else {
            mPresenter.orderlist(++page, type, "");
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to 0 so that the increment in onLoadmore starts at page 1.
        page = 0;
        onLoadmore(refreshLayout);
    }


    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both finishers are called because the same end of loading can close either a refresh or
        // a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onItemClick(String order_id, String store_id, String menu_name) {
        // Dispatches on the button's label text, so labels must match these strings exactly; an
        // unknown label does nothing.
        switch (menu_name) {
            case "查看物流":
                Intent intent = new Intent(getContext(), LogisticsDetailActivity.class);
                intent.putExtra("orderid", order_id);
                intent.putExtra("storeid", store_id);
                startActivity(intent);
                break;
            case "确认收货":
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter.confirmreceipt(order_id, store_id);
                    }
                };
                new AlertDialog.Builder(requireContext())
                        .setMessage("您确定收到商品？")
                        .setPositiveButton("确定", onClickListener)
                        .setNegativeButton("取消", onClickListener)
                        .show();
                break;
            case "去评价":
                Intent intent2 = new Intent(getContext(), SubmitCommentActivity.class);
                intent2.putExtra("orderid", order_id);
                intent2.putExtra("storeid", store_id);
                startActivity(intent2);
                break;
            case "删除订单":
                DialogInterface.OnClickListener onClickListener2 = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // A store id of "0" goes to delpayorder with the order id alone; any other
                        // store id goes to delorder with both ids.
                        if (store_id.equals("0"))
                            mPresenter.delpayorder(order_id);
                        else
                            mPresenter.delorder(order_id, store_id);
                    }
                };
                new AlertDialog.Builder(requireContext())
                        .setMessage("您确定删除该订单？")
                        .setPositiveButton("确定", onClickListener2)
                        .setNegativeButton("取消", onClickListener2)
                        .show();
                break;
            case "取消订单":
                AlertDialog.Builder builder2 = new AlertDialog.Builder(requireContext());
                String[] items = new String[]{"我不想买了", "信息填写错误，重新购买", "其他原因"};
                // There is no confirmation: tapping a reason sends its text at once as the cancel
                // reason.
                builder2.setItems(items, (dialog, which) -> mPresenter.cancelpayorder(order_id, items[which]));
                builder2.show();
                break;
            case "立即付款":

                // Payment runs through the presenter's payPresenter; a successful return is caught
                // in onActivityResult by REQUEST_CODE_TO_PAY.
                ServiceOrderService.PayNowClickListener.payNow(this, order_id, 1, null, null, null, mPresenter.payPresenter);
                break;
        }
    }

    @Override
    public void OrderOperationSuccess(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                // On success, the server's info text is shown through onError, and then page 1 of
                // the current type reloads.
                onError(baseBean.info);
                page = 0;
                mPresenter.orderlist(++page, type, "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current tab each time the fragment resumes, including after screens opened
        // from here close.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment refreshes here; a cancelled payment still gets the refresh
        // from onResume.
        if (requestCode == ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY && resultCode == Activity.RESULT_OK) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
