package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.databinding.ActivityServiceSubscribeOnlineBinding;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.presenter.ServiceSubscribeOnlinePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *  生活服务-在线预约页面
 */

public class ServiceSubscribeOnlineActivity extends BaseActivity<ServiceSubscribeOnlinePresenter, ServiceSubscribeOnlinePresenter.ServiceSubscribeOnlineView>
        implements View.OnClickListener, ServiceSubscribeOnlinePresenter.ServiceSubscribeOnlineView {

    private static final int REQUEST_CODE_PICK_DATE = 0x3A5;
    /**
     * How many days from today can be booked.
     */
    private static final int BOOKING_DAYS = 15;

    private ActivityServiceSubscribeOnlineBinding binding;
    private ServiceDetailBean serviceDetail;
    // 选择日期
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * The service detail goes under the "data" extra, which onCreate reads back. Its serviceType
     * picks the category the order is sent to.
     */
    public static Intent generateIntent(Context context, ServiceDetailBean detailBean) {
        return new Intent(context, ServiceSubscribeOnlineActivity.class)
                .putExtra("data", detailBean);
    }

    @Override
    public ServiceSubscribeOnlinePresenter createPresenter() {
        return new ServiceSubscribeOnlinePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_subscribe_online);

        serviceDetail = getIntent().getParcelableExtra("data");

        // The booking date starts as today, so a user who never opens the date picker still
        // submits a date.
        binding.subscribeDate.setSingleLineContent(format.format(new Date()));

        binding.subscribeDate.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        binding.setServiceDetail(serviceDetail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subscribe_date: // 预约日期
                // The picker marks the days this service can still be booked; the chosen day
                // comes back as a millisecond long under "data".
                startActivityForResult(SelectBookingDateActivity.generateIntent(this, BOOKING_DAYS, serviceDetail.id),
                        REQUEST_CODE_PICK_DATE);
                break;
            case R.id.submit: // 提交预约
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
        if (requestCode == REQUEST_CODE_PICK_DATE && resultCode == RESULT_OK) {
            long time = data.getLongExtra("data", 0);
            binding.subscribeDate.setSingleLineContent(format.format(new Date(time)));
        }
    }

    /**
     * Sends the booking date as dates and the remark text as remark.
     */
    private void subscribe() {
        mPresenter.suborder(serviceDetail.serviceType, serviceDetail.id,
                binding.subscribeDate.getContent().toString(), binding.etRemark.getText().toString().trim());
    }

    @Override
    public void onSuborderSuccess(BaseBean bean) {
        toast(bean.info);
        onBackPressed();
    }
}
