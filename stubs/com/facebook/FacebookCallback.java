// Stand-in for the Facebook SDK (not the real library; no Facebook servers behind it): see CallbackManager.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
