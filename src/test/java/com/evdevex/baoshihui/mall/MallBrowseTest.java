/*
 * Checks mall browsing against server data, some of which the tests add. It covers the mall home,
 * the newest and member lists, the wine category's sorts and filter drawer, and that list's
 * paging. goods() reduces a screen's texts to known product names in display order, so checks
 * compare ordered lists. wines() reaches the 葡萄酒 list through 商品分类 and 美酒佳茗. setUp logs in the
 * user whose cart lines Mall.inCart adds.
 */
package com.evdevex.baoshihui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MallActivity;
import com.evdevex.baoshihui.activity.NewProductActivity;
import com.evdevex.baoshihui.activity.ProductListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Browsing the mall: its home (banner, goods, cart count), new and member lists, categories, sorts and filter. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {
    /**
     * The product names the tests compare; goods() keeps only these, so labels, prices and
     * headings drop out.
     */
    private static final List<String> ALL = Arrays.asList("高清行车记录仪", "车载空气净化器", "真皮四季座垫", "车载香氛礼盒",
            "香薰蜡烛套装", "真丝四件套", "法国波尔多红酒", "智利赤霞珠干红", "西湖龙井明前茶", "武夷山大红袍");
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

    /** The goods the screen lists, in their order. */
    static List<String> goods(Activity activity) {
        List<String> shown = new ArrayList<>(Mall.texts(activity));
        // retainAll keeps the screen's order and any repeats, so a name shown twice counts twice.
        shown.retainAll(ALL);
        return shown;
    }

    @Test
    public void theMallShowsItsBannerRecommendedGoodsAndCartCount() throws Exception {
        Mall.inCart(server, "1001", "100101", 2);
        MallActivity mall = Mall.open();
        // The mall home lists six of the ten goods, in this order.
        assertEquals(Arrays.asList("高清行车记录仪", "车载空气净化器", "车载香氛礼盒", "真丝四件套", "法国波尔多红酒", "西湖龙井明前茶"), goods(mall));
        assertEquals(2, ((ViewPager) mall.findViewById(R.id.banner_view_pager)).getAdapter().getCount());
        TextView count = mall.findViewById(R.id.cart_num);
        // One cart line with quantity 2 must show "2", so the badge counts quantity, not lines.
        AppTestSupport.waitUntil(() -> "2".equals(count.getText().toString()));
        assertTrue(count.isShown());
    }

    @Test
    public void newAndMemberListsShowTheirGoodsAndKeepThemWhenPagingOn() throws Exception {
        MallActivity mall = Mall.open();
        Mall.tap(mall, "最新商品");
        NewProductActivity news = Mall.next(mall);
        Mall.see(news, "最新商品", "真皮四季座垫");
        List<String> firstPage = Arrays.asList("车载空气净化器", "真皮四季座垫", "香薰蜡烛套装", "智利赤霞珠干红", "西湖龙井明前茶");
        assertEquals(firstPage, goods(news));
        ((SmartRefreshLayout) news.findViewById(R.id.refresh_layout)).autoLoadmore();
        AppTestSupport.waitUntil(() -> true);
        // A load-more on the newest list must leave the same five goods, neither adding nor
        // repeating any.
        assertEquals(firstPage, goods(news));

        Mall.tap(mall, "会员专享");
        NewProductActivity offers = Mall.next(mall);
        Mall.see(offers, "会员专享", "武夷山大红袍");
        assertEquals(Arrays.asList("车载香氛礼盒", "香薰蜡烛套装", "法国波尔多红酒", "西湖龙井明前茶", "武夷山大红袍"), goods(offers));
    }

    /** From the mall's 商品分类: 美酒佳茗, then 葡萄酒, whose list opens. */
    private static ProductListActivity wines() throws Exception {
        MallActivity mall = Mall.open();
        Mall.tap(mall, "商品分类");
        Activity types = Mall.next(mall);
        Mall.see(types, "汽车用品", "生活家居", "美酒佳茗", "车载电器", "内饰用品");
        Mall.tap(types, "美酒佳茗");
        Mall.see(types, "葡萄酒", "名茶");
        // After 美酒佳茗 is chosen, only its subtypes show, so 车载电器 is gone.
        assertFalse(Mall.texts(types).contains("车载电器"));
        Mall.tap(types, "葡萄酒");
        ProductListActivity list = Mall.next(types);
        Mall.see(list, "法国波尔多红酒");
        return list;
    }

    @Test
    public void aCategoryListsItsGoodsWhichSortFourWaysAndFilterInTheDrawer() throws Exception {
        ProductListActivity list = wines();
        assertEquals(Arrays.asList("法国波尔多红酒", "智利赤霞珠干红"), goods(list));

        // Each pair is a sort label and the good expected first. 价格 is tapped twice and the first
        // good flips from 法国波尔多红酒 to 智利赤霞珠干红, so the second tap reverses the price order. 默认
        // restores the original first.
        String[][] sorts = {{"价格", "法国波尔多红酒"}, {"价格", "智利赤霞珠干红"}, {"距离", "法国波尔多红酒"},
                {"好评", "智利赤霞珠干红"}, {"默认", "法国波尔多红酒"}};
        for (String[] sort : sorts) {
            Mall.tap(list, sort[0]);
            AppTestSupport.settle();
            assertEquals(sort[1], goods(list).get(0));
            assertEquals(2, goods(list).size());
        }

        Mall.tap(list, "筛选");
        // The drawer slides in; Mall.settle lets the slide end so its texts can be tapped.
        Mall.settle(list);
        Mall.tap(list, "汽车用品");
        Mall.see(list, "车载电器", "内饰用品");
        Mall.tap(list, "内饰用品");
        ((EditText) list.findViewById(R.id.min_money)).setText("100");
        ((EditText) list.findViewById(R.id.max_money)).setText("500");
        Mall.tap(list, "确定");
        // 内饰用品 with prices 100 to 500 must leave only 车载香氛礼盒, whose ¥168.00 lies in that range.
        AppTestSupport.waitUntil(() -> goods(list).equals(Arrays.asList("车载香氛礼盒")));
        assertEquals("¥168.00", ((TextView) list.findViewById(R.id.product_ptice)).getText().toString());
        Mall.settle(list);
        // Confirming closes the drawer, so 确定 is no longer among the shown texts.
        assertFalse(Mall.texts(list).contains("确定"));

        Mall.tap(list, "筛选");
        Mall.settle(list);
        ((EditText) list.findViewById(R.id.max_money)).setText("150");
        Mall.tap(list, "确定");
        Mall.see(list, "暂无数据");
        assertEquals(0, goods(list).size());
    }

    @Test
    public void aCategoryListAppendsLaterPagesAndTheFilterStartsAgainAtPageOne() throws Exception {
        JsonArray products = server.data.getAsJsonObject("mall").getAsJsonArray("products");
        for (int i = 1; i <= 20; i++) {
            // Twenty deep copies of products[6] with ids 2001 to 2020; the counts below show the
            // wine list then holds 22 goods, 20 on page one.
            JsonObject copy = products.get(6).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(2000 + i));
            products.add(copy);
        }
        ProductListActivity list = wines();
        // The cart count that page 1 asks for answers first: any answer ends a load-more still waiting to start.
        AppTestSupport.settle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        SmartRefreshLayout layout = list.findViewById(R.id.refresh_layout);
        assertEquals(20, rows.getAdapter().getItemCount());
        // The first load-more adds the last two; the second finds nothing and must not repeat
        // them, so both rounds expect 22.
        for (int i = 0; i < 2; i++) {
            layout.autoLoadmore();
            AppTestSupport.settle();
            assertEquals(22, rows.getAdapter().getItemCount());
        }
        Mall.tap(list, "筛选");
        Mall.settle(list);
        // Confirming an unchanged filter reloads from page one, replacing the 22 rows with the
        // first 20.
        Mall.tap(list, "确定");
        AppTestSupport.settle();
        assertEquals(20, rows.getAdapter().getItemCount());
    }
}
