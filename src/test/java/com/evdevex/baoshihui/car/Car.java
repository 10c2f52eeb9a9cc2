package com.evdevex.baoshihui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.fragment.MainCarFragment;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the car tests share: the main screen on a tab, going from screen to screen, taps and what shows. */
final class Car {
    private Car() {
    }

    /**
     * The app from its start, the user tapping the bottom tab (1 car, 2 orders, 3 mine) once the home tab has
     * loaded. Every answer refreshes the app's real-name flag, and the home tab's calls carry no session, so the
     * tab's own load (with the session) is the last answer the app takes, as for a user.
     */
    static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        main.binding.bottomRadioGroup.getChildAt(tab).performClick();
        AppTestSupport.settle();
        return main;
    }

    /** The view of the page (a tab or a page inside a tab) the main screen shows, of that fragment class. */
    static View page(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(tab) && tab.isVisible()) {
                return tab.getView();
            }
            for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(child) && child.isVisible()) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("not shown: " + cls.getSimpleName());
    }

    /** The car tab, once its vehicle and service lists arrived. */
    static View carTab(MainActivity main) {
        View tab = page(main, MainCarFragment.class);
        AppTestSupport.waitUntil(() -> ((ViewGroup) tab.findViewById(R.id.frame)).getChildCount() > 0);
        return tab;
    }

    /** The intent the activity started last, which must name cls. */
    static Intent started(Activity from, Class<?> cls) {
        AppTestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the intent names, as the system would, and lets its first answers arrive. */
    static <T extends Activity> T open(Intent intent, Class<T> cls) {
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        // Its first loads come back before the test acts, so a late answer can't overwrite what the test asks for.
        AppTestSupport.settle();
        return next;
    }

    /** The screen that finished hands its result back to the caller that started it with request. */
    static void back(Activity caller, Intent request, Activity finished) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppTestSupport.waitUntil(() -> true);
    }

    /** Taps the visible text, once shown, as a finger does: the innermost view around it that takes clicks. */
    static void tap(View root, String text) {
        try {
            AppTestSupport.waitUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not on screen: " + text + " in " + AppTestSupport.visibleTexts(root));
        }
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with that id (a hidden twin of it may sit in a page inside the screen). */
    static void click(View root, int id) {
        View view = shown(root, id);
        if (view == null) {
            throw new AssertionError("no shown view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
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

    /** The row at position, once the list holds it. */
    static View row(RecyclerView list, int position) {
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        AppTestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tab at position, as a finger on its label does. */
    static void tab(TabLayout tabs, int position) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    /** Taps the row of the list that shows the text (a list in a closed drawer too). */
    static void pick(RecyclerView list, String text) {
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row.performClick();
                AppTestSupport.waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Waits until the list holds count rows. */
    static void rows(RecyclerView list, int count) {
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** Waits until the view shows the text. */
    static void see(View root, String text) {
        AppTestSupport.waitUntil(() -> AppTestSupport.visibleTexts(root).contains(text));
    }

    /** Waits until the view shows a text holding the part. */
    static void seePart(View root, String part) {
        AppTestSupport.waitUntil(() -> String.join("\n", AppTestSupport.visibleTexts(root)).contains(part));
    }

    static void see(Activity activity, String text) {
        see(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the toast with that text; the next call waits for a new toast. */
    static void toast(String text) {
        AppTestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The dialog shown last, with its message. */
    static AlertDialog dialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }
}
