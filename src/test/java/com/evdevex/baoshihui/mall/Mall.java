package com.evdevex.baoshihui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.ConfirmOrderActivity;
import com.evdevex.baoshihui.activity.MallActivity;
import com.evdevex.baoshihui.activity.ShoppingCardActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.State;
import stubserver.StubServer;

/** What the mall tests share: the mall reached from the Home grid, the next screen, taps on shown texts. */
final class Mall {
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private Mall() {
    }

    /** The app from its start: Home tab, the 精品商城 card, the mall with its goods loaded. */
    static MallActivity open() throws Exception {
        CONTROLLERS.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        tap(main, "- 精品商城 -");
        MallActivity mall = next(main);
        see(mall, "高清行车记录仪");
        return mall;
    }

    /** A line of user 10001's cart on the stand-in server. */
    static void inCart(StubServer server, String goods, String sku, int number) {
        State.CartLine line = new State.CartLine();
        line.uid = 10001;
        line.goodsid = goods;
        line.skuid = sku;
        line.number = number;
        server.state.cart.add(line);
    }

    /** From the mall through its cart icon: the whole cart chosen and checked out, the order screen loaded. */
    static ConfirmOrderActivity checkout() throws Exception {
        MallActivity mall = open();
        mall.findViewById(R.id.shopping_card).performClick();
        ShoppingCardActivity cart = next(mall);
        see(cart, "全选");
        tap(cart, "全选");
        cart.findViewById(R.id.submit).performClick();
        ConfirmOrderActivity order = next(cart);
        see(order, "张伟");
        return order;
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    static void returnTo(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        AppTestSupport.waitUntil(() -> true);
    }

    /** Builds the screen the activity started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        T activity = controller.get();
        CONTROLLERS.put(activity, controller);
        AppTestSupport.waitUntil(() -> true);
        return activity;
    }

    /** The window of an activity or a dialog. */
    private static View root(Object screen) {
        return (screen instanceof Dialog ? ((Dialog) screen).getWindow() : ((Activity) screen).getWindow()).getDecorView();
    }

    /** The texts the user sees on the screen (an activity or a dialog), its lists laid out on a tall window. */
    static List<String> texts(Object screen) {
        View root = root(screen);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 6000);
        return AppTestSupport.visibleTexts(root);
    }

    /** Waits until the screen shows all these texts. */
    static void see(Object screen, String... texts) {
        try {
            AppTestSupport.waitUntil(() -> texts(screen).containsAll(List.of(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + List.of(texts) + " in " + texts(screen));
        }
    }

    /** The row of the screen's list (by id) that shows this text. */
    static View row(Activity activity, int list, String text) {
        texts(activity);
        RecyclerView rows = activity.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppTestSupport.visibleTexts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The screen comes to the front again (its onResume runs). */
    static void comeBack(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        AppTestSupport.waitUntil(() -> true);
    }

    /** Checks the question of the dialog on the screen and taps one of its buttons. */
    static void answer(String question, int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    /** Lets a sliding view (the filter drawer) finish its slide: time passes and a frame is drawn. */
    static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        texts(activity);
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 6000, Bitmap.Config.ARGB_8888)));
        AppTestSupport.waitUntil(() -> true);
    }

    /** Taps the shown text as a finger would: the nearest view around it that takes clicks. */
    static void tap(Object screen, String text) {
        texts(screen);
        View view = first(root(screen), TextView.class, v -> v.isShown() && text.equals(v.getText().toString()));
        assertNotNull("not on the screen: " + text + " in " + texts(screen), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    /** The first view of that class under the view that passes the test. */
    static <T extends View> T first(View view, Class<T> cls, Predicate<T> test) {
        if (cls.isInstance(view) && test.test(cls.cast(view))) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), cls, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
