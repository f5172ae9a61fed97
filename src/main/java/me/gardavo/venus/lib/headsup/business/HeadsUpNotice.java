/*
 * Builds a room invitation card in code: a rounded 48 dp cover image, a one-line title, a text of
 * up to two lines and a fixed go label, laid out in a horizontal shadow card. The setters only
 * store values, and onBindView copies them into the views it finds by id, so the values must be
 * set before the card is inflated. Cards default to priority 100, close on a change of screen and
 * close themselves after 8 seconds. A tap opens the room link when a room id is set, and it closes
 * the card either way.
 */
package me.gardavo.venus.lib.headsup.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.view.LinearShadowLayout;
import me.gardavo.venus.base.view.MyUrlSpan;

/**
 * Heads-up that invites into a room: the room's cover, a title, a text and a button. A tap
 * opens the room (link wevenus://chat/room with roomId and source = scene) and closes the card.
 */
public class HeadsUpNotice extends HeadsUpBase {

    private int scene;
    private String cover;
    private CharSequence title;
    private CharSequence content;
    private String roomId;

    public HeadsUpNotice() {
        // Priority 100 puts these cards ahead of waiting heads-ups with lower values; the base
        // class default is 0.
        setPriority(100);
        setSticky(false);
    }

    public HeadsUpNotice setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public HeadsUpNotice setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public HeadsUpNotice setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public HeadsUpNotice setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public HeadsUpNotice setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getScene() {
        return scene;
    }

    @Override
    protected View createView(Context context) {
        // The base class creates the horizontal shadow card and records it; the rows below are
        // added to that card.
        LinearShadowLayout card = (LinearShadowLayout) super.createView(context);
        float d = context.getResources().getDisplayMetrics().density;
        // All spacing comes from one 14 dp unit, e.g. 42 px at density 3.0. The button gets half
        // of it as vertical padding and as its left margin.
        int pad = (int) (14 * d);
        card.setPadding(pad, pad, pad, pad);
        card.setGravity(Gravity.CENTER_VERTICAL);
        ImageView coverView = new ImageView(context);
        // onBindView finds the cover, title and content views again by these ids.
        coverView.setId(R.id.views_headsup_cover);
        card.addView(coverView, new LinearLayout.LayoutParams((int) (48 * d), (int) (48 * d)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        // A width of zero with weight 1 lets the text column take whatever width the cover and the
        // button leave.
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        tlp.leftMargin = pad;
        card.addView(texts, tlp);
        TextView titleView = new TextView(context);
        titleView.setId(R.id.views_headsup_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(0xFF222222);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setId(R.id.views_headsup_content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentView.setTextColor(0xFF666666);
        contentView.setMaxLines(2);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(contentView);
        TextView go = new TextView(context);
        go.setText(R.string.views_room_guide_go);
        go.setTextColor(0xFFFFFFFF);
        go.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        go.setBackgroundResource(R.drawable.views_bg_button_confirm);
        go.setPadding(pad, pad / 2, pad, pad / 2);
        LinearLayout.LayoutParams glp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        glp.leftMargin = pad / 2;
        card.addView(go, glp);
        return card;
    }

    @Override
    public void onBindView(Context context) {
        View v = getContainerView();
        // The cover's corner radius is 8 dp in pixels, e.g. 24 px at density 3.0.
        ImageLoader.loadRounded(v.findViewById(R.id.views_headsup_cover), cover, 0, (int) (8 * context.getResources().getDisplayMetrics().density));
        ((TextView) v.findViewById(R.id.views_headsup_title)).setText(title);
        ((TextView) v.findViewById(R.id.views_headsup_content)).setText(content);
    }

    @Override
    public long getTimeoutMillis() {
        return 8000L;
    }

    @Override
    public void onContentClick(MotionEvent event) {
        View v = getContainerView();
        if (v != null && !TextUtils.isEmpty(roomId)) {
            MyUrlSpan.clickAction(v.getContext(), "wevenus://chat/room?roomId=" + roomId + "&source=" + scene);
        }
        // The card closes whether or not a room link was opened.
        dismiss(0);
    }
}
