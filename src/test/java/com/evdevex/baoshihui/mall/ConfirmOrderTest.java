/*
 * Tests order confirmation for two cart lines, goods 1001 and 1007, which appear as two store
 * rows. The first test changes the first store's shipping and sets a personal general invoice and
 * a note for each store, then submits. It then checks the order stored on the server, the emptied
 * cart and the payment URL, and looks at the goods under Main's third tab. The second test walks
 * the checks of the value-added invoice's six fields and the enterprise general invoice. submit is
 * shared with AddressManageTest.
 */
package com.evdevex.baoshihui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.ConfirmOrderActivity;
import com.evdevex.baoshihui.activity.PayWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** Confirming an order from the cart: address, shipping per store, invoice, notes, submit; the invoice's checks. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
        Mall.inCart(server, "1001", "100101", 1);
        Mall.inCart(server, "1007", "100701", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Submits the order on the screen, answering 确定 to its question; the payment screen it opens. */
    static PayWebViewActivity submit(ConfirmOrderActivity order) throws Exception {
        // Only the positive answer to 确定提交订单？ sends the order; the order screen then finishes, and
        // the payment screen it started is built.
        Mall.tap(order, "提交订单");
        Mall.answer("确定提交订单？", DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitUntil(order::isFinishing);
        return Mall.next(order);
    }

    @Test
    public void anOrderGoesOutWithItsShippingInvoiceAndNotesAndShowsInTheShopOrders() throws Exception {
        ConfirmOrderActivity order = Mall.checkout();
        // ¥2287.00 includes the first shipping choices, 0.00 and 8.00; switching the first store
        // to 京东物流 at 10.00 adds 10, giving ¥2297.00.
        Mall.see(order, "13800000000", "北京市北京市朝阳区建国路88号", "高清行车记录仪", "法国波尔多红酒",
                "顺丰快递 ¥0.00", "中通快递 ¥8.00", "¥2287.00");

        Mall.tap(order, "顺丰快递 ¥0.00");
        Activity shipping = Mall.next(order);
        Mall.see(shipping, "顺丰快递", "京东物流", "¥ 10.00");
        Mall.tap(shipping, "京东物流");
        Mall.returnTo(order, shipping);
        Mall.see(order, "京东物流 ¥10.00", "¥2297.00");

        Mall.tap(order, "不需要发票");
        Activity invoice = Mall.next(order);
        Mall.tap(invoice, "普通发票");
        Mall.tap(invoice, "个人");
        Mall.tap(invoice, "保存");
        // A personal general invoice still needs a title, so the first save only toasts and the
        // screen stays open.
        assertEquals("请输入发票抬头！", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.invoice)).setText("张伟");
        Mall.tap(invoice, "保存");
        Mall.returnTo(order, invoice);
        Mall.see(order, "普通发票：个人");

        RecyclerView stores = order.findViewById(R.id.recycler_view);
        ((EditText) stores.getChildAt(0).findViewById(R.id.et_leave_word)).setText("工作日");
        // settle lets the list lay out its rows, since getChildAt only reaches rows that exist;
        // the count check makes sure the second store's row is there before typing.
        AppTestSupport.settle();
        assertEquals(2, stores.getChildCount());
        ((EditText) stores.getChildAt(1).findViewById(R.id.et_leave_word)).setText("请在工作日送达");
        PayWebViewActivity pay = submit(order);

        State.MallOrder placed = server.state.orders.get(0);
        assertEquals("张伟", placed.contact);
        assertEquals("1", placed.invoicetype);
        assertEquals("张伟", placed.invoice);
        assertEquals("2", placed.shops.get(0).express_id);
        assertEquals("工作日", placed.shops.get(0).remark);
        assertEquals("请在工作日送达", placed.shops.get(1).remark);
        // Placing the order must empty the server's cart.
        assertTrue(server.state.cart.isEmpty());
        Uri page = pay.getIntent().getData();
        assertEquals("/api/wap/payment", page.getPath());
        // The payment page's orderid parameter must equal the order_id the server assigned, which
        // ties the payment screen to this order.
        assertEquals(placed.order_id, page.getQueryParameter("orderid"));

        // A fresh Main screen, its third bottom tab, then cart_consultation must list both ordered
        // goods.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomRadioGroup.getChildAt(2).performClick();
        main.findViewById(R.id.cart_consultation).performClick();
        Mall.see(main, "高清行车记录仪", "法国波尔多红酒");
    }

    @Test
    public void theInvoiceChecksEachFieldItsKindNeeds() throws Exception {
        ConfirmOrderActivity order = Mall.checkout();
        Mall.tap(order, "不需要发票");
        Activity invoice = Mall.next(order);
        Mall.tap(invoice, "增值税发票");
        // fields and asks are parallel. In round i, fields[i] gets "1" and saving must still give
        // asks[i]. It then gets "12", so the next round's save fails at field i+1. After the loop
        // all six hold "12" and the save goes through.
        int[] fields = {R.id.identifier2, R.id.company, R.id.companyaddress, R.id.bank, R.id.account, R.id.tel};
        String[] asks = {"请输入纳税人识别码！", "请输入公司名称！", "请输入公司地址！", "请输入开户银行名称！", "请输入开户银行账号！", "请输入公司电话！"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) invoice.findViewById(fields[i])).setText("1");
            Mall.tap(invoice, "保存");
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            ((EditText) invoice.findViewById(fields[i])).setText("12");
        }
        Mall.tap(invoice, "保存");
        Mall.returnTo(order, invoice);
        Mall.see(order, "增值税发票");

        Mall.tap(order, "增值税发票");
        invoice = Mall.next(order);
        Mall.tap(invoice, "普通发票");
        Mall.tap(invoice, "企业");
        ((EditText) invoice.findViewById(R.id.invoice)).setText("某某公司");
        Mall.tap(invoice, "保存");
        // The enterprise general invoice asks for the taxpayer number again, so the value typed
        // into identifier2 for the value-added kind does not count here.
        assertEquals("请输入纳税人识别码！", ShadowToast.getTextOfLatestToast());
        // 不需要发票 saves without any field checks, and the order row goes back to that text.
        Mall.tap(invoice, "不需要发票");
        Mall.tap(invoice, "保存");
        Mall.returnTo(order, invoice);
        Mall.see(order, "不需要发票");
    }
}
