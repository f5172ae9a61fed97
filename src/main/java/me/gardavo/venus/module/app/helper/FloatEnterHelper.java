package me.gardavo.venus.module.app.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.room.RoomEnterParams;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;

/**
 * The "hot rooms" entry floating over the room tab: a tap enters one of the hot rooms (the first
 * of the hot tag's list). Closing it hides it for the rest of the day ("hotRoomFloatEnter" holds
 * the server date it was closed on).
 */
public class FloatEnterHelper {

    public static final String KEY_CLOSED_DAY = "hotRoomFloatEnter";
    /** The tag of the hot rooms (the room tab's first tag). */
    private static final String HOT_TAG = "-1";

    private final BaseFragment fragment;
    private TextView entryView;
    private RoomIntoHelper roomIntoHelper;

    public FloatEnterHelper(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /** True unless the entry was closed today. */
    public static boolean canShow() {
        return !today().equals(SpUtil.getString(KEY_CLOSED_DAY, ""));
    }

    private static String today() {
        return DateTimeUtil.format(DateTimeUtil.dayPattern(), ConfigTable.config.getCurrentServerTimeStamp());
    }

    /** Lays the entry over the fragment's page (hidden until show). */
    public void attach(BaseFragment host) {
        View root = host == null ? null : host.getRootView();
        if (!(root instanceof ViewGroup) || entryView != null) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        entryView = new TextView(group.getContext());
        entryView.setText("热门房间");
        entryView.setTextColor(Color.WHITE);
        entryView.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dpToPx(10f);
        entryView.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE67A4DFF);
        bg.setCornerRadius(DensityUtil.dpToPx(16f));
        entryView.setBackground(bg);
        entryView.setVisibility(View.GONE);
        entryView.setOnClickListener(v -> enterHotRoom());
        entryView.setOnLongClickListener(v -> {
            close();
            return true;
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, DensityUtil.dpToPx(12f), DensityUtil.dpToPx(96f));
        group.addView(entryView, params);
    }

    public boolean isShowing() {
        return entryView != null && entryView.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (entryView != null && canShow()) {
            entryView.setVisibility(View.VISIBLE);
            entryView.bringToFront();
        }
    }

    public void hide() {
        if (entryView != null) {
            entryView.setVisibility(View.GONE);
        }
    }

    /** The page is back: the entry shows again unless it was closed today. */
    public void resume() {
        if (canShow()) {
            show();
        } else {
            hide();
        }
    }

    /** Hides the entry until tomorrow. */
    public void close() {
        SpUtil.putString(KEY_CLOSED_DAY, today());
        hide();
    }

    private void enterHotRoom() {
        if (!(fragment.getActivity() instanceof BaseActivity)) {
            return;
        }
        if (roomIntoHelper == null) {
            roomIntoHelper = new RoomIntoHelper((BaseActivity) fragment.getActivity(), 35, true);
        }
        RoomEnterParams params = new RoomEnterParams(roomIntoHelper);
        params.setTagId(HOT_TAG);
        roomIntoHelper.enterRoom(null, 0, params);
    }
}
