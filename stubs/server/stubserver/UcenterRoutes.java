// Stand-in backend, part of StubServer: the app's UcenterService (ucenter/*, except ucenter/address which is
// in GoodsRoutes) — profile, avatar, password and phone changes, messages, consult replies, favourites,
// my comments, help articles.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

final class UcenterRoutes {
    private UcenterRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.on("ucenter/index", r -> userCenter(st, r.user()));

        s.on("ucenter/basic", r -> {
            State.User u = r.user();
            if ("set".equals(r.s("type"))) {
                String nickname = r.need("nickname", "请输入姓名");
                // 0: the app's gender picker was not opened; the stored gender stays.
                int gender = r.i("gender", -1);
                if (gender != 0 && gender != 1 && gender != 2) throw new Refuse("请选择性别");
                u.nickname = nickname;
                if (gender != 0) u.gender = String.valueOf(gender);
                r.info = "修改成功";
            }
            return userCenter(st, u);
        });

        s.on("ucenter/icon", r -> {
            State.User u = r.user();
            List<Upload> files = r.files("icon");
            if (files.isEmpty() || files.get(0).bytes.length == 0) throw new Refuse("请选择头像");
            u.path = store(st, files.get(0));
            r.info = "头像上传成功";
            return null;
        });

        s.on("ucenter/changepwd", r -> {
            State.User u = r.user();
            String mobile = r.need("mobile", "请输入手机号");
            String codes = r.need("codes", "验证码不能为空");
            String password = LoginRoutes.password(r.s("password"));
            if (!password.equals(r.s("re_password"))) throw new Refuse("两次密码输入不一致");
            if (!mobile.equals(u.mobile)) throw new Refuse("手机号与当前账号不符");
            LoginRoutes.checkCode(st, mobile, "changepwd", codes);
            u.password = password;
            r.info = "密码修改成功";
            return null;
        });

        s.on("ucenter/changeMobile", r -> {
            State.User u = r.user();
            String mobile = r.need("mobile", "请输入原手机号");
            String codes = r.need("codes", "请输入原手机号验证码");
            String newmobile = LoginRoutes.mobile(r.need("newmobile", "请输入新手机号"));
            String newcodes = r.need("newcodes", "请输入新手机号验证码");
            if (!mobile.equals(u.mobile)) throw new Refuse("原手机号与当前账号不符");
            if (st.byMobile(newmobile) != null) throw new Refuse("该手机号已注册");
            LoginRoutes.checkCode(st, mobile, "unbindmobile", codes);
            LoginRoutes.checkCode(st, newmobile, "bindmobile", newcodes);
            u.mobile = newmobile;
            r.info = "手机号修改成功";
            return null;
        });

        s.on("ucenter/msglists", r -> {
            State.User u = r.user();
            String kind = r.s("type", "");
            List<Object> out = new ArrayList<>();
            for (State.Message msg : reversed(st.messages))
                if (msg.uid == u.uid && (kind.isEmpty() || kind.equals(msg.kind)))
                    out.add(m("id", String.valueOf(msg.id), "oid", String.valueOf(msg.id), "title", msg.title,
                            "descr", msg.descr, "url", msg.url, "orderid", msg.orderid, "ordertype", msg.ordertype,
                            "type", msg.type, "isread", msg.isread, "ctime_str", minute(msg.ctime)));
            return list(r.page(out, 10));
        });

        s.on("ucenter/consult_list", r -> {
            State.User u = r.user();
            List<Object> out = new ArrayList<>();
            for (State.Consult c : reversed(st.consults))
                if (c.uid == u.uid)
                    out.add(m("id", String.valueOf(c.id), "oid", String.valueOf(c.carid),
                            "title", (c.type == 1 ? "违章咨询" : "事故咨询") + " " + c.carnumber,
                            "descr", c.reply.isEmpty() ? c.content : c.reply, "url", "wap/consult?id=" + c.id,
                            "orderid", "", "ordertype", "", "type", 1, "isread", c.isread, "ctime_str", minute(c.ctime)));
            return list(r.page(out, 10));
        });

        s.on("ucenter/setnotice", r -> {
            State.User u = r.user();
            String id = r.need("id", "消息不存在");
            for (State.Message msg : st.messages)
                if (msg.uid == u.uid && String.valueOf(msg.id).equals(id)) {
                    msg.isread = true;
                    return null;
                }
            for (State.Consult c : st.consults)
                if (c.uid == u.uid && String.valueOf(c.id).equals(id)) {
                    c.isread = true;
                    return null;
                }
            throw new Refuse("消息不存在");
        });

