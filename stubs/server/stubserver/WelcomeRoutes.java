// Stand-in backend, part of StubServer: the app's WelcomeService (welcome/*) — home banners and hotline,
// vehicle brand tree, registration sources, booking dates and time slots, share texts.
package stubserver;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.*;

final class WelcomeRoutes {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private WelcomeRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.on("welcome/index", r -> m("mobile", str(s.data, "hotline"), "list", s.cat("banners")));

        s.on("welcome/getsource", r -> {
            List<Object> list = new ArrayList<>();
            // type "2" marks the entry that needs the user's own text (其他).
            for (JsonObject source : s.cat("sources"))
                list.add(m("type", str(source, "type"), "select", false, "source", str(source, "source")));
            return list(list);
        });

        s.on("welcome/getcarparameter", r -> {
            Map<String, List<Object>> byInitial = new TreeMap<>();
            for (JsonObject b : s.cat("brands")) {
                List<Object> parents = new ArrayList<>();
                for (JsonObject p : objects(b.get("son"))) {
                    List<Object> children = new ArrayList<>();
                    for (JsonObject c : objects(p.get("son")))
                        children.add(m("id", num(c, "id"), "sub", num(p, "id"), "name", str(c, "name"),
                                "fullname", str(c, "fullname"), "color", str(c, "color"), "setcolor", c.get("setcolor")));
                    parents.add(m("id", num(p, "id"), "sub", num(b, "id"), "name", str(p, "name"), "son", children));
                }
                byInitial.computeIfAbsent(str(b, "initial"), k -> new ArrayList<>()).add(
                        m("id", num(b, "id"), "sub", 0, "initial", str(b, "initial"), "name", str(b, "name"), "son", parents));
            }
            return m("cityname", s.cat("plates"), "carlist", byInitial);
        });

        s.on("welcome/gettime", r -> {
            JsonObject service = byId(s.cat("services"), r.s("sid", ""));
            LocalDate today = LocalDate.now();
            LocalDate from = date(r.s("year"), today);
            LocalDate to = date(r.s("month"), from.plusDays(13));
            List<Object> list = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to) && list.size() < 62; d = d.plusDays(1)) {
                boolean open = service != null && !d.isBefore(today) && num(service, "stock") > 0;
                list.add(m("dates", d.toString(), "status", open,
                        "timestamp", d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
            }
            return list(list);
        });

        s.on("welcome/getdaytime", r -> {
            r.user();
            if (ids(r.s("ids")).isEmpty()) throw new Refuse("请选择服务");
            JsonObject conf = s.catObj("slots");
            int capacity = (int) num(conf, "capacity");
            List<Object> days = new ArrayList<>();
            for (LocalDate d : workDays(conf)) {
                List<Object> buytime = new ArrayList<>();
                for (String h : strings(conf.get("hours"))) {
                    long ts = slot(d, h);
                    boolean free = st.slots.getOrDefault(ts, 0) < capacity;
                    buytime.add(m("timestamp", ts, "hours", h, "status", free ? 1 : 0, "desrc", free ? "可预约" : "已约满"));
                }
                days.add(m("week", WEEK[d.getDayOfWeek().getValue() - 1], "date",
                        d.format(DateTimeFormatter.ofPattern("MM-dd")), "buytime", buytime));
            }
            return m("rule_getdaytime", str(conf, "rule"), "work_days", days);
        });

        s.on("welcome/setdaytime", r -> {
            r.user();
            if (ids(r.s("ids")).isEmpty()) throw new Refuse("请选择服务");
            long ts = r.l("timestamp", -1);
            JsonObject conf = s.catObj("slots");
            if (!isSlot(conf, ts)) throw new Refuse("请选择预约时间");
            int used = st.slots.getOrDefault(ts, 0);
            if (used >= num(conf, "capacity")) throw new Refuse("该时间段已约满，请选择其他时间");
            st.slots.put(ts, used + 1);
            r.info = "时间已锁定";
            return m("positionid", String.valueOf(st.nextId()));
        });

        s.on("welcome/get_shares", r -> {
            String type = r.s("type", "");
            String id = r.s("objid", "");
            if (type.equals("android")) {
                JsonObject inv = s.catObj("invite");
                State.User u = r.userOrNull();
                return m("title", str(inv, "title"), "content", str(inv, "content"), "pic", str(inv, "pic"),
                        "url", "wap/qrcode?type=android&uid=" + (u == null ? "" : u.uid));
            }
            JsonObject goods = type.equals("1") ? byId(s.cat("mall.products"), id) : null;
            if (goods != null)
                return m("title", str(goods, "title"), "content", str(goods, "descr"),
                        "pic", strings(goods.get("pics")).get(0), "url", "wap/goodsdetail?id=" + id);
            JsonObject service = byId(s.cat("services"), id);
            if (service == null) throw new Refuse("分享内容不存在");
            String page = str(service, "path").equals("carservice") ? "cardetail" : "traveldetail";
            return m("title", str(service, "name"), "content", str(service, "descr"), "pic", str(service, "pic"),
                    "url", "wap/" + page + "?id=" + id);
        });
    }

    static List<LocalDate> workDays(JsonObject conf) {
        List<LocalDate> out = new ArrayList<>();
        List<String> closed = strings(conf.get("closed"));
        for (LocalDate d = LocalDate.now().plusDays(1); out.size() < num(conf, "days"); d = d.plusDays(1)) {
            DayOfWeek w = d.getDayOfWeek();
            if (!closed.contains(String.valueOf(w.getValue()))) out.add(d);
        }
        return out;
    }

    static long slot(LocalDate d, String hour) {
        return d.atTime(LocalTime.parse(hour)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static boolean isSlot(JsonObject conf, long ts) {
        for (LocalDate d : workDays(conf))
            for (String h : strings(conf.get("hours"))) if (slot(d, h) == ts) return true;
        return false;
    }

    private static LocalDate date(String s, LocalDate def) {
        try {
            return LocalDate.parse(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
