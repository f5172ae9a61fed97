/*
 * Contract for group categories. View2 shows a create result by group id and type, an empty state,
 * and categories with a long time value, and reacts to group creation events. Presenter stores
 * categories, loads them, and exposes loading calls and the host fragment.
 */
package app.chat.contract;

import java.util.List;

import me.gardavo.venus.base.model.chat.GroupCategoryInfoNew;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

/**
 * 群分类模块契约类
 */
public class GroupCategoryContract2 {


    public interface View2 extends BasePresenter {

        void showCreateResult(String groupId, String type);

        void showEmptyCategory();

        void showCategories(List<GroupCategoryInfoNew> categories, long time);

        void onEventGroupCreate(List<GroupCategoryInfoNew> categories);
    }

    public interface Presenter extends BaseView<View2> {

        void setCategories(List<GroupCategoryInfoNew> categories);

        void hideLoading();

        BaseFragment getHostFragment();

        void showLoading();

        void loadCategories();
    }

}
