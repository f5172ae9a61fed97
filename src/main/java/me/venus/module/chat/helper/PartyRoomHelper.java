package me.venus.module.chat.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.room.PartyInfo;

/** Room parties, as the pages that show a party entry use them. */
public class PartyRoomHelper {

    /** Told the loaded party, or null when it could not be loaded. */
    public interface PartyCallback {
        void onParty(PartyInfo info);
    }

    /** Loads a party by its id (chat.room.party.info). */
    public static class PartyLoader {
        public static void loadParty(int partyId, PartyCallback callback) {
            RequestBuilder builder = new RequestBuilder();
            builder.setMethod("chat.room.party.info");
            builder.addParam("partyId", String.valueOf(partyId));
            HttpClient.getInstance().request(builder, new ResponseCallback<PartyInfo>() {
                @Override
                public void onSuccess(JSONObject response, PartyInfo data) {
                    callback.onParty(data);
                }

                @Override
                public void onFail(JSONObject response, int code, String msg) {
                    callback.onParty(null);
                }
            }.setConvertClass(PartyInfo.class));
        }
    }
}
