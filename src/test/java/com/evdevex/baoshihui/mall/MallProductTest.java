/*
 * Each test starts a fresh stub server, logs in, and opens the product page of 高清行车记录仪 from the
 * mall list through detail(). The first test seeds two comments with comment() before the page
 * opens. It then checks the page text, toggles the favourite against the server's favs, reads the
 * share from the OnekeyShare log, and filters comments by rating. The second test drives the
 * purchase dialog through spec, quantity, add-to-cart and buy-now. It then logs out and expects
 * add-to-cart to lead to CheckLoginActivity.
 */
package com.evdevex.baoshihui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CommentListActivity;
import com.evdevex.baoshihui.activity.ConfirmOrderActivity;
import com.evdevex.baoshihui.activity.MallActivity;
import com.evdevex.baoshihui.activity.ProductDetailsActivity;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.library.bean.LoginLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** A product's page from the mall's list: prices, favourite, share, comments; then the purchase dialog. */
@RunWith(RobolectricTestRunner.class)
public class MallProductTest {
    /**
     * Created in setUp and stopped in tearDown; the tests read its state to see what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        // The favourite and cart actions need a logged-in user; the last test logs out to show
        // this.
        AppTestSupport.logIn("13800000000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds a comment on goods 1001, sku 100101, by uid 10002, with an id from nextId. It must run
     * before detail() so the comment is already in the server state when the page opens. With
     * stars 5 and 2, the page shows 评论（2） and 50%, and the 差评 filter keeps only the 2-star one.
     */
    private void comment(int star, String content) {
        State.Comment c = new State.Comment();
        c.id = server.state.nextId();
        c.uid = 10002;
        c.goodsid = "1001";
        c.skuid = "100101";
        c.paramstr = "版本:标准版";
        c.star1 = star;
        c.content = content;
        server.state.comments.add(c);
    }

    /** The page of 高清行车记录仪, opened from the mall's list. */
    static ProductDetailsActivity detail() throws Exception {
        // Every caller gets a page that was really started from the mall list's tap, not one built
        // directly.
        MallActivity mall = Mall.open();
        Mall.tap(mall, "高清行车记录仪");
        return Mall.next(mall);
    }

    @Test
    public void aProductShowsItsPricesCommentsAndFavouriteAndShares() throws Exception {
        comment(5, "画面很清晰");
        comment(2, "夜视一般");
        ProductDetailsActivity detail = detail();
        // 379.05 matches 399.00 × 0.95, the second price shown beside the member labels.
        Mall.see(detail, "高清行车记录仪", "399.00", "总销320笔", "普通会员", "金卡会员", "379.05", "评论（2）", "50%", "画面很清晰", "夜视一般");
        // The banner pager holds three pages.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.banner_view_pager)).getAdapter().getCount());

        CheckBox favourite = detail.findViewById(R.id.collection);
        // Favouriting is asynchronous, so the test waits for each toast before reading the server.
        // The first tap adds one entry to favs and the second tap removes it again.
        Mall.tap(detail, "收藏");
        AppTestSupport.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(favourite.isChecked());
        assertEquals(1, server.state.favs.size());
        Mall.tap(detail, "收藏");
        AppTestSupport.waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.favs.isEmpty());

        // The share is seen only through its log line, which must carry both the long product
        // title and the wap link for goods id 1001.
        detail.findViewById(R.id.share).performClick();
        AppTestSupport.waitUntil(() -> ShadowLog.getLogsForTag("OnekeyShare").stream()
                .anyMatch(l -> l.msg.contains("title=高清行车记录仪1440P超清夜视") && l.msg.contains("wap/goodsdetail?id=1001")));

        Mall.tap(detail, "查看全部评论");
        CommentListActivity comments = Mall.next(detail);
        Mall.see(comments, "商品评价", "全部", "最新", "有图", "好评", "中评", "差评", "画面很清晰", "夜视一般");
        // 差评 reloads the list. Waiting for the 5-star 画面很清晰 to disappear proves the filter ran,
        // and the 2-star 夜视一般 must remain.
        Mall.tap(comments, "差评");
        AppTestSupport.waitUntil(() -> !Mall.texts(comments).contains("画面很清晰"));
        assertTrue(Mall.texts(comments).contains("夜视一般"));
    }

    @Test
    public void thePurchaseDialogAddsToTheCartOrBuysNowAndNeedsALogin() throws Exception {
        ProductDetailsActivity detail = detail();
        Mall.see(detail, "高清行车记录仪");
        Mall.tap(detail, "加入购物车");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Mall.see(dialog, "版本", "标准版", "带电子狗", "¥399.00", "库存50件", "1");
        // At quantity 1, 减 leaves the count at 1, so the quantity does not go below one.
        Mall.tap(dialog, "-");
        assertTrue(Mall.texts(dialog).contains("1"));
        // Switching to 带电子狗 changes the price to ¥499.00 and the stock to 30, and + raises the
        // count to 2. 确定 then sends sku 100102 with number 2, closes the dialog and sets the cart
        // badge to 2.
        Mall.tap(dialog, "带电子狗");
        Mall.see(dialog, "¥499.00", "库存30件");
        Mall.tap(dialog, "+");
        Mall.see(dialog, "2");
        Mall.tap(dialog, "确定");
        AppTestSupport.waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        AppTestSupport.waitUntil(() -> "2".equals(((TextView) detail.findViewById(R.id.cart_num)).getText().toString()));
        assertEquals(1, server.state.cart.size());
        assertEquals("100102", server.state.cart.get(0).skuid);
        assertEquals(2, server.state.cart.get(0).number);

        // Buy-now shows stock 50 again and starts ConfirmOrderActivity with ids 100101, not the
        // sku chosen earlier in the cart dialog.
        Mall.tap(detail, "立即购买");
        Dialog buy = ShadowDialog.getLatestDialog();
        Mall.see(buy, "库存50件");
        Mall.tap(buy, "确定");
        AppTestSupport.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("100101", order.getStringExtra("ids"));

        // Once logged out, add-to-cart starts CheckLoginActivity straight away.
        LoginLiveData.get().logout();
        Mall.tap(detail, "加入购物车");
        assertEquals(CheckLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
