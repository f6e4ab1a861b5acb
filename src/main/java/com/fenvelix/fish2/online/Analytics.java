/*
 * Sends Facebook app events for room visits, tagged with a coarse country code, and for ad
 * rewards, chosen from a numeric type. The logger and locale are static fields filled when the
 * class loads, from AndroidApi.mainActivity and MainActivity.getInstance(). So nothing may touch
 * this class before MainActivity.onCreate has set both.
 */
package com.fenvelix.fish2.online;

import com.facebook.appevents.AppEventsLogger;

public class Analytics {
    public static AppEventsLogger logger = AppEventsLogger.newLogger(AndroidApi.mainActivity);
    public static String locale = MainActivity.getInstance().getResources().getConfiguration().locale.getCountry();
    public static String m_Ad_type = "0";
    public static String m_Lan_id = "1";
    public static String m_Ad_id = "0";


    public static void getLanId(String lanid) {
        m_Lan_id = lanid;
    }

    //房间人次统计
    public static void logFb_qxk_RoomId_UserId_LanIdEvent(String RoomId) {

        String cc;
        // Six country codes pass through unchanged and every other country becomes "ohters"; with
        // locale "VN" and RoomId "3" the event name is "RoomId_3_Country_VN".
        switch (locale) {
            case "KH":
                cc = "KH";
                break;
            case "VN":
                cc = "VN";
                break;
            case "ID":
                cc = "ID";
                break;
            case "MY":
                cc = "MY";
                break;
            case "TH":
                cc = "TH";
                break;
            case "PH":
                cc = "PH";
                break;
            default:
                cc = "ohters";
        }

        String eventName = "RoomId_" + RoomId + "_Country_" + cc;
        logger.logEvent(eventName);

    }

    public static void getAdId(String ad_type) {
        // Expects "type,id"; input without a comma throws ArrayIndexOutOfBoundsException, and a
        // non-numeric type makes the Integer.valueOf check below throw NumberFormatException.
        m_Ad_type = ad_type.split(",")[0];
        m_Ad_id = ad_type.split(",")[1];

        String eventName = null;

        switch (m_Ad_type) {
            case "0":
                eventName = "Timed_advertising";
                break;
            case "1":
                eventName = "Special_fish";
                break;
            case "2":
                eventName = "Sign_in";
                break;
            case "3":
                eventName = "achievement";
                break;
            case "4":
                eventName = "Alms";
                break;
            case "5":
                eventName = "Online_Time";
                break;
        }
        // Type 5 logs two events: for "5,12" first "Online_Time12", then "Online_Time". Types
        // outside 0 to 5 leave eventName null.
        if (Integer.valueOf(m_Ad_type) == 5) {
            logger.logEvent(eventName + m_Ad_id);
        }

        logger.logEvent(eventName);

    }


}
