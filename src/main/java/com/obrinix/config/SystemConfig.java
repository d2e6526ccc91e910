/*
 * Holds mutable static settings: screen height and width, a profile aspect ratio, strings that
 * hold their own names, and a pair of default coordinates.
 */
package com.obrinix.config;

public class SystemConfig {
    /**
     * Both start at 0 and keep that value until some code assigns them.
     */
    public static int HEIGHT=0;
    public static int WIDTH=0;
    public static final double ASPECT_RATIO_PROFILE=.2;
    public static String SETTING_HINT="SETTING_HINT";
    public static String BILL_HINT="BILL_HINT";
    public static String BILL_HINT2="BILL_HINT2";
    public static String NEWS_HINT="NEWS_HINT";
    public static String NEWS_HINT2="NEWS_HINT2";
    public static String POLL_HINT="POLL_HINT";
    public static String POLL_HINT2="POLL_HINT2";
    public static String INFO_HINT="INFO_HINT";
    public static String PHONE_NUMBER_HINT="PHONE_NUMBER_HINT";
    public static String GROUP_DEPT_HINT="GROUP_DEPT_HINT";
    public static String APARTMENT_NAME="APARTMENT_NAME";
    public static String OPENNING_CASH="OPENNING_CASH";
    public static String USAGE_NAME="USAGE_NAME";
    public static String SCALE_NAME="SCALE_NAME";
    public static String REPORT_DATE_RANGE_TYPE="REPORT_DATE_RANGE_TYPE";


    /**
     * Default position in decimal degrees. It is not final, so it can be replaced at runtime.
     */
    public static double LATITUDE = 35.6892;
    public static double LONGITUDE = 51.389;
}
