/*
 * Collects contact details for booking the car services chosen on an earlier screen and sends the
 * booking through MainCarServiceSubmitPresenter. Intent extras supply the chosen services, the
 * car, the time in epoch seconds and a position id. onCreate joins the services into
 * comma-separated names and ids, then asks the presenter for the user's profile to prefill name
 * and phone. The car can be swapped through MyVehicleActivity, after which the presenter's index
 * result replaces carid and carpai. A successful booking closes every activity and restarts
 * MainActivity.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.databinding.ActivityCarServiceSubmitBinding;
import com.evdevex.baoshihui.mine.bean.UserCenterBean;
import com.evdevex.baoshihui.presenter.MainCarServiceSubmitPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 服务预约提交
 */
public class CarServiceSubmitActivity extends BaseActivity<MainCarServiceSubmitPresenter, MainCarServiceSubmitPresenter.MainCarServiceSubmitView> implements MainCarServiceSubmitPresenter.MainCarServiceSubmitView {
    private ArrayList<CarServiceBean.SonBean> checkedArray = new ArrayList<>();
    private CarServiceBean.CarlistBean carlistBean;
    private ActivityCarServiceSubmitBinding binding;
    private int type = 0;
    /**
     * Builds the intent that onCreate reads back, so the extra keys here must match the ones read
     * there; serviceTime is a string of epoch seconds, as ms2Date expects.
     */
    public static Intent generateIntent(Context context, ArrayList<CarServiceBean.SonBean> checkedArray, CarServiceBean.CarlistBean carlistBean, int type, String serviceTime,String positionid) {
        return new Intent(context, CarServiceSubmitActivity.class)
                .putParcelableArrayListExtra("data", checkedArray)
                .putExtra("car_data", carlistBean)
                .putExtra("positionid", positionid)

                .putExtra("serviceTime", serviceTime)
                .putExtra("type", type);
    }

    private String serviceName = "";
    private String serviceTime = "";
    private String positionid = "";
    private String carid = "";
    private String carpai = "";
    private String ids = "";
    @Override
    public MainCarServiceSubmitPresenter createPresenter() {
        return new MainCarServiceSubmitPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field's starting value 0 is the fallback when the caller sent no "type".
        type = getIntent().getIntExtra("type", type);
        carlistBean = getIntent().getParcelableExtra("car_data");
        positionid = getIntent().getStringExtra("positionid");

        serviceTime = getIntent().getStringExtra("serviceTime");

        checkedArray = getIntent().getParcelableArrayListExtra("data");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_service_submit);
        // Example: two SonBeans with titles "Wash" and "Wax" and ids 3 and 7 give serviceName
        // "Wash,Wax" and ids "3,7"; a comma is added only before the second and later items. A
        // null list or an unparseable serviceTime makes onCreate throw.
        for (int i = 0; i < checkedArray.size(); i++) {
            serviceName = serviceName + (i > 0 ? "," : "") + checkedArray.get(i).title;
            ids = ids + (i > 0 ? "," : "") + checkedArray.get(i).id;
        }
        binding.serviceName.setText(serviceName);
        binding.time.setText(ms2Date(Long.parseLong(serviceTime)));
        binding.carName.setText(carlistBean.carid);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        binding.carName.setOnClickListener(v -> {
            //跳转我的车辆页面
            Intent intent = new Intent(this, MyVehicleActivity.class);
            intent.putExtra("XuanzheType", "1");
            startActivityForResult(intent, 205);
        });
        // carid takes the car record's id and carpai takes its carid field, the text shown on
        // screen; both go out with the order and are replaced when another car is picked.
        carid = carlistBean.id;
        carpai = carlistBean.carid;
        // Prefill request; the answer arrives in OnGetBasicSuccess.
        mPresenter.getBasic();
    }


    /**
     * Stops at the first blank field, name before phone, with a toast. Otherwise it sends every
     * booking field, including the joined names and ids built in onCreate. The phone is checked
     * only for emptiness, not for format.
     */
    public void submit() {
        String stringName = binding.name.getText().toString();
        String stringPhone = binding.phone.getText().toString();
        if (TextUtils.isEmpty(stringName)) {
            toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(stringPhone)) {
            toast("请输入手机号");
            return;
        }
        mPresenter.suborders(type, serviceTime, stringName, stringPhone, carid, carpai, serviceName, positionid,ids);
    }

    @Override
    public void OnSetdaytime(BaseBean policeBean) {
        if (policeBean.isSuccess()) {
            toast("预约成功");
            // Clears the whole back stack before MainActivity starts, so Back cannot return to the
            // booking screens; extra "getChildAt" with value 1 is passed for MainActivity to read.
            Application.application.finishAllActivity();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("getChildAt",1);
            startActivity(intent);
        }
    }

    @Override
    public void OnIndexSuccess(CarServiceBean carServiceBean) {
        // Updates only when the returned car has a carid; otherwise the car already chosen stays
        // in place.
        if (carServiceBean.carlist.carid != null) {
            carid = carServiceBean.carlist.id;
            carpai = carServiceBean.carlist.carid;
            binding.carName.setText(carServiceBean.carlist.carid);
        }
    }

    @Override
    public void OnGetBasicSuccess(UserCenterBean userCenterBean) {
        if (!TextUtils.isEmpty(userCenterBean.mobile)) {
            binding.phone.setText(userCenterBean.mobile);
        }
        if (!TextUtils.isEmpty(userCenterBean.nickname)) {
            binding.name.setText(userCenterBean.nickname);
        }
        // user_name is applied after nickname, so when both are present the name field shows
        // user_name.
        if (!TextUtils.isEmpty(userCenterBean.user_name)) {
            binding.name.setText(userCenterBean.user_name);
        }

    }

    /**
     * Treats its argument as seconds since the epoch. For example, 60 becomes 60000 ms, one minute
     * past the epoch, formatted as "yyyy-MM-dd HH:mm" in the device's default locale and time
     * zone.
     */
    public static String ms2Date(long _ms) {
        Date date = new Date(_ms * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    ;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 205 triggers a reload; the request code and returned data are not read,
        // because the new car comes from the presenter's index call, answered in OnIndexSuccess.
        if (resultCode == 205) {
            mPresenter.index();
        }


    }

}
