// Stand-in backend for local runs and tests (not production code): a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that answers the app's REST calls under /api/,
// the YouTube-style Atom feed under /feeds/videos.xml and generated PNG images under /img/ (and,
// for a client that uses it as its proxy, as the video thumbnail host under /vi/).
// Start in-process with StubServer.start(0), or from the command line:
//   java -cp <classes>:gson-2.8.9.jar stubserver.StubServer 8080 [path/to/seed.json]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    /** Last e-mail code issued per address, for tests (codes cannot be mailed). */
    static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Seed seed;
    private final Api api;

    private StubServer(HttpServer http, Seed seed) {
        this.http = http;
        this.seed = seed;
        this.api = new Api(seed);
    }

    /**
     * Starts on 127.0.0.1:port (0 = any free port). The seed comes from the system property
     * veganbowls.seed (a file path) if set, else the classpath resource /seed.json, else the file
     * stubs/server/seed.json under the working directory.
     */
    public static StubServer start(int port) throws IOException {
        String property = System.getProperty("veganbowls.seed");
        if (property != null && !property.isEmpty()) {
            return start(port, Paths.get(property));
        }
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            return start(port, Paths.get("stubs", "server", "seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return start(port, new Seed(reader));
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the given seed file. */
    public static StubServer start(int port, Path seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return start(port, new Seed(reader));
        }
    }

    private static StubServer start(int port, Seed seed) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, seed);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Value for the app's veganbowls.baseUrl property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Value for the app's veganbowls.youtubeUrl property. */
    public String youtubeUrl() {
        return "http://127.0.0.1:" + port() + "/feeds/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last 4-digit code issued for this e-mail (sendEmail action 1 or 3), or null. */
    public static String lastCode(String email) {
        return LAST_CODES.get(email.trim().toLowerCase(Locale.ROOT));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stub server on " + server.baseUrl() + " (feed: " + server.youtubeUrl() + "videos.xml)");
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            int status;
            if (path.startsWith("/api/")) {
                status = api(ex, path.substring(5), method, query, base);
            } else if (path.equals("/feeds/videos.xml") && method.equals("GET")) {
                status = feed(ex, query, base);
            } else if (path.startsWith("/img/") && path.endsWith(".png") && method.equals("GET")) {
                status = send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/vi/") && path.endsWith(".jpg") && method.equals("GET")) {
                // video thumbnails (/vi/<id>/0.jpg), asked for as the thumbnail host through a proxy
                status = send(ex, 200, "image/png", png(path));
            } else {
                status = envelope(ex, 404, "Not found", null);
            }
            System.out.println(method + " " + ex.getRequestURI() + " -> " + status);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            envelope(ex, 500, "Internal error: " + e, null);
        } finally {
            ex.close();
        }
    }

    private int api(HttpExchange ex, String name, String method, Map<String, String> query, String base)
            throws IOException {
        JsonObject body;
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) {
                return envelope(ex, 400, "The request body must be a JSON object", null);
            }
            body = parsed.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            return envelope(ex, 400, "The request body is not valid JSON", null);
        }
        try {
            Api.Reply reply = api.handle(name, method, query, body,
                    ex.getRequestHeaders().getFirst("Authorization"), base);
            return envelope(ex, reply.status, reply.message, reply.data);
        } catch (Api.Refused refused) {
            return envelope(ex, refused.status, refused.getMessage(), null);
        }
    }

    /** {"status_code": status, "message": ..., "data": ...} with the same HTTP status. */
    private static int envelope(HttpExchange ex, int status, String message, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", status);
        o.addProperty("message", message);
        o.add("data", data);
        return send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        return status;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    // ---------------------------------------------------------------- video feed

    /** Atom feed of the seed videos for any channel_id (the id is echoed back). */
    private int feed(HttpExchange ex, Map<String, String> query, String base) throws IOException {
        String channel = query.getOrDefault("channel_id", "").trim();
        if (channel.isEmpty()) {
            return send(ex, 400, "text/plain; charset=utf-8", "channel_id is required".getBytes(StandardCharsets.UTF_8));
        }
        // Any non-empty channel_id gets the same seed channel and videos, with the id only echoed
        // into the feed, whereas YouTube returns an error for a channel that does not exist.
        JsonObject info = seed.root.getAsJsonObject("channel");
        String channelUrl = "https://www.youtube.com/channel/" + channel;
        StringBuilder x = new StringBuilder();
        x.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        x.append("<feed xmlns:yt=\"http://www.youtube.com/xml/schemas/2015\"")
                .append(" xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns=\"http://www.w3.org/2005/Atom\">\n");
        x.append(" <link rel=\"self\" href=\"").append(esc(base + "/feeds/videos.xml?channel_id=" + channel)).append("\"/>\n");
        x.append(" <id>yt:channel:").append(esc(channel)).append("</id>\n");
        x.append(" <yt:channelId>").append(esc(channel)).append("</yt:channelId>\n");
        x.append(" <title>").append(esc(Seed.s(info, "title"))).append("</title>\n");
        x.append(" <link rel=\"alternate\" href=\"").append(esc(channelUrl)).append("\"/>\n");
        x.append(" <author>\n  <name>").append(esc(Seed.s(info, "author"))).append("</name>\n  <uri>")
                .append(esc(channelUrl)).append("</uri>\n </author>\n");
        for (JsonElement e : seed.videos()) {
            JsonObject v = e.getAsJsonObject();
            String id = Seed.s(v, "id");
            String title = Seed.s(v, "title");
            x.append(" <entry>\n");
            x.append("  <id>yt:video:").append(esc(id)).append("</id>\n");
            x.append("  <yt:videoId>").append(esc(id)).append("</yt:videoId>\n");
            x.append("  <yt:channelId>").append(esc(channel)).append("</yt:channelId>\n");
            x.append("  <title>").append(esc(title)).append("</title>\n");
            x.append("  <link rel=\"alternate\" href=\"https://www.youtube.com/watch?v=").append(esc(id)).append("\"/>\n");
            x.append("  <author>\n   <name>").append(esc(Seed.s(info, "author"))).append("</name>\n   <uri>")
                    .append(esc(channelUrl)).append("</uri>\n  </author>\n");
            x.append("  <published>").append(esc(Seed.s(v, "published"))).append("</published>\n");
            x.append("  <updated>").append(esc(Seed.s(v, "published"))).append("</updated>\n");
            x.append("  <media:group>\n");
            x.append("   <media:title>").append(esc(title)).append("</media:title>\n");
            // The width and height attributes say 480x360, as YouTube's feed does for its
            // thumbnails, but the linked /img/ image is the 96x96 PNG built by png.
            x.append("   <media:thumbnail url=\"").append(esc(base + "/img/video-" + id + ".png"))
                    .append("\" width=\"480\" height=\"360\"/>\n");
            x.append("   <media:description>").append(esc(Seed.s(v, "description"))).append("</media:description>\n");
            x.append("  </media:group>\n");
            x.append(" </entry>\n");
        }
        x.append("</feed>\n");
        return send(ex, 200, "application/atom+xml; charset=UTF-8", x.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- images

    /** A 96x96 PNG: two stripes in colours picked from the path, so each image looks different. */
    static byte[] png(String path) throws IOException {
        int size = 96;
        int h = path.hashCode();
        int[] a = {80 + (h & 0x7f), 80 + ((h >> 7) & 0x7f), 80 + ((h >> 14) & 0x7f)};
        int[] b = {a[0] / 2, a[1] / 2, a[2] / 2};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < size; x++) {
                int[] c = ((x + y) / 24) % 2 == 0 ? a : b;
                raw.write(c[0]);
                raw.write(c[1]);
                raw.write(c[2]);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, size);
        int32(ihdr, size);
        ihdr.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
