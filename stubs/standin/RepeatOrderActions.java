/*
 * STAND-IN (part of the stand-in API server, see ApiServer): repeat orders, the default product, RO bonuses and the downlines' e-wallets.
 * An order paid wholly from the e-wallet is paid at once and credits the buyer's cashback and its uplines' RO bonus
 * (the product's generation bonus to each sponsor above, its level bonus to each placement upline). An order with
 * something left to transfer stays unpaid: the payment gateway is not rebuilt, its `doku` request is only answered.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ApiServer.Action;
import standin.ApiServer.Fail;
import standin.ApiServer.Reply;
import standin.ApiServer.Request;

import static standin.Store.n;
import static standin.Store.pick;
import static standin.Store.s;

final class RepeatOrderActions {

    private static final int LIMIT = 10;
    private static final String MALL_ID = "2074";
    private static final String SHARED_KEY = "standin";

    private RepeatOrderActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
        Store store = server.store;
        actions.put("check_repeat", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("memberid", r.myId());
            o.addProperty("saldo_ewallet", n(r.me, "ewallet"));
            o.add("products", products(store, true));
            return new Reply("", o);
        });
        actions.put("submit_repeat", r -> submit(server, r));
        actions.put("check_setting", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("memberid", r.myId());
            o.addProperty("default_product_id", s(store.find("ro_settings", "memberid", r.myId()), "product_id"));
            o.add("product_list", products(store, false));
            return new Reply("", o);
        });
        actions.put("update_setting", r -> {
            if (product(store, r.p("product_id")) == null) {
                throw new Fail("Pilih produk yang tersedia");
            }
            JsonObject setting = store.find("ro_settings", "memberid", r.myId());
            if (setting == null) {
                setting = new JsonObject();
                setting.addProperty("memberid", r.myId());
                store.list("ro_settings").add(setting);
            }
            setting.addProperty("product_id", r.p("product_id"));
            return new Reply("Produk default berhasil disimpan", null);
        });
        actions.put("estimasi_bonus", r -> estimate(store, r));
        actions.put("detail_bonus", r -> {
            int month = Integer.parseInt(r.p("bulan"));
            JsonArray list = new JsonArray();
            for (JsonObject row : bonusRows(store, r.me, month, r.p("tahun"))) {
                list.add(row);
            }
            JsonObject o = period(r, month, r.p("tahun"));
            o.add("ro_list", list);
            return new Reply("Bonus RO " + CoreActions.MONTHS[month - 1] + " " + r.p("tahun"), o);
        });
        actions.put("ewallet_downline", r -> ewalletDownline(store, r));
    }

    /** The active products; the order form also gets their summary. */
    private static JsonArray products(Store store, boolean summary) {
        JsonArray list = new JsonArray();
        for (JsonObject p : store.all("ro_products")) {
            if (p.get("active").getAsBoolean()) {
                JsonObject o = pick(p, "product_id", "product_name", "product_price");
                if (summary) {
                    o.addProperty("product_summary", s(p, "product_summary"));
                }
                list.add(o);
            }
        }
        return list;
    }

    /** The active product of that id, or null. */
    private static JsonObject product(Store store, String id) {
        JsonObject p = store.find("ro_products", "product_id", id);
        return p != null && p.get("active").getAsBoolean() ? p : null;
    }

    private static Reply submit(ApiServer server, Request r) {
        Store store = server.store;
        JsonObject product = product(store, r.p("product_id"));
        if (product == null) {
            throw new Fail("Pilih produk yang tersedia");
        }
        if (!s(product, "product_price").equals(r.p("product_price"))) {
            throw new Fail("Harga " + s(product, "product_name") + " sekarang " + s(product, "product_price"));
        }
        long price = n(product, "product_price");
        long debit = Long.parseLong(r.p("ewallet_debit"));
        long transfer = Long.parseLong(r.p("transfer_amount"));
        if (debit < 0 || debit > Math.min(n(r.me, "ewallet"), price)) {
            throw new Fail("Debit e-wallet melebihi saldo atau harga");
        }
        if (transfer != price - debit) {
            throw new Fail("Jumlah transfer harus " + (price - debit));
        }
        int id = store.next("ro_orders", "order_id");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_no", String.format("RO%05d", id));
        order.addProperty("memberid", r.myId());
        order.addProperty("order_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.addProperty("product_id", s(product, "product_id"));
        order.addProperty("product_price", String.valueOf(price));
        order.addProperty("ewallet_debit", String.valueOf(debit));
        order.addProperty("transfer_amount", String.valueOf(transfer));
        order.addProperty("order_status", transfer == 0 ? "paid" : "unpaid");
        store.list("ro_orders").add(order);
        r.me.addProperty("ewallet", n(r.me, "ewallet") - debit);
        if (transfer == 0) {
            credit(store, order, product);
        }
        JsonObject general = pick(order, "order_id", "order_no");
        general.addProperty("memberid", r.myId());
        JsonObject o = new JsonObject();
        o.add("general", general);
        o.add("doku", doku(server, r, order, product));
        return new Reply("Order " + s(order, "order_no") + " tersimpan", o);
    }

    /** The buyer's cashback, and the bonus of every member the buyer lies below in either tree. */
    private static void credit(Store store, JsonObject order, JsonObject product) {
        JsonObject buyer = store.member(s(order, "memberid"));
        JsonObject cashback = new JsonObject();
        cashback.addProperty("order_no", s(order, "order_no"));
        cashback.addProperty("memberid", s(buyer, "memberid"));
        cashback.addProperty("cashback", s(product, "cashback"));
        store.list("ro_cashbacks").add(cashback);
        for (JsonObject up : store.all("members")) {
            boolean sponsor = store.sponsorGenerations(up).containsKey(buyer);
            boolean placement = store.binaryDepth(up, buyer) > 0;
            if (sponsor || placement) {
                JsonObject bonus = new JsonObject();
                bonus.addProperty("order_no", s(order, "order_no"));
                bonus.addProperty("memberid", s(up, "memberid"));
                bonus.addProperty("tree_bonus", sponsor ? s(product, "generation_bonus") : "0");
                bonus.addProperty("binary_bonus", placement ? s(product, "level_bonus") : "0");
                store.list("ro_bonuses").add(bonus);
            }
        }
    }

    /** The payment request for the part of the order left to transfer. */
    private static JsonObject doku(ApiServer server, Request r, JsonObject order, JsonObject product) {
        String amount = s(order, "transfer_amount") + ".00";
        String price = s(product, "product_price") + ".00";
        JsonObject o = new JsonObject();
        o.addProperty("AMOUNT", amount);
        o.addProperty("PURCHASEAMOUNT", amount);
        o.addProperty("CURRENCY", "360");
        o.addProperty("PURCHASECURRENCY", "360");
        o.addProperty("MALLID", MALL_ID);
        o.addProperty("CHAINMERCHANT", "NA");
        o.addProperty("TRANSIDMERCHANT", s(order, "order_no"));
        o.addProperty("SESSIONID", r.p("session"));
        o.addProperty("PAYMENTCHANNEL", "");
        o.addProperty("REQUESTDATETIME", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        o.addProperty("WORDS", sha1(amount + MALL_ID + SHARED_KEY + s(order, "order_no")));
        o.addProperty("BASKET", s(product, "product_name") + "," + price + ",1," + price);
        o.addProperty("URL", server.baseUrl + "doku");
        o.addProperty("NAME", s(r.me, "fullname"));
        o.addProperty("EMAIL", s(r.me, "email"));
        o.addProperty("ADDRESS", s(r.me, "address"));
        o.addProperty("CITY", s(r.me, "city"));
        o.addProperty("STATE", s(r.me, "province"));
        o.addProperty("ZIPCODE", s(r.me, "postcode"));
        o.addProperty("HOMEPHONE", s(r.me, "phone"));
        o.addProperty("MOBILEPHONE", s(r.me, "handphone"));
        return o;
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** This month's cashback of the member's own paid orders, and the RO bonus that detail_bonus lists for it. */
    private static Reply estimate(Store store, Request r) {
        LocalDate now = LocalDate.now();
        String year = String.valueOf(now.getYear());
        long cashback = 0;
        for (JsonObject c : store.all("ro_cashbacks")) {
            if (s(c, "memberid").equals(r.myId()) && inMonth(store.find("ro_orders", "order_no", s(c, "order_no")),
                    now.getMonthValue(), year)) {
                cashback += n(c, "cashback");
            }
        }
        long bonus = 0;
        for (JsonObject row : bonusRows(store, r.me, now.getMonthValue(), year)) {
            bonus += n(row, "tree_bonus") + n(row, "binary_bonus");
        }
        JsonObject o = period(r, now.getMonthValue(), year);
        o.addProperty("ro_cashback", String.valueOf(cashback));
        o.addProperty("ro_bonus", String.valueOf(bonus));
        return new Reply("", o);
    }

    private static JsonObject period(Request r, int month, String year) {
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.addProperty("ro_month", String.valueOf(month));
        o.addProperty("ro_year", year);
        return o;
    }

    private static boolean inMonth(JsonObject order, int month, String year) {
        return s(order, "order_date").startsWith(year + "-" + String.format("%02d", month));
    }

    /** The month's orders of the member's downlines, each with the bonus it gave the member. */
    private static List<JsonObject> bonusRows(Store store, JsonObject me, int month, String year) {
        Map<JsonObject, Integer> generations = store.sponsorGenerations(me);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : store.all("ro_orders")) {
            JsonObject buyer = store.member(s(order, "memberid"));
            int depth = store.binaryDepth(me, buyer);
            if (!inMonth(order, month, year) || (!generations.containsKey(buyer) && depth == 0)) {
                continue;
            }
            JsonObject bonus = null;
            for (JsonObject b : store.all("ro_bonuses")) {
                if (s(b, "order_no").equals(s(order, "order_no")) && s(b, "memberid").equals(s(me, "memberid"))) {
                    bonus = b;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("order_no", s(order, "order_no"));
            row.addProperty("order_date", s(order, "order_date"));
            row.addProperty("order_member", s(buyer, "memberid"));
            row.addProperty("order_fullname", s(buyer, "fullname"));
            row.addProperty("order_status", s(order, "order_status"));
            row.addProperty("tree_level", generations.containsKey(buyer) ? String.valueOf(generations.get(buyer)) : "-");
            row.addProperty("binary_level", depth > 0 ? String.valueOf(depth) : "-");
            row.addProperty("tree_bonus", bonus == null ? "0" : s(bonus, "tree_bonus"));
            row.addProperty("binary_bonus", bonus == null ? "0" : s(bonus, "binary_bonus"));
            rows.add(row);
        }
        return rows;
    }

    /** The member's sponsor downline (as tree_list) with a balance in [min_ewallet, max_ewallet), by username. */
    private static Reply ewalletDownline(Store store, Request r) {
        long min = Long.parseLong(r.p("min_ewallet"));
        long max = Long.parseLong(r.p("max_ewallet"));
        String search = r.p("search").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<JsonObject, Integer> e : store.sponsorGenerations(r.me).entrySet()) {
            JsonObject m = e.getKey();
            long ewallet = n(m, "ewallet");
            if (ewallet >= min && ewallet < max && s(m, "memberid").toLowerCase().contains(search)) {
                JsonObject o = new JsonObject();
                o.addProperty("memberid", s(m, "memberid"));
                o.addProperty("fullname", s(m, "fullname"));
                o.addProperty("ewallet", String.valueOf(ewallet));
                o.addProperty("packages", s(m, "package"));
                o.addProperty("level", String.valueOf(store.binaryDepth(r.me, m)));
                o.addProperty("splevel", String.valueOf(e.getValue()));
                o.addProperty("join_date", s(m, "join_date"));
                o.addProperty("city", s(m, "city"));
                rows.add(o);
            }
        }
        JsonObject o = Store.paged(rows, r.p("paging"), LIMIT, "downline_list");
        o.addProperty("memberid", r.myId());
        return new Reply("", o);
    }
}
