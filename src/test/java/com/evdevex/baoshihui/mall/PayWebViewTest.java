/*
 * Fills the cart with goods 1007 and checks out to reach PayWebViewActivity. Instead of running
 * the page script, button() fetches the same pay page from the stub server and pulls out the JSON
 * argument that a button would pass to window.android.beginMexx. The test calls beginMexx with
 * that argument. It then checks the gateway intent and what the server recorded. Finally it
 * returns from the gateway without paying and expects the order to stay unpaid.
 */
package com.evdevex.baoshihui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.activity.PayWebViewActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import chinapnr.android.paysdk.PayWayActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.State;
import stubserver.StubServer;

/** Paying an order: the pay page's button calls the app, which asks for the payment and opens the gateway. */
@RunWith(RobolectricTestRunner.class)
public class PayWebViewTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.freshStart();
        AppTestSupport.logIn("13800000000", "123456");
        // One item of sku 100701; button() expects the page total to read ¥1888.00.
        Mall.inCart(server, "1007", "100701", 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The script the page's button runs: window.android.beginMexx(<json>), read off the page the WebView loads. */
    private String button(Uri page, String id) throws Exception {
        // Only the path and encoded query of the WebView's Uri are kept, so the request reaches
        // the local stub server whatever host the Uri named.
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + page.getPath() + "?" + page.getEncodedQuery()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String html = response.body().string();
            assertTrue(html, html.contains("应付金额：¥1888.00"));
            // The non-greedy group stops at the first ")'", which captures the single argument of
            // the onclick call for the button with this id.
            Matcher call = Pattern.compile("id='" + id + "' onclick='window.android.beginMexx\\((.*?)\\)'").matcher(html);
            assertTrue(html, call.find());
            // &amp; is decoded last, so text such as "&amp;quot;" becomes the literal "&quot;"
            // rather than a quote character.
            String literal = call.group(1).replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<")
                    .replace("&gt;", ">").replace("&amp;", "&");
            // The argument is a JSON string literal, and getAsString returns its content, which is
            // what beginMexx receives.
            return new JsonParser().parse(literal).getAsString();
        }
    }

    @Test
    public void thePayButtonOpensTheGatewayWhoseUnpaidAnswerLeavesTheOrderToPay() throws Exception {
        PayWebViewActivity pay = ConfirmOrderTest.submit(Mall.checkout());
        State.MallOrder order = server.state.orders.get(0);

        // Button pay15 leads to PayWayActivity with pay-way extra 2438 and pay info that contains
        // the order id. The server records pay_type "15" and exactly one payment.
        pay.beginMexx(button(pay.getIntent().getData(), "pay15"));
        AppTestSupport.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), gateway.getComponent().getClassName());
        assertEquals(2438, gateway.getIntExtra("chinapnr_pay_way_key", 0));
        assertTrue(gateway.getStringExtra("pay_param_info_key").contains(order.order_id));
        assertEquals("15", order.pay_type);
        assertEquals(1, server.state.payments.size());

        // Coming back from a gateway built from that intent leaves the pay page open and the order
        // status at 0.
        Mall.returnTo(pay, Robolectric.buildActivity(PayWayActivity.class, gateway).setup().get());
        assertFalse(pay.isFinishing());
        assertEquals(0, order.status);
    }
}
