/*
 * Shows a PK invitation panel inside a room screen: another room's image and name, an optional
 * letter, the content text, a type icon and a countdown to the PK end time. Action buttons appear
 * only for the room master or an admin. refresh() pulls the current RoomInfo from the provider and
 * fills the views from its pkInfo, then starts the countdown and wires the buttons. Button clicks
 * go to PkController, whose results arrive through controllerListener. Both a finished countdown
 * and a rejected result post a RoomPkHideInviteEvent on the "roomPkHideInvite" LiveDataBus
 * channel. The constructor must finish inflating the views before refresh() or any action method
 * is called.
 */
package me.gardavo.venus.module.room.helper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomNewPk;
import me.gardavo.venus.base.model.chat.RoomNewPkChildInfo;
import me.gardavo.venus.base.model.chat.event.RoomPkHideInviteEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.RoomPullBlackDialog;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.CountdownTimer;
import me.gardavo.venus.module.common.helper.PkController;
import me.gardavo.venus.module.room.RoomResources;

public class RoomPkPanel {
    private BaseActivity activity;
    private View containerView;
    private View panelView;

    // Views
    private ImageView roomImageView;
    private TextView roomNameText;
    private TextView letterText;
    private TextView countdownText;
    private CheckBox pullBlackCheckBox;
    private TextView pullBlackButton;
    private TextView inviteButton;
    private LinearLayout actionLayout;
    private View bottomBar;
    private ImageView pkTypeIcon;
    private TextView contentText;

    /**
     * Writes the remaining seconds into countdownText; created in initViews and cancelled by
     * hidePk and by each new startCountdown.
     */
    private CountdownTimer countdownTimer;
    private PkExplainController inviteHelper;
    private PkController pkController;
    private RoomPullBlackDialog pullBlackDialog;
    /**
     * The only source of room state; every getCurrentRoom() call asks it again, so each check sees
     * the provider's latest RoomInfo.
     */
    private RoomInfoProvider roomInfoProvider;

    public interface RoomInfoProvider {
        RoomInfo getRoomInfo();
    }

    /**
     * Inflates the panel and attaches it to containerView right away, so the panel exists from
     * construction on.
     */
    public RoomPkPanel(BaseActivity activity, View containerView, RoomInfoProvider provider) {
        this.activity = activity;
        this.containerView = containerView;
        this.roomInfoProvider = provider;
        initViews();
    }

    /**
     * containerView must be a ViewGroup, or the cast before addView throws ClassCastException. The
     * layout params assume that ViewGroup is a ConstraintLayout holding the pk_panel_anchor view.
     */
    private void initViews() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // Places the panel just below the anchor view, full width, with 10dp margins on each side.
        layoutParams.topToBottom = RoomResources.ViewIds.pk_panel_anchor;
        layoutParams.setMarginStart(DensityUtil.dpToPx(10.0F));
        layoutParams.setMarginEnd(DensityUtil.dpToPx(10.0F));

