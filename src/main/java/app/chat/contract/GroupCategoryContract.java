/*
 * Pairs View2, told of category updates, join results and errors, with a Presenter extending
 * BaseView<View2> that loads categories by keyword and exposes loading state and a BaseActivity.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupCategoryInfoNew;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

@Deprecated
public class GroupCategoryContract {

    public interface View2 extends BasePresenter {

        void onCategoriesUpdated();

        void showJoinResult(String id, String name, int position);

        void showError(String msg);
    }

    public interface Presenter extends BaseView<View2> {

        void showCategories(List<GroupCategoryInfoNew> data);

        void loadCategories(String keyword);

        void showLoading();

        void hideLoading();

        BaseActivity getContext();

        boolean isContextFinish();
    }
}
