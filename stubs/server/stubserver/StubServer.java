// Stand-in for the school's web service (constant.Api / api.ApiService: the api, test, update and download hosts); a test-only stand-in the app reaches through the JVM's proxy settings (http and https), trusting its certificate through javax.net.ssl.trustStore.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Keeps the students, books, homework and feedback rows of data.json in memory and answers the
 * app's calls from them. One port is the app's proxy for http and https: a plain request (absolute
 * URI) goes on to the http server, a CONNECT is tunnelled to the https server, whose self-signed
 * certificate names the api and test hosts (see proxySettings). Requests are routed by the last
 * path segment, so the api and test hosts answer alike. Each start reads data.json afresh (system
 * property stubserver.data, default stubs/server/data.json).
 */
public class StubServer {

    /** Host written into the book's area image URLs (Api's default host). */
    private static final String IMG_HOST = "https://api-server.example";
    private static final String PASSWORD = "stubserver";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String NOT_SUBMITTED = "未提交";

    private final HttpServer server;
    private final HttpsServer tlsServer;
    private final ServerSocket proxy;
    private final ExecutorService pool;
    /** Folder of the key and trust stores (see tlsDir). */
    private final File tls;
    /** Service name (last path segment) -> scheme its last request came in on. */
    private final Map<String, String> schemes = new ConcurrentHashMap<>();
    private final JsonObject db;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Generated image path -> {width, height}. */
    private final Map<String, int[]> imageSizes = new HashMap<>();
    private final File uploadDir;
    private final Random random = new Random();

