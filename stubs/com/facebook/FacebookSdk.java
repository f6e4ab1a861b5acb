// Stand-in for the Facebook SDK (not the real library; no Facebook servers behind it): see CallbackManager.
// It has no logging of its own, so debug and logging settings change nothing.
package com.facebook;

public final class FacebookSdk {
    public static void setIsDebugEnabled(boolean enabled) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