        s.on("ucenter/addfav", r -> {
            State.User u = r.user();
            String id = r.need("id", "收藏对象不存在");
            int type = r.i("type", 0);
            if (type == 1 ? GoodsRoutes.product(s, id) == null : type != 2 || byId(s.cat("services"), id) == null)
                throw new Refuse("收藏对象不存在");
            for (State.Fav f : st.favs)
                if (f.uid == u.uid && f.type == type && f.target.equals(id)) {
                    st.favs.remove(f);
                    r.info = "已取消收藏";
                    return null;
                }
            State.Fav f = new State.Fav();
            f.id = st.nextId();
            f.uid = u.uid;
            f.type = type;
            f.target = id;
            f.ctime = now();
            st.favs.add(f);
            r.info = "收藏成功";
            return null;
        });

        s.on("ucenter/fav", r -> {
            State.User u = r.user();
            int type = r.i("type", 1);
            List<Object> out = new ArrayList<>();
            for (State.Fav f : reversed(st.favs)) {
                if (f.uid != u.uid || f.type != type) continue;
                if (type == 1) {
                    JsonObject p = GoodsRoutes.product(s, f.target);
                    JsonObject c = byId(s.cat("mall.categories"), str(p, "cid"));
                    out.add(m("id", String.valueOf(f.id), "title", str(p, "title"), "cate", str(c, "title"),
                            "price", str(p, "price"), "path", strings(p.get("pics")).get(0), "sid", f.target,
                            "name", str(p, "title"), "uid", String.valueOf(u.uid), "types", "1",
                            "ctime", String.valueOf(f.ctime), "paramstr", ""));
                } else {
                    JsonObject sv = byId(s.cat("services"), f.target);
                    out.add(m("id", String.valueOf(f.id), "title", str(sv, "name"),
                            "cate", TravelRoutes.pathName(s, str(sv, "path")), "price", str(sv, "price"),
                            "path", str(sv, "pic"), "sid", f.target, "name", str(sv, "name"),
                            "uid", String.valueOf(u.uid), "types", "2", "ctime", String.valueOf(f.ctime), "paramstr", ""));
                }
            }
            return list(r.page(out, 10));
        });

        s.on("ucenter/delCollection", r -> {
            State.User u = r.user();
            List<String> ids = ids(r.s("ids"));
            if (ids.isEmpty()) throw new Refuse("请选择要删除的收藏");
            int removed = 0;
            for (State.Fav f : new ArrayList<>(st.favs))
                if (f.uid == u.uid && ids.contains(String.valueOf(f.id))) {
                    st.favs.remove(f);
                    removed++;
                }
            if (removed == 0) throw new Refuse("收藏不存在");
            r.info = "删除成功";
            return null;
        });

        // #comment sends no paging fields (ListBean<CommentListBean>); #commentlist sends page/pageSize
        // (MyCommentListBean).
        s.on("ucenter/comment", r -> {
            State.User u = r.user();
            List<Object> out = new ArrayList<>();
            boolean paged = r.s("page") != null;
            for (State.Comment c : reversed(st.comments)) {
                if (c.uid != u.uid) continue;
                List<Object> album = new ArrayList<>();
                for (String a : c.album) album.add(paged ? pic(a) : a);
                if (!paged) {
                    out.add(m("id", String.valueOf(c.id), "icon", u.path, "nickname", u.nickname,
                            "ctime", String.valueOf(c.ctime), "content", c.content, "star1", String.valueOf(c.star1),
                            "paramstr", c.paramstr, "pic", album));
                    continue;
                }
                JsonObject p = GoodsRoutes.product(s, c.goodsid);
                out.add(m("id", String.valueOf(c.id), "goodsid", c.goodsid, "ctime", String.valueOf(c.ctime),
                        "title", str(p, "title"), "price", c.price, "costprice", str(p, "oprice"),
                        "descr", str(p, "descr"), "paramstr", c.paramstr, "content", c.content,
                        "path", pic(strings(p.get("pics")).get(0)), "skuid", c.skuid, "number", String.valueOf(c.number),
                        "star1", String.valueOf(c.star1), "icon", pic(u.path), "nickname", u.nickname, "album", album));
            }
            return list(paged ? r.page(out, 10) : out);
        });

        s.on("ucenter/helps", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject h : s.cat("helps"))
                out.add(m("id", str(h, "id"), "title", str(h, "title"), "ctime", str(h, "ctime")));
            return list(r.page(out, 10));
        });
    }

    static Map<String, Object> userCenter(State st, State.User u) {
        int unread = 0;
        for (State.Message msg : st.messages) if (msg.uid == u.uid && !msg.isread) unread++;
        return m("uid", String.valueOf(u.uid), "pic", u.pic, "path", u.path, "nickname", u.nickname,
                "gender", u.gender, "level", u.level, "user_name", u.user_name, "mobile", u.mobile,
                "etime", u.etime, "notReadNum", unread);
    }

    /** Keeps an upload in memory; its link is served at /api/upload/<id>. */
    static String store(State st, Upload f) {
        String id = st.nextId() + (f.filename != null && f.filename.contains(".")
                ? f.filename.substring(f.filename.lastIndexOf('.')) : ".jpg");
        st.uploads.put(id, f.bytes);
        return "upload/" + id;
    }
}