    private StubServer(int port) throws Exception {
        try (Reader r = new InputStreamReader(new FileInputStream(
                System.getProperty("stubserver.data", "stubs/server/data.json")), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        prepare();
        uploadDir = Files.createTempDirectory("stubserver-uploads").toFile();
        // Requests are served side by side (images are made outside the lock); answers that read
        // or change the data run one at a time.
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tls = tlsDir();
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(tlsContext(tls)));
        for (HttpServer s : new HttpServer[]{server, tlsServer}) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
        proxy = new ServerSocket();
        proxy.setReuseAddress(true);
        proxy.bind(new InetSocketAddress("127.0.0.1", port));
        pool.execute(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    pool.execute(() -> relay(client));
                } catch (IOException closed) {
                    // stopped
                }
            }
        });
    }

    /**
     * Made once per JVM (the sandboxes' copies of this class find it through the property
     * stubserver.tls): key.p12 with a self-signed certificate for the api and test hosts,
     * trust.p12 holding only that certificate, and stub.pem, the same certificate for curl.
     */
    private static synchronized File tlsDir() throws Exception {
        if (System.getProperty("stubserver.tls") != null) return new File(System.getProperty("stubserver.tls"));
        File dir = Files.createTempDirectory("stubserver-tls").toFile();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=api-server.example", "-ext", "SAN=dns:api-server.example,dns:test-server.example",
                "-storetype", "PKCS12", "-keystore", "key.p12", "-storepass", PASSWORD)
                .directory(dir).redirectErrorStream(true).start();
        String out = new String(read(p.getInputStream()), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stub", keyStore(dir).getCertificate("stub"));
        try (OutputStream o = new FileOutputStream(new File(dir, "trust.p12"))) {
            trust.store(o, PASSWORD.toCharArray());
        }
        Files.write(new File(dir, "stub.pem").toPath(), ("-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(trust.getCertificate("stub").getEncoded())
                + "\n-----END CERTIFICATE-----\n").getBytes(StandardCharsets.US_ASCII));
        dir.deleteOnExit();
        for (String f : new String[]{"key.p12", "trust.p12", "stub.pem"}) new File(dir, f).deleteOnExit();
        System.setProperty("stubserver.tls", dir.getPath());
        return dir;
    }

    private static KeyStore keyStore(File dir) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "key.p12"))) {
            ks.load(in, PASSWORD.toCharArray());
        }
        return ks;
    }

    /**
     * The https server's side, from the first provider. An engine is made at once: the JDK's
     * TLS sets up its EC groups on its first engine, which fails once a provider added later
     * (Robolectric's Conscrypt) answers for EC parameters.
     */
    private static SSLContext tlsContext(File dir) throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(dir), PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        ctx.createSSLEngine();
        return ctx;
    }

    /**
     * One proxy connection: a CONNECT is answered and its bytes piped to the https server (TLS
     * runs end to end between the app and it); any other request is piped to the http server.
     */
    private void relay(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // The request head, up to its blank line (CRLF CRLF).
            for (int n = 0; n < 4; ) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
                n = b == (n % 2 == 0 ? '\r' : '\n') ? n + 1 : b == '\r' ? 1 : 0;
            }
            boolean connect = head.toString("ISO-8859-1").startsWith("CONNECT ");
            try (Socket s = new Socket("127.0.0.1", (connect ? tlsServer : server).getAddress().getPort())) {
                if (connect) {
                    c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    s.getOutputStream().write(head.toByteArray());
                }
                Thread up = new Thread(() -> pipe(in, s), "stubserver-proxy");
                up.setDaemon(true);
                up.start();
                pipe(s.getInputStream(), c);
                up.join();
            }
        } catch (IOException | InterruptedException e) {
            // the app or the server closed the connection
        }
    }

    /** Copies until the end of input, then ends the output (the other way may still run). */
    private static void pipe(InputStream in, Socket to) {
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) to.getOutputStream().write(buf, 0, n);
            to.shutdownOutput();
        } catch (IOException e) {
            // closed
        }
    }

    /** Starts a server on the port (0 = any free port). */
    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new StubServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stub server not started", e);
        }
    }

    /** The proxy port, for http and https. */
    public int port() {
        return proxy.getLocalPort();
    }

    /**
     * The JVM system properties that send the app's http and https calls here and make the
     * platform's default certificate check trust the stub's certificate.
     */
    public Map<String, String> proxySettings() {
        Map<String, String> p = new LinkedHashMap<>();
        for (String scheme : new String[]{"http", "https"}) {
            p.put(scheme + ".proxyHost", "127.0.0.1");
            p.put(scheme + ".proxyPort", String.valueOf(port()));
        }
        p.put("javax.net.ssl.trustStore", new File(tls, "trust.p12").getPath());
        p.put("javax.net.ssl.trustStorePassword", PASSWORD);
        p.put("javax.net.ssl.trustStoreType", "PKCS12");
        return p;
    }

    public void stop() {
        try {
            proxy.close();
        } catch (IOException ignored) {
            // already closed
        }
        server.stop(0);
        tlsServer.stop(0);
        File[] files = uploadDir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) files[i].delete();
        uploadDir.delete();
    }

    /** The last SMS/voice code sent to the phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Scheme ("http" or "https") the last request of the service (e.g. GetStudentEx) came in on. */
    public String scheme(String service) {
        return schemes.get(service);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        StringBuilder props = new StringBuilder();
        s.proxySettings().forEach((k, v) -> props.append(" -D").append(k).append('=').append(v));
        System.out.println("StubServer: proxy for http and https on 127.0.0.1:" + s.port() + "\n"
                + "  run the app with" + props + "\n"
                + "  curl: curl --proxy http://127.0.0.1:" + s.port() + " --cacert "
                + new File(s.tls, "stub.pem") + " https://api-server.example/...");
    }

    /**
     * Names every area's image (/img/PDFID/pPAGE_INDEX.png, sized as the area), then fills each
     * homework and feedback row's page zone, book name and image paths from the page it points at.
     */
    private void prepare() {
        for (JsonElement b : db.getAsJsonArray("books")) {
            JsonObject book = b.getAsJsonObject();
            for (JsonElement p : book.getAsJsonArray("pages")) {
                JsonObject page = p.getAsJsonObject();
                JsonArray areas = page.getAsJsonArray("areas");
                for (int i = 0; i < areas.size(); i++) {
                    JsonObject area = areas.get(i).getAsJsonObject();
                    String img = "/img/" + str(book, "PDFID") + "/p" + str(page, "pageNum") + "_" + i + ".png";
                    area.getAsJsonObject("properties").addProperty("_area_img", IMG_HOST + img);
                    imageSizes.put(img, new int[]{num(area, "x2") - num(area, "x1"), num(area, "y2") - num(area, "y1")});
                }
            }
        }
        for (String list : new String[]{"homework", "feedback"}) {
            for (JsonElement e : db.getAsJsonArray(list)) {
                JsonObject row = e.getAsJsonObject();
                JsonObject book = find(db.getAsJsonArray("books"), "PDFID", str(row, "PDFID"));
                JsonObject page = find(book.getAsJsonArray("pages"), "pageNum", str(row, "pageNum"));
                row.addProperty("pageDzZone", str(page, "pageDzZone"));
                row.addProperty("book_name", str(book, "book_name"));
                String bg = areaImg(page, null, null);
                if (list.equals("homework")) {
                    row.addProperty("area_img", bg);
                } else {
                    row.addProperty("page_img", bg);
                    row.addProperty("area_img", areaImg(page, str(row, "book_unit_order"), str(row, "book_unit_question")));
                }
            }
        }
    }

    /** Image path of the page's "bg" area (order null) or of the question area of order/question. */
    private static String areaImg(JsonObject page, String order, String question) {
        for (JsonElement e : page.getAsJsonArray("areas")) {
            JsonObject prop = e.getAsJsonObject().getAsJsonObject("properties");
            boolean match = order == null ? "bg".equals(str(prop, "area_type"))
                    : order.equals(str(prop, "book_unit_order")) && question.equals(str(prop, "book_unit_question"));
            if (match) return str(prop, "_area_img").substring(IMG_HOST.length());
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            // getBdfBook("/GetBookPdfData") arrives as .../APenService.asmx/%2FGetBookPdfData.
            String name = path.substring(path.lastIndexOf('/') + 1);
            schemes.put(name, ex instanceof HttpsExchange ? "https" : "http");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = read(ex.getRequestBody());
            Map<String, String> form = form(uri.getRawQuery());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            if (name.endsWith(".png")) {
                send(ex, 200, "image/png", image(path));
            } else if (name.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else {
                JsonObject reply = answer(name, form, type, body);
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        GSON.toJson(reply == null ? fail("no such service: " + path) : reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject answer(String name, Map<String, String> form, String type, byte[] body) throws IOException {
        switch (name) {
            case "GetStudentEx": {
                JsonObject s = student(form.get("LinkPhone"));
                if (s == null) return fail("该手机号未注册");
                String pwd = form.get("Pwd");
                if (pwd != null && (pwd.equals(str(s, "APPPwd")) || pwd.equals(codes.get(form.get("LinkPhone"))))) {
                    return ok(s);
                }
                return fail("密码或验证码错误");
            }
            case "MobileSendCheckCode":
            case "MobileSendVoiceCheckCode": {
                String phone = form.get("sPhoneNo");
                if (student(phone) == null) return fail("该手机号未注册");
                String code = String.valueOf(1000 + random.nextInt(900000));
                codes.put(phone, code);
                System.out.println("[StubServer] " + (name.contains("Voice") ? "voice" : "SMS")
                        + " code for " + phone + ": " + code);
                return ok(new JsonPrimitive("验证码已发送"));
            }
            case "GetStudentHomeWork":
                return rows("homework", form, r -> NOT_SUBMITTED.equals(str(r, "SubmitStatus")));
            case "GetStudentHomeWorkAll":
                return rows("homework", form, r -> true);
            case "GetStudentHomeWorkFeedback":
                return rows("feedback", form, r -> true);
            case "GetStudentHomeWorkWrong":
                return rows("feedback", form, r -> num(r, "RightOrwrong") != 1);
            case "GetBookPdfData": {
                JsonObject data = new JsonObject();
                data.add("list", db.get("books"));
                return ok(data);
            }
            case "UploadHomeWorkImg.aspx":
                return upload(type, body);
            case "CheckSoftVersion.htm":
                return version(form);
            default:
                return null;
        }
    }

    /** The phone's rows of the list that pass the filter; an empty list is sent as null data. */
    private JsonObject rows(String list, Map<String, String> form, Predicate<JsonObject> filter) {
        String phone = form.get("LinkPhone");
        if (student(phone) == null) return fail("该手机号未注册");
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(list)) {
            JsonObject r = e.getAsJsonObject();
            if (phone.equals(str(r, "LinkPhone")) && filter.test(r)) out.add(r);
        }
        return ok(out.size() == 0 ? null : out);
    }

    /**
     * Stores the PNG and marks what it answers: type "page" submits the phone's open rows on that
     * page zone (their area_img becomes the stored page); type "area" marks the feedback row of
     * that zone, unit and question as answered (StatusSUp 1).
     */
    private JsonObject upload(String type, byte[] body) throws IOException {
        Map<String, String> f = new HashMap<>();
        byte[] file = multipart(type, body, f);
        String phone = f.get("LinkPhone");
        String zone = f.get("pageDzZone");
        if (student(phone) == null) return fail("该手机号未注册");
        if (file == null || zone == null) return fail("没有收到图片");
        String img = "/upload/" + phone + "_" + zone + "_" + System.currentTimeMillis() + ".png";
        Files.write(new File(uploadDir, new File(img).getName()).toPath(), file);
        boolean area = "area".equals(f.get("type"));
        for (JsonElement e : db.getAsJsonArray(area ? "feedback" : "homework")) {
            JsonObject r = e.getAsJsonObject();
            if (!phone.equals(str(r, "LinkPhone")) || !zone.equals(str(r, "pageDzZone"))) continue;
            if (area && str(r, "book_unit_order").equals(f.get("book_unit_order"))
                    && str(r, "book_unit_question").equals(f.get("book_unit_question"))) {
                r.addProperty("StatusSUp", 1);
            } else if (!area && NOT_SUBMITTED.equals(str(r, "SubmitStatus"))) {
                r.addProperty("SubmitStatus", "已提交");
                r.addProperty("area_img", img);
            }
        }
        System.out.println("[StubServer] stored " + (area ? "area" : "page") + " upload " + img);
        JsonObject reply = ok(null);
        reply.addProperty("msg", "提交成功");
        return reply;
    }

    /** Newest version listed for the driveVersion and fileType asked about. */
    private JsonObject version(Map<String, String> form) {
        JsonObject best = null;
        for (JsonElement e : db.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "driveVersion").equals(form.get("driveVersion")) && str(v, "fileType").equals(form.get("fileType"))
                    && (best == null || num(v, "version") > num(best, "version"))) {
                best = v;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("mgs", best == null ? "no such software" : "success");
        if (best != null) {
            reply.addProperty("varsion", num(best, "version"));
            reply.addProperty("downUrl", str(best, "downUrl"));
        }
        return reply;
    }

    /** A stored upload, or a plain ruled PNG sized as the area the path names (600x800 otherwise). */
    private byte[] image(String path) throws IOException {
        if (path.startsWith("/upload/")) {
            File f = new File(uploadDir, new File(path).getName());
            if (f.isFile()) return Files.readAllBytes(f.toPath());
        }
        int[] size = imageSizes.containsKey(path) ? imageSizes.get(path) : new int[]{600, 800};
        BufferedImage img = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFAFAF5));
        g.fillRect(0, 0, size[0], size[1]);
        g.setColor(new Color(0xC8C8C8));
        g.drawRect(0, 0, size[0] - 1, size[1] - 1);
        for (int y = 60; y < size[1]; y += 60) g.drawLine(10, y, size[0] - 10, y);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Some bytes standing for the APK (256 KiB, so a download shows progress). */
    private static byte[] apk() {
        byte[] b = new byte[256 * 1024];
        for (int i = 0; i < b.length; i++) b[i] = (byte) i;
        b[0] = 'P';
        b[1] = 'K';
        return b;
    }

    private JsonObject student(String phone) {
        return phone == null ? null : find(db.getAsJsonArray("students"), "LinkPhone", phone);
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", true);
        o.addProperty("msg", "");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", false);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        return Integer.parseInt(str(o, key));
    }

    /** Text fields go into fields; returns the bytes of the part that has a filename. */
    private static byte[] multipart(String type, byte[] body, Map<String, String> fields) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!m.find()) return null;
        byte[] file = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            byte[] value = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0))
                    .getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (head.contains("filename=")) {
                file = value;
            } else if (name.find()) {
                fields.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
