package com.evdevex.baoshihui.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CustomizeActivity;
import com.evdevex.baoshihui.activity.CustomizeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Private customisation: the request form (Home grid 私人定制) and my requests (Mine 私人定制). */
@RunWith(RobolectricTestRunner.class)
public class CustomizeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the form from the Home grid and waits for its types. */
    private static CustomizeActivity form() throws Exception {
        MainActivity main = Screens.main(0);
        Screens.tap(main.findViewById(R.id.rv_service_type), "- 私人定制 -");
        CustomizeActivity form = Screens.next(main);
        Screens.loaded();
        return form;
    }

    private static void pickType(CustomizeActivity form, int which) {
        form.findViewById(R.id.select_type).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        AppTestSupport.waitUntil(() -> true);
    }

    @Test
    public void aRequestSentFromTheHomeGridShowsInMyRequests() throws Exception {
        AppTestSupport.logIn("13800000000", "123456");
        CustomizeActivity form = form();
        pickType(form, 0);
        Screens.first(form.getWindow().getDecorView(), EditText.class).setText("想定制一次海岛游");
        form.findViewById(R.id.submit).performClick();
        AppTestSupport.waitUntil(form::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.customs.size());

        CustomizeListActivity list = Screens.mineRow("私人定制");
        AppTestSupport.waitUntil(() -> ((RecyclerView) Screens.first(list.getWindow().getDecorView(), RecyclerView.class)).getAdapter().getItemCount() == 1);
        Screens.layout(list.getWindow().getDecorView());
        assertTrue(AppTestSupport.visibleTexts(list.getWindow().getDecorView()).toString(),
                AppTestSupport.visibleTexts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("想定制一次海岛游")));
    }
}
