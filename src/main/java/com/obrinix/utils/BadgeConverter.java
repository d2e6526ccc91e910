/*
 * Converts a notification badge object to and from its JSON text with Gson.
 */
package com.obrinix.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrinix.model.NotificationBadge;

import java.lang.reflect.Type;

public class BadgeConverter {

    /**
     * Null input gives a badge with all seven counters at zero instead of null; any other text is
     * parsed as a single NotificationBadge.
     */
    public static NotificationBadge toList(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new NotificationBadge(0, 0, 0, 0, 0, 0, 0);
        }

        Type listType = new TypeToken<NotificationBadge>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    public static String toData(NotificationBadge badge) {
        Gson json = new Gson();
        return json.toJson(badge);
    }
}
