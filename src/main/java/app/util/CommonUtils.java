/*
 * Static helpers used across the app. The AES pair builds a fresh CBC cipher through aes() from
 * the UTF-8 bytes of key and IV. The code.json lookups read and parse the whole asset on every
 * call, and httpGet and readAssetFile share read(), which drains a stream as UTF-8 and closes it.
 * Failures become null, "" or an empty list instead of exceptions.
 */
package app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimevo.wificalling.appData.model.bean.CodeBean;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/* Shared helpers: AES of the server's "data" field, JSON, dates, the country table of code.json. */
public class CommonUtils {
    public static final String AES_KEY = "YOUR_AES_KEY_16B";
    public static final String AES_IV = "YOUR_AES_IV_16BY";

    private static final Gson GSON = new Gson();

    /** AES/CBC/PKCS5Padding of the UTF-8 text, as Base64; null when it fails. */
    public static String aesEncrypt(String data, String key, String iv) {
        try {
            // A null input or key throws inside the try and returns null, as does a key that is
            // not 16, 24 or 32 bytes long.
            byte[] out = aes(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reverse of aesEncrypt; null when the text is not valid ciphertext for this key. */
    public static String aesDecrypt(String data, String key, String iv) {
        try {
            // Bad Base64, a wrong key or IV and bad padding all become null, so callers must
            // null-check before parsing.
            byte[] out = aes(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.getDecoder().decode(data));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher aes(int mode, String key, String iv) throws Exception {
        // A new Cipher per call, because a Cipher carries state and cannot be shared between
        // threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** The day of the time, "yyyy-MM-dd", so two times compare equal on the same day. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /** Epoch seconds of the last second of today. */
    public static int getEndOfDayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // Milliseconds are kept but the division below drops them, giving 23:59:59 today in the
        // device's time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /** A call time in milliseconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String formatDuration(long millis) {
        // Sub-second remainders are dropped: 59999 ms gives "00:59", while 3725000 ms is 3725 s
        // and shows as "01:02:05".
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String optStringOrDefault(JSONObject json, String key, String def) {
        // isNull is true for a missing key and for JSON null, so both give def; otherwise
        // optString returns the value as text, e.g. the number 5 as "5".
        return json.isNull(key) ? def : json.optString(key, def);
    }

    /** GET url?query; the body, or null when the request fails. */
    public static String httpGet(String url, String query) {
        HttpURLConnection connection = null;
        try {
            // The query is appended as given, so it must already be URL-encoded; an empty one
            // still adds the "?".
            connection = (HttpURLConnection) new URL(url + "?" + query).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            // Any status but 200, including 204, returns null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            return read(connection.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The asset's text, or "" when it cannot be read. */
    public static String readAssetFile(Context context, String name) {
        try {
            return read(context.getAssets().open(name));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String read(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded only once the stream is drained, so a multi-byte character split
            // across two 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        } finally {
            // Closes the stream even when reading fails, while the exception still reaches the
            // caller.
            in.close();
        }
    }

    /** code.json is a JSON array of CodeBean objects; empty when the text is not. */
    public static List<CodeBean> parseCodeList(String json) {
        try {
            // Gson returns null for empty text, which falls through to the empty list; malformed
            // JSON throws and ends the same way.
            List<CodeBean> list = GSON.fromJson(json, new TypeToken<List<CodeBean>>() {}.getType());
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /** The entry of code.json for a dialling code, with or without "+"; null when there is none. */
    private static CodeBean findByCode(String code, Context context) {
        if (code == null) {
            return null;
        }
        // Plus signs are stripped on both sides, so "+33" and "33" find the same entry. Entries
        // without a code are skipped, and the first match in file order wins.
        String digits = code.replace("+", "");
        for (CodeBean bean : parseCodeList(readAssetFile(context, "code.json"))) {
            if (bean.getCountryCode() != null && bean.getCountryCode().replace("+", "").equals(digits)) {
                return bean;
            }
        }
        return null;
    }

    public static boolean isCountryCodeSupported(String code, Context context) {
        return findByCode(code, context) != null;
    }

    public static String getCountryIsoByCode(String code, Context context) {
        CodeBean bean = findByCode(code, context);
        return bean == null ? "" : bean.getIso();
    }

    public static String getCountryNameByIso(String iso, Context context) {
        for (CodeBean bean : parseCodeList(readAssetFile(context, "code.json"))) {
            // Case is ignored, and a null iso matches nothing, giving "".
            if (bean.getIso() != null && bean.getIso().equalsIgnoreCase(iso)) {
                return bean.getCountry_us();
            }
        }
        return "";
    }
}
