// Stand-in backend, part of StubServer: the app's TravelService ({path}/index, morelist, detaile, suborder
// for travel, medical, restaurant, pet, disport, literary; also carservice's travel/detaile) — lifestyle
// service categories, lists, details and bookings.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

final class TravelRoutes {
    static final List<String> PATHS = Arrays.asList("travel", "medical", "restaurant", "pet", "disport", "literary");

    private TravelRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.on("{path}/index", r -> index(s, r.servicePath));

        s.on("{path}/morelist", r -> list(morelist(s, r, r.servicePath)));

        // Any service by id: the car-affairs detail screen also asks travel/detaile.
        s.on("{path}/detaile", r -> {
            JsonObject sv = byId(s.cat("services"), r.s("sid", ""));
            if (sv == null) throw new Refuse("服务不存在");
            State.User u = r.userOrNull();
            boolean fav = false;
            if (u != null)
                for (State.Fav f : st.favs) fav |= f.uid == u.uid && f.type == 2 && f.target.equals(str(sv, "id"));
            JsonObject cate = byId(objects(type(s, str(sv, "path")).get("cate")), str(sv, "cid"));
            return m("id", num(sv, "id"), "cid", num(sv, "cid"), "type", str(sv, "path"), "storeid", num(sv, "storeid"),
                    "name", str(sv, "name"), "descr", str(sv, "descr"), "stock", str(sv, "stock"),
                    "price", str(sv, "price"), "stime", str(sv, "stime"), "address", str(sv, "address"),
                    "mapaddr", str(sv, "mapaddr"), "lng", str(sv, "lng"), "lat", str(sv, "lat"),
                    "click", str(sv, "click"), "ctime", str(sv, "ctime"), "isopen", "1", "isrec", str(sv, "isrec"),
                    "isdel", "0", "sort", str(sv, "sort"), "isfav", fav, "serviceType", str(sv, "path"),
                    "cname", str(cate, "title"));
        });

        s.on("{path}/suborder", r -> {
            State.User u = r.verified();
            JsonObject sv = byId(s.cat("services"), r.s("sid", ""));
            if (sv == null || !str(sv, "path").equals(r.servicePath)) throw new Refuse("服务不存在");
            if (num(sv, "stock") <= 0) throw new Refuse("该服务已约满");
            State.Booking b = booking(s, u, sv, "FW");
            b.appointment_str = r.need("dates", "请选择预约时间");
            b.appointment_time = CarRoutes.parse(b.appointment_str);
            b.remark = r.s("remark", "");
            b.contact = isEmpty(u.user_name) ? u.nickname : u.user_name;
            b.mobile = u.mobile;
            r.info = "预约成功";
            return null;
        });
    }

    /** The category block of data.json "service_types" for a path (name, pic, adverts, cate). */
    static JsonObject type(StubServer s, String path) {
        return s.catObj("service_types." + path);
    }

    static String pathName(StubServer s, String path) {
        return str(type(s, path), "name");
    }

    static Map<String, Object> index(StubServer s, String path) {
        JsonObject t = type(s, path);
        List<Object> hot = new ArrayList<>();
        for (Map<String, Object> sv : services(s, path)) if ("1".equals(sv.get("isrec"))) hot.add(strip(sv));
        return m("adverts", t.get("adverts"), "service", hot, "cate", t.get("cate"));
    }

    /** A page of a path's services, by category (cid), keyword (key), hottest first when more is "1". */
    static List<Object> morelist(StubServer s, Req r, String path) {
        long cid = r.l("cid", 0);
        String key = r.s("key", "").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> sv : services(s, path)) {
            if (cid > 0 && !String.valueOf(cid).equals(sv.get("cid"))) continue;
            if (!key.isEmpty() && !((String) sv.get("name")).contains(key) && !((String) sv.get("descr")).contains(key))
                continue;
            list.add(sv);
        }
        if ("1".equals(r.s("more")))
            list.sort(Comparator.comparingLong((Map<String, Object> sv) -> Long.parseLong((String) sv.get("click"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sv : r.page(list, 10)) out.add(strip(sv));
        return out;
    }

    /** A path's services as ServiceBean fields (plus isrec for filtering), in catalogue order. */
    private static List<Map<String, Object>> services(StubServer s, String path) {
        List<JsonObject> cates = objects(type(s, path).get("cate"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject sv : s.cat("services")) {
            if (!str(sv, "path").equals(path)) continue;
            int favs = 0;
            for (State.Fav f : s.state.favs) if (f.type == 2 && f.target.equals(str(sv, "id"))) favs++;
            out.add(m("click", str(sv, "click"), "cid", str(sv, "cid"), "c_name", str(byId(cates, str(sv, "cid")), "title"),
                    "id", str(sv, "id"), "name", str(sv, "name"), "pic", str(sv, "pic"),
                    "favnum", String.valueOf(num(sv, "favnum") + favs), "descr", str(sv, "descr"),
                    "storeid", str(sv, "storeid"), "isrec", str(sv, "isrec")));
        }
        return out;
    }

    private static Map<String, Object> strip(Map<String, Object> sv) {
        Map<String, Object> out = m();
        out.putAll(sv);
        out.remove("isrec");
        return out;
    }

    /** A new booking (kind "service") of a catalogue service for a user. */
    static State.Booking booking(StubServer s, State.User u, JsonObject sv, String prefix) {
        State st = s.state;
        JsonObject t = type(s, str(sv, "path"));
        State.Booking b = new State.Booking();
        b.id = st.nextId();
        b.order_no = prefix + b.id;
        b.uid = u.uid;
        b.kind = "service";
        b.path = str(sv, "path");
        b.sid = num(sv, "id");
        b.typeid = (int) num(sv, "cid");
        b.type_name = str(t, "name");
        b.type_pic = str(t, "pic");
        b.service_name = str(sv, "name");
        b.service_pic = str(sv, "pic");
        b.pay_price = money(money(str(sv, "price")));
        b.ctime = now();
        st.bookings.add(b);
        return b;
    }
}
