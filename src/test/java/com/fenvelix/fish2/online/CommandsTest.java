/*
 * Tests the game's commands end to end in a Robolectric-started MainActivity. Each test sends a
 * command number and text through AndroidApi.CppToJava. It then checks what came back to the
 * native side in GameShadow.heard, along with the chosen SKU, started activities, toasts and log
 * lines. The @Before start gives each test a fresh activity with heard cleared. The BillingClient
 * used here reports every flow as cancelled unless payNextFlow was called first.
 */
package com.fenvelix.fish2.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.android.billingclient.api.BillingClient;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** The game's commands, through AndroidApi.CppToJava in the started app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadow.class)
public class CommandsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = GameShadow.startApp();
    }

    @Test
    public void unpaidPayLaunchesTheSkuForTheMoneyAndReportsAnError() {
        // Each pair maps a pay command's text to the expected SKU, keyed by the third field, the
        // amount. For example, 60 gives prgem018, but with a first field of 3, as in "3,o2,60", it
        // gives prgem025. The amounts 120 to 5880 give prgem019 to prgem024.
        String[][] cases = {{"1,o1,60", "prgem018"}, {"3,o2,60", "prgem025"}, {"1,o3,120", "prgem019"},
                {"1,o4,250", "prgem020"}, {"1,o5,680", "prgem021"}, {"1,o6,1280", "prgem022"},
                {"1,o7,2680", "prgem023"}, {"1,o8,5880", "prgem024"}};
        for (String[] c : cases) {
            // Cleared for each case so the check sees only that payment's report.
            GameShadow.heard.clear();
            AndroidApi.CppToJava(20113, c[0]);
            assertEquals(c[1], GGPay.m_sku_id);
            // The unpaid flow is cancelled, so the Java side answers with command 20114, echoing
            // the original text unchanged.
            assertEquals(Collections.singletonList("20114:" + c[0]), GameShadow.heard);
        }
    }

    @Test
    public void paidPayReportsSuccessAndConsumesThePurchase() {
        // Only the next launchBillingFlow succeeds. This payment therefore comes back as 20113
        // with the same text, and the "shh" log shows its SKU and the consume.
        BillingClient.payNextFlow();
        AndroidApi.CppToJava(20113, "3,o9,60");
        assertEquals(Collections.singletonList("20113:3,o9,60"), GameShadow.heard);
        assertTrue(GameShadow.logs("shh").toString().contains("sku=prgem025"));
        assertTrue(GameShadow.logs("shh").toString().contains("onConsumeSuccess:"));
    }

    @Test
    public void payBeforeSkusAreLoadedAsksForThemAgain() {
        // With no SKU map the payment fails with 20114, and the same call must reload the map. The
        // test BillingClient answers the query synchronously, so all eight SKUs are back when the
        // call returns.
        MainActivity.skuMap = null;
        AndroidApi.CppToJava(20113, "1,o10,120");
        assertEquals(Collections.singletonList("20114:1,o10,120"), GameShadow.heard);
        assertEquals(8, MainActivity.skuMap.size());
    }

    @Test
    public void copyPutsTheTextInTheClipboard() {
        // Command 120 copies text. Reading it back with paste query 5241 shows it reached the
        // clipboard.
        AndroidApi.CppToJava(120, "invite-77");
        assertEquals("invite-77", AndroidApi.CppToJavaGetStr(5241, ""));
    }

    @Test
    public void exitLogsOutAndFinishes() {
        // The token expires at Long.MAX_VALUE, so only the logout can clear it.
        AccessToken.setCurrentAccessToken(new AccessToken("t", new java.util.Date(Long.MAX_VALUE)));
        AndroidApi.CppToJava(20102, "");
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceOpensThePageInTheFacebookAppWhenInstalled() {
        // With no Facebook app installed, the command opens the page as a web address.
        AndroidApi.CppToJava(20109, "");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://social.example/gamepage/", web.getDataString());

        // Once com.facebook.katana is installed, the same command opens the page through the
        // Facebook app's own URI instead.
        PackageInfo katana = new PackageInfo();
        katana.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(katana);
        AndroidApi.CppToJava(20109, "");
        assertEquals("fb://page/YOUR_FACEBOOK_PAGE_ID", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Sends share command 10280 and returns the activity it started for result, so a test can feed
     * a result back.
     */
    private IntentForResult share() {
        AndroidApi.CppToJava(10280, "");
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void shareShowsTheLinkAndReportsItsResult() {
        IntentForResult started = share();
        assertEquals("https://social.example/sharepage/?modal=composer", started.intent.getStringExtra(Intent.EXTRA_TEXT));
        // RESULT_OK reports 1 and RESULT_CANCELED reports 0. RESULT_FIRST_USER goes to the error
        // path and reports nothing, which is why heard holds only two entries.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(share().intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(share().intent, Activity.RESULT_FIRST_USER, null);
        assertEquals(Arrays.asList("10280:1", "10280:0"), GameShadow.heard);
    }

    @Test
    public void facebookEntryLogsInOnceAndThenAnswersAtOnce() {
        AndroidApi.CppToJava(20201, "");
        IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_LOGIN, login.intent.getAction());
        // RESULT_OK makes LoginManager set a current token. The second 20201 therefore finds a
        // logged-in user and answers 1 without starting login again.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertEquals("Login Success", ShadowToast.getTextOfLatestToast());

        AndroidApi.CppToJava(20201, "");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(Arrays.asList("20201:1", "20201:1"), GameShadow.heard);
    }

    @Test
    public void facebookLoginCancelledOrFailedReportsZero() {
        // Both cancel and error report 0 and leave no current token behind.
        for (int resultCode : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER}) {
            AndroidApi.CppToJava(20201, "");
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, resultCode, null);
        }
        assertEquals(Arrays.asList("20201:0", "20201:0"), GameShadow.heard);
        assertFalse(Facebook.UserIsLogin());
    }

    @Test
    public void languageIdIsKept() {
        // Command 20118 stores the language id exactly as the string it was sent.
        AndroidApi.CppToJava(20118, "7");
        assertEquals("7", Analytics.m_Lan_id);
    }

    @Test
    public void roomCountLogsTheRoomAndCountryEvent() {
        // Even in the default US locale, the country part of this event is "ohters"; room 3 gives
        // RoomId_3_Country_ohters.
        AndroidApi.CppToJava(20119, "3");
        assertTrue(GameShadow.logs("AppEventsLogger").contains("RoomId_3_Country_ohters"));
    }
}
