// Stand-in backend, part of StubServer: the app's GoodsService (goods/* and ucenter/address) — mall
// catalogue, cart, settlement and orders, logistics, comments, after-sale requests, delivery addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;

        // ------------------------------------------------------------ catalogue

        s.on("goods/banner", r -> list(s.cat("mall.banners")));

        s.on("goods/getListAttr", r -> {
            String sub = r.s("sub", "0");
            List<Object> out = new ArrayList<>();
            for (JsonObject c : s.cat("mall.categories"))
                if (str(c, "sub").equals(sub)) out.add(m("id", num(c, "id"), "title", str(c, "title"), "sub", sub));
            JsonObject self = byId(s.cat("mall.categories"), sub);
            if (out.isEmpty() && self != null)
                out.add(m("id", num(self, "id"), "title", str(self, "title"), "sub", str(self, "sub")));
            return m("type", sub.equals("0") ? 1 : 2, "list", out);
        });

        s.on("goods/cate", r -> {
            String sub = r.s("sub", "0");
            List<Object> out = new ArrayList<>();
            for (JsonObject c : s.cat("mall.categories"))
                if (str(c, "sub").equals(sub)) out.add(m("id", str(c, "id"), "title", str(c, "title"), "pic", pic(str(c, "pic"))));
            return list(out);
        });

        s.on("goods/lists", r -> {
            State.User u = r.userOrNull();
            String key = r.s("key", "").trim();
            String cid = r.s("cid", "");
            String brand = r.s("brand", "");
            BigDecimal min = isEmpty(r.s("minprice")) ? null : money(r.s("minprice"));
            BigDecimal max = isEmpty(r.s("maxprice")) ? null : money(r.s("maxprice"));
            List<String> params = isEmpty(r.s("params")) ? new ArrayList<>() : Arrays.asList(r.s("params").split("\\|"));
            if (u != null && !key.isEmpty()) {
                List<String> h = st.searches.computeIfAbsent(u.uid, k -> new ArrayList<>());
                h.remove(key);
                h.add(0, key);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.cat("mall.products")) {
                if (!key.isEmpty() && !str(p, "title").contains(key) && !str(p, "descr").contains(key)
                        && !inCategoryTitled(s, str(p, "cid"), key)) continue;
                if (!isEmpty(cid) && !cid.equals("0") && !inCategory(s, str(p, "cid"), cid)) continue;
                if (!isEmpty(brand) && !brand.equals(str(p, "brand"))) continue;
                BigDecimal price = money(str(p, "price"));
                if (min != null && price.compareTo(min) < 0 || max != null && price.compareTo(max) > 0) continue;
                if ("1".equals(r.s("rec")) && !flag(p, "rec")) continue;
                if ("1".equals(r.s("new")) && !flag(p, "new")) continue;
                if ("1".equals(r.s("cheap")) && !flag(p, "cheap")) continue;
                if (!hasParams(p, params)) continue;
                list.add(p);
            }
            boolean desc = "desc".equals(r.s("sortorder"));
            switch (r.i("sort", 4)) {
                case 1:
                    list.sort(Comparator.comparing((JsonObject p) -> money(str(p, "price"))));
                    if (desc) list = reversed(list);
                    break;
                case 2:
                    list.sort(Comparator.comparing((JsonObject p) -> money(str(store(s, str(p, "storeid")), "distance"))));
                    break;
                case 3:
                    list.sort(Comparator.comparingInt((JsonObject p) -> comments(st, str(p, "id")).size())
                            .thenComparingLong(p -> num(p, "sales")).reversed());
                    break;
                default:
                    if ("asc".equals(r.s("sortorder")) || desc)
                        list.sort(Comparator.comparingLong((JsonObject p) -> num(p, "ctime")));
                    if (desc) list = reversed(list);
            }
            List<Object> out = new ArrayList<>();
            for (JsonObject p : r.page(list, 20))
                out.add(m("id", str(p, "id"), "title", str(p, "title"), "price", str(p, "price"),
                        "oprice", str(p, "oprice"), "pic", pic(strings(p.get("pics")).get(0))));
            // No goods on the page: no list, which the app's lists take as "no (more) goods" (list == null).
            return m("nums", list.size(), "page", Math.max(1, r.i("page", 1)), "list", out.isEmpty() ? null : out);
        });

        s.on("goods/goodsdetail", r -> {
            JsonObject p = product(s, r.s("id", ""));
            if (p == null) throw new Refuse("商品不存在");
            State.User u = r.userOrNull();
            String id = str(p, "id");
            boolean fav = false;
            if (u != null) for (State.Fav f : st.favs) fav |= f.uid == u.uid && f.type == 1 && f.target.equals(id);
            List<State.Comment> cs = comments(st, id);
            int good = 0;
            for (State.Comment c : cs) if (c.star1 >= 4) good++;
            List<Object> pics = new ArrayList<>();
            int i = 0;
            for (String url : strings(p.get("pics"))) pics.add(m("id", String.valueOf(++i), "pic", url, "title", str(p, "title")));
            List<Object> latest = new ArrayList<>();
            for (State.Comment c : cs.subList(0, Math.min(2, cs.size()))) latest.add(comment(st, c));
            List<Object> userprice = new ArrayList<>();
            for (JsonObject up : objects(p.get("userprice")))
                userprice.add(m("ischeck", userprice.isEmpty(), "title", str(up, "title"), "price", str(up, "price")));
            int stock = 0;
            for (JsonObject k : objects(p.get("skus"))) stock += num(k, "stock");
            return m("commentNum", cs.size(), "rate", cs.isEmpty() ? "100%" : (good * 100 / cs.size()) + "%",
                    "id", id, "title", str(p, "title"), "descr", str(p, "descr"), "price", str(p, "price"),
                    "stock", stock, "storeid", str(p, "storeid"), "sales", num(p, "sales"), "isFav", fav ? 1 : 0,
                    "wapurl", "wap/goodsdetail?id=" + id, "nobuy", stock > 0 ? 0 : 1, "tip", str(p, "tip"),
                    "pic", pics, "commentlist", latest, "userprice", userprice);
        });

        s.on("goods/detail", r -> {
            JsonObject p = product(s, r.s("id", ""));
            if (p == null) throw new Refuse("商品不存在");
            List<String> chosen = isEmpty(r.s("paramstr")) ? new ArrayList<>() : Arrays.asList(r.s("paramstr").split(","));
            List<JsonObject> skus = objects(p.get("skus"));
            JsonObject sku = null;
            for (JsonObject k : skus) if (sku == null && strings(k.get("values")).containsAll(chosen)) sku = k;
            for (JsonObject k : skus)
                if (sku == null && !chosen.isEmpty() && strings(k.get("values")).contains(chosen.get(chosen.size() - 1))) sku = k;
            if (sku == null) sku = skus.get(0);
            List<String> values = strings(sku.get("values"));
            List<Object> specs = new ArrayList<>();
            int dim = 0;
            for (JsonObject spec : objects(p.get("specs"))) {
                List<Object> vs = new ArrayList<>();
                for (String v : strings(spec.get("values")))
                    vs.add(m("name", v, "single_str", v, "selected", dim < values.size() && values.get(dim).equals(v)));
                specs.add(m("id", num(spec, "id"), "name", str(spec, "name"), "value", vs));
                dim++;
            }
            return m("default_sku", m("id", str(sku, "id"), "goodsid", str(p, "id"), "title", str(p, "title"),
                    "price", str(sku, "price"), "paramstr", paramstr(p, sku), "stock", num(sku, "stock"),
                    "pic", pic(strings(p.get("pics")).get(0))), "list", specs);
        });

        s.on("goods/comment", r -> {
            String goods = r.s("id");
            long uid = r.l("myid", 0);
            int type = r.i("type", 1);
            List<Object> out = new ArrayList<>();
            for (State.Comment c : reversed(st.comments)) {
                if (!isEmpty(goods) ? !c.goodsid.equals(goods) : c.uid != uid) continue;
                if (type == 3 && c.album.isEmpty() || type == 4 && c.star1 < 4 || type == 5 && c.star1 != 3
                        || type == 6 && c.star1 > 2) continue;
                out.add(comment(st, c));
            }
            return list(r.page(out, 10));
        });

        s.on("goods/search", r -> {
            State.User u = r.userOrNull();
            List<Object> hot = new ArrayList<>(), mine = new ArrayList<>();
            for (String k : strings(s.catObj("mall").get("hot_keywords"))) hot.add(m("keyword", k));
            if (u != null) for (String k : st.searches.getOrDefault(u.uid, new ArrayList<>())) mine.add(m("keyword", k));
            return m("list", hot, "mlist", mine);
        });

        s.on("goods/delsearch", r -> {
            st.searches.remove(r.user().uid);
            r.info = "搜索记录已清空";
            return null;
        });

        // ------------------------------------------------------------ cart

        s.on("goods/cart", r -> {
            State.User u = r.user();
            String action = r.need("action", "操作类型错误");
            switch (action) {
                case "add":
                case "buy": {
                    JsonObject[] ps = sku(s, r.s("goodsid"), r.s("skuid"));
                    int number = r.i("number", 0);
                    if (number < 1) throw new Refuse("购买数量不能小于1");
                    State.CartLine line = line(st, u, r.s("goodsid"), r.s("skuid"));
                    int total = action.equals("add") && line != null ? line.number + number : number;
                    if (total > num(ps[1], "stock")) throw new Refuse("库存不足！");
                    if (line == null) {
                        line = new State.CartLine();
                        line.uid = u.uid;
                        line.goodsid = str(ps[0], "id");
                        line.skuid = str(ps[1], "id");
                        st.cart.add(line);
                    }
                    line.number = total;
                    r.info = action.equals("add") ? "加入购物车成功" : "";
                    return null;
                }
                case "update": {
                    State.CartLine line = line(st, u, r.s("goodsid"), r.s("skuid"));
                    if (line == null) throw new Refuse("购物车中没有该商品");
                    int number = r.i("number", 0);
                    if (number < 1) throw new Refuse("购买数量不能小于1");
                    if (number > num(sku(s, line.goodsid, line.skuid)[1], "stock")) throw new Refuse("库存不足！");
                    line.number = number;
                    return null;
                }
                case "modify": {
                    State.CartLine line = line(st, u, r.s("goodsid"), r.s("oldskuid"));
                    if (line == null) throw new Refuse("购物车中没有该商品");
                    JsonObject[] ps = sku(s, r.s("goodsid"), r.s("skuid"));
                    int number = r.i("number", line.number);
                    State.CartLine other = line(st, u, r.s("goodsid"), r.s("skuid"));
                    if (other != null && other != line) {
                        number += other.number;
                        st.cart.remove(other);
                    }
                    if (number > num(ps[1], "stock")) throw new Refuse("库存不足！");
                    line.skuid = str(ps[1], "id");
                    line.number = Math.max(1, number);
                    r.info = "修改成功";
                    return null;
                }
                case "delete": {
                    List<String> keys = new ArrayList<>();
                    try {
                        for (JsonElement e : new JsonParser().parse(r.s("goodsid", "[]")).getAsJsonArray()) keys.add(e.getAsString());
                    } catch (RuntimeException e) {
                        throw new Refuse("请选择商品！");
                    }
                    boolean removed = false;
                    for (State.CartLine l : new ArrayList<>(st.cart))
                        if (l.uid == u.uid && keys.contains(l.goodsid + "_" + l.skuid)) removed |= st.cart.remove(l);
                    if (!removed) throw new Refuse("请选择商品！");
                    r.info = "删除成功";
                    return null;
                }
                case "clear":
                    st.cart.removeIf(l -> l.uid == u.uid);
                    r.info = "购物车已清空";
                    return null;
                default:
                    throw new Refuse("操作类型错误");
            }
        });

        s.on("goods/cartList", r -> {
            State.User u = r.user();
            List<Object> out = new ArrayList<>();
            int nums = 0;
            BigDecimal total = BigDecimal.ZERO;
            for (State.CartLine l : st.cart) {
                if (l.uid != u.uid) continue;
                JsonObject[] ps = sku(s, l.goodsid, l.skuid);
                String ps_ = paramstr(ps[0], ps[1]);
                out.add(m("goodsid", l.goodsid, "number", String.valueOf(l.number), "stock", num(ps[1], "stock"),
                        "title", str(ps[0], "title"), "price", money(str(ps[1], "price")).doubleValue(), "paramstr", ps_,
                        "param", ps_, "skuid", l.skuid, "pic", pic(strings(ps[0].get("pics")).get(0))));
                nums += l.number;
                total = total.add(money(str(ps[1], "price")).multiply(BigDecimal.valueOf(l.number)));
            }
            return m("total_nums", nums, "total_price", money(total), "list", out);
        });

        s.on("goods/cartnumber", r -> {
            State.User u = r.userOrNull();
            int nums = 0;
            if (u != null) for (State.CartLine l : st.cart) if (l.uid == u.uid) nums += l.number;
            return m("nums", nums);
        });

        // ------------------------------------------------------------ settlement and orders

        s.on("goods/confirmorder", r -> {
            State.User u = r.user();
            List<String> skus = ids(r.s("ids"));
            Map<String, List<State.CartLine>> byStore = new LinkedHashMap<>();
            for (State.CartLine l : st.cart)
                if (l.uid == u.uid && skus.contains(l.skuid))
                    byStore.computeIfAbsent(str(product(s, l.goodsid), "storeid"), k -> new ArrayList<>()).add(l);
            if (byStore.isEmpty()) throw new Refuse("购物车为空，请选择商品");
            List<Object> stores = new ArrayList<>();
            int allNum = 0;
            BigDecimal all = BigDecimal.ZERO;
            for (Map.Entry<String, List<State.CartLine>> e : byStore.entrySet()) {
                JsonObject store = store(s, e.getKey());
                JsonObject express = objects(store.get("express")).get(0);
                List<Object> goods = new ArrayList<>();
                BigDecimal sum = BigDecimal.ZERO;
                int n = 0;
                for (State.CartLine l : e.getValue()) {
                    JsonObject[] ps = sku(s, l.goodsid, l.skuid);
                    goods.add(m("goodsid", l.goodsid, "id", l.skuid, "price", money(str(ps[1], "price")).doubleValue(),
                            "mktprice", str(ps[0], "oprice"), "number", String.valueOf(l.number), "paramstr", paramstr(ps[0], ps[1]),
                            "title", str(ps[0], "title"), "storeid", e.getKey(), "pic", pic(strings(ps[0].get("pics")).get(0))));
                    sum = sum.add(money(str(ps[1], "price")).multiply(BigDecimal.valueOf(l.number)));
                    n += l.number;
                }
                BigDecimal pay = sum.add(money(str(express, "price")));
                stores.add(m("remark", "", "express_id", str(express, "id"), "express_name", str(express, "title"),
                        "store_price", money(sum), "pay_price", money(pay), "nums", n, "storeid", num(store, "id"),
                        "express_price", str(express, "price"), "goods", goods));
                allNum += n;
                all = all.add(pay);
            }
            State.Address a = defaultAddress(st, u);
            Map<String, Object> addr = a == null ? m("id", 0, "contact", "", "mobile", "", "pca", "", "address", "")
                    : m("id", a.id, "contact", a.contact, "mobile", a.mobile, "pca", pca(s, a), "address", a.address);
            return m("all_num", allNum, "all_price", money(all), "address", addr, "list", stores, "hasAddress", a != null);
        });

        s.on("goods/expresslist", r -> {
            r.user();
            JsonObject store = store(s, r.s("storeid", ""));
            if (store == null) throw new Refuse("店铺不存在");
            return list(objects(store.get("express")));
        });

        s.on("goods/submitorder", r -> {
            State.User u = r.verified();
            JsonObject d;
            try {
                d = new JsonParser().parse(r.need("data", "订单数据错误")).getAsJsonObject();
            } catch (IllegalStateException | com.google.gson.JsonParseException e) {
                throw new Refuse("订单数据错误");
            }
            State.Address a = null;
            for (State.Address x : st.addresses) if (x.uid == u.uid && String.valueOf(x.id).equals(str(d, "address"))) a = x;
            if (a == null) throw new Refuse("请选择收货地址");
            List<JsonObject> stores = objects(d.get("store"));
            State.MallOrder o = new State.MallOrder();
            o.id = st.nextId();
            o.order_id = "M" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.id;
            o.uid = u.uid;
            o.ctime = now();
            o.address_id = a.id;
            o.contact = a.contact;
            o.mobile = a.mobile;
            o.address = pca(s, a) + a.address;
            o.invoicetype = str(d, "invoicetype");
            o.invoceform = str(d, "invoceform");
            o.invoice = str(d, "invoice");
            o.identifier = str(d, "identifier");
            o.company = str(d, "company");
            o.companyaddress = str(d, "companyaddress");
            o.bank = str(d, "bank");
            o.account = str(d, "account");
            o.tel = str(d, "tel");
            for (JsonObject so : stores) {
                JsonObject store = store(s, str(so, "storeid"));
                if (store == null) throw new Refuse("店铺不存在");
                State.ShopOrder shop = new State.ShopOrder();
                shop.storeid = str(store, "id");
                shop.shop_name = str(store, "name");
                shop.shop_order_id = o.order_id + "-" + shop.storeid;
                JsonObject express = byId(objects(store.get("express")), str(so, "express_id"));
                if (express == null) express = objects(store.get("express")).get(0);
                shop.express_id = str(express, "id");
                shop.express_name = str(express, "title");
                shop.express_price = str(express, "price");
                shop.remark = str(so, "remark");
                for (JsonObject k : objects(so.get("skulist"))) {
                    JsonObject[] ps = sku(s, null, str(k, "skuid"));
                    int number = (int) num(k, "number");
                    if (!str(ps[0], "storeid").equals(shop.storeid)) throw new Refuse("商品不存在");
                    if (number < 1) throw new Refuse("购买数量不能小于1");
                    if (number > num(ps[1], "stock")) throw new Refuse("库存不足！");
                    State.Item it = new State.Item();
                    it.skuid = str(ps[1], "id");
                    it.goodsid = str(ps[0], "id");
                    it.title = str(ps[0], "title");
                    it.price = money(money(str(ps[1], "price")));
                    it.paramstr = paramstr(ps[0], ps[1]);
                    it.pic = strings(ps[0].get("pics")).get(0);
                    it.number = number;
                    shop.items.add(it);
                }
                if (!shop.items.isEmpty()) o.shops.add(shop);
            }
            if (o.shops.isEmpty()) throw new Refuse("请选择商品！");
            st.orders.add(o);
            for (State.ShopOrder shop : o.shops)
                for (State.Item it : shop.items) st.cart.removeIf(l -> l.uid == u.uid && l.skuid.equals(it.skuid));
            BigDecimal pay = money(total(o));
            r.info = "下单成功";
            return m("need_pay", pay.signum() > 0, "pay_price", pay.floatValue(), "order_id", o.order_id);
        });

        s.on("goods/orderlist", r -> {
            State.User u = r.user();
            int type = r.i("type", 1);
            String kw = r.s("keywords", "").trim();
            List<Object> out = new ArrayList<>();
            for (State.MallOrder o : reversed(st.orders)) {
                if (o.uid != u.uid || o.deleted) continue;
                if (!kw.isEmpty() && !o.order_id.contains(kw) && !hasTitle(o, kw)) continue;
                List<State.ShopOrder> shops = new ArrayList<>();
                if (o.status == 0) {
                    if (type == 1 || type == 2 && !o.is_cancel) shops.addAll(o.shops);
                } else {
                    for (State.ShopOrder sh : o.shops)
                        if (!sh.deleted && (type == 1 || type == 3 && !sh.deliver || type == 4 && sh.deliver && sh.confirm_time == 0
                                || type == 5 && sh.confirm_time > 0 && !sh.is_evaluate)) shops.add(sh);
                }
                if (shops.isEmpty()) continue;
                List<Object> shopList = new ArrayList<>();
                int number = 0;
                for (State.ShopOrder sh : shops) {
                    List<Object> items = new ArrayList<>();
                    for (State.Item it : sh.items) {
                        items.add(m("goodsid", it.goodsid, "id", it.skuid, "price", money(it.price).doubleValue(),
                                "mktprice", it.price, "number", String.valueOf(it.number), "paramstr", it.paramstr,
                                "title", it.title, "storeid", sh.storeid, "pic", pic(it.pic)));
                        number += it.number;
                    }
                    Map<String, Object> info = shopInfo(o, sh);
                    info.put("buttonlist", o.status == 0 ? mainButtons(o) : shopButtons(sh));
                    shopList.add(m("info", info, "item", items));
                }
                out.add(m("number", number, "info", m("pay_status_name", payStatus(o), "id", String.valueOf(o.id),
                        "order_id", o.order_id, "ctime", String.valueOf(o.ctime), "final_price", total(o),
                        "total_price", total(o), "pay_type", o.pay_type, "pay_time", String.valueOf(o.pay_time),
                        "pay_price", o.status == 1 ? total(o) : "0.00", "status", o.status, "is_cancel", o.is_cancel ? 1 : 0,
                        "ctimestr", time(o.ctime), "pay_timestr", time(o.pay_time), "invoicetype", o.invoicetype,
                        "invoceform", o.invoceform, "invoice", o.invoice, "identifier", o.identifier), "shop", shopList));
            }
            return list(r.page(out, 10));
        });

        s.on("goods/getordermain", r -> {
            State.MallOrder o = own(st, r);
            List<Object> shops = new ArrayList<>();
            for (State.ShopOrder sh : o.shops) {
                List<Object> items = new ArrayList<>();
                for (State.Item it : sh.items)
                    items.add(m("id", it.skuid, "title", it.title, "price", it.price, "number", String.valueOf(it.number),
                            "paramstr", it.paramstr, "goodsid", it.goodsid, "pic", pic(it.pic)));
                Map<String, Object> info = shopInfo(o, sh);
                info.put("buttonlist", o.status == 0 ? mainButtons(o) : shopButtons(sh));
                shops.add(m("info", info, "item", items));
            }
            return m("shop", shops, "address", m("contact", o.contact, "mobile", o.mobile, "address", o.address),
                    "info", m("order_id", o.order_id, "ctime", String.valueOf(o.ctime), "final_price", total(o),
                            "total_price", total(o), "pay_type", o.pay_type, "id", String.valueOf(o.id),
                            "pay_price", o.status == 1 ? total(o) : "0.00", "status", o.status,
                            "cancel_time", String.valueOf(o.cancel_time), "pay_time", String.valueOf(o.pay_time),
                            "is_cancel", o.is_cancel ? 1 : 0, "pay_status_name", payStatus(o), "ctimestr", time(o.ctime),
                            "cancel_timestr", time(o.cancel_time), "pay_timestr", time(o.pay_time)),
                    "ticket", ticket(o));
        });

        s.on("goods/getshoporder", r -> {
            State.MallOrder o = own(st, r);
            State.ShopOrder sh = shop(o, r);
            List<Object> goods = new ArrayList<>();
            for (State.Item it : sh.items) {
                List<Object> buttons = new ArrayList<>();
                if (o.status == 1 && !it.isrefund) buttons.add(button("", "申请售后", false));
                goods.add(m("id", it.skuid, "goodsid", it.goodsid, "title", it.title, "price", it.price,
                        "number", String.valueOf(it.number), "paramstr", it.paramstr, "isrefund", it.isrefund ? "1" : "0",
                        "pic", pic(it.pic), "buttonlist", buttons));
            }
            Map<String, Object> info = shopInfo(o, sh);
            info.put("complete_time", String.valueOf(sh.complete_time));
            info.put("name", sh.shop_name);
            info.put("is_evaluate", sh.is_evaluate ? 1 : 0);
            info.put("type", "1");
            info.put("confirm_time", String.valueOf(sh.confirm_time));
            info.put("id", String.valueOf(o.id));
            info.put("status", String.valueOf(o.status));
            info.put("confirm_timestr", time(sh.confirm_time));
            info.put("pay_time", String.valueOf(o.pay_time));
            info.put("deliver_time", String.valueOf(sh.deliver_time));
            info.put("pay_type", o.pay_type);
            info.put("complete_timestr", time(sh.complete_time));
            info.put("deliver_timestr", time(sh.deliver_time));
            info.put("pay_status_name", payStatus(o));
            info.put("pay_timestr", time(o.pay_time));
            info.put("pay_type_name", o.status == 1 ? payTypeName(o.pay_type) : "");
            info.put("buttonlist", o.status == 0 ? mainButtons(o) : shopButtons(sh));
            return m("info", info, "ticket", ticket(o), "address", m("contact", o.contact, "mobile", o.mobile,
                    "id", String.valueOf(o.address_id), "address", o.address, "ctime", String.valueOf(o.ctime),
                    "order_id", o.order_id), "goods", goods);
        });

        s.on("goods/orderexpress", r -> {
            State.MallOrder o = own(st, r);
            State.ShopOrder sh = shop(o, r);
            List<Object> trace = new ArrayList<>();
            if (sh.confirm_time > 0) trace.add(track(sh.confirm_time, "您的快件已签收，感谢使用" + sh.express_name));
            if (sh.deliver) {
                // In transit an hour after shipping, but never later than the signature or this request.
                trace.add(track(Math.min(sh.deliver_time + 3600, sh.confirm_time > 0 ? sh.confirm_time : now()),
                        "快件已从" + sh.shop_name + "所在地发出，正在运输途中"));
                trace.add(track(sh.deliver_time, "商家已发货，" + sh.express_name + "快递单号：" + sh.express_no));
            }
            return m("express", trace, "info", m("express_name", sh.express_name, "express_no", sh.express_no,
                    "status_name", sh.confirm_time > 0 ? "已签收" : sh.deliver ? "运输中" : "待发货"),
                    "pic", pic(sh.items.get(0).pic));
        });

        s.on("goods/cancelpayorder", r -> {
            State.MallOrder o = own(st, r);
            if (o.status != 0 || o.is_cancel) throw new Refuse("该订单不能取消");
            o.cancel_msg = r.need("msg", "请选择取消原因");
            o.is_cancel = true;
            o.cancel_time = now();
            r.info = "订单已取消";
            return null;
        });

        s.on("goods/delpayorder", r -> {
            State.MallOrder o = own(st, r);
            if (o.status != 0) throw new Refuse("该订单不能删除");
            if (!o.is_cancel) throw new Refuse("请先取消订单");
            o.deleted = true;
            r.info = "删除成功";
            return null;
        });

        s.on("goods/delorder", r -> {
            State.MallOrder o = own(st, r);
            State.ShopOrder sh = shop(o, r);
            if (sh.confirm_time == 0) throw new Refuse("订单未完成，不能删除");
            sh.deleted = true;
            r.info = "删除成功";
            return null;
        });

        s.on("goods/confirmreceipt", r -> {
            State.ShopOrder sh = shop(own(st, r), r);
            if (!sh.deliver) throw new Refuse("商家尚未发货");
            if (sh.confirm_time > 0) throw new Refuse("您已确认收货");
            sh.confirm_time = now();
            r.info = "确认收货成功";
            return null;
        });

        s.on("goods/shopevaluate", r -> {
            State.ShopOrder sh = shop(own(st, r), r);
            if (sh.confirm_time == 0 || sh.is_evaluate) throw new Refuse("该订单不能评价");
            List<Object> goods = new ArrayList<>();
            for (State.Item it : sh.items)
                goods.add(m("id", it.skuid, "goodsid", it.goodsid, "title", it.title, "price", it.price, "skuid", it.skuid,
                        "number", String.valueOf(it.number), "paramstr", it.paramstr, "pic", pic(it.pic)));
            return m("goods", goods);
        });

        s.on("goods/shopcomment", r -> {
            State.MallOrder o = own(st, r);
            State.ShopOrder sh = shop(o, r);
            if (sh.confirm_time == 0 || sh.is_evaluate) throw new Refuse("该订单不能评价");
            JsonArray entries;
            try {
                entries = new JsonParser().parse(r.s("data", "[]")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Refuse("请评价商品");
            }
            if (entries.size() == 0) throw new Refuse("请评价商品");
            List<State.Comment> made = new ArrayList<>();
            for (JsonElement e : entries) {
                JsonObject c = e.getAsJsonObject();
                State.Item it = null;
                for (State.Item x : sh.items) if (x.skuid.equals(str(c, "id"))) it = x;
                if (it == null) throw new Refuse("评价的商品不在订单中");
                int star = (int) num(c, "star1");
                if (star < 1 || star > 5) throw new Refuse("请为商品评分");
                State.Comment cm = new State.Comment();
                cm.id = st.nextId();
                cm.uid = o.uid;
                cm.goodsid = it.goodsid;
                cm.skuid = it.skuid;
                cm.orderid = o.order_id;
                cm.price = it.price;
                cm.paramstr = it.paramstr;
                cm.number = it.number;
                cm.star1 = star;
                cm.content = str(c, "content");
                cm.ctime = now();
                for (Upload f : r.files("pics_" + it.skuid)) cm.album.add(UcenterRoutes.store(st, f));
                made.add(cm);
            }
            st.comments.addAll(made);
            sh.is_evaluate = true;
            sh.complete_time = now();
            r.info = "评价成功";
            return null;
        });

        // ------------------------------------------------------------ after-sale

        s.on("goods/applyafterserver", r -> {
            State.MallOrder o = own(st, r);
            State.ShopOrder sh = shop(o, r);
            State.Item it = item(o, sh, r.s("itemid"));
            BigDecimal sum = money(it.price).multiply(BigDecimal.valueOf(it.number));
            return m("oid", o.id, "order_id", o.order_id, "skuid", Long.parseLong(it.skuid), "goodsid", Long.parseLong(it.goodsid),
                    "title", it.title, "paramstr", it.paramstr, "pic", pic(it.pic), "storeid", Long.parseLong(sh.storeid),
                    "number", String.valueOf(it.number), "price", it.price, "total_price", sum.intValue(),
                    "has_paramstr", !it.paramstr.isEmpty());
        });

        s.on("goods/submitafterserver", r -> {
            State.MallOrder o = own(st, r);
            State.ShopOrder sh = shop(o, r);
            State.Item it = item(o, sh, r.s("itemid"));
            int type = r.i("type", 0);
            if (type != 1 && type != 2) throw new Refuse("请选择售后类型");
            State.AfterSale a = new State.AfterSale();
            a.content = r.need("content", "请输入原因");
            a.server_id = "AS" + st.nextId();
            a.uid = o.uid;
            a.order_id = o.order_id;
            a.storeid = sh.storeid;
            a.skuid = it.skuid;
            a.type = type;
            a.ctime = now();
            for (Upload f : r.files("pics")) a.pics.add(UcenterRoutes.store(st, f));
            st.afters.add(a);
            it.isrefund = true;
            r.info = "申请已提交，请等待审核";
            return null;
        });

        s.on("goods/afterserver", r -> {
            State.User u = r.user();
            List<Object> out = new ArrayList<>();
            for (State.AfterSale a : reversed(st.afters)) if (a.uid == u.uid && !a.deleted) out.add(after(st, a));
            return list(r.page(out, 10));
        });

        s.on("goods/afterserverdetail", r -> {
            State.AfterSale a = ownAfter(st, r);
            Map<String, Object> d = after(st, a);
            d.put("reply", a.reply);
            d.put("content", a.content);
            return d;
        });

        s.on("goods/delafterserver", r -> {
            State.AfterSale a = ownAfter(st, r);
            if (a.status != 3 && a.status != 4) throw new Refuse("售后处理中，不能删除");
            a.deleted = true;
            r.info = "删除成功";
            return null;
        });

        // ------------------------------------------------------------ addresses (ucenter/address)

        s.on("ucenter/address", r -> {
            State.User u = r.user();
            String act = r.need("act", "操作类型错误");
            switch (act) {
                case "list": {
                    List<Object> out = new ArrayList<>();
                    State.Address def = defaultAddress(st, u);
                    if (def != null) out.add(address(s, def));
                    for (State.Address a : st.addresses) if (a.uid == u.uid && a != def) out.add(address(s, a));
                    return list(out);
                }
                case "detail":
                    return address(s, ownAddress(st, u, r.s("id")));
                case "update": {
                    String contact = r.need("contact", "请输入姓名");
                    String mobile = r.need("mobile", "请输入联系电话");
                    if (!mobile.matches("1\\d{10}")) throw new Refuse("请输入正确的联系电话");
                    String province = r.need("province", "请选择地区");
                    String city = r.need("city", "请选择地区");
                    String area = r.need("area", "请选择地区");
                    String detail = r.need("address", "请输入详细地址");
                    State.Address a;
                    if (isEmpty(r.s("id"))) {
                        a = new State.Address();
                        a.id = st.nextId();
                        a.uid = u.uid;
                        st.addresses.add(a);
                    } else {
                        a = ownAddress(st, u, r.s("id"));
                    }
                    a.contact = contact;
                    a.mobile = mobile;
                    a.province = province;
                    a.city = city;
                    a.area = area;
                    a.address = detail;
                    if (r.i("isdefault", 0) == 1 || !hasDefault(st, u)) setDefault(st, a);
                    r.info = "保存成功";
                    return null;
                }
                default: {
                    // The app's AddressManagePresenter sends act = address id and id = 1 (make default) / 0 (delete).
                    State.Address a = ownAddress(st, u, act);
                    if (r.i("id", 0) == 1) {
                        setDefault(st, a);
                        r.info = "设置成功";
                    } else {
                        st.addresses.remove(a);
                        if (a.isdefault && defaultAddress(st, u) != null) setDefault(st, defaultAddress(st, u));
                        r.info = "删除成功";
                    }
                    return null;
                }
            }
        });
    }

    // ---------------------------------------------------------------- catalogue helpers

    static JsonObject product(StubServer s, String id) {
        return id == null ? null : byId(s.cat("mall.products"), id);
    }

    static JsonObject store(StubServer s, String id) {
        return byId(s.cat("mall.stores"), id);
    }

    /** {product, sku} for a skuid (and goodsid when given), or refused. */
    static JsonObject[] sku(StubServer s, String goodsid, String skuid) {
        if (isEmpty(skuid)) throw new Refuse("请选择商品规格");
        for (JsonObject p : s.cat("mall.products")) {
            if (!isEmpty(goodsid) && !str(p, "id").equals(goodsid)) continue;
            JsonObject k = byId(objects(p.get("skus")), skuid);
            if (k != null) return new JsonObject[]{p, k};
        }
        throw new Refuse("商品规格不存在");
    }

    /** "颜色:黑色 容量:128G" from the product's spec names and the SKU's values. */
    static String paramstr(JsonObject p, JsonObject sku) {
        List<JsonObject> specs = objects(p.get("specs"));
        List<String> values = strings(sku.get("values"));
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < specs.size() && i < values.size(); i++)
            b.append(i == 0 ? "" : " ").append(str(specs.get(i), "name")).append(":").append(values.get(i));
        return b.toString();
    }

    private static boolean inCategory(StubServer s, String cid, String wanted) {
        for (int guard = 0; guard < 10 && !isEmpty(cid) && !cid.equals("0"); guard++) {
            if (cid.equals(wanted)) return true;
            cid = str(byId(s.cat("mall.categories"), cid), "sub");
        }
        return false;
    }

    /** Whether the category, or one above it, has the key in its title (a category's title finds its goods). */
    private static boolean inCategoryTitled(StubServer s, String cid, String key) {
        for (JsonObject c : s.cat("mall.categories"))
            if (str(c, "title").contains(key) && inCategory(s, cid, str(c, "id"))) return true;
        return false;
    }

    /** Filter tokens "<spec id>_<value>". */
    private static boolean hasParams(JsonObject p, List<String> params) {
        for (String t : params) {
            int u = t.indexOf('_');
            if (u < 0) continue;
            JsonObject spec = byId(objects(p.get("specs")), t.substring(0, u));
            if (spec == null || !strings(spec.get("values")).contains(t.substring(u + 1))) return false;
        }
        return true;
    }

    static List<State.Comment> comments(State st, String goodsid) {
        List<State.Comment> out = new ArrayList<>();
        for (State.Comment c : reversed(st.comments)) if (c.goodsid.equals(goodsid)) out.add(c);
        return out;
    }

    private static Map<String, Object> comment(State st, State.Comment c) {
        State.User u = st.user(c.uid);
        List<Object> album = new ArrayList<>();
        for (String a : c.album) album.add(pic(a));
        return m("id", String.valueOf(c.id), "goodsid", c.goodsid, "uid", String.valueOf(c.uid), "guide", c.paramstr,
                "content", c.content, "skuid", c.skuid, "star1", String.valueOf(c.star1), "ctime", String.valueOf(c.ctime),
                "ctimestr", time(c.ctime), "icon", pic(u == null ? "" : u.path), "uname", u == null ? "" : u.nickname,
                "album", album);
    }

    private static State.CartLine line(State st, State.User u, String goodsid, String skuid) {
        for (State.CartLine l : st.cart)
            if (l.uid == u.uid && l.goodsid.equals(goodsid) && l.skuid.equals(skuid)) return l;
        return null;
    }

    // ---------------------------------------------------------------- order helpers

    /** Goods plus shipping of every store part. */
    static String total(State.MallOrder o) {
        BigDecimal t = BigDecimal.ZERO;
        for (State.ShopOrder sh : o.shops) t = t.add(money(shopTotal(sh)));
        return money(t);
    }

    private static String goodsTotal(State.ShopOrder sh) {
        BigDecimal t = BigDecimal.ZERO;
        for (State.Item it : sh.items) t = t.add(money(it.price).multiply(BigDecimal.valueOf(it.number)));
        return money(t);
    }

    private static String shopTotal(State.ShopOrder sh) {
        return money(money(goodsTotal(sh)).add(money(sh.express_price)));
    }

    private static State.MallOrder own(State st, Req r) {
        State.MallOrder o = st.order(r.need("orderid", "订单不存在"));
        if (o == null || o.uid != r.user().uid || o.deleted) throw new Refuse("订单不存在");
        return o;
    }

    private static State.ShopOrder shop(State.MallOrder o, Req r) {
        String storeid = r.s("storeid", "");
        for (State.ShopOrder sh : o.shops) if (sh.storeid.equals(storeid) && !sh.deleted) return sh;
        throw new Refuse("订单不存在");
    }

    private static State.Item item(State.MallOrder o, State.ShopOrder sh, String skuid) {
        if (o.status != 1) throw new Refuse("订单未支付");
        for (State.Item it : sh.items) {
            if (!it.skuid.equals(skuid)) continue;
            if (it.isrefund) throw new Refuse("该商品已申请售后");
            return it;
        }
        throw new Refuse("商品不存在");
    }

    private static boolean hasTitle(State.MallOrder o, String kw) {
        for (State.ShopOrder sh : o.shops) for (State.Item it : sh.items) if (it.title.contains(kw)) return true;
        return false;
    }

    static String payStatus(State.MallOrder o) {
        return o.is_cancel ? "已取消" : o.status == 0 ? "待付款" : "已付款";
    }

    private static String payTypeName(String payType) {
        return "15".equals(payType) ? "支付宝支付" : "10".equals(payType) ? "微信支付" : "快捷支付";
    }

    private static String shopStatus(State.ShopOrder sh) {
        return sh.is_evaluate ? "已完成" : sh.confirm_time > 0 ? "待评价" : sh.deliver ? "待收货" : "待发货";
    }

    /** Buttons of an unpaid order (the app reads shop[0].info.buttonlist). */
    private static List<Object> mainButtons(State.MallOrder o) {
        List<Object> b = new ArrayList<>();
        if (o.is_cancel) {
            b.add(button("", "删除订单", false));
        } else {
            b.add(button("", "取消订单", false));
            b.add(button("", "立即付款", true));
        }
        return b;
    }

    /** Buttons of one store's part of a paid order. */
    private static List<Object> shopButtons(State.ShopOrder sh) {
        List<Object> b = new ArrayList<>();
        if (sh.deliver) b.add(button("", "查看物流", false));
        if (sh.deliver && sh.confirm_time == 0) b.add(button("", "确认收货", true));
        if (sh.confirm_time > 0 && !sh.is_evaluate) b.add(button("", "去评价", true));
        if (sh.is_evaluate) b.add(button("", "删除订单", false));
        return b;
    }

    private static Map<String, Object> shopInfo(State.MallOrder o, State.ShopOrder sh) {
        return m("deliver", sh.deliver ? 1 : 0, "shop_name", sh.shop_name, "shop_order_id", sh.shop_order_id,
                "shop_id", sh.storeid, "ctime", String.valueOf(o.ctime), "ctimestr", time(o.ctime),
                "total_price", goodsTotal(sh), "final_price", shopTotal(sh), "is_evaluate", sh.is_evaluate ? "1" : "0",
                "order_id", o.order_id, "is_cancel", o.is_cancel ? 1 : 0, "express_no", sh.express_no,
                "order_status", o.status == 0 ? payStatus(o) : shopStatus(sh), "remark", sh.remark,
                "express_price", sh.express_price, "express_name", sh.express_name);
    }

    private static Map<String, Object> ticket(State.MallOrder o) {
        // The names that the confirm screen shows for the codes it sent; the form only names an ordinary invoice's.
        return m("invoicetype", name(o.invoicetype, "普通发票", "增值税发票", "不需要发票"),
                "invoceform", o.invoicetype.equals("1") ? name(o.invoceform, "个人", "企业") : "", "invoice", o.invoice,
                "identifier", o.identifier, "company", o.company, "address", o.companyaddress, "bank", o.bank,
                "account", o.account, "tel", o.tel);
    }

    /** The name of a code counted from 1; "" for any other code. */
    private static String name(String code, String... names) {
        for (int i = 0; i < names.length; i++) if (code.equals(String.valueOf(i + 1))) return names[i];
        return "";
    }

    private static Map<String, Object> track(long t, String text) {
        return m("time", time(t), "ftime", time(t), "context", text);
    }

    private static State.AfterSale ownAfter(State st, Req r) {
        String id = r.need("serverid", "售后记录不存在");
        for (State.AfterSale a : st.afters) if (a.server_id.equals(id) && a.uid == r.user().uid && !a.deleted) return a;
        throw new Refuse("售后记录不存在");
    }

    private static final String[] AFTER_STATUS = {"", "审核中", "处理中", "已完成", "已拒绝"};

    private static Map<String, Object> after(State st, State.AfterSale a) {
        State.MallOrder o = st.order(a.order_id);
        State.Item it = null;
        for (State.ShopOrder sh : o.shops)
            for (State.Item x : sh.items) if (sh.storeid.equals(a.storeid) && x.skuid.equals(a.skuid)) it = x;
        return m("order_item_id", it.skuid, "order_id", a.order_id, "goodsid", it.goodsid, "title", it.title,
                "price", it.price, "paramstr", it.paramstr, "skuid", it.skuid, "number", String.valueOf(it.number),
                "after_status", String.valueOf(a.status), "after_status_tit", AFTER_STATUS[a.status],
                "after_type", String.valueOf(a.type), "after_type_tit", a.type == 1 ? "退货退款" : "仅退款",
                "address", m("contact", o.contact, "mobile", o.mobile, "address", o.address), "pic", pic(it.pic),
                "ctime", String.valueOf(a.ctime), "ctimestr", time(a.ctime), "has_paramstr", !it.paramstr.isEmpty(),
                "server_id", a.server_id, "storeid", a.storeid, "btnlist", new ArrayList<>());
    }

    // ---------------------------------------------------------------- address helpers

    private static State.Address ownAddress(State st, State.User u, String id) {
        for (State.Address a : st.addresses) if (a.uid == u.uid && String.valueOf(a.id).equals(id)) return a;
        throw new Refuse("地址不存在");
    }

    static State.Address defaultAddress(State st, State.User u) {
        State.Address first = null;
        for (State.Address a : st.addresses) {
            if (a.uid != u.uid) continue;
            if (a.isdefault) return a;
            if (first == null) first = a;
        }
        return first;
    }

    private static boolean hasDefault(State st, State.User u) {
        for (State.Address a : st.addresses) if (a.uid == u.uid && a.isdefault) return true;
        return false;
    }

    private static void setDefault(State st, State.Address a) {
        for (State.Address x : st.addresses) if (x.uid == a.uid) x.isdefault = x == a;
    }

    /** Province, city and area names for the area ids (data.json mall.areas); unknown ids as they are. */
    static String pca(StubServer s, State.Address a) {
        JsonObject areas = s.catObj("mall.areas");
        StringBuilder b = new StringBuilder();
        for (String id : new String[]{a.province, a.city, a.area}) {
            String name = str(areas, id);
            b.append(name.isEmpty() ? id : name);
        }
        return b.toString();
    }

    private static Map<String, Object> address(StubServer s, State.Address a) {
        return m("id", String.valueOf(a.id), "pca", pca(s, a), "province", a.province, "city", a.city, "area", a.area,
                "address", a.address, "contact", a.contact, "mobile", a.mobile, "isdefault", a.isdefault ? "1" : "0");
    }
}
