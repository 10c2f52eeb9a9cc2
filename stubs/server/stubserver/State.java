// Stand-in backend's in-memory state (users, sessions, codes, vehicles, bookings, cart, orders ...): part of
// the stand-in for the app's backend server, see StubServer. Public fields so tests can read them back.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {
    public static class User {
        public long uid;
        public String mobile, password, nickname, gender = "0", pic = "", path = "", level = "普通会员",
                user_name = "", etime = "0", openid = "", thirdtype = "", source = "", source_other = "";
        public int auth;
        public long ctime;
    }

    public static class Code {
        public String mobile, type, code;
        public long expires;
    }

    public static class Monitor {
        public int passageway;
        public String serial, name, code;
    }

    public static class Vehicle {
        public long id, uid, sub, sub_cate, ctime;
        public String car, platename, plateid, color, vin, engineid, accessToken = "";
        public boolean isdefault, status;
        public List<Monitor> monitors = new ArrayList<>();

        public String plate() {
            return (platename == null ? "" : platename) + (plateid == null ? "" : plateid);
        }
    }

    public static class Message {
        public long id, uid, ctime;
        /** the list filter the app sends as type: "3" first tab, "0" second tab */
        public String kind;
        public int type;
        public String title, descr, url = "", orderid = "", ordertype = "";
        public boolean isread;
    }

    public static class Consult {
        public long id, uid, carid, ctime;
        public int type;
        public String carnumber, content, reply = "";
        public boolean isread;
    }

    public static class Fav {
        public long id, uid, ctime;
        public int type;
        public String target;
    }

    /** A lifestyle/car-affairs booking (kind "service") or a car-service order (kind "luxury_car"). */
    public static class Booking {
        public long id, uid, sid, appointment_time, ctime, pay_time;
        public String order_no, kind, path = "", type_name = "", type_pic = "", service_name = "", service_pic = "",
                contact = "", mobile = "", carid = "", carnumber = "", remark = "", ids = "", positionid = "",
                appointment_str = "", pay_price = "0.00", pay_type = "", failure = "";
        public int typeid;
        /** 2 预约中, 3 预约成功, 4 预约失败 (also cancelled), 5 预约已完成 */
        public int status = 2;
        public boolean is_cancel, ispay, isdel;
    }

    public static class Custom {
        public long id, uid, cid, ctime;
        public String content;
        /** 0 待处理, 1 处理中, 2 已完成 */
        public int status;
        public boolean isdel;
    }

    public static class CartLine {
        public long uid;
        public String goodsid, skuid;
        public int number;
    }

    public static class Address {
        public long id, uid;
        public String contact, mobile, province, city, area, address;
        public boolean isdefault;
    }

    public static class Item {
        public String skuid, goodsid, title, price, paramstr, pic;
        public int number;
        public boolean isrefund;
    }

    public static class ShopOrder {
        public String storeid, shop_name, shop_order_id, express_id, express_name, express_price = "0.00",
                remark = "", express_no = "";
        public boolean deliver, deleted;
        public long deliver_time, confirm_time, complete_time;
        public boolean is_evaluate;
        public List<Item> items = new ArrayList<>();
    }

    public static class MallOrder {
        public long id, uid, ctime, cancel_time, pay_time;
        public String order_id, cancel_msg = "", pay_type = "";
        /** 0 unpaid, 1 paid */
        public int status;
        public boolean is_cancel, deleted;
        public long address_id;
        public String contact, mobile, address;
        public String invoicetype = "", invoceform = "", invoice = "", identifier = "", company = "",
                companyaddress = "", bank = "", account = "", tel = "";
        public List<ShopOrder> shops = new ArrayList<>();
    }

    public static class AfterSale {
        public long ctime;
        public String server_id, order_id, storeid, skuid, content, reply = "";
        /** 1 return goods, 2 refund only */
        public int type;
        /** 1 审核中, 2 处理中, 3 已完成, 4 已拒绝 */
        public int status = 1;
        public long uid;
        public boolean deleted;
        public List<String> pics = new ArrayList<>();
    }

    public static class Comment {
        public long id, uid, ctime;
        public String goodsid, skuid, orderid, content, price, paramstr;
        public int star1, number;
        public List<String> album = new ArrayList<>();
    }

    public static class Payment {
        public String order_no, type, pay_type, total_price, cost_price;
        public long uid, ctime;
    }

    public final List<User> users = new ArrayList<>();
    /** token -> uid */
    public final Map<String, Long> sessions = new LinkedHashMap<>();
    /** mobile|type -> code; lastCodes: mobile -> last code issued */
    public final Map<String, Code> codes = new HashMap<>();
    public final Map<String, Code> lastCodes = new HashMap<>();
    /** third-party profiles seen at thirdlogin, "type:openid" -> {name, icon} */
    public final Map<String, String[]> thirdProfiles = new HashMap<>();
    public final List<Vehicle> vehicles = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Consult> consults = new ArrayList<>();
    public final List<Fav> favs = new ArrayList<>();
    /** reserved time slots: timestamp -> count */
    public final Map<Long, Integer> slots = new HashMap<>();
    public final List<Booking> bookings = new ArrayList<>();
    public final List<String> inspections = new ArrayList<>();
    public final List<Custom> customs = new ArrayList<>();
    public final List<CartLine> cart = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<MallOrder> orders = new ArrayList<>();
    public final List<AfterSale> afters = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    /** uid -> search keywords, newest first */
    public final Map<Long, List<String>> searches = new HashMap<>();
    /** upload id -> bytes, served at /api/upload/<id> */
    public final Map<String, byte[]> uploads = new HashMap<>();

    private long seq = 1000;

    State() {
        seed();
    }

    public long nextId() {
        return ++seq;
    }

    public User user(long uid) {
        for (User u : users) if (u.uid == uid) return u;
        return null;
    }

    public User byMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public Booking booking(String orderNo) {
        for (Booking b : bookings) if (b.order_no.equals(orderNo)) return b;
        return null;
    }

    public MallOrder order(String orderId) {
        for (MallOrder o : orders) if (o.order_id.equals(orderId)) return o;
        return null;
    }

    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.uid);
        return token;
    }

    /** The user whose session was made last, or null when none was. */
    public User lastSessionUser() {
        Long uid = null;
        for (Long owner : sessions.values()) uid = owner;
        return uid == null ? null : user(uid);
    }

    void paid(String orderNo) {
        long t = StubServer.now();
        MallOrder o = order(orderNo);
        if (o != null && o.status == 0 && !o.is_cancel) {
            o.status = 1;
            o.pay_time = t;
            if (o.pay_type.isEmpty()) o.pay_type = "15";
            return;
        }
        Booking b = booking(orderNo);
        if (b != null && !b.ispay && !b.is_cancel) {
            b.ispay = true;
            b.pay_time = t;
            if (b.pay_type.isEmpty()) b.pay_type = "15";
        }
    }

    void ship(String orderId, String storeId) {
        MallOrder o = order(orderId);
        if (o == null || o.status != 1) return;
        for (ShopOrder s : o.shops) {
            if (s.storeid.equals(storeId) && !s.deliver) {
                s.deliver = true;
                s.deliver_time = StubServer.now();
                s.express_no = (s.express_name.contains("京东") ? "JD" : s.express_name.contains("中通") ? "75" : "SF")
                        + (1000000000L + nextId());
            }
        }
    }

    private void seed() {
        long t = StubServer.now();
        User a = new User();
        a.uid = 10001;
        a.mobile = "13800000000";
        a.password = "123456";
        a.nickname = "测试用户";
        a.gender = "1";
        a.user_name = "张伟";
        a.level = "金卡会员";
        a.pic = "img/level_gold.png";
        a.path = "img/avatar_10001.png";
        a.etime = String.valueOf(t + 365L * 24 * 3600);
        a.auth = 1;
        a.ctime = t;
        users.add(a);

        User b = new User();
        b.uid = 10002;
        b.mobile = "13900000000";
        b.password = "123456";
        b.nickname = "新用户";
        b.pic = "img/level_normal.png";
        b.path = "img/avatar_10002.png";
        b.auth = 0;
        b.ctime = t;
        users.add(b);

        Vehicle v = new Vehicle();
        v.id = nextId();
        v.uid = a.uid;
        v.sub = 1;
        v.sub_cate = 111;
        v.car = "奥迪 A4L 2019款 40 TFSI 时尚型";
        v.platename = "京";
        v.plateid = "A12345";
        v.color = "黑色";
        v.vin = "LFV2A24G3K3000001";
        v.engineid = "DKW000001";
        v.isdefault = true;
        v.status = true;
        v.ctime = t;
        v.accessToken = "at.stub." + v.id;
        Monitor mo = new Monitor();
        mo.passageway = 1;
        mo.serial = "D12345678";
        mo.name = "车库摄像头";
        mo.code = "ABCDEF";
        v.monitors.add(mo);
        vehicles.add(v);

        message(a.uid, "3", 1, "系统通知", "欢迎使用会员服务，完善资料可享更多权益。", true, t - 86400 * 3);
        message(a.uid, "3", 4, "会员活动", "本月会员日：精选服务限时优惠。", false, t - 86400);
        Message m = message(a.uid, "0", 2, "预约提醒", "您的车辆保养预约已受理，请按时到店。", false, t - 7200);
        m.ordertype = "car";
        m = message(a.uid, "0", 2, "预约提醒", "您的服务预约已受理。", false, t - 3600);
        m.ordertype = "service";
        message(a.uid, "0", 3, "订单通知", "您的商城订单状态有更新。", false, t - 600);

        Address ad = new Address();
        ad.id = nextId();
        ad.uid = a.uid;
        ad.contact = "张伟";
        ad.mobile = "13800000000";
        ad.province = "110000";
        ad.city = "110100";
        ad.area = "110105";
        ad.address = "建国路88号";
        ad.isdefault = true;
        addresses.add(ad);
    }

    private Message message(long uid, String kind, int type, String title, String descr, boolean read, long ctime) {
        Message m = new Message();
        m.id = nextId();
        m.uid = uid;
        m.kind = kind;
        m.type = type;
        m.title = title;
        m.descr = descr;
        m.isread = read;
        m.ctime = ctime;
        if (type == 1 || type == 4) m.url = "wap/notice?id=" + m.id;
        messages.add(m);
        return m;
    }
}
