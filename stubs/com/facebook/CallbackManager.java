// Stand-in for the Facebook SDK (not the real library; no Facebook servers behind it). Login and
// the share dialog start an activity for result, each with its own request code, as Facebook's
// screens would; the answer comes back through onActivityResult to the callback registered for
// that code: RESULT_OK is a success, RESULT_CANCELED a cancel, any other code an error.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
    /** Makes the success value of a screen's result from the intent it answered with. */
    public interface SuccessResult<T> {
        T from(Intent data);
    }

    private interface Handler {
        void handle(int resultCode, Intent data);
    }

    private final Map<Integer, Handler> handlers = new HashMap<Integer, Handler>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public <T> void registerCallback(int requestCode, final FacebookCallback<T> callback, final SuccessResult<T> success) {
        handlers.put(requestCode, new Handler() {
            @Override
            public void handle(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(success.from(data));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FacebookException("result code " + resultCode));
                }
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Handler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        handler.handle(resultCode, data);
        return true;
    }
}
