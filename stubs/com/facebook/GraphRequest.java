// Stand-in for the Facebook SDK's Graph requests (not the real library). The Graph API is a server
// that can't be had here: every request calls back at once with an error saying so.
package com.facebook;

import android.os.Bundle;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.graphPath = graphPath;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public void executeAsync() {
        callback.onCompleted(new GraphResponse(
                new FacebookException("no Graph API server here for " + httpMethod + " " + graphPath), null));
    }
}
