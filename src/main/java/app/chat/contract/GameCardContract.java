/*
 * Pairs View2, which receives group updates, card changes, request results and item clicks, with a
 * Presenter extending BaseView<View2> that holds the card list and group id and updates or removes
 * a card.
 */
package app.chat.contract;

import android.view.View;

import java.util.List;

import me.gardavo.venus.base.model.bbs.UserGameCardInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class GameCardContract {

    public interface View2 extends BasePresenter {

        void onGroupUpdated(String tag, boolean isNeedFollow);

        void onCardChanged(int position, int cardId);

        void onCardResult(int code, int id, String msg);

        /**
         * View here is android.view.View from the imports; the nested contract type is View2, so
         * the names don't clash.
         */
        void onCardClick(View itemView, int position);
    }

    public interface Presenter extends BaseView<View2> {

        void showCards(List<UserGameCardInfo> data, String tag);

        void updateCard(int id, int position);

        void removeCard(int id, int position);

        List<UserGameCardInfo> getData();

        String getGroupId();

        void showLoading();

        void hideLoading();

        BaseActivity getActivity();

        boolean isContextFinish();
    }
}
