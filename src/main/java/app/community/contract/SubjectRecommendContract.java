/*
 * Declares a subject recommendation contract. The presenter side is a LoadingContractView typed on
 * SubjectRecommendView; it receives the recommendation info and the circle list. The view side is
 * asked to retry or to show an empty state.
 */
package app.community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsCircle;
import me.gardavo.venus.base.model.bbs.RecommendSubjectInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.ContractPresenter;
import me.gardavo.venus.module.LoadingContractView;

public interface SubjectRecommendContract {

    interface SubjectRecommendPresenter extends LoadingContractView<SubjectRecommendView> {

        void onRecommendLoaded(RecommendSubjectInfo data);

        void onCirclesLoaded(List<BbsCircle> list);

        @Override
        boolean isContextFinish();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        public BaseActivity getActivity();
    }

    interface SubjectRecommendView extends ContractPresenter {

        void onRecommendRetry();

        void onRecommendEmpty();
    }
}
