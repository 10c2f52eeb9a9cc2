/*
 * Opens the search screen from the mall and checks the hot keywords. An empty search is refused. A
 * padded typed keyword and a hot-keyword tap each open a ProductListActivity, and
 * MallBrowseTest.goods reads the names from it in order. Reopening search shows the typed keyword
 * in the history, and delete clears it both on screen and in the server's searches map.
 */
package com.evdevex.baoshihui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MallActivity;
import com.evdevex.baoshihui.activity.ProductListActivity;
import com.evdevex.baoshihui.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

/** Searching the mall: hot keywords, a typed search, the history and its clearing. */
@RunWith(RobolectricTestRunner.class)
public class MallSearchTest {
    /**
     * Fresh for each test and stopped after it; the last assertion reads its searches map.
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

    @Test
    public void aSearchListsTheGoodsOfItsKeywordAndGoesIntoTheHistory() throws Exception {
        MallActivity mall = Mall.open();
        Mall.tap(mall, "搜索商品");
        SearchActivity search = Mall.next(mall);
        Mall.see(search, "热门搜索", "茶叶", "红酒", "行车记录仪", "坐垫", "香水");
        // With an empty box, 搜索 only shows a toast and starts nothing.
        Mall.tap(search, "搜索");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(search).getNextStartedActivity() == null);

        ((EditText) search.findViewById(R.id.search_content)).setText(" 香 ");
        // The box holds " 香 " with spaces and still yields three goods, in exactly this order.
        Mall.tap(search, "搜索");
        ProductListActivity list = Mall.next(search);
        Mall.see(list, "车载香氛礼盒");
        assertEquals(Arrays.asList("车载香氛礼盒", "香薰蜡烛套装", "智利赤霞珠干红"), MallBrowseTest.goods(list));

        // A hot keyword searches on its own, without the box; 红酒 yields a single item.
        Mall.tap(search, "红酒");
        ProductListActivity wine = Mall.next(search);
        Mall.see(wine, "法国波尔多红酒");
        assertEquals(Arrays.asList("法国波尔多红酒"), MallBrowseTest.goods(wine));

        // The new search screen lists 香 in its history. The hot-keyword tap is not shown in that
        // history.
        Mall.tap(mall, "搜索商品");
        SearchActivity again = Mall.next(mall);
        Mall.see(again, "香");
        // Clearing empties the screen, shows a toast, and drops the key 10001 from the server's
        // searches map.
        again.findViewById(R.id.delete).performClick();
        AppTestSupport.waitUntil(() -> !Mall.texts(again).contains("香"));
        assertEquals("搜索记录已清空", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state.searches.containsKey(10001L));
    }
}
