/*
 * Declares a post submission contract. The presenter side, a BaseView, submits page info as a post
 * or a draft, reports the post type and receives the result as a code and a message. The view side
 * toggles publishing and is told the added post's code.
 */
package app.community.contract;

import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BaseView;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;

public class PostAddContract {
    public interface PostAddPresenter extends BaseView {

        void submitPost(BbsPostAddPageInfo info, boolean isDraft);

        int getPostType();

        void onPostResult(int code, String msg);
    }

    public interface PostAddView extends BasePresenter {

        void setPublishEnabled(boolean enabled);

        void onPostAdded(int code);
    }
}
