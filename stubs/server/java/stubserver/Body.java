package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in (see StubServer). A request body read as the app sends it: JSON, a url-encoded form, or multipart parts (text
 * parts become fields, parts with a file name become files).
 */
final class Body {
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** The fields of the body (an empty object when it has none or is not an object). */
    final JsonObject fields = new JsonObject();
    /** The body when it is a JSON array, else null. */
    JsonArray array;
    final List<Part> files = new ArrayList<>();
    /** The body as text, for the request log; multipart as a JSON object of its fields and files. */
    String text = "";

    static Body parse(String contentType, byte[] raw) {
        Body b = new Body();
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            b.multipart(contentType, raw);
            JsonObject log = b.fields.deepCopy();
            JsonArray list = new JsonArray();
            for (Part p : b.files) {
                JsonObject f = new JsonObject();
                f.addProperty("part", p.name);
                f.addProperty("fileName", p.fileName);
                f.addProperty("contentType", p.contentType);
                f.addProperty("size", p.data.length);
                list.add(f);
            }
            if (list.size() > 0) log.add("@files", list);
            b.text = log.toString();
            return b;
        }
        b.text = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : b.text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                b.fields.addProperty(urlDecode(eq < 0 ? pair : pair.substring(0, eq)),
                        eq < 0 ? "" : urlDecode(pair.substring(eq + 1)));
            }
            return b;
        }
        if (!b.text.trim().isEmpty()) {
            JsonElement json = json(b.text);
            if (json != null && json.isJsonObject()) {
                for (java.util.Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    b.fields.add(e.getKey(), e.getValue());
                }
            } else if (json != null && json.isJsonArray()) {
                b.array = json.getAsJsonArray();
            }
        }
        return b;
    }

    private void multipart(String contentType, byte[] raw) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = unquote(p.substring(9));
        }
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delimiter, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(raw, headerEnd + 4, data, 0, data.length);
            part(headers, data);
            pos = next;
        }
    }

    private void part(String headers, byte[] data) {
        String name = null, fileName = null, type = "application/octet-stream";
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                for (String p : line.substring(line.indexOf(':') + 1).split(";")) {
                    p = p.trim();
                    if (p.toLowerCase(Locale.ROOT).startsWith("name=")) name = unquote(p.substring(5));
                    else if (p.toLowerCase(Locale.ROOT).startsWith("filename=")) fileName = unquote(p.substring(9));
                }
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (fileName != null) {
            files.add(new Part(name, fileName, type, data));
            return;
        }
        if (name == null) return;
        String value = new String(data, StandardCharsets.UTF_8);
        JsonElement json = type.toLowerCase(Locale.ROOT).contains("json") ? json(value) : null;
        if (json != null) fields.add(name, json);
        else fields.addProperty(name, value);
    }

    private static JsonElement json(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String unquote(String s) {
        s = s.trim();
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
