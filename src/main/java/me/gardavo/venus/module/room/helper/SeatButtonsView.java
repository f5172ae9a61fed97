/*
 * Shows up to three action buttons for the current user's voice seat in a room and reports taps to
 * a SeatClickListener as small action codes. The constructor adds a container holding the inflated
 * buttons to the room's root view. bind then copies the dating stage and the user's own seat from
 * RoomInfo and calls refresh, which resets shared button styling and picks one update method by
 * stage. Each update method sets visibility, label and action per button from whether the seat is
 * master, host or mic seven, and from two static flags on RoomCenterSeatDatingMWGodUIHelper. A
 * single lastClickTime throttles every button together.
 */
package me.gardavo.venus.module.room.helper;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.room.RoomCenterSeatDatingMWGodUIHelper;

public class SeatButtonsView {
    /**
     * Action codes passed to onButtonClick. ACTION_5 is the primary button for ordinary seats and
     * ACTION_6 the seat light tap. ACTION_7 and ACTION_4 are the master or host buttons, and
     * ACTION_8 is the mic seven button in stage 4.
     */
    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;
    public static final int ACTION_3 = 3;
    public static final int ACTION_4 = 4;
    public static final int ACTION_5 = 5;
    public static final int ACTION_6 = 6;
    public static final int ACTION_7 = 7;
    public static final int ACTION_8 = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    private SeatClickListener listener;
    private View rootView;
    /**
     * Elapsed-realtime millis of the last accepted tap. It is shared by every button and the seat
     * light, so a tap on one blocks taps on all the others for 2000 ms.
     */
    long lastClickTime;
    private FrameLayout container;
    private TextView primaryText, secondaryText, tertiaryText;
    /**
     * The current user's seat from the last bind; while it is null, refresh does nothing.
     */
    private VoiceRoomSeat seat;
    /**
     * Copied from RoomInfo.datingStage; values 1 to 4 each pick a layout in refresh, and any other
     * value falls to resetButtons.
     */
    private int datingStage;

