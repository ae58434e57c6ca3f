// Stands in for the app's backend (its own server cannot be had): a small HTTP server on 127.0.0.1
// that answers every path of the app's Retrofit services (app.api.*, app.search.SearchApi,
// app.history.ReadHistoryApi) in the BaseResponse envelope {code, data, msg, success}, doing the
// work in memory (Store, Content, Accounts), and serves the font and theme files and uploads that the
// app fetches from its static hosts as small files it generates.
// Start: Backend.start(port) (0 = a free port) returns the base URL; main prints it. Sign-in codes
// are printed to stdout.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Backend {

    /** A handler of one path; it returns the answer's data (JSON or Raw file bytes). */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** File bytes answered as they are, not in the envelope. */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** One request: its query, its JSON body, the caller's account and session. */
    static final class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        Store.Account acc;
        String token;
        String base;
        final Map<String, String> headers = new HashMap<>();

        String q(String k) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String k, int def) {
            String v = q(k);
            return v == null ? def : Integer.parseInt(v);
        }

        boolean qb(String k) {
            return "true".equals(q(k));
        }
    }

    static final Gson gson = new GsonBuilder().serializeNulls().create();
    static final Map<String, Route> routes = new HashMap<>();
    static final Object lock = new Object();
    /** Uploaded files by path (/files/...). */
    static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static void get(String path, Route r) {
        routes.put("GET " + path, r);
    }

    static void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    static {
        Accounts.register();
        Content.register();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) and returns its base URL, e.g. http://127.0.0.1:8080/. */
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread, so its dispatcher thread is a daemon too and the server never
        // keeps the JVM alive by itself (main below waits on purpose).
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + url);
        Thread.currentThread().join();
    }

    static void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (!path.startsWith("/api/")) {
                staticFile(ex, method, path, in);
                return;
            }
            Req r = new Req();
            r.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) r.q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            r.token = cookie(ex.getRequestHeaders().getFirst("Cookie"), Accounts.COOKIE);
            Route route = routes.get(method + " " + path);
            if (route == null) {
                send(ex, 404, envelope(404, null, "没有这个接口: " + method + " " + path, false));
                return;
            }
            Object data;
            int code = 200;
            String msg = "ok";
            boolean ok = true;
            synchronized (lock) {
                try {
                    r.acc = Accounts.caller(r);
                    data = route.handle(r);
                } catch (Store.Fail f) {
                    data = null;
                    code = f.code;
                    msg = f.getMessage();
                    ok = false;
                }
            }
            r.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
            if (data instanceof Raw) {
                ex.getResponseHeaders().set("Content-Type", ((Raw) data).type);
                send(ex, 200, ((Raw) data).bytes);
            } else {
                send(ex, 200, envelope(code, data, msg, ok));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, null, "服务器错误: " + e, false));
        }
    }

    static byte[] envelope(int code, Object data, String msg, boolean success) {
        JsonObject o = Store.J.o("code", code, "data", data instanceof JsonElement ? data : Store.J.v(data), "msg", msg, "success", success);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        if (!ex.getResponseHeaders().containsKey("Content-Type")) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String cookie(String header, String name) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
        }
        return null;
    }

    /**
     * The static hosts' files: fonts (/client/font/NAME.ttf|otf), theme pictures (*.png) and read-aloud
     * recordings (/files/audio/ID.wav) are generated; /files/... holds what was uploaded with PUT.
     */
    static void staticFile(HttpExchange ex, String method, String path, byte[] in) throws IOException {
        if (path.startsWith("/files/") && ("PUT".equals(method) || "POST".equals(method))) {
            files.put(path, in);
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(in)) + "\"");
            send(ex, 200, new byte[0]);
            return;
        }
        byte[] body = files.get(path);
        String type = "application/octet-stream";
        String name = path.substring(path.lastIndexOf('/') + 1);
        String decoded = URLDecoder.decode(name, StandardCharsets.UTF_8);
        if (body == null && path.startsWith("/client/font/") && (name.endsWith(".ttf") || name.endsWith(".otf"))) {
            body = font(decoded.substring(0, decoded.lastIndexOf('.')));
            type = "font/" + name.substring(name.length() - 3);
        } else if (body == null && path.startsWith("/files/audio/") && name.endsWith(".wav")) {
            body = recording(name.substring(0, name.length() - 4));
            type = "audio/wav";
        } else if (body == null && name.endsWith(".png")) {
            body = png(name);
            type = "image/png";
        }
        if (body == null || !"GET".equals(method)) {
            send(ex, 404, envelope(404, null, "没有这个文件: " + path, false));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        send(ex, 200, body);
    }

    /**
     * The read-aloud recording of a saved link (no speech synthesis here): PCM WAV, 8 kHz, 8 bits,
     * mono, a soft tone as long as the item's estimated reading time; null for any other id.
     */
    static byte[] recording(String noteId) {
        int seconds = 0;
        synchronized (lock) {
            for (Store.Account a : Accounts.accounts) {
                JsonObject n = a.notes.get(noteId);
                if (n != null && Content.isLink(n)) seconds = Content.minutes(n) * 60;
            }
        }
        if (seconds == 0) return null;
        int rate = 8000;
        int size = rate * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        for (int i = 0; i < size; i++) wav.put((byte) (128 + 12 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return wav.array();
    }

    /** A small picture of the theme's colour (yellow, black, else grey), 64x64. */
    static byte[] png(String name) throws IOException {
        Color c = name.contains("yellow") ? new Color(0xF3, 0xE9, 0xC6) : name.contains("black") ? new Color(0x22, 0x22, 0x22) : new Color(0xDD, 0xDD, 0xDD);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) img.setRGB(x, y, ((x / 8 + y / 8) % 2 == 0 ? c : c.darker()).getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A valid TrueType font named family, with one empty glyph (.notdef): enough for a font loader. */
    static byte[] font(String family) {
        ByteBuffer head = ByteBuffer.allocate(54).putInt(0x00010000).putInt(0x00010000).putInt(0).putInt(0x5F0F3CF5)
                .putShort((short) 0x000B).putShort((short) 1000).putLong(0).putLong(0).putLong(0).putShort((short) 0)
                .putShort((short) 8).putShort((short) 2).putShort((short) 0).putShort((short) 0);
        ByteBuffer hhea = ByteBuffer.allocate(36).putInt(0x00010000).putShort((short) 800).putShort((short) -200).putShort((short) 0)
                .putShort((short) 500).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 1).putInt(0).putLong(0).putShort((short) 0).putShort((short) 1);
        ByteBuffer maxp = ByteBuffer.allocate(32).putInt(0x00010000).putShort((short) 1).putLong(0).putShort((short) 2);
        ByteBuffer hmtx = ByteBuffer.allocate(4).putShort((short) 500).putShort((short) 0);
        ByteBuffer cmap = ByteBuffer.allocate(36).putShort((short) 0).putShort((short) 1).putShort((short) 3).putShort((short) 1).putInt(12)
                .putShort((short) 4).putShort((short) 24).putShort((short) 0).putShort((short) 2).putShort((short) 2).putShort((short) 0)
                .putShort((short) 0).putShort((short) 0xFFFF).putShort((short) 0).putShort((short) 0xFFFF).putShort((short) 1).putShort((short) 0);
        ByteBuffer glyf = ByteBuffer.allocate(12);
        ByteBuffer loca = ByteBuffer.allocate(4).putShort((short) 0).putShort((short) 6);
        String[] names = {family, "Regular", family, family.replaceAll("[^A-Za-z0-9-]", "")};
        int[] nameIds = {1, 2, 4, 6};
        ByteArrayOutputStream strings = new ByteArrayOutputStream();
        ByteBuffer name = ByteBuffer.allocate(6 + 12 * names.length + 512).putShort((short) 0).putShort((short) names.length).putShort((short) (6 + 12 * names.length));
        for (int i = 0; i < names.length; i++) {
            byte[] s = (names[i].isEmpty() ? "Font" : names[i]).getBytes(StandardCharsets.UTF_16BE);
            name.putShort((short) 3).putShort((short) 1).putShort((short) 0x409).putShort((short) nameIds[i]).putShort((short) s.length).putShort((short) strings.size());
            strings.writeBytes(s);
        }
        name = ByteBuffer.allocate(name.position() + strings.size()).put(name.array(), 0, name.position()).put(strings.toByteArray());
        ByteBuffer post = ByteBuffer.allocate(32).putInt(0x00030000).putInt(0).putShort((short) -100).putShort((short) 50);
        ByteBuffer os2 = ByteBuffer.allocate(86).putShort((short) 1).putShort((short) 500).putShort((short) 400).putShort((short) 5);
        os2.position(58);
        os2.put("NONE".getBytes(StandardCharsets.US_ASCII)).putShort((short) 0x40).putShort((short) 0).putShort((short) 0xFFFF)
                .putShort((short) 800).putShort((short) -200).putShort((short) 0).putShort((short) 800).putShort((short) 200).putInt(1).putInt(0);
        String[] tags = {"OS/2", "cmap", "glyf", "head", "hhea", "hmtx", "loca", "maxp", "name", "post"};
        ByteBuffer[] tables = {os2, cmap, glyf, head, hhea, hmtx, loca, maxp, name, post};
        int size = 12 + 16 * tables.length;
        for (ByteBuffer t : tables) size += (t.capacity() + 3) & ~3;
        ByteBuffer out = ByteBuffer.allocate(size).putInt(0x00010000).putShort((short) tables.length).putShort((short) 128).putShort((short) 3).putShort((short) 32);
        int offset = 12 + 16 * tables.length;
        int headOffset = 0;
        for (int i = 0; i < tables.length; i++) {
            byte[] t = tables[i].array();
            out.put(tags[i].getBytes(StandardCharsets.US_ASCII)).putInt(checksum(t)).putInt(offset).putInt(t.length);
            if (tags[i].equals("head")) headOffset = offset;
            out.mark();
            out.position(offset);
            out.put(t);
            out.reset();
            offset += (t.length + 3) & ~3;
        }
        out.putInt(headOffset + 8, (int) (0xB1B0AFBAL - (checksum(out.array()) & 0xFFFFFFFFL)));
        return out.array();
    }

    static int checksum(byte[] b) {
        long sum = 0;
        for (int i = 0; i < b.length; i += 4) {
            long word = 0;
            for (int j = 0; j < 4; j++) word = (word << 8) | (i + j < b.length ? b[i + j] & 0xFF : 0);
            sum += word;
        }
        return (int) sum;
    }
}
