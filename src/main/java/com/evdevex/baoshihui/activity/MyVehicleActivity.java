/*
 * Shows a list of vehicles with pull-to-refresh and sends a tap on a vehicle to one of three
 * flows, chosen by intent extras. A refresh calls the presenter's getCarList. Its result arrives
 * in onGetData and fills the adapter, and dismissLoading then stops the refresh header. With
 * XuanzheType "1" a tap sets that vehicle as default and, once the server confirms, returns its
 * fields to the caller. Otherwise consultsType 0 offers the vehicle's monitor cameras and any
 * other value opens the consults screen. Adding and editing go through AddVehicleActivity, and a
 * vehicle-unbind broadcast received while the activity exists triggers a fresh load.
 */
package com.evdevex.baoshihui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.SelectVehicleWithEditAdapter;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.databinding.ActivityMyVehicleBinding;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.baoshihui.presenter.SelectVehiclePresenter;
import com.evdevex.baoshihui.receiver.PushBroadcastReceiver;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.viewlibrary.dialog.BottomSingleChoiceDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyVehicleActivity extends BaseActivity<SelectVehiclePresenter, SelectVehiclePresenter.SelectVehicleView>
        implements SelectVehiclePresenter.SelectVehicleView, OnRefreshListener {

    /**
     * Builds the launch intent; type is stored under "type" and read back into consultsType by
     * createPresenter.
     */
    public static Intent generateIntent(Context context, @CarService.ConsultsType int type) {
        return new Intent(context, MyVehicleActivity.class).putExtra("type", type);
    }

    /**
     * Request code for the consults screen; a RESULT_OK from it is passed on to this activity's
     * caller.
     */
    public static final int REQUEST_CODE_CONSULTS = 279;//详询返回

    private static final int REQUEST_CODE_ADD_VEHICLE = 135;

    @Override
    public SelectVehiclePresenter createPresenter() {
        // The consults type is read here and falls back to 0, the camera flow, when the extra is
        // absent.
        consultsType = getIntent().getIntExtra("type", 0);
        return new SelectVehiclePresenter();
    }

    private ActivityMyVehicleBinding binding;

    @CarService.ConsultsType
    private int consultsType;

    private SelectVehicleWithEditAdapter adapter;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired,
     * because unregistering a receiver that was never registered throws.
     */
    private final VehicleUnbindReceiver receiver = new VehicleUnbindReceiver();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerReceiver(receiver, new IntentFilter(PushBroadcastReceiver.Companion.getACTION_VEHICLE_UNBIND()));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_vehicle);

        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter = new SelectVehicleWithEditAdapter());

        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Selection mode (XuanzheType "1") is checked before consultsType, so a selection launch
        // never opens cameras or consults.
        adapter.setOnItemClickListener((index, item) -> {
            if ("1".equals(getIntent().getStringExtra("XuanzheType"))) {
                // The outcome arrives in onMorenCar, which closes the screen only on success.
                mPresenter.setdefault(item.id + "", item);
            } else {
                if (consultsType == 0) {
                    // A vehicle with no monitors ignores the tap. Otherwise a bottom sheet lists
                    // the monitors, and the chosen one opens VehicleMonitorActivity with the
                    // vehicle's access token.
                    if (!item.monitor.isEmpty())
                        new BottomSingleChoiceDialog(this, item.monitor, "选择监控摄像头")
                                .setOnItemClickListener((index1, bean) -> startActivity(VehicleMonitorActivity.Companion.generateIntent(MyVehicleActivity.this, item.accessToken, (Vehicle.Monitor) bean)))
                                .show();
                } else {
                    startActivityForResult(VehicleConsultsActivity.generateIntent(this, item, consultsType), REQUEST_CODE_CONSULTS);
                }
            }
        });
        adapter.setOnItemViewClickListener((v, p, item) -> {
            switch (v.getId()) {
                case R.id.edit_image_view:
                    // Passing the tapped item opens AddVehicleActivity for that vehicle, whereas
                    // the add button passes null.
                    startActivityForResult(AddVehicleActivity.generateIntent(this, item), REQUEST_CODE_ADD_VEHICLE);
                    break;
            }
        });

        binding.addVehicle.setOnClickListener(v -> {
            // Nothing happens when the login check reports false.
            CheckLoginActivity.checkLogin(this, isLogin -> {
                if (isLogin) {
                    Application application = (Application) Application.application;
                    BaseBean.Param param = application.authParam;
                    // When auth is 0, adding is blocked. The server-supplied auth_msg is shown,
                    // both buttons share one listener that dismisses the dialog, and only the
                    // positive button opens the verification web page with the logged-in uid.
                    if (param.auth == 0) {
                        DialogInterface.OnClickListener getConfirm = (dialog, which) -> {
                            dialog.dismiss();
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(MyVehicleActivity.this, WebViewActivity.class);
                                intent.setData(Uri.parse("https://app.example/api/wap/realname?uid=" + LoginLiveData.get().load().uid));
                                startActivity(intent);
                            }
                        };
                        new AlertDialog.Builder(MyVehicleActivity.this).setMessage(param.auth_msg).setNegativeButton("取消", getConfirm).setPositiveButton("去认证", getConfirm).show();
                    } else {
                        startActivityForResult(AddVehicleActivity.generateIntent(this, null), REQUEST_CODE_ADD_VEHICLE);
                    }
                }
            });
        });
        // Load-more is disabled; autoRefresh animates the header and calls onRefresh for the first
        // load.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relaunching an existing instance reloads the list, but consultsType and the other extras
        // keep their first values, because getIntent is not replaced here.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Stops the header animation that autoRefresh started.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onCarInspectOrderSuccess(BaseBean merchant) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getCarList();
    }

    @Override
    public void onMorenCar(BaseBean baseBean, Vehicle item) {
        // On failure the screen stays open. On success the chosen vehicle's id, carid, plateid and
        // car go back under result code 205, which callers must match instead of RESULT_OK.
        if (baseBean.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra("id", item.id);
            intent.putExtra("carid", item.carid);
            intent.putExtra("plateid", item.plateid);
            intent.putExtra("car", item.car);
            setResult(205, intent);
            onBackPressed();
        }
    }

    @Override
    public void onGetData(int CODE, List<Vehicle> data) {
        adapter.setData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADD_VEHICLE:
                if (resultCode == RESULT_OK) {
                    // In selection mode a newly saved vehicle ends the selection with RESULT_OK
                    // and no vehicle data. Otherwise onRefresh is called directly, which reloads
                    // without the header animation.
                    if ("1".equals(getIntent().getStringExtra("XuanzheType"))) {
                        setResult(RESULT_OK);
                        onBackPressed();
                    } else {
                        onRefresh(binding.refreshLayout);
                    }
                }
                break;
            case REQUEST_CODE_CONSULTS:
                if (resultCode == RESULT_OK) {
                    // Passes the consults success on to this activity's caller and closes.
                    setResult(RESULT_OK);
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * 车辆解绑广播接收
     */
    private class VehicleUnbindReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again even though the filter admits only this one, then reloads
            // through the header.
            if (TextUtils.equals(PushBroadcastReceiver.Companion.getACTION_VEHICLE_UNBIND(), intent.getAction())) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }
}
