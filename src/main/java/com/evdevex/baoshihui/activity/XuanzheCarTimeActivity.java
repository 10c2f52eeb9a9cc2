/*
 * Asks `MainCarTimePresenter` for bookable days for the chosen service ids, builds one tab per day
 * and lists that day's time slots in `CarTimeAdapter`. The presenter replies through
 * `OnTimeSuccess`, and `onTabSelected` swaps in the selected day's slots from the stored
 * `carTimeBean1`. Tapping a slot stores its seconds timestamp in `serviceTime` and shows it
 * formatted. Submit sends `type`, `ids` and `serviceTime` back through the presenter, and
 * `OnSetdaytime` then opens `CarServiceSubmitActivity`. A phone button opens the dialer with a
 * number read from shared preferences.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.CarTimeAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.bean.CarTimeBean;
import com.evdevex.baoshihui.bean.SubmitTimeBean;
import com.evdevex.baoshihui.databinding.ActivityXuanzhonCarTimeBinding;
import com.evdevex.baoshihui.listener.CartTimeClickListener;
import com.evdevex.baoshihui.presenter.MainCarTimePresenter;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XuanzheCarTimeActivity extends BaseActivity<MainCarTimePresenter, MainCarTimePresenter.MainCarTimeView>
        implements MainCarTimePresenter.MainCarTimeView, TabLayout.OnTabSelectedListener, CartTimeClickListener {
    private ActivityXuanzhonCarTimeBinding binding;
    private ArrayList<CarServiceBean.SonBean> checkedArray = new ArrayList<>();
    private CarTimeAdapter adapter;
    private int type = 0;
    /**
     * Latest server reply; tab switches read `work_days` from it by tab position.
     */
    private CarTimeBean carTimeBean1 = new CarTimeBean();
    /**
     * Built in `onCreate` as a comma before each id: ids "3" and "7" give ",3,7".
     */
    private String ids = "";
    private List<String> TYPE_TITLES = new ArrayList<>();
    /**
     * Selected slot as a string of seconds. It is empty until a slot is tapped and is cleared
     * again on every tab change.
     */
    private String serviceTime = "";
    private CarServiceBean.CarlistBean carlistBean;
    private String positionid = "";
    private String phoneNumber = "";


    public static Intent generateIntent(Context context, ArrayList<CarServiceBean.SonBean> data, CarServiceBean.CarlistBean carData, int type) {
        return new Intent(context, XuanzheCarTimeActivity.class)
                .putParcelableArrayListExtra("data", data)
                .putExtra("car_data", carData)
                .putExtra("type", type);
    }


    @Override
    public MainCarTimePresenter createPresenter() {
        return new MainCarTimePresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", type);
        carlistBean = getIntent().getParcelableExtra("car_data");
        checkedArray = getIntent().getParcelableArrayListExtra("data");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xuanzhon_car_time);
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 5, 5));
        binding.recyclerView.setAdapter(adapter = new CarTimeAdapter(this));

        // The "mobile" value from the "home" preferences, trimmed. If it is missing, `phoneNumber`
        // stays empty and the phone button does nothing.
        SharedPreferencesHelper helper1 = new SharedPreferencesHelper(this, "home");
        if (helper1.getSharedPreference("mobile", null) != null) {
            phoneNumber = helper1.getSharedPreference("mobile", null).toString().trim();
        }


        // This loop assumes the intent carried a "data" list.
        for (int i = 0; i < checkedArray.size(); i++) {
            ids += "," + checkedArray.get(i).id;
        }

        // Starts the request; the slots appear only after the presenter calls `OnTimeSuccess`.
        mPresenter.getdaytime(type, ids);

        binding.submit.setOnClickListener(v -> {
            // Submit is blocked with a toast until a slot has been chosen.
            if (!TextUtils.isEmpty(serviceTime)) {
                mPresenter.setdaytime(type, ids, serviceTime);
            } else {
                toast("请选择预约时间");
            }
        });

        binding.flPhone.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(phoneNumber)) {
                // `ACTION_DIAL` opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }


    @Override
    public void OnTimeSuccess(CarTimeBean carTimeBeans) {
        // Stored before any tab is added, because adding the first tab to an empty `TabLayout`
        // selects it and fires `onTabSelected`, which reads this field.
        carTimeBean1 = carTimeBeans;
        for (int i = 0; i < carTimeBeans.work_days.size(); i++) {
            // Each tab title is two lines, the day's date and then its weekday.
            String str = carTimeBeans.work_days.get(i).date + "\n" + carTimeBeans.work_days.get(i).week;
            TYPE_TITLES.add(str);
        }


        TabLayout tabLayout = binding.tabLayout;
        for (int i = 0; i < TYPE_TITLES.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(TYPE_TITLES.get(i)).setTag(TYPE_TITLES));
        }
        // Shows the first day's slots, so `work_days` needs at least one entry.
        adapter.setData(carTimeBeans.work_days.get(0).buytime);
        binding.tishiMessege.setText(carTimeBeans.rule_getdaytime);

    }


    @Override
    public void OnSetdaytime(SubmitTimeBean submitTimeBean) {
        // An empty `positionid` is always what gets passed on to the submit screen.
        positionid = "";
        startActivityForResult(CarServiceSubmitActivity.generateIntent(this, checkedArray, carlistBean, type, serviceTime, positionid), 205);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching days drops the earlier pick, so a slot from one day can't be submitted under
        // another.
        serviceTime = "";
        binding.textviewNum.setText("请选择预约时间");
        // A fresh adapter is built for each tab rather than refilling the old one.
        binding.recyclerView.setAdapter(adapter = new CarTimeAdapter(this));
        adapter.setData(carTimeBean1.work_days.get(tab.getPosition()).buytime);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(String serviceTime) {
        // The slot value is a seconds count in a string; `Long.parseLong` throws if it is not
        // numeric.
        this.serviceTime = serviceTime;
        binding.textviewNum.setText(ms2Date(Long.parseLong(this.serviceTime)));
    }


    /**
     * 将秒数转换成yyyy-MM-dd HH:mm格式的时间
     */
    public static String ms2Date(long ms) {
        // Seconds become milliseconds: 90 becomes 90000 ms.
        Date date = new Date(ms * 1000);// 毫秒级别
        // Formatting uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(date);
    }
}
