package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (http://203.0.113.10:11004/api/ and the file host). The JDK proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=18777) sends the app's requests here as absolute-form request
 * lines; routing uses the URI's path. Data lives in memory, seeded from stubs/server/data.json; the paths and
 * what each does are in {@link Routes}. Every answer is the envelope the app reads: {code, errorMsg, data}.
 */
public class BackendStandIn {

    public static final int OK = 200;
    public static final int TOKEN_INVALID = 50000;
    public static final int FAIL = 500;

    private static final String KEY = "backend.standin.channel";

    final Gson gson = new GsonBuilder().serializeNulls().create();
    /** collection name -> records, newest last */
    final Map<String, List<JsonObject>> store = new HashMap<>();
    /** token -> userId */
    final Map<String, String> tokens = new HashMap<>();
    final File uploads;
    final File seedFiles;
    private final Map<String, Routes.Handler> routes = new LinkedHashMap<>();
    private final Map<String, String> routedBy = new HashMap<>();
    private long nextId = 1000;

    BackendStandIn(File dataFile, File uploads) throws IOException {
        this.uploads = uploads;
        this.seedFiles = new File(dataFile.getParentFile(), "files");
        // one record a line under its collection's "name": [ line; read line by line, so that lines merged from
        // several branches load even where a bracket went missing, and a collection may stand more than once
        List<JsonObject> into = null;
        int n = 0;
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            n++;
            String l = line.trim();
            Matcher head = Pattern.compile("^\"([^\"]+)\"\\s*:\\s*\\[(.*)$").matcher(l);
            if (head.find()) {
                into = records(head.group(1));
                l = head.group(2).replaceFirst("\\]\\s*,?$", "").trim();
            }
            if (l.startsWith("{") && l.length() > 1) {
                try {
                    JsonElement e = JsonParser.parseString("[" + l.replaceFirst(",$", "") + "]");
                    for (JsonElement r : e.getAsJsonArray()) {
                        into.add(r.getAsJsonObject());
                    }
                } catch (RuntimeException bad) {
                    throw new IllegalStateException(dataFile + ":" + n + ": not one record a line under a collection", bad);
                }
            }
        }
        Routes.register(this);
    }

    /**
     * Starts the stand-in on 127.0.0.1 once per JVM; later calls do nothing. It listens on the port of the proxy
     * setting (-Dhttp.proxyPort, 18777); when another process holds that port (a test run of another checkout), it
     * takes a free port and points this JVM's proxy setting there. Robolectric loads test classes once per sandbox,
     * so the running one is found through a JVM-wide key that holds its command channel (a JDK type every class
     * loader shares).
     */
    public static synchronized void ensureStarted() {
        if (System.getProperties().get(KEY) != null) {
            return;
        }
        String base = System.getProperty("basedir", ".");
        try {
            BackendStandIn s = new BackendStandIn(new File(base, "stubs/server/data.json"), new File(base, "target/uploads"));
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort", 18777)), 0);
            } catch (BindException taken) {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                System.out.println("backend stand-in: port " + System.getProperty("http.proxyPort") + " is taken, using "
                        + http.getAddress().getPort());
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            System.getProperties().put(KEY, (Function<String, String>) s::command);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.out.println("backend stand-in on 127.0.0.1:" + System.getProperty("http.proxyPort"));
        Thread.currentThread().join();
    }

    /** Hands out a token for a seeded user, as user/login does (for tests that start logged in). */
    public static String tokenFor(String userName) {
        return channel().apply("token " + userName);
    }

    /** Marks a trade as paid; payment answers unpaid until a test calls this. */
    public static void setPaid(String tradeNo) {
        channel().apply("paid " + tradeNo);
    }

    /** The last SMS code the stand-in sent to the phone (to any phone when it is empty): what the user reads on it. */
    public static String smsCode(String phone) {
        return channel().apply("sms " + phone);
    }

    @SuppressWarnings("unchecked")
    private static Function<String, String> channel() {
        ensureStarted();
        return (Function<String, String>) System.getProperties().get(KEY);
    }

    private synchronized String command(String line) {
        String[] c = line.split(" ", 2);
        if (c[0].equals("token")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, str(find("users", "loginName", c[1]), "userId"));
            return token;
        }
        if (c[0].equals("sms")) {
            return AccountRoutes.lastCode(this, c[1]);
        }
        JsonObject trade = find("trades", "tradeNo", c[1]);
        if (trade != null) {
            trade.addProperty("paid", true);
        }
        return null;
    }

    public synchronized List<JsonObject> records(String collection) {
        return store.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** Routes a path; a path that two route files both claim is reported (the later one answers). */
    void route(String path, Routes.Handler handler) {
        String by = StackWalker.getInstance().walk(f -> f.map(StackWalker.StackFrame::getClassName)
                .filter(c -> !c.startsWith(BackendStandIn.class.getName()) && !c.startsWith(Routes.Table.class.getName()))
                .findFirst().orElse("")).replaceFirst("\\$.*", "");
        String before = routedBy.put(path, by);
        if (before != null && !before.equals(by)) {
            System.out.println("backend stand-in: " + path + " is routed by " + before + " and " + by + ", the later answers");
        }
        routes.put(path, handler);
    }

    /**
     * Routes a path that another route file answers too: mine answers first, and what it leaves
     * (null: a record that isn't its own) goes to the handler the path had before.
     */
    void share(String path, Routes.Handler mine) {
        Routes.Handler before = routes.get(path);
        routes.put(path, req -> {
            JsonObject answer = mine.handle(req);
            return answer != null ? answer : before != null ? before.handle(req) : fail("记录不存在");
        });
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    JsonObject find(String collection, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : records(collection)) {
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A supervisor or his assistant (purview 2 or 7). */
    static boolean supervisor(JsonObject user) {
        String purview = String.valueOf(str(user, "userPurview"));
        return purview.equals("2") || purview.equals("7");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One request: the path below /api/, every parameter (query, form, JSON body, multipart fields), files. */
    public static class Req {
        public String path;
        public String method;
        public JsonObject params = new JsonObject();
        public JsonElement body = JsonNull.INSTANCE;
        /** uploaded files in the order sent, with their file names */
        public List<byte[]> files = new ArrayList<>();
        public List<String> fileNames = new ArrayList<>();
        public JsonObject user;

        public String get(String key) {
            return str(params, key);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/")) {
                serveFile(ex, path.substring("/upload/".length()));
                return;
            }
            if (path.startsWith("/live/") || path.startsWith("/record/")) { // the live service: streams pushed and played, recordings
                byte[] pushed = "POST".equals(ex.getRequestMethod()) ? readAll(ex.getRequestBody()) : null;
                String picture;
                synchronized (this) {
                    picture = CircleRoutes.livePicture(this, path, pushed);
                }
                if (pushed != null) {
                    send(ex, 200, "text/plain", new byte[0]);
                } else if (picture == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    serveFile(ex, picture);
                }
                return;
            }
            Req req = parse(ex, path.replaceFirst("^/(api/)?", ""));
            JsonObject answer;
            Routes.Handler h = routes.get(req.path);
            if (h == null) {
                answer = result(404, "未知接口: " + req.path, null);
            } else {
                synchronized (this) {
                    String token = ex.getRequestHeaders().getFirst("Authorization");
                    String userId = token == null ? null : tokens.get(token);
                    req.user = find("users", "userId", userId);
                    if (req.user == null && !Routes.OPEN.contains(req.path)) {
                        answer = result(TOKEN_INVALID, "登录已失效，请重新登录", null);
                    } else {
                        answer = h.handle(req);
                    }
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=UTF-8",
                    gson.toJson(result(FAIL, "服务异常: " + e, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    static JsonObject result(int code, String errorMsg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("errorMsg", errorMsg);
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }

    static JsonObject ok(JsonElement data) {
        return result(OK, "操作成功", data);
    }

    static JsonObject fail(String errorMsg) {
        return result(FAIL, errorMsg, null);
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req req = new Req();
        req.path = path;
        req.method = ex.getRequestMethod();
        putForm(req.params, ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(req, raw, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.contains("x-www-form-urlencoded")) {
            putForm(req.params, new String(raw, StandardCharsets.UTF_8));
        } else if (raw.length > 0) {
            req.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (req.body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : req.body.getAsJsonObject().entrySet()) {
                    req.params.add(e.getKey(), e.getValue());
                }
            }
        }
        return req;
    }

    private static void putForm(JsonObject into, String form) {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(Req req, byte[] raw, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // past CRLF
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                req.files.add(content);
                req.fileNames.add(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                req.params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Keeps an uploaded file and returns the path the app shows it by (file host + path). */
    String keepFile(String fileName, byte[] content) throws IOException {
        uploads.mkdirs();
        String name = newId() + "_" + new File(fileName == null || fileName.isEmpty() ? "file" : fileName).getName();
        Files.write(new File(uploads, name).toPath(), content);
        return "/upload/" + name;
    }

    /** Keeps a picture sent in Base64 (a signature pad's) as an uploaded file and returns its address on the file host; an address, or nothing, stays as sent. */
    String keepBase64(String fileName, String base64) throws IOException {
        if (base64 == null || base64.trim().isEmpty() || base64.startsWith("/upload/") || base64.startsWith("http")) {
            return base64;
        }
        return "http://203.0.113.10:11004" + keepFile(fileName, java.util.Base64.getMimeDecoder().decode(base64));
    }

    /** A file the file host holds: an uploaded one, else a seeded one. */
    private File stored(String name) {
        File f = new File(uploads, name);
        return f.isFile() ? f : new File(seedFiles, name);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = stored(name);
        String recording;
        String lesson;
        synchronized (this) {
            recording = f.isFile() ? null : CameraRoutes.recordingPicture(this, name);
            lesson = f.isFile() ? null : UnitRoutes.materialPicture(this, name);
        }
        if (recording != null) { // a camera's recording: its picture
            f = new File(seedFiles, recording);
        }
        if (lesson != null) { // a training video: its cover picture
            f = stored(lesson);
        }
        if (name.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(f.toPath());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
