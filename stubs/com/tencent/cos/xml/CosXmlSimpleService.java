// Stands in for Tencent COS's CosXmlSimpleService (COS Android SDK, no registry serves it): puts one
// object into a bucket over COS's HTTP API, signed with the provider's temporary credentials.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CosXmlSimpleService {

    public final Context context;
    public final CosXmlServiceConfig config;
    public final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /**
     * The object's address: https://bucket.cos.region.myqcloud.com/path, or the path itself when the
     * upload token already names a full address (as the backend stand-in's tokens do).
     */
    public String objectUrl(String bucket, String cosPath) {
        if (cosPath.startsWith("http://") || cosPath.startsWith("https://")) {
            return cosPath;
        }
        return (config.https ? "https://" : "http://") + host(bucket) + pathOf(cosPath);
    }

    /**
     * PUTs body as the object cosPath of bucket and returns the ETag. Transport failures become a
     * CosXmlClientException, an error answer of the service a CosXmlServiceException.
     */
    public String putObject(String bucket, String cosPath, byte[] body, CosXmlProgressListener progress)
            throws CosXmlClientException, CosXmlServiceException {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(objectUrl(bucket, cosPath));
            String host = url.getPort() < 0 ? url.getHost() : url.getHost() + ":" + url.getPort();
            String path = url.getPath();
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Host", host);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            QCloudLifecycleCredentials credentials = credentialProvider.getCredentials();
            connection.setRequestProperty("Authorization", authorization(credentials, "put", path, host));
            if (credentials instanceof SessionQCloudCredentials) {
                connection.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            OutputStream out = connection.getOutputStream();
            int written = 0;
            while (written < body.length) {
                int chunk = Math.min(64 * 1024, body.length - written);
                out.write(body, written, chunk);
                written += chunk;
                if (progress != null) {
                    progress.onProgress(written, body.length);
                }
            }
            out.close();
            int code = connection.getResponseCode();
            if (code >= 300) {
                throw new CosXmlServiceException(code, readAll(connection.getErrorStream()));
            }
            readAll(connection.getInputStream());
            return connection.getHeaderField("ETag");
        } catch (IOException e) {
            throw new CosXmlClientException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private String host(String bucket) {
        return bucket + ".cos." + config.region + ".myqcloud.com";
    }

    private static String pathOf(String cosPath) {
        return cosPath.startsWith("/") ? cosPath : "/" + cosPath;
    }

    /**
     * COS request signature (sha1): the host header is the only signed header, there are no
     * signed URL parameters, and the key time is the credentials' validity.
     */
    private static String authorization(QCloudLifecycleCredentials credentials, String method, String path, String host) throws IOException {
        String keyTime = credentials.getKeyTime();
        String headers = "host=" + java.net.URLEncoder.encode(host, "UTF-8");
        String httpString = method + "\n" + path + "\n\n" + headers + "\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + hex(sha1(httpString)) + "\n";
        String signKey = hex(hmacSha1(credentials.getSecretKey(), keyTime));
        String signature = hex(hmacSha1(signKey, stringToSign));
        return "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId() + "&q-sign-time=" + keyTime
                + "&q-key-time=" + keyTime + "&q-header-list=host&q-url-param-list=&q-signature=" + signature;
    }

    private static byte[] sha1(String text) throws IOException {
        try {
            return MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static byte[] hmacSha1(String key, String text) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
