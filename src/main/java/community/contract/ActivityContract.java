/*
 * Pairs a screen that lists circles and a recommended subject with its presenter: the presenter is
 * a ListPresenter bound to ActivityView and takes the data to show, and the view only hears
 * whether loading failed or finished.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsCircle;
import me.gardavo.venus.base.model.bbs.RecommendSubjectInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.ListPresenter;

public interface ActivityContract {

    interface ActivityPresenter extends ListPresenter<ActivityView> {

        void showCircles(List<BbsCircle> recommendCircles);

        void showRecommend(RecommendSubjectInfo recommendSubjectInfo);

        @Override
        BaseActivity getActivity();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        boolean isContextFinish();
    }

    interface ActivityView extends BasePresenter {

        void onLoadFailed();

        void onLoaded();
    }
}
