package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;

/**
 * The subjects the user follows (the forum's follow tab): the subject rows, their follow button
 * hidden when hideFollow (they are followed already).
 */
public class FollowSubjectAdapter extends BbsSubjectRecycleAdapter {

    public FollowSubjectAdapter(Context context, boolean hideFollow) {
        super(context);
        setHideFollow(hideFollow);
    }
}
