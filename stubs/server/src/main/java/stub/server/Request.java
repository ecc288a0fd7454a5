// Stand-in for the app's backend server, for this project's runs and tests.
// One call to the stand-in: its path, the token header and the body (a JSON object, a JSON array or multipart bytes).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

record Request(String path, String token, byte[] body, String contentType, Map<String, String> query) {

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as an object; an empty, broken or non-object body reads as an empty object. */
    JsonObject json() {
        return Json.parseObject(text());
    }

    /** The body as an array (the app sends a few lists as the whole body); anything else reads as an empty array. */
    JsonArray array() {
        try {
            JsonElement e = JsonParser.parseString(text());
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException ex) {
            return new JsonArray();
        }
    }

    /** The last path segment after prefix, or null when the path doesn't have that shape. */
    String tail(String prefix) {
        if (!path.startsWith(prefix)) {
            return null;
        }
        String rest = path.substring(prefix.length());
        return rest.isEmpty() || rest.contains("/") ? null : rest;
    }

    /** The part of a multipart/form-data body with the given name: [file name, bytes], or null. */
    Object[] part(String name) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String sep = new String(delimiter, StandardCharsets.ISO_8859_1);
        for (String piece : raw.split(java.util.regex.Pattern.quote(sep))) {
            int headEnd = piece.indexOf("\r\n\r\n");
            if (headEnd < 0 || !piece.substring(0, headEnd).contains("name=\"" + name + "\"")) {
                continue;
            }
            String head = piece.substring(0, headEnd);
            int f = head.indexOf("filename=\"");
            String fileName = f < 0 ? name : head.substring(f + 10, head.indexOf('"', f + 10));
            String content = piece.substring(headEnd + 4, piece.endsWith("\r\n") ? piece.length() - 2 : piece.length());
            return new Object[] {fileName, content.getBytes(StandardCharsets.ISO_8859_1)};
        }
        return null;
    }
}
