// Stand-in backend, part of StubServer: the app's CarService (carservice/*; its travel/detaile goes to
// TravelRoutes) — vehicles, car-service lists, car-affairs and maintenance bookings, consults, luxury cars.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

final class CarRoutes {
    private CarRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.on("carservice/index", r -> TravelRoutes.index(s, "carservice"));

        s.on("carservice/morelist", r -> list(TravelRoutes.morelist(s, r, "carservice")));

        s.on("carservice/index2", r -> {
            State.User u = r.userOrNull();
            State.Vehicle v = u == null ? null : defaultVehicle(st, u.uid);
            Map<String, Object> car = v == null ? m() : m("id", String.valueOf(v.id), "uid", String.valueOf(v.uid),
                    "car", v.car, "platename", v.platename, "plateid", v.plateid, "carid", v.plate(), "color", v.color,
                    "vin", v.vin, "engineid", v.engineid, "isdefault", v.isdefault ? "1" : "0");
            List<JsonObject> lists = s.cat("car_services");
            return m("carlist", car, "servicelist1", lists.get(0), "servicelist2", lists.get(1));
        });

        s.on("carservice/carlist", r -> {
            State.User u = r.user();
            List<Object> out = new ArrayList<>();
            for (State.Vehicle v : st.vehicles) if (v.uid == u.uid) out.add(vehicle(u, v));
            return list(out);
        });

        s.on("carservice/editcar", r -> {
            State.User u = r.user();
            String carid = r.s("carid");
            JsonObject model = model(s, r.l("sub", 0), r.l("sub_cate", 0));
            if (model == null) throw new Refuse("请选择车型");
            String platename = r.need("platename", "请选择车牌归属地");
            String plateid = r.need("plateid", "请输入车牌号").toUpperCase();
            State.Vehicle v;
            if (isEmpty(carid)) {
                r.verified();
                v = new State.Vehicle();
                v.id = st.nextId();
                v.uid = u.uid;
                v.ctime = now();
                v.isdefault = defaultVehicle(st, u.uid) == null;
            } else {
                v = own(st, u, carid);
            }
            for (State.Vehicle o : st.vehicles)
                if (o != v && (platename + plateid).equals(o.plate())) throw new Refuse("该车牌已绑定");
            v.sub = r.l("sub", 0);
            v.sub_cate = r.l("sub_cate", 0);
            v.car = r.s("car", str(model, "fullname"));
            v.platename = platename;
            v.plateid = plateid;
            v.color = r.s("color", "");
            v.vin = r.s("vin", "");
            v.engineid = r.s("engineid", "");
            if (isEmpty(carid)) {
                st.vehicles.add(v);
                r.info = "添加成功，请等待审核";
            } else {
                r.info = "修改成功";
            }
            return null;
        });

        s.on("carservice/setdefault", r -> {
            State.User u = r.user();
            State.Vehicle v = own(st, u, r.s("id"));
            for (State.Vehicle o : st.vehicles) if (o.uid == u.uid) o.isdefault = o == v;
            r.info = "设置成功";
            return null;
        });

        s.on("carservice/inspectorder", r -> {
            State.User u = r.user();
            List<String> cars = ids(r.s("carid"));
            if (cars.isEmpty()) throw new Refuse("请选择车辆");
            for (String id : cars) own(st, u, id);
            for (String id : cars) st.inspections.add(u.uid + ":" + id);
            r.info = "年检预约已提交";
            return null;
        });

        s.on("carservice/consults", r -> {
            State.User u = r.verified();
            State.Vehicle v = own(st, u, r.s("carid"));
            int type = r.i("type", 0);
            if (type != 1 && type != 2) throw new Refuse("请选择服务类型");
            State.Consult c = new State.Consult();
            c.id = st.nextId();
            c.uid = u.uid;
            c.carid = v.id;
            c.carnumber = r.s("carnumber", v.plateid);
            c.type = type;
            c.content = r.need("content", "请输入服务备注");
            c.ctime = now();
            st.consults.add(c);
            r.info = "提交成功，顾问将尽快回复";
            return null;
        });

        s.on("carservice/suborder", r -> {
            State.User u = r.verified();
            JsonObject sv = byId(s.cat("services"), r.s("sid", ""));
            if (sv == null || !str(sv, "path").equals("carservice")) throw new Refuse("服务不存在");
            String dates = r.need("dates", "请选择预约时间！");
            String contact = r.need("contact", "请输入姓名");
            String mobile = r.need("mobile", "请输入手机号");
            State.Vehicle v = own(st, u, r.s("carid"));
            State.Booking b = TravelRoutes.booking(s, u, sv, "FW");
            b.contact = contact;
            b.mobile = mobile;
            b.carid = String.valueOf(v.id);
            b.carnumber = r.s("carnumber", v.plate());
            b.appointment_str = dates.trim();
            b.appointment_time = parse(dates.trim());
            r.info = "预约成功";
            return null;
        });

