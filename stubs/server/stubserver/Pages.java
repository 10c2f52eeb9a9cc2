// Stand-in backend, part of StubServer: the web pages the app opens at api/wap/<page> (real-name form,
// payment page with the window.android.beginMexx bridge, help, detail and notice pages) and placeholder
// images at api/img/<name>.
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static stubserver.StubServer.*;

final class Pages {
    private Pages() {
    }

    static String page(StubServer s, String page, Req r) {
        State st = s.state;
        String title = str(s.catObj("wap_titles"), page);
        if (title.isEmpty()) title = page;
        StringBuilder body = new StringBuilder();
        String id = r.s("id", "");
        switch (page) {
            case "realname": {
                State.User u = st.user(r.l("uid", 0));
                if (u == null) {
                    body.append(p("请先登录"));
                } else if (r.s("idcard") != null) {
                    String name = r.s("name", "").trim();
                    if (name.isEmpty() || !r.s("idcard").trim().matches("\\d{17}[\\dXx]")) {
                        body.append(p("请填写真实姓名和18位身份证号"));
                    } else {
                        u.auth = 1;
                        u.user_name = name;
                    }
                }
                if (u != null && u.auth == 1) {
                    body.append(p("已实名认证：" + u.user_name));
                } else if (u != null) {
                    body.append("<form method='post' action='realname?uid=").append(u.uid).append("'>")
                            .append("<p>姓名 <input name='name'></p><p>身份证号 <input name='idcard'></p>")
                            .append("<button type='submit'>提交认证</button></form>");
                }
                break;
            }
            case "payment":
            case "pay": {
                String no = r.s("orderid", "");
                String amount = null, type = r.s("types", "");
                State.MallOrder o = st.order(no);
                State.Booking b = st.booking(no);
                if (o != null && o.status == 0 && !o.is_cancel) amount = GoodsRoutes.total(o);
                else if (b != null && !b.ispay && !b.is_cancel) amount = b.pay_price;
                if (amount == null) {
                    body.append(p("订单不存在或无需支付"));
                    break;
                }
                body.append(p("订单编号：" + no)).append(p("应付金额：¥" + amount));
                for (String[] way : new String[][]{{"15", "支付宝支付"}, {"10", "微信支付"}}) {
                    String json = s.gson.toJson(m("order_no", no, "type", type, "pay_type", way[0],
                            "total_price", amount, "cost_price", amount));
                    body.append("<p><button id='pay").append(way[0]).append("' onclick='window.android.beginMexx(")
                            .append(esc(s.gson.toJson(json))).append(")'>").append(way[1]).append("</button></p>");
                }
                break;
            }
            case "help": {
                JsonObject h = byId(s.cat("helps"), id);
                if (h != null) body.append("<h2>").append(esc(str(h, "title"))).append("</h2>").append(p(str(h, "content")));
                break;
            }
            case "traveldetail":
            case "cardetail": {
                JsonObject sv = byId(s.cat("services"), id);
                if (sv != null)
                    body.append("<h2>").append(esc(str(sv, "name"))).append("</h2>").append(p(str(sv, "descr")))
                            .append(p("价格：¥" + str(sv, "price"))).append(p("服务时间：" + str(sv, "stime")))
                            .append(p("地址：" + str(sv, "address")));
                break;
            }
            case "lcardetail": {
                JsonObject c = byId(s.cat("luxury_cars"), id);
                if (c != null) body.append("<h2>").append(esc(str(c, "title"))).append("</h2>").append(p(str(c, "descr")))
                        .append(p("价格：¥" + str(c, "price")));
                break;
            }
            case "lcarcategorydetail": {
                for (JsonObject list : s.cat("car_services")) {
                    JsonObject son = byId(objects(list.get("son")), id);
                    if (son != null) body.append("<h2>").append(esc(str(son, "title"))).append("</h2>")
                            .append(p(str(son, "descr"))).append(p("价格：¥" + str(son, "price")));
                }
                break;
            }
            case "goodsdetail": {
                JsonObject g = GoodsRoutes.product(s, id);
                if (g != null) body.append("<h2>").append(esc(str(g, "title"))).append("</h2>").append(p(str(g, "descr")));
                break;
            }
            case "notice":
                for (State.Message msg : st.messages)
                    if (String.valueOf(msg.id).equals(id))
                        body.append("<h2>").append(esc(msg.title)).append("</h2>").append(p(msg.descr));
                break;
            case "consult":
                for (State.Consult c : st.consults)
                    if (String.valueOf(c.id).equals(id))
                        body.append(p((c.type == 1 ? "违章咨询 " : "事故咨询 ") + c.carnumber)).append(p(c.content))
                                .append(p(c.reply.isEmpty() ? "顾问正在处理，请耐心等待" : "顾问回复：" + c.reply));
                break;
            case "qrcode":
                body.append(p(str(s.catObj("invite"), "content"))).append(p("邀请码：" + r.s("uid", "")));
                break;
            default:
                break;
        }
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String p(String text) {
        return "<p>" + esc(text) + "</p>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    /** A small solid placeholder PNG, its colour taken from the name. */
    static byte[] png(String name) throws IOException {
        int size = 48, rgb = name.hashCode() | 0x404040;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
