// Stand-in backend, part of StubServer: the app's PersonalService (personal/*) — private customisation
// categories, requests and the list of my requests.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

final class PersonalRoutes {
    static final String[] STATUS = {"待处理", "处理中", "已完成"};

    private PersonalRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.on("personal/index", r -> {
            JsonObject c = s.catObj("customize");
            List<Object> cats = new ArrayList<>();
            for (JsonObject o : objects(c.get("categories"))) cats.add(m("id", num(o, "id"), "title", str(o, "title")));
            return m("adverts", c.get("adverts"), "categories", cats);
        });

        s.on("personal/detaile", r -> {
            State.User u = r.verified();
            JsonObject cat = byId(objects(s.catObj("customize").get("categories")), r.s("cid", ""));
            if (cat == null) throw new Refuse("请选择定制类型");
            State.Custom c = new State.Custom();
            c.id = st.nextId();
            c.uid = u.uid;
            c.cid = num(cat, "id");
            c.content = r.need("content", "请输入您的需求");
            c.ctime = now();
            st.customs.add(c);
            r.info = "提交成功，我们会尽快与您联系";
            return null;
        });

        s.on("personal/orderList", r -> {
            State.User u = r.user();
            String key = r.s("key", "").trim();
            List<JsonObject> cats = objects(s.catObj("customize").get("categories"));
            List<Object> out = new ArrayList<>();
            for (State.Custom c : reversed(st.customs)) {
                if (c.uid != u.uid || c.isdel) continue;
                JsonObject cat = byId(cats, String.valueOf(c.cid));
                if (!key.isEmpty() && !c.content.contains(key) && !str(cat, "title").contains(key)) continue;
                out.add(m("id", c.id, "uid", u.uid, "uname", isEmpty(u.user_name) ? u.nickname : u.user_name,
                        "umobile", u.mobile, "cid", c.cid, "content", c.content, "status", c.status, "isdel", c.isdel,
                        "ctime", c.ctime, "type", "personal", "pic", str(cat, "pic"), "type_name", str(cat, "title"),
                        "type_pic", str(cat, "pic"), "status_name", STATUS[Math.max(0, Math.min(2, c.status))],
                        "appointment_str", minute(c.ctime)));
            }
            return list(r.page(out, 10));
        });
    }
}
