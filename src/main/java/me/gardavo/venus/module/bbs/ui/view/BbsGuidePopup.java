package me.gardavo.venus.module.bbs.ui.view;

import android.widget.PopupWindow;

/** A guide bubble of the forum's recommend page; the page dismisses it when it is destroyed. */
public class BbsGuidePopup extends PopupWindow {
}