    /**
     * rootView must be a ViewGroup or the cast below throws. The container gets layout params for
     * a RelativeLayout or ConstraintLayout parent; any other parent supplies its default params in
     * addView.
     */
    public SeatButtonsView(View rootView) {
        this.rootView = rootView;
        container = new FrameLayout(getContext());
        if (rootView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width, sitting 18 dp above the anchor view.
            params.addRule(RelativeLayout.ABOVE, RoomResources.ViewIds.seatButtonsAnchor);
            params.bottomMargin = DensityUtil.dp2px(18.0F);
            container.setLayoutParams(params);
        } else if (rootView instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtil.dp2px(58.0F);
            // Constraining both sides to the parent centres it horizontally, 58 dp above the
            // parent's bottom edge.
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            container.setLayoutParams(params);
        }
        ViewGroup parent = (ViewGroup) rootView;
        // Index 0 makes the container the parent's first child, so later siblings draw over it.
        parent.addView(container, 0);

        // With a null parent, the layout root's layout_ attributes are not applied, and the
        // FrameLayout container's defaults are used instead.
        View openedButtons = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.seatButtons, null);
        primaryText = openedButtons.findViewById(RoomResources.ViewIds.primaryButton);
        secondaryText = openedButtons.findViewById(RoomResources.ViewIds.secondaryButton);
        tertiaryText = openedButtons.findViewById(RoomResources.ViewIds.tertiaryButton);
        container.removeAllViews();
        container.addView(openedButtons);
    }

    /**
     * Stage 4: master or host get only the tertiary button with ACTION_7. Everyone else gets the
     * primary button with ACTION_5, plus the secondary with ACTION_8 when the seat is mic seven
     * and micSevenActionHidden is false. The seat light is never shown in this stage.
     */
    private void updateDatingButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isMaster() || isHost()) {
            setButtonText(tertiaryText, getString(RoomResources.StringRes2.hostTertiaryLabel), ACTION_7);
            primaryText.setVisibility(View.GONE);
            secondaryText.setVisibility(View.GONE);
        } else {
            if (!isMicSeven() || RoomCenterSeatDatingMWGodUIHelper.micSevenActionHidden) {
                secondaryText.setVisibility(View.GONE);
            } else {
                setButtonText(secondaryText, getString(RoomResources.StringRes2.micSevenSecondaryLabel), ACTION_8);
            }
            bindButton(primaryText, getString(RoomResources.StringRes2.primaryButtonLabel), RoomResources.DrawableRes.primaryButtonIcon, ACTION_5);
            tertiaryText.setVisibility(View.GONE);
        }
    }

    /**
     * Stage 2: master or host get ACTION_7 on tertiary and ACTION_4 on secondary when
     * datingActionsEnabled is true, and otherwise the single button from updateSeatOnly. A mic
     * seven seat gets the primary button alone. Any other seat gets the primary button and the
     * seat light on the secondary.
     */
    private void updateHostButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isMaster() || isHost()) {
            if (!RoomCenterSeatDatingMWGodUIHelper.datingActionsEnabled) {
                updateSeatOnly();
            } else {
                setButtonText(tertiaryText, getString(RoomResources.StringRes2.hostTertiaryLabel), ACTION_7);
                primaryText.setVisibility(View.GONE);
                setButtonText(secondaryText, getString(RoomResources.StringRes2.hostSecondaryLabel), ACTION_4);
            }
        } else if (isMicSeven()) {
            bindButton(primaryText, getString(RoomResources.StringRes2.primaryButtonLabel), RoomResources.DrawableRes.primaryButtonIcon, ACTION_5);
            secondaryText.setVisibility(View.GONE);
            tertiaryText.setVisibility(View.GONE);
        } else {
            bindButton(primaryText, getString(RoomResources.StringRes2.primaryButtonLabel), RoomResources.DrawableRes.primaryButtonIcon, ACTION_5);
            // bindSeat replaces the secondary button's text, background, listener and visibility.
            // It runs after showButtons has reset that styling earlier in the same refresh.
            bindSeat(seat);
            tertiaryText.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the bound seat's mic index equals "master"; false while no seat is bound.
     */
    private boolean isMaster() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109500, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        VoiceRoomSeat voiceRoomSeat = this.seat;
        return voiceRoomSeat != null && "master".equals(voiceRoomSeat.getMicIndex());
    }

    private String getString(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 109490, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getContext().getString(i);
    }

    private Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109482, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        return this.rootView.getContext();
    }

    /**
     * Runs at the start of every refresh and makes the container visible. It puts the secondary
     * button back to its normal background, text colour and enabled state, which bindSeat may have
     * changed on an earlier refresh. No button's visibility is set here; each update method does
     * that.
     */
    private void showButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109488, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        primaryText.setEnabled(true);
        secondaryText.setBackgroundResource(RoomResources.DrawableRes.secondaryButtonBackground);
        secondaryText.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.buttonTextColor));
        secondaryText.setEnabled(true);
    }

    private void setButtonText(TextView textView, String text, int action) {
        if (PatchProxy.proxy(new Object[]{textView, text, new Integer(action)}, this, changeQuickRedirect, false, 109497, new Class[]{TextView.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Icon 0 clears the left drawable, so a button that had an icon from bindButton or
        // bindSeat loses it.
        bindButton(textView, text, 0, action);
    }

    /**
     * Handles taps on the seat light button. bindSeat stored the seat in the view's tag, so the
     * view passed in must be one bindSeat set up.
     */
    private void onSeatClicked(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 109503, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        VoiceRoomSeat seat = (VoiceRoomSeat) v.getTag();
        // Only light state 1 acts on a tap. bindSeat leaves a -1 seat's button disabled and hides
        // the button for other states.
        if (seat.getLightState() == 1) {
            // Ignore clicks within 2 seconds of the previous one
            long clickTime = SystemClock.elapsedRealtime();
            // For example, a tap at 50000 ms after one accepted at 48500 differs by 1500, so it
            // shows the too-frequent toast and keeps lastClickTime. A tap at 50500 differs by 2000
            // and is accepted.
            if (Math.abs(clickTime - lastClickTime) >= 2000) {
                lastClickTime = clickTime;
                if (listener != null) {
                    listener.onButtonClick(v, ACTION_6);
                    return;
                }
                return;
            }
            AppCommonUtils.showToast(getString(RoomResources.StringRes2.clickTooFrequentHint));
        }
    }

    /**
     * True only for a seat whose mic index equals "7".
     */
    private boolean isMicSeven() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109502, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        VoiceRoomSeat seat = this.seat;
        return seat != null && "7".equals(seat.getMicIndex());
    }

    /**
     * Master or host fallback when datingActionsEnabled is false: one primary button with action
     * 7, the same code as ACTION_7, with no icon.
     */
    private void updateSeatOnly() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setButtonText(primaryText, getString(RoomResources.StringRes2.hostPrimaryLabel), 7);
        tertiaryText.setVisibility(View.GONE);
        secondaryText.setVisibility(View.GONE);
    }

    /**
     * Stage 1 matches updateHostButtons except for one case. When datingActionsEnabled is false,
     * an ordinary seat gets only the seat light through hideAndResetSeat, with no primary button.
     */
    private void updateSeatState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109491, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isMaster() || isHost()) {
            if (!RoomCenterSeatDatingMWGodUIHelper.datingActionsEnabled) {
                updateSeatOnly();
            } else {
                setButtonText(tertiaryText, getString(RoomResources.StringRes2.hostTertiaryLabel), ACTION_7);
                primaryText.setVisibility(View.GONE);
                setButtonText(secondaryText, getString(RoomResources.StringRes2.hostSecondaryLabel), ACTION_4);
            }
        } else if (isMicSeven()) {
            bindButton(primaryText, getString(RoomResources.StringRes2.primaryButtonLabel), RoomResources.DrawableRes.primaryButtonIcon, ACTION_5);
            tertiaryText.setVisibility(View.GONE);
            secondaryText.setVisibility(View.GONE);
        } else {
            if (!RoomCenterSeatDatingMWGodUIHelper.datingActionsEnabled) {
                hideAndResetSeat();
                return;
            }
            bindButton(primaryText, getString(RoomResources.StringRes2.primaryButtonLabel), RoomResources.DrawableRes.primaryButtonIcon, ACTION_5);
            bindSeat(seat);
            tertiaryText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides primary and tertiary and leaves the secondary to bindSeat, which shows it only for
     * light state 1 or -1.
     */
    private void hideAndResetSeat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109492, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        primaryText.setVisibility(View.GONE);
        bindSeat(seat);
        tertiaryText.setVisibility(View.GONE);
    }

    /**
     * Handles any stage other than 1 to 4. Master or host keep only the secondary button with
     * action 1. Other seats have all three buttons hidden, while the container itself stays
     * visible from showButtons.
     */
    private void resetButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isMaster() || isHost()) {
            setButtonText(secondaryText, getContext().getString(RoomResources.StringRes2.defaultSecondaryLabel), 1);
            primaryText.setVisibility(View.GONE);
            tertiaryText.setVisibility(View.GONE);
            return;
        }
        tertiaryText.setVisibility(View.GONE);
        primaryText.setVisibility(View.GONE);
        secondaryText.setVisibility(View.GONE);
    }

    /**
     * Makes the button visible with the given text, the standard text colour and a left icon (0
     * for none). Setting a new listener replaces the earlier one, so a button rebound on each
     * refresh sends only its latest action.
     */
    private void bindButton(TextView textView, String text, int icon, final int action) {
        if (PatchProxy.proxy(new Object[]{textView, text, new Integer(icon), new Integer(action)}, this, changeQuickRedirect, false, 109498, new Class[]{TextView.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.buttonTextColor));
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 109505, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Ignore clicks within 2 seconds of the previous one
                long clickTime = SystemClock.elapsedRealtime();
                if (Math.abs(clickTime - lastClickTime) >= 2000) {
                    // lastClickTime moves before the listener check, so an accepted tap with no
                    // listener set still starts a new 2000 ms window.
                    lastClickTime = clickTime;
                    if (listener != null) {
                        listener.onButtonClick(v, action);
                        return;
                    }
                    return;
                }
                AppCommonUtils.showToast(getString(RoomResources.StringRes2.clickTooFrequentHint));
            }
        });
    }

    /**
     * True only for a seat whose mic index equals "host".
     */
    private boolean isHost() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109501, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        VoiceRoomSeat voiceRoomSeat = this.seat;
        return voiceRoomSeat != null && "host".equals(voiceRoomSeat.getMicIndex());
    }

    /**
     * Stage 3: for every seat type it ends with the same buttons, labels and actions as
     * updateHostButtons; only the order of the view calls differs.
     */
    private void updateGuestButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isMaster() || isHost()) {
            if (!RoomCenterSeatDatingMWGodUIHelper.datingActionsEnabled) {
                updateSeatOnly();
            } else {
                primaryText.setVisibility(View.GONE);
                setButtonText(tertiaryText, getString(RoomResources.StringRes2.hostTertiaryLabel), ACTION_7);
                setButtonText(secondaryText, getString(RoomResources.StringRes2.hostSecondaryLabel), ACTION_4);
            }
        } else if (isMicSeven()) {
            tertiaryText.setVisibility(View.GONE);
            bindButton(primaryText, getString(RoomResources.StringRes2.primaryButtonLabel), RoomResources.DrawableRes.primaryButtonIcon, ACTION_5);
            secondaryText.setVisibility(View.GONE);
        } else {
            tertiaryText.setVisibility(View.GONE);
            bindButton(primaryText, getString(RoomResources.StringRes2.primaryButtonLabel), RoomResources.DrawableRes.primaryButtonIcon, ACTION_5);
            bindSeat(seat);
        }
    }

    private void refresh() {
        // With no container or no seat it stops here, leaving the buttons as an earlier refresh
        // set them. Otherwise showButtons runs first, so the chosen update method starts from
        // reset secondary styling.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109487, new Class[0], Void.TYPE).isSupported || container == null || seat == null) {
            return;
        }
        showButtons();
        // The buttons shown depend on the room's dating stage
        if (datingStage == 1) {
            updateSeatState();
        } else if (datingStage == 2) {
            updateHostButtons();
        } else if (datingStage == 3) {
            updateGuestButtons();
        } else if (datingStage == 4) {
            updateDatingButtons();
        } else {
            resetButtons();
        }
    }

    /**
     * Only changes the container's visibility; the buttons keep whatever the last refresh set.
     */
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the secondary button into the seat light, and does nothing when seat is null. The
     * button is visible for light state 1 or -1 and hidden otherwise. It is enabled with normal
     * text colour only for 1 and greyed for -1. The seat goes into the view tag for onSeatClicked.
     */
    public void bindSeat(VoiceRoomSeat seat) {
        if (PatchProxy.proxy(new Object[]{seat}, this, changeQuickRedirect, false, 109499, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView textView = this.secondaryText;
        if (textView == null || seat == null) {
            return;
        }
        textView.setVisibility(seat.getLightState() == 1 || seat.getLightState() == -1 ? View.VISIBLE : View.GONE);
        textView.setText(getString(RoomResources.StringRes2.seatLightLabel));
        textView.setBackgroundResource(RoomResources.DrawableRes.seatLightBackground);
        textView.setTextColor(seat.getLightState() == 1 ? ContextCompat.getColor(getContext(), RoomResources.ColorRes.buttonTextColor) : ContextCompat.getColor(getContext(), RoomResources.ColorRes.buttonTextDisabledColor));
        textView.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.seatLightIcon, 0, 0, 0);
        textView.setEnabled(seat.getLightState() == 1);
        textView.setTag(seat);
        textView.setOnClickListener(v -> onSeatClicked(v));
    }

    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the whole container without touching button state, so a later show brings back the
        // same buttons.
        container.setVisibility(View.GONE);
    }

    public void setListener(SeatClickListener listener) {
        this.listener = listener;
    }

    public boolean hasChildren() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109484, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when the container holds at least one view, such as the button layout the
        // constructor adds.
        return container != null && container.getChildCount() > 0;
    }

    /**
     * roomInfo must not be null. Stage and seat are stored before refresh because every update
     * method reads them from these fields. A null seat from getMyVoiceSeat stops refresh and
     * leaves the earlier buttons in place.
     */
    public void bind(RoomInfo roomInfo) {
        if (PatchProxy.proxy(new Object[]{roomInfo}, this, changeQuickRedirect, false, 109483, new Class[]{RoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.datingStage = roomInfo.datingStage;
        this.seat = roomInfo.getMyVoiceSeat();
        refresh();
    }

    /**
     * Receives the tapped view and one of the action codes above, only for taps that pass the 2000
     * ms throttle.
     */
    public interface SeatClickListener {
        void onButtonClick(View v, int action);
    }
}
