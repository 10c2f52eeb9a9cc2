package com.evdevex.baoshihui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.baoshihui.net.service.LoginService;
import com.evdevex.library.bean.LoginLiveData;

import okhttp3.OkHttpClient;

import stubserver.StubServer;

/** What the tests and the start command share: the stand-in server, waiting for the app, reading a screen. */
public final class AppTestSupport {
    private static final OkHttpClient CLIENT;

    static {
        try {
            java.lang.reflect.Field client = RetrofitProvider.class.getDeclaredField("client");
            client.setAccessible(true);
            CLIENT = (OkHttpClient) client.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private AppTestSupport() {
    }

    /**
     * Waits until every call the app made (an earlier screen's too) has been answered and the answers taken.
     * Every answer refreshes the app's real-name flag, and calls without a session answer with the flag of the
     * user who logged in last on the server, so a real-name gate reads whichever answer came last.
     */
    public static void settle() {
        waitUntil(() -> CLIENT.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Starts the stand-in server on a free port and points the app's one server setting at it. */
    public static StubServer startServer() {
        StubServer server = StubServer.start(0);
        System.setProperty("baoshihui.server", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /**
     * Starts a test logged out against a fresh stand-in server: the login singleton outlives a test in the
     * same JVM, the server does not.
     */
    public static StubServer freshStart() {
        LoginLiveData.get().logout();
        return startServer();
    }

    /** Logs in through the app's own login call and saves the session as LoginActivity does. */
    public static LoginInfoBean logIn(String mobile, String password) throws IOException {
        BaseBean<LoginInfoBean> answer = RetrofitProvider.create(LoginService.class).login(mobile, password, "save").execute().body();
        LoginLiveData.get().save(answer.data);
        return answer.data;
    }

    /** Runs the main looper (where Retrofit delivers its answers) until the condition holds, at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible TextViews (buttons, hints of empty fields too) under the view, in order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
