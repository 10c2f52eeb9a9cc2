/*
 * Lists the user's booking orders, each with a nested row of action buttons whose set comes from
 * the order. Each row gets its button list and adapter once, when the holder is created, and
 * binding only swaps in the order's buttons and a click handler. Actions route by name: "pay"
 * starts payment for the order through the pay presenter, and "cancel" asks for confirmation and
 * then calls the operate presenter. The constructor that was used decides whether payment runs
 * from the host Fragment or the Activity.
 */
package com.evdevex.baoshihui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.bean.BookingOrderSimple;
import com.evdevex.baoshihui.databinding.ItemMyBookingOrderBinding;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.presenter.BookingOrderOperatePresenter;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

/**
 * Describe:我的预约列表
 */
public class MyBookingOrderAdapter extends BaseDataBindingRecyclerAdapter<ItemMyBookingOrderBinding, BookingOrderSimple> {
    private BookingOrderOperatePresenter operatePresenter;
    private ServiceOrderService.PayPresenter payPresenter;

    /**
     * The constructor that runs sets only one of activity and fragment, and the pay branch chooses
     * its host by checking which one is set.
     */
    private Activity activity;
    private Fragment fragment;

    public MyBookingOrderAdapter(BookingOrderOperatePresenter operatePresenter, ServiceOrderService.PayPresenter payPresenter, Fragment fragment) {
        this.operatePresenter = operatePresenter;
        this.payPresenter = payPresenter;
        this.fragment = fragment;
    }

    public MyBookingOrderAdapter(BookingOrderOperatePresenter operatePresenter, ServiceOrderService.PayPresenter payPresenter, Activity activity) {
        this.operatePresenter = operatePresenter;
        this.payPresenter = payPresenter;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder<ItemMyBookingOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The decoration and the button adapter are added here, not in binding, so recycled rows
        // don't gain another spacing decoration on every bind.
        ViewHolder<ItemMyBookingOrderBinding> holder = super.onCreateViewHolder(parent, viewType);
        holder.binding.buttonRecyclerView.addItemDecoration(new SpacingItemDecoration(parent.getContext(), 10, 0));
        holder.binding.buttonRecyclerView.setAdapter(new OrderButtonAdapter());
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemMyBookingOrderBinding> holder, BookingOrderSimple item) {
        holder.binding.setItem(item);
        // The cast holds because onCreateViewHolder installs an OrderButtonAdapter on every
        // holder.
        OrderButtonAdapter buttonAdapter = (OrderButtonAdapter) holder.binding.buttonRecyclerView.getAdapter();
        buttonAdapter.setData(item.button);
        // An empty button list hides the button row; a null list throws NullPointerException at
        // isEmpty.
        holder.binding.buttonRecyclerView.setVisibility(item.button.isEmpty() ? View.GONE : View.VISIBLE);

        // The listener is replaced on each bind, so it always acts on this row's current order.
        buttonAdapter.setOnItemClickListener((position, bean) -> {
            Context context = holder.itemView.getContext();
            switch (bean.action) {
                case "pay":
                    // A null fragment means the Activity constructor was used.
                    if (fragment == null) {
                        ServiceOrderService.PayNowClickListener.payNow(activity, item.order_no, 2,
                                null, null, null, payPresenter);
                    } else {
                        ServiceOrderService.PayNowClickListener.payNow(fragment, item.order_no, 2,
                                null, null, null, payPresenter);
                    }

                    break;
                // Appointment buttons are shown, but tapping them does nothing here.
                case "appointment":
                    break;
                case "cancel":
                    // One listener serves both dialog buttons. The dialog closes either way, and
                    // only the positive button cancels the order by its order_no.
                    DialogInterface.OnClickListener cancelClick = (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            operatePresenter.orderCancel(item.order_no);
                        }
                    };
                    new AlertDialog.Builder(context)
                            .setMessage("您确定要执行此操作?")
                            .setNegativeButton("取消", cancelClick)
                            .setPositiveButton("确定", cancelClick)
                            .show();
                    break;

            }
        });
    }
}
