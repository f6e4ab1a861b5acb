/*
 * Tests the game's string queries. Each one calls AndroidApi.CppToJavaGetStr with a query number
 * and checks the returned text. The queries cover network kind, clipboard, version, order offset,
 * language, package name and device id, and an unknown number gives an empty string.
 */
package com.fenvelix.fish2.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;

/** The game's queries, through AndroidApi.CppToJavaGetStr in the started app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadow.class)
public class QueriesTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = GameShadow.startApp();
    }

    @Test
    public void networkStatusFollowsTheActiveNetwork() {
        // Robolectric's initial active network is mobile, reported as 3G/GPRS.
        assertEquals("3G/GPRS", AndroidApi.CppToJavaGetStr(5240, ""));
        GameShadow.useNetwork(activity, ConnectivityManager.TYPE_WIFI);
        assertEquals("WIFI", AndroidApi.CppToJavaGetStr(5240, ""));
        GameShadow.useNetwork(activity, null);
        assertEquals("NO NETWORK", AndroidApi.CppToJavaGetStr(5240, ""));
    }

    @Test
    public void pasteGivesTheClipboardText() {
        // An empty clipboard reads as an empty string, not null.
        assertEquals("", AndroidApi.CppToJavaGetStr(5241, ""));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "ROOM-42"));
        assertEquals("ROOM-42", AndroidApi.CppToJavaGetStr(5241, ""));
    }

    @Test
    public void versionIsPayTypeAndVersionName() {
        // 8111.0 is the 811 prefix that also starts the offset and device id, followed by the
        // version name 1.0.
        assertEquals("8111.0", AndroidApi.CppToJavaGetStr(5242, ""));
    }

    @Test
    public void orderOffsetIsPayTypeTimeAndRandom() {
        // the app's clock in its host is Robolectric's
        String time = String.valueOf(ShadowSystem.currentTimeMillis());
        // At time T the answer is "811" + T + a random suffix of one to three characters, which
        // the two length bounds check.
        String offset = AndroidApi.CppToJavaGetStr(5247, "");
        assertTrue(offset.startsWith("811" + time));
        assertTrue(offset.length() > 3 + time.length() && offset.length() <= 3 + time.length() + 3);
    }

    @Test
    public void languageIsTheListedCountry() {
        assertEquals("US", AndroidApi.CppToJavaGetStr(20200, ""));
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void languageOfAnUnlistedCountryIsOthers() {
        assertEquals("ohters", AndroidApi.CppToJavaGetStr(20200, ""));
    }

    @Test
    public void bundleIdIsThePackageName() {
        assertEquals("com.example.arcadefishing", AndroidApi.CppToJavaGetStr(5243, ""));
        assertEquals(activity.getPackageName(), AndroidApi.CppToJavaGetStr(5243, ""));
    }

    @Test
    public void deviceIdIsAndroidIdElseAKeptId() {
        // Before any ANDROID_ID is set, the answer is 811 plus a kept id, and a second call must
        // return the same value.
        String kept = AndroidApi.CppToJavaGetStr(5244, "");
        assertTrue(kept.startsWith("811") && kept.length() > 3 && !kept.equals("811null"));
        assertEquals(kept, AndroidApi.CppToJavaGetStr(5244, ""));

        // Once set, ANDROID_ID wins over the kept id, with the same 811 prefix.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("811a1b2c3d4", AndroidApi.CppToJavaGetStr(5244, ""));
    }

    @Test
    public void unknownQueryGivesNothing() {
        assertEquals("", AndroidApi.CppToJavaGetStr(12345, "x"));
    }
}
