/*
 * Decides from values stored through DataProcessor whether the saved token is still fresh,
 * treating it as stale from the midpoint of its lifetime.
 */
package com.obrinix.utils;

import android.content.Context;
import android.util.Log;

import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

public class TokenUtil {
    private static final String TAG = "TokenUtil";


    // Returns false once half of the token's lifetime has passed, meaning it must be refreshed.
    // On any error the stored expire time is reset and true is returned.
    public static boolean tokenIsValid(Context context){
        DataProcessor processor = new DataProcessor(context);
        long newExpiresInRelatedToHalfOfThat,expiresIn,expiresTime,currentTimeMillis;
        try {
            // Both stored values are used as milliseconds, since expiresTime is compared with
            // System.currentTimeMillis.
            expiresIn = processor.getLong("EXPIRES_IN");
            Log.d(TAG, "run: expire in is: " + expiresIn);
            expiresTime = processor.getLong("EXPIRE_TIME_TOKEN");

            Log.d(TAG, "run: expire time is: " + expiresTime + " " + PersianDateHelper.convertPersianDateToStringDateAndTime(new PersianDate(expiresTime)));

            currentTimeMillis = System.currentTimeMillis();

            Log.d(TAG, "run: current time is: " + currentTimeMillis + " " + PersianDateHelper.convertPersianDateToStringDateAndTime(new PersianDate(currentTimeMillis)));

            // With expiresIn 3,600,000 and expiresTime T, the threshold is T minus 1,800,000, so
            // the token counts as valid only until 30 minutes before expiry.
            newExpiresInRelatedToHalfOfThat = expiresTime - expiresIn/2;

            if (newExpiresInRelatedToHalfOfThat < currentTimeMillis) {
                Log.d(TAG, "run: token must refresh: " + (newExpiresInRelatedToHalfOfThat < currentTimeMillis));
                return false;
            }

            // Used only for the log; current time plus this value equals the threshold.
            long timeToLiveOfToken = newExpiresInRelatedToHalfOfThat - currentTimeMillis;
            Log.d(TAG, "run: token must invalid in : " + PersianDateHelper.convertPersianDateToStringDateAndTime(new PersianDate(System.currentTimeMillis() + timeToLiveOfToken)));
        }catch (Exception ex){
            Log.e(TAG, "tokenIsValid Exception: " + ex.getMessage());
            // With the expire time reset to 0, a later call that reads it finds the threshold in
            // the past and reports that a refresh is needed.
            processor.setLong("EXPIRE_TIME_TOKEN" , 0);
            return true;
        }
        Log.d(TAG, "run: token is valid: ");
        return true;
    }
}
