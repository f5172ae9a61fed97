/*
 * Feeds a recycler list of relation-level tasks in two row styles: ordinary tasks and a continuous
 * sign-in row. getItemViewType picks the style from each item's type, getLayoutIds supplies the
 * two layouts and getNewHolder builds the matching holder, whose setItemData fills its views from
 * getItem(position). Both holders read the adapter's click listener fields at bind time, so
 * setActionClickListener and setReissueClickListener must be called before rows are bound; a row
 * bound earlier keeps whatever listener was set then. Buttons carry the task bean as a view tag,
 * and ordinary-task buttons also carry the position, so one shared listener can tell which row was
 * clicked.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.RelationLevelTask;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.UserRes;

public class RelationLevelTaskAdapter extends BaseRecyclerAdapter<RelationLevelTask> {

    /**
     * View-type codes returned by getItemViewType and tested in getNewHolder; their values match
     * the positions of the two layouts in getLayoutIds.
     */
    public static final int VIEW_TYPE_LEVEL_TASK = 0;
    public static final int VIEW_TYPE_CONTINUE_SIGN = 1;

    public RelationLevelTaskAdapter(Context context) {
        super(context);
    }

    /**
     * Shared by both holders: it is set on the claim, sign and go buttons of ordinary tasks and on
     * the sign button of the continuous sign-in row.
     */
    private View.OnClickListener actionClickListener;
    public void setActionClickListener(View.OnClickListener listener) {
        this.actionClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        RelationLevelTask bean = getItem(position);
        // Only type 1 gets the sign-in row; every other value, including 0, falls back to the
        // ordinary task row.
        if (bean.type == 1) {
            return VIEW_TYPE_CONTINUE_SIGN;
        } else {
            return VIEW_TYPE_LEVEL_TASK;
        }
    }

    @Override
    public int[] getLayoutIds() {
        // Index 0 is the ordinary task layout and index 1 the continuous sign-in layout, in the
        // same order as the values of VIEW_TYPE_LEVEL_TASK and VIEW_TYPE_CONTINUE_SIGN.
        return new int[]{
                UserRes.LayoutIds.item_relation_level_task, UserRes.LayoutIds.item_relation_continue_sign_task
        };
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View view, int viewType) {
        // Any view type other than VIEW_TYPE_CONTINUE_SIGN gets the ordinary task holder.
        if(viewType == VIEW_TYPE_CONTINUE_SIGN){
            return new RelationContinueSignTaskHolder(view);
        }

        return new RelationLevelTaskHolder(view);
    }

    /**
     * Attached only to the reissue link of the continuous sign-in row, and only when that row
     * allows reissue.
     */
    private View.OnClickListener reissueClickListener;
    public void setReissueClickListener(View.OnClickListener clickListener) {
        this.reissueClickListener = clickListener;
    }

    /**
     * Row for an ordinary task: icon, name, HTML description and one action button whose label,
     * color, background and enabled state come from the task's flags.
     */
    public class RelationLevelTaskHolder extends BaseRecyclerHolder {
        ImageView iconImage;
        TextView  taskNameText;
        TextView taskDescText;
        TextView actionButton;

        public RelationLevelTaskHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(UserRes.ViewIds.iv_task_icon);
            taskNameText = (TextView) itemView.findViewById(UserRes.ViewIds.tv_task_name);
            taskDescText = (TextView) itemView.findViewById(UserRes.ViewIds.tv_task_desc);
            actionButton = (TextView) itemView.findViewById(UserRes.ViewIds.tv_task_action);
        }

        @Override
        public void setItemData(int position) {
            RelationLevelTask info = getItem(position);

            // Rows are reused, so the icon is hidden explicitly when there is no URL rather than
            // left showing the previous row's image.
            if(!TextUtils.isEmpty(info.iconUrl)) {
                iconImage.setVisibility(View.VISIBLE);
                ImageLoader.loadWithPlaceholder(iconImage, info.iconUrl, UserRes.DrawableRes.ic_task_placeholder);
            }else{//移除任务图标
                iconImage.setVisibility(View.GONE);
            }
            taskNameText.setText(info.taskName);
            taskDescText.setText(AppCommonUtils.fromHtml(getContext(), info.taskDesc, false));
            taskDescText.setVisibility(View.VISIBLE);

            // Tags are set before the state branches so every button, enabled or not, carries the
            // current bean and position for the shared click listener.
            actionButton.setTag(UserRes.ViewIds.tag_task_item, info);
            actionButton.setTag(UserRes.ViewIds.tag_task_position, position);
            // Branch order matters: a one-off task with state 1 is claimable even if it is also
            // taskId 1. Example: isOnce 1 and state 1 give an enabled claim button; isOnce 0,
            // taskId 1 and signCard 0 give an enabled sign button; signCard 1 instead gives a
            // disabled done label.
            if (info.isOnce > 0 && info.state == 1) {
                actionButton.setEnabled(true);
                actionButton.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.task_action_text));
                actionButton.setText(getContext().getString(UserRes.StringRes2.task_claim));
                actionButton.setBackgroundResource(UserRes.DrawableRes.bg_task_action);
                actionButton.setOnClickListener(actionClickListener);
            } else if (info.taskId == 1) {
                if (info.signCard != 1) {
                    actionButton.setEnabled(true);
                    actionButton.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.task_action_text));
                    actionButton.setText(getContext().getString(UserRes.StringRes2.task_sign));
                    actionButton.setBackgroundResource(UserRes.DrawableRes.bg_task_action);
                    actionButton.setOnClickListener(actionClickListener);
                } else {
                    actionButton.setEnabled(false);
                    actionButton.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.task_done_text));
                    actionButton.setText(getContext().getString(UserRes.StringRes2.task_done));
                    // Resource 0 removes the button background, so the done state shows as plain
                    // text.
                    actionButton.setBackgroundResource(0);
                }
            } else {
                // Disabled by default; only the jumpUrl case below turns the button back on.
                actionButton.setEnabled(false);
                // Example: state 1 gives a done label; state 0 with a jumpUrl gives an enabled go
                // button; state 0 without one stays disabled, with the undone label and the
                // disabled background.
                if (info.state == 1) {
                    actionButton.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.task_done_text));
                    actionButton.setText(getContext().getString(UserRes.StringRes2.task_done));
                    actionButton.setBackgroundResource(0);
                } else {

                    actionButton.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.task_action_text));
                    if(!TextUtils.isEmpty(info.jumpUrl)) {
                        actionButton.setEnabled(true);
                        actionButton.setText(getContext().getString(UserRes.StringRes2.task_go));
                        actionButton.setBackgroundResource(UserRes.DrawableRes.bg_task_action);
                        actionButton.setOnClickListener(actionClickListener);
                    }else
                    {
                        actionButton.setText(getContext().getString(UserRes.StringRes2.task_undone));
                        actionButton.setBackgroundResource(UserRes.DrawableRes.bg_task_action_disabled);
                    }
                }
            }
        }
    }

    /**
     * Row for the continuous sign-in task: streak day count, optional reward image and
     * description, optional underlined reissue link, and a sign button.
     */
    public class RelationContinueSignTaskHolder extends BaseRecyclerHolder{
        TextView continuousSignText;
        TextView signButton;
        ImageView rewardImage;
        TextView continuousSignDescText;
        TextView reissueButton;

        public RelationContinueSignTaskHolder(View itemView) {
            super(itemView);
            continuousSignText = (TextView) itemView.findViewById(UserRes.ViewIds.tv_continuous_sign);
            signButton = (TextView) itemView.findViewById(UserRes.ViewIds.tv_sign);
            rewardImage = (ImageView) itemView.findViewById(UserRes.ViewIds.iv_sign_reward);
            continuousSignDescText = (TextView) itemView.findViewById(UserRes.ViewIds.tv_continuous_sign_desc);
            reissueButton = (TextView) itemView.findViewById(UserRes.ViewIds.tv_reissue);
        }

        @Override
        public void setItemData(int position) {
            RelationLevelTask info = getItem(position);
            // A missing item returns early and leaves the reused views as they were.
            if(info == null){
                return;
            }

            // The day count is concatenated between the fixed prefix and suffix, so
            // continuousSignDay 5 puts the number 5 in the middle of the text.
            continuousSignText.setText( "连续打卡"+ info.continuousSignDay+ "天");

            if (TextUtils.isEmpty(info.continuousSignRewardImg)) {
                rewardImage.setVisibility(View.GONE);
            } else {
                rewardImage.setVisibility(View.VISIBLE);
                ImageLoader.load(rewardImage, info.continuousSignRewardImg);
            }

            if (TextUtils.isEmpty(info.continuousSignDesc)) {
                continuousSignDescText.setVisibility(View.GONE);
            } else {
                continuousSignDescText.setVisibility(View.VISIBLE);
                continuousSignDescText.setText(info.continuousSignDesc);
            }


            // 是否可以补签
            if (info.canReissue == 1) {
                reissueButton.setVisibility(View.VISIBLE);
                // OR keeps the existing paint flags and only adds underline, so rebinding the same
                // view changes nothing further.
                reissueButton.setPaintFlags(reissueButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                reissueButton.setOnClickListener(reissueClickListener);
            } else {
                reissueButton.setVisibility(View.GONE);
            }

            // Only the bean is tagged here, not the position, unlike the ordinary task button.
            signButton.setTag(UserRes.ViewIds.tag_task_item, info);
            signButton.setOnClickListener(actionClickListener);
        }
    }
}
