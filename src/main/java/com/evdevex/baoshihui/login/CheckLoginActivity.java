/*
 * Gates an action on being logged in: checkLogin answers true at once when the stored login info
 * has a nonzero uid and a token. Otherwise it parks the callback and opens this activity, which
 * runs LoginActivity for result and reports whether it came back RESULT_OK.
 */
package com.evdevex.baoshihui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;

public class CheckLoginActivity extends BaseActivity {
    /**
     * Static so the static checkLogin can hand it to the instance; a second pending check replaces
     * the first.
     */
    private static LoginCallback callback;

    public interface LoginCallback {
        void loginResult(boolean success);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(this, LoginActivity.class), 992);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 992) {
            if (callback != null)
                callback.loginResult(resultCode == RESULT_OK);
            // Cleared after use so a later result cannot fire it twice.
            callback = null;
        }
        finish();
    }

    public static void checkLogin(Context context, LoginCallback callback) {
        LoginInfo loginInfo = LoginLiveData.get().load();
        if (loginInfo.uid == 0 || TextUtils.isEmpty(loginInfo.token)) {
            CheckLoginActivity.callback = callback;
            context.startActivity(new Intent(context, CheckLoginActivity.class));
        } else {
            callback.loginResult(true);
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
