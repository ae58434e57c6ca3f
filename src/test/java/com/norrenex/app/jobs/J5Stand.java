package com.norrenex.app.jobs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrenex.app.TestBackend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Another user of the backend stand-in, reached through its HTTP API as a second phone would: signs in
 * by phone code and calls paths with its own session.
 */
final class J5Stand {
    private String cookie;

    static J5Stand signIn(String phone) {
        J5Stand s = new J5Stand();
        s.post("/api/user/login/code", "{\"phone\":\"" + phone + "\"}");
        s.post("/api/user/login/phone", "{\"phone\":\"" + phone + "\",\"code\":\"" + TestBackend.codeFor(phone) + "\"}");
        return s;
    }

    JsonElement post(String path, String json) {
        return call("POST", path, json);
    }

    JsonElement get(String path) {
        return call("GET", path, null);
    }

    /** The data of the answer's envelope; a refused call throws with the stand-in's message. */
    JsonElement call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start() + path.substring(1)).openConnection();
            c.setRequestMethod(method);
            if (cookie != null) {
                c.setRequestProperty("Cookie", cookie);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            String set = c.getHeaderField("Set-Cookie");
            if (set != null) {
                cookie = set.substring(0, set.indexOf(';'));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!o.get("success").getAsBoolean()) {
                    throw new AssertionError(path + ": " + o.get("msg").getAsString());
                }
                return o.get("data");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The subscription code the stand-in gives a container: the MD5 of its id, 32 characters. */
    static String code(String containerId) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(containerId.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
