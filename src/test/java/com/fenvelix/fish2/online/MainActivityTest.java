/*
 * Checks what a started MainActivity has set up. That covers the keep-screen-on flag, the static
 * instance references, the locale's country and the clipboard manager. It also covers the Facebook
 * callbacks for the share and login request codes, a ready billing client and the map of all eight
 * pay SKUs.
 */
package com.fenvelix.fish2.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import com.facebook.login.LoginManager;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadow.class)
public class MainActivityTest {
    @Test
    public void startKeepsScreenOnAndLoadsSkus() {
        MainActivity activity = GameShadow.startApp();

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(activity, MainActivity.getInstance());
        assertSame(activity, AndroidApi.mainActivity);
        assertEquals("US", MainActivity.locale);
        assertNotNull(MainActivity.clipboardManager);
        // onActivityResult returns true only for a request code with a registered callback, so
        // these two lines prove both registrations exist.
        assertTrue(Facebook.callbackManager.onActivityResult(ShareDialog.REQUEST_CODE, Activity.RESULT_CANCELED, null));
        assertTrue(Facebook.callbackManager.onActivityResult(LoginManager.REQUEST_CODE, Activity.RESULT_CANCELED, null));
        // The connection here completes synchronously, so the client is ready right after setup.
        assertTrue(MainActivity.billingClient.isReady());
        assertEquals(new HashSet<String>(Arrays.asList("prgem018", "prgem019", "prgem020", "prgem021",
                "prgem022", "prgem023", "prgem024", "prgem025")), MainActivity.skuMap.keySet());
    }
}
