// Stand-in for the Facebook SDK (not the real library; no Facebook servers behind it): see CallbackManager.
package com.facebook;

public enum HttpMethod {
    GET
}
