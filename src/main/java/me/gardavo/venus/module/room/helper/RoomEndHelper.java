/*
 * show inflates the end layout into the container once and wires its rematch and leave buttons. On
 * every call it refills the intimacy and face lines from the given info, then makes the container
 * visible. attach supplies the fragment whose finished request context stops show, and with no
 * fragment attached show always goes ahead. Rematch finishes the activity and then starts a new
 * match. Leave stops the current match and then finishes the activity.
 */
package me.gardavo.venus.module.room.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.model.chat.TextMatchRoomInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.room.AnonymousRoomHelper;
import me.gardavo.venus.module.room.R;
import me.venus.WeApplicationContext;

/**
 * The end of a text match room, over its chat: how far the chat got (its intimacy, whether the
 * faces were revealed), a new match, or leaving the page.
 */
public class RoomEndHelper {
    private final Activity activity;
    private final FrameLayout container;
    private BaseFragment fragment;
    private View endView;

    public RoomEndHelper(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void attach(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void show(TextMatchRoomInfo matchEnd) {
        // When the attached fragment reports its request context finished, show returns without
        // touching any view.
        if (fragment != null && fragment.httpContextIsFinish()) {
            return;
        }
        // The view is inflated only on the first call, so later calls reuse it and the click
        // listeners are not added twice.
        if (endView == null) {
            // attachToRoot is false so the layout params come from the container, and the view is
            // added explicitly on the next line.
            endView = LayoutInflater.from(activity).inflate(R.layout.layout_text_match_end, container, false);
            container.addView(endView);
            endView.findViewById(R.id.text_match_end_rematch).setOnClickListener(v -> {
                ActivityStack.finishActivity(activity);
                AnonymousRoomHelper.startMatch();
            });
            endView.findViewById(R.id.text_match_end_leave).setOnClickListener(v -> {
                WeApplicationContext.getInstance().textMatchManager.stopMatch();
                ActivityStack.finishActivity(activity);
            });
        }
        TextView intimacy = endView.findViewById(R.id.text_match_end_intimacy);
        intimacy.setText(activity.getString(R.string.text_match_end_intimacy, matchEnd.intimacy));
        TextView face = endView.findViewById(R.id.text_match_end_face);
        // isShowFace picks one of two strings; the line itself stays visible either way.
        face.setText(matchEnd.isShowFace ? R.string.text_match_end_face_shown : R.string.text_match_end_face_hidden);
        container.setVisibility(View.VISIBLE);
    }
}
