package me.gardavo.venus.module.user.ui.fragment;

import app.bbs.mvp.PlaymateTabContract;
import me.gardavo.venus.module.user.presenter.OrderPresenterImpl;

/**
 * An orders tab of the great god's info page (OrderGuruInfoFragment): the orders of the tab's type sent to the great
 * god, as the my orders page shows them; the page's skill filter reloads them with the skill picked (0: all skills).
 */
public class GreatAllOrderListFragment extends MyOrderFragment {

    /** The tab's orders ("type" of the page's pager: 1 all, 2 room orders, 3 other orders). */
    @Override
    public PlaymateTabContract.PlaymateTabView createPresenter() {
        return new OrderPresenterImpl(getArguments() == null ? 1 : getArguments().getInt("type", 1));
    }

    /** The tab lists its orders once its views are made (the my orders page asks its fragment itself). */
    @Override
    protected void initData() {
        onLoadingRefresh();
    }

    public void filterBySkillId(int skillId) {
        ((PlaymateTabContract.PlaymateTabView) presenter).showPlaymateTabResult(0, "", skillId, true);
    }
}
