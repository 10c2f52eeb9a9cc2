/*
 * An Application subclass that stores itself in a static field during onCreate. It keeps a list of
 * activities, adding each in onActivityCreated and removing it in onActivityDestroyed. Other code,
 * such as LoginLiveData, reaches shared preferences through the static field, so that field is
 * null until onCreate has run.
 */
package com.evdevex.library.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 库的 Application：保存全局的 application 实例，并记录当前存活的 Activity，
 * 以便 finishAllActivity() 一次关闭所有界面（例如登录失效后回到首页）。
 */
public class LibraryApplication extends Application {

    public static LibraryApplication application;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so code that runs after onCreate can use
        // application.
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * 关闭所有存活的 Activity。列表在 onActivityDestroyed 中移除，所以先复制一份再遍历。
     */
    public void finishAllActivity() {
        // finish only requests closing; each activity leaves the list later through
        // onActivityDestroyed. Skipping activities that are already finishing avoids a second
        // finish call.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
