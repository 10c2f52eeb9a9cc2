/*
 * Tests the travel category screen against server data that each test may edit before or after
 * loading. One test checks the category's texts, its banner count and the list of one type.
 * Another checks that pull-to-refresh picks up a name changed on the server. The rest cover the
 * all-hot-items screen, with paging and keyword search. travel() builds and settles the category
 * screen. allHotItems() first appends eleven services, giving fifteen travel items that span two
 * pages of ten.
 */
package com.evdevex.baoshihui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** A lifestyle category (Home grid 1–6): its landing screen, a type's list and all hot items. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTypeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.freshStart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the category screen straight from its intent for the "travel" type, skipping Home,
     * and settles it so its loads finish before any check.
     */
    private static ServiceTypeActivity travel() {
        ServiceTypeActivity screen = Robolectric.buildActivity(ServiceTypeActivity.class,
                ServiceTypeActivity.generateIntent(RuntimeEnvironment.getApplication(), "travel")).setup().get();
        Flow.settle();
        return screen;
    }

    @Test
    public void categoryShowsAdvertsTypesAndHotItemsAndATypeListsItsServices() {
        ServiceTypeActivity screen = travel();
        List<String> texts = AppTestSupport.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("旅游", "推荐旅游", "国内游", "出境游", "周边游",
                "三亚五日游", "云南大理丽江六日游", "日本东京五日游")));
        // 莫干山周末度假 is not among the hot items on the landing screen, yet the 国内游 list below shows
        // it, so each list has its own contents.
        assertFalse(texts.contains("莫干山周末度假"));
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.banner_view_pager)).getAdapter().getCount());

        Flow.tap(screen, "国内游");
        ServiceTypeListActivity list = Flow.next(screen, ServiceTypeListActivity.class);
        texts = AppTestSupport.visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("国内游", "三亚五日游", "莫干山周末度假")));
        assertFalse(texts.contains("日本东京五日游"));
    }

    @Test
    public void pullToRefreshReloadsTheCategory() {
        ServiceTypeActivity screen = travel();
        // The first service is renamed in the live server data after the first load, so the new
        // name can only appear if the refresh fetches again.
        server.data.getAsJsonArray("services").get(0).getAsJsonObject().addProperty("name", "三亚六日游");
        ((SmartRefreshLayout) screen.findViewById(R.id.srl_layout)).autoRefresh();
        Flow.settle();
        assertTrue(AppTestSupport.visibleTexts(screen.getWindow().getDecorView()).contains("三亚六日游"));
    }

    /** Eleven more travel items called 周边一日游1…11 (15 travel items in all), and the screen of all hot items. */
    private AllHotRecommendActivity allHotItems() {
        JsonArray services = server.data.getAsJsonArray("services");
        JsonObject model = services.get(3).getAsJsonObject();
        // Each copy is a deep copy of services[3], so the model entry stays unchanged. The copies
        // get ids 901 to 911, names 周边一日游1 to 11 and click values 1 to 11.
        for (int i = 1; i <= 11; i++) {
            JsonObject copy = model.deepCopy();
            copy.addProperty("id", String.valueOf(900 + i));
            copy.addProperty("name", "周边一日游" + i);
            copy.addProperty("click", String.valueOf(i));
            services.add(copy);
        }
        ServiceTypeActivity screen = travel();
        Flow.tap(screen, "查看全部");
        return Flow.next(screen, AllHotRecommendActivity.class);
    }

    @Test
    public void allHotItemsPageAndSearchByKeyword() throws Exception {
        AllHotRecommendActivity all = allHotItems();
        RecyclerView list = all.findViewById(R.id.rv_all_hot_recommend);
        // Ten of the fifteen items fit on the first page; one load-more adds the other five.
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) all.findViewById(R.id.srl_layout)).autoLoadmore();
        Flow.settle();
        assertEquals(15, list.getAdapter().getItemCount());

        // Typing into the field with this hint runs a search; only 日本东京五日游 contains 东京, so one
        // item remains.
        Flow.type(all, "请输入关键字搜索", "东京");
        Flow.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppTestSupport.visibleTexts(list).contains("日本东京五日游"));
    }

    @Test
    public void loadMoreContinuesTheMatchesOfANewWord() {
        AllHotRecommendActivity all = allHotItems();
        RecyclerView list = all.findViewById(R.id.rv_all_hot_recommend);
        SmartRefreshLayout layout = all.findViewById(R.id.srl_layout);
        layout.autoLoadmore();
        Flow.settle();
        // The earlier load-more has already fetched page two. The eleven 周边一日游 items give ten rows
        // and then eleven, which holds only if the new word starts again at page one.
        Flow.type(all, "请输入关键字搜索", "周边一日游");
        Flow.settle();
        assertEquals(10, list.getAdapter().getItemCount());
        layout.autoLoadmore();
        Flow.settle();
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
