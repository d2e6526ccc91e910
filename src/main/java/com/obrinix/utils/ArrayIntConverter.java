package com.obrinix.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of ints in one text column as a JSON array, e.g. [1,5,9].
 */
public class ArrayIntConverter {

    /** Null or empty text gives an empty list. */
    public static List<Integer> toList(String data) {
        if (data == null || data.trim().isEmpty())
            return new ArrayList<>();
        List<Integer> list = new Gson().fromJson(data, new TypeToken<List<Integer>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** A null list is stored as NULL. */
    public static String toData(List<Integer> list) {
        if (list == null)
            return null;
        return new Gson().toJson(list);
    }
}
