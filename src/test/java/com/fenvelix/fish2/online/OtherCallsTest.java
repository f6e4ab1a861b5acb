/*
 * Tests the game's static calls outside the command channel, each in a freshly started app. These
 * are the ad event names from Analytics.getAdId, the network type, audio focus, the signature key
 * hash and the Graph request log. The @Before clears ShadowLog after startup so log checks see
 * only the test's own lines.
 */
package com.fenvelix.fish2.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The game's other direct calls, in the started app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadow.class)
public class OtherCallsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = GameShadow.startApp();
        ShadowLog.clear();
    }

    @Test
    public void adEventsAreLoggedByType() {
        String[] names = {"Timed_advertising", "Special_fish", "Sign_in", "achievement", "Alms"};
        // With ",9", types 0 to 4 each log only their fixed name. Type 5 with 30 logs both
        // Online_Time30 and Online_Time, in that order.
        for (int type = 0; type < names.length; type++) {
            Analytics.getAdId(type + ",9");
        }
        Analytics.getAdId("5,30");
        List<String> expected = new ArrayList<String>(Arrays.asList(names));
        expected.addAll(Arrays.asList("Online_Time30", "Online_Time"));
        assertEquals(expected, GameShadow.logs("AppEventsLogger"));
    }

    @Test
    public void netTypeFollowsTheActiveNetwork() {
        // Robolectric starts with a mobile network active, which reads as 1. Wi-Fi reads as 0 and
        // no network as -1.
        assertEquals("1", AndroidApi.GetNetType());
        GameShadow.useNetwork(activity, ConnectivityManager.TYPE_WIFI);
        assertEquals("0", AndroidApi.GetNetType());
        GameShadow.useNetwork(activity, null);
        assertEquals("-1", AndroidApi.GetNetType());
    }

    @Test
    public void audioFocusIsAskedForOnMuteAndGivenUpOnUnmute() {
        AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(AndroidApi.muteAudioFocus(activity, true));
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, shadowOf(am).getLastAudioFocusRequest().durationHint);
        assertTrue(AndroidApi.muteAudioFocus(activity, false));
        // A null context gives false instead of an exception.
        assertFalse(AndroidApi.muteAudioFocus(null, true));
    }

    @Test
    public void keyHashIsTheBase64Sha1OfTheSignature() throws Exception {
        // Any bytes work, because the expected value is built the same way: SHA-1 of the
        // signature, then Base64 DEFAULT, which ends in a newline that endsWith also matches.
        Signature signature = new Signature(new byte[] {1, 2, 3, 4, 5});
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.example.arcadefishing").signatures =
                new Signature[] {signature};
        Facebook.getKeyHash();
        String hash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()), Base64.DEFAULT);
        assertTrue(GameShadow.logs("shh").get(0).endsWith(hash));
    }

    @Test
    public void graphRequestResponseIsLogged() {
        // The Graph request calls back at once with an error. The logged line therefore names "GET
        // /1001/likes" and ends with the null JSON array.
        Facebook.se("1001");
        String line = GameShadow.logs("shh").get(0);
        assertTrue(line.contains("GET /1001/likes") && line.endsWith("null"));
    }
}
