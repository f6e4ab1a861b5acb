package com.fenvelix.fish2.online;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Stands in for the game's C++ half: records what the Java side tells it through sayHello. */
@Implements(AndroidApi.class)
public class GameShadow {
    static final List<String> heard = new ArrayList<String>();

    @Implementation
    protected static String sayHello(int cmd, String info) {
        heard.add(cmd + ":" + info);
        return null;
    }

    /** Starts the app as its host does, after clearing the static state that outlives a test. */
    static MainActivity startApp() {
        heard.clear();
        FacebookShare.shareDialog = null;
        AccessToken.setCurrentAccessToken(null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Makes a connected network of the given type the active one, or none for null. */
    static void useNetwork(Context context, Integer type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The messages logged under the tag. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
