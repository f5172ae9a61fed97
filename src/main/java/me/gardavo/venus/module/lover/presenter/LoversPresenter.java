package me.gardavo.venus.module.lover.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import contract.LoverContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.common.helper.MessageSyncHelper;
import me.gardavo.venus.module.common.helper.chat.LoversManager;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppCommonUtils;

/**
 * The chat list page's presenter: syncs the list with the server (MessageSyncHelper, whose
 * listeners the page is), pins and unpins chats, and clears a chat's unread count.
 */
public class LoversPresenter implements LoverContract.Presenter {

    private LoverContract.LoversView view;

    public LoversPresenter(LoverContract.LoversView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(long interval, boolean byManual) {
        // A list synced within interval is applied from the cache; interval 0 always asks the server.
        MessageSyncHelper.refreshMessages(interval > 0, interval, true);
    }

    @Override
    public void handleTopChat(Object info) {
        if (!(info instanceof BaseMessageInfo)) {
            return;
        }
        BaseMessageInfo item = (BaseMessageInfo) info;
        int newTop = item.getIsTop() == 0 ? 1 : 0;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("user.relation.top");
        if (item instanceof GroupBaseInfo) {
            builder.addParam("groupId", ((GroupBaseInfo) item).groupId);
        } else {
            builder.addParam("friendUid", item.getUid());
        }
        builder.addParam("isTop", newTop);
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                item.isTop = newTop;
                LoversManager list = WeApplicationContext.getInstance().loversManager;
                if (item instanceof WELoversUserInfo) {
                    list.updateLovers((WELoversUserInfo) item);
                } else {
                    ChatDbManager.saveGroupInfo((GroupBaseInfo) item, null);
                }
                list.refreshLovers(list::notifyChanged, false);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                AppCommonUtils.showToast(msg);
                if (view != null) {
                    view.onNoopCallback();
                }
            }
        }.useDependContext(true, view == null ? null : view.getFragment()));
    }

    @Override
    public void clearUnread(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String friendUid = bundle.getString("friendUid");
        String key;
        if (!TextUtils.isEmpty(friendUid)) {
            key = WELoversUserInfo.createMapKey(friendUid);
        } else if (bundle.containsKey("groupId")) {
            key = GroupBaseInfo.createMapKey(bundle.getInt("groupId"));
        } else {
            return;
        }
        WeApplicationContext.getInstance().unreadManager.clear(key);
        BaseMessageInfo info = WeApplicationContext.getInstance().messageManager.getByMapKey(key);
        if (info instanceof WELoversUserInfo) {
            ((WELoversUserInfo) info).setUnReadCount("0");
        }
        if (view != null) {
            view.onItemRefresh(WeApplicationContext.getInstance().messageManager.indexOf(key));
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
