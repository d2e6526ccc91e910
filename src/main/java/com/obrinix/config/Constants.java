/*
 * Central holder of app-wide static settings: feature switches, string names, timing intervals,
 * public storage paths and message-broker connection values. Some fields are final. The others are
 * plain static fields that any code can reassign at runtime. The storage paths are computed once,
 * when the class first loads.
 */
package com.obrinix.config;

import android.os.Environment;

public class Constants {

    public static final boolean IsAuthLogin = false; //auth server
    public static final boolean FeatureAccessIsDisable = false;


    public static String AppOs="Android";
    public static final boolean MultiLanguage=false;
    public static final String TOKEN="token";
    public static final String REFRESH_TOKEN="refresh_token";
    public static final String EXPIRE_TIME_TOKEN="EXPIRE_TIME_TOKEN";
    public static final String EXPIRES_IN="EXPIRES_IN";
    public static final String IS_NIGHT="IS_NIGHT";
    public static final String VersionCode = "VersionCode";
    public static final String Language = "Language";
    public static final String PhoneNumber = "PhoneNumber";
    public static final String ClientStartKey="ClientStart";
    public static final String ReceivedMessage="ReceivedMessage";
    public static String ObriNixPath="/ObriNix/";
    public static final String FontName="iran_sans.ttf";
    /**
     * Holds U+200F, the invisible Unicode right-to-left mark, which can be put before text to set
     * its direction.
     */
    public static final String RTL="\u200F";
    /**
     * Built once when the class loads, from the ObriNixPath value at that moment. Changing
     * ObriNixPath later does not update this path. It ends in "/", so a file name can be
     * appended directly.
     */
    public static String DocumentDirectory= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath()+ObriNixPath;
    /**
     * Computed at class load in the same way as DocumentDirectory, but under the public Pictures
     * directory, and also ending in a slash.
     */
    public static String PictureDirectory= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+ObriNixPath;
    public static String INTER= "\n";
    public static final int CountDownTimer = 60000;


    public static String VotePath="voteGraphql";
    public static final String ToolbarTitle="ToolbarTitle";
    public static final String ToolbarPlanId="ToolbarPlanId";
    public static final String ToolbarIsPremium="ToolbarIsPremium";
    public static String FireBaseToken="FireBaseToken";
    public static String DataNotFound="DNF";
    /**
     * Copied from CountDownTimer at class load, so it starts at 60000 ms. It is not final, so
     * reassigning it leaves CountDownTimer unchanged.
     */
    public static int TOKEN_INTERVAL_IN_MILLIS = Constants.CountDownTimer; // 1 min
    /**
     * Worked value: 60000 × 5 = 300000 ms.
     */
    public static int MESSENGER_INTERVAL_IN_MILLIS = Constants.CountDownTimer * 5; // 5 min
    public static int LAST_PANEL_TYPE = 3;
    public static String GuideContactViewSetting="GuideContactViewSetting";
    public static String GuideContactViewEdit="GuideContactViewEdit";
    public static String GuideNeighbourListViewRefresh="GuideNeighbourListViewRefresh";
    public static String GuideResidentDashboardViewContact="GuideResidentDashboardViewContact";
    /**
     * Broker queue name, host, credentials and port are all non-final, so code can replace them at
     * runtime.
     */
    public static String RABBITMQ_QUEUE_NAME="obrinix-";
    public static String RABBITMQ_HOST= "203.0.113.10";
    public static String RABBITMQ_USERNAME= "sa";
    public static String RABBITMQ_PASSWORD = "RABBITMQ_PASSWORD_PLACEHOLDER";
    public static int RABBITMQ_PORT = 5053;



}
