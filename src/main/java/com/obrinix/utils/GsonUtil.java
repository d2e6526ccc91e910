package com.obrinix.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Reads hub payloads. A payload arrives as JSON text, sometimes as a JSON string that itself holds
 * the JSON text.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    /** Parses JSON text into a JSON tree, unwrapping a JSON string that holds JSON. */
    public static JsonElement toObject(String json) {
        JsonElement element = JsonParser.parseString(json);
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String inner = element.getAsString().trim();
            if (inner.startsWith("{") || inner.startsWith("["))
                return JsonParser.parseString(inner);
        }
        return element;
    }

    public static <T> T fromJson(JsonElement json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
