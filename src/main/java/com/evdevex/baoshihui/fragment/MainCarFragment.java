/*
 * Shows the car-service home screen: a header with the user's current vehicle, tab labels that
 * swap three child pages in R.id.frame, and buttons that lead to vehicle selection, service
 * review, booking and vehicle consults. The presenter's index() call fills the header and builds
 * the pages through OnIndexSuccess. It runs again whenever a screen started with request code 205
 * returns. Each CarServiceEvent on the default EventBus toggles one service in checkedArray and
 * updates the count label, and the review and booking buttons pass the checked services together
 * with carlistBean. The fragment registers on the bus in onViewCreated and unregisters in
 * onDestroy.
 */
package com.evdevex.baoshihui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CarVehicleConsultsActivity;
import com.evdevex.baoshihui.activity.MyVehicleActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.activity.XuanzheCarServiceActivity;
import com.evdevex.baoshihui.activity.XuanzheCarTimeActivity;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.databinding.FragmentMainCarBinding;
import com.evdevex.baoshihui.event.CarServiceEvent;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.baoshihui.net.service.CarService;
import com.evdevex.baoshihui.presenter.MainCarPresenter;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own MainCarView, so the presenter reports index results back to this instance
 * through OnIndexSuccess.
 */
public class MainCarFragment extends BaseFragment<MainCarPresenter, MainCarPresenter.MainCarView> implements MainCarPresenter.MainCarView {

    /**
     * Inflated once and kept for the fragment's lifetime, so a recreated view reuses the same
     * layout, and onViewCreated sets its listeners again on it.
     */
    private FragmentMainCarBinding binding;
    /**
     * Holds the child pages by index for showFragment: pages 0 and 1 are built from the index
     * data, and page 2 is CarHaocheServiceFragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Passed to CarVehicleConsultsActivity as the consults type; the annotation marks it as one of
     * CarService's ConsultsType values.
     */
    @CarService.ConsultsType
    private int consultsType;//车务服务

    //车辆信息
    private CarServiceBean.CarlistBean carlistBean = null;
    //保存已选择了的数据
    private SparseArray<CarServiceBean.SonBean> checkedArray = new SparseArray<>();

