// Stands in for the app's backend (its own server cannot be had): the in-memory store of the stand-in
// server in Backend.java. Records are JSON objects whose field names are those of the app's model;
// each kind of record lives in a Table with ids, timestamps and paging; an Account holds its tables.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class Store {

    /** Ids are unique over all tables and accounts, so a code or address can name any record. */
    static final AtomicLong ids = new AtomicLong(1000);
    private static long lastTime;

    /** The current time in ms, strictly increasing, so records made in one ms still sort. */
    static synchronized long now() {
        long t = System.currentTimeMillis();
        lastTime = Math.max(t, lastTime + 1);
        return lastTime;
    }

    static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static String date(long ms, String pattern) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** A failed call: answered with success=false, the code and the message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Records of one kind, in insertion order. */
    static final class Table {
        final String prefix;
        final Map<String, JsonObject> rows = new LinkedHashMap<>();

        Table(String prefix) {
            this.prefix = prefix;
        }

        JsonObject add(JsonObject o) {
            String id = prefix + ids.incrementAndGet();
            long t = now();
            o.addProperty("id", id);
            o.addProperty("createTime", t);
            o.addProperty("updateTime", t);
            rows.put(id, o);
            return o;
        }

        JsonObject get(String id) {
            return id == null ? null : rows.get(id);
        }

        JsonObject need(String id) {
            JsonObject o = get(id);
            if (o == null) throw new Fail(404, "记录不存在: " + id);
            return o;
        }

        void touch(JsonObject o) {
            o.addProperty("updateTime", now());
        }

        JsonObject remove(String id) {
            return rows.remove(id);
        }

        List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows.values()) if (p.test(o)) out.add(o);
            return out;
        }
    }

    /** One user's account and everything it holds. */
    static final class Account {
        final String id = "u" + ids.incrementAndGet();
        final long createTime = now();
        String name;
        String phone;
        final JsonObject settings = J.o("enableCollectPush", true, "enableReviewPush", false, "reviewPushHour", 9, "reviewPushMinute", 0);
        final Table notes = new Table("n");
        final Table containers = new Table("c");
        final Table tags = new Table("t");
        final Table mails = new Table("m");
        final Table sources = new Table("s");
        /** Reading and saving events {type: READ|COLLECT, noteId, time}, oldest first. */
        final List<JsonObject> events = new ArrayList<>();
        /** Sync integrations by platform: {bound, account, status, desc, time}. */
        final Map<String, JsonObject> integrations = new LinkedHashMap<>();

        Account(String name) {
            this.name = name;
        }
    }

    /** Builds JSON from Java values. */
    static final class J {
        static JsonElement v(Object x) {
            if (x == null) return JsonNull.INSTANCE;
            if (x instanceof JsonElement) return (JsonElement) x;
            if (x instanceof String) return new JsonPrimitive((String) x);
            if (x instanceof Number) return new JsonPrimitive((Number) x);
            if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
            if (x instanceof Collection) {
                JsonArray a = new JsonArray();
                for (Object e : (Collection<?>) x) a.add(v(e));
                return a;
            }
            return new JsonPrimitive(String.valueOf(x));
        }

        static JsonObject o(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], v(kv[i + 1]));
            return o;
        }

        static JsonArray a(Collection<?> items) {
            return (JsonArray) v(items);
        }

        static String s(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        static String s(JsonObject o, String k, String def) {
            String s = s(o, k);
            return s == null ? def : s;
        }

        static long l(JsonObject o, String k) {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        }

        static double d(JsonObject o, String k) {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        }

        static boolean b(JsonObject o, String k) {
            JsonElement e = o.get(k);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        static List<String> strs(JsonObject o, String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
            return out;
        }

        static JsonArray arr(JsonObject o, String k) {
            JsonElement e = o.get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    /** One page of a list as PagingDataVO (total and hasMore); pageIndex starts at 1. */
    static JsonObject page(List<? extends JsonElement> all, int pageIndex, int pageSize) {
        int index = Math.max(pageIndex, 1);
        int size = pageSize <= 0 ? 20 : pageSize;
        long from = Math.min((long) (index - 1) * size, all.size());
        long to = Math.min(from + size, all.size());
        return J.o("list", all.subList((int) from, (int) to), "total", all.size(), "hasMore", to < all.size(),
                "pageIndex", index, "pageSize", size);
    }

    /** The same page as PagingDataVO2 (no total). */
    static JsonObject page2(List<? extends JsonElement> all, int pageIndex, int pageSize) {
        JsonObject p = page(all, pageIndex, pageSize);
        p.remove("total");
        return p;
    }

    /** Orders records by a SortBy name (CreateTime, UpdateTime, Title, Progress, ArchiveTime, Count, Position) and Sort (Asc, Desc). */
    static Comparator<JsonObject> order(String sortBy, String sort) {
        Comparator<JsonObject> c;
        switch (sortBy == null ? "CreateTime" : sortBy) {
            case "UpdateTime": c = Comparator.comparingLong(o -> J.l(o, "updateTime")); break;
            case "Title": c = Comparator.comparing(o -> J.s(o, "title", J.s(o, "name", ""))); break;
            case "Progress": c = Comparator.comparingDouble(o -> J.d(o, "progress")); break;
            case "ArchiveTime": c = Comparator.comparingLong(o -> J.l(o, "archiveTime")); break;
            case "Count": c = Comparator.comparingLong(o -> J.l(o, "count") + J.l(o, "contentCount") + J.l(o, "noteCount")); break;
            case "Position": c = Comparator.comparingDouble(o -> J.d(o, "sort")); break;
            default: c = Comparator.comparingLong(o -> J.l(o, "createTime"));
        }
        return "Asc".equals(sort) ? c : c.reversed();
    }
}
