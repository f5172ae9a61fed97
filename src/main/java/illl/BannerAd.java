/*
 * Banner ad handler built by its factory from a JSON config; it reports the missing-ad-module
 * error and accepts show, hide and style actions.
 */
package illl;

import illl.JsApiHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class BannerAd extends AdBridgeBase {

    public static class BannerAdFactory extends JsApiHandler.JsApiHandlerFactory {

        @Override
        public final JsApiHandler create(JSONObject config) {
            try {
                String id = config.getString("adUnitId");
                JSONObject style = config.getJSONObject("style");
                int left = style.optInt("left");
                int top = style.optInt("top");
                int width = style.optInt("width");
                int height = style.optInt("height");

                return new BannerAd(id, left, top, width, height);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }
    }


    /**
     * Only the id goes to the base constructor; the four geometry values are not stored.
     */
    public BannerAd(String id, int left, int top, int width, int height) {
        super(id);
    }

    @Override
    public void release() {

    }

    @Override
    public void onModuleMissing() {
        // Sent as an "_error" event with code 1008 and the message "no ad module".
        sendError("没有广告模块", 1008);
    }

    @Override
    public final boolean handle(String action, JSONObject value) {
        // Returns true for show, hide and style, so the caller treats them as handled; any other
        // action returns false.
        switch (action) {
            case "show":
                break;
            case "hide":
                break;
            case "style":
                String prop = value.optString("prop");
                // Any prop is accepted, including unknown ones, which fall into default and still
                // lead to a true return.
                switch (prop) {
                    case "left":
                    case "top":
                    case "width":
                    case "height":
                        int num = value.optInt("value");
                        break;
                    default:
                        break;
                }
                break;
            default:
                return false;
        }

        return true;
    }
}
