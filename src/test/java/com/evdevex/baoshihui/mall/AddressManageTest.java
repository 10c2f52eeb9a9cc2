/*
 * Tests the delivery address book, opened from the address row of the order screen. Saving with
 * each field left empty in turn must raise that field's toast, then the new address is edited,
 * made default and picked back into the order. The other address is deleted, and the order
 * submitted with the pick must carry that address's id. setUp logs in and puts one cart line on
 * the server, so Mall.checkout can reach the order screen.
 */
package com.evdevex.baoshihui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.AddressManageActivity;
import com.evdevex.baoshihui.activity.ConfirmOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** The delivery addresses from the order's address row: add (with its checks), edit, make default, delete, pick. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
        Mall.inCart(server, "1001", "100101", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The form's field that shows this hint while empty. */
    private static EditText field(Activity form, String hint) {
        // The hint goes through String.valueOf, so a field with no hint compares as "null"; the
        // result is null when no field matches.
        return Mall.first(form.getWindow().getDecorView(), EditText.class, e -> hint.equals(String.valueOf(e.getHint())));
    }

    private static void save(Activity form, String toast) {
        // Toasts are reset first so a toast from an earlier save cannot end the wait; the wait
        // ends only when the latest toast equals the expected text.
        ShadowToast.reset();
        Mall.tap(form, "保存");
        AppTestSupport.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the region in the region dialog, level by level. */
    private static void region(String... names) {
        // One dialog serves every level: each name is waited for, then clicked in the dialog's
        // first ListView, and the list changes for the next level.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String name : names) {
            Mall.see(dialog, name);
            ListView list = Mall.first(dialog.getWindow().getDecorView(), ListView.class, l -> true);
            for (int i = 0; i < list.getCount(); i++) {
                if (name.equals(list.getItemAtPosition(i))) {
                    // The click passes a null view and uses the position as the id.
                    list.performItemClick(null, i, i);
                    break;
                }
            }
        }
        // Picking the last level must close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultDeletedAndPickedForTheOrder() throws Exception {
        ConfirmOrderActivity order = Mall.checkout();
        Mall.tap(order, "张伟");
        AddressManageActivity book = Mall.next(order);
        Mall.see(book, "张伟", "北京市北京市朝阳区建国路88号");

        Mall.tap(book, "新增收货地址");
        Activity form = Mall.next(book);
        // Save is tried with name, phone, region and detail address missing in turn, so the form
        // must check them in that order and stop at the first empty one.
        save(form, "请输入姓名");
        field(form, "请输入姓名").setText("李娜");
        save(form, "请输入联系电话");
        field(form, "请输入联系电话").setText("13912345678");
        save(form, "请选择地区");
        form.findViewById(R.id.tv_select_city).performClick();
        region("浙江省", "杭州市", "西湖区");
        Mall.see(form, "浙江省杭州市西湖区");
        save(form, "请输入详细地址");
        field(form, "请输入详细地址").setText("文三路1号");
        save(form, "保存成功");
        assertTrue(form.isFinishing());
        // Index 1, because 张伟's address already sits at index 0.
        State.Address added = server.state.addresses.get(1);
        assertEquals("330106", added.area);

        // The book is resumed, not rebuilt, so the new address can only show if onResume reloads
        // the list.
        Mall.comeBack(book);
        Mall.see(book, "李娜", "浙江省杭州市西湖区文三路1号");
        Mall.row(book, R.id.rv_address_manage, "李娜").findViewById(R.id.cb_address).performClick();
        // added is the server's own object, so the wait polls it until the make-default request
        // has been handled.
        AppTestSupport.waitUntil(() -> added.isdefault);
        Mall.row(book, R.id.rv_address_manage, "李娜").findViewById(R.id.fl_modification).performClick();
        form = Mall.next(book);
        Mall.see(form, "李娜", "13912345678", "浙江省杭州市西湖区", "文三路1号");
        field(form, "请输入详细地址").setText("文三路2号");
        save(form, "保存成功");
        assertEquals("文三路2号", added.address);
        Mall.comeBack(book);
        Mall.row(book, R.id.rv_address_manage, "张伟").findViewById(R.id.fl_delete).performClick();
        // Deleting 张伟 must leave one address on the server and remove the row from the screen.
        AppTestSupport.waitUntil(() -> server.state.addresses.size() == 1 && !Mall.texts(book).contains("张伟"));

        // Tapping a row picks it for the order; returnTo hands the book's result to the order
        // screen, which must show the edited 文三路2号.
        Mall.tap(book, "李娜");
        Mall.returnTo(order, book);
        Mall.see(order, "李娜", "13912345678", "浙江省杭州市西湖区文三路2号");
        ConfirmOrderTest.submit(order);
        assertEquals(added.id, server.state.orders.get(0).address_id);
    }
}
