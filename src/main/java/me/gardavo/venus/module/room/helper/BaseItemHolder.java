package me.gardavo.venus.module.room.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.gardavo.venus.base.view.HeadWithWidgetView;

/** One seat's views, looked up from its root view by the subclass; an id the layout lacks leaves its field null. */
public class BaseItemHolder {
    public View rootView;
    /** The seat's own group, where views over the seat (animations) are added. */
    public ViewGroup container;
    public HeadWithWidgetView headView;
    public ImageView headImageView;

    public void bindViews(View view) {
        rootView = view;
        container = view instanceof ViewGroup ? (ViewGroup) view : null;
    }
}