        s.on("carservice/suborders", r -> {
            State.User u = r.verified();
            List<String> ids = ids(r.s("ids"));
            if (ids.isEmpty()) throw new Refuse("请选择服务");
            long ts = r.l("imestamp", -1);
            if (!WelcomeRoutes.isSlot(s.catObj("slots"), ts)) throw new Refuse("请选择预约时间");
            String contact = r.need("contact", "请输入姓名");
            String mobile = r.need("mobile", "请输入手机号");
            State.Vehicle v = own(st, u, r.s("carid"));
            StringBuilder names = new StringBuilder();
            BigDecimal total = BigDecimal.ZERO;
            String typeName = null;
            for (String id : ids) {
                JsonObject son = null;
                for (JsonObject list : s.cat("car_services")) {
                    JsonObject found = byId(objects(list.get("son")), id);
                    if (found != null) {
                        son = found;
                        if (typeName == null) typeName = str(list, "title");
                    }
                }
                if (son == null) throw new Refuse("服务不存在");
                names.append(names.length() == 0 ? "" : "、").append(str(son, "title"));
                total = total.add(money(str(son, "price")));
            }
            State.Booking b = new State.Booking();
            b.id = st.nextId();
            b.order_no = "CS" + b.id;
            b.uid = u.uid;
            b.kind = "luxury_car";
            b.typeid = r.i("type", 0);
            b.type_name = typeName;
            b.type_pic = "img/car_service.png";
            b.service_name = names.toString();
            b.ids = String.join(",", ids);
            b.contact = contact;
            b.mobile = mobile;
            b.carid = String.valueOf(v.id);
            b.carnumber = r.s("carnumber", v.plate());
            b.remark = r.s("remark", "");
            b.positionid = r.s("positionid", "");
            b.appointment_time = ts;
            b.appointment_str = minute(ts);
            b.pay_price = money(total);
            b.ctime = now();
            st.bookings.add(b);
            r.info = "预约成功";
            return null;
        });

        s.on("carservice/lcarlist", r -> {
            List<JsonObject> all = s.cat("luxury_cars");
            return m("nums", all.size(), "page", Math.max(1, r.i("page", 1)), "list", r.page(all, 10));
        });
    }

    static State.Vehicle defaultVehicle(State st, long uid) {
        State.Vehicle first = null;
        for (State.Vehicle v : st.vehicles) {
            if (v.uid != uid) continue;
            if (v.isdefault) return v;
            if (first == null) first = v;
        }
        return first;
    }

    static State.Vehicle own(State st, State.User u, String id) {
        for (State.Vehicle v : st.vehicles) if (v.uid == u.uid && String.valueOf(v.id).equals(id)) return v;
        throw new Refuse("请选择车辆");
    }

    static Map<String, Object> vehicle(State.User u, State.Vehicle v) {
        List<Object> monitors = new ArrayList<>();
        for (State.Monitor mo : v.monitors)
            monitors.add(m("passageway", mo.passageway, "serial", mo.serial, "name", mo.name, "code", mo.code));
        return m("id", v.id, "uid", String.valueOf(v.uid), "sub", v.sub, "sub_cate", v.sub_cate, "car", v.car,
                "platename", v.platename, "plateid", v.plateid, "color", v.color, "vin", v.vin, "engineid", v.engineid,
                "isdel", false, "isopen", true, "sort", 0, "status", v.status, "etime", "", "ctime", v.ctime,
                "nickname", u.nickname, "carid", v.plate(), "accessToken", v.accessToken, "monitor", monitors);
    }

    /** The model (brand sub -> any series -> model sub_cate) in the brand tree, or null. */
    static JsonObject model(StubServer s, long brand, long model) {
        JsonObject b = byId(s.cat("brands"), String.valueOf(brand));
        if (b == null) return null;
        for (JsonObject p : objects(b.get("son"))) {
            JsonObject c = byId(objects(p.get("son")), String.valueOf(model));
            if (c != null) return c;
        }
        return null;
    }

    static long parse(String dates) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(dates).getTime() / 1000;
            } catch (Exception ignored) {
            }
        }
        return 0;
    }
}
