/*
 * Wraps any object in a dynamic proxy over its interfaces. Each non-Object call first reads the
 * app's auth parameters. When the user is not verified, the call shows a dialog with the server's
 * message and returns a default instead of reaching the target; otherwise it is forwarded
 * unchanged. The wrapped activity is used both to host the dialog and to open the verification
 * page.
 */
package com.evdevex.baoshihui.proxy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.library.bean.LoginLiveData;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 说明：动态代理，实名认证后才执行目标方法，未认证时提示去认证
 */
public class AuthPermissionProxy implements InvocationHandler {
    /**
     * Hosts the dialog and launches the verification page. The proxy keeps it for its whole life.
     */
    private Activity activity;
    private Object target;

    private AuthPermissionProxy(Activity activity, Object target) {
        this.activity = activity;
        this.target = target;
    }

    /**
     * 代理target实现的所有接口，如Runnable、View.OnClickListener
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(Activity activity, T target) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        // Collects the interfaces each class in the chain declares directly. The LinkedHashSet
        // drops duplicates and keeps their order.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                interfaces.add(i);
            }
        }
        // T must be one of the collected interface types. Casting the proxy to a class type throws
        // ClassCastException.
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), new AuthPermissionProxy(activity, target));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString skip the check, so the proxy can still be compared, stored
        // in collections and logged.
        if (method.getDeclaringClass() != Object.class) {
            Application application = (Application) Application.application;
            BaseBean.Param param = application.authParam;
            // auth 0 is treated as unverified. Any other value lets the call through.
            if (param.auth == 0) {//未认证
                DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    // Both buttons dismiss the dialog; only the positive one opens the
                    // verification page.
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        // The page URL carries the logged-in user's uid from LoginLiveData.
                        intent.setData(Uri.parse("https://manage.example/api/wap/realname?uid=" + LoginLiveData.get().load().uid));
                        activity.startActivity(intent);
                    }
                };
                new AlertDialog.Builder(activity)
                        .setMessage(param.auth_msg)
                        .setNegativeButton(R.string.core_auth_cancel, onClickListener)
                        .setPositiveButton(R.string.core_auth_go, onClickListener)
                        .show();
                Class<?> returnType = method.getReturnType();
                // Blocked calls return a zero value for primitive return types, read from a
                // one-element array: for example, false for a boolean onLongClick and 0 for an
                // int. void and object return types get null.
                return returnType.isPrimitive() && returnType != void.class
                        ? Array.get(Array.newInstance(returnType, 1), 0) : null;
            }
        }
        try {
            // Arguments are passed through as given. The target's own exception is unwrapped so
            // callers see it instead of InvocationTargetException.
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
