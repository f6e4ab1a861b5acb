/*
 * Supplies one string that identifies the device, using the context given at construction. When
 * the system has no ANDROID_ID, it falls back to a UUID kept in app-private preferences.
 */
package com.fenvelix.fish2.online;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class DeviceFactory {
    private static final String PREFS_NAME = "device";
    private static final String KEY_DEVICE_ID = "device_id";

    private final Context context;

    public DeviceFactory(Context context) {
        this.context = context;
    }

    //设备的 ANDROID_ID; 没有时用一个保存下来的 UUID
    public String getDeviceid() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID is treated the same as a missing one.
        if (androidId != null && !androidId.isEmpty()) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // This write happens only on the first fallback call. apply() saves in the background,
            // but later reads in the same process see the new value at once.
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
