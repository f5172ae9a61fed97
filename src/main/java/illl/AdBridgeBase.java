/*
 * Shared base for ad bridge handlers that reports failures to the script side as an "_error"
 * event.
 */
package illl;

import illl.JsApiHandler;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdBridgeBase extends JsApiHandler {

    public AdBridgeBase(String id) {
    }

    public final void sendError(String errMsg, int errCode) {
        JSONObject res = new JSONObject();

        try {
            res.put("errMsg", errMsg);
            res.put("errCode", errCode);
        } catch (JSONException e) {
        }
        // A JSONException is swallowed, so the event is dispatched even if a field could not be
        // added.
        dispatch("_error", res);
    }
}
