// Stand-in for the in-house tracking API, kept on loopback: it takes the app's POSTs (the purchase events,
// POST api/v1/purchase {"package_name", "device_token"}), logs each request, and answers with the JSON the app's
// InHouseTrackingResponse reads, {"success": ..., "message": "..."}, built from what it was sent: 200 naming the
// package and device logged, 400 for a body without package_name or device_token, 404 off the API's path, 405 for
// another method. The app's tracking base URL setting points at baseUrl(). A test can make it answer an error status.
// In-process: new TrackingServerStandIn(0, null).start(), baseUrl(), requests(), stop(). As a process: main
// (flags --port N, --log FILE; or the system properties tracking.port, tracking.log).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TrackingServerStandIn {
    private static final String PURCHASE_PATH = "/api/v1/purchase";

    private final int requestedPort;
    private final File logFile;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile int status = 200;
    private HttpServer http;

    public TrackingServerStandIn(int port, File logFile) {
        this.requestedPort = port;
        this.logFile = logFile;
    }

    public synchronized TrackingServerStandIn start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        http.createContext("/", this::handle);
        http.start();
        log("started: " + baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        log("stopped");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's tracking setting points at (ends with "/", as Retrofit wants). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Every request received, in order. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Test-only: the HTTP status of the next answers (200 unless set), e.g. 500 to see the failure path. */
    public void setStatus(int status) {
        this.status = status;
    }

    /** Waits until at least count requests arrived; true if they did within timeoutMillis. */
    public boolean awaitRequests(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (requests.size() < count) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
        return true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().toString(), body);
        requests.add(request);
        log(request.toString());
        String path = exchange.getRequestURI().getRawPath();
        String packageName = field(body, "package_name");
        String deviceToken = field(body, "device_token");
        int code;
        String message;
        if (!PURCHASE_PATH.equals(path)) {
            code = 404;
            message = "No such path: " + path;
        } else if (!"POST".equals(request.method)) {
            code = 405;
            message = "Method not allowed: " + request.method;
        } else if (status != 200) {
            code = status;
            message = "HTTP " + status;
        } else if (packageName == null || deviceToken == null) {
            code = 400;
            message = "Missing " + (packageName == null ? "package_name" : "device_token");
        } else {
            code = 200;
            message = "Purchase logged for " + packageName + " on " + deviceToken;
        }
        byte[] answer = ("{\"success\":" + (code == 200) + ",\"message\":\"" + message.replace("\"", "'") + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A string field of a flat JSON object, or null when the body has none. */
    private static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"\\\\]*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toString(StandardCharsets.UTF_8.name());
    }

    private synchronized void log(String line) {
        String text = "[tracking] " + line;
        System.out.println(text);
        if (logFile != null) {
            try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
                writer.println(text);
            } catch (IOException ignored) {
                // Logging to the file is best effort; stdout has the line.
            }
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("tracking.port", 0);
        String log = System.getProperty("tracking.log");
        for (int i = 0; i < args.length; i++) {
            switch (args[i].toLowerCase(Locale.ROOT)) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--log": log = args[++i]; break;
                default: throw new IllegalArgumentException("unknown flag " + args[i]);
            }
        }
        TrackingServerStandIn server = new TrackingServerStandIn(port, log == null ? null : new File(log));
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
