// Stand-in backend, part of StubServer: the app's LoginService (login/*, welcome/getversion) — accounts,
// SMS codes, sessions, third-party (WeChat) login and phone binding.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.*;

final class LoginRoutes {
    static final int CODE_SECONDS = 60;
    static final int CODE_VALID_SECONDS = 300;
    private static final Random RANDOM = new Random();

    private LoginRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.on("login/index", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            String password = r.need("password", "请输入密码");
            State.User u = st.byMobile(mobile);
            if (u == null) throw new Refuse("该手机号未注册");
            if (!u.password.equals(password)) throw new Refuse("密码错误");
            r.info = "登录成功";
            return loginInfo(r, u, "app");
        });

        s.on("login/getcode", r -> {
            String mobile = mobile(r.need("mobile", "请输入手机号"));
            String type = r.need("type", "缺少验证码类型");
            State.User u = st.byMobile(mobile);
            switch (type) {
                case "reg":
                case "bindmobile":
                    if (u != null) throw new Refuse("该手机号已注册");
                    break;
                case "forgetpwd":
                case "changepwd":
                case "unbindmobile":
                    if (u == null) throw new Refuse("该手机号未注册");
                    break;
                case "thirdbindmobile":
                    break;
                default:
                    throw new Refuse("验证码类型错误");
            }
            State.Code c = new State.Code();
            c.mobile = mobile;
            c.type = type;
            c.code = String.format("%06d", RANDOM.nextInt(1000000));
            c.expires = now() + CODE_VALID_SECONDS;
            st.codes.put(mobile + "|" + type, c);
            st.lastCodes.put(mobile, c);
            r.info = "验证码已发送";
            return m("code", c.code, "second", CODE_SECONDS);
        });

        s.on("login/reg", r -> {
            String mobile = mobile(r.need("mobile", "请输入手机号"));
            String codes = r.need("codes", "请输入验证码");
            String password = password(r.s("password"));
            String source = r.need("source", "请选择来源");
            if (st.byMobile(mobile) != null) throw new Refuse("该手机号已注册");
            checkCode(st, mobile, "reg", codes);
            State.User u = newUser(st, mobile, password);
            u.source = source;
            u.source_other = r.s("source_other", "");
            r.info = "注册成功";
            return loginInfo(r, u, "app");
        });

        s.on("login/forgetpwd", r -> {
            String mobile = mobile(r.need("mobile", "请输入手机号"));
            String codes = r.need("codes", "请输入验证码");
            String password = password(r.s("password"));
            State.User u = st.byMobile(mobile);
            if (u == null) throw new Refuse("该手机号未注册");
            checkCode(st, mobile, "forgetpwd", codes);
            u.password = password;
            r.info = "密码重置成功";
            return null;
        });

        s.on("login/thirdlogin", r -> {
            String type = r.need("type", "缺少登录类型");
            String openid = r.need("openid", "授权失败");
            st.thirdProfiles.put(type + ":" + openid, new String[]{r.s("name", ""), r.s("icon", "")});
            for (State.User u : st.users) {
                if (openid.equals(u.openid) && type.equals(u.thirdtype)) {
                    r.info = "登录成功";
                    return loginInfo(r, u, type);
                }
            }
            r.info = "请绑定手机号";
            return m("uid", 0, "token", "", "mobile", "", "type", type, "isopen", false, "isactivated", false);
        });

        s.on("login/bindmobile", r -> {
            String openid = r.need("usid", "授权失败");
            String type = r.need("thirdtype", "缺少登录类型");
            String mobile = mobile(r.need("mobile", "请输入手机号"));
            String codes = r.need("codes", "请输入验证码");
            String password = password(r.s("password"));
            checkCode(st, mobile, "thirdbindmobile", codes);
            State.User u = st.byMobile(mobile);
            if (u == null) {
                u = newUser(st, mobile, password);
                String[] profile = st.thirdProfiles.get(type + ":" + openid);
                if (profile != null) {
                    if (!profile[0].isEmpty()) u.nickname = profile[0];
                    u.path = profile[1];
                }
            } else if (!u.password.equals(password)) {
                throw new Refuse("密码错误");
            }
            u.openid = openid;
            u.thirdtype = type;
            r.info = "绑定成功";
            return loginInfo(r, u, type);
        });

        s.on("welcome/getversion", r -> {
            String type = r.s("type", "android");
            for (JsonObject v : s.cat("versions")) {
                if (str(v, "types").equals(type)) return v;
            }
            throw new Refuse("没有版本信息");
        });
    }

    /** A new session for u; this response's param is already u's. */
    static Map<String, Object> loginInfo(Req r, State.User u, String type) {
        r.session = u;
        return m("uid", u.uid, "token", r.server.state.login(u), "mobile", u.mobile, "type", type,
                "isopen", true, "isactivated", u.auth == 1);
    }

    static State.User newUser(State st, String mobile, String password) {
        State.User u = new State.User();
        u.uid = 10000 + st.nextId();
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        u.pic = "img/level_normal.png";
        u.auth = 0;
        u.ctime = now();
        st.users.add(u);
        return u;
    }

    static String mobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
        return mobile;
    }

    static String password(String password) {
        if (isEmpty(password)) throw new Refuse("请输入密码");
        if (password.length() < 6) throw new Refuse("密码不能少于6位");
        return password;
    }

    /** The code last issued to this mobile for this purpose; used once. */
    static void checkCode(State st, String mobile, String type, String code) {
        if (isEmpty(code)) throw new Refuse("请输入验证码");
        State.Code c = st.codes.get(mobile + "|" + type);
        if (c == null || !c.code.equals(code.trim())) throw new Refuse("验证码错误");
        if (c.expires < now()) throw new Refuse("验证码已过期");
        st.codes.remove(mobile + "|" + type);
    }
}
