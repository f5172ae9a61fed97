/*
 * Binds recruit entries into a BaseRecyclerAdapter list with one row layout: title, applicant
 * count and an apply button. One listener, set through setOnItemClickListener, serves every apply
 * button. It finds the entry from the position stored on the button under TAG_POSITION. readOnly
 * is fixed at construction. recruitTime is read on each bind, so changing it shows only after the
 * list is refreshed.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomSupportRecruitInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.RoomResources;

/**
 * The recruit entries of a room's support page: each row shows the entry, how many applied, and
 * an apply button (its row position under TAG_POSITION) that is off once the user applied
 * (state 3); before the recruit time (server clock) the button is dimmed.
 */
public class RoomSupportAdapter extends BaseRecyclerAdapter<RoomSupportRecruitInfo> {

    /**
     * Only this applyState value counts as applied; any other value leaves the button active.
     */
    public static final int APPLY_STATE_APPLIED = 3;

    /**
     * When true, every apply button is hidden whatever its state.
     */
    private final boolean readOnly;
    private View.OnClickListener applyListener;
    /**
     * Server time at which applying opens. 0 or below means no start time, so no row is dimmed for
     * being early.
     */
    private long recruitTime;

    public RoomSupportAdapter(Context context, boolean readOnly) {
        super(context);
        this.readOnly = readOnly;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.applyListener = listener;
    }

    public void setRecruitTime(long recruitTime) {
        this.recruitTime = recruitTime;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_room_support_recruit};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new RecruitHolder(itemView);
    }

    class RecruitHolder extends BaseRecyclerHolder {
        final TextView titleView;
        final TextView applicantsView;
        final TextView applyView;

        RecruitHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.recruit_title);
            applicantsView = itemView.findViewById(R.id.recruit_applicants);
            applyView = itemView.findViewById(R.id.recruit_apply);
        }

        @Override
        public void setItemData(int position) {
            RoomSupportRecruitInfo info = getItem(position);
            Context context = getContext();
            titleView.setText(context.getString(R.string.room_support_recruit_title, info.getType()));
            // A null apply list counts as zero applicants.
            int applicants = info.getApplyList() == null ? 0 : info.getApplyList().size();
            applicantsView.setText(context.getString(R.string.room_support_applicants, applicants));
            boolean applied = info.applyState == APPLY_STATE_APPLIED;
            applyView.setText(applied ? R.string.room_support_applied : R.string.room_support_apply);
            applyView.setEnabled(!applied);
            // Early only affects the look: the button stays enabled and keeps its listener, so
            // taps before recruitTime still reach the listener.
            boolean early = recruitTime > 0 && ConfigTable.config.getCurrentServerTimeStamp() < recruitTime;
            // Applied rows and early rows both fade to half opacity; for example, a row not yet
            // applied with the server clock before recruitTime is faded but still clickable.
            applyView.setAlpha(applied || early ? 0.5F : 1F);
            applyView.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            // The position stored is the one from this bind; the listener reads it back through
            // the TAG_POSITION key.
            applyView.setTag(RoomResources.ViewIds.TAG_POSITION, position);
            // Cleared on applied rows so a recycled button that held the listener for another row
            // no longer fires.
            applyView.setOnClickListener(applied ? null : applyListener);
        }
    }
}