    @Override
    public MainCarPresenter createPresenter() {
        return new MainCarPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the same root view, so anything already
        // set on the binding carries over.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_car, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because onViewCreated can run again for the same instance, which stays
        // registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Shows page 0 and highlights its label; the argument to Check is a label code, not the
        // page index.
        binding.carMeirong.setOnClickListener(v -> {
            showFragment(mFragments, R.id.frame, 0);
            Check(1);
        });
        binding.carBaoyang.setOnClickListener(v -> {
            showFragment(mFragments, R.id.frame, 1);
            Check(2);
        });
        binding.carChewuService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkLogin reports through the callback, and nothing happens here when the user
                // is not logged in.
                CheckLoginActivity.checkLogin(requireContext(), (isLogin) -> {
                    if (isLogin) {
                        Application application = (Application) Application.application;
                        BaseBean.Param authParam = application.authParam;
                        // An auth of 0 stops the flow with a dialog showing auth_msg; only the
                        // positive button opens WebViewActivity on the real-name page for the
                        // current uid, and the consults screen is not opened either way.
                        if (authParam.auth == 0) {
                            DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    Intent intent = new Intent(requireContext(), WebViewActivity.class);
                                    intent.setData(Uri.parse("https://app.manage.carmall.example/api/wap/realname?uid="
                                            + LoginLiveData.get().load().uid));
                                    startActivity(intent);
                                }
                            };
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(authParam.auth_msg)
                                    .setNegativeButton("取消", onClickListener)
                                    .setPositiveButton("去认证", onClickListener)
                                    .show();
                            return;
                        }

                        // carlistBean stays null until OnIndexSuccess receives a car name, so a
                        // toast asks the user to pick a vehicle.
                        if (carlistBean == null) {
                            ToastUtil.show(getContext(), "请选择车辆！");
                            return;
                        }
                        Vehicle vehicle = new Vehicle();
                        // The list id is a string and must parse as a long, or this throws
                        // NumberFormatException.
                        vehicle.id = Long.parseLong(carlistBean.id);
                        vehicle.plateid = carlistBean.plateid;
                        vehicle.carid = carlistBean.carid;
                        vehicle.car = carlistBean.car;
                        startActivity(CarVehicleConsultsActivity.generateIntent(getContext(), vehicle, consultsType));
                    }
                });
            }
        });
        binding.carHaocheService.setOnClickListener(v -> {
            showFragment(mFragments, R.id.frame, 2);
            Check(4);
        });
        // Loads the vehicle and service data; the result arrives in OnIndexSuccess, which also
        // builds the child pages.
        mPresenter.index();

        binding.car.setOnClickListener(v -> {
            // A uid of 0 counts as logged out: every activity is finished, MainActivity is
            // restarted, and LoginActivity is started after it so it sits on top. NEW_TASK is
            // needed because the Application context starts them.
            if (LoginLiveData.get().load().uid == 0) {
                Intent intent = new Intent(Application.application, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Application.application.finishAllActivity();
                Application.application.startActivity(new Intent(Application.application, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                Application.application.startActivity(intent);
            } else {
                Intent intent = new Intent(requireContext(), MyVehicleActivity.class);
                // Request code 205 makes onActivityResult reload the index, so the header picks up
                // the chosen vehicle.
                intent.putExtra("XuanzheType", "1");
                startActivityForResult(intent, 205);
            }
        });
        binding.textviewNum.setOnClickListener(v -> {
            // Collects the checked services in key order, since SparseArray keeps its keys sorted;
            // with ids 8 and 5 checked, the list is [5, 8].
            ArrayList<CarServiceBean.SonBean> sons = new ArrayList<>();
            for (int i = 0; i < checkedArray.size(); i++) {
                sons.add(checkedArray.valueAt(i));
            }
            // The vehicle is checked before the services, so when neither is chosen only the
            // vehicle toast shows.
            if (carlistBean == null) {
                ToastUtil.show(getContext(), "请选择车辆！");
            } else if (checkedArray.size() == 0) {
                ToastUtil.show(getContext(), "请选择服务！");
            } else {
                startActivityForResult(XuanzheCarServiceActivity.generateIntent(getContext(), sons, carlistBean, 0), 205);
            }
        });
        // Applies the same login and auth gate as the vehicle-consults button, then hands the
        // checked services and the vehicle to the time-selection screen.
        binding.submit.setOnClickListener(v -> {
            CheckLoginActivity.checkLogin(requireContext(), (isLogin) -> {
                if (isLogin) {
                    Application application = (Application) Application.application;
                    BaseBean.Param authParam = application.authParam;
                    if (authParam.auth == 0) {
                        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                            dialog.dismiss();
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Intent intent = new Intent(requireContext(), WebViewActivity.class);
                                intent.setData(Uri.parse("https://app.manage.carmall.example/api/wap/realname?uid="
                                        + LoginLiveData.get().load().uid));
                                startActivity(intent);
                            }
                        };
                        new AlertDialog.Builder(requireContext())
                                .setMessage(authParam.auth_msg)
                                .setNegativeButton("取消", onClickListener)
                                .setPositiveButton("去认证", onClickListener)
                                .show();
                        return;
                    }

                    ArrayList<CarServiceBean.SonBean> sons = new ArrayList<>();
                    for (int i = 0; i < checkedArray.size(); i++) {
                        sons.add(checkedArray.valueAt(i));
                    }
                    if (carlistBean == null) {
                        ToastUtil.show(getContext(), "请选择车辆！");
                    } else if (checkedArray.size() == 0) {
                        ToastUtil.show(getContext(), "请选择服务！");
                    } else {
                        startActivityForResult(XuanzheCarTimeActivity.generateIntent(getContext(), sons, carlistBean, 0), 205);
                    }
                }
            });
        });
        // Behaves exactly like the car header click, including the logged-out restart.
        binding.carXuanzhe.setOnClickListener(v -> {
            if (LoginLiveData.get().load().uid == 0) {
                Intent intent = new Intent(Application.application, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Application.application.finishAllActivity();
                Application.application.startActivity(new Intent(Application.application, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                Application.application.startActivity(intent);
            } else {
                Intent intent = new Intent(requireContext(), MyVehicleActivity.class);
                intent.putExtra("XuanzheType", "1");
                startActivityForResult(intent, 205);
            }
        });
    }

    /**
     * The three null checks are independent. A null id resets the labels and clears carlistBean,
     * which is set again only when car is non-null.
     */
    @Override
    public void OnIndexSuccess(CarServiceBean carServiceBean) {
        if (carServiceBean.carlist.id == null) {
            binding.carName.setText("");
            binding.carCard.setText("请先绑定车辆");
            carlistBean = null;
        }
        if (carServiceBean.carlist.car != null) {
            carlistBean = carServiceBean.carlist;
            binding.carName.setText(carServiceBean.carlist.car);
        }
        if (carServiceBean.carlist.carid != null) {
            binding.carCard.setText(carServiceBean.carlist.carid);
        }
        // Built once: the pages keep their checked services, which checkedArray mirrors.
        if (mFragments.isEmpty()) {
            mFragments.add(CarServiceFragment.newInstance(carServiceBean));
            mFragments.add(CarService2Fragment.newInstance(carServiceBean));
            mFragments.add(new CarHaocheServiceFragment());
        }
        // Every index result, including reloads after request 205, switches back to page 2 and its
        // label.
        showFragment(mFragments, R.id.frame, 2);
        Check(4);
    }

    /**
     * Styles the tab labels: the chosen one is selected at 17sp and the rest are unselected at
     * 13sp. Codes 1 and 2 show relativelaout01, code 4 hides it, and any other value changes
     * nothing.
     */
    public void Check(int i) {
        switch (i) {
            case 1:
                binding.relativelaout01.setVisibility(View.VISIBLE);
                binding.textviewMeirong.setSelected(true);
                binding.textviewMeirong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                binding.textviewBaoyang.setSelected(false);
                binding.textviewBaoyang.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.textviewChewu.setSelected(false);
                binding.textviewChewu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.textviewHaoche.setSelected(false);
                binding.textviewHaoche.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                break;
            case 2:
                binding.relativelaout01.setVisibility(View.VISIBLE);
                binding.textviewMeirong.setSelected(false);
                binding.textviewMeirong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.textviewBaoyang.setSelected(true);
                binding.textviewBaoyang.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                binding.textviewChewu.setSelected(false);
                binding.textviewChewu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.textviewHaoche.setSelected(false);
                binding.textviewHaoche.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                break;
            case 4:
                binding.relativelaout01.setVisibility(View.GONE);
                binding.textviewMeirong.setSelected(false);
                binding.textviewMeirong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.textviewBaoyang.setSelected(false);
                binding.textviewBaoyang.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.textviewChewu.setSelected(false);
                binding.textviewChewu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.textviewHaoche.setSelected(true);
                binding.textviewHaoche.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen started from here uses 205, and the index reloads whatever the result code,
        // including a cancel.
        if (requestCode == 205) {
            mPresenter.index();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CarServiceEvent event) {
        CarServiceBean.SonBean bean = event.getCarServiceEvent();
        // Toggles by the numeric service id, adding a missing id and removing a present one.
        // Example: with ids 5 and 8 checked, an event for 5 leaves only 8, and the label shows a
        // count of 1.
        if (checkedArray.get(Integer.parseInt(bean.id)) == null) {
            //添加
            checkedArray.put(Integer.parseInt(bean.id), bean);
        } else {
            //删除
            checkedArray.delete(Integer.parseInt(bean.id));
        }
        //设置显示文字
        if (checkedArray.size() > 0) {
            // The count is concatenated into the HTML so that fromHtml renders it in the font
            // color.
            binding.textviewNum.setText(Html.fromHtml(String.format(Locale.CHINA, "共选择<font color='#ffea9e'>" + checkedArray.size() + "</font>项服务")));
        } else {
            binding.textviewNum.setText("请选择服务");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated; the guard skips unregistering when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
