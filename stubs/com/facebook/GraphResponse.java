// Stand-in for the Facebook SDK (not the real library; no Facebook servers behind it): see CallbackManager.
package com.facebook;

import org.json.JSONArray;

public class GraphResponse {
    private final FacebookException error;
    private final JSONArray jsonArray;

    public GraphResponse(FacebookException error, JSONArray jsonArray) {
        this.error = error;
        this.jsonArray = jsonArray;
    }

    public FacebookException getError() {
        return error;
    }

    public JSONArray getJSONArray() {
        return jsonArray;
    }
}
