package community.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;
import me.gardavo.venus.base.mvp.BaseView;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.bbs.model.BbsPostAddPageInfo;

public class BbsPostAddContract {

    public interface BbsPostAddPresenter extends MvpPresenter {

        /**
         * The flag tells the presenter whether the page info comes with images.
         */
        void onPageInfo(BbsPostAddPageInfo info, boolean hasImages);

        int getPostType();

        /**
         * from is an int and to is a String, unlike onPageChanged, which takes an int target.
         */
        void onTextChanged(int from, String to);
    }

    public interface BbsPostAddView extends BasePresenter2 {

        void onPageChanged(int to);

        void onSaveState(boolean saved);
    }

    /** The post editor (PostEditActivity) as its presenter sees it. */
    public interface PostAddView extends BaseView {

        /** The publish page's info (post cards held and used); first is true on the page's first load. */
        void onPageInfoLoaded(BbsPostAddPageInfo info, boolean first);

        /** The system notice the edited post came from, 0 for a new post. */
        int getNotifyId();

        /** Closes the editor after an action of the keyboard bar. */
        void onKeyboardAction(int action, String value);
    }

    /** The post editor's presenter: loads the publish page's info. */
    public interface Presenter extends BasePresenter {

        void loadPageInfo(boolean first);

        /** Loads the page's info again after a post (type is the page type asked for). */
        void requestPageInfo(int type);

        void setLoading(boolean loading);
    }

    /** The draft side of the editor's presenter. */
    public interface IPresenter extends Presenter {

        void saveDraft(int pageIndex);
    }
}
