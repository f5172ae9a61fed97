package me.gardavo.venus.module.app.helper;

import android.view.View;

import me.gardavo.venus.module.common.helper.TitleBarHelper2;

/**
 * The room background of the CP tab (CPMainAFragment): once the top tabs are loaded it shows
 * behind the room pages, and it is hidden on the match page (page 0), which draws its own.
 */
public class RoomSupportStatus {

    private final TitleBarHelper2 tabsHelper;
    private final View bgView;
    private boolean visible;
    private int page;

    public RoomSupportStatus(TitleBarHelper2 tabsHelper, View bgView) {
        this.tabsHelper = tabsHelper;
        this.bgView = bgView;
        this.page = tabsHelper != null ? Math.max(tabsHelper.getCurrentTab(), 0) : 0;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    public void onPageSelected(int position) {
        this.page = position;
        update();
    }

    private void update() {
        if (bgView != null) {
            bgView.setVisibility(visible && page != 0 ? View.VISIBLE : View.GONE);
        }
    }
}
