/*
 * Settings menu: three rows open the profile, change-phone and change-password screens, and the
 * version name is shown. Clearing the cache and logging out each ask for confirmation in a dialog.
 * Cache clearing runs on a shared background thread and reports back to the main thread. Logout
 * clears the login data and the "home" preferences, signs out of the camera and push services, and
 * returns to the login screen.
 */
package com.evdevex.baoshihui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcSettingBinding;
import com.evdevex.baoshihui.login.LoginActivity;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginLiveData;
import com.videogo.openapi.EZOpenSDK;

import kotlin.io.FilesKt;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private AcSettingBinding binding;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * One background thread is shared by every instance of this activity and lives for the whole
     * process.
     */
    private static final HandlerThread HANDLER_THREAD = new HandlerThread("clear_cache", Process.THREAD_PRIORITY_BACKGROUND);

    static {
        // Static initializers run in textual order, so the thread starts before the next field
        // asks for its looper; getLooper on a thread that has not started returns null.
        HANDLER_THREAD.start();
    }

    private static final Handler CLEAR_CACHE_HANDLER = new Handler(HANDLER_THREAD.getLooper());
    /**
     * A no-argument Handler binds to the looper of the thread that initializes the class, which
     * for an activity is the main thread. It carries the result toast back to the UI.
     */
    private static final Handler MAIN_HANDLER = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_setting);
        binding.rlPersonalData.setOnClickListener(this);
        binding.rlAmendPhone.setOnClickListener(this);
        binding.rlAmendPaw.setOnClickListener(this);
        binding.rlClearCache.setOnClickListener(this);
        binding.tvExitAccount.setOnClickListener(this);
        // If the version lookup fails, getVersion returns an empty string, so the label reads just
        // "V".
        binding.tvVersionNumber.setText("V" + getVersion(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_personal_data: // 个人资料
                startActivity(new Intent(SettingActivity.this, PersonalDataActivity.class));
                break;
            case R.id.rl_amend_phone: // 修改手机号
                startActivity(new Intent(SettingActivity.this, ChangePhoneActivity.class));
                break;
            case R.id.rl_amend_paw: // 修改密码
                startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class));
                break;
            case R.id.rl_clear_cache: // 清除缓存
                // One listener serves both buttons; only the positive button acts. Glide's disk
                // cache must be cleared off the main thread, which is why the work goes to the
                // background handler, and the toast is posted back to the main thread afterward.
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        CLEAR_CACHE_HANDLER.post(() -> {
                            Glide.get(SettingActivity.this).clearDiskCache();
                            FilesKt.deleteRecursively(getCacheDir());
                            MAIN_HANDLER.post(() -> toast("缓存已清理"));
                        });
                    }
                };
                new AlertDialog.Builder(SettingActivity.this)
                        .setMessage("清除缓存会清除登录信息，确定清除！")
                        .setPositiveButton("确定", listener)
                        .setNegativeButton("取消", listener)
                        .show();
                break;
            case R.id.tv_exit_account: // 退出账号
                // Reuses the listener variable declared in the cache case, since all cases of a
                // switch share one scope.
                listener = (dialog, which) -> {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Logout clears the login data first, then the "home" preferences. The
                        // login screen is started on top of the task with the listed flags, and
                        // the camera SDK and push alias are signed out afterward.
                        LoginLiveData.get().logout();
                        SharedPreferencesHelper helper = new SharedPreferencesHelper(this, "home");
                        helper.clear();
                        startActivity(new Intent(this, LoginActivity.class).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        EZOpenSDK.getInstance().logout();
                        JPushInterface.deleteAlias(this, 1);
                        finish();
                    }
                };
                new AlertDialog.Builder(SettingActivity.this)
                        .setMessage("确定是否要退出当前账户？")
                        .setPositiveButton("确定", listener)
                        .setNegativeButton("取消", listener)
                        .show();
                break;
        }
    }

    /**
     * Reads the versionName of this app's own package and returns an empty string if the package
     * lookup fails.
     */
    public static String getVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

}
