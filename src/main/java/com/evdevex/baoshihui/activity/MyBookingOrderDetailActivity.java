/*
 * Shows one booking order's details and the action buttons that come with it. The summary passed
 * in the intent is bound first. The presenter then fetches the full detail by order_no, and
 * onGetData rebinds the view and the buttons. Cancelling and a successful payment both trigger a
 * fresh fetch, so the screen and its buttons follow the order's new state.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.OrderButtonAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.BookingOrderDetail;
import com.evdevex.baoshihui.bean.BookingOrderSimple;
import com.evdevex.baoshihui.databinding.ActivityMyBookingOrderDetailBinding;
import com.evdevex.baoshihui.presenter.MyBookingOrderDetailPresenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class MyBookingOrderDetailActivity extends BaseActivity<MyBookingOrderDetailPresenter, MyBookingOrderDetailPresenter
        .MyBookingOrderDetailView>
        implements MyBookingOrderDetailPresenter.MyBookingOrderDetailView {

    private ActivityMyBookingOrderDetailBinding binding;
    private OrderButtonAdapter buttonAdapter;
    private BookingOrderSimple orderSimple;

    /**
     * Packs the order summary as a parcelable under "data", the key createPresenter reads back.
     */
    public static Intent generateIntent(Context context, BookingOrderSimple orderSimple) {
        Intent intent = new Intent(context, MyBookingOrderDetailActivity.class);
        return intent.putExtra("data", orderSimple);
    }

    @Override
    public MyBookingOrderDetailPresenter createPresenter() {
        // The screen needs this extra, because every later request reads orderSimple.order_no.
        orderSimple = getIntent().getParcelableExtra("data");
        return new MyBookingOrderDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_booking_order_detail);
        binding.buttonRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 0));
        binding.buttonRecyclerView.setAdapter(buttonAdapter = new OrderButtonAdapter());
        // Actions come from data.button. "appointment" does nothing here, and an action not listed
        // falls through without effect.
        buttonAdapter.setOnItemClickListener((pos, item) -> {
            switch (item.action) {
                case "appointment": {
                    break;
                }
                case "cancel": {
                    // One listener serves both dialog buttons: either one dismisses the dialog,
                    // and only the positive button sends the cancel.
                    DialogInterface.OnClickListener listener = (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            mPresenter.orderCancel(orderSimple.order_no);
                        }
                    };
                    new AlertDialog.Builder(this)
                            .setMessage("您确定要执行此操作?")
                            .setNegativeButton("取消", listener)
                            .setPositiveButton("确定", listener)
                            .show();

                    break;
                }
                case "pay": {
                    LoginInfo info = LoginLiveData.get().load();
                    Intent intent = new Intent(this, PayWebViewActivity.class);
                    // Builds the payment page address from the logged-in uid, types=2 and the
                    // order number; for uid 42 and order A1 the query reads
                    // uid=42&types=2&orderid=A1.
                    Uri uri = Uri.parse("https://api.mall.example/api/wap/")
                            .buildUpon()
                            .appendPath("payment")
                            .appendQueryParameter("uid", info.uid + "")
                            .appendQueryParameter("types", "2")
                            .appendQueryParameter("orderid", orderSimple.order_no)
                            .build();
                    intent.setData(uri);
                    // The result arrives in onActivityResult, which checks only resultCode and not
                    // this request code.
                    startActivityForResult(intent, 0x111);
                    break;
                }
            }
        });
        binding.setOrderSimple(orderSimple);
        mPresenter.getDetail(orderSimple.order_no);
    }

    @Override
    public void onOrderCancelSuccess(BaseBean data) {
        toast(data.info);
        // RESULT_OK tells the opener the order changed, and the detail is fetched again to show
        // the cancelled state and its new buttons.
        setResult(RESULT_OK);
        mPresenter.getDetail(orderSimple.order_no);
    }

    @Override
    public void onGetData(BookingOrderDetail data) {
        binding.setOrderDetail(data);
        // The fresh detail also replaces the intent summary in the binding, so the summary fields
        // show the current values.
        binding.setOrderSimple(data);
        buttonAdapter.setData(data.button);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, such as a finished payment, reloads the detail.
        if (resultCode == RESULT_OK) {
            mPresenter.getDetail(orderSimple.order_no);
        }
    }
}
