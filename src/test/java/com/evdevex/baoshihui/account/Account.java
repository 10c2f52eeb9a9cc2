package com.evdevex.baoshihui.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.library.bean.LoginLiveData;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** What the account tests share: a session, the main screen on a tab, following started screens, typing by hint. */
final class Account {
    private Account() {
    }

    /** Saves the session the stand-in server holds for this user, as a successful login leaves it. */
    static void logIn(StubServer server, String mobile) {
        LoginInfoBean info = new LoginInfoBean();
        synchronized (server.state) {
            State.User user = server.state.byMobile(mobile);
            info.uid = user.uid;
            info.token = server.state.login(user);
        }
        info.mobile = mobile;
        info.type = "app";
        LoginLiveData.get().save(info);
    }

    /** The app from its start, with the bottom tab at index checked. */
    static ActivityController<MainActivity> mainOnTab(int index) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.settle();
        main.get().binding.bottomRadioGroup.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The next screen the activity started, of this class (earlier ones are skipped), created and resumed. */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** The next intent the activity started for this class. */
    static Intent started(Activity from, Class<?> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("no " + cls.getSimpleName() + " started", intent);
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(cls.getName()));
        return intent;
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Types into the field that shows this hint. */
    static void type(Activity activity, String hint, String text) {
        view(activity, hint).setText(text);
    }

    /** The visible text view (or field) that shows this text or hint. */
    static TextView view(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        return view;
    }

    static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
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

    /** Taps the view and returns the toast it leads to at once (null for none). */
    static String tapForToast(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
