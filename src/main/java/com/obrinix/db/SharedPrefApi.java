package com.obrinix.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps whole objects as JSON, one key each, in the app's default preferences file (the one
 * PreferenceManager.getDefaultSharedPreferences opens).
 */
public class SharedPrefApi {

    private final SharedPreferences preferences;

    private final Gson gson;

    public SharedPrefApi(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.gson = gson;
    }

    /**
     * A null object removes the key.
     */
    public void putObject(String key, Object object) {
        if (object == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(object)).apply();
        }
    }

    /**
     * Null when the key was never stored.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
