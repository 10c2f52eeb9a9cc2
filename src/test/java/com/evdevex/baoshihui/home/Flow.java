package com.evdevex.baoshihui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.login.LoginActivity;

import java.util.function.Predicate;


import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the home and lifestyle-service tests share: going from screen to screen as the user does. */
final class Flow {
    private Flow() {
    }

    /** My service bookings: the Orders tab with its 服务 page. */
    static MainActivity myBookings() {
        MainActivity main = main(2);
        tap(main, "服务");
        return main;
    }

    /** The first view with this id that the screen shows (hidden pages keep views with the same id). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(Activity screen, int id) {
        return (T) find(screen.getWindow().getDecorView(), v -> v.getId() == id);
    }

    /** Waits until every call the app made has been answered and the answers have reached the screen. */
    static void settle() {
        AppTestSupport.settle();
    }

    /** The main screen on a tab, after its first answers came back. */
    static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("getChildAt", tab)).setup().get();
        settle();
        return main;
    }

    /** The intent the activity started last, which must name cls. */
    static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the activity started last, as the system would, and lets its first answers arrive. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        T next = Robolectric.buildActivity(cls, started(from, cls)).setup().get();
        settle();
        return next;
    }

    /** Goes through the login gate the activity opened: the login screen, filled in and sent, reports back. */
    static void logInAtGate(Activity from, String mobile) {
        CheckLoginActivity gate = next(from, CheckLoginActivity.class);
        Intent toLogin = started(gate, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, "请输入手机号", mobile);
        type(login, "请输入密码", "123456");
        tap(login, "登录");
        shadowOf(gate).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        settle();
    }

    /** Types into the field that shows this hint. */
    static void type(Activity screen, String hint, String text) {
        EditText field = (EditText) find(screen.getWindow().getDecorView(), v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
        assertNotNull("no field " + hint, field);
        field.setText(text);
    }

    /** Taps the shown text as a finger would: the nearest clickable view around it gets the click. */
    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        Predicate<View> wanted = v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()) && clickable(v) != null;
        AppTestSupport.waitUntil(() -> find(root, wanted) != null);
        clickable(find(root, wanted)).performClick();
        settle();
    }

    private static View clickable(View view) {
        while (!view.isClickable()) {
            if (!(view.getParent() instanceof View)) {
                return null;
            }
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, Predicate<View> wanted) {
        if (!view.isShown()) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the list's rows show, once it holds count rows. */
    static String rows(RecyclerView list, int count) {
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return String.join("|", AppTestSupport.visibleTexts(list));
    }

    /** Presses a button of the dialog. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        settle();
    }

    /** The dialog shown last, with its message. */
    static AlertDialog dialog(String message) {
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }
}
