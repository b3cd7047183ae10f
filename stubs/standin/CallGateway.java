/*
 * Stands in for the call gateway (the WebRTC-to-SIP server the app calls through): one loopback port that answers
 * GET /api/app/getRoomID over HTTP and, on any other connection, the app's signalling, one JSON message a line:
 * login (checked against the API server's accounts), call requests (answered with a CallResult, then the far end's
 * "answered" or "hangup" event) and hang-ups (the call's seconds go to the API server, whose cdr bills them).
 * The far end is a plain stand-in that answers after ANSWER_AFTER_MILLIS, or declines when farEndAnswers is false.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.LongSupplier;

public class CallGateway {
    /** The trunk prefix the app dials before the country code. */
    static final String PREFIX = "91";
    static final long ANSWER_AFTER_MILLIS = 200;

    final ApiServer api;
    final ServerSocket server;
    final ScheduledExecutorService farEnd = Executors.newSingleThreadScheduledExecutor(CallGateway::daemon);
    final AtomicInteger nextRoom = new AtomicInteger(1000);
    final Map<String, Long> answeredAt = new ConcurrentHashMap<>();
    public final Set<String> unreachable = ConcurrentHashMap.newKeySet(); // numbers (country code + number) refused
    public volatile boolean farEndAnswers = true;
    public volatile boolean noRooms; // getRoomID answers an error without a room id
    public volatile LongSupplier clock = System::currentTimeMillis; // what the call's seconds are measured by

    public static CallGateway start(int port, ApiServer api) throws IOException {
        return new CallGateway(port, api);
    }

    CallGateway(int port, ApiServer api) throws IOException {
        this.api = api;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    daemon(() -> serve(s)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }).start();
    }

    public int port() {
        return server.getLocalPort();
    }

    void serve(Socket s) {
        try (Socket socket = s; BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            String line = in.readLine();
            if (line != null && line.startsWith("GET ")) {
                while (!in.readLine().isEmpty()) { } // headers
                byte[] body = (noRooms ? api.gson.toJson(ApiServer.map("errcode", "1", "errmsg", "No room"))
                        : roomId()).getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
                return;
            }
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            String[] sip = new String[1]; // the account this connection logged in as
            for (; line != null; line = in.readLine()) {
                JsonObject m = JsonParser.parseString(line).getAsJsonObject();
                String type = ApiServer.str(m, "type");
                if (type.equals("login")) {
                    boolean ok = api.sipLogin(ApiServer.str(m, "account"), ApiServer.str(m, "password"));
                    sip[0] = ok ? ApiServer.str(m, "account") : null;
                    send(out, "type", "login", "code", ok ? "0" : "-1");
                } else if (type.equals("call")) {
                    call(out, m, sip[0]);
                } else if (type.equals("hangup")) {
                    Long answered = answeredAt.put(ApiServer.str(m, "roomId"), -1L); // ended: the far end does nothing more
                    int seconds = answered == null || answered < 0 ? 0 : (int) ((clock.getAsLong() - answered) / 1000);
                    api.callEnded(ApiServer.str(m, "roomId"), number(ApiServer.str(m, "callee")), seconds);
                }
            }
        } catch (IOException | RuntimeException e) {
            // the app went away
        }
    }

    String roomId() {
        int n = nextRoom.incrementAndGet();
        return api.gson.toJson(ApiServer.map("errcode", "0", "errmsg", "", "confNo", String.valueOf(n), "roomID", "room-" + n,
                "uid", String.valueOf(n), "token", UUID.randomUUID().toString()));
    }

    void call(PrintWriter out, JsonObject m, String sip) {
        String room = ApiServer.str(m, "roomId").isEmpty() ? "room-" + nextRoom.incrementAndGet() : ApiServer.str(m, "roomId");
        String callee = ApiServer.str(m, "callee");
        if (sip == null || unreachable.contains(number(callee))) {
            send(out, "type", "result", "errorCode", "-1", "errorMsg", sip == null ? "Not logged in" : "The number you dialed cannot be reached");
            return;
        }
        send(out, "type", "result", "errorCode", "0", "errorMsg", "", "actionType", "", "roomId", room, "caller", sip,
                "callee", callee, "callType", ApiServer.str(m, "callType"), "isSip", ApiServer.str(m, "isSip"), "direction", "out");
        farEnd.schedule(() -> {
            if (answeredAt.containsKey(room)) return; // hung up first
            if (farEndAnswers) answeredAt.put(room, clock.getAsLong());
            send(out, "type", "event", "roomId", room, "event", farEndAnswers ? "answered" : "hangup");
        }, ANSWER_AFTER_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** The dialled number without the trunk prefix: country code and number, as the API server's rates read it. */
    static String number(String callee) {
        return callee.startsWith(PREFIX) ? callee.substring(PREFIX.length()) : callee;
    }

    static void send(PrintWriter out, String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        synchronized (out) {
            out.println(o);
        }
    }

    static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "call-gateway");
        t.setDaemon(true);
        return t;
    }
}
