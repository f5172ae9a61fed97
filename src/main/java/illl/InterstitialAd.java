/*
 * Interstitial ad handler created from a config holding adUnitId; it reports a missing ad module
 * as error 1008 and recognises load and show.
 */
package illl;

import illl.JsApiHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialAd extends AdBridgeBase {

    public static class InterstitialAdFactory extends JsApiHandlerFactory {

        @Override
        public JsApiHandler create(JSONObject config){
            // If adUnitId is missing, getString throws, the trace is printed and the factory
            // returns null.
            try {
                String id = config.getString("adUnitId");

                return new InterstitialAd(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public InterstitialAd(String id) {
        super(id);

    }

    @Override
    public void onModuleMissing() {
        sendError("没有广告模块", 1008);
    }

    @Override
    public final boolean handle(String action, JSONObject value) {
        // load and show return true to mark them handled; any other action name returns false.
        switch (action) {
            case "load":
                break;
            case "show":
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public void release() {

    }
}
