/*
 * Holds one car service order's detail: status fields, action buttons, key/val record rows, order
 * entries reusing CarServiceOrderListBean's InfoBean, and payment rows. The payment rows have the
 * same four fields that BookingOrderDetail's payRecordString joins. Unlike the list bean, nothing
 * here is Parcelable.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class CarServiceOrderDetailBean {

    public String orderid;
    public String status;
    public String status_name;
    public List<ButtonBean> button;
    public List<RecordBean> record;
    public List<CarServiceOrderListBean.ListBean.InfoBean> info;
    public List<OrderPay> order_pay;

    public static class RecordBean {

        public String key;
        public String val;

    }

    public static class OrderPay{
        public String pay_price;
        public String pay_time;
        public String payprice;
        public String paytime;
    }
}
