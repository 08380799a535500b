/*
 * STAND-IN (part of the stand-in API server, see ApiServer): the network tree by sponsor level and the network growth.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.ApiServer.Action;
import standin.ApiServer.Reply;
import standin.ApiServer.Request;

import static standin.Store.pick;
import static standin.Store.s;

final class NetworkActions {

    /** Members a page of tree_list: more than a phone screen shows, so scrolling asks for the next. */
    private static final int LIMIT = 15;

    private NetworkActions() {
    }

    static void register(Map<String, Action> actions, ApiServer server) {
        Store store = server.store;
        actions.put("tree_level", r -> treeLevel(store, r));
        actions.put("tree_list", r -> treeList(store, r));
        actions.put("network_growth", r -> growth(store, r));
        actions.put("growth_detail", r -> growthDetail(store, r));
    }

    /** The sponsor generations below the caller that hold members, the first one first. */
    private static Reply treeLevel(Store store, Request r) {
        int deepest = 0;
        for (int generation : store.sponsorGenerations(r.me).values()) {
            deepest = Math.max(deepest, generation);
        }
        JsonArray list = new JsonArray();
        for (int g = 1; g <= deepest; g++) {
            JsonObject level = new JsonObject();
            level.addProperty("splevel", String.valueOf(g));
            level.addProperty("level_display", "Level " + g);
            list.add(level);
        }
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.addProperty("splevel", String.valueOf(deepest));
        o.add("data_list", list);
        return new Reply("", o);
    }

    /** Page `paging` of the caller's members in sponsor generation `splevel`. */
    private static Reply treeList(Store store, Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<JsonObject, Integer> e : store.sponsorGenerations(r.me).entrySet()) {
            if (String.valueOf(e.getValue()).equals(r.p("splevel"))) {
                JsonObject m = e.getKey();
                JsonObject row = pick(m, "fullname", "memberid", "city", "join_date");
                row.addProperty("splevel", r.p("splevel"));
                row.addProperty("level", String.valueOf(store.binaryDepth(r.me, m)));
                row.addProperty("package_name", s(m, "package"));
                rows.add(row);
            }
        }
        JsonObject o = Store.paged(rows, r.p("paging"), LIMIT, "downline_list");
        o.addProperty("memberid", r.myId());
        o.addProperty("search", r.p("search"));
        return new Reply("", o);
    }

    /** One row per day of the month on which members joined the caller's legs, the latest day first. */
    private static Reply growth(Store store, Request r) {
        LocalDate first = LocalDate.of(Integer.parseInt(r.p("tahun")), Integer.parseInt(r.p("bulan")), 1);
        String from = first.toString();
        String to = first.plusMonths(1).minusDays(1).toString();
        TreeMap<String, long[]> days = new TreeMap<>();
        for (String side : new String[]{"kiri", "kanan"}) {
            int i = side.equals("kiri") ? 0 : 1;
            for (JsonObject m : store.leg(r.me, side)) {
                if (Store.inRange(s(m, "join_date"), from, to)) {
                    long[] day = days.computeIfAbsent(s(m, "join_date").substring(0, 10), k -> new long[4]);
                    day[i]++;
                    day[2 + i] += pv(store, m);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, long[]> e : days.descendingMap().entrySet()) {
            long[] day = e.getValue();
            JsonObject row = new JsonObject();
            row.addProperty("date", e.getKey());
            row.addProperty("downline_kiri", String.valueOf(day[0]));
            row.addProperty("downline_kanan", String.valueOf(day[1]));
            row.addProperty("cv_kiri", String.valueOf(day[2]));
            row.addProperty("cv_kanan", String.valueOf(day[3]));
            for (String bonus : new String[]{"cv", "cashback", "refereal", "titik", "rating", "mobile", "stockist",
                    "ro"}) {
                row.addProperty("bonus_" + bonus, "0");
            }
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("memberid", r.myId());
        o.addProperty("curr_month", r.p("bulan"));
        o.addProperty("curr_year", r.p("tahun"));
        o.add("data_list", list);
        return new Reply("", o);
    }

    /** The members who joined the caller's legs on `tanggal`, each with the leg as its side. */
    private static Reply growthDetail(Store store, Request r) {
        JsonArray list = new JsonArray();
        for (String side : new String[]{"kiri", "kanan"}) {
            for (JsonObject m : store.leg(r.me, side)) {
                if (Store.inRange(s(m, "join_date"), r.p("tanggal"), r.p("tanggal"))) {
                    JsonObject row = pick(m, "memberid", "fullname", "city", "sponsorid", "uplineid");
                    row.addProperty("posisi", side);
                    row.addProperty("package_name", s(m, "package"));
                    row.addProperty("join_date", s(m, "join_date"));
                    list.add(row);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("curr_date", r.p("tanggal"));
        o.addProperty("memberid", r.myId());
        o.add("data_list", list);
        return new Reply("", o);
    }

    private static long pv(Store store, JsonObject m) {
        return Store.n(store.find("packages", "package_name", s(m, "package")), "pv");
    }
}
