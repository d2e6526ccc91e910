/*
 * Turns raw error text from server responses into toast messages. analyst shows one fixed message
 * literal as info; otherwise it parses the text as an ErrorModel and shows each message. The
 * generic validation message instead starts a recursive walk of the whole JSON that shows every
 * leaf value. Text that cannot be handled this way is shown as-is.
 */
package com.obrinix.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.obrinix.model.ErrorModel;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ErrorChecker {
    /**
     * Generic validation message; it is never shown itself, only used to start the field-level
     * walk and to filter leaf values.
     */
    public static String errorNotValid = "One or more validation failures have occurred.";

    /**
     * Toast failures are logged instead of being thrown.
     */
    public static void showSnackBarMessage(String message, Context context) {
        try {
            Toasts.makeTextError(context, message);
        } catch (Exception ex) {
            Log.d("TAG", "showSnackBarMessage: " + ex.getMessage());
        }
    }


    public void analyst(String rawError, Context context) {
        try {
            // A null rawError throws here and is caught below, where it shows nothing.
            if (rawError.equals("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\n\u0645\u0627 \u0639\u0630\u0631\u062e\u0648\u0627\u0647\u06cc \u0645\u06cc \u06a9\u0646\u06cc\u0645 \u0648 \u062f\u0631 \u062d\u0627\u0644 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0647\u0633\u062a\u06cc\u0645\n\u0644\u0637\u0641\u0627\u064b \u0628\u0639\u062f\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f")) {
                Toasts.makeTextInfo(context, rawError);
                return;
            }
            // Text that is not JSON, or that has no message list, throws and falls through to
            // showing the raw text.
            ErrorModel error = new Gson().fromJson(rawError, ErrorModel.class);
            for (String msg : error.getMessage()) {
                // For the validation message, the whole raw error is walked to find field
                // messages.
                if (msg.equals(errorNotValid))
                    parseDynamicJson(new JSONObject(rawError), context);
                else
                    Toasts.makeTextError(context, msg);


            }
        } catch (Exception ex) {
            // Null or empty text gives no toast.
            if (rawError != null && !rawError.isEmpty()) {
                Toasts.makeTextError(context, rawError);
            }
        }
    }

    /**
     * Depth-first walk in which arrays and nested objects recurse and other values are shown
     * without characters such as ; / : quotes and &, skipping those that contain the validation
     * message. Example: for {"errors":{"Name":["Required"]}}, getJSONObject fails on the string
     * element and the catch shows [Required].
     */
    public void parseDynamicJson(JSONObject jObject, Context context) {
        if (jObject != null)
            for (Iterator<String> iterator = jObject.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                try {
                    if (jObject.get(key) instanceof JSONArray) {
                        JSONArray jsonArray = jObject.getJSONArray(key);
                        for (int i = 0, size = jsonArray.length(); i < size; i++) {
                            JSONObject objectInArray = jsonArray.getJSONObject(i);
                            parseDynamicJson(objectInArray, context);
                        }
                    } else if (jObject.get(key) instanceof JSONObject) {
                        JSONObject value = jObject.getJSONObject(key);
                        parseDynamicJson(value, context);
                    } else {
                        if (!jObject.getString(key).contains(errorNotValid))
                            Toasts.makeTextError(context, jObject.getString(key).replaceAll("[;\\\\/:*?\\\"<>|&']", ""));

                    }
                } catch (Throwable e) {
                    try {
                        if (!jObject.getString(key).contains(errorNotValid))
                            Toasts.makeTextError(context, jObject.getString(key).replaceAll("[;\\\\/:*?\\\"<>|&']", ""));
                    } catch (Exception exception) {

                    }
                    e.printStackTrace();
                }
            }
    }

    /**
     * Keeps only ASCII letters and spaces; for example, "a1 b-2C" becomes "a bC".
     */
    public static String getOnlyStrings(String s) {
        Pattern pattern = Pattern.compile("[^a-z A-Z]");
        Matcher matcher = pattern.matcher(s);
        return matcher.replaceAll("");
    }

}
