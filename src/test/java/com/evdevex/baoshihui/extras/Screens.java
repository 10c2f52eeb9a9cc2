package com.evdevex.baoshihui.extras;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the member-centre tests share: reaching a screen as the app does, and tapping what the user sees. */
final class Screens {
    private Screens() {
    }

    /** Starts the activity the intent names, as the system would after startActivity. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        assertNotNull("no screen was started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen that the activity started last. */
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** MainActivity on the given tab, after its first answers came back. */
    static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("getChildAt", tab)).setup().get();
        AppTestSupport.waitUntil(() -> true);
        return main;
    }

    /** Taps a row of the Mine tab by its title and returns the screen it opened. */
    static <T extends Activity> T mineRow(String title) throws ClassNotFoundException {
        MainActivity main = main(3);
        RecyclerView list = main.findViewById(R.id.rv_my_list);
        tap(list, title);
        return next(main);
    }

    /** Waits until the activity's loading dialog is gone. */
    static void loaded() {
        AppTestSupport.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing();
        });
    }

    /** Taps the shown text as a finger would: the nearest clickable view around it gets the click. */
    static void tap(View root, String text) {
        View v = find(root, text);
        // Off the screen: scroll the list down to it, as the user would.
        for (RecyclerView list = first(root, RecyclerView.class); v == null && list != null && list.canScrollVertically(1); ) {
            list.scrollBy(0, list.getHeight() / 2);
            AppTestSupport.waitUntil(() -> true);
            v = find(root, text);
        }
        assertNotNull("not on the screen: " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that class under root. */
    static <T extends View> T first(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
