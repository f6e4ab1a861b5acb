// Stand-in for the Facebook SDK's app events (not the real library; nothing is sent anywhere):
// each event's name is written to the Android log under the tag AppEventsLogger.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i("AppEventsLogger", eventName);
    }
}
