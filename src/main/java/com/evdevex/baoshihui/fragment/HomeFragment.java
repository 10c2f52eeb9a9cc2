/*
 * Runs the home screen: a banner, a grid of service tiles, a call button and an app-update prompt.
 * Loading goes through HomePresenter. onRefresh asks for the index, onIndexSuccess keeps the
 * returned phone number and banner list and then requests a version check, and onVersionUpdate
 * decides whether to show the update dialog. dismissLoading also finishes the pull-to-refresh
 * indicator. Tile taps are routed by position, some straight to a screen and some through a login
 * check and an identity-verification check read from the application's authParam.
 */
package com.evdevex.baoshihui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CustomizeActivity;
import com.evdevex.baoshihui.activity.MallActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.adapter.HomeAdapter;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.HomeBean;
import com.evdevex.baoshihui.bean.QueryBean;
import com.evdevex.baoshihui.databinding.FragmentHomeBinding;
import com.evdevex.baoshihui.home.ServiceTypeActivity;
import com.evdevex.baoshihui.home.presenter.HomePresenter;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class HomeFragment extends BaseFragment<HomePresenter, HomePresenter.HomeView> implements HomePresenter.HomeView,
        OnRefreshLoadmoreListener, View.OnClickListener {

    private FragmentHomeBinding binding;
    /**
     * Stays empty until the index call succeeds, and the phone button does nothing while it is
     * empty.
     */
    private String phoneNumber = "";
    private HomeAdapter homeAdapter;
    private SharedPreferencesHelper preferencesHelper;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences file "home". onIndexSuccess stores the service phone number there under
        // "mobile".
        preferencesHelper = new SharedPreferencesHelper(getActivity(), "home");
        // Called directly for the first load, before the listener is attached. Later
        // pull-to-refresh gestures reach the same method.
        onRefresh(binding.srlLayout);
        binding.srlLayout.setOnRefreshListener(this);
        // Load-more is turned off, which is why onLoadmore has no body.
        binding.srlLayout.setEnableLoadmore(false);
        WindowManager windowManager = (WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        // Converts the screen height to dp, subtracts 330 dp and converts back to pixels for
        // HomeAdapter. For example, 1920 px at density 3 is 640 dp; minus 330 leaves 310 dp, which
        // is 930 px. Both casts drop the fraction.
        height = (int) (((int) (height / density) - 330) * density);

        // The binding is reused when the view is recreated, so the spacing is added only the first
        // time and the gaps do not double.
        if (binding.rvServiceType.getItemDecorationCount() == 0) {
            binding.rvServiceType.addItemDecoration(new SpacingItemDecoration(requireContext(), 6, 6));
        }
        binding.rvServiceType.setAdapter(homeAdapter = new HomeAdapter(height));
        // Tiles are routed by position. Positions 1 to 6 and 8 only build an intent, which is
        // started after the switch. Positions 0 and 7 first need login and verification and start
        // their own screen inside the callback, leaving intent null.
        homeAdapter.setOnItemClickListener((position, data) -> {
            Intent intent = null;
            switch (position) {
                case 0: {
                    CheckLoginActivity.checkLogin(requireContext(), isLogin -> {
                        if (isLogin) {
                            Application myApplication = (Application) Application.application;
                            BaseBean.Param param = myApplication.authParam;
                            // auth 0 means unverified and shows the prompt; every other value is
                            // treated as verified.
                            switch (param.auth) {
                                case 0: {//未认证
                                    // Shared by both buttons. The dialog always closes, and only
                                    // the positive button opens the verification page with the
                                    // current uid.
                                    DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                                        dialogInterface.dismiss();
                                        if (DialogInterface.BUTTON_POSITIVE == which) {

                                            Intent intent1 = new Intent(requireContext(), WebViewActivity.class);
                                            intent1.setData(Uri.parse("https://manage.example/api/wap/realname?uid=" + LoginLiveData.get().load().uid));
                                            requireContext().startActivity(intent1);
                                        }
                                    };
                                    new AlertDialog.Builder(requireContext())
                                            .setMessage(param.auth_msg)
                                            .setNegativeButton("取消", onClickListener)
                                            .setPositiveButton("去认证", onClickListener)
                                            .show();
                                }
                                break;
                                // Switches to the second bottom tab by simulating a click on child
                                // 1 of the host's radio group, so the fragment must be hosted by
                                // MainActivity or the cast fails.
                                default:
                                    ((MainActivity) requireActivity()).binding.bottomRadioGroup.getChildAt(1).performClick();
                                    break;
                            }
                        }

                    });


                }
                break;
                case 1: {//餐饮住宿
                    // Each category tile passes its own fixed key string to ServiceTypeActivity.
                    intent = ServiceTypeActivity.generateIntent(requireContext(), "restaurant");
                }
                break;
                case 2: {//运动活动
                    intent = ServiceTypeActivity.generateIntent(requireContext(), "disport");
                }
                break;
                case 3: {//文化娱乐
                    intent = ServiceTypeActivity.generateIntent(requireContext(), "literary");
                }
                break;
                case 4: {//旅游出行
                    intent = ServiceTypeActivity.generateIntent(requireContext(), "travel");
                }
                break;
                case 5: {//医药保健
                    intent = ServiceTypeActivity.generateIntent(requireContext(), "medical");
                }
                break;
                case 6: {//宠物服务
                    intent = ServiceTypeActivity.generateIntent(requireContext(), "pet");
                }
                break;
                case 7: {//商品购物
                    CheckLoginActivity.checkLogin(requireContext(), isLogin -> {
                        if (isLogin) {
                            Application myApplication = (Application) Application.application;
                            BaseBean.Param param = myApplication.authParam;
                            switch (param.auth) {
                                case 0: {//未认证
                                    DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                                        dialogInterface.dismiss();
                                        if (DialogInterface.BUTTON_POSITIVE == which) {

                                            Intent intent1 = new Intent(requireContext(), WebViewActivity.class);
                                            intent1.setData(Uri.parse("https://manage.example/api/wap/realname?uid=" + LoginLiveData.get().load().uid));
                                            requireContext().startActivity(intent1);
                                        }
                                    };
                                    new AlertDialog.Builder(requireContext())
                                            .setMessage(param.auth_msg)
                                            .setNegativeButton("取消", onClickListener)
                                            .setPositiveButton("去认证", onClickListener)
                                            .show();
                                }
                                break;
                                default:
                                    startActivity(new Intent(requireContext(), MallActivity.class));
                                    break;
                            }
                        }

                    });


                }
                break;
                case 8: {//个性定制
                    intent = new Intent(requireContext(), CustomizeActivity.class);
                }
                break;


            }
            // Stays null for positions 0 and 7, whose screens open from the login callback, and
            // for any position not listed.
            if (intent != null) {
                startActivity(intent);
            }
        });


        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        binding.flPhone.setOnClickListener(view1 -> {
            if (!TextUtils.isEmpty(phoneNumber)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        });
    }


    @Override
    public void onIndexSuccess(HomeBean data) {
        if (data != null) {
            phoneNumber = data.mobile;
            preferencesHelper.put("mobile", phoneNumber);
            binding.bannerViewPager.setBannerList(data.list);
            mPresenter.versionUpdate();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.index();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one was running.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.srlLayout.finishLoadmore();
        binding.srlLayout.finishRefresh();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_phone:
                if (!TextUtils.isEmpty(phoneNumber)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onVersionUpdate(QueryBean queryBean) {
        // Compares the installed versionCode with the server's number. Installed 12 against 13
        // shows the dialog; 13 against 13 does not. If the package lookup fails, getVersion
        // returns 0, so any positive server number brings up the prompt.
        if (getVersion(getContext()) < queryBean.number) {
            DialogInterface.OnClickListener onClickListener = (dialogInterface, position) -> {
                dialogInterface.dismiss();
                switch (position) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Opens the download link in whichever app handles ACTION_VIEW for that
                        // URL.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(queryBean.url));
                        startActivity(intent);
                        // When isUpdateOptional() is false, opening the download link also finishes
                        // every activity.
                        if (!queryBean.isUpdateOptional()) {
                            Application.application.finishAllActivity();
                        }
                        break;
                    default:
                        break;
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setMessage("下载最新版本")
                    .setPositiveButton("确定更新", onClickListener);
            // The "放弃" button is added only when isUpdateOptional() is true.
            if (queryBean.isUpdateOptional()) {
                builder.setNegativeButton("放弃", onClickListener);
            }
            AlertDialog alertDialog = builder.show();
            // When isUpdateOptional() is false the dialog cannot be dismissed by back or an outside
            // tap, leaving only the positive button.
            if (!queryBean.isUpdateOptional()) {
                alertDialog.setCancelable(false);
            }
        }
    }

    /**
     * Reads the versionCode of the app's own package. After logging a lookup failure it falls back
     * to 0.
     */
    public static int getVersion(Context context) {//获取版本号
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
