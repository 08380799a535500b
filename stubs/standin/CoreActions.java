/*
 * STAND-IN (part of the stand-in API server, see ApiServer): version check, login, logout,
 * profile, the binary network window, the envelope count, and the member search and the year and
 * month lists that several screens share.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import java.util.Map;
import java.util.UUID;

import standin.ApiServer.Action;
import standin.ApiServer.Fail;
import standin.ApiServer.Reply;
import standin.ApiServer.Request;

import static standin.Store.s;

final class CoreActions {

    /** ProfileModel's keys, and the part member_update sends each one under. */
    private static final String[][] PROFILE = {
            {"fullname", "fullname"}, {"identityno", "identityno"}, {"gender", "gender"}, {"dob", "dob"},
            {"address", "address"}, {"city", "city"}, {"province", "province"}, {"postcode", "postcode"},
            {"shipOption", "ship_option"}, {"shipAddress", "ship_address"}, {"shipCity", "ship_city"},
            {"shipProvince", "ship_province"}, {"shipPostcode", "ship_postcode"}, {"phone", "phone"},
            {"handphone", "handphone"}, {"email", "email"}, {"punyaNpwp", "punya_npwp"}, {"npwp", "npwp"},
            {"namaAhliWaris", "nama_ahli_waris"}, {"tglLahirAhliWaris", "tgl_lahir_ahli_waris"},
            {"hubunganAhliWaris", "hubungan_ahli_waris"}, {"bankCode", null}, {"bankAccount", null},
            {"bankName", null}, {"bankNo", null}, {"bankBranch", null}, {"sponsorid", null},
            {"uplineid", null}, {"memberid", null}, {"memberCode", null}};

    private CoreActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
        Store store = server.store;
        actions.put("app_version", r -> version(store, r));
        actions.put("login", r -> login(store, r));
        actions.put("logout", r -> {
            store.sessions.remove(r.p("session"));
            return new Reply("Logout berhasil", null);
        });
        actions.put("member_detail", r -> new Reply("", profile(r.me)));
        actions.put("member_update", CoreActions::updateProfile);
        actions.put("network_binary", r -> networkBinary(server, r));
        actions.put("search_member", r -> searchMember(store, r));
        actions.put("get_year", r -> years(r));
        actions.put("get_month", r -> months(r));
        actions.put("count_envelope", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("memberid", r.myId());
            o.addProperty("envelope_pending", String.valueOf(pendingEnvelopes(store, r.myId())));
            return new Reply("", o);
        });
    }

    private static Reply version(Store store, Request r) {
        JsonObject app = store.data.getAsJsonObject("app");
        JsonObject o = new JsonObject();
        o.addProperty("log_valid", s(app, "version").equals(r.p("log_app_version")));
        o.addProperty("log_app_version", s(app, "version"));
        o.addProperty("log_app_updated", s(app, "updated"));
        o.addProperty("log_app_summary", s(app, "summary"));
        o.addProperty("log_notice", s(app, "notice"));
        o.addProperty("log_unix_time", System.currentTimeMillis() / 1000);
        o.addProperty("log_latitude", r.p("log_latitude"));
        o.addProperty("log_longitude", r.p("log_longitude"));
        o.addProperty("log_ipaddress", r.p("log_ipaddress"));
        return new Reply("", o);
    }

    private static Reply login(Store store, Request r) {
        JsonObject m = store.member(r.p("username"));
        if (m == null || !s(m, "password").equals(r.p("password"))) {
            throw new Fail("Username atau password salah");
        }
        String session = UUID.randomUUID().toString();
        store.sessions.put(session, s(m, "memberid"));
        JsonObject o = new JsonObject();
        o.addProperty("login_id", s(m, "memberid"));
        o.addProperty("session_id", session);
        o.addProperty("is_stockist", "1".equals(s(m, "is_stockist")) ? "1" : "0");
        o.addProperty("is_mobile", "1");
        return new Reply("Login berhasil, selamat datang " + s(m, "fullname"), o);
    }

    private static JsonObject profile(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String[] key : PROFILE) {
            o.addProperty(key[0], s(m, key[0]));
        }
        o.addProperty("password", "");
        o.addProperty("cpassword", "");
        return o;
    }

    private static Reply updateProfile(Request r) {
        String password = r.p("password");
        if (!password.isEmpty() && !password.equals(r.p("cpassword"))) {
            throw new Fail("Konfirmasi password tidak sama");
        }
        for (String[] key : PROFILE) {
            if (key[1] != null) {
                r.me.addProperty(key[0], r.p(key[1]));
            }
        }
        if (!password.isEmpty()) {
            r.me.addProperty("password", password);
        }
        return new Reply("Update berhasil", null);
    }

    /** A member of the caller's own network (the caller and its binary downline). */
    private static Reply searchMember(Store store, Request r) {
        JsonObject m = store.member(r.p("memberid"));
        if (m == null || !store.inNetwork(r.me, s(m, "memberid"))) {
            throw new Fail("Member " + r.p("memberid") + " tidak ditemukan di jaringan anda");
        }
        JsonObject o = new JsonObject();
        o.addProperty("memberid", s(m, "memberid"));
        o.addProperty("fullname", s(m, "fullname"));
        o.addProperty("city", s(m, "city"));
        o.addProperty("identityno", s(m, "identityno"));
        o.addProperty("member_code", s(m, "memberCode"));
        o.addProperty("sponsorid", s(m, "sponsorid"));
        o.addProperty("uplineid", s(m, "uplineid"));
        return new Reply("", o);
    }

    /** The years from the member's join year to this year. */
    private static Reply years(Request r) {
        JsonObject o = period(r);
        JsonArray list = new JsonArray();
        for (int y = joined(r).getYear(); y <= LocalDate.now().getYear(); y++) {
            list.add(String.valueOf(y));
        }
        o.add("list_year", list);
        return new Reply("", o);
    }

    /** The months of `year` since the member joined and up to this month, the latest first. */
    private static Reply months(Request r) {
        JsonObject o = period(r);
        JsonArray list = new JsonArray();
        int year = Integer.parseInt(r.p("year"));
        LocalDate now = LocalDate.now();
        int last = year == now.getYear() ? now.getMonthValue() : 12;
        int first = year == joined(r).getYear() ? joined(r).getMonthValue() : 1;
        for (int m = last; m >= first; m--) {
            JsonObject month = new JsonObject();
            month.addProperty("id", String.valueOf(m));
            month.addProperty("name", MONTHS[m - 1]);
            list.add(month);
        }
        o.add("list_month", list);
        return new Reply("", o);
    }

    static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus",
            "September", "Oktober", "November", "Desember"};

    private static LocalDate joined(Request r) {
        return LocalDate.parse(s(r.me, "join_date").substring(0, 10));
    }

    private static JsonObject period(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.addProperty("join_date", s(r.me, "join_date"));
        o.addProperty("curr_year", String.valueOf(LocalDate.now().getYear()));
        o.addProperty("curr_month", String.valueOf(LocalDate.now().getMonthValue()));
        return o;
    }

    static int pendingEnvelopes(Store store, String memberid) {
        int n = 0;
        for (JsonObject e : store.all("envelopes")) {
            if (s(e, "memberid").equals(memberid) && s(e, "env_status").equals("pending")) {
                n++;
            }
        }
        return n;
    }

    /** The 15-slot window of the binary tree rooted at memberid, which must be in the caller's network. */
    private static Reply networkBinary(ApiServer server, Request r) {
        Store store = server.store;
        JsonObject root = store.member(r.p("memberid"));
        if (root == null || !store.inNetwork(r.me, s(root, "memberid"))) {
            throw new Fail("Member " + r.p("memberid") + " tidak ada di jaringan anda");
        }
        JsonObject[] slots = new JsonObject[16];
        slots[1] = root;
        for (int i = 2; i < 16; i++) {
            JsonObject parent = slots[i / 2];
            slots[i] = parent == null ? null : store.child(parent, i % 2 == 0 ? "kiri" : "kanan");
        }
        JsonObject o = new JsonObject();
        for (int i = 1; i < 16; i++) {
            int level = 31 - Integer.numberOfLeadingZeros(i);
            String key = level == 0 ? "level1" : "level" + (level + 1) + "_" + (i - (1 << level) + 1);
            o.add(key, slots[i] != null ? node(server, slots[i]) : vacant(slots[i / 2] != null));
        }
        return new Reply("", o);
    }

    /** A member as a diagram node, with its downline counts and CV per leg. */
    static JsonObject node(ApiServer server, JsonObject m) {
        Store store = server.store;
        JsonObject sponsor = store.member(s(m, "sponsorid"));
        JsonObject upline = store.member(s(m, "uplineid"));
        JsonObject o = new JsonObject();
        o.addProperty("memberid", s(m, "memberid"));
        o.addProperty("displayid", s(m, "displayid"));
        o.addProperty("fullname", s(m, "fullname"));
        o.addProperty("join_date", s(m, "join_date"));
        o.addProperty("sponsor_id", sponsor == null ? null : s(sponsor, "memberid"));
        o.addProperty("sponsor_display", sponsor == null ? null : s(sponsor, "fullname"));
        o.addProperty("upline_id", upline == null ? null : s(upline, "memberid"));
        o.addProperty("upline_display", upline == null ? null : s(upline, "fullname"));
        o.addProperty("city", s(m, "city"));
        o.addProperty("icon", server.image("shape"));
        o.addProperty("rating", s(m, "rating"));
        JsonObject downline = new JsonObject();
        JsonObject cv = new JsonObject();
        for (String side : new String[]{"kiri", "kanan"}) {
            long total = 0;
            int count = 0;
            for (JsonObject d : store.leg(m, side)) {
                total += Store.n(store.find("packages", "package_name", s(d, "package")), "pv");
                count++;
            }
            downline.addProperty(side, String.valueOf(count));
            cv.addProperty(side, String.valueOf(total));
        }
        o.add("total_downline", downline);
        o.add("total_cv", cv);
        o.addProperty("placement_enable", store.child(m, "kiri") == null || store.child(m, "kanan") == null);
        return o;
    }

    private static JsonObject vacant(boolean parentExists) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"memberid", "displayid", "fullname", "join_date", "sponsor_id",
                "sponsor_display", "upline_id", "upline_display", "city", "icon", "rating"}) {
            o.addProperty(key, "");
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("kiri", "");
        empty.addProperty("kanan", "");
        o.add("total_downline", empty);
        o.add("total_cv", empty.deepCopy());
        o.addProperty("placement_enable", parentExists);
        return o;
    }
}
