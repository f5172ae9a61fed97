/*
 * Builds the chat page's "more" panel as a GridLayout that is added hidden to the given container,
 * then fills it from lists of ChatMenuModel. bindMenus replaces every child, sizes each one as a
 * square and opens the panel; show is the one-row case. A tap on any item closes the panel before
 * the menu's own listener runs. The grid's visibility is the only state kept, and isShowing and
 * isExpanded both read it.
 */
package me.venus.module.chat.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.List;

import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.module.BaseFragment;
import me.venus.base.util.DensityUtil;

/**
 * The chat page's "more" panel: a grid of the menus (one child a ChatMenuModel, in its order);
 * a tap calls the menu's click listener and closes the panel.
 */
public class ChatMoreMenuChildHelper {

    private final GridLayout menuContainer;

    public ChatMoreMenuChildHelper(BaseFragment fragment, ViewGroup container) {
        menuContainer = new GridLayout(container.getContext());
        // Vertical orientation with a row count makes the grid fill each column from top to bottom
        // before it starts the next one. For example, 5 menus in 2 rows give columns of 2, 2 and
        // 1.
        menuContainer.setOrientation(GridLayout.VERTICAL);
        menuContainer.setVisibility(View.GONE);
        container.addView(menuContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getMenuContainer() {
        return menuContainer;
    }

    /** Shows the menus in rows rows (filled column by column) and opens the panel. */
    public void bindMenus(List<ChatMenuModel> menus, int rows) {
        menuContainer.removeAllViews();
        // Clamped to 1 so that a zero or negative rows still lays out. With 1 row every item gets
        // its own column, which gives a single horizontal line.
        menuContainer.setRowCount(Math.max(1, rows));
        int size = DensityUtil.dp2px(56);
        for (ChatMenuModel model : menus) {
            ImageView item = new ImageView(menuContainer.getContext());
            // drawableReses is used only when it is an int[] with at least one entry; otherwise
            // the item shows no image.
            if (model.drawableReses instanceof int[] && ((int[]) model.drawableReses).length > 0) {
                item.setImageResource(((int[]) model.drawableReses)[0]);
            }
            item.setTag(model.tag);
            item.setOnClickListener(v -> {
                hide();
                if (model.menuClickListener instanceof View.OnClickListener) {
                    ((View.OnClickListener) model.menuClickListener).onClick(v);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            menuContainer.addView(item, params);
        }
        menuContainer.setVisibility(View.VISIBLE);
    }

    public void show(List<ChatMenuModel> menus) {
        bindMenus(menus, 1);
    }

    public boolean isShowing() {
        return menuContainer.getVisibility() == View.VISIBLE;
    }

    public boolean isExpanded() {
        return isShowing();
    }

    public void hide() {
        menuContainer.setVisibility(View.GONE);
    }
}
