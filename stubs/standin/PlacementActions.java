/*
 * STAND-IN (part of the stand-in API server, see ApiServer): downline placement and the registration of the new member.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import standin.ApiServer.Action;
import standin.ApiServer.Fail;
import standin.ApiServer.Reply;
import standin.ApiServer.Request;

import static standin.Store.pick;
import static standin.Store.s;

final class PlacementActions {

    /** The registration form's parts, and the ProfileModel key the new member keeps each one under. */
    private static final String[][] PROFILE = {
            {"fullname", "fullname"}, {"identityno", "identityno"}, {"gender", "gender"}, {"dob", "dob"},
            {"address", "address"}, {"postcode", "postcode"}, {"phone", "phone"}, {"handphone", "handphone"},
            {"email", "email"}, {"ship_option", "shipOption"}, {"ship_address", "shipAddress"},
            {"ship_postcode", "shipPostcode"}, {"punya_npwp", "punyaNpwp"}, {"npwp", "npwp"},
            {"nama_ahli_waris", "namaAhliWaris"}, {"tgl_lahir_ahli_waris", "tglLahirAhliWaris"},
            {"hubungan_ahli_waris", "hubunganAhliWaris"}, {"bank_code", "bankCode"},
            {"bank_account", "bankAccount"}, {"bank_account_no", "bankNo"}, {"bank_branch", "bankBranch"}};

    /** The parts a registration cannot go without. */
    private static final String[] REQUIRED = {"username", "password", "fullname", "identityno", "dob",
            "nama_ahli_waris", "tgl_lahir_ahli_waris", "hubungan_ahli_waris", "address", "postcode", "phone",
            "handphone", "email", "ship_address", "ship_postcode", "bank_code", "bank_branch", "bank_account",
            "bank_account_no"};

    private PlacementActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
        Store store = server.store;
        actions.put("my_serial", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : store.all("cards")) {
                if (s(c, "memberid").equals(r.myId()) && s(c, "status").equals("available")) {
                    String pack = s(store.find("packages", "package_id", s(c, "package_id")), "package_name");
                    JsonObject o = new JsonObject();
                    o.addProperty("card_id", s(c, "serial_id"));
                    o.addProperty("card_no", s(c, "serial_no"));
                    o.addProperty("card_pin", s(c, "serial_pin"));
                    o.addProperty("card_name", s(c, "serial_no") + " - " + pack);
                    o.addProperty("card_owner", r.myId());
                    o.addProperty("card_package_id", s(c, "package_id"));
                    o.addProperty("card_package_name", pack);
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("memberid", r.myId());
            o.add("serial_data", list);
            return new Reply("", o);
        });
        actions.put("preview_placement", r -> preview(server, r));
        actions.put("valid_serial", r -> validSerial(store, r));
        actions.put("register_member", r -> registerMember(store, r));
        actions.put("list_bank", r -> new Reply("", listOf(store, "bank_list", "banks", null, "bank_code", "bank_name")));
        actions.put("list_prov", r -> new Reply("", listOf(store, "prov_list", "provinces", null, "prov_id", "prov_name")));
        actions.put("list_city", r -> new Reply("", listOf(store, "city_list", "cities", r.p("prov_id"), "city_id", "city_name")));
    }

    /** {key: [...]} of the seed list's items (only those of province provId when one is given), with the keys named. */
    private static JsonObject listOf(Store store, String key, String list, String provId, String... keys) {
        JsonArray items = new JsonArray();
        for (JsonObject item : store.all(list)) {
            if (provId == null || s(item, "prov_id").equals(provId)) {
                JsonObject o = new JsonObject();
                for (String k : keys) {
                    o.addProperty(k, s(item, k));
                }
                items.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add(key, items);
        return o;
    }

    /** The sponsor's leg on that side followed down to the first member whose slot on that side is free. */
    private static Reply preview(ApiServer server, Request r) {
        Store store = server.store;
        String side = side(r.p("posisi"));
        JsonObject sponsor = store.member(r.p("sponsorid"));
        if (sponsor == null || !store.inNetwork(r.me, s(sponsor, "memberid"))) {
            throw new Fail("Sponsor " + r.p("sponsorid") + " tidak ditemukan di jaringan anda");
        }
        JsonObject upline = sponsor;
        while (store.child(upline, side) != null) {
            upline = store.child(upline, side);
        }
        JsonObject preview = new JsonObject();
        for (String slot : new String[]{"kiri", "kanan"}) {
            JsonObject child = store.child(upline, slot);
            JsonObject o = new JsonObject();
            o.addProperty("is_blank", child == null);
            o.addProperty("target_position", slot.equals(side));
            o.addProperty("target_text", slot.equals(side) ? "Posisi member baru"
                    : child == null ? "Kosong" : s(child, "memberid") + " - " + s(child, "fullname"));
            preview.add(slot, o);
        }
        JsonObject node = CoreActions.node(server, upline);
        node.addProperty("is_blank", false);
        node.addProperty("target_position", false);
        preview.add("upline", node);
        JsonObject o = new JsonObject();
        o.addProperty("sponsor", s(sponsor, "memberid"));
        o.addProperty("sponsor_name", s(sponsor, "fullname"));
        o.addProperty("upline", s(upline, "memberid"));
        o.add("preview", preview);
        return new Reply("", o);
    }

    private static String side(String posisi) {
        String side = posisi.toLowerCase();
        if (!side.equals("kiri") && !side.equals("kanan")) {
            throw new Fail("Posisi harus kiri atau kanan");
        }
        return side;
    }

    /** Sponsor and upline exist, the upline lies under the sponsor and its slot on that side is free. */
    private static void checkPlace(Store store, String sponsorId, String uplineId, String side) {
        JsonObject sponsor = store.member(sponsorId);
        JsonObject upline = store.member(uplineId);
        if (sponsor == null) {
            throw new Fail("Sponsor " + sponsorId + " tidak ditemukan");
        }
        if (upline == null || !store.inNetwork(sponsor, uplineId)) {
            throw new Fail("Upline " + uplineId + " tidak ada di jaringan sponsor " + sponsorId);
        }
        if (store.child(upline, side) != null) {
            throw new Fail("Posisi " + side + " di bawah " + uplineId + " sudah terisi");
        }
    }

    /** The caller's card of that key and value, which must still be available. */
    private static JsonObject card(Store store, Request r, String key, String value, String pin) {
        JsonObject card = store.find("cards", key, value);
        if (card == null || !s(card, "memberid").equals(r.myId()) || (pin != null && !s(card, "serial_pin").equals(pin))) {
            throw new Fail("Serial atau PIN tidak valid");
        }
        if (!s(card, "status").equals("available")) {
            throw new Fail("Serial " + s(card, "serial_no") + " sudah terpakai");
        }
        return card;
    }

    private static Reply validSerial(Store store, Request r) {
        JsonObject card = card(store, r, "serial_no", r.p("serial_no"), r.p("serial_pin"));
        String side = side(r.p("posisi"));
        checkPlace(store, r.p("sponsorid"), r.p("uplineid"), side);
        JsonObject pack = store.find("packages", "package_id", s(card, "package_id"));
        JsonObject upline = store.member(r.p("uplineid"));
        JsonObject sponsor = store.member(r.p("sponsorid"));
        JsonObject o = pick(card, "serial_id", "serial_no", "serial_pin");
        o.addProperty("package_id", s(pack, "package_id"));
        o.addProperty("package_name", s(pack, "package_name"));
        o.addProperty("upline_id", s(upline, "memberid"));
        o.addProperty("upline_name", s(upline, "fullname"));
        o.addProperty("upline_level", s(upline, "rating"));
        o.addProperty("sponsor_id", s(sponsor, "memberid"));
        o.addProperty("sponsor_name", s(sponsor, "fullname"));
        o.addProperty("sponsor_level", s(sponsor, "rating"));
        o.addProperty("posisi", side);
        o.addProperty("is_stockist", "1".equals(s(r.me, "is_stockist")) ? "1" : "0");
        o.addProperty("max_product_qty", s(pack, "product_slot"));
        JsonArray products = new JsonArray();
        for (JsonObject p : store.all("products")) {
            products.add(p.deepCopy());
        }
        o.add("product_list", products);
        return new Reply("", o);
    }

    /** The city of that id in that province, or a refusal naming what. */
    private static JsonObject city(Store store, String provId, String cityId, String what) {
        JsonObject city = store.find("cities", "city_id", cityId);
        if (city == null || !s(city, "prov_id").equals(provId)) {
            throw new Fail(what + " tidak dikenal");
        }
        return city;
    }

    private static Reply registerMember(Store store, Request r) {
        JsonObject card = card(store, r, "serial_id", r.p("serial_id"), null);
        String side = side(r.p("posisi"));
        checkPlace(store, r.p("sponsor_id"), r.p("upline_id"), side);
        String username = r.p("username");
        for (String part : REQUIRED) {
            if (r.p(part).trim().isEmpty()) {
                throw new Fail("Data " + part + " harus diisi");
            }
        }
        if (store.member(username) != null) {
            throw new Fail("Username " + username + " sudah dipakai");
        }
        if (!r.p("password").equals(r.p("cpassword"))) {
            throw new Fail("Konfirmasi password tidak sama");
        }
        JsonObject home = city(store, r.p("prov_id"), r.p("city_id"), "Kota");
        JsonObject ship = city(store, r.p("ship_prov_id"), r.p("ship_city_id"), "Kota pengiriman");
        JsonObject pack = store.find("packages", "package_id", s(card, "package_id"));
        JsonArray items = new JsonArray();
        long total = 0;
        for (JsonObject p : store.all("products")) {
            String qty = r.p("product_order[" + s(p, "product_id") + "]");
            long n = qty.matches("\\d+") ? Long.parseLong(qty) : -1;
            if (n < 0 || n > Store.n(p, "product_stock")) {
                throw new Fail("Jumlah " + s(p, "product_name") + " tidak valid atau melebihi stok");
            }
            total += n;
            JsonObject item = new JsonObject();
            item.addProperty("product_id", s(p, "product_id"));
            item.addProperty("qty", n);
            items.add(item);
        }
        if (total > Store.n(pack, "product_slot")) {
            throw new Fail("Jumlah produk melebihi maksimal " + s(pack, "product_slot"));
        }

        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject m = new JsonObject();
        m.addProperty("memberid", username);
        m.addProperty("password", r.p("password"));
        for (String[] key : PROFILE) {
            m.addProperty(key[1], r.p(key[0]));
        }
        m.addProperty("city", s(home, "city_name"));
        m.addProperty("province", s(store.find("provinces", "prov_id", r.p("prov_id")), "prov_name"));
        m.addProperty("shipCity", s(ship, "city_name"));
        m.addProperty("shipProvince", s(store.find("provinces", "prov_id", r.p("ship_prov_id")), "prov_name"));
        m.addProperty("bankName", s(store.find("banks", "bank_code", r.p("bank_code")), "bank_name"));
        m.addProperty("package", s(pack, "package_name"));
        m.addProperty("sponsorid", r.p("sponsor_id"));
        m.addProperty("uplineid", r.p("upline_id"));
        m.addProperty("posisi", side);
        m.addProperty("join_date", now);
        m.addProperty("rating", "Member");
        m.addProperty("ewallet", 0);
        store.list("members").add(m);
        card.addProperty("status", "used");
        CardCenterActions.log(store, r.myId(), card, "4", "Dipakai untuk pendaftaran " + username);

        for (JsonObject p : store.all("products")) {
            long left = Store.n(p, "product_stock") - Long.parseLong(r.p("product_order[" + s(p, "product_id") + "]"));
            p.addProperty("product_stock", String.valueOf(left));
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", store.next("product_orders", "order_id"));
        order.addProperty("memberid", username);
        order.addProperty("serial_id", s(card, "serial_id"));
        order.addProperty("order_date", now);
        order.add("items", items);
        order.addProperty("ship_address", r.p("ship_address"));
        order.addProperty("ship_city_id", s(ship, "city_id"));
        order.addProperty("ship_prov_id", r.p("ship_prov_id"));
        order.addProperty("ship_postcode", r.p("ship_postcode"));
        store.list("product_orders").add(order);

        int envId = store.next("envelopes", "env_id");
        JsonObject env = new JsonObject();
        env.addProperty("env_id", String.valueOf(envId));
        env.addProperty("env_no", String.format("ENV-%04d", envId));
        env.addProperty("memberid", r.p("sponsor_id"));
        env.addProperty("createdate", now);
        env.addProperty("env_type", "Sponsor");
        env.addProperty("env_point", "25");
        env.addProperty("env_reference", username);
        env.addProperty("env_status", "pending");
        store.list("envelopes").add(env);
        return new Reply("Member " + username + " terdaftar di bawah " + r.p("upline_id") + " (" + side
                + "). Login dengan username " + username, null);
    }
}
