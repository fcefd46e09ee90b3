package app.core;

import org.json.JSONObject;

/** Stand-in for the ads SDK's target of named events. */
public interface fs {
    void K0(String event, JSONObject payload);
}
