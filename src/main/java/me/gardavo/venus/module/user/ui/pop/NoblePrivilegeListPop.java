/*
 * Shows a level's privileges one at a time in a tappable white text box popup. setData picks the
 * list and the first privilege to show, and each tap moves to the next one, wrapping after the
 * last. Each privilege shows as three lines: its name, its description, and whether it is owned
 * (state 1) or still locked.
 */
package me.gardavo.venus.module.user.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.model.user.NoblePrivilegeInfo;
import me.venus.base.util.DensityUtil;

/**
 * The noble page's popup over a level's privileges: the one tapped, its name, what it gives and whether the
 * level holds it; a tap on it shows the next privilege of the list.
 */
public class NoblePrivilegeListPop extends PopupWindow {

    private final TextView privilegeView;
    private List<NoblePrivilegeInfo> privileges;
    private int index;

    public NoblePrivilegeListPop(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privilegeView = new TextView(context);
        int pad = DensityUtil.dip2px(context, 20F);
        privilegeView.setPadding(pad, pad, pad, pad);
        privilegeView.setBackgroundColor(Color.WHITE);
        privilegeView.setTextColor(Color.BLACK);
        privilegeView.setOnClickListener(v -> {
            if (privileges != null && !privileges.isEmpty()) {
                // Wraps around, so with four privileges index 3 goes to 0. Taps before setData do
                // nothing because the list is still null.
                index = (index + 1) % privileges.size();
                showPrivilege();
            }
        });
        setContentView(privilegeView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setData(List<NoblePrivilegeInfo> list, int index) {
        this.privileges = list;
        // A start past the end falls back to the last privilege: with four privileges, index 9
        // shows index 3.
        this.index = Math.min(index, list.size() - 1);
        showPrivilege();
    }

    private void showPrivilege() {
        NoblePrivilegeInfo info = privileges.get(index);
        privilegeView.setText(info.getName() + "\n" + info.getDesc() + "\n" + (info.getState() == 1 ? "已拥有" : "未解锁"));
    }
}
