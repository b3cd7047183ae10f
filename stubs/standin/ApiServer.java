/*
 * Stands in for the app's API server (the endpoints of CommonApis): a small working HTTP server on loopback.
 * Envelope: POST {"sign":..,"data":AES(json)} in, {"data":AES({"code","msg","data"})} out, AES as CommonUtils does it.
 * State (accounts, credits, check-ins, wheel, invites, distribution pool, CDRs) is kept in memory; rates come from
 * rates.json, the rest of the server's settings from server.json (stubs/standin/).
 */
package standin;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ApiServer {
    public static final int NO_ACCOUNT = -10002, WRONG_PASSWORD = -10003, REFUSED = -20001;

    static class Account {
        String uuid, sip, password, inviteCode, fromInviteCode, inviter, phone = "", iso, deviceId, fcmToken;
        int totalPoints, inviteCount, invitePoints, isDisplayNumber;
        boolean rated, phoneAwarded;
        Map<String, Integer> today = new HashMap<>();      // "yyyy-MM-dd|what" -> count, today's keys only
        List<Map<String, Object>> invites = new ArrayList<>(); // accounts made with my invite code
        Map<String, int[]> friends = new LinkedHashMap<>();   // invitee sip -> {pool not drawn, pool all time}
        List<Map<String, Object>> poolEvents = new ArrayList<>(); // what invitees earned for me, for the marquee
        List<Integer> repliesSeen = new ArrayList<>();
    }

    static class Cdr {
        String roomId, uuid, phone;
        int billsec, fee, feeStatus;
        boolean ended;
    }

    static class State {
        Map<String, Account> accounts = new LinkedHashMap<>();
        Map<String, Cdr> cdrs = new HashMap<>();
        int nextSip = 80000001;
    }

    interface Handler { Object handle(Account a, JsonObject in); }

    final Gson gson = new Gson();
    final Random random = new Random();
    final Map<String, Handler> handlers = new HashMap<>();
    public final JsonObject conf;
    final List<JsonObject> rates = new ArrayList<>();
    final HttpServer http;
    final State st = new State();

    /** Data from stubs/standin under the working directory. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, new File("stubs/standin"));
    }

    ApiServer(int port, File dataDir) throws IOException {
        conf = JsonParser.parseString(read(new File(dataDir, "server.json"))).getAsJsonObject();
        JsonParser.parseString(read(new File(dataDir, "rates.json"))).getAsJsonArray().forEach(e -> rates.add(e.getAsJsonObject()));
        rates.sort(Comparator.comparingInt(r -> r.get("rate").getAsInt()));
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::serve);
        http.start();
    }

    /** The app's Retrofit base URL: paths like "signIn" resolve to it. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Called by the call gateway when a call in this room ends: the next cdr request bills it. */
    public synchronized void callEnded(String roomId, String phone, int seconds) {
        Cdr c = st.cdrs.computeIfAbsent(roomId, k -> new Cdr());
        c.roomId = roomId;
        c.phone = phone;
        c.billsec = seconds;
        c.ended = true;
    }

    /** For the call gateway's login: is this a known sip account with this password? */
    public synchronized boolean sipLogin(String sip, String password) {
        return st.accounts.values().stream().anyMatch(a -> a.sip.equals(sip) && a.password.equals(password));
    }

    void routes() {
        handlers.put("signUp", (a, in) -> signUp(in));
        handlers.put("checkNewVersion", (a, in) -> map("hasNewVersion",
                compareVersions(str(in, "version"), conf.get("version").getAsString()) < 0));
        handlers.put("signIn", (a, in) -> login(a));
        handlers.put("getAdParams", (a, in) -> conf.get("ads"));
        handlers.put("updateFcmToken", (a, in) -> { a.fcmToken = str(in, "fcmToken"); return null; });
        handlers.put("getNotice", (a, in) -> {
            long last = str(in, "lastTime").isEmpty() ? 0 : Long.parseLong(str(in, "lastTime"));
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement n : conf.getAsJsonArray("notices")) {
                long time = n.getAsJsonObject().get("time").getAsLong();
                if (time > last) list.add(n);
                last = Math.max(last, time);
            }
            return map("lastTime", String.valueOf(last), "noticeList", list);
        });
        handlers.put("getFeedackReply", (a, in) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement r : conf.getAsJsonArray("replies")) {
                int id = r.getAsJsonObject().get("id").getAsInt();
                if (!a.repliesSeen.contains(id)) { a.repliesSeen.add(id); list.add(r); }
            }
            return list;
        });
        handlers.put("getCallRate", (a, in) -> {
            JsonObject r = rateOf(str(in, "phone"));
            return r == null ? fail(REFUSED, "destination not supported") : map("rate", r.get("rate").getAsInt());
        });
        handlers.put("getTopRates", (a, in) -> rateRows(null));
        handlers.put("getRatesByIso", (a, in) -> rateRows(str(in, "iso")));
        handlers.put("checkIn", (a, in) -> {
            JsonElement pts = conf.getAsJsonObject("settings").getAsJsonObject("checkInPointsV2").get(str(in, "hour"));
            if (pts == null) return fail(REFUSED, "no such check-in time");
            if (bump(a, "checkIn" + str(in, "hour")) > 1) return fail(REFUSED, "already checked in");
            return points(a, award(a, pts.getAsInt()));
        });
        handlers.put("playWheel", (a, in) -> {
            int max = conf.getAsJsonObject("settings").get("maxDailyWheels").getAsInt();
            if (a.today.getOrDefault(today() + "wheel", 0) >= max) return fail(REFUSED, "no more spins today");
            int spins = bump(a, "wheel");
            JsonElement[] wheel = gson.fromJson(conf.get("wheel"), JsonElement[].class);
            Map<String, Object> res = points(a, award(a, wheel[random.nextInt(wheel.length)].getAsInt()));
            res.put("todayWheels", spins);
            return res;
        });
        handlers.put("extraBonus", (a, in) -> {
            JsonElement pts = conf.getAsJsonObject("extraBonus").get(str(in, "type"));
            if (pts == null) return fail(REFUSED, "no such bonus");
            if (bump(a, "extra" + str(in, "type")) > 1) return fail(REFUSED, "bonus already taken today");
            return points(a, award(a, pts.getAsInt()));
        });
        handlers.put("goToRate", (a, in) -> {
            if (a.rated) return fail(REFUSED, "already rewarded");
            a.rated = true;
            return points(a, award(a, conf.get("ratePoints").getAsInt()));
        });
        handlers.put("setPhone", (a, in) -> {
            if (str(in, "phone").isEmpty()) return fail(REFUSED, "no phone number");
            a.phone = str(in, "phone");
            int pts = a.phoneAwarded ? 0 : award(a, conf.get("bindPhonePoints").getAsInt());
            a.phoneAwarded = true;
            return points(a, pts);
        });
        handlers.put("setDisplayPhoneNumber", (a, in) -> {
            a.isDisplayNumber = "1".equals(str(in, "isDisplayNumber")) ? 1 : 0;
            return String.valueOf(a.isDisplayNumber); // the app reads this reply as a ResponseBean: data is text
        });
        handlers.put("getDistributionPlanRate", (a, in) -> conf.get("distributionLevels"));
        handlers.put("getDistributionPlanData", (a, in) -> {
            List<Map<String, Object>> all = new ArrayList<>();
            int pool = 0;
            for (Map.Entry<String, int[]> f : a.friends.entrySet()) {
                all.add(map("friendSip", f.getKey(), "poolPoints", f.getValue()[0], "totalPoolPoints", f.getValue()[1]));
                pool += f.getValue()[0];
            }
            int size = Integer.parseInt(str(in, "pageSize")), from = size * Integer.parseInt(str(in, "pageNumber"));
            List<Map<String, Object>> page = size == 0 ? all : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
            return map("totalPoolPoints", pool, "pageData", map("lastPage", size == 0 || from + size >= all.size(), "list", page));
        });
        handlers.put("drawPoints", (a, in) -> {
            int drawn = 0;
            for (int[] f : a.friends.values()) { drawn += f[0]; f[0] = 0; }
            a.totalPoints += drawn;
            Map<String, Object> res = points(a, drawn);
            res.put("drawPoints", drawn);
            return res;
        });
        handlers.put("getMarquee", (a, in) -> {
            long since = str(in, "returnTime").isEmpty() ? 0 : Long.parseLong(str(in, "returnTime"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : a.poolEvents)
                if (((Number) e.get("time")).longValue() > since) list.add(map("friendSip", e.get("friendSip"), "points", e.get("points")));
            return map("returnTime", String.valueOf(System.currentTimeMillis()), "list", list);
        });
        handlers.put("getMyInvite", (a, in) -> a.invites);
        handlers.put("getInviteRank", (a, in) -> {
            List<Account> all = new ArrayList<>(st.accounts.values());
            all.sort(Comparator.comparingInt((Account x) -> -x.inviteCount).thenComparingInt(x -> -x.invitePoints));
            List<Map<String, Object>> rank = new ArrayList<>();
            for (int i = 0; i < all.size() && i < 10 && all.get(i).inviteCount > 0; i++) rank.add(rankRow(all.get(i), i + 1));
            rank.add(rankRow(a, all.indexOf(a) + 1));
            return rank;
        });
        handlers.put("getInviteRecommend", (a, in) -> conf.get("recommend"));
        handlers.put("createCdr", (a, in) -> {
            Cdr c = st.cdrs.computeIfAbsent(str(in, "roomId"), k -> new Cdr());
            c.roomId = str(in, "roomId");
            c.uuid = a.uuid;
            return null;
        });
        handlers.put("cdr", (a, in) -> {
            Cdr c = st.cdrs.get(str(in, "roomId"));
            if (c == null || !a.uuid.equals(c.uuid)) return fail(REFUSED, "no such call");
            if (c.ended && c.feeStatus == 0) {
                JsonObject r = rateOf(c.phone);
                c.fee = (c.billsec + 59) / 60 * (r == null ? 0 : r.get("rate").getAsInt());
                a.totalPoints = Math.max(0, a.totalPoints - c.fee);
                c.feeStatus = 1;
            }
            JsonObject res = reply(0, "ok", c);
            res.addProperty("totalPoints", a.totalPoints);
            return res;
        });
    }

    void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Handler h = handlers.get(name);
        if (h == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        JsonObject res;
        synchronized (this) {
            try {
                JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject in = JsonParser.parseString(CommonUtils.aesDecrypt(str(body, "data"), CommonUtils.AES_KEY, CommonUtils.AES_IV)).getAsJsonObject();
                Account a = st.accounts.get(str(in, "uuid"));
                Object data;
                if (name.equals("signUp") || name.equals("checkNewVersion")) data = h.handle(null, in);
                else if (a == null || !a.sip.equals(str(in, "sip"))) data = fail(NO_ACCOUNT, "no such account");
                else if (!a.password.equals(str(in, "password"))) data = fail(WRONG_PASSWORD, "wrong password");
                else data = h.handle(a, in);
                // a handler's own reply (a refusal, or cdr's extra field) carries its code; any other result is the data
                res = data instanceof JsonObject && ((JsonObject) data).has("code") ? (JsonObject) data : reply(0, "ok", data);
            } catch (RuntimeException e) {
                res = fail(-1, "bad request");
            }
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("data", CommonUtils.aesEncrypt(res.toString(), CommonUtils.AES_KEY, CommonUtils.AES_IV));
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    Object signUp(JsonObject in) {
        Account a = new Account();
        a.uuid = UUID.randomUUID().toString();
        int n = st.nextSip++;
        a.sip = String.valueOf(n);
        a.password = UUID.randomUUID().toString().substring(0, 8);
        a.inviteCode = Integer.toString(n, 36).toUpperCase();
        a.iso = str(in, "iso");
        a.deviceId = str(in, "deviceId");
        a.fromInviteCode = str(in, "fromInviteCode");
        a.totalPoints = conf.get("startCredits").getAsInt();
        for (Account inviter : st.accounts.values()) {
            if (!a.fromInviteCode.isEmpty() && inviter.inviteCode.equalsIgnoreCase(a.fromInviteCode)) {
                a.inviter = inviter.uuid;
                int pts = award(inviter, conf.get("invitePoints").getAsInt());
                inviter.inviteCount++;
                inviter.invitePoints += pts;
                inviter.invites.add(map("sip", a.sip, "points", pts,
                        "inviteTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            }
        }
        st.accounts.put(a.uuid, a);
        return login(a);
    }

    JsonObject login(Account a) {
        JsonObject o = conf.getAsJsonObject("settings").deepCopy();
        Map<String, Object> own = map("uuid", a.uuid, "sip", a.sip, "password", a.password, "phone", a.phone,
                "inviteCode", a.inviteCode, "fromInviteCode", a.fromInviteCode, "iso", a.iso, "totalPoints", a.totalPoints,
                "inviteCount", a.inviteCount, "invitePoints", a.invitePoints, "isDisplayNumber", a.isDisplayNumber,
                "dailyWheels", a.today.getOrDefault(today() + "wheel", 0));
        gson.toJsonTree(own).getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** Credits an award; the inviter's distribution pool gets its level's share of it. */
    int award(Account a, int pts) {
        a.totalPoints += pts;
        Account inviter = a.inviter == null ? null : st.accounts.get(a.inviter);
        if (inviter == null) return pts;
        float rate = 0;
        for (JsonElement level : conf.getAsJsonArray("distributionLevels"))
            if (inviter.inviteCount >= level.getAsJsonObject().get("count").getAsInt()) rate = level.getAsJsonObject().get("rate").getAsFloat();
        int share = (int) (pts * rate);
        if (share > 0) {
            int[] f = inviter.friends.computeIfAbsent(a.sip, k -> new int[2]);
            f[0] += share;
            f[1] += share;
            inviter.poolEvents.add(map("friendSip", a.sip, "points", share, "time", System.currentTimeMillis()));
        }
        return pts;
    }

    Map<String, Object> points(Account a, int pts) {
        return map("points", pts, "totalPoints", a.totalPoints);
    }

    /** Counts one more of this today, forgetting earlier days' counts. */
    int bump(Account a, String what) {
        a.today.keySet().removeIf(k -> !k.startsWith(today()));
        return a.today.merge(today() + what, 1, Integer::sum);
    }

    static String today() {
        return LocalDate.now() + "|";
    }

    JsonObject rateOf(String phone) {
        String digits = phone.replaceAll("\\D", "");
        JsonObject best = null;
        for (JsonObject r : rates)
            if (digits.startsWith(r.get("code").getAsString()) && (best == null || r.get("code").getAsString().length() > best.get("code").getAsString().length())) best = r;
        return best;
    }

    List<List<String>> rateRows(String iso) {
        List<List<String>> rows = new ArrayList<>();
        for (JsonObject r : rates)
            if (iso == null || r.get("iso").getAsString().equalsIgnoreCase(iso))
                rows.add(List.of(r.get("iso").getAsString(), r.get("rate").getAsInt() + " credits/min", "", r.get("name").getAsString()));
        return rows;
    }

    static Map<String, Object> rankRow(Account a, int rownum) {
        return map("rownum", rownum, "sip", a.sip, "inviteCount", a.inviteCount, "totalPoints", a.invitePoints);
    }

    static int compareVersions(String mine, String latest) {
        String[] x = mine.split("\\."), y = latest.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    JsonObject fail(int code, String msg) {
        return reply(code, msg, null);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
