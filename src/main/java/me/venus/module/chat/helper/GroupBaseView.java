package me.venus.module.chat.helper;

import android.content.Context;
import android.view.ViewGroup;

import me.gardavo.venus.base.model.chat.GroupBaseBean;

/**
 * A group chat's bar of views for its kind of group (fleet, family), added to parent: bind shows
 * the group's info, release lets go of what the views hold.
 */
public abstract class GroupBaseView {

    protected final ViewGroup parent;
    protected GroupBaseBean groupBean;

    public GroupBaseView(ViewGroup parent) {
        this.parent = parent;
    }

    protected Context getContext() {
        return parent.getContext();
    }

    public void bind(GroupBaseBean groupBean) {
        this.groupBean = groupBean;
        onBind();
    }

    public abstract void onBind();

    public abstract void release();
}
