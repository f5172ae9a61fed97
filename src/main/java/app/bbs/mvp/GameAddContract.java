/*
 * GameAddPresenter is bound to GameAddView through MediaBottomSheet's type argument. Both sides
 * take an Android TextView for item and count display, so callers pass an existing widget rather
 * than plain text.
 */
package app.bbs.mvp;

import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.model.bbs.GameAddItem;
import me.gardavo.venus.base.model.bbs.GameAddModel;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MediaBottomSheet;

public class GameAddContract {
    public interface GameAddPresenter extends MediaBottomSheet<GameAddView> {
        void refreshGameAdd();
        int getGameId();
        void showGameAddModels(List<GameAddModel> gameAddModels);
        void showGameAddItems(TextView textView, List<GameAddItem> gameAddItems);
        BaseActivity getContext();
        void showLoading();
        boolean isContextFinish();
        void hideLoading();
        List<GameAddModel> getGameAddModels();
        /**
         * getGameAddModels and getGameAddCount are separate accessors, so the interface does not
         * itself tie the count to the list's size.
         */
        int getGameAddCount();
    }

    public interface GameAddView extends BasePresenter {
        void showGameAddEmpty();
        void onEventComplete(List<String> uids);
        void showGameAddCount(TextView textView, int gameAddView);
    }
}
