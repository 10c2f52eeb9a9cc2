/*
 * Ships an order, opens 查看物流 from the mall orders list, and expects the carrier, the waybill taken
 * from the server, the status and the trace lines.
 */
package com.evdevex.baoshihui.orders;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertTrue;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.activity.LogisticsDetailActivity;

import org.junit.Test;

/** 查看物流: the carrier, the waybill number, the status and the trace of a shipped store order. */
public class LogisticsDetailActivityTest extends OrderTestBase {

    @Test
    public void shippedOrderShowsCarrierNumberStatusAndTrace() throws Exception {
        String id = order("1:100101");
        paidAndShipped(id, false);
        String waybill;
        // The waybill is read under the state's lock, from the first shop of the order.
        synchronized (server.state) {
            waybill = server.state.order(id).shops.get(0).express_no;
        }
        MainActivity main = mallOrders();
        see(main, "查看物流");
        tap(main, "查看物流");
        LogisticsDetailActivity logistics = next(main, LogisticsDetailActivity.class);
        // The waybill also appears inside the shipping line, after the carrier name.
        see(logistics, waybill);
        assertTrue(texts(logistics).containsAll(asList("顺丰快递", "运输中", "商家已发货，顺丰快递快递单号：" + waybill,
                "快件已从官方自营店所在地发出，正在运输途中")));
    }
}
