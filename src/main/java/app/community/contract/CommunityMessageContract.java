/*
 * Declares a community message contract. CommunityMessagePresenter extends BaseView, exposes the
 * message list and receives the loaded messages and a post detail, each with a result code and
 * message. CommunityMessageView extends BasePresenter and takes an unread count and tip text.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;

public class CommunityMessageContract {

    public interface CommunityMessagePresenter extends BaseView {

        List<CommunityMessageBean> getMessages();

        void onMessagesLoaded(int code, String msg, List<CommunityMessageBean> beans);

        void onDetailLoaded(int code, String msg, Bbs detail);
    }

    public interface CommunityMessageView extends BasePresenter {

        void onUnreadCount(int count);

        void showTip(String tip);
    }

}
