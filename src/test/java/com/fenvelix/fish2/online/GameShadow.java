package com.fenvelix.fish2.online;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
}
