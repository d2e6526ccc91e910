/*
 * Wraps key-value storage for the app. Int, long, float and string values go through the Hawk
 * library, while booleans go to the default shared preferences. Because the two stores are
 * separate, each value must be read with the getter that matches its setter.
 */
package com.obrinix.utils;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.orhanobut.hawk.Hawk;
import com.obrinix.config.Constants;

public class DataProcessor {
    public Context context;

    public DataProcessor(Context context) {
        this.context = context;
        Hawk.init(context).build();
    }

    /**
     * Null keys are ignored rather than stored; each Hawk setter and getter builds Hawk again
     * before using it.
     */
    public void setInt(String key, int value) {
        if (key == null)
            return;
        Hawk.init(context).build();
        Hawk.put(key, value);
    }

    public int getInt(String key) {
        Hawk.init(context).build();
        return Hawk.get(key, 0);
    }


    public int getInt(String key, int valDef) {
        Hawk.init(context).build();
        return Hawk.get(key, valDef);
    }


    public void setLong(String key, long value) {
        if (key == null)
            return;
        Hawk.init(context).build();
        Hawk.put(key, value);
    }

    /**
     * The stored value is read as text and parsed, so a value saved with setInt still reads as a
     * long; any read or parse error gives 0.
     */
    public long getLong(String key) {
        try {
            Hawk.init(context).build();
            return Long.parseLong("" + String.valueOf(Hawk.get(key, 0)));
        } catch (Exception ex) {
            return 0;
        }

    }


    public void setFloat(String key, float value) {
        if (key == null)
            return;
        Hawk.init(context).build();
        Hawk.put(key, value);
    }

    public float getFloat(String key) {
        Hawk.init(context).build();
        return Hawk.get(key, 0f);
    }


    /**
     * A null value is dropped, so a string stored earlier under the key is kept, not cleared.
     */
    public void setStr(String key, String value) {
        if (key == null || value == null)
            return;
        Hawk.init(context).build();
        Hawk.put(key, value);
    }

    /**
     * Returns Constants.DataNotFound for a missing key or a read error.
     */
    public String getStr(String key) {
        try {
            Hawk.init(context).build();
            return Hawk.get(key, Constants.DataNotFound);
        } catch (Exception ex) {
            return Constants.DataNotFound;
        }

    }

    public void setBool(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Keys that were never set read as false.
     */
    public boolean getBool(String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

}
