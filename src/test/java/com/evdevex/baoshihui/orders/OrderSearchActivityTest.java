/*
 * Searches the mall orders by keyword. An empty search is refused, a padded keyword finds only the
 * tea order, and cancelling from the results changes only that order.
 */
package com.evdevex.baoshihui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.order.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 搜索 on the mall order page: orders by keyword, acted on in place. */
public class OrderSearchActivityTest extends OrderTestBase {

    @Test
    public void searchFindsOrdersByKeywordAndActsOnThem() throws Exception {
        String tea = order("2:100901");
        String wine = order("2:100701");
        MainActivity main = mallOrders();
        see(main, tea);
        tap(main, "搜索");
        OrderSearchActivity search = next(main, OrderSearchActivity.class);

        tap(search, "搜索");
        // An empty search shows only the 请输入关键字 toast.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.ed_search)).setText(" 龙井 ");
        // " 龙井 " with spaces still finds the tea order and not the wine order.
        tap(search, "搜索");
        see(search, tea);
        assertFalse(texts(search).contains(wine));

        tap(search, "取消订单");
        // Position 0 is 我不想买了. The search list shows 已取消, and only the tea order is cancelled on
        // the server.
        dialog("我不想买了").getListView().performItemClick(null, 0, 0);
        see(search, "已取消");
        serverHas(st -> st.order(tea).is_cancel && !st.order(wine).is_cancel);
    }
}
