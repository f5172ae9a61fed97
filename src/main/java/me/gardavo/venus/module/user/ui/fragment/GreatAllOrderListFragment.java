package me.gardavo.venus.module.user.ui.fragment;

import app.bbs.mvp.PlaymateTabContract;

/**
 * An orders tab of the great god's info page (OrderGuruInfoFragment): the orders sent to the great god, as the my
 * orders page shows them; the page's skill filter reloads them with the skill picked (0: all skills).
 */
public class GreatAllOrderListFragment extends MyOrderFragment {

    public void filterBySkillId(int skillId) {
        ((PlaymateTabContract.PlaymateTabView) presenter).showPlaymateTabResult(0, "", skillId, true);
    }
}