        View view = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.layout_room_pk_panel, null);
        view.setLayoutParams(layoutParams);
        panelView = view;

        roomImageView = panelView.findViewById(RoomResources.ViewIds.iv_room_image);
        roomNameText = panelView.findViewById(RoomResources.ViewIds.tv_room_name);
        letterText = panelView.findViewById(RoomResources.ViewIds.tv_letter);
        countdownText = panelView.findViewById(RoomResources.ViewIds.tv_countdown);
        pullBlackButton = panelView.findViewById(RoomResources.ViewIds.tv_pull_black);
        inviteButton = panelView.findViewById(RoomResources.ViewIds.tv_invite);
        actionLayout = panelView.findViewById(RoomResources.ViewIds.ll_pull_black);
        pullBlackCheckBox = panelView.findViewById(RoomResources.ViewIds.cb_pull_black);
        bottomBar = panelView.findViewById(RoomResources.ViewIds.pk_bottom_bar);
        pkTypeIcon = panelView.findViewById(RoomResources.ViewIds.iv_pk_type);
        contentText = panelView.findViewById(RoomResources.ViewIds.tv_content);

        ((ViewGroup) containerView).addView(panelView);

        // The whole action row toggles the pull-black flag. The flag lives in the checkbox's
        // selected state, not its checked state, and every action method reads isSelected().
        actionLayout.setOnClickListener(this::toggleCheckBox);
        inviteHelper = new PkExplainController(activity);
        
        pkController = new PkController(activity, controllerListener);

        countdownTimer = new CountdownTimer(countdownText);
        countdownTimer.setMode(1);
        // The listener is attached once here, so every later start() call reuses it.
        countdownTimer.setListener(new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(int second) {
                // hide the invite once the countdown has run out
                if (second == 0) {
                    // Fires only on the tick that reaches zero and asks any observer of the
                    // channel to hide the invite.
                    LiveDataBus.getInstance().with("roomPkHideInvite").postValue(new RoomPkHideInviteEvent());
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    PkController.ControllerListener controllerListener = new PkController.ControllerListener() {
        @Override
        public void onPkResult(int type, int result, String msg) {
            // Type 0 only shows a toast; type 1 also asks observers to hide the invite. Any other
            // type is ignored.
            if (type == 0) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.pk_result_success);
            } else if (type == 1) {
                AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.pk_result_reject));
                LiveDataBus.getInstance().with("roomPkHideInvite").postValue(new RoomPkHideInviteEvent());
            }
        }
    };

    public void refresh() {
        // Returns silently when there is no room and leaves the panel as it was; a room without
        // pkInfo hides the panel instead.
        if (getCurrentRoom() == null) return;
        RoomNewPkChildInfo pkInfo = getCurrentRoom().pkInfo;
        if (pkInfo == null) {
            hidePk();
            return;
        }
        
        panelView.setVisibility(View.VISIBLE);
        ImageLoader.display(roomImageView, pkInfo.fromRoomImg, RoomResources.DrawableRes.room_image_placeholder, DensityUtil.dpToPx(8.0F));
        roomNameText.setText(pkInfo.fromRoomName);
        
        // An empty or null letter hides its TextView, so the layout leaves no gap for it.
        if (!TextUtils.isEmpty(pkInfo.letter)) {
            letterText.setVisibility(View.VISIBLE);
            letterText.setText(pkInfo.letter);
        } else {
            letterText.setVisibility(View.GONE);
        }

        // Only the icon depends on the type; both branches show the same content text.
        if (pkInfo.type == 4) {
            pkTypeIcon.setImageResource(RoomResources.DrawableRes.ic_pk_type_special);
            contentText.setText(pkInfo.content);
        } else {
            pkTypeIcon.setImageResource(RoomResources.DrawableRes.ic_pk_type_normal);
            contentText.setText(pkInfo.content);
        }

        // Restarts the countdown and rebinds the buttons to this pkInfo, so later clicks act on
        // the latest invitation.
        startCountdown(pkInfo.pkEndTime);
        updateActions(pkInfo);
    }

    /**
     * Resets the panel for the next invitation: it clears the pull-black flag, stops the
     * countdown, closes the explain dialog and cancels any request still in flight.
     */
    public void hidePk() {
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
            pullBlackCheckBox.setSelected(false);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (inviteHelper != null) {
            inviteHelper.dismissDialog();
        }
        if (pkController != null && pkController.isRequesting()) {
            pkController.cancelRequest();
        }
    }

    public void startCountdown(long pkEndTime) {
        // An end time of 0 returns before cancel(), so a countdown that is already running keeps
        // going.
        if (pkEndTime == 0L || countdownText == null) return;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // Integer division truncates. For example, an end time 90,500 ms after the current
            // server time gives 90 seconds.
            int second = (int) ((pkEndTime - ConfigTable.config.getCurrentServerTimeStamp()) / 1000L);
            // If the end time has already passed, the timer stays cancelled and the text is not
            // restarted.
            if (second > 0) {
                countdownTimer.start(second, true);
            }
        }
    }

    private void toggleCheckBox(View view) {
        pullBlackCheckBox.setSelected(!pullBlackCheckBox.isSelected());
    }

    /**
     * The button listeners capture pkInfo, so they must be bound again whenever the invitation
     * changes, as refresh() does.
     */
    public void updateActions(RoomNewPkChildInfo pkInfo) {
        if (pullBlackButton == null || inviteButton == null || getCurrentRoom() == null) return;

        // A master or admin gets the action row and an 85dp bottom bar; everyone else gets a 60dp
        // bar with no actions.
        if (getCurrentRoom() != null && (getCurrentRoom().isMaster() || getCurrentRoom().isAdmin())) {
            actionLayout.setVisibility(View.VISIBLE);
            // The cast assumes bottomBar's parent is a RelativeLayout; any other parent throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
            layoutParams.height = DensityUtil.dpToPx(85.0F);
            bottomBar.setLayoutParams(layoutParams);
            pullBlackButton.setVisibility(View.VISIBLE);
            inviteButton.setVisibility(View.VISIBLE);
            inviteButton.setOnClickListener(v -> invitePk(pkInfo, v));
            pullBlackButton.setOnClickListener(v -> handlePullBlackClick(pkInfo, v));
        } else {
            pullBlackButton.setVisibility(View.GONE);
            inviteButton.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
            layoutParams2.height = DensityUtil.dpToPx(60.0F);
            bottomBar.setLayoutParams(layoutParams2);
        }
    }

    /**
     * With pull-black selected, the request is sent only after the dialog is confirmed. Without
     * it, the request goes out at once.
     */
    private void handlePullBlackClick(RoomNewPkChildInfo pkInfo, View view) {
        if (pullBlackCheckBox.isSelected()) {
            // The dialog is created lazily, once, with the room that was current at the first
            // click, and then reused.
            if (pullBlackDialog == null) {
                pullBlackDialog = new RoomPullBlackDialog(activity, getCurrentRoom());
            }
            pullBlackDialog.setCancelable(false);
            pullBlackDialog.setCanceledOnTouchOutside(false);
            // A new callback replaces the old one on each click, so confirmation always sends this
            // click's pkInfo.
            pullBlackDialog.setCallBack(new RoomPullBlackDialog.CallBackListener() {
                @Override
                public void surePullBlack() {
                    // Sets the flag again before sendInvite, because the request reads it from the
                    // checkbox.
                    pullBlackCheckBox.setSelected(true);
                    sendInvite(pkInfo);
                }

                @Override
                public void cancelPullBlack() {
                    pullBlackCheckBox.setSelected(false);
                }
            });
            if (!pullBlackDialog.isShowing()) {
                pullBlackDialog.show();
            }
        } else {
            sendInvite(pkInfo);
        }
    }

    private void sendInvite(RoomNewPkChildInfo pkInfo) {
        if (pkController == null) return;
        // Sends the pull-black choice as read from the checkbox at the moment of sending.
        pkController.requestPk(1, pkInfo.pkId, getCurrentRoom().getRoomId(), pullBlackCheckBox.isSelected());
    }

    /**
     * The invite path refuses to run while pull-black is selected and shows a tip instead. A user
     * must clear the flag to invite.
     */
    private void invitePk(RoomNewPkChildInfo pkInfo, View view) {
        if (pkController == null) return;
        if (pullBlackCheckBox.isSelected()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.pk_invite_pull_black_tip);
            return;
        }
        // Copies type, id, content and valid from the child info into the RoomNewPk form that
        // sendPkInvite takes.
        RoomNewPk newPk = new RoomNewPk();
        newPk.setType(pkInfo.type);
        newPk.setPkid(pkInfo.pkId);
        newPk.setContent(pkInfo.content);
        newPk.valid = pkInfo.valid;
        pkController.sendPkInvite(newPk, getCurrentRoom().getRoomId());
    }

    /**
     * Returns null when no provider was given, and every public entry point then returns early.
     */
    public RoomInfo getCurrentRoom() {
        if (roomInfoProvider != null) {
            return roomInfoProvider.getRoomInfo();
        }
        return null;
    }
}
