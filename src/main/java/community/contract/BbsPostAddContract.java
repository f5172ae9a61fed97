package community.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;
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
}
