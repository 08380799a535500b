/*
 * STAND-IN (part of the stand-in API server, see ApiServer): card center (serial cards, their mutation report, returns and transfers), angpao envelopes, PV reward programmes and the member rating.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

final class CardCenterActions {

    private static final int LIMIT = 10;

    private CardCenterActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
        Store store = server.store;
        actions.put("serial_list", r -> cards(store, r));
        actions.put("return_list", r -> cards(store, r));
        actions.put("search_stockist", r -> {
            JsonObject st = store.find("stockists", "stockist_code", r.p("stockist_code"));
            if (st == null) {
                throw new Fail("Stockist " + r.p("stockist_code") + " tidak ditemukan");
            }
            return new Reply("", pick(st, "stockist_id", "stockist_name", "stockist_city"));
        });
        actions.put("return_serial", r -> returnSerial(store, r));
        actions.put("transfer_serial", r -> transferSerial(store, r));
        actions.put("report_type", r -> new Reply("", named("report_type", store.all("serial_types"), "type_id", "type_name")));
        actions.put("report_package", r -> new Reply("", named("package_list", store.all("packages"), "package_id", "package_name")));
        actions.put("report_data", r -> report(store, r));
        actions.put("open_envelope", r -> new Reply("", oldestPending(store, r)));
        actions.put("claim_envelope", r -> claim(store, r));
        actions.put("check_reward", r -> rewards(store, r));
        actions.put("check_rating", r -> rating(store, r));
    }

    /** A card with its package's name, price and product slots. */
    private static JsonObject card(Store store, JsonObject c) {
        JsonObject p = store.find("packages", "package_id", s(c, "package_id"));
        JsonObject o = pick(c, "serial_no", "serial_pin", "package_id", "prod_by", "prod_date");
        o.addProperty("serial_id", n(c, "serial_id"));
        o.addProperty("serial_owner", s(c, "memberid"));
        o.addProperty("package_name", s(p, "package_name"));
        o.addProperty("serial_price", s(p, "price"));
        o.addProperty("product_slot", n(p, "product_slot"));
        return o;
    }

    /** A page of the caller's available cards. */
    private static Reply cards(Store store, Request r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : store.all("cards")) {
            if (s(c, "memberid").equals(r.myId()) && s(c, "status").equals("available")) {
                mine.add(card(store, c));
            }
        }
        JsonObject o = Store.paged(mine, r.p("paging"), LIMIT, "serial_list");
        o.addProperty("memberid", r.myId());
        return new Reply("", o);
    }

    private static void checkPassword(Request r) {
        if (!s(r.me, "password").equals(r.p("password"))) {
            throw new Fail("Password salah");
        }
    }

    /** The cards of the request's serial_id[..] parts, each the caller's and available. */
    private static List<JsonObject> chosen(Store store, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> part : r.parts.entrySet()) {
            if (part.getKey().startsWith("serial_id[")) {
                JsonObject c = store.find("cards", "serial_id", part.getValue());
                if (c == null || !s(c, "memberid").equals(r.myId()) || !s(c, "status").equals("available")) {
                    throw new Fail("Kartu " + part.getValue() + " bukan milik anda atau sudah tidak tersedia");
                }
                out.add(c);
            }
        }
        if (out.isEmpty()) {
            throw new Fail("Pilih kartu terlebih dahulu");
        }
        return out;
    }

    static void log(Store store, String memberid, JsonObject card, String type, String summary) {
        JsonObject row = new JsonObject();
        row.addProperty("log_id", store.next("serial_log", "log_id"));
        row.addProperty("memberid", memberid);
        row.addProperty("serial_id", n(card, "serial_id"));
        row.addProperty("type_id", type);
        row.addProperty("trans_date", Store.today());
        row.addProperty("trans_summary", summary);
        store.list("serial_log").add(row);
    }

    private static Reply returnSerial(Store store, Request r) {
        checkPassword(r);
        JsonObject st = store.find("stockists", "stockist_id", r.p("stockist_id"));
        if (st == null) {
            throw new Fail("Stockist belum dipilih");
        }
        List<JsonObject> cards = chosen(store, r);
        long slots = 0;
        for (JsonObject c : cards) {
            slots += n(store.find("packages", "package_id", s(c, "package_id")), "product_slot");
        }
        JsonArray order = JsonParser.parseString(r.p("product_order")).getAsJsonArray();
        long qty = 0;
        for (JsonElement line : order) {
            qty += n(line.getAsJsonObject(), "product_qty");
        }
        if (qty != slots) {
            throw new Fail("Jumlah produk " + qty + " harus sama dengan slot kartu " + slots);
        }
        JsonArray serials = new JsonArray();
        for (JsonObject c : cards) {
            c.addProperty("status", "returned");
            serials.add(n(c, "serial_id"));
            log(store, r.myId(), c, "3", "Return ke stockist " + s(st, "stockist_name"));
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("return_id", store.next("returns", "return_id"));
        ret.addProperty("memberid", r.myId());
        ret.addProperty("stockist_id", s(st, "stockist_id"));
        ret.addProperty("return_date", Store.today());
        ret.add("serials", serials);
        ret.add("product_order", order);
        store.list("returns").add(ret);
        return new Reply(cards.size() + " kartu berhasil direturn ke " + s(st, "stockist_name"), null);
    }

    private static Reply transferSerial(Store store, Request r) {
        checkPassword(r);
        JsonObject to = store.member(r.p("to_memberid"));
        if (to == null) {
            throw new Fail("Member " + r.p("to_memberid") + " tidak ditemukan");
        }
        if (s(to, "memberid").equals(r.myId())) {
            throw new Fail("Tidak bisa transfer ke diri sendiri");
        }
        List<JsonObject> cards = chosen(store, r);
        for (JsonObject c : cards) {
            c.addProperty("memberid", s(to, "memberid"));
            log(store, r.myId(), c, "2", "Transfer ke " + s(to, "memberid"));
            log(store, s(to, "memberid"), c, "1", "Transfer dari " + r.myId());
        }
        return new Reply(cards.size() + " kartu berhasil ditransfer ke " + s(to, "fullname"), null);
    }

    /** The items as {idKey, nameKey} under key, after an entry "Semua" with an empty id (no filter). */
    private static JsonObject named(String key, List<JsonObject> items, String idKey, String nameKey) {
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty(idKey, "");
        all.addProperty(nameKey, "Semua");
        list.add(all);
        for (JsonObject o : items) {
            list.add(pick(o, idKey, nameKey));
        }
        JsonObject o = new JsonObject();
        o.add(key, list);
        return o;
    }

    /** The caller's card movements of the type and package, dated in the range; an empty filter means all. */
    private static Reply report(Store store, Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.all("serial_log")) {
            JsonObject c = store.find("cards", "serial_id", s(row, "serial_id"));
            if (s(row, "memberid").equals(r.myId())
                    && (r.p("report_type").isEmpty() || r.p("report_type").equals(s(row, "type_id")))
                    && (r.p("package_id").isEmpty() || r.p("package_id").equals(s(c, "package_id")))
                    && Store.inRange(s(row, "trans_date"), r.p("date_start"), r.p("date_end"))) {
                JsonObject card = card(store, c);
                JsonObject o = pick(row, "trans_date", "trans_summary");
                o.addProperty("serial_no", s(card, "serial_no"));
                o.addProperty("serial_pin", s(card, "serial_pin"));
                o.addProperty("serial_package", s(card, "package_name"));
                o.addProperty("serial_price", s(card, "serial_price"));
                o.addProperty("serial_type", s(store.find("serial_types", "type_id", s(row, "type_id")), "type_name"));
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data_list", list);
        return new Reply("", o);
    }

    private static JsonObject oldestPending(Store store, Request r) {
        JsonObject oldest = null;
        for (JsonObject e : store.all("envelopes")) {
            if (s(e, "memberid").equals(r.myId()) && s(e, "env_status").equals("pending")
                    && (oldest == null || s(e, "createdate").compareTo(s(oldest, "createdate")) < 0)) {
                oldest = e;
            }
        }
        if (oldest == null) {
            throw new Fail("Tidak ada angpao");
        }
        return oldest;
    }

    /** Claims the caller's pending envelope; its points go into the point ledger. */
    private static Reply claim(Store store, Request r) {
        JsonObject e = store.find("envelopes", "env_id", r.p("env_id"));
        if (e == null || !s(e, "memberid").equals(r.myId()) || !s(e, "env_status").equals("pending")) {
            throw new Fail("Angpao sudah diklaim atau tidak ditemukan");
        }
        e.addProperty("env_status", "claimed");
        e.addProperty("claim_date", Store.today());
        JsonObject row = new JsonObject();
        row.addProperty("trans_id", String.valueOf(store.next("point_ledger", "trans_id")));
        row.addProperty("memberid", r.myId());
        row.addProperty("trans_date", Store.today());
        row.addProperty("trans_summary", "Klaim angpao " + s(e, "env_no"));
        row.addProperty("trans_point", s(e, "env_point"));
        store.list("point_ledger").add(row);
        return new Reply("Selamat, anda mendapatkan " + s(e, "env_point") + " point", null);
    }

    /** The CV of the members on m's side who joined in [from, to] (an empty bound is open). */
    private static long cv(Store store, JsonObject m, String side, String from, String to) {
        long total = 0;
        for (JsonObject d : store.leg(m, side)) {
            if (Store.inRange(s(d, "join_date"), from, to)) {
                total += n(store.find("packages", "package_name", s(d, "package")), "pv");
            }
        }
        return total;
    }

    private static Reply rewards(Store store, Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject w : store.all("rewards")) {
            JsonObject o = pick(w, "reward_id", "reward_name", "reward_start", "reward_end", "reward_min_cv_kiri",
                    "reward_min_cv_kanan", "reward_summary");
            JsonArray checklist = new JsonArray();
            boolean all = true;
            for (String side : new String[]{"kiri", "kanan"}) {
                long total = cv(store, r.me, side, s(w, "reward_start"), s(w, "reward_end"));
                long target = n(w, "reward_min_cv_" + side);
                o.addProperty("total_cv_" + side, String.valueOf(total));
                JsonObject item = new JsonObject();
                item.addProperty("text", "CV " + side + " minimal " + target);
                item.addProperty("checked", total >= target);
                checklist.add(item);
                all &= total >= target;
            }
            o.add("reward_checklist", checklist);
            o.addProperty("achievement_result", all ? "1" : "0");
            o.addProperty("achievement_message", all ? "Target tercapai" : "Target belum tercapai");
            list.add(o);
        }
        return new Reply("", list);
    }

    /** The caller's rank on the ladder and the next rank, with its terms against the caller's network. */
    private static Reply rating(Store store, Request r) {
        List<JsonObject> ladder = store.all("ratings");
        int at = -1;
        for (int i = 0; i < ladder.size(); i++) {
            if (s(ladder.get(i), "rating_name").equals(s(r.me, "rating"))) {
                at = i;
            }
        }
        JsonObject curr = new JsonObject();
        curr.addProperty("rating_enable", at < 0 ? 0 : 1);
        if (at < 0) {
            curr.addProperty("rating_message", "Belum ada peringkat");
        } else {
            curr.addProperty("rating_id", s(ladder.get(at), "rating_id"));
            curr.addProperty("rating_name", s(ladder.get(at), "rating_name"));
            String date = null;
            for (JsonObject row : store.all("rating_log")) {
                if (s(row, "memberid").equals(r.myId()) && s(row, "rating_name").equals(s(r.me, "rating"))) {
                    date = s(row, "rating_date");
                }
            }
            curr.addProperty("rating_date", date);
        }
        JsonObject next = new JsonObject();
        JsonArray terms = new JsonArray();
        if (at + 1 < ladder.size()) {
            JsonObject rank = ladder.get(at + 1);
            int sponsored = 0;
            for (JsonObject m : store.all("members")) {
                if (s(m, "sponsorid").equals(r.myId())) {
                    sponsored++;
                }
            }
            next.addProperty("rating_enable", 1);
            next.addProperty("rating_id", s(rank, "rating_id"));
            next.addProperty("rating_name", s(rank, "rating_name"));
            terms.add("Sponsor langsung minimal " + s(rank, "min_sponsor") + " mitra (saat ini " + sponsored + ")");
            for (String side : new String[]{"kiri", "kanan"}) {
                terms.add("CV " + side + " minimal " + s(rank, "min_cv") + " (saat ini " + cv(store, r.me, side, "", "") + ")");
            }
        } else {
            next.addProperty("rating_enable", 0);
            next.addProperty("rating_message", "Peringkat tertinggi");
        }
        next.add("terms", terms);
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.add("curr_rating", curr);
        o.add("next_rating", next);
        return new Reply("", o);
    }
}
