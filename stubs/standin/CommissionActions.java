/*
 * STAND-IN (part of the stand-in API server, see ApiServer): commissions, withdrawals, points, the reward catalog and its claims.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ApiServer.Action;
import standin.ApiServer.Fail;
import standin.ApiServer.Reply;
import standin.ApiServer.Request;

import static standin.Store.n;
import static standin.Store.s;

final class CommissionActions {

    private CommissionActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
        Store store = server.store;
        actions.put("comm_monthly", r -> {
            String month = r.p("tahun") + "-" + String.format("%02d", Integer.parseInt(r.p("bulan")));
            JsonObject o = perType(earnings(store, r.myId(), month));
            o.addProperty("memberid", r.myId());
            o.addProperty("comm_year", r.p("tahun"));
            o.addProperty("comm_month", r.p("bulan"));
            return new Reply("", o);
        });
        actions.put("comm_total", r -> {
            JsonObject o = perType(earnings(store, r.myId(), ""));
            o.addProperty("memberid", r.myId());
            o.addProperty("comm_year", String.valueOf(LocalDate.now().getYear()));
            o.addProperty("comm_month", String.valueOf(LocalDate.now().getMonthValue()));
            return new Reply("", o);
        });
        actions.put("comm_period", r -> periods(store, r));
        actions.put("comm_detail", r -> detail(store, r));
        actions.put("withdrawal", r -> withdrawals(store, r));
        actions.put("mypoint", r -> myPoint(store, r));
        actions.put("list_catalog", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject item : store.all("catalog")) {
                list.add(catalogItem(server, item));
            }
            JsonObject o = new JsonObject();
            o.add("catalog_list", list);
            return new Reply("", o);
        });
        actions.put("catalog_detail", r -> {
            JsonObject reward = reward(store, r);
            JsonObject item = catalogItem(server, reward);
            item.addProperty("catalog_desc", s(reward, "catalog_desc"));
            item.addProperty("loyalty_point", String.valueOf(loyalty(store, r.myId())));
            JsonObject o = new JsonObject();
            o.addProperty("memberid", r.myId());
            o.add("catalog_item", item);
            return new Reply("", o);
        });
        actions.put("catalog_claim", r -> claim(server, r));
        actions.put("list_claim", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : newestFirst(store.all("claims"), "redeem_date")) {
                if (s(c, "memberid").equals(r.myId()) && inRange(c, "redeem_date", r)) {
                    JsonObject item = store.find("catalog", "catalog_id", s(c, "catalog_id"));
                    JsonObject row = c.deepCopy();
                    row.remove("memberid");
                    row.addProperty("catalog_name", s(item, "catalog_name"));
                    row.addProperty("catalog_code", s(item, "catalog_code"));
                    list.add(row);
                }
            }
            return new Reply("", range(r, "claim_list", list));
        });
        actions.put("point_reward", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : newestFirst(store.all("point_ledger"), "trans_date")) {
                if (s(t, "memberid").equals(r.myId()) && inRange(t, "trans_date", r)) {
                    JsonObject row = t.deepCopy();
                    row.remove("memberid");
                    list.add(row);
                }
            }
            return new Reply("", range(r, "point_list", list));
        });
    }

    /** The member's commission earnings whose closing date starts with the prefix ("" for all). */
    private static List<JsonObject> earnings(Store store, String memberid, String datePrefix) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : store.all("commissions")) {
            if (s(e, "memberid").equals(memberid) && s(e, "comm_date").startsWith(datePrefix)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The earnings summed per bonus type, in the order the types first occur: {comm_list}. */
    private static JsonObject perType(List<JsonObject> earnings) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject e : earnings) {
            JsonObject t = types.computeIfAbsent(s(e, "bonus_type"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("bonus_type", k);
                o.addProperty("bonus_name", s(e, "bonus_name"));
                return o;
            });
            add(t, "bonus_cash", n(e, "cash"));
            add(t, "bonus_ewallet", n(e, "ewallet"));
            add(t, "bonus_total", n(e, "cash") + n(e, "ewallet"));
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("comm_list", list);
        return o;
    }

    private static void add(JsonObject o, String key, long amount) {
        o.addProperty(key, String.valueOf(n(o, key) + amount));
    }

    /** One row per closing date, the latest first: the cash of the referral, titik and CV bonuses, all cash, and the total. */
    private static Reply periods(Store store, Request r) {
        Map<String, JsonObject> dates = new LinkedHashMap<>();
        for (JsonObject e : newestFirst(earnings(store, r.myId(), ""), "comm_date")) {
            JsonObject row = dates.computeIfAbsent(s(e, "comm_date"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("cash_date", k);
                for (String key : new String[]{"cash_referal", "cash_titik", "cash_cv", "total_cash", "total"}) {
                    o.addProperty(key, "0");
                }
                return o;
            });
            String type = "cash_" + s(e, "bonus_type");
            if (row.has(type)) {
                add(row, type, n(e, "cash"));
            }
            add(row, "total_cash", n(e, "cash"));
            add(row, "total", n(e, "cash") + n(e, "ewallet"));
        }
        JsonArray list = new JsonArray();
        dates.values().forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("comm_list", list);
        return new Reply("", o);
    }

    /** The earnings of one closing date per bonus type, each with its single earnings, and their grand total. */
    private static Reply detail(Store store, Request r) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject e : earnings(store, r.myId(), "")) {
            if (!s(e, "comm_date").equals(r.p("cash_date"))) {
                continue;
            }
            JsonObject t = types.computeIfAbsent(s(e, "bonus_type"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("trans_name", s(e, "bonus_name"));
                o.addProperty("total", "0");
                o.add("trans_list", new JsonArray());
                return o;
            });
            long amount = n(e, "cash") + n(e, "ewallet");
            JsonObject single = new JsonObject();
            single.addProperty("trans_summary", s(e, "summary"));
            single.addProperty("amount", String.valueOf(amount));
            t.getAsJsonArray("trans_list").add(single);
            add(t, "total", amount);
            total += amount;
        }
        JsonArray list = new JsonArray();
        types.values().forEach(list::add);
        JsonObject grand = new JsonObject();
        grand.addProperty("total", String.valueOf(total));
        JsonObject o = new JsonObject();
        o.add("comm_list", list);
        o.add("comm_total", grand);
        return new Reply("", o);
    }

    /** The member's withdrawals, the latest first, and what is left: earned minus withdrawn (rejected ones give it back). */
    private static Reply withdrawals(Store store, Request r) {
        long cash = 0;
        long ewallet = 0;
        for (JsonObject e : earnings(store, r.myId(), "")) {
            cash += n(e, "cash");
            ewallet += n(e, "ewallet");
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : newestFirst(store.all("withdrawals"), "redeem_date")) {
            if (s(w, "memberid").equals(r.myId())) {
                if (!s(w, "redeem_status").equals("Rejected")) {
                    cash -= n(w, "redeem_request");
                }
                JsonObject row = w.deepCopy();
                row.remove("memberid");
                row.addProperty("redeem_nett", String.valueOf(n(w, "redeem_request") - n(w, "redeem_fee") - n(w, "redeem_tax")));
                list.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.addProperty("os_cash", String.valueOf(cash));
        o.addProperty("os_ewallet", String.valueOf(ewallet));
        o.addProperty("os_total", String.valueOf(cash + ewallet));
        o.add("redeem_list", list);
        return new Reply("", o);
    }

    /** The loyalty balance (the sum of the member's ledger) and the basic point towards its target. */
    private static Reply myPoint(Store store, Request r) {
        JsonObject basic = store.find("basic_points", "memberid", r.myId());
        long point = n(basic, "basic_point");
        long target = n(basic, "basic_target");
        int progress = target == 0 ? 0 : (int) Math.min(100, point * 100 / target);
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.addProperty("fullname", s(r.me, "fullname"));
        o.addProperty("loyalty_point", String.valueOf(loyalty(store, r.myId())));
        o.addProperty("basic_point", String.valueOf(point));
        o.addProperty("basic_progress_bar", progress);
        o.addProperty("basic_progress_text", point + " / " + target);
        o.addProperty("basic_has_ro", "1".equals(s(basic, "basic_has_ro")) ? "1" : "0");
        o.addProperty("basic_progress_color", progress == 100 ? "#2E7D32" : "#F57C00");
        return new Reply("", o);
    }

    private static long loyalty(Store store, String memberid) {
        long sum = 0;
        for (JsonObject t : store.all("point_ledger")) {
            if (s(t, "memberid").equals(memberid)) {
                sum += n(t, "trans_point");
            }
        }
        return sum;
    }

    private static JsonObject reward(Store store, Request r) {
        JsonObject item = store.find("catalog", "catalog_id", r.p("catalog_id"));
        if (item == null) {
            throw new Fail("Reward tidak ditemukan");
        }
        return item;
    }

    /** A catalog item as the lists show it; its picture as a URL on this server, or null. */
    private static JsonObject catalogItem(ApiServer server, JsonObject item) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"catalog_id", "catalog_code", "catalog_name", "catalog_point", "createdate"}) {
            o.addProperty(key, s(item, key));
        }
        o.addProperty("catalog_pic", s(item, "catalog_pic").isEmpty() ? null : server.image(s(item, "catalog_pic")));
        return o;
    }

    /** Spends the item's points: a claim record and a debit in the ledger, if the balance covers it. */
    private static Reply claim(ApiServer server, Request r) {
        Store store = server.store;
        JsonObject item = reward(store, r);
        long point = n(item, "catalog_point");
        if (loyalty(store, r.myId()) < point) {
            throw new Fail("Loyalty point belum cukup");
        }
        int id = store.next("claims", "redeem_id");
        JsonObject c = new JsonObject();
        c.addProperty("redeem_id", String.valueOf(id));
        c.addProperty("redeem_no", String.format("RD-%04d", id));
        c.addProperty("memberid", r.myId());
        c.addProperty("redeem_date", Store.today());
        c.addProperty("catalog_id", s(item, "catalog_id"));
        c.addProperty("redeem_point", String.valueOf(point));
        c.addProperty("status_name", "Pending");
        store.list("claims").add(c);
        JsonObject t = new JsonObject();
        t.addProperty("trans_id", String.valueOf(store.next("point_ledger", "trans_id")));
        t.addProperty("memberid", r.myId());
        t.addProperty("trans_date", Store.today());
        t.addProperty("trans_summary", "Klaim " + s(c, "redeem_no") + " " + s(item, "catalog_name"));
        t.addProperty("trans_point", String.valueOf(-point));
        store.list("point_ledger").add(t);
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.add("catalog_item", catalogItem(server, item));
        return new Reply("Claim berhasil", o);
    }

    private static boolean inRange(JsonObject o, String key, Request r) {
        return Store.inRange(s(o, key), r.p("tanggal_awal"), r.p("tanggal_akhir"));
    }

    private static JsonObject range(Request r, String key, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.addProperty("tanggal_awal", r.p("tanggal_awal"));
        o.addProperty("tanggal_akhir", r.p("tanggal_akhir"));
        o.add(key, list);
        return o;
    }

    /** The items, the latest date first, and on one date the latest added first. */
    private static List<JsonObject> newestFirst(List<JsonObject> items, String dateKey) {
        List<JsonObject> out = new ArrayList<>(items);
        Collections.reverse(out);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, dateKey)).reversed());
        return out;
    }
}
