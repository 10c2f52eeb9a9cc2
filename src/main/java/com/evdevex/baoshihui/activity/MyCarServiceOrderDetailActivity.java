/*
 * Shows one car-service order in four lists: action buttons, service items, the yuyue records and
 * payment records. The summary from the intent only supplies orderid. The presenter fetches the
 * detail with it, and onGetData fills all four adapters from that one response. Cancelling, or an
 * OK result from the payment page, fetches the detail again so every list and button matches the
 * order's new state.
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

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.CarServiceOrderAdapter;
import com.evdevex.baoshihui.adapter.CarServiceOrderPayAdapter;
import com.evdevex.baoshihui.adapter.CarServiceOrderYuyueAdapter;
import com.evdevex.baoshihui.adapter.OrderButtonAdapter;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarServiceOrderDetailBean;
import com.evdevex.baoshihui.bean.CarServiceOrderListBean;
import com.evdevex.baoshihui.databinding.ActivityMyCarOrderDetailBinding;
import com.evdevex.baoshihui.presenter.MyCarOrderDetailPresenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class MyCarServiceOrderDetailActivity extends BaseActivity<MyCarOrderDetailPresenter, MyCarOrderDetailPresenter.MyCarOrderDetailDetailView>
        implements MyCarOrderDetailPresenter.MyCarOrderDetailDetailView {

    private ActivityMyCarOrderDetailBinding binding;
    private OrderButtonAdapter buttonAdapter;
    private CarServiceOrderAdapter carServiceOrderAdapter;
    private CarServiceOrderYuyueAdapter carServiceOrderYuyueAdapter;
    private CarServiceOrderPayAdapter carServiceOrderPayAdapter;
    private CarServiceOrderListBean.ListBean listBean;

    /**
     * The summary travels as a parcelable under "data", the key createPresenter reads.
     */
    public static Intent generateIntent(Context context, CarServiceOrderListBean.ListBean orderSimple) {
        Intent intent = new Intent(context, MyCarServiceOrderDetailActivity.class);
        return intent.putExtra("data", orderSimple);
    }

    @Override
    public MyCarOrderDetailPresenter createPresenter() {
        // listBean must be present, because onCreate and every callback use listBean.orderid.
        listBean = getIntent().getParcelableExtra("data");
        return new MyCarOrderDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_car_order_detail);
        // Only the button list gets a spacing decoration.
        binding.buttonRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 0));
        binding.buttonRecyclerView.setAdapter(buttonAdapter = new OrderButtonAdapter());
        binding.serviceRecyclerView.setAdapter(carServiceOrderAdapter = new CarServiceOrderAdapter());
        binding.yuyueRecyclerView.setAdapter(carServiceOrderYuyueAdapter = new CarServiceOrderYuyueAdapter());
        binding.payRecyclerView.setAdapter(carServiceOrderPayAdapter = new CarServiceOrderPayAdapter());
        buttonAdapter.setOnItemClickListener((pos, item) -> {
            switch (item.action) {
                case "appointmentcar": {
                    // finishAllActivity runs before MainActivity starts, and MainActivity receives
                    // the int 1 under "getChildAt".
                    Application.application.finishAllActivity();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("getChildAt", 1);
                    startActivity(intent);
                    break;
                }
                case "cancel": {
                    // Either dialog button dismisses the dialog, and only the positive one sends
                    // orderCancel with the orderid.
                    DialogInterface.OnClickListener listener = (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            mPresenter.orderCancel(listBean.orderid);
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
                    // The payment path here is "pay". For uid 42 and order A1 the query reads
                    // uid=42&types=2&orderid=A1.
                    Uri uri = Uri.parse("https://api.mall.example/api/wap/")
                            .buildUpon()
                            .appendPath("pay")
                            .appendQueryParameter("uid", info.uid + "")
                            .appendQueryParameter("types", "2")
                            .appendQueryParameter("orderid", listBean.orderid)
                            .build();
                    intent.setData(uri);
                    // onActivityResult reacts to any RESULT_OK regardless of this request code.
                    startActivityForResult(intent, 0x111);
                    break;
                }
            }
        });
        // The detail request is sent after the button listener is attached, so buttons filled in
        // by onGetData respond to taps right away.
        mPresenter.carorderdetail(listBean.orderid);
    }

    @Override
    public void onOrderCancelSuccess(BaseBean data) {
        toast(data.info);
        // Marks the result OK for the opener, then reloads so the buttons reflect the cancelled
        // order.
        setResult(RESULT_OK);
        mPresenter.carorderdetail(listBean.orderid);
    }

    @Override
    public void onGetData(CarServiceOrderDetailBean data) {
        binding.setOrderDetail(data);
        buttonAdapter.setData(data.button);
        carServiceOrderAdapter.setData(data.info);
        carServiceOrderYuyueAdapter.setData(data.record);
        carServiceOrderPayAdapter.setData(data.order_pay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed payment, or any other OK result, reloads the detail.
        if (resultCode == RESULT_OK) {
            mPresenter.carorderdetail(listBean.orderid);
        }
    }
}
