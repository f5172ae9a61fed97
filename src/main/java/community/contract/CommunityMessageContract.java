/*
 * Presenter and view for the community message list: the presenter keeps CommunityMessageBean
 * items, loads them with a request id and message and opens a post from one; the view hears the
 * unread count and error codes.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class CommunityMessageContract {

    public interface CommunityMessagePresenter extends MvpPresenter {

        List<CommunityMessageBean> getMessages();

        void openBbs(int position, String page, Bbs bbs);

        void loadMessages(int requestId, String msg, List<CommunityMessageBean> messages);
    }

    public interface CommunityMessageView extends BasePresenter2 {
        void onUnread(int unread);

        void onError(String code);
    }
}
