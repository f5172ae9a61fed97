/*
 * Rewarded ad handler whose factory needs only adUnitId; it recognises load and show and reports a
 * missing ad module as error 1008.
 */
package illl;

import illl.JsApiHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardAd extends AdBridgeBase {

    public static class RewardAdFactory extends JsApiHandlerFactory {

        @Override
        public JsApiHandler create(JSONObject config){
            try{
                // A config without adUnitId makes getString throw, so null is returned after the
                // trace is printed.
                String id = config.getString("adUnitId");
                return new RewardAd(id);
            } catch (JSONException e){
                e.printStackTrace();
            }
            return null;
        }
    }

    public RewardAd(String id){
        super(id);
    }


    @Override
    public void release(){

    }

    @Override
    public void onModuleMissing() {
        sendError("没有广告模块", 1008);
    }

    @Override
    public final boolean handle(String action, JSONObject value) {
        // Only load and show count as handled and return true; the value argument is not read.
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

}
