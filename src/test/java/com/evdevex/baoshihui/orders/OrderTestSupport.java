package com.evdevex.baoshihui.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.library.bean.LoginLiveData;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.State;
import stubserver.StubServer;

/** Shared steps of the shop-order tests: a signed-in user, orders placed on the server, taps and picked photos. */
final class OrderTestSupport {
    /** A 1x1 PNG image. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private OrderTestSupport() {
    }

    /** Signs in user 10001 with a session the server holds, as LoginPresenter saves it. */
    static void login(StubServer server) {
        LoginInfoBean info = new LoginInfoBean();
        synchronized (server.state) {
            State.User user = server.state.user(10001);
            info.uid = user.uid;
            info.mobile = user.mobile;
            info.token = server.state.login(user);
        }
        LoginLiveData.get().save(info);
    }

    /** Places an order over goods/submitorder, one of each "storeid:skuid", to the default address; its order_id. */
    static String order(StubServer server, String... items) throws IOException {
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
        FormBody body = new FormBody.Builder()
                .add("uid", "10001").add("token", LoginLiveData.get().load().token)
                .add("data", "{\"address\":\"" + address + "\",\"store\":[" + stores + "]}").build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/goods/submitorder").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String json = response.body().string();
            return json.replaceAll(".*\"order_id\":\"([^\"]+)\".*", "$1");
        }
    }

    /** The app from its start: Orders tab, then the mall page. */
    static MainActivity mallOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomRadioGroup.getChildAt(2).performClick();
        main.findViewById(R.id.cart_consultation).performClick();
        return main;
    }

    static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows this text. */
    static void see(Activity activity, String text) {
        AppTestSupport.waitUntil(() -> texts(activity).contains(text));
    }

    /** Taps the visible text the way a finger does: the innermost view around it that takes clicks. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not on screen: " + text + " in " + texts(activity));
        }
        while (!view.hasOnClickListeners()) {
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

    /** After a tap opened Album's own screen: the user picks these small image files there. */
    static void pickPhotos(Activity activity, String... names) throws IOException {
        if (!AlbumActivity.class.getName().equals(shadowOf(activity).getNextStartedActivity().getComponent().getClassName())) {
            throw new AssertionError("the album did not open");
        }
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (String name : names) {
            File file = File.createTempFile(name, ".png");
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
