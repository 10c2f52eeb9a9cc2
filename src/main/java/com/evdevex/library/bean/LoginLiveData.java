/*
 * A lazily created singleton that keeps the current login both in a field and as the LiveData
 * value. The constructor reads SharedPreferences once. save and logout update the field, then the
 * stored string, then the observers, in that order. The stored form is the object written with
 * ObjectOutputStream and then Base64-encoded, and read reverses those steps.
 */
package com.evdevex.library.bean;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.evdevex.library.base.LibraryApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 登录信息（单例）。登录信息以 Java 序列化的形式保存在 SharedPreferences 中，
 * 这样子类（如 LoginInfoBean）的字段和类型都能原样恢复。
 * 未登录时 LiveData 的值为 null，load() 返回 uid 为 0 的空登录信息。
 */
public class LoginLiveData extends LiveData<LoginInfo> {

    private static final String PREFERENCES_NAME = "login";
    private static final String KEY_LOGIN_INFO = "login_info";

    private static LoginLiveData instance;

    /**
     * 当前登录信息，未登录为 null。load() 直接读取它，不必等 postValue 分发。
     */
    private LoginInfo info;

    /**
     * synchronized so concurrent first calls create only one instance. The first call needs
     * LibraryApplication.application to be set already.
     */
    public static synchronized LoginLiveData get() {
        if (instance == null) {
            instance = new LoginLiveData();
        }
        return instance;
    }

    private LoginLiveData() {
        info = read();
        if (info != null) {
            // postValue hands the value to the main thread later, so the constructor may run on
            // any thread. Nothing is posted when logged out, so observers get no call until the
            // first save.
            postValue(info);
        }
    }

    /**
     * 当前登录信息，从不返回 null；未登录时返回 uid 为 0 的空对象
     */
    public LoginInfo load() {
        // Returns a new object on each logged-out call; changes to it are not stored.
        return info != null ? info : new LoginInfo();
    }

    /**
     * 保存登录信息并通知观察者
     */
    public void save(LoginInfo info) {
        this.info = info;
        // apply writes in the background, but the field is assigned first, so load() sees the new
        // login at once.
        preferences().edit().putString(KEY_LOGIN_INFO, serialize(info)).apply();
        postValue(info);
    }

    /**
     * 退出登录：清除保存的登录信息，观察者收到 null
     */
    public void logout() {
        info = null;
        preferences().edit().remove(KEY_LOGIN_INFO).apply();
        postValue(null);
    }

    private static SharedPreferences preferences() {
        return LibraryApplication.application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static LoginInfo read() {
        String text = preferences().getString(KEY_LOGIN_INFO, null);
        if (text == null) {
            return null;
        }
        // Decodes with the same Base64 flag used by serialize, then reads the object back.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return (LoginInfo) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // 保存的格式已不可读（例如类结构变了），按未登录处理
            return null;
        }
    }

    private static String serialize(LoginInfo info) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(info);
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream performs no real I/O. A field that cannot be
            // serialized still throws here, and it surfaces as IllegalStateException.
            throw new IllegalStateException(e);
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }
}
