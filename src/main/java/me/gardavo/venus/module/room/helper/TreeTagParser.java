/*
 * Reads the offered dating labels from a RoomChangeTypeStateInfo into two lists that share an
 * index (label objects and their display names), and pre-selects those whose ids appear in
 * curLabels. Every bind and every chip tap reports the whole selection through LabelCallback.
 * showSwitchPanel builds the chips from these lists, so bindRoomState has to run first; before any
 * bind the lists are empty and the panel shows no chips. resetSwitchPanel and release clear the
 * container, and release also drops the callback so later taps report nothing.
 */
package me.gardavo.venus.module.room.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo;
import me.gardavo.venus.base.model.chat.RoomDatingLabel;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.module.room.R;
import me.venus.base.util.AppCommonUtils;

/**
 * The label panel of the dating mode (7) in the room settings: reads the labels the server offers
 * (datingLabelList: labelId, labelName) and the room's current ones (curLabels, ids joined by
 * commas), shows them as chips to pick, and hands the chosen labels with the dating state (the
 * room's datingType, or -1 while none is chosen) to the callback.
 */
public class TreeTagParser {

    /**
     * roomState is -1 while no label is chosen, otherwise the stored datingType; labels is a fresh
     * copy of the selection.
     */
    public interface LabelCallback {
        void onLabelsLoaded(int roomState, List<RoomDatingLabel> labels);
    }

    private Activity activity;
    private FrameLayout container;
    private LabelCallback callback;
    private int datingType;
    /**
     * offered and names are filled together, so names.get(i) is the text of offered.get(i); chosen
     * holds the same objects as offered.
     */
    private final List<RoomDatingLabel> offered = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final List<RoomDatingLabel> chosen = new ArrayList<>();

    public TreeTagParser(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void bindRoomState(RoomInfo roomInfo, RoomChangeTypeStateInfo state, LabelCallback callback) {
        this.callback = callback;
        offered.clear();
        names.clear();
        chosen.clear();
        // A null state leaves datingType 0 and all lists empty, so the callback then receives -1
        // and an empty list.
        datingType = state == null ? 0 : state.datingType;
        if (state != null && state.getDatingLabelList() != null) {
            for (Object item : state.getDatingLabelList()) {
                // Items that are not already JSONObjects are converted with JSON.toJSON so labelId
                // and labelName can be read the same way; a null result is skipped.
                JSONObject json = item instanceof JSONObject ? (JSONObject) item : (JSONObject) JSON.toJSON(item);
                if (json == null) {
                    continue;
                }
                RoomDatingLabel label = new RoomDatingLabel();
                // getIntValue yields 0 when labelId is absent; only the id goes on the label,
                // while the name is kept in names at the same index.
                label.labelId = json.getIntValue("labelId");
                offered.add(label);
                names.add(json.getString("labelName"));
            }
        }
        if (state != null && !TextUtils.isEmpty(state.curLabels)) {
            // Example: curLabels "3, 5" splits into "3" and " 5", which are trimmed and matched to
            // offered ids 3 and 5. Ids that are not offered are ignored, and an id listed twice
            // adds its label twice.
            for (String id : state.curLabels.split(",")) {
                for (RoomDatingLabel label : offered) {
                    if (TextUtils.equals(id.trim(), String.valueOf(label.labelId))) {
                        chosen.add(label);
                    }
                }
            }
        }
        // Reports the initial selection at once, before any chip exists.
        notifyChosen();
    }

    /** Shows the label chips (dating mode picked). */
    public void showSwitchPanel() {
        if (container == null || activity == null) {
            return;
        }
        // Clearing first keeps repeated calls from stacking rows.
        container.removeAllViews();
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < offered.size(); i++) {
            final RoomDatingLabel label = offered.get(i);
            TextView chip = new TextView(activity);
            // A null or empty name falls back to the label id as text.
            chip.setText(TextUtils.isEmpty(names.get(i)) ? String.valueOf(label.labelId) : names.get(i));
            chip.setPadding(24, 8, 24, 8);
            styleChip(chip, chosen.contains(label));
            // A tap toggles the label: remove drops one occurrence, add appends it. The chip is
            // then restyled and the full selection is reported again.
            chip.setOnClickListener(v -> {
                if (chosen.contains(label)) {
                    chosen.remove(label);
                } else {
                    chosen.add(label);
                }
                styleChip((TextView) v, chosen.contains(label));
                notifyChosen();
            });
            row.addView(chip);
        }
        container.addView(row);
        container.setVisibility(View.VISIBLE);
    }

    /** Hides the chips (another mode picked). */
    public void resetSwitchPanel() {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /** The picked mode waits on a state that is not ready. */
    public void showStateBlockedTip() {
        AppCommonUtils.showToastRes(R.string.room_type_state_blocked);
    }

    public void release() {
        resetSwitchPanel();
        callback = null;
    }

    private void notifyChosen() {
        if (callback != null) {
            // Example: with datingType 7 and chosen {3}, this sends (7, [3]); after that chip is
            // tapped off it sends (-1, []).
            callback.onLabelsLoaded(chosen.isEmpty() ? -1 : datingType, new ArrayList<>(chosen));
        }
    }

    private static void styleChip(TextView chip, boolean selected) {
        chip.setBackgroundColor(selected ? 0xFFFF6FA5 : 0xFFF1F1F5);
        chip.setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
    }
}
