// Stands in for the app's backend (its own server cannot be had): the account side of the stand-in
// server in Backend.java: phone sign-in with a code printed to stdout, sessions (cookie), phone
// binding, the user and the settings it holds, account deletion, mail boxes and subscription
// sources, subscribing with a code, sync integrations and upload tokens. WeChat sign-in is not
// available here and says so.
package backend;

import backend.Store.Account;
import backend.Store.Fail;
import backend.Store.J;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Accounts {

    static final String COOKIE = "nl_token";
    static final long CODE_TTL = 10 * 60 * 1000L;
    static final String[] PLATFORMS = {"NOTION", "FLOMO", "OBSIDIAN", "SIYUAN"};
    static final String[] PLATFORM_TITLES = {"Notion", "flomo", "Obsidian", "思源笔记"};

    static final List<Account> accounts = new ArrayList<>();
    /** Session token -> account. */
    static final Map<String, Account> sessions = new LinkedHashMap<>();
    /** Purpose and phone -> {code, expires}, one code per purpose and phone, used once: a code serves only its purpose. */
    static final Map<String, JsonObject> codes = new LinkedHashMap<>();
    /** Sessions that confirmed the old phone (change of binding) -> time. */
    static final Map<String, Long> changeConfirmed = new LinkedHashMap<>();
    static final SecureRandom random = new SecureRandom();
    /** The account of requests that carry no session: the one local user, until it signs in elsewhere. */
    static Account local;

    /**
     * A request without a session acts for the local account; one with an unknown or ended session
     * is told to sign in again (3334).
     */
    static Account caller(Backend.Req r) {
        if (r.token != null) {
            Account a = sessions.get(r.token);
            if (a == null) throw new Fail(3334, "登录已失效，请重新登录");
            return a;
        }
        if (local == null || !accounts.contains(local)) {
            local = new Account("本机用户");
            accounts.add(local);
        }
        return local;
    }

    static JsonObject user(Account a) {
        long days = (Store.now() - a.createTime) / 86_400_000L + 1;
        return J.o("id", a.id, "name", a.name, "avatar", "", "phone", a.phone, "days", days, "spiritualShareholderMedalNo", null,
                "isContact", false, "thirdParty", J.o("wxBind", false, "wxName", null));
    }

    static String phoneOf(JsonObject body) {
        String phone = J.s(body, "phone");
        if (phone == null || phone.isBlank()) throw new Fail(400, "请输入手机号");
        return phone.trim();
    }

    /** Issues a 4-digit code (the app's code view has four places) for the phone and prints it, as the SMS the real server would send. */
    static boolean sendCode(String phone, String purpose) {
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(purpose + " " + phone, J.o("code", code, "expires", Store.now() + CODE_TTL));
        System.out.println("[backend] " + purpose + " code for " + phone + ": " + code);
        System.out.flush();
        return true;
    }

    /** Accepts only the last code sent to the phone for that purpose, once, within its time. */
    static void checkCode(String purpose, String phone, String code) {
        JsonObject c = codes.get(purpose + " " + phone);
        if (c == null || code == null || !code.trim().equals(J.s(c, "code"))) throw new Fail(400, "验证码错误");
        codes.remove(purpose + " " + phone);
        if (J.l(c, "expires") < Store.now()) throw new Fail(400, "验证码已过期");
    }

    static Account byPhone(String phone) {
        for (Account a : accounts) if (phone.equals(a.phone)) return a;
        return null;
    }

    static JsonObject source(Account a, String from) {
        for (JsonObject s : a.sources.rows.values()) if (from.equalsIgnoreCase(J.s(s, "fromAddress"))) return s;
        return null;
    }

    static JsonObject mailBox(Account a, JsonObject m) {
        JsonObject c = a.containers.get(J.s(m, "containerId"));
        int sources = a.sources.where(s -> J.s(m, "id").equals(J.s(s, "addressId"))).size();
        return J.o("address", J.s(m, "address"), "addressId", J.s(m, "id"), "containerId", c == null ? null : J.s(c, "id"),
                "containerTitle", c == null ? "暂存箱" : J.s(c, "title"), "sourceCount", sources);
    }

    static JsonObject integration(Account a, int i) {
        JsonObject s = a.integrations.get(PLATFORMS[i]);
        boolean bound = s != null && J.b(s, "bound");
        return J.o("desc", bound ? J.s(s, "desc") : "未连接", "icon", "", "platform", PLATFORMS[i], "retry", bound && J.l(s, "status") == 3,
                "status", bound ? (int) J.l(s, "status") : null, "title", PLATFORM_TITLES[i]);
    }

    static boolean bind(Account a, String platform, String account) {
        a.integrations.put(platform, J.o("bound", true, "account", account, "status", 2, "desc", "已连接，等待首次同步", "time", Store.now()));
        return true;
    }

    /** The first sync after binding: the stand-in reaches no other service; it records the time and the count of items. */
    static boolean init(Account a, String platform) {
        JsonObject s = a.integrations.get(platform);
        if (s == null || !J.b(s, "bound")) throw new Fail(400, "尚未连接");
        int n = a.notes.where(x -> !J.b(x, "deleted")).size();
        s.addProperty("status", 1);
        s.addProperty("desc", "已连接 · " + Store.date(Store.now(), "M月d日 HH:mm") + " · 共 " + n + " 条内容");
        return true;
    }

    static boolean unbind(Account a, String platform) {
        a.integrations.remove(platform);
        return true;
    }

    static void register() {
        Backend.post("/api/user/login/code", r -> sendCode(phoneOf(r.body), "sign-in"));
        Backend.post("/api/user/bind/code", r -> sendCode(phoneOf(r.body), "binding"));
        Backend.post("/api/user/phone/code", r -> {
            if (r.acc.phone == null) throw new Fail(400, "尚未绑定手机号");
            return sendCode(r.acc.phone, "phone-change");
        });
        Backend.post("/api/user/login/phone", r -> {
            String phone = phoneOf(r.body);
            checkCode("sign-in", phone, J.s(r.body, "code"));
            Account a = byPhone(phone);
            if (a == null && r.token == null && r.acc.phone == null) {
                a = r.acc;
                a.phone = phone;
            }
            if (a == null) {
                a = new Account("用户" + phone.substring(Math.max(0, phone.length() - 4)));
                a.phone = phone;
                accounts.add(a);
            }
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            sessions.put(token, a);
            r.headers.put("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
            return J.o("token", token, "user", user(a));
        });
        Backend.post("/api/user/login/wx", r -> {
            throw new Fail(501, "此处不支持微信登录，请用手机号登录");
        });
        Backend.post("/api/user/wx/bind", r -> {
            throw new Fail(501, "此处不支持绑定微信");
        });
        Backend.post("/api/user/phone/change", r -> {
            if (r.acc.phone == null) throw new Fail(400, "尚未绑定手机号");
            checkCode("phone-change", r.acc.phone, J.s(r.body, "code"));
            changeConfirmed.put(r.token == null ? r.acc.id : r.token, Store.now());
            return true;
        });
        Backend.post("/api/user/phone/bind", r -> {
            String phone = phoneOf(r.body);
            // Unbinding confirms with the code sent to the bound phone (/api/user/phone/code).
            checkCode(J.b(r.body, "bind") ? "binding" : "phone-change", phone, J.s(r.body, "code"));
            if (!J.b(r.body, "bind")) {
                if (!phone.equals(r.acc.phone)) throw new Fail(400, "该手机号未绑定此账号");
                r.acc.phone = null;
                return J.o("status", true, "conflictUserInfo", null);
            }
            Account other = byPhone(phone);
            if (other != null && other != r.acc) return J.o("status", false, "conflictUserInfo", J.o("conflictName", other.name));
            if (r.acc.phone != null && !phone.equals(r.acc.phone) && changeConfirmed.remove(r.token == null ? r.acc.id : r.token) == null) {
                throw new Fail(400, "请先验证原手机号");
            }
            r.acc.phone = phone;
            return J.o("status", true, "conflictUserInfo", null);
        });
        Backend.get("/api/user/info", r -> user(r.acc));
        Backend.post("/api/user/delete", r -> {
            accounts.remove(r.acc);
            sessions.values().removeIf(a -> a == r.acc);
            r.headers.put("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
            return true;
        });
        Backend.get("/api/user/settings", r -> r.acc.settings);
        Backend.post("/api/user/settings/review-push", r -> {
            r.acc.settings.addProperty("enableReviewPush", J.b(r.body, "enable"));
            if (r.body.has("hour")) r.acc.settings.addProperty("reviewPushHour", J.l(r.body, "hour"));
            return true;
        });
        Backend.post("/api/user/settings/collect-push", r -> {
            r.acc.settings.addProperty("enableCollectPush", J.b(r.body, "enable"));
            return true;
        });

        // Mail boxes: each address delivers what is mailed to it into a container.
        Backend.get("/api/mail/address/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : r.acc.mails.rows.values()) list.add(mailBox(r.acc, m));
            return Store.page(list, r.qi("pageIndex", 1), r.qi("pageSize", 20));
        });
        Backend.post("/api/mail/address/create", r -> {
            String address = J.s(r.body, "address");
            if (address == null || address.isBlank()) throw new Fail(400, "请输入邮箱地址");
            address = address.trim().toLowerCase();
            if (!address.contains("@")) address += "@inbox.norrenex.local";
            for (Account a : accounts) {
                for (JsonObject m : a.mails.rows.values()) if (address.equals(J.s(m, "address"))) throw new Fail(400, "该地址已被使用");
            }
            // The app's new-address sheet sends the container picked for the address as the remark;
            // "create_mail_box" (its first entry while the user has no mail box container) makes it.
            JsonObject picked = "create_mail_box".equals(J.s(r.body, "remark"))
                    ? r.acc.containers.add(J.o("title", "订阅邮筒", "description", "", "coverImg", "", "mainColor", "", "parentId", null,
                            "sort", r.acc.containers.rows.size(), "pin", false, "deleted", false, "lastContentTime", Store.now()))
                    : r.acc.containers.get(J.s(r.body, "remark"));
            String containerId = picked == null || J.b(picked, "deleted") ? null : J.s(picked, "id");
            JsonObject m = r.acc.mails.add(J.o("address", address, "remark", picked == null ? J.s(r.body, "remark") : null, "isDefault", J.b(r.body, "isDefault"), "containerId", containerId));
            return mailBox(r.acc, m);
        });
        Backend.post("/api/mail/address/location", r -> {
            JsonObject m = r.acc.mails.need(J.s(r.body, "addressId"));
            String containerId = J.s(r.body, "containerId");
            if (containerId != null) r.acc.containers.need(containerId);
            m.addProperty("containerId", containerId);
            r.acc.mails.touch(m);
            return mailBox(r.acc, m);
        });
        // The container that subscription mail goes to: the default address's (else the first one's).
        Backend.get("/api/mail/box/info", r -> {
            List<JsonObject> boxes = r.acc.mails.where(m -> true);
            boxes.sort((x, y) -> Boolean.compare(J.b(y, "isDefault"), J.b(x, "isDefault")));
            return J.o("mailBoxContainerId", boxes.isEmpty() ? null : J.s(boxes.get(0), "containerId"), "open", !boxes.isEmpty());
        });
        Backend.post("/api/mail/address/delete", r -> r.acc.mails.remove(r.acc.mails.need(r.q("addressId")).get("id").getAsString()) != null);
        // Not a call of the app: mail arriving at an address (the stand-in of the mail gateway).
        Backend.post("/api/mail/inbound", r -> {
            String to = J.s(r.body, "to", "").trim().toLowerCase();
            for (Account a : accounts) {
                for (JsonObject m : a.mails.rows.values()) {
                    if (!to.equals(J.s(m, "address"))) continue;
                    String from = J.s(r.body, "from", "unknown@mail").trim();
                    JsonObject s = source(a, from);
                    if (s == null) s = a.sources.add(J.o("fromAddress", from, "fromUserName", J.s(r.body, "fromName", from), "active", true, "emailCount", 0, "addressId", J.s(m, "id")));
                    s.addProperty("emailCount", J.l(s, "emailCount") + 1);
                    if (!J.b(s, "active")) return false;
                    return Content.itemVO(a, Content.saveMail(a, m, s, r.body));
                }
            }
            throw new Fail(404, "没有这个地址: " + to);
        });
        Backend.get("/api/sub/source", r -> {
            String title = r.q("title");
            // A title that names one of the caller's addresses (its id, as the app's mail list sends it,
            // its address or remark) or containers narrows the list to its senders.
            boolean narrow = title != null && !(r.acc.mails.where(m -> title.equals(J.s(m, "id")) || title.equals(J.s(m, "address")) || title.equals(J.s(m, "remark"))).isEmpty()
                    && r.acc.containers.where(c -> title.equals(J.s(c, "title"))).isEmpty());
            List<JsonObject> active = new ArrayList<>();
            List<JsonObject> inactive = new ArrayList<>();
            for (JsonObject s : r.acc.sources.rows.values()) {
                JsonObject m = r.acc.mails.get(J.s(s, "addressId"));
                JsonObject c = m == null ? null : r.acc.containers.get(J.s(m, "containerId"));
                if (narrow && (m == null || !title.equals(J.s(m, "id")) && !title.equals(J.s(m, "address")) && !title.equals(J.s(m, "remark")) && (c == null || !title.equals(J.s(c, "title"))))) continue;
                String name = J.s(s, "fromUserName", "");
                JsonObject item = J.o("avatarColor", String.format("#%06X", name.hashCode() & 0x7F7F7F), "avatarUrl", null, "emailCount", J.l(s, "emailCount"),
                        "fromAddress", J.s(s, "fromAddress"), "fromUserName", name, "isActive", J.b(s, "active"));
                (J.b(s, "active") ? active : inactive).add(item);
            }
            return J.o("activeList", active, "refuseList", inactive);
        });
        Backend.post("/api/sub/source/update", r -> {
            JsonObject s = source(r.acc, J.s(r.body, "fromAddress", ""));
            if (s == null) throw new Fail(404, "没有这个来源");
            s.addProperty("active", J.b(r.body, "active"));
            r.acc.sources.touch(s);
            return true;
        });
        // A subscription code names a container: its id, or the MD5 of its id (32 characters, the
        // length the app's code field asks for); subscribing adds it to the caller's containers.
        Backend.post("/api/sub/code", r -> {
            String code = J.s(r.body, "code", "").trim();
            for (Account a : accounts) {
                JsonObject c = a.containers.get(code);
                if (c == null) {
                    for (JsonObject x : a.containers.rows.values()) if (code.equalsIgnoreCase(Content.md5(J.s(x, "id")))) c = x;
                }
                if (c == null || J.b(c, "deleted")) continue;
                if (a != r.acc) {
                    for (JsonObject mine : r.acc.containers.rows.values()) {
                        if (J.s(c, "id").equals(J.s(mine, "subscribedFrom")) && !J.b(mine, "deleted")) throw new Fail(400, "已订阅过");
                    }
                    c = Content.subscribe(r.acc, a, c);
                }
                return J.o("containerId", J.s(c, "id"), "coverImg", J.s(c, "coverImg", ""), "mainColor", J.s(c, "mainColor", ""), "title", J.s(c, "title"));
            }
            throw new Fail(404, "订阅码无效");
        });
        // The subscriptions: containers subscribed by code or fed by a mail address, newest first,
        // each with its three newest items.
        Backend.get("/api/sub/list", r -> {
            List<JsonObject> subs = r.acc.containers.where(c -> !J.b(c, "deleted") && (J.s(c, "subscribedFrom") != null || Content.mailed(r.acc, J.s(c, "id"))));
            subs.sort((x, y) -> Long.compare(J.l(y, "lastContentTime"), J.l(x, "lastContentTime")));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : subs) {
                List<JsonObject> items = Content.contents(r.acc, J.s(c, "id"));
                items.sort((x, y) -> Long.compare(J.l(y, "createTime"), J.l(x, "createTime")));
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject n : items.subList(0, Math.min(3, items.size()))) {
                    String author = Content.authorOf(n);
                    children.add(J.o("author", author, "avatarColor", String.format("#%06X", author.hashCode() & 0x7F7F7F), "avatarUrl", null,
                            "coverImg", J.s(n, "coverImg"), "id", J.s(n, "id"), "link", J.s(n, "link"), "noteTitle", J.s(n, "title", ""),
                            "updateContainerTime", J.l(n, "createTime"), "noteType", J.s(n, "noteType"), "read", J.d(n, "progress") > 0));
                }
                list.add(J.o("containerId", J.s(c, "id"), "containerContentCount", items.size(), "containerTitle", J.s(c, "title"),
                        "containerCoverImg", J.s(c, "coverImg", ""), "children", children));
            }
            return Store.page(list, r.qi("pageIndex", 1), r.qi("pageSize", 10));
        });

        // Sync integrations: binding state per platform.
        Backend.get("/api/integration/list", r -> {
            List<JsonObject> bound = new ArrayList<>();
            List<JsonObject> unbound = new ArrayList<>();
            for (int i = 0; i < PLATFORMS.length; i++) (r.acc.integrations.containsKey(PLATFORMS[i]) ? bound : unbound).add(integration(r.acc, i));
            return J.o("desc", "将收藏与想法同步到其他笔记应用", "status", bound.isEmpty() ? 0 : 1, "title", "同步", "bind", bound, "unbound", unbound);
        });
        Backend.post("/api/integration/retry", r -> init(r.acc, J.s(r.body, "platform", "")));
        Backend.post("/api/integration/notion/init", r -> {
            if (!r.acc.integrations.containsKey("NOTION")) bind(r.acc, "NOTION", null);
            return init(r.acc, "NOTION");
        });
        Backend.post("/api/integration/notion/unbind", r -> unbind(r.acc, "NOTION"));
        Backend.post("/api/integration/flomo/bind", r -> bind(r.acc, "FLOMO", J.s(r.body, "url")));
        Backend.post("/api/integration/flomo/init", r -> init(r.acc, "FLOMO"));
        Backend.post("/api/integration/flomo/unbind", r -> unbind(r.acc, "FLOMO"));
        Backend.post("/api/integration/obsidian/bind", r -> bind(r.acc, "OBSIDIAN", J.s(r.body, "account")));
        Backend.post("/api/integration/obsidian/init", r -> init(r.acc, "OBSIDIAN"));
        Backend.post("/api/integration/obsidian/unbind", r -> unbind(r.acc, "OBSIDIAN"));
        Backend.post("/api/integration/siyuan/bind", r -> bind(r.acc, "SIYUAN", J.s(r.body, "account")));
        Backend.post("/api/integration/siyuan/init", r -> init(r.acc, "SIYUAN"));
        Backend.post("/api/integration/siyuan/unbind", r -> unbind(r.acc, "SIYUAN"));

        // Upload credentials: the file goes to this server's /files/ with PUT.
        Backend.get("/api/file/upload/token", r -> {
            String id = "f" + Store.ids.incrementAndGet();
            String suffix = r.q("suffix") == null ? "" : r.q("suffix").startsWith(".") ? r.q("suffix") : "." + r.q("suffix");
            String key = "files/" + r.acc.id + "/" + id + suffix;
            long t = Store.now();
            return J.o("expireTime", t + 1_800_000L, "id", id, "key", key, "path", r.base + key, "startTime", t,
                    "token", Long.toHexString(random.nextLong()), "uri", r.base + key);
        });
    }
}
