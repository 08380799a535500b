/*
 * STAND-IN (part of the stand-in API server, see ApiServer): the server's state, read from
 * stubs/seed.json at start and kept in memory. A seed string "today", "today-12" or
 * "today+3 10:00:00" becomes that day (yyyy-MM-dd, with the rest kept), so the seed stays current.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {

    private static final Pattern RELATIVE_DAY = Pattern.compile("today([+-]\\d+)?(.*)");

    public final JsonObject data = new JsonObject();
    /** Live sessions: session id to member id. */
    public final Map<String, String> sessions = new HashMap<>();
    private final File seed;

    Store(File seed) {
        this.seed = seed;
        reset();
    }

    /** Back to the seed: the data as the file gives it, and no live session. */
    public void reset() {
        JsonObject fresh;
        try (Reader in = new InputStreamReader(Files.newInputStream(seed.toPath()), StandardCharsets.UTF_8)) {
            fresh = (JsonObject) resolveDays(JsonParser.parseReader(in));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + seed, e);
        }
        for (String key : new ArrayList<>(data.keySet())) {
            data.remove(key);
        }
        for (Entry<String, JsonElement> field : fresh.entrySet()) {
            data.add(field.getKey(), field.getValue());
        }
        sessions.clear();
    }

    private static JsonElement resolveDays(JsonElement e) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(resolveDays(field.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveDays(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DAY.matcher(e.getAsString());
            if (m.matches()) {
                int offset = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
                return new JsonPrimitive(LocalDate.now().plusDays(offset) + m.group(2));
            }
        }
        return e;
    }

    /** The seed's list of that name (an empty one is added when the seed has none). */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first item of the list whose key has that value, or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonObject o : all(list)) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject member(String memberid) {
        return find("members", "memberid", memberid);
    }

    /** One more than the highest number under key in the list: the id of a new item. */
    public int next(String list, String key) {
        long max = 0;
        for (JsonObject o : all(list)) {
            max = Math.max(max, n(o, key));
        }
        return (int) max + 1;
    }

    /** The member placed directly under m on that side ("kiri" or "kanan"), or null. */
    public JsonObject child(JsonObject m, String side) {
        for (JsonObject o : all("members")) {
            if (s(o, "uplineid").equals(s(m, "memberid")) && s(o, "posisi").equalsIgnoreCase(side)) {
                return o;
            }
        }
        return null;
    }

    /** Every member below m in the binary tree. */
    public List<JsonObject> downline(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        out.addAll(leg(m, "kiri"));
        out.addAll(leg(m, "kanan"));
        return out;
    }

    /** The child on that side and everyone below it. */
    public List<JsonObject> leg(JsonObject m, String side) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = child(m, side);
        if (c != null) {
            out.add(c);
            out.addAll(downline(c));
        }
        return out;
    }

    /** Whether the member is root itself or below it in the binary tree. */
    public boolean inNetwork(JsonObject root, String memberid) {
        if (s(root, "memberid").equals(memberid)) {
            return true;
        }
        for (JsonObject o : downline(root)) {
            if (s(o, "memberid").equals(memberid)) {
                return true;
            }
        }
        return false;
    }

    /** The members below root in the sponsor tree, each with its generation (1 = sponsored by root). */
    public Map<JsonObject, Integer> sponsorGenerations(JsonObject root) {
        Map<JsonObject, Integer> out = new LinkedHashMap<>();
        List<JsonObject> level = new ArrayList<>();
        level.add(root);
        for (int generation = 1; !level.isEmpty(); generation++) {
            List<JsonObject> below = new ArrayList<>();
            for (JsonObject o : all("members")) {
                for (JsonObject sponsor : level) {
                    if (s(o, "sponsorid").equals(s(sponsor, "memberid"))) {
                        below.add(o);
                        out.put(o, generation);
                    }
                }
            }
            level = below;
        }
        return out;
    }

    /** How many placements m lies below root in the binary tree (1 = root's child), or 0. */
    public int binaryDepth(JsonObject root, JsonObject m) {
        int depth = 0;
        for (JsonObject o = m; o != null; o = member(s(o, "uplineid")), depth++) {
            if (o == root) {
                return depth;
            }
        }
        return 0;
    }

    /**
     * Page `paging` (1-based; 1 when empty) of the rows, `limit` a page and empty past the last page,
     * under listKey, with the paging fields as text: limit, offset, total_record, total_pages and
     * current_page.
     */
    public static JsonObject paged(List<JsonObject> rows, String paging, int limit, String listKey) {
        int page = Math.max(1, Integer.parseInt(paging.isEmpty() ? "1" : paging));
        int from = (page - 1) * limit;
        JsonArray list = new JsonArray();
        rows.subList(Math.min(rows.size(), from), Math.min(rows.size(), from + limit)).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add(listKey, list);
        o.addProperty("limit", String.valueOf(limit));
        o.addProperty("offset", String.valueOf(from));
        o.addProperty("total_record", String.valueOf(rows.size()));
        o.addProperty("total_pages", String.valueOf((rows.size() + limit - 1) / limit));
        o.addProperty("current_page", String.valueOf(page));
        return o;
    }

    /** Whether the date (yyyy-MM-dd, with or without a time) lies in [from, to]; an empty bound is open. */
    public static boolean inRange(String date, String from, String to) {
        String day = date.length() > 10 ? date.substring(0, 10) : date;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** A new object with those keys of from, each as text. */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, s(from, key));
        }
        return o;
    }

    /** The key's value as text; "" when absent or null. */
    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The key's value as a number; 0 when absent or empty. */
    public static long n(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : new java.math.BigDecimal(v).longValue();
    }

    public static String today() {
        return LocalDate.now().toString();
    }
}
