/*
 * Contract for lucky bags, built on the BasePresenter2 and BaseView2 pair. View2 is told when bags
 * load or are received, each with a HostContext, and shows a send result with message id, status,
 * value, error text and a flag. Presenter takes the send result with its LuckBagSendResult, shows
 * lucky-bag history for a room id, and gives the chat type.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;
import me.gardavo.venus.db.model.GroupMsgHistory;

/**
 * 福袋模块契约类
 */
public class LuckBagContract {

    public interface View2 extends BasePresenter2 {

        void onLuckBagLoaded(HostContext hostContext, int bizType);

        void showSendResult(String msgId, int status, int value, String errorMessage, boolean flag);

        void onLuckBagReceived(HostContext hostContext, int memberId, int gameId);
    }

    public interface Presenter extends BaseView2 {

        void onSendResult(int status,String errorMessage, LuckBagSendResult result);

        void showLuckBagHistory(List<GroupMsgHistory> luckbagHistory, String roomId);

        int getChatType();

    }

}
