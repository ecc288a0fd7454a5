// Stand-in for the app's backend server, for this project's runs and tests.
// Lenient JSON reading (unknown keys ignored, numbers and strings accepted either way) and envelope builders.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private Json() {
    }

    /** Parses a request body; an empty, broken or non-object body reads as an empty object. */
    static JsonObject parseObject(String body) {
        try {
            JsonElement e = JsonParser.parseString(body == null ? "" : body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    /** The value as text, or null when the key is missing, null or not a primitive. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : null;
    }

    /** The value as a whole number (JSON number or numeric string), or null. */
    static Long num(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException ex) {
            try {
                double d = Double.parseDouble(s);
                return d == Math.rint(d) ? (long) d : null;
            } catch (NumberFormatException ex2) {
                return null;
            }
        }
    }

    static int intOr(JsonObject o, String key, int def) {
        Long v = num(o, key);
        return v == null ? def : v.intValue();
    }

    static String strOr(JsonObject o, String key, String def) {
        String v = str(o, key);
        return v == null ? def : v;
    }

    /** BasePojo: {code, msg}. */
    static JsonObject base(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Model&lt;T&gt;: {code, msg, data}. */
    static JsonObject model(int code, String msg, JsonElement data) {
        JsonObject o = base(code, msg);
        o.add("data", data);
        return o;
    }
}
