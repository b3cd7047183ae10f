package standin;

import static app.util.CommonUtils.AES_IV;
import static app.util.CommonUtils.AES_KEY;
import static org.junit.Assert.assertEquals;

import app.util.CommonUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiServerTest {
    ApiServer api;

    @Before
    public void start() throws Exception {
        api = ApiServer.start(0);
    }

    @After
    public void stop() {
        api.stop();
    }

    JsonObject call(String path, JsonObject in) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(api.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        JsonObject body = new JsonObject();
        body.addProperty("sign", "");
        body.addProperty("data", CommonUtils.aesEncrypt(in.toString(), AES_KEY, AES_IV));
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String data = JsonParser.parseString(reply).getAsJsonObject().get("data").getAsString();
        return JsonParser.parseString(CommonUtils.aesDecrypt(data, AES_KEY, AES_IV)).getAsJsonObject();
    }

    JsonObject signUp() throws Exception {
        JsonObject in = new JsonObject();
        in.addProperty("platform", "android");
        in.addProperty("iso", "US");
        JsonObject account = call("signUp", in).getAsJsonObject("data");
        JsonObject creds = new JsonObject();
        for (String k : new String[]{"uuid", "sip", "password"}) creds.add(k, account.get(k));
        creds.addProperty("platform", "android");
        return creds;
    }

    int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    @Test
    public void signInChecksTheAccountMadeAtSignUp() throws Exception {
        JsonObject creds = signUp();
        JsonObject reply = call("signIn", creds);
        assertEquals(0, code(reply));
        assertEquals(100, reply.getAsJsonObject("data").get("totalPoints").getAsInt());

        creds.addProperty("password", "wrong");
        assertEquals(ApiServer.WRONG_PASSWORD, code(call("signIn", creds)));
    }

    @Test
    public void creditsMoveWithAnAwardAndABilledCall() throws Exception {
        JsonObject creds = signUp();
        JsonObject checkIn = creds.deepCopy();
        checkIn.addProperty("hour", "4");
        assertEquals(105, call("checkIn", checkIn).getAsJsonObject("data").get("totalPoints").getAsInt());
        assertEquals(ApiServer.REFUSED, code(call("checkIn", checkIn)));

        JsonObject room = creds.deepCopy();
        room.addProperty("roomId", "r1");
        call("createCdr", room);
        api.callEnded("r1", "919812345678", 61);
        JsonObject billed = call("cdr", room);
        assertEquals(1, billed.getAsJsonObject("data").get("feeStatus").getAsInt());
        assertEquals(105 - 2 * 4, billed.get("totalPoints").getAsInt());
        assertEquals(97, call("cdr", room).get("totalPoints").getAsInt());
    }
}
