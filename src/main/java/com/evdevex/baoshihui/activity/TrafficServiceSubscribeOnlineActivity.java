/*
 * Collects a booking for the service passed in the intent: a date, a time, a contact name and
 * phone, and a vehicle. The date comes back from a date-picker screen and the vehicle from a
 * vehicle-selection screen, both through onActivityResult, which uses a request code to tell them
 * apart. The time comes from a TimePickerDialog that writes straight into binding.time. Tapping
 * submit first goes through the login check. subscribe() then validates the form and hands the
 * presenter the service id and the date and time joined into one string. On success the server's
 * info text is shown and the screen is left.
 */
package com.evdevex.baoshihui.activity;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.databinding.ActivityTrafficServiceSubscribeOnlineBinding;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.presenter.TrafficServiceSubscribeOnlinePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *  交通办理-预约办理-服务订购页面
 */

public class TrafficServiceSubscribeOnlineActivity extends BaseActivity<TrafficServiceSubscribeOnlinePresenter, TrafficServiceSubscribeOnlinePresenter.TrafficServiceSubscribeOnlineView>
        implements View.OnClickListener, TrafficServiceSubscribeOnlinePresenter.TrafficServiceSubscribeOnlineView {

    /**
     * The two request codes are the only thing onActivityResult uses to tell the date result from
     * the vehicle result, so they must stay distinct.
     */
    private static final int REQUEST_CODE_PICK_DATE = 0x3A5;
    private static final int REQUEST_CODE_PICK_VEHICLE = 0xFA;

    private ActivityTrafficServiceSubscribeOnlineBinding binding;
    private ServiceDetailBean serviceDetail;
    // 选择日期
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * The detail bean is stored under "data", and onCreate reads it back with getParcelableExtra
     * under the same key.
     */
    public static Intent generateIntent(Context context, ServiceDetailBean detailBean) {
        return new Intent(context, TrafficServiceSubscribeOnlineActivity.class)
                .putExtra("data", detailBean);
    }

    @Override
    public TrafficServiceSubscribeOnlinePresenter createPresenter() {
        return new TrafficServiceSubscribeOnlinePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_traffic_service_subscribe_online);

        // serviceDetail supplies the id sent by subscribe(), and it is also bound to the layout.
        serviceDetail = getIntent().getParcelableExtra("data");

        // The date field starts as today in yyyy-MM-dd form, which is why subscribe() never checks
        // it.
        binding.subscribeDate.setSingleLineContent(format.format(new Date()));

        binding.subscribeDate.setOnClickListener(this);
        binding.yuyueTime.setOnClickListener(this);
        binding.verticalNumber.getContentTextView().setHint("请选择");
        binding.verticalNumber.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        binding.setServiceDetail(serviceDetail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subscribe_date: // 预约日期
                // The picked date returns through onActivityResult under REQUEST_CODE_PICK_DATE.
                startActivityForResult(SelectBookingDateActivity.generateIntent(this, 15),
                        REQUEST_CODE_PICK_DATE);
                break;
            case R.id.yuyue_time: // 预约时间
                // The dialog opens at 11:12 in 24-hour mode. The pick is written unpadded, so
                // 09:05 becomes "9:5", and subscribe() sends that text as it is.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_DARK,
                        (view, hourOfDay, minute) -> binding.time.setText(hourOfDay + ":" + minute),
                        11, 12, true);
                timePickerDialog.show();

                break;
            case R.id.vertical_number: // 车牌号
                startActivityForResult(SelectVehicleActivity.generateIntent(this, false), REQUEST_CODE_PICK_VEHICLE);
                break;
            case R.id.submit: // 提交预约
                // subscribe() runs only when the callback reports a logged-in user; otherwise the
                // tap has no further effect here.
                CheckLoginActivity.checkLogin(this, isLogin -> {
                    if (isLogin) {
                        subscribe();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_DATE:
                if (resultCode == RESULT_OK) {
                    // The date screen returns epoch milliseconds under "data"; a missing extra
                    // falls back to 0.
                    long time = data.getLongExtra("data", 0);
                    binding.subscribeDate.setSingleLineContent(format.format(new Date(time)));
                }
                break;
            case REQUEST_CODE_PICK_VEHICLE:
                if (resultCode == RESULT_OK) {
                    // Only the first vehicle of the returned list is kept, so the list must hold
                    // at least one entry.
                    List<Vehicle> list = data.getParcelableArrayListExtra("data");
                    binding.setVehicle(list.get(0));
                }
                break;
        }
    }

    /**
     * Checks name, then phone, then time, then vehicle; the first missing value shows a toast and
     * stops the submit.
     */
    private void subscribe() {
        if (TextUtils.isEmpty(binding.getName())) {
            toast("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(binding.getPhone())) {
            toast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(binding.time.getText().toString().trim())) {
            toast("请选择预约时间！");
            return;
        }

        if (binding.getVehicle() == null) {
            toast("请选择车辆");
            return;
        }

        // The appointment is the date text, a space, and the time text, giving the form
        // "yyyy-MM-dd H:m".
        mPresenter.subscribeOnline(serviceDetail.id, (binding.subscribeDate.getContent().toString() + " " + binding.time.getText().toString()),
                binding.getName(), binding.getPhone(), binding.getVehicle());
    }

    @Override
    public void onSubscribeSuccess(BaseBean baseBean) {
        // Shows the server's message, then closes the screen through the back action.
        toast(baseBean.info);
        onBackPressed();
    }
}
