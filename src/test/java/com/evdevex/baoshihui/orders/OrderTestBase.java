package com.evdevex.baoshihui.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.fragment.MallOrderFragment;
import com.evdevex.baoshihui.fragment.OrderFragment;
import com.evdevex.library.bean.LoginLiveData;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.State;
import stubserver.StubServer;

/** Shop-order tests: a fresh stand-in server with user 10001 signed in, orders placed on it, taps, dialogs and photos. */
@RunWith(RobolectricTestRunner.class)
public abstract class OrderTestBase {
    /** A 1x1 PNG image. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    StubServer server;

    /** Signs in user 10001 with a session the server holds, as LoginPresenter saves it. */
    @Before
    public void signedIn() {
        LoginLiveData.get().logout();
        server = AppTestSupport.startServer();
        LoginInfoBean info = new LoginInfoBean();
        synchronized (server.state) {
            State.User user = server.state.user(10001);
            info.uid = user.uid;
            info.mobile = user.mobile;
            info.token = server.state.login(user);
        }
        LoginLiveData.get().save(info);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Places an order over goods/submitorder, one of each "storeid:skuid", to the default address; its order_id. */
    String order(String... items) throws IOException {
        StringBuilder stores = new StringBuilder();
        for (String item : items) {
            String[] p = item.split(":");
            stores.append(stores.length() == 0 ? "" : ",").append("{\"storeid\":\"").append(p[0])
                    .append("\",\"skulist\":[{\"skuid\":\"").append(p[1]).append("\",\"number\":1}]}");
        }
        long address;
        synchronized (server.state) {
            address = server.state.addresses.get(0).id;
        }
        FormBody body = new FormBody.Builder().add("uid", "10001").add("token", LoginLiveData.get().load().token)
                .add("data", "{\"address\":\"" + address + "\",\"store\":[" + stores + "]}").build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/goods/submitorder").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string().replaceAll(".*\"order_id\":\"([^\"]+)\".*", "$1");
        }
    }

    /** Paid, every store shipped, and received (confirm_time set) when asked. */
    void paidAndShipped(String orderId, boolean received) {
        server.paid(orderId);
        synchronized (server.state) {
            for (State.ShopOrder shop : server.state.order(orderId).shops) {
                server.ship(orderId, shop.storeid);
                shop.confirm_time = received ? System.currentTimeMillis() / 1000 : 0;
            }
        }
    }

    /** Waits until the server's state meets the condition. */
    void serverHas(Predicate<State> condition) {
        AppTestSupport.waitUntil(() -> {
            synchronized (server.state) {
                return condition.test(server.state);
            }
        });
    }

    /** The app from its start: Orders tab, then the mall page. */
    static MainActivity mallOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomRadioGroup.getChildAt(2).performClick();
        main.findViewById(R.id.cart_consultation).performClick();
        return main;
    }

    /** A view of the Orders tab's mall page (other tabs' pages reuse the same ids). */
    static <T extends View> T mallPage(MainActivity main, int id) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof MallOrderFragment) {
                        return page.getView().findViewById(id);
                    }
                }
            }
        }
        throw new AssertionError("the mall order page is not open");
    }

    /** The intent of the screen this one just started, checked to be that screen. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** Builds the screen this one just started, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows this text. */
    static void see(Activity activity, String text) {
        try {
            AppTestSupport.waitUntil(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + texts(activity));
        }
    }

    /** Taps the visible text the way a finger does: the innermost view around it that takes clicks. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not on screen: " + text + " in " + texts(activity));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog on screen, once it shows this text (a message or a list item). */
    static AlertDialog dialog(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.waitUntil(() -> dialog.isShowing()
                && AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains(text));
        return dialog;
    }

    /** Answers the confirmation with this text with 确定. */
    static void confirm(String message) {
        dialog(message).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** After a tap opened Album's own screen: the user picks this many small image files there. */
    static void pickPhotos(Activity activity, int count) throws IOException {
        Intent album = shadowOf(activity).getNextStartedActivity();
        if (album == null || !"com.yanzhenjie.album.ui.AlbumActivity".equals(album.getComponent().getClassName())) {
            throw new AssertionError("the album did not open: " + album);
        }
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".png");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(PNG);
            }
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(file.getAbsolutePath());
            picked.add(albumFile);
        }
        AlbumActivity.sResult.onAction(0, picked);
    }
}
