/*
 * Binds each car-service order to a card that holds two nested lists: a row of action buttons and
 * a list of service entries. The nested adapters are created once per view holder in
 * onCreateViewHolder, and each bind only swaps their data and click listeners. A button tap
 * dispatches on the button's action string. Pay goes to the shared pay helper with whichever host
 * was supplied. Cancel asks for confirmation before calling the operate presenter. The booking
 * action restarts the main screen. Tapping any service entry opens the detail screen for the whole
 * order.
 */
package com.evdevex.baoshihui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.activity.MyCarServiceOrderDetailActivity;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.bean.CarServiceOrderListBean;
import com.evdevex.baoshihui.databinding.ItemCarServiceOrderBinding;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.presenter.BookingOrderOperatePresenter;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class MyCarServiceOrderAdapter extends BaseDataBindingRecyclerAdapter<ItemCarServiceOrderBinding, CarServiceOrderListBean.ListBean> {
    private BookingOrderOperatePresenter operatePresenter;
    private ServiceOrderService.PayPresenter payPresenter;
    /**
     * Only one of fragment and activity is set, depending on which constructor ran; the pay branch
     * uses fragment when it is non-null and otherwise falls back to activity.
     */
    private Fragment fragment;
    private Activity activity;

    /**
     * Fragment-hosted variant; activity stays null, so payment is started from the fragment.
     */
    public MyCarServiceOrderAdapter(BookingOrderOperatePresenter bookingOrderOperatePresenter, ServiceOrderService.PayPresenter presenter, Fragment fragment) {
        this.operatePresenter = bookingOrderOperatePresenter;
        this.payPresenter = presenter;
        this.fragment = fragment;
    }

    /**
     * Activity-hosted variant; fragment stays null, so the pay branch takes the activity path.
     */
    public MyCarServiceOrderAdapter(BookingOrderOperatePresenter bookingOrderOperatePresenter, ServiceOrderService.PayPresenter presenter, Activity activity) {
        this.operatePresenter = bookingOrderOperatePresenter;
        this.payPresenter = presenter;
        this.activity = activity;
    }

    /**
     * Installs the nested adapters and spacing once per holder. Each addItemDecoration call adds
     * another decoration, so doing this on every bind would stack spacing each time a holder is
     * recycled.
     */
    @NonNull
    @Override
    public ViewHolder<ItemCarServiceOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<ItemCarServiceOrderBinding> holder = super.onCreateViewHolder(parent, viewType);
        holder.binding.buttonRecyclerView.addItemDecoration(new SpacingItemDecoration(parent.getContext(),10,0));
        holder.binding.buttonRecyclerView.setAdapter(new OrderButtonAdapter());
        holder.binding.serviceRecyclerView.setAdapter(new CarServiceOrderAdapter());
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemCarServiceOrderBinding> holder, CarServiceOrderListBean.ListBean item) {
        // The position is read when the click happens, not at bind time, so it follows any moves
        // made after binding.
        View.OnClickListener onClickListener = v -> onItemViewClick(v, holder.getAdapterPosition(), item);
        holder.binding.setItem(item);
        // These casts depend on onCreateViewHolder having installed exactly these adapter types on
        // the two nested lists.
        OrderButtonAdapter buttonAdapter = (OrderButtonAdapter) holder.binding.buttonRecyclerView.getAdapter();
        CarServiceOrderAdapter carServiceOrderAdapter = (CarServiceOrderAdapter) holder.binding.serviceRecyclerView.getAdapter();
        buttonAdapter.setData(item.button);
        carServiceOrderAdapter.setData(item.info);
        // A null button list leaves the visibility untouched, so the row keeps whatever state the
        // holder's previous item set.
        if (item.button != null) {
            holder.binding.buttonRecyclerView.setVisibility(item.button.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // The listener is replaced on every bind so that it captures the current item instead of
        // the one the holder showed before recycling.
        buttonAdapter.setOnItemClickListener((position, data) -> {
            Context context = holder.itemView.getContext();
            switch (data.action) {
                case "pay":
                    if (fragment == null) {
                        ServiceOrderService.PayNowClickListener.payNow(activity, item.orderid
                                , 2, null, null, null, payPresenter);
                    } else {
                        ServiceOrderService.PayNowClickListener.payNow(fragment, item.orderid
                                , 2, null, null, null, payPresenter);
                    }
                    break;
                case "cancel":
                    // One listener serves both dialog buttons: the dialog is always dismissed, and
                    // only the positive button triggers the cancel request for this order.
                    DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            operatePresenter.orderCancel(item.orderid);
                        }
                    };
                    new AlertDialog.Builder(context)
                            .setMessage("您确定要执行此操作?")
                            .setNegativeButton("取消", cancelListener)
                            .setPositiveButton("确定", cancelListener)
                            .show();
                    break;
                // Closes every open activity before launching MainActivity, passing the integer
                // extra "getChildAt" with value 1.
                case "appointmentcar":
                    Application.application.finishAllActivity();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("getChildAt",1);
                    context.startActivity(intent);
                    break;
            }
        });
        // Routes line1 taps to the base adapter's item-click handling with this row's current
        // position.
        holder.binding.line1.setOnClickListener(onClickListener);
        // A tap on any service entry opens the detail screen for the enclosing order item, not for
        // the tapped entry.
        carServiceOrderAdapter.setOnItemClickListener((position, data) -> holder.itemView.getContext()
                .startActivity(MyCarServiceOrderDetailActivity.generateIntent(holder.itemView.getContext(),item)));
    }

}
