/*
 * Tests reviewing a received order from start to finish. It places a one-item order on the test
 * server and marks it paid, shipped and received, then opens 去评价 from the mall orders page. There
 * it sets the stars with a touch, types text, picks two photos and submits. It then checks the
 * comment and upload stored on the server, and looks for the text again in 商品评价 and on the product
 * page.
 */
package com.evdevex.baoshihui.orders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MyCommentListActivity;
import com.evdevex.baoshihui.activity.ProductDetailsActivity;
import com.evdevex.baoshihui.activity.SubmitCommentActivity;

import org.junit.Test;

import stubserver.State;

/** 去评价: stars, words and photos for each item of a received store order; the review then shows in my reviews and on the product. */
public class SubmitCommentActivityTest extends OrderTestBase {

    @Test
    public void reviewWithStarsTextAndPhotosShowsInMyReviewsAndOnTheProduct() throws Exception {
        String id = order("1:100101");
        paidAndShipped(id, true);
        MainActivity main = mallOrders();
        see(main, "去评价");
        tap(main, "去评价");
        SubmitCommentActivity review = next(main, SubmitCommentActivity.class);
        see(review, "高清行车记录仪");

        RatingBar stars = review.findViewById(R.id.rb_comment);
        // Touches at 3.8 of the 5 stars' width along the bar; the assertion below expects the
        // server to record this as 4 stars.
        float x = stars.getWidth() * 3.8f / 5;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, so the bar sets its rating
        // from x.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
        ((EditText) review.findViewById(R.id.et_comment_content)).setText("画面清晰，安装方便");
        tap(review, "添加图片");
        pickPhotos(review, 2);
        tap(review, "提交");

        serverHas(st -> st.comments.size() == 1);
        synchronized (server.state) {
            State.Comment comment = server.state.comments.get(0);
            assertEquals(4, comment.star1);
            assertEquals("画面清晰，安装方便", comment.content);
            assertEquals(2, comment.album.size());
            // Uploads are keyed by the album path without its "upload/" prefix, so this checks
            // that the second stored photo holds exactly the PNG bytes that were picked.
            assertArrayEquals(PNG, server.state.uploads.get(comment.album.get(1).substring("upload/".length())));
        }
        // Submitting should close the review screen once the server has answered.
        AppTestSupport.waitUntil(review::isFinishing);

        main.binding.bottomRadioGroup.getChildAt(3).performClick();
        see(main, "我的车");
        RecyclerView rows = main.findViewById(R.id.rv_my_list);
        // The 商品评价 row is the last one in the list, so the list is scrolled there to make the row
        // shown before it is looked for and tapped.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        see(main, "商品评价");
        tap(main, "商品评价");
        MyCommentListActivity mine = next(main, MyCommentListActivity.class);
        see(mine, "画面清晰，安装方便");
        mine.findViewById(R.id.shangping).performClick();
        see(next(mine, ProductDetailsActivity.class), "画面清晰，安装方便");
    }
}
