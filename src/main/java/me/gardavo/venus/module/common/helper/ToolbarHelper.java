package me.gardavo.venus.module.common.helper;

import android.view.View;

/** The title bar under the name and setters some pages call: the left (back) and right taps. */
public class ToolbarHelper extends TitleBarHelper {

    public ToolbarHelper(View root) {
        super(root);
    }

    public void setLeftClick(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void setRightClick(View.OnClickListener listener) {
        setRightClickListener(listener);
    }
}
