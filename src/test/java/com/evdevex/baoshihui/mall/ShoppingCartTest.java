/*
 * Seeds two cart lines on the server and opens the cart from the mall's cart icon in setUp. One
 * test selects lines, changes a quantity and a spec, and selects all to reach checkout with the
 * chosen sku ids. The other test uses edit mode to delete the selected lines or clear the cart,
 * both only after a confirm dialog. tapIn clicks a view inside a named row, and text reads the
 * checkout bar.
 */
package com.evdevex.baoshihui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.ConfirmOrderActivity;
import com.evdevex.baoshihui.activity.MallActivity;
import com.evdevex.baoshihui.activity.ShoppingCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The cart from the mall's cart icon: choosing goods, quantities, specs, the total, checkout, delete and clear. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    private StubServer server;
    /**
     * Opened in setUp and shared by both tests.
     */
    private ShoppingCardActivity cart;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
        Mall.inCart(server, "1001", "100101", 1);
        // Ten of sku 100302 is already its stock limit: + on that row gives 库存不足！ and the number
        // stays 10.
        Mall.inCart(server, "1003", "100302", 10);
        MallActivity mall = Mall.open();
        mall.findViewById(R.id.shopping_card).performClick();
        cart = Mall.next(mall);
        Mall.see(cart, "高清行车记录仪", "真皮四季座垫");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds the recycler row that shows the title and clicks the child view with the given id, so
     * the right row's checkbox, + or spec button is hit.
     */
    private void tapIn(String title, int view) {
        Mall.row(cart, R.id.recycler_view, title).findViewById(view).performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    /** A text of the checkout bar. */
    private String text(int id) {
        // The lookup is limited to the relativelaout02 subtree, so it reads the bar's price and
        // submit texts.
        return ((TextView) cart.findViewById(R.id.relativelaout02).findViewById(id)).getText().toString();
    }

    @Test
    public void chosenGoodsShowTheirTotalAndGoToCheckout() throws Exception {
        // With nothing selected, checkout only toasts and starts nothing.
        Mall.tap(cart, "结算（0）");
        assertEquals("请选择商品！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());

        tapIn("高清行车记录仪", R.id.CheckBox01);
        assertEquals("¥399.00", text(R.id.price));
        assertEquals("结算（1）", text(R.id.submit));
        // + raises the price to 2 × 399.00 = ¥798.00 and the server number to 2.
        tapIn("高清行车记录仪", R.id.jia);
        AppTestSupport.waitUntil(() -> "¥798.00".equals(text(R.id.price)));
        assertEquals(2, server.state.cart.get(0).number);
        tapIn("真皮四季座垫", R.id.jia);
        assertEquals("库存不足！", ShadowToast.getTextOfLatestToast());
        assertEquals(10, server.state.cart.get(1).number);

        // The row's spec dialog switches the line to 带电子狗 at ¥499.00, and the server's cart entry
        // changes to sku 100102.
        tapIn("高清行车记录仪", R.id.param);
        Dialog spec = ShadowDialog.getLatestDialog();
        Mall.tap(spec, "带电子狗");
        Mall.see(spec, "¥499.00");
        Mall.tap(spec, "确定");
        AppTestSupport.waitUntil(() -> "100102".equals(server.state.cart.get(0).skuid));

        Mall.tap(cart, "全选");
        // 2 × 499.00 = 998.00 for the recorder; the remaining 12491.00 comes from the ten 100302
        // cushions.
        AppTestSupport.waitUntil(() -> "¥13489.00".equals(text(R.id.price)));
        Mall.tap(cart, "结算（2）");
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The ids of the selected lines are joined by commas in cart order.
        assertEquals("100102,100302", order.getStringExtra("ids"));
    }

    @Test
    public void editModeDeletesTheChosenGoodsOrClearsTheCartAfterAsking() {
        // 全选 ticked at checkout does not carry into edit mode
        Mall.tap(cart, "全选");
        // In edit mode with nothing selected, 删除 only toasts.
        Mall.tap(cart, "编辑");
        Mall.tap(cart, "删除");
        assertEquals("您未选择任何商品！", ShadowToast.getTextOfLatestToast());

        tapIn("真皮四季座垫", R.id.CheckBox01);
        Mall.tap(cart, "删除");
        Mall.answer("确定删除选择商品？", DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil(() -> server.state.cart.size() == 1 && !Mall.texts(cart).contains("真皮四季座垫"));
        assertEquals("100101", server.state.cart.get(0).skuid);
        Mall.tap(cart, "删除");
        assertEquals("您未选择任何商品！", ShadowToast.getTextOfLatestToast());

        // The negative answer keeps the line. The positive answer empties the server cart and
        // shows the empty text.
        Mall.tap(cart, "清空");
        Mall.answer("确定清空购物车？", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, server.state.cart.size());
        Mall.tap(cart, "清空");
        Mall.answer("确定清空购物车？", DialogInterface.BUTTON_POSITIVE);
        Mall.see(cart, "购物车还是空的");
        assertEquals(0, server.state.cart.size());
    }
}
