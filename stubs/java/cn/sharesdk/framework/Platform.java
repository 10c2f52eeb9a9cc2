// Stand-in for cn.sharesdk.framework.Platform (MobTech ShareSDK). No sign-in service is run: the
// platform authorises as the device would, for one account that belongs to this device. Its user
// id is created once and kept in the app's preferences, so the same device always signs in as
// the same user; each authorisation gets a new token. Results reach the listener on the main
// thread, after the call returns, as the real SDK's callbacks arrive later.
package cn.sharesdk.framework;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
    private static final int ACTION_USER_INFOR = 8;
    private static final String KEY_USER_ID = "device_user_id";
    /** A picture that every device holds: the system's default app icon. */
    private static final String USER_ICON = "android.resource://android/drawable/sym_def_app_icon";

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    /** The stand-in is its own client, so it is always there. */
    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Authorises if needed, then hands the user's data to the listener as action 8. */
    public void showUser(String account) {
        if (!isAuthValid()) {
            String userId = deviceUserId();
            db.fill(UUID.randomUUID().toString().replace("-", ""), userId,
                    "用户" + userId.substring(userId.length() - 4), USER_ICON);
        }
        final HashMap<String, Object> res = new HashMap<>();
        res.put("openid", db.getUserId());
        res.put("nickname", db.getUserName());
        res.put("headimgurl", db.getUserIcon());
        final PlatformActionListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onComplete(Platform.this, ACTION_USER_INFOR, res);
                }
            }
        });
    }

    private String deviceUserId() {
        Context context = ActivityThread.currentApplication();
        SharedPreferences prefs = context.getSharedPreferences("sharesdk_" + name, Context.MODE_PRIVATE);
        String userId = prefs.getString(KEY_USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_USER_ID, userId).apply();
        }
        return userId;
    }
}
