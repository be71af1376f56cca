// Stand-in for the app's backend server, which can't be had: the HTTP API that ApiServer calls (port 8899 by
// default; envelope {returnCode, returnMsg, data}, "1000" on success) and its MQTT side, which answers the
// readings that the app publishes (a Paho client on an in-process Moquette broker, port 1883 by default).
// Start from the project folder (it reads stubs/server/data/server.json from the working directory):
//   java -cp <test class path> stub.server.StubServer [httpPort [mqttPort]]  (or -Dserver.port / -Dmqtt.port; 0 picks a free port)
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final String UPLOAD_TOPIC = "/lvyin_topic/app_server_pro", APP_TOPIC = "/lvyin_topic/app_pro/";
    private static StubServer instance;

    private final Gson gson = new Gson();
    private final ExecutorService mqttQueue = Executors.newSingleThreadExecutor();
    private final ExecutorService httpPool = Executors.newCachedThreadPool();
    private final Api api;
    private int httpPort, mqttPort;
    private HttpServer http;
    private Server broker;
    private MqttClient mqtt;

    private StubServer(JsonObject data) {
        api = new Api(data, new Api.Push() {
            @Override
            public void push(String uniqueId, String code, Object d) {
                publish(APP_TOPIC + uniqueId, gson.toJson(Api.m("code", code, "data", d)));
            }
        });
    }

    public static void main(String[] args) throws Exception {
        int h = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8899);
        int q = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("mqtt.port", 1883);
        start(h, q);
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
    }

    /** Starts the HTTP side and the broker with its server client (stopping one started before); 0 picks a free port. */
    public static synchronized StubServer start(int httpPort, int mqttPort) throws IOException {
        stop();
        StubServer s = new StubServer(loadData());
        s.httpPort = httpPort == 0 ? freePort() : httpPort;
        s.mqttPort = mqttPort == 0 ? freePort() : mqttPort;
        instance = s;
        try {
            s.startMqtt();
            s.http = HttpServer.create(new InetSocketAddress(s.httpPort), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(s.httpPool);
            s.http.start();
        } catch (IOException | RuntimeException e) {
            stop(); // nothing half-started keeps running
            throw e;
        }
        System.out.println("后端服务替身：HTTP http://127.0.0.1:" + s.httpPort + "//  MQTT tcp://127.0.0.1:" + s.mqttPort);
        return s;
    }

    public static synchronized void stop() {
        StubServer s = instance;
        instance = null;
        if (s == null) return;
        if (s.http != null) s.http.stop(0);
        s.httpPool.shutdownNow();
        s.mqttQueue.shutdownNow();
        try {
            if (s.mqtt != null) s.mqtt.disconnectForcibly(1000);
            if (s.mqtt != null) s.mqtt.close();
        } catch (Exception ignored) {
        }
        try {
            if (s.broker != null) s.broker.stopServer();
        } catch (RuntimeException ignored) {
        }
    }

    public static StubServer current() {
        return instance;
    }

    public int httpPort() {
        return httpPort;
    }

    public int mqttPort() {
        return mqttPort;
    }

    /** The last SMS code sent to a phone and not yet used (null if none). */
    public String smsCode(String phone) {
        return api.smsCode(phone);
    }

    /** Adds an article to the served ones (for lists longer than the data file's); returns its id. */
    public long addArticle(String type, String title, long createTime) {
        return api.addArticle(type, title, createTime);
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static JsonObject loadData() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/data/server.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    // ---- MQTT

    private void startMqtt() throws IOException {
        Properties p = new Properties();
        p.setProperty("port", String.valueOf(mqttPort));
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
        try {
            mqtt = new MqttClient("tcp://127.0.0.1:" + mqttPort, "stub-server-" + System.nanoTime(), new MemoryPersistence());
            mqtt.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    api.onMqtt(new String(message.getPayload(), StandardCharsets.UTF_8)); // its answers are queued
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            for (int tries = 1; ; tries++) { // a just-started broker may drop the first connect
                try {
                    mqtt.connect();
                    break;
                } catch (Exception e) {
                    if (tries == 5) throw e;
                    Thread.sleep(200);
                }
            }
            mqtt.subscribe(UPLOAD_TOPIC, 2);
        } catch (Exception e) {
            throw new IOException("MQTT 连接失败：" + e, e);
        }
    }

    private void publish(String topic, String json) {
        mqttQueue.execute(() -> {
            try {
                MqttMessage m = new MqttMessage(json.getBytes(StandardCharsets.UTF_8));
                m.setQos(2);
                mqtt.publish(topic, m);
            } catch (Exception e) {
                System.out.println("[MQTT] 发布失败 " + topic + "：" + e);
            }
        });
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            // the raw target: URI would read "//api/..." as a host named "api"
            String path = ex.getRequestURI().toString().replaceAll("/+", "/").replaceFirst("^/", "");
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("GET") && path.startsWith("files/")) {
                Api.FileItem f;
                synchronized (api) {
                    f = api.files.get(URLDecoder.decode(path.substring(6), "UTF-8"));
                }
                String type = f == null ? null : URLConnection.guessContentTypeFromName(f.name);
                if (f == null) send(ex, 404, "text/plain; charset=utf-8", "没有这个文件".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type == null ? "application/octet-stream" : type, f.bytes);
                return;
            }
            if (method.equals("GET") && path.startsWith("page/")) { // an article's page
                String html = api.page(path.substring(5));
                if (html == null) send(ex, 404, "text/plain; charset=utf-8", "没有这个页面".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            // the app sends form fields, a multipart upload or an empty POST
            Map<String, String> form = new HashMap<>();
            Api.FileItem file = null;
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) decodeForm(new String(body, StandardCharsets.UTF_8), form);
            else if (type.startsWith("multipart/")) file = multipart(body, type);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + httpPort : host);
            String json = null;
            synchronized (api) { // answers hold live lists of the state
                try {
                    Object data = api.call(method + " " + path, form, ex.getRequestHeaders().getFirst("user-id"),
                            ex.getRequestHeaders().getFirst("user-token"), base, file);
                    if (data != Api.NONE) json = gson.toJson(Api.m("returnCode", "1000", "returnMsg", "操作成功", "data", data));
                } catch (Api.Err e) {
                    json = gson.toJson(Api.m("returnCode", e.code, "returnMsg", e.getMessage()));
                }
            }
            if (json == null) send(ex, 404, "text/plain; charset=utf-8", ("没有这个接口：" + method + " " + path).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    gson.toJson(Api.m("returnCode", "2000", "returnMsg", "服务器错误：" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    private static void decodeForm(String s, Map<String, String> form) throws IOException {
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) form.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static final Pattern FILE_PART = Pattern.compile("(?i)[;\\s]name=\"file\"[^\r\n]*?filename=\"([^\"]*)\"");

    /** The part named "file" of a multipart body (null if none). */
    private static Api.FileItem multipart(byte[] body, String type) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return null;
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        for (int pos = indexOf(all, delim, 0), next; pos >= 0; pos = next) {
            int start = pos + delim.length + 2; // past "--boundary" and its CRLF
            next = indexOf(all, delim, start);
            int headEnd = indexOf(all, crlf2, start);
            if (next < 0 || headEnd < 0 || headEnd > next) return null;
            Matcher fn = FILE_PART.matcher(new String(all, start, headEnd - start, StandardCharsets.UTF_8));
            if (fn.find()) return new Api.FileItem(fn.group(1), Arrays.copyOfRange(all, headEnd + 4, next));
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
