// Stand-in backend, part of StubServer: the app's ServiceOrderService (serviceorder/*) — service bookings
// and car-service orders by status, details, cancelling, and the payment parameters for the pay SDK.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

final class ServiceOrderRoutes {
    private ServiceOrderRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.on("serviceorder/orderlist", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Booking b : bookings(st, r, "service")) out.add(simple(b));
            return list(r.page(out, 10));
        });

        s.on("serviceorder/orderdetail", r -> {
            State.Booking b = own(st, r);
            Map<String, Object> d = simple(b);
            d.put("record", record(b));
            d.put("order_pay", orderPay(b));
            return d;
        });

        s.on("serviceorder/carorderlist", r -> {
            List<Object> out = new ArrayList<>();
            List<State.Booking> all = bookings(st, r, "luxury_car");
            for (State.Booking b : r.page(all, 10))
                out.add(m("ispay", b.ispay ? 1 : 0, "type_name", b.type_name, "type_pic", b.type_pic,
                        "status", String.valueOf(b.status), "orderid", b.order_no, "status_name", statusName(b),
                        "info", infos(b), "button", buttons(b)));
            return m("nums", all.size(), "page", Math.max(1, r.i("page", 1)), "list", out);
        });

        s.on("serviceorder/carorderdetail", r -> {
            State.Booking b = own(st, r);
            return m("orderid", b.order_no, "status", String.valueOf(b.status), "status_name", statusName(b),
                    "button", buttons(b), "record", record(b), "info", infos(b), "order_pay", orderPay(b));
        });

        s.on("serviceorder/ordercancel", r -> {
            State.Booking b = own(st, r);
            if (b.is_cancel || b.status != 2) throw new Refuse("该订单当前状态不能取消");
            b.is_cancel = true;
            b.status = 4;
            b.failure = "用户取消";
            if (b.kind.equals("luxury_car") && st.slots.getOrDefault(b.appointment_time, 0) > 0)
                st.slots.put(b.appointment_time, st.slots.get(b.appointment_time) - 1);
            r.info = "取消成功";
            return null;
        });

        s.on("serviceorder/getPay", r -> {
            State.User u = r.user();
            String no = r.need("order_no", "订单不存在");
            String payType = r.need("pay_type", "请选择支付方式");
            String amount;
            State.MallOrder o = st.order(no);
            State.Booking b = st.booking(no);
            if (o != null && o.uid == u.uid && !o.deleted) {
                if (o.is_cancel) throw new Refuse("订单已取消");
                if (o.status != 0) throw new Refuse("订单已支付");
                amount = GoodsRoutes.total(o);
                o.pay_type = payType;
            } else if (b != null && b.uid == u.uid && !b.isdel) {
                if (b.is_cancel) throw new Refuse("订单已取消");
                if (b.ispay) throw new Refuse("订单已支付");
                amount = b.pay_price;
                b.pay_type = payType;
            } else {
                throw new Refuse("订单不存在");
            }
            State.Payment p = new State.Payment();
            p.order_no = no;
            p.type = r.s("type", "");
            p.pay_type = payType;
            p.total_price = r.s("total_price", amount);
            p.cost_price = r.s("cost_price", "");
            p.uid = u.uid;
            p.ctime = now();
            st.payments.add(p);
            String params = s.gson.toJson(m("mer_cust_id", "stub-merchant", "ord_id", no, "trans_amt", amount,
                    "pay_type", payType, "mer_priv", p.type, "goods_desc", "订单" + no));
            return m("merchantPayUrl", "wap/paygate", "merchantParams", params);
        });
    }

    /** The caller's bookings of one kind (field type), filtered by status (1 or 0 = all) and key; newest first. */
    private static List<State.Booking> bookings(State st, Req r, String defKind) {
        State.User u = r.user();
        String kind = r.s("type", defKind);
        int status = r.i("status", 1);
        String key = r.s("key", "").trim();
        List<State.Booking> out = new ArrayList<>();
        for (State.Booking b : reversed(st.bookings)) {
            if (b.uid != u.uid || b.isdel || !b.kind.equals(kind)) continue;
            if (status > 1 && b.status != status) continue;
            if (!key.isEmpty() && !b.order_no.contains(key) && !b.service_name.contains(key) && !b.type_name.contains(key))
                continue;
            out.add(b);
        }
        return out;
    }

    private static State.Booking own(State st, Req r) {
        State.Booking b = st.booking(r.need("order_no", "订单不存在"));
        if (b == null || b.uid != r.user().uid || b.isdel) throw new Refuse("订单不存在");
        return b;
    }

    static String statusName(State.Booking b) {
        if (b.is_cancel) return "已取消";
        switch (b.status) {
            case 2:
                return "预约中";
            case 3:
                return "预约成功";
            case 4:
                return "预约失败";
            default:
                return "预约已完成";
        }
    }

    static List<Object> buttons(State.Booking b) {
        List<Object> out = new ArrayList<>();
        boolean open = !b.is_cancel && (b.status == 2 || b.status == 3);
        if (open && !b.ispay && money(b.pay_price).signum() > 0) out.add(button("pay", "立即付款", true));
        if (!b.is_cancel && b.status == 2) out.add(button("cancel", "取消预约", false));
        if (!open && b.kind.equals("luxury_car")) out.add(button("appointmentcar", "再次预约", true));
        return out;
    }

    private static Map<String, Object> simple(State.Booking b) {
        return m("id", b.id, "order_no", b.order_no, "status", b.status, "type", b.kind, "sid", b.sid, "uid", b.uid,
                "typeid", b.typeid, "contact", b.contact, "mobile", b.mobile, "carid", b.carid, "carnumber", b.carnumber,
                "remark", b.remark, "appointment_time", b.appointment_time, "ctime", b.ctime, "isdel", b.isdel,
                "failure", b.failure, "discount", "0.00", "back", "0.00", "ispay", b.ispay, "is_cancel", b.is_cancel,
                "special", "", "service_name", b.service_name, "service_pic", b.service_pic, "type_name", b.type_name,
                "type_pic", b.type_pic, "status_name", statusName(b), "appointment_str", b.appointment_str,
                "button", buttons(b));
    }

    private static List<Object> record(State.Booking b) {
        List<Object> out = new ArrayList<>();
        out.add(m("key", "订单编号", "val", b.order_no));
        out.add(m("key", "服务项目", "val", b.service_name));
        out.add(m("key", "预约时间", "val", b.appointment_str));
        if (!b.contact.isEmpty()) out.add(m("key", "联系人", "val", b.contact));
        if (!b.mobile.isEmpty()) out.add(m("key", "联系电话", "val", b.mobile));
        if (!b.carnumber.isEmpty()) out.add(m("key", "车牌号", "val", b.carnumber));
        if (!b.remark.isEmpty()) out.add(m("key", "备注", "val", b.remark));
        out.add(m("key", "订单金额", "val", "¥" + b.pay_price));
        out.add(m("key", "下单时间", "val", time(b.ctime)));
        return out;
    }

    private static List<Object> orderPay(State.Booking b) {
        List<Object> out = new ArrayList<>();
        if (b.ispay)
            out.add(m("payprice", "支付金额", "pay_price", "¥" + b.pay_price, "paytime", "支付时间", "pay_time", time(b.pay_time)));
        return out;
    }

    private static List<Object> infos(State.Booking b) {
        List<Object> out = new ArrayList<>();
        out.add(m("id", String.valueOf(b.id), "sub", "", "order_no", b.order_no, "status", String.valueOf(b.status),
                "type", String.valueOf(b.typeid), "sid", String.valueOf(b.sid), "storeid", "1", "uid", String.valueOf(b.uid),
                "typeid", String.valueOf(b.typeid), "contact", b.contact, "mobile", b.mobile, "carid", b.carid,
                "carnumber", b.carnumber, "remark", b.remark, "appointment_time", String.valueOf(b.appointment_time),
                "ctime", String.valueOf(b.ctime), "isdel", b.isdel ? "1" : "0", "failure", b.failure, "discount", "0.00",
                "back", "0.00", "ispay", b.ispay ? "1" : "0", "is_cancel", b.is_cancel ? "1" : "0", "special", "",
                "serveid", b.ids, "erp_no", "", "source", "app", "pay_price", b.pay_price, "pry_time", time(b.pay_time),
                "pry_status", b.ispay ? "1" : "0", "isremind", "0", "stime", b.appointment_str, "etime", "",
                "positionid", b.positionid, "positionname", "", "projectname", b.service_name,
                "appointment_str", b.appointment_str));
        return out;
    }
}
