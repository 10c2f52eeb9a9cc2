/*
 * Tests the favourites screen for a logged-in user against a fresh stub server. Favourites are
 * seeded either through the app, by starring a service on its detail screen, or straight into the
 * server's favs list. Each test opens the screen from the Mine menu and waits for rows by their
 * visible text. It then checks either the Intent a tapped row starts or what is left on the server
 * after a delete. Goods rows lead to ProductDetailsActivity by "id", and service rows lead to
 * ServiceDetailActivity by "type" and "sid".
 */
package com.evdevex.baoshihui.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.ProductDetailsActivity;
import com.evdevex.baoshihui.home.ServiceDetailActivity;
import com.evdevex.baoshihui.mine.MyCollectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** My favourites (Mine 我的收藏): the goods and services tabs, manage mode and delete. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * The stub server of the current test; its favs list is where seeded and deleted favourites
     * are checked.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Favourites of user 10001 of one type (1 goods, 2 services), by target id. */
    private void favs(int type, String... targets) {
        // Each target gets its own id from nextId, so even a repeated target makes a separate
        // favourite.
        for (String target : targets) {
            State.Fav f = new State.Fav();
            f.id = server.state.nextId();
            f.uid = 10001;
            f.type = type;
            f.target = target;
            server.state.favs.add(f);
        }
    }

    private static List<String> texts(MyCollectActivity screen) {
        // Reads the texts again on every call, so the waits that use it see the screen as it
        // changes.
        return AppTestSupport.visibleTexts(screen.getWindow().getDecorView());
    }

    @Test
    public void aServiceStarredOnItsDetailShowsUnderServicesAndOpensAgain() throws Exception {
        // The detail screen is built straight from generateIntent with type travel and sid 101. A
        // row tap later must start that same pair again.
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                ServiceDetailActivity.generateIntent(RuntimeEnvironment.getApplication(), "travel", "101")).setup().get();
        Screens.loaded();
        detail.findViewById(R.id.fl_collect).performClick();
        // The star is stored through a server call, so the test waits for the 收藏成功 toast instead
        // of checking at once.
        AppTestSupport.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        MyCollectActivity screen = Screens.mineRow("我的收藏");
        // Goods rows show without any tab tap, while service rows need the 服务 tab.
        Screens.tap(screen.findViewById(R.id.tab_layout), "服务");
        AppTestSupport.waitUntil(() -> texts(screen).contains("服务项目：三亚五日游"));
        assertTrue(texts(screen).contains("服务类型：旅游"));
        Screens.tap(screen.getWindow().getDecorView(), "服务项目：三亚五日游");
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("travel", open.getStringExtra("type"));
        assertEquals("101", open.getStringExtra("sid"));
    }

    @Test
    public void manageModeChecksAllOrSomeAndDeletesTheChecked() throws Exception {
        // Two goods favourites: 1001, shown as 高清行车记录仪, and 1002, the row checked as gone at the
        // end.
        favs(1, "1001", "1002");
        MyCollectActivity screen = Screens.mineRow("我的收藏");
        View root = screen.getWindow().getDecorView();
        AppTestSupport.waitUntil(() -> texts(screen).contains("高清行车记录仪"));
        Screens.tap(root, "高清行车记录仪");
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1001", open.getStringExtra("id"));

        // 管理 turns on manage mode, and the button then reads 完成.
        Screens.tap(root, "管理");
        assertTrue(texts(screen).contains("完成"));
        // 全选 ticked and unticked again leaves nothing to delete
        Screens.tap(root, "全选");
        Screens.tap(root, "全选");
        Screens.tap(root, "删除");
        // With nothing checked, delete only shows 请选择要删除的收藏 and removes nothing.
        AppTestSupport.waitUntil(() -> "请选择要删除的收藏".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(root, "全选");
        // Unchecking one row unticks 全选 but keeps the other row checked.
        Screens.tap(root, "高清行车记录仪");
        Screens.tap(root, "删除");
        AppTestSupport.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.state.favs.size());
        assertEquals("1001", server.state.favs.get(0).target);
        AppTestSupport.waitUntil(() -> !texts(screen).contains("车载空气净化器"));
        assertTrue(texts(screen).contains("高清行车记录仪"));
    }

    @Test
    public void literaryAndPetFavouritesOpenTheirServices() throws Exception {
        favs(2, "176", "146");
        MyCollectActivity screen = Screens.mineRow("我的收藏");
        Screens.tap(screen.findViewById(R.id.tab_layout), "服务");
        // Each case gives the shown name, the expected "type" extra and the sid: literary with
        // 176, pet with 146.
        String[][] cases = {{"新年交响音乐会", "literary", "176"}, {"宠物精致洗护", "pet", "146"}};
        for (String[] c : cases) {
            // The lambda can use c because the loop variable is effectively final on each pass.
            AppTestSupport.waitUntil(() -> texts(screen).contains("服务项目：" + c[0]));
            Screens.tap(screen.getWindow().getDecorView(), "服务项目：" + c[0]);
            Intent open = shadowOf(screen).getNextStartedActivity();
            assertEquals(ServiceDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(c[1], open.getStringExtra("type"));
            assertEquals(c[2], open.getStringExtra("sid"));
        }
    }
}
