/*
 * Decodes the payload of a dot-separated JWT into a JwtBody with Gson, logging the decoded header
 * and payload at debug level.
 */
package com.obrinix.utils;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrinix.model.JwtBody;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class JWTUtils {
    public static JwtBody decoded(String JWTEncoded) {
        try {
            String[] split = JWTEncoded.split("\\.");
            Log.d("JWT_DECODED", "Header: " + getJson(split[0]));
            Log.d("JWT_DECODED", "Body: " + getJson(split[1]));
            Gson gson = new Gson();
            Type type = new TypeToken<JwtBody>() {
            }.getType();

            // Only UnsupportedEncodingException yields null. A token without a dot, bad Base64 or
            // JSON that Gson rejects throws to the caller.
            return gson.fromJson(getJson(split[1]), type);
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    private static String getJson(String strEncoded) throws UnsupportedEncodingException {
        // URL_SAFE decodes the '-' and '_' alphabet used by JWT segments.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }


}
