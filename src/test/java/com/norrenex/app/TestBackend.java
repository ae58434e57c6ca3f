package com.norrenex.app;

/**
 * Starts the backend stand-in (stubs/backend) once per test JVM on a free loopback port and points
 * the app's base URL (the norrenex.api.baseUrl setting that ApiClient reads when it loads) at it.
 */
public final class TestBackend {
    /**
     * The codes the stand-in printed, by phone number (it prints "... code for PHONE: CODE"). Test
     * classes may run in different Robolectric sandboxes, each loading this class again, while the
     * stand-in runs once per JVM: the map is kept in the system properties, which all of them share.
     */
    @SuppressWarnings("unchecked")
    static final java.util.Map<String, String> codes = (java.util.Map<String, String>) System.getProperties()
            .computeIfAbsent("norrenex.test.codes", key -> new java.util.concurrent.ConcurrentHashMap<String, String>());

    private TestBackend() {
    }

    /** The last sign-in code the stand-in printed for that phone. */
    public static String codeFor(String phone) {
        return codes.get(phone);
    }

    public static synchronized String start() {
        String url = System.getProperty("norrenex.api.baseUrl");
        if (url == null) {
            java.io.PrintStream out = System.out;
            System.setOut(new java.io.PrintStream(out, true) {
                @Override
                public void println(String line) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("code for (\\S+): (\\S+)").matcher(String.valueOf(line));
                    if (m.find()) {
                        codes.put(m.group(1), m.group(2));
                    }
                    super.println(line);
                }
            });
            try {
                url = backend.Backend.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("norrenex.api.baseUrl", url);
        }
        return url;
    }
}
