// Stand-in for the school's web service (constant.Api / api.ApiService: the api, test, update and download hosts); a test-only stand-in the app reaches through the JVM's http.proxyHost/http.proxyPort.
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

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Keeps the students, books, homework and feedback rows of data.json in memory and answers the
 * app's calls from them. Requests arrive through the proxy setting with absolute URIs; they are
 * routed by the last path segment, so the api and test hosts answer alike. Each start reads
 * data.json afresh (system property stubserver.data, default stubs/server/data.json).
 */
public class StubServer {

    /** Host written into the book's area image URLs (Api's default host). */
    private static final String IMG_HOST = "http://api-server.example";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String NOT_SUBMITTED = "未提交";

    private final HttpServer server;
    private final JsonObject db;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Generated image path -> {width, height}. */
    private final Map<String, int[]> imageSizes = new HashMap<>();
    private final File uploadDir;
    private final Random random = new Random();

    private StubServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(new FileInputStream(
                System.getProperty("stubserver.data", "stubs/server/data.json")), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        prepare();
        uploadDir = Files.createTempDirectory("stubserver-uploads").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // Requests are served side by side (images are made outside the lock); answers that read
        // or change the data run one at a time.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        File[] files = uploadDir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) files[i].delete();
        uploadDir.delete();
    }

    /** The last SMS/voice code sent to the phone, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("StubServer listening on 127.0.0.1:" + s.port()
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + ")");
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
