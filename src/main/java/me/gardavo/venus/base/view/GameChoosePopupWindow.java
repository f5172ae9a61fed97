/*
 * Builds a white sheet with a title, a list of CheckedTextView rows and a confirm button.
 * setCategoryList copies the games and picks the ticked one by matching gameId against
 * chooseGameId, so setChooseGameId must come first. showRows rebuilds every row on each pick.
 * Confirm does nothing without a choice or a live activity; otherwise it tags the button,
 * dismisses the panel and calls the sure listener.
 */
package me.gardavo.venus.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.R;
import me.gardavo.venus.base.model.chat.RoomGameCategory;

/**
 * A bottom panel that picks one of the game categories (the one chosen last is ticked first). Its confirm button
 * carries the list's id as its tag and the game picked under R.id.gameCategoryTagKey when it is handed to the sure
 * listener.
 */
public class GameChoosePopupWindow extends PopupWindow {

    /** The page the panel shows on; the panel hands nothing on once it is finishing. */
    public interface PopupCallback {
        Activity getActivity();
    }

    private final LinearLayout list;
    private final TextView confirm;
    private final List<RoomGameCategory> categories = new ArrayList<>();
    /**
     * Compared as text with String.valueOf of each game's id.
     */
    private String chooseGameId;
    private String listId;
    private RoomGameCategory chosen;
    private PopupCallback popupCallback;
    private View.OnClickListener sureClickListener;

    public GameChoosePopupWindow(Context context) {
        super(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        int pad = dp(context, 16);
        sheet.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(R.string.game_choose_title);
        title.setTextColor(0xFF222222);
        sheet.addView(title);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(list);
        confirm = new TextView(context);
        confirm.setText(R.string.game_choose_start);
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(0xFFFFFFFF);
        confirm.setBackgroundColor(0xFF7B5CFF);
        sheet.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
        confirm.setOnClickListener(v -> {
            // With no callback set there is no host, so confirm never hands anything on.
            Activity host = popupCallback == null ? null : popupCallback.getActivity();
            if (chosen == null || host == null || host.isFinishing()) {
                return;
            }
            // The tags go on the clicked view just before the listener gets that same view, which
            // is where it reads them.
            v.setTag(listId);
            v.setTag(R.id.gameCategoryTagKey, chosen);
            // The panel is dismissed before the listener runs.
            dismiss();
            if (sureClickListener != null) {
                sureClickListener.onClick(v);
            }
        });
        setContentView(sheet);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private static int dp(Context context, float v) {
        // Density-independent pixels to pixels: 16 dp at density 2.5 gives 40 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    public void setPopupCallback(PopupCallback popupCallback) {
        this.popupCallback = popupCallback;
    }

    /** The game ticked first ("" for none: the first of the list). */
    public void setChooseGameId(String gameId) {
        this.chooseGameId = gameId;
    }

    /** The games to pick from, under the list's id (handed on as the confirm button's tag). */
    public void setCategoryList(String id, List<RoomGameCategory> games) {
        this.listId = id;
        // The games are copied, so later changes to the caller's list don't reach the panel; null
        // leaves it empty.
        categories.clear();
        if (games != null) {
            categories.addAll(games);
        }
        chosen = null;
        // The loop does not stop at a match, so with duplicate ids the last game wins;
        // chooseGameId "7" matches gameId 7.
        for (RoomGameCategory game : categories) {
            if (TextUtils.equals(String.valueOf(game.getGameId()), chooseGameId)) {
                chosen = game;
            }
        }
        // No match (for instance "" or null) ticks the first game; an empty list leaves nothing
        // chosen, so confirm is ignored.
        if (chosen == null && !categories.isEmpty()) {
            chosen = categories.get(0);
        }
        showRows();
    }

    public void setSureClickListener(View.OnClickListener listener) {
        this.sureClickListener = listener;
    }

    private void showRows() {
        list.removeAllViews();
        Context context = list.getContext();
        for (RoomGameCategory game : categories) {
            CheckedTextView row = new CheckedTextView(context);
            row.setText(game.getName());
            // An identity check, which works because chosen is always one of the objects in
            // categories.
            row.setChecked(game == chosen);
            row.setTextColor(game == chosen ? 0xFF7B5CFF : 0xFF222222);
            row.setPadding(0, dp(context, 10), 0, dp(context, 10));
            // A tap rebuilds all rows, not only the two whose tick changed.
            row.setOnClickListener(v -> {
                chosen = game;
                showRows();
            });
            list.addView(row);
        }
    }
}
