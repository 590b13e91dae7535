// Stand-in for an Amazon Fire TV on the local network, kept on loopback: it serves its DIAL device
// description over HTTP, answers SSDP searches for urn:dial-multiscreen-org:device:dial:1 (and ssdp:all)
// with that description's LOCATION, and runs an ADB daemon (default port 5555) that takes the app's RSA key
// (CNXN/AUTH), opens shell: streams and records each command it receives (e.g. "input keyevent 19").
// With refuse set it closes every ADB connection at once, so the app's failure path can be seen.
// In-process: new FireTvStandIn(...).start(), commands(), keysSeen(), stop(). As a process: main
// (flags --adb-port N, --http-port N, --name TEXT, --refuse, --no-ssdp, --log FILE, --keys FILE; or the system
// properties firetv.adbPort, firetv.httpPort, firetv.name, firetv.refuse, firetv.log, firetv.keys).
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FireTvStandIn {
    public static final String DIAL_SEARCH_TARGET = "urn:dial-multiscreen-org:device:dial:1";
    private static final String SSDP_GROUP = "239.255.255.250";
    private static final int SSDP_PORT = 1900;

    private static final int CMD_CNXN = 0x4e584e43;
    private static final int CMD_AUTH = 0x48545541;
    private static final int CMD_OPEN = 0x4e45504f;
    private static final int CMD_OKAY = 0x59414b4f;
    private static final int CMD_CLSE = 0x45534c43;
    private static final int CMD_WRTE = 0x45545257;
    private static final int AUTH_TOKEN = 1;
    private static final int AUTH_SIGNATURE = 2;
    private static final int AUTH_RSAPUBLICKEY = 3;

    private final int requestedAdbPort;
    private final int requestedHttpPort;
    private final boolean refuse;
    private final boolean ssdp;
    private final String friendlyName;
    private final File logFile;
    private final File keyFile;
    /**
     * A new UDN is drawn on each run, whereas a UPnP device keeps the same UDN across restarts, so
     * a host that remembers devices sees a new one each time.
     */
    private final String uuid = UUID.randomUUID().toString();
    private final SecureRandom random = new SecureRandom();

    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());
    private final List<String> keysSeen = Collections.synchronizedList(new ArrayList<>());
    private final List<String> acceptedKeys = Collections.synchronizedList(new ArrayList<>());
    private final List<Socket> sockets = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "firetv-standin");
        thread.setDaemon(true);
        return thread;
    });

    private HttpServer http;
    private ServerSocket adbServer;
    private MulticastSocket ssdpSocket;
    private volatile boolean running;

    public FireTvStandIn(int adbPort, int httpPort, String friendlyName, boolean refuse, boolean ssdp,
                         File logFile, File keyFile) {
        this.requestedAdbPort = adbPort;
        this.requestedHttpPort = httpPort;
        this.friendlyName = friendlyName;
        this.refuse = refuse;
        this.ssdp = ssdp;
        this.logFile = logFile;
        this.keyFile = keyFile;
    }

    /** A TV on the default ports (ADB 5555, HTTP on any free port), named "Fire TV Stick". */
    public FireTvStandIn(boolean refuse) {
        this(5555, 0, "Fire TV Stick", refuse, true, null, null);
    }

    /** A TV set up from the system properties firetv.* (see the top of this file). */
    public static FireTvStandIn fromSystemProperties() {
        String log = System.getProperty("firetv.log");
        String keys = System.getProperty("firetv.keys");
        return new FireTvStandIn(Integer.getInteger("firetv.adbPort", 5555), Integer.getInteger("firetv.httpPort", 0),
                System.getProperty("firetv.name", "Fire TV Stick"), Boolean.getBoolean("firetv.refuse"),
                !Boolean.getBoolean("firetv.noSsdp"), log == null ? null : new File(log), keys == null ? null : new File(keys));
    }

    public synchronized FireTvStandIn start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        loadKeys();
        http = HttpServer.create(new InetSocketAddress(loopback, requestedHttpPort), 0);
        http.createContext("/dd.xml", exchange -> {
            byte[] body = deviceDescription().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // Application-URL names /apps/, but only /dd.xml is served here, while a DIAL server
            // answers application requests under that URL.
            exchange.getResponseHeaders().set("Application-URL", "http://127.0.0.1:" + httpPort() + "/apps/");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            log("http: GET " + exchange.getRequestURI());
        });
        http.start();
        adbServer = new ServerSocket();
        adbServer.setReuseAddress(true);
        adbServer.bind(new InetSocketAddress(loopback, requestedAdbPort));
        running = true;
        workers.execute(this::acceptLoop);
        if (ssdp) startSsdp(loopback);
        log("started: " + location() + ", adb 127.0.0.1:" + adbPort() + (refuse ? " (refusing connections)" : ""));
        return this;
    }

    public synchronized void stop() {
        running = false;
        if (http != null) http.stop(0);
        closeQuietly(adbServer);
        if (ssdpSocket != null) ssdpSocket.close();
        synchronized (sockets) {
            for (Socket socket : sockets) closeQuietly(socket);
        }
        workers.shutdownNow();
        log("stopped");
    }

    public int adbPort() {
        return adbServer.getLocalPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public String location() {
        return "http://127.0.0.1:" + httpPort() + "/dd.xml";
    }

    public String friendlyName() {
        return friendlyName;
    }

    /** Every shell command received, in order (without the "shell:" prefix). */
    public List<String> commands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    /** Every public key the app offered (AUTH RSAPUBLICKEY), as sent: base64 then " user@host". */
    public List<String> keysSeen() {
        synchronized (keysSeen) {
            return new ArrayList<>(keysSeen);
        }
    }

    /** Waits until at least count commands arrived; true if they did within timeoutMillis. */
    public boolean awaitCommands(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (commands.size() < count) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
        return true;
    }

    String deviceDescription() {
        return "<?xml version=\"1.0\"?>\n"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "  <specVersion><major>1</major><minor>0</minor></specVersion>\n"
                + "  <device>\n"
                + "    <deviceType>" + DIAL_SEARCH_TARGET + "</deviceType>\n"
                + "    <friendlyName>" + escape(friendlyName) + "</friendlyName>\n"
                + "    <manufacturer>Amazon</manufacturer>\n"
                + "    <modelName>AFTMM</modelName>\n"
                + "    <UDN>uuid:" + uuid + "</UDN>\n"
                + "  </device>\n"
                + "</root>\n";
    }

    // ---- SSDP ----

    private void startSsdp(InetAddress loopback) {
        try {
            MulticastSocket socket = new MulticastSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(SSDP_PORT));
            socket.joinGroup(new InetSocketAddress(InetAddress.getByName(SSDP_GROUP), SSDP_PORT),
                    NetworkInterface.getByInetAddress(loopback));
            ssdpSocket = socket;
            workers.execute(this::ssdpLoop);
        } catch (IOException e) {
            log("ssdp: not answering searches (" + e.getMessage() + ")");
        }
    }

    /**
     * Only M-SEARCH is answered: no ssdp:alive or ssdp:byebye NOTIFY is ever sent, though UPnP
     * devices multicast these on start, periodically and on leaving.
     */
    private void ssdpLoop() {
        byte[] buffer = new byte[8192];
        while (running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdpSocket.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                InetAddress from = packet.getAddress();
                // Only searches from this machine's loopback are answered: nothing goes to the network.
                if (!text.startsWith("M-SEARCH") || !(from.isLoopbackAddress() || from.isAnyLocalAddress())) continue;
                String st = header(text, "ST");
                // Only the DIAL type and ssdp:all get a reply, and ssdp:all gets just one, while a
                // UPnP root device also answers upnp:rootdevice and its own uuid and sends one
                // reply per type for ssdp:all.
                if (st == null || !(st.equals(DIAL_SEARCH_TARGET) || st.equals("ssdp:all"))) continue;
                String answer = "HTTP/1.1 200 OK\r\n"
                        + "CACHE-CONTROL: max-age=1800\r\n"
                        + "EXT:\r\n"
                        + "LOCATION: " + location() + "\r\n"
                        + "SERVER: Linux/4.9 UPnP/1.0 FireTvStandIn/1.0\r\n"
                        + "ST: " + DIAL_SEARCH_TARGET + "\r\n"
                        + "USN: uuid:" + uuid + "::" + DIAL_SEARCH_TARGET + "\r\n"
                        + "\r\n";
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                InetAddress to = from.isAnyLocalAddress() ? InetAddress.getLoopbackAddress() : from;
                ssdpSocket.send(new DatagramPacket(bytes, bytes.length, to, packet.getPort()));
                log("ssdp: answered M-SEARCH " + st + " from " + from.getHostAddress() + ":" + packet.getPort());
            } catch (IOException e) {
                if (running) log("ssdp: " + e.getMessage());
                return;
            }
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    // ---- ADB daemon ----

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = adbServer.accept();
                if (refuse) {
                    log("adb: refused a connection from " + socket.getRemoteSocketAddress());
                    socket.close();
                    continue;
                }
                sockets.add(socket);
                workers.execute(() -> serve(socket));
            } catch (IOException e) {
                if (running) log("adb: " + e.getMessage());
                return;
            }
        }
    }

    private void serve(Socket socket) {
        ScheduledExecutorService replies = Executors.newSingleThreadScheduledExecutor();
        try (socket) {
            InputStream in = socket.getInputStream();
            OutputStream os = socket.getOutputStream();
            byte[] token = null;
            boolean connected = false;
            int nextId = 1;
            while (running) {
                Message message = Message.read(in);
                if (message == null) break;
                // Messages other than CNXN, AUTH and OPEN are dropped without a reply, while adbd
                // answers each WRTE on an open stream with OKAY.
                if (message.command == CMD_CNXN) {
                    log("adb: CNXN from host (" + message.text() + ")");
                    token = new byte[20];
                    random.nextBytes(token);
                    send(os, CMD_AUTH, AUTH_TOKEN, 0, token);
                } else if (message.command == CMD_AUTH && message.arg0 == AUTH_SIGNATURE && token != null) {
                    if (verifiesAgainstAcceptedKey(token, message.payload)) {
                        log("adb: signature verified against a known key");
                        connected = true;
                        sendConnect(os);
                    } else {
                        token = new byte[20];
                        random.nextBytes(token);
                        send(os, CMD_AUTH, AUTH_TOKEN, 0, token);
                    }
                } else if (message.command == CMD_AUTH && message.arg0 == AUTH_RSAPUBLICKEY) {
                    String key = message.text();
                    keysSeen.add(key);
                    // Any key that parses is accepted at once, stored and connected, while a real
                    // device's adbd first asks its user on screen to allow the key and connects
                    // only if they do.
                    if (parseKey(key) != null) {
                        acceptKey(key);
                        log("adb: accepted public key " + key.substring(key.lastIndexOf(' ') + 1));
                        connected = true;
                        sendConnect(os);
                    } else {
                        log("adb: unreadable public key, closing");
                        break;
                    }
                } else if (message.command == CMD_OPEN && connected) {
                    final int localId = nextId++;
                    final int remoteId = message.arg0;
                    String destination = message.text();
                    // Shell commands are recorded, not run: only monkey and echo get made-up
                    // output, while adbd runs each command in a shell on the device and streams
                    // what it prints.
                    if (destination.startsWith("shell:")) {
                        String command = destination.substring("shell:".length());
                        commands.add(command);
                        log("shell: " + command);
                        byte[] output = outputOf(command).getBytes(StandardCharsets.UTF_8);
                        // adblib waits for OKAY only after sending OPEN: a short pause keeps the reply after that wait.
                        replies.schedule(() -> send(os, CMD_OKAY, localId, remoteId, null), 50, TimeUnit.MILLISECONDS);
                        if (output.length > 0) {
                            replies.schedule(() -> send(os, CMD_WRTE, localId, remoteId, output), 200, TimeUnit.MILLISECONDS);
                        }
                        // The stream closes after a fixed pause whatever the command, where adbd
                        // closes it when the shell command exits.
                        replies.schedule(() -> send(os, CMD_CLSE, localId, remoteId, null), 250, TimeUnit.MILLISECONDS);
                    } else {
                        // Every other service (sync:, tcp: and the like) is refused with CLSE,
                        // while adbd opens those streams.
                        log("adb: refused to open " + destination);
                        send(os, CMD_CLSE, 0, remoteId, null);
                    }
                }
                // OKAY and CLSE from the host need no answer.
            }
        } catch (IOException e) {
            if (running) log("adb: connection ended (" + e.getMessage() + ")");
        } finally {
            replies.shutdownNow();
            sockets.remove(socket);
        }
    }

    private static String outputOf(String command) {
        if (command.startsWith("monkey ")) return "Events injected: 1\n";
        if (command.startsWith("echo ")) return command.substring(5) + "\n";
        return "";
    }

    private void sendConnect(OutputStream os) {
        byte[] banner = "device::ro.product.name=mantis;ro.product.model=AFTMM;ro.product.device=mantis;\0"
                .getBytes(StandardCharsets.UTF_8);
        // The banner and the limits sent with it are fixed here, while a device reports its own
        // properties in its CNXN.
        send(os, CMD_CNXN, 0x01000000, 4096, banner);
    }

    private static void send(OutputStream os, int command, int arg0, int arg1, byte[] payload) {
        int length = payload == null ? 0 : payload.length;
        ByteBuffer buffer = ByteBuffer.allocate(24 + length).order(ByteOrder.LITTLE_ENDIAN);
        int checksum = 0;
        for (int i = 0; i < length; i++) checksum += payload[i] & 0xff;
        buffer.putInt(command).putInt(arg0).putInt(arg1).putInt(length).putInt(checksum).putInt(~command);
        if (payload != null) buffer.put(payload);
        try {
            synchronized (os) {
                os.write(buffer.array());
                os.flush();
            }
        } catch (IOException ignored) {
            // The host went away; its reading side ends the connection.
        }
    }

    // ---- keys ----

    private boolean verifiesAgainstAcceptedKey(byte[] token, byte[] signature) {
        synchronized (acceptedKeys) {
            for (String key : acceptedKeys) {
                BigInteger[] ne = parseKey(key);
                if (ne != null && verify(ne[0], ne[1], token, signature)) return true;
            }
        }
        return false;
    }

    /** RSA check of an ADB token signature: PKCS#1 v1.5 padding with the SHA-1 DigestInfo prefix, then the token. */
    static boolean verify(BigInteger modulus, BigInteger exponent, byte[] token, byte[] signature) {
        int size = (modulus.bitLength() + 7) / 8;
        if (signature == null || signature.length != size || token.length != 20) return false;
        byte[] prefix = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14};
        byte[] expected = new byte[size];
        expected[1] = 0x01;
        int fill = size - 3 - prefix.length - token.length;
        for (int i = 0; i < fill; i++) expected[2 + i] = (byte) 0xff;
        System.arraycopy(prefix, 0, expected, 3 + fill, prefix.length);
        System.arraycopy(token, 0, expected, size - token.length, token.length);
        byte[] recovered = new BigInteger(1, signature).modPow(exponent, modulus).toByteArray();
        byte[] padded = new byte[size];
        int copy = Math.min(recovered.length, size);
        System.arraycopy(recovered, recovered.length - copy, padded, size - copy, copy);
        return java.util.Arrays.equals(expected, padded);
    }

    /** Reads an ADB public key ("base64 user@host"): words, n0inv, modulus, rr, exponent, little-endian. */
    static BigInteger[] parseKey(String key) {
        try {
            String trimmed = key.trim();
            int space = trimmed.lastIndexOf(' ');
            String encoded = space > 0 ? trimmed.substring(0, space) : trimmed;
            ByteBuffer buffer = ByteBuffer.wrap(Base64.getMimeDecoder().decode(encoded)).order(ByteOrder.LITTLE_ENDIAN);
            int words = buffer.getInt();
            if (words <= 0 || words > 1024) return null;
            buffer.getInt();
            byte[] modulus = new byte[words * 4];
            for (int i = 0; i < modulus.length; i++) modulus[modulus.length - 1 - i] = buffer.get();
            buffer.position(buffer.position() + words * 4);
            int exponent = buffer.getInt();
            return new BigInteger[]{new BigInteger(1, modulus), BigInteger.valueOf(exponent)};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void loadKeys() throws IOException {
        if (keyFile != null && keyFile.exists()) {
            for (String line : Files.readAllLines(keyFile.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !acceptedKeys.contains(line.trim())) acceptedKeys.add(line.trim());
            }
        }
    }

    private void acceptKey(String key) {
        String trimmed = key.trim();
        if (acceptedKeys.contains(trimmed)) return;
        acceptedKeys.add(trimmed);
        if (keyFile != null) {
            try (PrintWriter writer = new PrintWriter(new FileWriter(keyFile, true))) {
                writer.println(trimmed);
            } catch (IOException e) {
                log("adb: could not store the key (" + e.getMessage() + ")");
            }
        }
    }

    // ---- helpers ----

    private synchronized void log(String line) {
        String text = "[firetv] " + line;
        System.out.println(text);
        if (logFile != null) {
            try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
                writer.println(text);
            } catch (IOException ignored) {
                // Logging to the file is best effort; stdout has the line.
            }
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }

    private static final class Message {
        int command;
        int arg0;
        int arg1;
        byte[] payload = new byte[0];

        static Message read(InputStream in) throws IOException {
            byte[] header = new byte[24];
            if (!readFully(in, header)) return null;
            ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            Message message = new Message();
            message.command = buffer.getInt();
            message.arg0 = buffer.getInt();
            message.arg1 = buffer.getInt();
            // Only command, arguments and length are used: the checksum and magic words are never
            // read, while adbd rejects a packet whose magic is not the bitwise complement of its
            // command.
            int length = buffer.getInt();
            if (length < 0 || length > 1 << 20) throw new IOException("bad payload length " + length);
            message.payload = new byte[length];
            if (length > 0 && !readFully(in, message.payload)) return null;
            return message;
        }

        String text() {
            int end = payload.length;
            while (end > 0 && payload[end - 1] == 0) end--;
            return new String(payload, 0, end, StandardCharsets.UTF_8);
        }

        private static boolean readFully(InputStream in, byte[] target) throws IOException {
            int read = 0;
            while (read < target.length) {
                int n = in.read(target, read, target.length - read);
                if (n < 0) return false;
                read += n;
            }
            return true;
        }
    }

    public static void main(String[] args) throws Exception {
        FireTvStandIn base = fromSystemProperties();
        int adbPort = base.requestedAdbPort;
        int httpPort = base.requestedHttpPort;
        String name = base.friendlyName;
        boolean refuse = base.refuse;
        boolean ssdp = base.ssdp;
        File log = base.logFile;
        File keys = base.keyFile;
        for (int i = 0; i < args.length; i++) {
            switch (args[i].toLowerCase(Locale.ROOT)) {
                case "--adb-port": adbPort = Integer.parseInt(args[++i]); break;
                case "--http-port": httpPort = Integer.parseInt(args[++i]); break;
                case "--name": name = args[++i]; break;
                case "--refuse": refuse = true; break;
                case "--no-ssdp": ssdp = false; break;
                case "--log": log = new File(args[++i]); break;
                case "--keys": keys = new File(args[++i]); break;
                default: throw new IllegalArgumentException("unknown flag " + args[i]);
            }
        }
        FireTvStandIn tv = new FireTvStandIn(adbPort, httpPort, name, refuse, ssdp, log, keys).start();
        Runtime.getRuntime().addShutdownHook(new Thread(tv::stop));
        Thread.currentThread().join();
    }
}
