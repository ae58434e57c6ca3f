// Stands in for the app's backend (its own server cannot be had): the content side of the stand-in
// server in Backend.java: saved items (links and text notes), folders ("containers"), tags, moving,
// archive, trash and restore, highlights and thoughts, search, spaces and their modules, review
// cards, the park page, the reading tab, read history and exports. Every answer is built from the
// caller's records in the shape of the app's model (ContainerItemVO, ListTagVO, ...).
package backend;

import backend.Backend.Raw;
import backend.Backend.Route;
import backend.Backend.Req;
import backend.Store.Account;
import backend.Store.Fail;
import backend.Store.J;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Content {

    static final String LINK = "SUPER_LINK";
    static final String TEXT = "SUPER_RICH_TEXT";
    /** The fixed containers: their id is their location. */
    static final Map<String, String> FIXED = new LinkedHashMap<>();
    static final Pattern URL = Pattern.compile("https?://[^\\s，。、]+");

    static {
        FIXED.put("STORAGE_BOX", "暂存箱");
        FIXED.put("NOTE_LIST", "想法");
        FIXED.put("ARCHIVE", "已归档");
    }

    // ---- records ------------------------------------------------------------------------------

    static boolean live(JsonObject o) {
        return !J.b(o, "deleted");
    }

    static boolean isAnno(JsonObject n) {
        String t = J.s(n, "noteType");
        return "HIGHLIGHT".equals(t) || "ANNOTATION".equals(t);
    }

    static boolean isLink(JsonObject n) {
        return LINK.equals(J.s(n, "superType"));
    }

    static boolean isText(JsonObject n) {
        return TEXT.equals(J.s(n, "superType")) && !isAnno(n);
    }

    /** Saved items (not highlights or thoughts) that are not in the trash. */
    static List<JsonObject> items(Account a, Predicate<JsonObject> p) {
        return a.notes.where(n -> live(n) && !isAnno(n) && p.test(n));
    }

    /** The plain text of a card's content: one line per text block, image blocks left out. */
    static String text(JsonArray content) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : content) {
            JsonObject block = e.getAsJsonObject();
            if ("image".equals(J.s(block, "type"))) continue;
            if (sb.length() > 0) sb.append('\n');
            runs(sb, J.arr(block, "children"));
        }
        return sb.toString();
    }

    static void runs(StringBuilder sb, JsonArray children) {
        for (JsonElement c : children) {
            JsonObject run = c.getAsJsonObject();
            sb.append(J.s(run, "text", ""));
            runs(sb, J.arr(run, "children"));
        }
    }

    static String text(JsonObject n) {
        return text(J.arr(n, "content"));
    }

    /** Content blocks (IdeaBean) of a plain text, one paragraph a line. */
    static JsonArray paragraphs(String text) {
        JsonArray out = new JsonArray();
        for (String line : (text == null ? "" : text).split("\n")) {
            out.add(J.o("id", null, "type", "paragraph", "children", List.of(J.o("id", null, "text", line, "bold", false, "type", "text", "children", null, "url", null)), "url", null));
        }
        return out;
    }

    static JsonArray content(JsonObject body) {
        JsonArray c = J.arr(body, "cardContent");
        if (c.isEmpty()) throw new Fail(400, "内容不能为空");
        return c;
    }

    static int words(JsonObject n) {
        return text(n).replaceAll("\\s", "").length();
    }

    static int minutes(JsonObject n) {
        return Math.max(1, (words(n) + 399) / 400);
    }

    static String host(String link) {
        try {
            String h = URI.create(link.trim()).getHost();
            return h == null ? "" : h.startsWith("www.") ? h.substring(4) : h;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static String authorOf(JsonObject n) {
        String a = J.s(n, "author");
        return a != null && !a.isBlank() ? a : J.s(n, "sourceWebsite", "");
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void event(Account a, String type, JsonObject n) {
        a.events.add(J.o("type", type, "noteId", J.s(n, "id"), "time", Store.now()));
    }

    static JsonObject newNote(Account a, String superType, String noteType, String title, JsonArray content, String location) {
        JsonObject n = J.o("superType", superType, "noteType", noteType, "title", title, "content", content, "location", location, "containerId", null,
                "tagIds", new JsonArray(), "progress", 0, "archived", false, "deleted", false, "status", "SUCCESS");
        a.notes.add(n);
        if (!isAnno(n)) event(a, "COLLECT", n);
        return n;
    }

    /** Saves a link; the stand-in reaches no site, so the title is the address itself. */
    static JsonObject saveLink(Account a, String link, String containerId, List<String> tagIds) {
        String path = link.replaceFirst("^https?://(www\\.)?", "").replaceAll("/$", "");
        String type = link.toLowerCase().matches(".*\\.(pdf|epub|docx?|txt)(\\?.*)?$") ? "DOCUMENT" : "LINK";
        JsonObject n = newNote(a, LINK, type, path, new JsonArray(), "STORAGE_BOX");
        n.addProperty("link", link);
        n.addProperty("sourceWebsite", host(link));
        place(a, n, containerId);
        setTags(a, n, tagIds);
        return n;
    }

    static JsonObject saveText(Account a, String text, String containerId, List<String> tagIds) {
        JsonObject n = newNote(a, TEXT, "RICH_TEXT", firstLine(text), paragraphs(text), "NOTE_LIST");
        if (containerId != null) place(a, n, containerId);
        setTags(a, n, tagIds);
        return n;
    }

    /** A mail delivered to an address: saved into the address's container, marked as a subscription. */
    static JsonObject saveMail(Account a, JsonObject box, JsonObject source, JsonObject mail) {
        String link = J.s(mail, "link");
        JsonObject n = link != null ? saveLink(a, link, J.s(box, "containerId"), List.of())
                : saveText(a, J.s(mail, "content", ""), J.s(box, "containerId") == null ? "STORAGE_BOX" : J.s(box, "containerId"), List.of());
        if (J.s(mail, "subject") != null) n.addProperty("title", J.s(mail, "subject"));
        n.addProperty("author", J.s(source, "fromUserName"));
        n.addProperty("subscribe", true);
        return n;
    }

    static String firstLine(String text) {
        String t = text == null ? "" : text.strip();
        int nl = t.indexOf('\n');
        t = nl < 0 ? t : t.substring(0, nl);
        return t.length() > 40 ? t.substring(0, 40) : t;
    }

    static void setTags(Account a, JsonObject n, List<String> tagIds) {
        JsonArray ids = new JsonArray();
        for (String id : new LinkedHashSet<>(tagIds)) if (a.tags.get(id) != null) ids.add(id);
        n.add("tagIds", ids);
        a.notes.touch(n);
    }

    /** Puts an item into a container: a custom one by id, or a fixed one (STORAGE_BOX, NOTE_LIST, ARCHIVE). */
    static void place(Account a, JsonObject n, String containerId) {
        if (containerId == null) return;
        if ("ARCHIVE".equals(containerId)) {
            archive(n);
            return;
        }
        if (FIXED.containsKey(containerId)) {
            n.addProperty("location", containerId);
            n.add("containerId", null);
        } else {
            JsonObject c = a.containers.need(containerId);
            if (!live(c)) throw new Fail(400, "收藏夹在回收站中");
            n.addProperty("location", "CUSTOM_CONTAINER");
            n.addProperty("containerId", containerId);
            c.addProperty("lastContentTime", Store.now());
        }
        n.addProperty("archived", false);
        a.notes.touch(n);
    }

    static void archive(JsonObject n) {
        if (J.b(n, "archived") || isAnno(n)) return;
        n.addProperty("prevLocation", J.s(n, "location"));
        n.addProperty("location", "ARCHIVE");
        n.addProperty("archived", true);
        n.addProperty("archiveTime", Store.now());
    }

    static void unarchive(Account a, JsonObject n) {
        if (!J.b(n, "archived")) return;
        n.addProperty("archived", false);
        n.addProperty("location", back(a, n, J.s(n, "prevLocation", "STORAGE_BOX")));
        a.notes.touch(n);
    }

    /** The location to go back to; a container that is gone sends the item to the storage box. */
    static String back(Account a, JsonObject n, String location) {
        if ("CUSTOM_CONTAINER".equals(location)) {
            JsonObject c = a.containers.get(J.s(n, "containerId"));
            if (c == null || !live(c)) {
                n.add("containerId", null);
                return "STORAGE_BOX";
            }
        }
        return location;
    }

    static void trash(Account a, JsonObject n, String with) {
        if (!live(n)) return;
        n.addProperty("trashLocation", J.s(n, "location"));
        n.addProperty("location", "WASTE_BASKET");
        n.addProperty("deleted", true);
        n.addProperty("deleteTime", Store.now());
        n.addProperty("deletedWith", with);
    }

    static void restore(Account a, JsonObject n) {
        if (live(n)) return;
        n.addProperty("deleted", false);
        n.add("deletedWith", null);
        n.addProperty("location", back(a, n, J.s(n, "trashLocation", "STORAGE_BOX")));
        a.notes.touch(n);
    }

    /** Removes a note for good, with its highlights and thoughts. */
    static void purge(Account a, JsonObject n) {
        String id = J.s(n, "id");
        a.notes.remove(id);
        for (JsonObject x : a.notes.where(x -> id.equals(J.s(x, "sourceNoteId")))) {
            if (isAnno(x)) a.notes.remove(J.s(x, "id"));
            else x.add("sourceNoteId", null);
        }
    }

    /** A container and everything under it, the container first. */
    static List<JsonObject> subtree(Account a, JsonObject c) {
        List<JsonObject> out = new ArrayList<>(List.of(c));
        for (int i = 0; i < out.size(); i++) {
            String id = J.s(out.get(i), "id");
            out.addAll(a.containers.where(x -> id.equals(J.s(x, "parentId"))));
        }
        return out;
    }

    static void trashContainer(Account a, JsonObject c) {
        if (!live(c)) return;
        String id = J.s(c, "id");
        for (JsonObject x : subtree(a, c)) {
            if (!live(x)) continue;
            x.addProperty("deleted", true);
            x.addProperty("deleteTime", Store.now());
            x.addProperty("deletedWith", x == c ? null : id);
            String xid = J.s(x, "id");
            for (JsonObject n : items(a, n -> xid.equals(J.s(n, "containerId")))) trash(a, n, id);
        }
    }

    static void restoreContainer(Account a, JsonObject c) {
        String id = J.s(c, "id");
        JsonObject parent = a.containers.get(J.s(c, "parentId"));
        if (parent == null || !live(parent)) c.add("parentId", null);
        for (JsonObject x : a.containers.where(x -> x == c || id.equals(J.s(x, "deletedWith")))) {
            x.addProperty("deleted", false);
            x.add("deletedWith", null);
        }
        for (JsonObject n : a.notes.where(n -> id.equals(J.s(n, "deletedWith")))) restore(a, n);
        a.containers.touch(c);
    }

    static void purgeContainer(Account a, JsonObject c) {
        String id = J.s(c, "id");
        for (JsonObject x : subtree(a, c)) a.containers.remove(J.s(x, "id"));
        for (JsonObject n : a.notes.where(n -> id.equals(J.s(n, "deletedWith")) || id.equals(J.s(n, "containerId")))) purge(a, n);
        for (JsonObject m : a.mails.where(m -> id.equals(J.s(m, "containerId")))) m.add("containerId", null);
    }

    /** Subscribing: the caller gets its own container holding copies of the shared one's items. */
    static JsonObject subscribe(Account me, Account owner, JsonObject shared) {
        JsonObject c = me.containers.add(J.o("title", J.s(shared, "title"), "description", J.s(shared, "description", ""), "coverImg", J.s(shared, "coverImg", ""),
                "mainColor", J.s(shared, "mainColor", ""), "parentId", null, "sort", me.containers.rows.size(), "pin", false, "deleted", false,
                "subscribedFrom", J.s(shared, "id"), "lastContentTime", Store.now()));
        String sid = J.s(shared, "id");
        for (JsonObject n : items(owner, n -> sid.equals(J.s(n, "containerId")))) copy(me, n, J.s(c, "id"));
        return c;
    }

    static JsonObject copy(Account a, JsonObject n, String containerId) {
        JsonObject c = n.deepCopy();
        c.addProperty("originId", J.s(n, "id"));
        c.add("tagIds", new JsonArray());
        c.add("sourceNoteId", null);
        c.addProperty("progress", 0);
        c.addProperty("archived", false);
        a.notes.add(c);
        event(a, "COLLECT", c);
        c.addProperty("location", isText(c) ? "NOTE_LIST" : "STORAGE_BOX");
        c.add("containerId", null);
        place(a, c, containerId);
        return c;
    }

    // ---- the model's shapes -------------------------------------------------------------------

    static List<JsonObject> tagsOf(Account a, JsonObject n) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : J.strs(n, "tagIds")) {
            JsonObject t = a.tags.get(id);
            if (t != null) out.add(J.o("id", id, "name", J.s(t, "name")));
        }
        return out;
    }

    static JsonObject run(String text) {
        return J.o("id", null, "text", text, "bold", false, "type", "text", "children", null, "url", null);
    }

    /** ContainerItemVO of a saved item. */
    static JsonObject itemVO(Account a, JsonObject n) {
        String quote = J.s(n, "quoteString");
        return J.o("id", J.s(n, "id"), "superType", J.s(n, "superType"), "noteType", J.s(n, "noteType"), "itemType", "NOTE", "archived", J.b(n, "archived"),
                "autoReParse", false, "cardContent", J.arr(n, "content"), "copyContent", List.of(text(n)), "coverImg", J.s(n, "coverImg"),
                "createTime", J.l(n, "createTime"), "description", J.s(n, "description"), "itemTypeIcon", "", "link", J.s(n, "link"), "oneself", true,
                "location", J.s(n, "location", ""), "originTagList", tagsOf(a, n), "progress", J.d(n, "progress"),
                "quote", quote == null ? null : List.of(run(quote)), "quoteString", quote, "status", J.s(n, "status", "SUCCESS"),
                "sourceWebsite", J.s(n, "sourceWebsite"), "tagList", tagsOf(a, n), "title", J.s(n, "title", ""), "voiceLength", 0, "author", J.s(n, "author"));
    }

    /** ContainerItemVO of a container (itemType CONTAINER), as the module and trash lists show them. */
    static JsonObject containerItemVO(Account a, JsonObject c) {
        return J.o("id", J.s(c, "id"), "superType", "", "noteType", "", "itemType", "CONTAINER", "archived", false, "autoReParse", false,
                "cardContent", new JsonArray(), "copyContent", List.of(), "coverImg", J.s(c, "coverImg"), "createTime", J.l(c, "createTime"),
                "description", J.s(c, "description"), "itemTypeIcon", "", "link", null, "oneself", true, "location", live(c) ? "CUSTOM_CONTAINER" : "WASTE_BASKET",
                "originTagList", List.of(), "progress", 0, "quote", null, "quoteString", null, "status", "SUCCESS", "sourceWebsite", null,
                "tagList", List.of(), "title", J.s(c, "title", ""), "voiceLength", 0, "author", null);
    }

    static JsonObject anyItemVO(Account a, String id) {
        JsonObject c = a.containers.get(id);
        return c != null ? containerItemVO(a, c) : itemVO(a, a.notes.need(id));
    }

    /** Items of a container: a custom one by id, or a fixed one. */
    static List<JsonObject> contents(Account a, String containerId) {
        if ("ARCHIVE".equals(containerId)) return items(a, n -> J.b(n, "archived"));
        if (FIXED.containsKey(containerId)) return items(a, n -> containerId.equals(J.s(n, "location")));
        return items(a, n -> containerId != null && containerId.equals(J.s(n, "containerId")) && "CUSTOM_CONTAINER".equals(J.s(n, "location")));
    }

    static List<JsonObject> children(Account a, String parentId) {
        List<JsonObject> out = a.containers.where(c -> live(c) && (parentId == null ? J.s(c, "parentId") == null : parentId.equals(J.s(c, "parentId"))));
        out.sort(Comparator.comparing((JsonObject c) -> !J.b(c, "pin")).thenComparingDouble(c -> J.d(c, "sort")).thenComparingLong(c -> -J.l(c, "createTime")));
        return out;
    }

    static boolean mailed(Account a, String containerId) {
        return !a.mails.where(m -> containerId.equals(J.s(m, "containerId"))).isEmpty();
    }

    /** ContainerInfoVO. */
    static JsonObject containerInfo(Account a, JsonObject c) {
        String id = J.s(c, "id");
        return J.o("id", id, "contentCount", contents(a, id).size(), "coverImg", J.s(c, "coverImg", ""), "description", J.s(c, "description", ""),
                "mainColor", J.s(c, "mainColor", ""), "title", J.s(c, "title"), "type", "CUSTOM", "createTime", J.l(c, "createTime"), "pin", J.b(c, "pin"),
                "oneself", J.s(c, "subscribedFrom") == null, "sort", J.d(c, "sort"), "updateTime", J.l(c, "updateTime"),
                "lastContentTime", J.l(c, "lastContentTime"), "parentId", J.s(c, "parentId"), "emailSubscribe", mailed(a, id));
    }

    /** ListContainerVOV2 with its children. */
    static JsonObject listContainer(Account a, JsonObject c) {
        String id = J.s(c, "id");
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject k : children(a, id)) kids.add(containerInfo(a, k));
        return J.o("id", id, "contentCount", contents(a, id).size(), "sort", J.d(c, "sort"), "title", J.s(c, "title"), "description", J.s(c, "description", ""),
                "coverImg", J.s(c, "coverImg", ""), "mainColor", J.s(c, "mainColor", ""), "pin", J.b(c, "pin"), "createTime", J.l(c, "createTime"),
                "updateTime", J.l(c, "updateTime"), "type", "CUSTOM", "children", kids);
    }

    static JsonObject fixedContainer(Account a, String type) {
        List<JsonObject> in = contents(a, type);
        long updated = in.stream().mapToLong(n -> J.l(n, "updateTime")).max().orElse(a.createTime);
        return J.o("id", type, "contentCount", in.size(), "sort", 0, "title", FIXED.get(type), "description", "", "coverImg", "", "mainColor", "",
                "pin", false, "createTime", a.createTime, "updateTime", updated, "type", type, "children", List.of());
    }

    static long noteCount(Account a, String tagId) {
        return items(a, n -> J.strs(n, "tagIds").contains(tagId)).size();
    }

    /** ListTagVO, with its children when asked. */
    static JsonObject listTag(Account a, JsonObject t, int index, boolean tree) {
        String id = J.s(t, "id");
        List<JsonObject> kids = new ArrayList<>();
        if (tree) {
            List<JsonObject> sub = tagChildren(a, id);
            for (int i = 0; i < sub.size(); i++) kids.add(listTag(a, sub.get(i), i, true));
        }
        return J.o("id", id, "name", J.s(t, "name"), "content", "", "createTime", J.l(t, "createTime"), "updateTime", J.l(t, "updateTime"), "children", kids,
                "noteCount", noteCount(a, id), "sort", J.d(t, "sort"), "pin", J.b(t, "pin"), "index", index, "pinTime", J.b(t, "pin") ? J.l(t, "pinTime") : null,
                "parentId", J.s(t, "parentId"), "containerId", null);
    }

    static List<JsonObject> tagChildren(Account a, String parentId) {
        List<JsonObject> out = a.tags.where(t -> parentId == null ? J.s(t, "parentId") == null : parentId.equals(J.s(t, "parentId")));
        out.sort(Comparator.comparingDouble((JsonObject t) -> J.d(t, "sort")).thenComparingLong(t -> J.l(t, "createTime")));
        return out;
    }

    static List<JsonObject> tagList(Account a, List<JsonObject> tags) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) out.add(listTag(a, tags.get(i), i, false));
        return out;
    }

    /** SimpleTextNoteDetailVO of a text note, highlight or thought. */
    static JsonObject simpleText(Account a, JsonObject n) {
        JsonObject src = a.notes.get(J.s(n, "sourceNoteId"));
        String quote = J.s(n, "quoteString");
        return J.o("cardContent", J.arr(n, "content"), "copyContent", List.of(text(n)), "id", J.s(n, "id"), "noteType", J.s(n, "noteType"),
                "originTagList", tagsOf(a, n), "position", J.s(n, "position"), "quote", quote == null ? null : paragraphs(quote), "quoteNote", src != null,
                "quoteString", quote, "showPositionBtn", J.s(n, "position") != null, "superType", J.s(n, "superType"), "createTime", J.l(n, "createTime"),
                "tagList", tagsOf(a, n), "cardContentString", text(n), "sourceFooter", src == null ? null : J.s(src, "title"),
                "sourceNoteId", src == null ? null : J.s(src, "id"), "timeFooter", Store.date(J.l(n, "createTime"), "yyyy/M/d HH:mm"),
                "title", src == null ? J.s(n, "title") : J.s(src, "title"));
    }

    /** NoteCardVO: a review card. */
    static JsonObject noteCard(Account a, JsonObject n) {
        JsonObject o = simpleText(a, n);
        JsonObject src = a.notes.get(J.s(n, "sourceNoteId"));
        o.addProperty("timeFooter", J.s(o, "timeFooter", ""));
        o.addProperty("title", J.s(o, "title", ""));
        for (Map.Entry<String, JsonElement> e : J.o("archived", J.b(n, "archived"), "author", J.s(n, "author", ""), "autoReParse", false,
                "cardContentBlock", Arrays.asList(text(n).split("\n")), "cardContentHTMLString", html(n), "coverImg", J.s(n, "coverImg", ""),
                "description", J.s(n, "description", ""), "editTime", Store.date(J.l(n, "updateTime"), "yyyy-MM-dd HH:mm"), "link", J.s(n, "link", ""),
                "linkMd5", md5(J.s(n, "link", "")), "location", J.s(n, "location", ""), "oneself", true, "progress", (long) J.d(n, "progress"),
                "quoteNoteTitle", src == null ? null : J.s(src, "title"), "source", src == null ? "" : J.s(src, "title", ""), "status", "SUCCESS",
                "voiceLength", 0, "wordNumber", words(n)).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The card's content as HTML paragraphs (and images). */
    static String html(JsonObject n) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : J.arr(n, "content")) {
            JsonObject b = e.getAsJsonObject();
            if ("image".equals(J.s(b, "type"))) sb.append("<p><img src=\"").append(esc(J.s(b, "url"))).append("\"/></p>");
            else sb.append("<p>").append(esc(text(J.v(List.of(b)).getAsJsonArray()))).append("</p>");
        }
        if (sb.length() == 0 && J.s(n, "link") != null) sb.append("<p><a href=\"").append(esc(J.s(n, "link"))).append("\">").append(esc(J.s(n, "title"))).append("</a></p>");
        return sb.toString();
    }

    static List<JsonObject> thoughts(Account a, String noteId) {
        return a.notes.where(x -> live(x) && noteId.equals(J.s(x, "sourceNoteId")) && !"HIGHLIGHT".equals(J.s(x, "noteType")));
    }

    static List<JsonObject> highlights(Account a, String noteId) {
        return a.notes.where(x -> live(x) && noteId.equals(J.s(x, "sourceNoteId")) && "HIGHLIGHT".equals(J.s(x, "noteType")));
    }

    static List<JsonObject> annotations(Account a, String noteId) {
        return a.notes.where(x -> live(x) && isAnno(x) && noteId.equals(J.s(x, "sourceNoteId")));
    }

    static JsonObject containerOfNote(Account a, JsonObject n) {
        JsonObject c = a.containers.get(J.s(n, "containerId"));
        return c != null && "CUSTOM_CONTAINER".equals(J.s(n, "location")) ? c : null;
    }

    static JsonObject rootOf(Account a, JsonObject c) {
        while (c != null && a.containers.get(J.s(c, "parentId")) != null) c = a.containers.get(J.s(c, "parentId"));
        return c;
    }

    /** The account that keeps that container (the sharer of a subscribed one), or null. */
    static Account ownerOf(String containerId) {
        for (Account x : Accounts.accounts) if (containerId != null && x.containers.get(containerId) != null) return x;
        return null;
    }

    /**
     * NoteDetailInfo: what the reader shows of a note. A note of a subscribed container is the
     * sharer's: not the user's own, with the sharer's tags and the shared container as its root.
     */
    static JsonObject detail(Account a, JsonObject n) {
        JsonObject c = containerOfNote(a, n);
        String shared = c == null ? null : J.s(rootOf(a, c), "subscribedFrom");
        Account owner = ownerOf(shared);
        JsonObject origin = owner == null ? null : owner.notes.get(J.s(n, "originId"));
        if (origin != null) {
            JsonObject d = detail(a, n, c);
            d.addProperty("oneself", false);
            d.add("tagList", J.a(tagsOf(owner, origin)));
            d.addProperty("rootContainerId", shared);
            return d;
        }
        return detail(a, n, c);
    }

    static JsonObject detail(Account a, JsonObject n, JsonObject c) {
        long read = a.events.stream().filter(e -> "READ".equals(J.s(e, "type")) && J.s(n, "id").equals(J.s(e, "noteId"))).count();
        String day = Store.date(J.l(n, "createTime"), "yyyy-MM-dd");
        return J.o("author", J.s(n, "author"), "collectDate", day, "container", c == null ? null : containerInfo(a, c), "noteAbstract", J.s(n, "description"),
                "origin", J.s(n, "link"), "publishDate", day, "readProgress", J.d(n, "progress"), "location", J.s(n, "location", ""),
                "readingDuration", read * minutes(n) * 60, "tagList", tagsOf(a, n), "title", J.s(n, "title", ""), "wordNumber", words(n), "oneself", true,
                "audioInfo", null, "translate", false, "subscribeCollected", J.b(n, "subscribe"), "annotationCount", annotations(a, J.s(n, "id")).size(),
                "authorAvatar", "", "authorAvatarColor", "", "cardContentHTMLString", html(n), "coverImg", J.s(n, "coverImg", ""),
                "createTime", Store.date(J.l(n, "createTime"), "yyyy-MM-dd HH:mm"), "editTime", Store.date(J.l(n, "updateTime"), "yyyy-MM-dd HH:mm"),
                "estimatedReadingTime", minutes(n), "id", J.s(n, "id"), "linkMd5", md5(J.s(n, "link", J.s(n, "id"))), "noteType", J.s(n, "noteType"),
                "rootContainerId", c == null ? null : J.s(rootOf(a, c), "id"), "sourceWebsite", J.s(n, "sourceWebsite", ""),
                "sourceWebsiteName", J.s(n, "sourceWebsite", ""), "subscribe", J.b(n, "subscribe"), "superType", J.s(n, "superType"),
                "wordNumberReadTime", minutes(n));
    }

    /**
     * AudioInfo: a saved link is read aloud; its one audio item is the stand-in's recording at
     * files/audio/ID.wav (Backend.recording) in the default voice. Other notes have none.
     */
    static JsonObject audio(Account a, JsonObject n, String base) {
        if (!isLink(n)) return null;
        JsonObject c = containerOfNote(a, n);
        JsonObject item = J.o("url", base + "files/audio/" + J.s(n, "id") + ".wav", "encoding", "wav", "voice", J.o("name", "默认", "voiceType", 0));
        return J.o("title", J.s(n, "title", ""), "coverImg", J.s(n, "coverImg", ""), "author", J.s(n, "author"),
                "containerTitle", c == null ? "暂存箱" : J.s(c, "title"), "audioList", Arrays.asList(item), "coverImageColor", "", "id", J.s(n, "id"));
    }

    /** The subtitle of each read type of BrowseItemVO. */
    static final Map<String, String> READ_TYPES = Map.of("RECENT_READ", "最近阅读", "RECENT_COLLECT", "最近收藏", "SUBSCRIBE_UPDATE", "订阅更新", "RANDOM_READ", "随机阅读");

    /** BrowseItemVO for the widget and the reading tab. */
    static JsonObject browse(JsonObject n, String readType) {
        return J.o("coverImg", J.s(n, "coverImg"), "id", J.s(n, "id"), "oneself", true, "progress", J.d(n, "progress"), "readType", readType,
                "status", J.s(n, "status", "SUCCESS"), "subTitle", READ_TYPES.get(readType), "title", J.s(n, "title", ""),
                "link", J.s(n, "link", ""));
    }

    /** An item that a subscription brought: delivered by mail, or in a subscribed folder (or one under it). */
    static boolean subscribed(Account a, JsonObject n) {
        for (JsonObject c = containerOfNote(a, n); c != null; c = a.containers.get(J.s(c, "parentId"))) {
            if (J.s(c, "subscribedFrom") != null) return true;
        }
        return J.b(n, "subscribe");
    }

    /** Notes read, most recent first, each once. */
    static List<JsonObject> history(Account a) {
        Set<String> seen = new LinkedHashSet<>();
        for (int i = a.events.size() - 1; i >= 0; i--) {
            JsonObject e = a.events.get(i);
            if ("READ".equals(J.s(e, "type"))) seen.add(J.s(e, "noteId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : seen) {
            JsonObject n = a.notes.get(id);
            if (n != null && live(n)) out.add(n);
        }
        return out;
    }

    static List<JsonObject> browseList(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : history(a)) if (out.size() < 5) out.add(browse(n, "RECENT_READ"));
        List<JsonObject> saved = items(a, n -> isLink(n) && J.d(n, "progress") == 0 && history(a).stream().noneMatch(h -> h == n));
        saved.sort(Store.order("CreateTime", "Desc"));
        for (JsonObject n : saved) if (out.size() < 10) out.add(browse(n, "RECENT_COLLECT"));
        List<JsonObject> brought = items(a, n -> subscribed(a, n));
        brought.sort(Store.order("CreateTime", "Desc"));
        for (JsonObject n : brought.subList(0, Math.min(3, brought.size()))) out.add(browse(n, "SUBSCRIBE_UPDATE"));
        List<JsonObject> links = items(a, Content::isLink);
        Collections.shuffle(links);
        if (!links.isEmpty()) out.add(browse(links.get(0), "RANDOM_READ"));
        return out;
    }

    // ---- lists -----------------------------------------------------------------------------

    static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    /** Filters (filterTypeIds, filterTagIds, filterTag, filterUnread) and orders (sortBy, sort) items, and gives the asked page of ContainerItemVO. */
    static JsonObject itemPage(Account a, Req r, List<JsonObject> list) {
        List<String> types = csv(r.q("filterTypeIds"));
        List<String> tags = csv(r.q("filterTagIds"));
        if (r.q("filterTag") != null) tags.add(r.q("filterTag"));
        List<JsonElement> out = new ArrayList<>();
        list.sort(Store.order(r.q("sortBy"), r.q("sort")));
        for (JsonObject n : list) {
            if (!types.isEmpty() && !types.contains(J.s(n, "noteType"))) continue;
            if (!tags.isEmpty() && Collections.disjoint(tags, J.strs(n, "tagIds"))) continue;
            if (r.qb("filterUnread") && (J.d(n, "progress") > 0 || history(a).contains(n))) continue;
            out.add(itemVO(a, n));
        }
        return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 20));
    }

    /** Filters (filterProperty filterOperate filterValue, e.g. title STARTS_WITH x) and orders shapes, and pages them; sortOnly keys go after sorting. */
    static JsonObject shapePage(Req r, List<JsonObject> shapes, String... sortOnly) {
        String prop = r.q("filterProperty") == null ? "title" : r.q("filterProperty");
        String value = r.q("filterValue");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : shapes) {
            String v = J.s(o, prop, J.s(o, "name", ""));
            if (value == null || ("STARTS_WITH".equals(r.q("filterOperate")) ? v.startsWith(value) : v.contains(value))) out.add(o);
        }
        if (r.q("sortBy") != null) out.sort(Store.order(r.q("sortBy"), r.q("sort")));
        for (JsonObject o : out) for (String k : sortOnly) o.remove(k);
        return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 20));
    }

    static List<String> idList(JsonObject body) {
        return J.strs(body, "noteIdList");
    }

    // ---- spaces ----------------------------------------------------------------------------

    /** The user's own spaces (the app adds its reading and thinking tabs itself): id, type, title, module kinds. */
    static final String[][] SPACES = {{"mine", "SPACE", "我的空间", "top10,hot,tenmin,book,daily,glance,collections,monthly,authors,tags"},
        {"study", "SPACE", "书房", "book,tenmin,authors,collections"}, {"ideas", "SPACE", "灵感", "glance,tags,monthly"}};
    /** Module kinds: data type and title. */
    static final Map<String, String[]> MODULES = new LinkedHashMap<>();

    static {
        MODULES.put("top10", new String[]{"NOTE_1", "Top 10"});
        MODULES.put("daily", new String[]{"NOTE_2", "今日收藏"});
        MODULES.put("collections", new String[]{"CONTAINER_1", "收藏夹"});
        MODULES.put("monthly", new String[]{"CONTAINER_2", "本月策展"});
        MODULES.put("authors", new String[]{"AUTHOR_1", "作者"});
        MODULES.put("book", new String[]{"NOTE_3", "书籍与文档"});
        MODULES.put("tags", new String[]{"TAG_1", "标签"});
        MODULES.put("glance", new String[]{"GLANCE_1", "想法速览"});
        MODULES.put("hot", new String[]{"NOTE_4", "热门"});
        MODULES.put("tenmin", new String[]{"NOTE_5", "十分钟读完"});
    }

    static String[] space(String spaceId) {
        for (String[] s : SPACES) if (s[0].equals(spaceId)) return s;
        throw new Fail(404, "没有这个空间: " + spaceId);
    }

    static List<String> modulesOf(String spaceId) {
        return csv(space(spaceId)[3]);
    }

    /** A module id is "space.kind". */
    static String kind(String moduleId) {
        String k = moduleId == null ? "" : moduleId.substring(moduleId.indexOf('.') + 1);
        if (!MODULES.containsKey(k)) throw new Fail(404, "没有这个模块: " + moduleId);
        return k;
    }

    static long reads(Account a, JsonObject n, long since) {
        String id = J.s(n, "id");
        return a.events.stream().filter(e -> "READ".equals(J.s(e, "type")) && id.equals(J.s(e, "noteId")) && J.l(e, "time") >= since).count();
    }

    /**
     * The notes a module lists, in the module's own order: the most read links (top 10), links read
     * or saved in the last week by activity (hot), links saved today (daily), links that read in ten
     * minutes at most (ten minutes), documents (book), thoughts on a saved item, shown with it (glance).
     */
    static List<JsonObject> moduleNotes(Account a, String kind) {
        long now = Store.now();
        List<JsonObject> out;
        switch (kind) {
            case "glance": out = a.notes.where(n -> live(n) && TEXT.equals(J.s(n, "superType")) && !"HIGHLIGHT".equals(J.s(n, "noteType")) && a.notes.get(J.s(n, "sourceNoteId")) != null); break;
            case "book": out = items(a, n -> "DOCUMENT".equals(J.s(n, "noteType"))); break;
            case "daily": out = items(a, n -> isLink(n) && Store.day(J.l(n, "createTime")).equals(LocalDate.now())); break;
            case "tenmin": out = items(a, n -> isLink(n) && !"DOCUMENT".equals(J.s(n, "noteType")) && minutes(n) <= 10); break;
            case "hot": out = items(a, n -> isLink(n) && (reads(a, n, now - 7 * 86_400_000L) > 0 || J.l(n, "createTime") >= now - 7 * 86_400_000L)); break;
            default: out = items(a, Content::isLink);
        }
        out.sort(Store.order("CreateTime", "Desc"));
        if ("top10".equals(kind)) out.sort(Comparator.comparingLong((JsonObject n) -> -reads(a, n, 0)));
        if ("hot".equals(kind)) out.sort(Comparator.comparingLong((JsonObject n) -> -reads(a, n, now - 7 * 86_400_000L)));
        return "top10".equals(kind) ? new ArrayList<>(out.subList(0, Math.min(10, out.size()))) : out;
    }

    /** The containers a module lists: all root containers, or those that got items this month (monthly). */
    static List<JsonObject> moduleContainers(Account a, String kind) {
        List<JsonObject> cs = a.containers.where(Content::live);
        if ("monthly".equals(kind)) {
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            cs.removeIf(c -> contents(a, J.s(c, "id")).stream().noneMatch(n -> !Store.day(J.l(n, "createTime")).isBefore(first)));
        }
        cs.sort(Comparator.comparingLong((JsonObject c) -> -J.l(c, "lastContentTime")));
        return cs;
    }

    /** The accounts that read the link: a read of any saved item of that address (or of that very item). */
    static long readers(JsonObject n) {
        String key = J.s(n, "link", J.s(n, "id"));
        return Accounts.accounts.stream().filter(x -> x.events.stream().anyMatch(e -> "READ".equals(J.s(e, "type")) && x.notes.get(J.s(e, "noteId")) != null
                && key.equals(J.s(x.notes.get(J.s(e, "noteId")), "link", J.s(e, "noteId"))))).count();
    }

    static JsonObject superLink(JsonObject n) {
        return J.o("author", authorOf(n), "authorCoverImg", "", "coverImg", J.s(n, "coverImg"), "createTime", J.l(n, "createTime"),
                "description", J.s(n, "description"), "extra", J.o("userCount", readers(n), "estimatedReadingTime", minutes(n)), "id", J.s(n, "id"),
                "link", J.s(n, "link"), "oneself", true, "publishTime", Store.date(J.l(n, "createTime"), "yyyy-MM-dd"), "status", "SUCCESS",
                "title", J.s(n, "title", ""));
    }

    static List<JsonObject> authors(Account a) {
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        List<JsonObject> links = items(a, Content::isLink);
        links.sort(Store.order("CreateTime", "Desc"));
        for (JsonObject n : links) if (!authorOf(n).isEmpty()) by.computeIfAbsent(authorOf(n), k -> new ArrayList<>()).add(n);
        List<JsonObject> out = new ArrayList<>();
        by.forEach((name, notes) -> out.add(J.o("id", name, "name", name, "coverImg", J.s(notes.get(0), "coverImg", ""), "noteCount", notes.size())));
        return out;
    }

    /** The module's first items as the JSON text its fragment parses, and whether there are more. */
    static JsonObject module(Account a, String spaceId, String kind) {
        List<Object> data = new ArrayList<>();
        int total;
        switch (kind) {
            case "collections":
            case "monthly": {
                List<JsonObject> cs = moduleContainers(a, kind);
                total = cs.size();
                for (JsonObject c : cs.subList(0, Math.min(10, total))) {
                    String id = J.s(c, "id");
                    List<JsonObject> in = contents(a, id);
                    in.sort(Store.order("CreateTime", "Desc"));
                    data.add(J.o("id", id, "title", J.s(c, "title"), "coverImg", J.s(c, "coverImg", ""), "mainColor", J.s(c, "mainColor", ""), "contentCount", in.size(),
                            "updateTime", J.l(c, "updateTime"), "contentList", in.stream().limit(3).map(Content::superLink).collect(Collectors.toList())));
                }
                break;
            }
            case "tags": {
                List<JsonObject> ts = new ArrayList<>(a.tags.rows.values());
                total = ts.size();
                for (JsonObject t : ts.subList(0, Math.min(20, total))) data.add(J.o("id", J.s(t, "id"), "name", J.s(t, "name")));
                break;
            }
            case "authors": {
                List<JsonObject> as = authors(a);
                total = as.size();
                data.addAll(as.subList(0, Math.min(10, total)));
                break;
            }
            default: {
                List<JsonObject> ns = moduleNotes(a, kind);
                total = ns.size();
                for (JsonObject n : ns.subList(0, Math.min(10, total))) {
                    JsonObject src = a.notes.get(J.s(n, "sourceNoteId"));
                    data.add("glance".equals(kind) ? J.o("cardContentString", text(n), "sourceNote", src == null ? null : superLink(src)) : superLink(n));
                }
            }
        }
        String[] m = MODULES.get(kind);
        return J.o("id", spaceId + "." + kind, "title", m[1], "dataType", m[0], "data", Backend.gson.toJson(J.v(data)), "hasMore", total > data.size());
    }

    // ---- search ----------------------------------------------------------------------------

    static boolean matches(JsonObject n, String kw) {
        String k = kw.toLowerCase();
        for (String f : new String[]{J.s(n, "title"), J.s(n, "description"), J.s(n, "link"), J.s(n, "quoteString"), J.s(n, "author"), text(n)}) {
            if (f != null && f.toLowerCase().contains(k)) return true;
        }
        return false;
    }

    /** Escapes the text and marks the keyword with <em>, as the app's search list expects. */
    static String em(String s, String kw) {
        if (s == null) return null;
        Matcher m = Pattern.compile(Pattern.quote(kw), Pattern.CASE_INSENSITIVE).matcher(s);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            sb.append(esc(s.substring(last, m.start()))).append("<em>").append(esc(m.group())).append("</em>");
            last = m.end();
        }
        return sb.append(esc(s.substring(last))).toString();
    }

    static List<JsonElement> search(Account a, String kw, String type) {
        Predicate<JsonObject> kindOf;
        switch (type == null ? "AGGREGATE" : type) {
            case "ARTICLE": kindOf = n -> isLink(n) && !J.b(n, "subscribe"); break;
            case "MEMO": kindOf = Content::isText; break;
            case "HIGHLIGHT": kindOf = Content::isAnno; break;
            case "SUBSCRIBE": kindOf = n -> J.b(n, "subscribe"); break;
            default: kindOf = n -> true;
        }
        List<JsonObject> found = kw == null || kw.isBlank() ? new ArrayList<>() : a.notes.where(n -> live(n) && kindOf.test(n) && matches(n, kw.trim()));
        found.sort(Store.order("CreateTime", "Desc"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : found) {
            String k = kw.trim();
            String quote = J.s(n, "quoteString");
            out.add(J.o("cardContent", J.arr(n, "content"), "cardContentString", em(text(n), k), "coverImg", J.s(n, "coverImg"), "createTime", J.l(n, "createTime"),
                    "description", em(J.s(n, "description"), k), "id", J.s(n, "id"), "link", J.s(n, "link"), "noteType", J.s(n, "noteType"), "oneself", true,
                    "position", J.s(n, "position"), "quote", quote == null ? null : paragraphs(quote), "quoteNote", J.s(n, "sourceNoteId") != null,
                    "quoteString", em(quote, k), "status", "SUCCESS", "superType", J.s(n, "superType"), "title", em(J.s(n, "title"), k)));
        }
        return out;
    }

    // ---- exports ---------------------------------------------------------------------------

    /** A file of sections {title, link, paragraphs, quotes} in txt, md, html, epub or pdf. */
    static Raw export(String format, String title, List<JsonObject> sections) throws IOException {
        StringBuilder txt = new StringBuilder(title + "\n\n");
        StringBuilder md = new StringBuilder("# " + title + "\n\n");
        StringBuilder body = new StringBuilder("<h1>" + esc(title) + "</h1>\n");
        for (JsonObject s : sections) {
            txt.append(J.s(s, "title")).append('\n');
            md.append("## ").append(J.s(s, "title")).append("\n\n");
            body.append("<h2>").append(esc(J.s(s, "title"))).append("</h2>\n");
            if (J.s(s, "link") != null) {
                txt.append(J.s(s, "link")).append('\n');
                md.append("<").append(J.s(s, "link")).append(">\n\n");
                body.append("<p><a href=\"").append(esc(J.s(s, "link"))).append("\">").append(esc(J.s(s, "link"))).append("</a></p>\n");
            }
            for (String p : J.strs(s, "paragraphs")) {
                txt.append(p).append('\n');
                md.append(p).append("\n\n");
                body.append("<p>").append(esc(p)).append("</p>\n");
            }
            for (String q : J.strs(s, "quotes")) {
                txt.append("> ").append(q).append('\n');
                md.append("> ").append(q.replace("\n", "\n> ")).append("\n\n");
                body.append("<blockquote>").append(esc(q)).append("</blockquote>\n");
            }
            txt.append('\n');
        }
        String xhtml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta charset=\"utf-8\"/><title>" + esc(title)
                + "</title></head><body>\n" + body + "</body></html>\n";
        switch (format == null ? "txt" : format) {
            case "md": return new Raw(md.toString().getBytes(StandardCharsets.UTF_8), "text/markdown; charset=utf-8");
            case "html": return new Raw(xhtml.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            case "epub": return new Raw(epub(title, xhtml), "application/epub+zip");
            case "pdf": return new Raw(pdf(txt.toString()), "application/pdf");
            default: return new Raw(txt.toString().getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }
    }

    static byte[] epub(String title, String xhtml) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry first = new ZipEntry("mimetype");
            first.setMethod(ZipEntry.STORED);
            first.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mime);
            String[][] files = {
                {"META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles>"
                        + "<rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>"},
                {"content.opf", "<?xml version=\"1.0\" encoding=\"utf-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\">"
                        + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">urn:uuid:" + java.util.UUID.randomUUID() + "</dc:identifier>"
                        + "<dc:title>" + esc(title) + "</dc:title><dc:language>zh</dc:language><meta property=\"dcterms:modified\">"
                        + java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS) + "</meta></metadata><manifest>"
                        + "<item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
                        + "<item id=\"c\" href=\"content.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c\"/></spine></package>"},
                {"nav.xhtml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">"
                        + "<head><title>" + esc(title) + "</title></head><body><nav epub:type=\"toc\"><ol><li><a href=\"content.xhtml\">" + esc(title)
                        + "</a></li></ol></nav></body></html>"},
                {"content.xhtml", xhtml}};
            for (String[] f : files) {
                zip.putNextEntry(new ZipEntry(f[0]));
                zip.write(f[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return out.toByteArray();
    }

    /** A one-font PDF of the text (Helvetica; characters outside Latin-1 show as '?'), one page per 50 lines. */
    static byte[] pdf(String text) {
        List<String> lines = new ArrayList<>();
        for (String l : text.split("\n")) {
            do {
                lines.add(l.substring(0, Math.min(90, l.length())));
                l = l.length() > 90 ? l.substring(90) : "";
            } while (!l.isEmpty());
        }
        int pages = Math.max(1, (lines.size() + 49) / 50);
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder s = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
            for (String l : lines.subList(p * 50, Math.min(lines.size(), p * 50 + 50))) {
                StringBuilder e = new StringBuilder();
                for (char c : l.toCharArray()) e.append(c > 255 ? '?' : c == '(' || c == ')' || c == '\\' ? "\\" + c : String.valueOf(c));
                s.append('(').append(e).append(") Tj T*\n");
            }
            s.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + s.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + s + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static JsonObject section(JsonObject n, List<JsonObject> annos) {
        List<String> quotes = new ArrayList<>();
        for (JsonObject x : annos) {
            String q = J.s(x, "quoteString");
            quotes.add("HIGHLIGHT".equals(J.s(x, "noteType")) ? text(x) : (q == null ? "" : q + "\n") + text(x));
        }
        String body = isAnno(n) ? "" : text(n);
        return J.o("title", J.s(n, "title", ""), "link", J.s(n, "link"), "paragraphs", body.isEmpty() ? List.of() : Arrays.asList(body.split("\n")), "quotes", quotes);
    }

    /** Annotations asked for by id: a note's id stands for all its annotations. */
    static Map<JsonObject, List<JsonObject>> annotationGroups(Account a, List<String> ids, String sort, String sortBy) {
        Map<JsonObject, List<JsonObject>> groups = new LinkedHashMap<>();
        for (String id : ids) {
            JsonObject n = a.notes.need(id);
            JsonObject src = isAnno(n) ? a.notes.get(J.s(n, "sourceNoteId")) : n;
            if (src == null) continue;
            List<JsonObject> list = groups.computeIfAbsent(src, k -> new ArrayList<>());
            for (JsonObject x : isAnno(n) ? List.of(n) : annotations(a, id)) if (!list.contains(x)) list.add(x);
        }
        for (List<JsonObject> list : groups.values()) list.sort(Store.order(sortBy, sort));
        return groups;
    }

    // ---- the paths -------------------------------------------------------------------------

    static void register() {
        // Saving
        Backend.post("/api/share/save", r -> {
            String link = J.s(r.body, "link", "").trim();
            Matcher m = URL.matcher(link);
            JsonObject n = m.find() ? saveLink(r.acc, m.group(), null, List.of()) : saveText(r.acc, link, "STORAGE_BOX", List.of());
            return List.of(J.s(n, "id"));
        });
        Backend.post("/api/note/save", r -> {
            List<String> links = J.strs(r.body, "linkList");
            String input = J.s(r.body, "input", "");
            if (links.isEmpty()) {
                Matcher m = URL.matcher(input);
                while (m.find()) links.add(m.group());
            }
            String containerId = J.s(r.body, "containerId");
            List<String> tags = J.strs(r.body, "tagIdList");
            List<String> ids = new ArrayList<>();
            for (String link : links) ids.add(J.s(saveLink(r.acc, link.trim(), containerId, tags), "id"));
            if (ids.isEmpty()) {
                if (input.isBlank()) throw new Fail(400, "没有可保存的内容");
                ids.add(J.s(saveText(r.acc, input, containerId == null ? "STORAGE_BOX" : containerId, tags), "id"));
            }
            return ids;
        });
        Backend.post("/api/note/create", r -> {
            JsonArray c = content(r.body);
            // The edit screen's note tab sends the container the note goes to (想法 NOTE_LIST, or a folder) as noteId.
            String src = J.s(r.body, "noteId");
            String into = src != null && r.acc.notes.get(src) == null ? src : null;
            if (into != null && !FIXED.containsKey(into)) r.acc.containers.need(into);
            JsonObject n = newNote(r.acc, TEXT, "RICH_TEXT", firstLine(text(c)), c, "NOTE_LIST");
            boolean images = !c.isEmpty() && text(c).isBlank();
            if (images) n.addProperty("noteType", "IMAGE");
            if (into != null) {
                place(r.acc, n, into);
            } else if (src != null) {
                n.addProperty("sourceNoteId", J.s(r.acc.notes.need(src), "id"));
                n.addProperty("quoteString", J.s(r.acc.notes.get(src), "title"));
            }
            return itemVO(r.acc, n);
        });
        Backend.post("/api/note/create/for-another", r -> {
            JsonObject src = r.acc.notes.need(J.s(r.body, "noteId"));
            JsonArray c = content(r.body);
            JsonObject n = newNote(r.acc, TEXT, "ANNOTATION", firstLine(text(c)), c, "ANNOTATION");
            n.addProperty("sourceNoteId", J.s(src, "id"));
            return itemVO(r.acc, n);
        });
        // Not a call of the app: the web reader's highlight (no content) or thought (content) on a passage of a note.
        Backend.post("/api/annotation/create", r -> {
            JsonObject src = r.acc.notes.need(J.s(r.body, "noteId"));
            String quote = J.s(r.body, "quoteString", "");
            JsonArray c = J.arr(r.body, "cardContent");
            boolean highlight = c.isEmpty();
            JsonObject n = newNote(r.acc, TEXT, highlight ? "HIGHLIGHT" : "ANNOTATION", firstLine(highlight ? quote : text(c)), highlight ? paragraphs(quote) : c, "ANNOTATION");
            n.addProperty("sourceNoteId", J.s(src, "id"));
            if (!highlight) n.addProperty("quoteString", quote);
            n.addProperty("position", J.s(r.body, "position"));
            return simpleText(r.acc, n);
        });
        Backend.post("/api/note/edit", r -> {
            JsonObject n = r.acc.notes.need(J.s(r.body, "noteId"));
            JsonArray c = content(r.body);
            n.add("content", c);
            if (!isLink(n)) n.addProperty("title", firstLine(text(c)));
            n.addProperty("pinned", J.b(r.body, "pinned"));
            r.acc.notes.touch(n);
            return itemVO(r.acc, n);
        });
        Backend.post("/api/note/copy", r -> {
            copy(r.acc, r.acc.notes.need(J.s(r.body, "noteId")), J.s(r.body, "containerId"));
            return true;
        });
        Backend.post("/api/note/info/update", r -> {
            JsonObject n = r.acc.notes.need(J.s(r.body, "id"));
            if (J.s(r.body, "title") != null) n.addProperty("title", J.s(r.body, "title"));
            if (J.s(r.body, "noteAbstract") != null) n.addProperty("description", J.s(r.body, "noteAbstract"));
            if (J.s(r.body, "coverImg") != null) n.addProperty("coverImg", J.s(r.body, "coverImg"));
            r.acc.notes.touch(n);
            return true;
        });

        // One item
        Backend.get("/api/note/info", r -> {
            JsonObject n = r.acc.notes.need(r.q("noteId"));
            JsonObject c = containerOfNote(r.acc, n);
            return J.o("id", J.s(n, "id"), "title", J.s(n, "title", ""), "noteAbstract", J.s(n, "description"), "coverImg", J.s(n, "coverImg"),
                    "superType", J.s(n, "superType"), "location", J.s(n, "location", ""), "container", c == null ? null : containerInfo(r.acc, c), "tagList", tagsOf(r.acc, n));
        });
        Backend.get("/api/note/detail", r -> {
            JsonObject n = r.acc.notes.need(r.q("noteId"));
            event(r.acc, "READ", n);
            n.addProperty("lastReadTime", Store.now());
            JsonObject d = detail(r.acc, n);
            d.add("audioInfo", audio(r.acc, n, r.base));
            return d;
        });
        Backend.get("/api/container/item", r -> anyItemVO(r.acc, r.q("id")));
        Backend.get("/api/card/info", r -> anyItemVO(r.acc, r.q("id")));
        Backend.get("/api/note/record/count", r -> thoughts(r.acc, r.q("noteId")).size() + highlights(r.acc, r.q("noteId")).size());
        Backend.get("/api/note/record", r -> {
            String id = J.s(r.acc.notes.need(r.q("noteId")), "id");
            return J.o("note", thoughts(r.acc, id).stream().map(x -> simpleText(r.acc, x)).collect(Collectors.toList()),
                    "highlight", highlights(r.acc, id).stream().map(x -> simpleText(r.acc, x)).collect(Collectors.toList()), "id", id);
        });
        Backend.post("/api/note/read/progress/clear", r -> {
            JsonObject n = r.acc.notes.need(J.s(r.body, "id"));
            n.addProperty("progress", 0);
            r.acc.notes.touch(n);
            return true;
        });

        // Lists of items
        Backend.get("/api/note/list", r -> itemPage(r.acc, r, items(r.acc, n -> isText(n) && "NOTE_LIST".equals(J.s(n, "location")))));
        Backend.get("/api/temp-storage/list", r -> itemPage(r.acc, r, contents(r.acc, "STORAGE_BOX")));
        Backend.get("/api/archive/list", r -> itemPage(r.acc, r, contents(r.acc, "ARCHIVE")));
        Backend.get("/api/note/read/history", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : history(r.acc)) out.add(itemVO(r.acc, n));
            return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
        Backend.get("/api/note/browse/list", r -> browseList(r.acc));
        Backend.get("/api/container/items", r -> itemPage(r.acc, r, contents(r.acc, r.q("containerId"))));
        Route tagContents = r -> {
            String tag = r.q("tagId");
            String c = r.q("containerId");
            return itemPage(r.acc, r, items(r.acc, n -> J.strs(n, "tagIds").contains(tag) && (c == null || contents(r.acc, c).contains(n))));
        };
        Backend.get("/api/container/tag/contents", tagContents);
        // Another user's tag: the items under it in the container they shared (the sharer's records).
        Backend.get("/api/tag/others/contents", r -> {
            Account owner = ownerOf(r.q("containerId"));
            if (owner == null) throw new Fail(404, "没有这个合集");
            String tag = r.q("tagId");
            List<JsonObject> shared = contents(owner, r.q("containerId"));
            return itemPage(owner, r, items(owner, n -> J.strs(n, "tagIds").contains(tag) && shared.contains(n)));
        });

        // Archive and trash
        Backend.post("/api/content/archive", r -> {
            for (String id : idList(r.body)) {
                JsonObject n = r.acc.notes.need(id);
                archive(n);
                r.acc.notes.touch(n);
            }
            return true;
        });
        Backend.post("/api/content/unarchive", r -> {
            for (String id : idList(r.body)) unarchive(r.acc, r.acc.notes.need(id));
            return true;
        });
        Route delete = r -> {
            for (String id : idList(r.body)) {
                JsonObject c = r.acc.containers.get(id);
                if (c != null) trashContainer(r.acc, c);
                else trash(r.acc, r.acc.notes.need(id), null);
            }
            return true;
        };
        Backend.post("/api/content/delete", delete);
        Backend.post("/api/note/delete", delete);
        Backend.get("/api/trash/list", r -> {
            List<JsonObject> gone = new ArrayList<>();
            gone.addAll(r.acc.notes.where(n -> !live(n) && J.s(n, "deletedWith") == null));
            gone.addAll(r.acc.containers.where(c -> !live(c) && J.s(c, "deletedWith") == null));
            gone.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "deleteTime")).reversed());
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : gone) out.add(o.has("superType") ? itemVO(r.acc, o) : containerItemVO(r.acc, o));
            return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
        Backend.post("/api/trash/restore", r -> {
            for (JsonElement e : J.arr(r.body, "noteList")) {
                String id = J.s(e.getAsJsonObject(), "id");
                JsonObject c = r.acc.containers.get(id);
                if (c != null) restoreContainer(r.acc, c);
                else restore(r.acc, r.acc.notes.need(id));
            }
            return true;
        });
        Backend.post("/api/trash/delete", r -> {
            for (JsonElement e : J.arr(r.body, "noteList")) {
                String id = J.s(e.getAsJsonObject(), "id");
                JsonObject c = r.acc.containers.get(id);
                if (c != null) purgeContainer(r.acc, c);
                else if (!live(r.acc.notes.need(id))) purge(r.acc, r.acc.notes.get(id));
            }
            return true;
        });
        Backend.post("/api/trash/clear", r -> {
            for (JsonObject c : r.acc.containers.where(c -> !live(c) && J.s(c, "deletedWith") == null)) purgeContainer(r.acc, c);
            for (JsonObject n : r.acc.notes.where(n -> !live(n))) purge(r.acc, n);
            return true;
        });

        // Containers
        Backend.get("/api/container/list", r -> FIXED.keySet().stream().map(t -> fixedContainer(r.acc, t)).collect(Collectors.toList()));
        Backend.get("/api/container/root/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : children(r.acc, null)) out.add(listContainer(r.acc, c));
            return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
        Backend.get("/api/container/sub/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : children(r.acc, r.q("containerId"))) out.add(containerInfo(r.acc, c));
            return Store.page(out, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
        Backend.get("/api/container/subset/list", r -> shapePage(r, children(r.acc, r.q("containerId")).stream().map(c -> containerInfo(r.acc, c)).collect(Collectors.toList())));
        Backend.get("/api/container/tags", r -> {
            Set<String> used = new LinkedHashSet<>();
            for (JsonObject n : contents(r.acc, r.q("containerId"))) used.addAll(J.strs(n, "tagIds"));
            return Store.page(tagList(r.acc, r.acc.tags.where(t -> used.contains(J.s(t, "id")))), r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
        Backend.get("/api/container/detail", r -> {
            String id = r.q("containerId");
            boolean fixed = FIXED.containsKey(id);
            JsonObject c = fixed ? fixedContainer(r.acc, id) : r.acc.containers.need(id);
            List<JsonObject> in = contents(r.acc, id);
            in.sort(Store.order("CreateTime", "Desc"));
            List<JsonObject> page = new ArrayList<>();
            if (r.qb("includeArticle")) for (JsonObject n : in) page.add(itemVO(r.acc, n));
            int level = 0;
            for (JsonObject x = c; x != null; x = r.acc.containers.get(J.s(x, "parentId"))) level++;
            List<String> addresses = r.acc.mails.where(m -> id.equals(J.s(m, "containerId"))).stream().map(m -> J.s(m, "id")).collect(Collectors.toList());
            return J.o("content", Store.page(page, 1, 20), "contentCount", in.size(), "coverImg", J.s(c, "coverImg", ""), "createTime", J.l(c, "createTime"),
                    "description", J.s(c, "description", ""), "id", id, "mainColor", J.s(c, "mainColor", ""), "pin", J.b(c, "pin"), "sort", J.d(c, "sort"),
                    "title", J.s(c, "title"), "type", fixed ? id : "CUSTOM", "oneself", J.s(c, "subscribedFrom") == null, "level", level,
                    "updateTime", J.l(c, "updateTime"), "updaterAvatarUrl", null, "emailSubscribe", !addresses.isEmpty(), "addressIdList", addresses,
                    "tabList", List.of(J.o("id", "index", "title", "全部"), J.o("id", "subset", "title", "子集"), J.o("id", "tag", "title", "标签")),
                    "updaterAvatarColor", null, "updaterName", r.qb("includeUserInfo") ? r.acc.name : null);
        });
        Backend.get("/api/container/name/check", r -> {
            String name = r.q("name") == null ? "" : r.q("name").trim();
            String self = r.q("containerId");
            boolean dup = !r.acc.containers.where(c -> live(c) && name.equals(J.s(c, "title")) && !J.s(c, "id").equals(self)).isEmpty() || FIXED.containsValue(name);
            return J.o("duplicate", dup, "msg", dup ? "已有同名收藏夹" : "");
        });
        Backend.post("/api/container/create", r -> {
            String title = J.s(r.body, "title", "").trim();
            if (title.isEmpty()) throw new Fail(400, "请输入名称");
            if (FIXED.containsValue(title) || !r.acc.containers.where(c -> live(c) && title.equals(J.s(c, "title"))).isEmpty()) throw new Fail(400, "已有同名收藏夹");
            String parent = J.s(r.body, "parentId");
            if (parent != null) r.acc.containers.need(parent);
            JsonObject c = r.acc.containers.add(J.o("title", title, "description", J.s(r.body, "description", ""), "coverImg", J.s(r.body, "coverImg", ""),
                    "mainColor", J.s(r.body, "mainColor", ""), "parentId", parent, "sort", children(r.acc, parent).size(), "pin", false, "deleted", false));
            c.addProperty("lastContentTime", J.l(c, "createTime"));
            return J.s(c, "id");
        });
        Backend.post("/api/container/edit", r -> {
            JsonObject c = r.acc.containers.need(J.s(r.body, "id"));
            String title = J.s(r.body, "title");
            if (title != null && !title.trim().equals(J.s(c, "title"))
                    && (FIXED.containsValue(title.trim()) || !r.acc.containers.where(x -> live(x) && title.trim().equals(J.s(x, "title"))).isEmpty())) {
                throw new Fail(400, "已有同名收藏夹");
            }
            for (String k : new String[]{"title", "description", "coverImg", "mainColor"}) if (J.s(r.body, k) != null) c.addProperty(k, J.s(r.body, k).trim());
            r.acc.containers.touch(c);
            return true;
        });
        Backend.post("/api/container/sort", r -> {
            JsonObject c = r.acc.containers.need(J.s(r.body, "id"));
            c.addProperty("sort", J.d(r.body, "sort"));
            r.acc.containers.touch(c);
            return true;
        });
        Backend.post("/api/container/pin", r -> {
            JsonObject c = r.acc.containers.need(J.s(r.body, "id"));
            c.addProperty("pin", J.b(r.body, "pin"));
            c.addProperty("pinTime", Store.now());
            r.acc.containers.touch(c);
            return true;
        });
        Backend.post("/api/container/delete", r -> {
            trashContainer(r.acc, r.acc.containers.need(r.q("containerId")));
            return true;
        });
        Backend.post("/api/container/move", r -> {
            String target = J.s(r.body, "containerId");
            for (String id : J.strs(r.body, "idList")) {
                JsonObject c = r.acc.containers.get(id);
                if (c == null) {
                    place(r.acc, r.acc.notes.need(id), target == null ? "STORAGE_BOX" : target);
                    continue;
                }
                String parent = target == null || FIXED.containsKey(target) ? null : J.s(r.acc.containers.need(target), "id");
                if (parent != null && subtree(r.acc, c).contains(r.acc.containers.get(parent))) throw new Fail(400, "不能移动到自身或其子集");
                c.addProperty("parentId", parent);
                r.acc.containers.touch(c);
            }
            return true;
        });

        // Tags
        Backend.get("/api/tag/data", r -> {
            List<JsonObject> roots = tagChildren(r.acc, null);
            List<JsonObject> all = new ArrayList<>();
            for (int i = 0; i < roots.size(); i++) all.add(listTag(r.acc, roots.get(i), i, true));
            List<JsonObject> pinned = r.acc.tags.where(t -> J.b(t, "pin"));
            pinned.sort(Comparator.comparingLong((JsonObject t) -> J.l(t, "pinTime")).reversed());
            return J.o("allTagList", all, "pinTagList", tagList(r.acc, pinned));
        });
        Route allTags = r -> r.acc.tags.rows.values().stream().map(t -> J.o("id", J.s(t, "id"), "name", J.s(t, "name"))).collect(Collectors.toList());
        Backend.get("/api/tag/all", allTags);
        Backend.get("/api/tag/type/list", r -> "MINE".equals(r.q("type")) ? allTags.handle(r) : List.of());
        Backend.get("/api/tag/note/recommend", r -> {
            JsonObject n = r.acc.notes.need(r.q("noteId"));
            String text = (J.s(n, "title", "") + " " + J.s(n, "description", "") + " " + text(n)).toLowerCase();
            List<String> own = J.strs(n, "tagIds");
            List<JsonObject> tags = new ArrayList<>(r.acc.tags.rows.values());
            tags.sort(Comparator.comparing((JsonObject t) -> !own.contains(J.s(t, "id")))
                    .thenComparing(t -> !text.contains(J.s(t, "name").toLowerCase()))
                    .thenComparingLong(t -> -noteCount(r.acc, J.s(t, "id"))));
            return tags.stream().limit(20).map(t -> J.o("id", J.s(t, "id"), "name", J.s(t, "name"))).collect(Collectors.toList());
        });
        Backend.post("/api/tag/create", r -> {
            String name = J.s(r.body, "name", "").trim();
            if (name.isEmpty()) throw new Fail(400, "请输入标签名");
            String parent = J.s(r.body, "parentId");
            if (parent != null) r.acc.tags.need(parent);
            if (!r.acc.tags.where(t -> name.equals(J.s(t, "name")) && java.util.Objects.equals(parent, J.s(t, "parentId"))).isEmpty()) throw new Fail(400, "标签已存在");
            JsonObject t = r.acc.tags.add(J.o("name", name, "parentId", parent, "sort", tagChildren(r.acc, parent).size(), "pin", false));
            return listTag(r.acc, t, tagChildren(r.acc, parent).indexOf(t), true);
        });
        Backend.post("/api/tag/edit", r -> {
            JsonObject t = r.acc.tags.need(J.s(r.body, "id"));
            String name = J.s(r.body, "name", "").trim();
            if (name.isEmpty()) throw new Fail(400, "请输入标签名");
            t.addProperty("name", name);
            r.acc.tags.touch(t);
            return listTag(r.acc, t, tagChildren(r.acc, J.s(t, "parentId")).indexOf(t), true);
        });
        Backend.post("/api/tag/note/update", r -> {
            List<String> tags = J.strs(r.body, "tagIdList");
            for (String id : J.strs(r.body, "noteIdList")) setTags(r.acc, r.acc.notes.need(id), tags);
            return true;
        });
        Backend.post("/api/tag/pin", r -> {
            JsonObject t = r.acc.tags.need(J.s(r.body, "tagId"));
            t.addProperty("pin", J.b(r.body, "pin"));
            t.addProperty("pinTime", Store.now());
            r.acc.tags.touch(t);
            return true;
        });
        Backend.post("/api/tag/sort", r -> {
            JsonObject t = r.acc.tags.need(J.s(r.body, "tagId"));
            t.addProperty("sort", J.d(r.body, "sort"));
            r.acc.tags.touch(t);
            return true;
        });
        Backend.post("/api/tag/delete", r -> {
            JsonObject t = r.acc.tags.need(r.q("tagId"));
            List<String> gone = new ArrayList<>(List.of(J.s(t, "id")));
            for (int i = 0; i < gone.size(); i++) {
                String id = gone.get(i);
                for (JsonObject k : r.acc.tags.where(x -> id.equals(J.s(x, "parentId")))) gone.add(J.s(k, "id"));
            }
            gone.forEach(r.acc.tags::remove);
            for (JsonObject n : r.acc.notes.where(n -> !Collections.disjoint(gone, J.strs(n, "tagIds")))) {
                List<String> keep = J.strs(n, "tagIds");
                keep.removeAll(gone);
                setTags(r.acc, n, keep);
            }
            return true;
        });

        // Highlights and thoughts
        Backend.get("/api/annotation/list", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject n : r.acc.notes.where(n -> live(n) && !isAnno(n))) {
                List<JsonObject> annos = annotations(r.acc, J.s(n, "id"));
                if (annos.isEmpty()) continue;
                annos.sort(Store.order("CreateTime", "Desc"));
                groups.add(J.o("children", annos.stream().map(x -> firstLine(text(x))).limit(3).collect(Collectors.toList()), "count", annos.size(),
                        "id", J.s(n, "id"), "oneself", true, "title", J.s(n, "title", ""), "updateTime", J.l(annos.get(0), "updateTime"),
                        "createTime", J.l(annos.get(0), "createTime")));
            }
            groups.sort(Store.order(r.q("sortBy") == null ? "UpdateTime" : r.q("sortBy"), r.q("sort")));
            groups.forEach(g -> g.remove("createTime"));
            return Store.page(groups, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
        Backend.post("/api/annotation/delete", r -> {
            for (List<JsonObject> list : annotationGroups(r.acc, idList(r.body), null, null).values()) for (JsonObject x : list) trash(r.acc, x, null);
            return true;
        });
        Backend.get("/api/annotation/preview", r -> {
            JsonObject n = r.acc.notes.need(r.q("noteId"));
            String id = J.s(n, "id");
            Comparator<JsonObject> order = Store.order(r.q("sortBy"), r.q("sort"));
            List<JsonObject> hs = highlights(r.acc, id);
            List<JsonObject> ts = thoughts(r.acc, id);
            List<JsonObject> all = new ArrayList<>(hs);
            all.addAll(ts);
            hs.sort(order);
            ts.sort(order);
            all.sort(order);
            return J.o("allCount", all.size(), "allList", all.stream().map(x -> simpleText(r.acc, x)).collect(Collectors.toList()), "archived", J.b(n, "archived"),
                    "author", J.s(n, "author"), "autoReParse", false, "highlightCount", hs.size(),
                    "highlightList", hs.stream().map(x -> simpleText(r.acc, x)).collect(Collectors.toList()), "id", id, "link", J.s(n, "link"),
                    "location", J.s(n, "location", ""), "oneself", true, "tag", tagsOf(r.acc, n), "tagList", tagsOf(r.acc, n), "title", J.s(n, "title", ""),
                    "thoughtCount", ts.size(), "thoughtList", ts.stream().map(x -> simpleText(r.acc, x)).collect(Collectors.toList()));
        });
        Backend.post("/api/annotation/export", r -> {
            List<JsonObject> sections = new ArrayList<>();
            annotationGroups(r.acc, J.strs(r.body, "idList"), J.s(r.body, "sort"), J.s(r.body, "sortBy")).forEach((n, annos) -> sections.add(section(n, annos)));
            return export(J.s(r.body, "format"), "批注", sections);
        });
        Backend.post("/api/note/export", r -> {
            List<JsonObject> sections = new ArrayList<>();
            for (String id : J.strs(r.body, "idList")) {
                JsonObject n = r.acc.notes.need(id);
                sections.add(section(n, annotations(r.acc, id)));
            }
            return export(J.s(r.body, "format"), sections.size() == 1 ? J.s(sections.get(0), "title") : "笔记", sections);
        });

        // Search
        Backend.post("/api/search", r -> Store.page2(search(r.acc, J.s(r.body, "keyword"), J.s(r.body, "type")), (int) J.l(r.body, "pageIndex"), (int) J.l(r.body, "pageSize")));
        Backend.post("/api/search/aggregate", r -> {
            JsonObject out = new JsonObject();
            String[][] parts = {{"articleSearchResult", "ARTICLE"}, {"highlightSearchResult", "HIGHLIGHT"}, {"memoSearchResult", "MEMO"}, {"subscribeSearchResult", "SUBSCRIBE"}};
            for (String[] p : parts) out.add(p[0], Store.page2(search(r.acc, J.s(r.body, "keyword"), p[1]), (int) J.l(r.body, "pageIndex"), (int) J.l(r.body, "pageSize")));
            return out;
        });

        // Review cards
        Backend.get("/api/review/list", r -> {
            long days;
            switch (r.q("timeRange") == null ? "allTime" : r.q("timeRange")) {
                case "lastMonth": days = 30; break;
                case "lastQuarter": days = 91; break;
                case "lastHalfYear": days = 182; break;
                case "lastYear": days = 365; break;
                default: days = 100_000;
            }
            long since = Store.now() - days * 86_400_000L;
            Set<String> types = new LinkedHashSet<>();
            for (String t : csv(r.q("noteTypes") == null ? "RICH_TEXT,ANNOTATION,TEXT,IMAGE" : r.q("noteTypes"))) {
                types.add("TEXT".equals(t) ? "RICH_TEXT" : t);
                if ("ANNOTATION".equals(t)) types.add("HIGHLIGHT");
            }
            List<JsonObject> cards = r.acc.notes.where(n -> live(n) && types.contains(J.s(n, "noteType")) && J.l(n, "createTime") >= since);
            Collections.shuffle(cards);
            return J.o("list", cards.stream().limit(Math.max(0, r.qi("count", 10))).map(n -> noteCard(r.acc, n)).collect(Collectors.toList()));
        });

        // The park page
        Backend.get("/api/card/today", r -> {
            LocalDate today = LocalDate.now();
            Set<String> read = new LinkedHashSet<>();
            int saved = 0;
            for (JsonObject e : r.acc.events) {
                if (!Store.day(J.l(e, "time")).equals(today)) continue;
                if ("READ".equals(J.s(e, "type"))) read.add(J.s(e, "noteId"));
                else saved++;
            }
            int minutes = read.stream().map(r.acc.notes::get).filter(n -> n != null).mapToInt(Content::minutes).sum();
            return J.o("noteCount", saved, "readCount", read.size(), "readTime", minutes);
        });
        Backend.get("/api/card/heat-map", r -> {
            Map<LocalDate, Integer> counts = new LinkedHashMap<>();
            for (JsonObject e : r.acc.events) counts.merge(Store.day(J.l(e, "time")), 1, Integer::sum);
            LocalDate today = LocalDate.now();
            List<JsonObject> months = new ArrayList<>();
            for (int m = 2; m >= 0; m--) {
                LocalDate first = today.minusMonths(m).withDayOfMonth(1);
                List<JsonObject> records = new ArrayList<>();
                for (LocalDate d = first; d.getMonth() == first.getMonth() && !d.isAfter(today); d = d.plusDays(1)) {
                    records.add(J.o("beginOfMonth", d.getDayOfMonth() == 1, "count", counts.getOrDefault(d, 0), "date", d.toString(), "today", d.equals(today)));
                }
                months.add(J.o("containBeginOfMonth", true, "month", first.getMonthValue(), "records", records));
            }
            return months;
        });

        // The reading and thinking tabs
        Backend.get("/api/read/tab", r -> {
            Account a = r.acc;
            long reviewable = a.notes.where(n -> live(n) && TEXT.equals(J.s(n, "superType"))).size();
            List<JsonObject> entries = List.of(J.o("name", "暂存箱", "count", String.valueOf(contents(a, "STORAGE_BOX").size())),
                    J.o("name", "批注", "count", String.valueOf(a.notes.where(n -> live(n) && isAnno(n)).size())),
                    J.o("name", "已归档", "count", String.valueOf(contents(a, "ARCHIVE").size())),
                    J.o("name", "订阅", "count", String.valueOf(items(a, n -> subscribed(a, n)).size())),
                    J.o("name", "想法", "count", String.valueOf(contents(a, "NOTE_LIST").size())),
                    J.o("name", "回顾", "count", String.valueOf(reviewable)));
            List<JsonObject> collection = children(a, null).stream().limit(10).map(c -> J.o("title", J.s(c, "title"), "coverImg", J.s(c, "coverImg", ""),
                    "id", J.s(c, "id"), "pin", J.b(c, "pin"), "mainColor", J.s(c, "mainColor", ""), "description", J.s(c, "description", ""))).collect(Collectors.toList());
            LocalDate today = LocalDate.now();
            List<JsonObject> todayRecord = new ArrayList<>();
            Set<LocalDate> readDays = new LinkedHashSet<>();
            for (JsonObject e : a.events) {
                LocalDate d = Store.day(J.l(e, "time"));
                if ("READ".equals(J.s(e, "type"))) readDays.add(d);
                JsonObject n = a.notes.get(J.s(e, "noteId"));
                if (!d.equals(today) || n == null) continue;
                todayRecord.add(0, J.o("status", J.s(n, "status", "SUCCESS"), "oneself", true, "link", J.s(n, "link", ""), "time", J.l(e, "time"),
                        "type", J.s(e, "type"), "id", J.s(n, "id"), "title", J.s(n, "title", "")));
            }
            List<JsonObject> week = new ArrayList<>();
            String[] names = {"一", "二", "三", "四", "五", "六", "日"};
            for (LocalDate d = today.with(DayOfWeek.MONDAY); week.size() < 7; d = d.plusDays(1)) {
                week.add(J.o("date", d.toString(), "dayOfWeek", names[d.getDayOfWeek().getValue() - 1], "read", readDays.contains(d), "today", d.equals(today)));
            }
            List<JsonObject> cards = a.notes.where(n -> live(n) && TEXT.equals(J.s(n, "superType")));
            Collections.shuffle(cards);
            return J.o("topEntry", entries, "collection", collection, "tag", allTags.handle(r), "info", new JsonObject(), "read", browseList(a),
                    "dailyRecord", J.o("todayRecord", todayRecord, "weekDayInfo", week), "review", cards.isEmpty() ? null : noteCard(a, cards.get(0)));
        });

        // Spaces
        Backend.get("/api/space/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < SPACES.length; i++) {
                out.add(J.o("id", SPACES[i][0], "type", SPACES[i][1], "title", SPACES[i][2], "coverImg", r.base + "client/space/" + SPACES[i][0] + ".png", "order", i + 2));
            }
            return out;
        });
        Backend.get("/api/space/detail", r -> {
            String id = r.q("spaceId") == null ? "" : r.q("spaceId");
            String[] space = space(id);
            List<String> kinds = modulesOf(id);
            List<JsonObject> modules = kinds.stream().map(k -> module(r.acc, id, k)).collect(Collectors.toList());
            // Quick entrances open the full list of a container, tag or author module.
            List<JsonObject> quick = kinds.stream().filter(k -> MODULES.get(k)[0].matches("CONTAINER_.|TAG_1|AUTHOR_1"))
                    .map(k -> J.o("id", id + "." + k, "title", MODULES.get(k)[1], "icon", "", "dataType", MODULES.get(k)[0])).collect(Collectors.toList());
            return J.o("title", space[2], "coverImg", r.base + "client/space/" + id + ".png", "footer", "共 " + items(r.acc, n -> true).size() + " 条收藏",
                    "moduleList", modules, "quickEntranceList", quick);
        });
        Backend.get("/api/space/module/notes", r -> itemPage(r.acc, r, moduleNotes(r.acc, kind(r.q("moduleId")))));
        Backend.get("/api/space/module/tag/notes", r -> {
            String tag = r.q("tagId");
            return itemPage(r.acc, r, moduleNotes(r.acc, kind(r.q("moduleId"))).stream().filter(n -> J.strs(n, "tagIds").contains(tag)).collect(Collectors.toList()));
        });
        Backend.get("/api/space/module/author/notes", r -> {
            kind(r.q("moduleId"));
            String author = r.q("authorId") == null ? "" : r.q("authorId");
            return itemPage(r.acc, r, items(r.acc, n -> isLink(n) && author.equals(authorOf(n))));
        });
        Backend.get("/api/space/module/containers", r -> {
            return shapePage(r, moduleContainers(r.acc, kind(r.q("moduleId"))).stream().map(c -> {
                JsonObject o = containerItemVO(r.acc, c);
                o.addProperty("updateTime", J.l(c, "updateTime"));
                o.addProperty("contentCount", contents(r.acc, J.s(c, "id")).size());
                return o;
            }).collect(Collectors.toList()), "updateTime", "contentCount");
        });
        Backend.get("/api/space/module/tags", r -> {
            kind(r.q("moduleId"));
            return shapePage(r, tagList(r.acc, new ArrayList<>(r.acc.tags.rows.values())));
        });
        Backend.get("/api/space/module/authors", r -> {
            kind(r.q("moduleId"));
            return Store.page(authors(r.acc), r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
    }
}
