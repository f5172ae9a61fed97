/*
 * Contract for a game category screen. View2, a BasePresenter, handles selection state, opening a
 * game detail by room id and name, save feedback, list refresh and closing the dialog. Presenter
 * shows categories and a RoomMainTag with status codes, holds the selected ids, and exposes
 * context, host fragment and loading calls.
 */
package app.chat.contract;

import android.content.Context;

import java.util.List;

import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.base.model.chat.RoomMainTag;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 游戏分类模块契约类
 */
public class GameCategoryContract {

    public interface View2 extends BasePresenter {

        boolean isGameSelected();

        void openGameDetail(BaseActivity activity,int roomId,String name);

        void showSaveSuccess();

        void clearSelection();

        void refreshGameList();

        void closeCategoryDialog();
    }

    /**
     * The view type parameter here is BaseFragmentContract.View2, not the View2 declared in this
     * file.
     */
    public interface Presenter extends BaseView<BaseFragmentContract.View2> {

        void showGameCategories(int code, String error, List<RoomGameCategory> categories);

        Context getContext();

        void hideLoading();

        /**
         * Takes the selected category ids as a list of Integer.
         */
        void setSelectedIds(List<Integer> selectedIds);

        BaseFragment getHostFragment();

        void showMainTag(int status,String errMgs,RoomMainTag mainTag);

        RoomMainTag getMainTag();

        void showLoading();
    }

}
