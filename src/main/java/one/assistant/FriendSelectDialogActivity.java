/*
 * Presents the friend picker as a panel that rises from the bottom over a tinted background, with
 * a confirm button whose label and colour depend on fromType. init looks up the panel, button and
 * background before calling the parent's init, because the parent calls the overridden
 * initTitleBar, which writes to confirmButton. After that it sizes the panel through its top
 * padding from a screen-height ratio and closes the screen on touches well above the panel. Three
 * "special" types get their own colours. finish adds a transition animation.
 */
package one.assistant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.venus.base.util.DensityUtil;

public class FriendSelectDialogActivity extends FriendSelectActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    View background;
    View panel;
    /**
     * Share of screen height the panel covers. 0.7 leaves the top 30% as padding.
     */
    private float panelRatio = 0.7f;
    TextView confirmButton;

    // Touches above the panel's top padding close the screen
    private boolean onOuterTouch(View v, MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 84300, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // With a 2000 px screen and ratio 0.7, the padding is 600. If dp(40) comes to 120 px, only
        // touches with y below 480 close the screen. Returning false leaves the event unconsumed
        // either way.
        if (event.getY() < panel.getPaddingTop() - DensityUtil.dp(40.0f)) {
            onBack();
        }
        return false;
    }

    private void adjustPanelRatio() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.equals(fromType, "fromVipBehalfPay")) {
            // With a 2000 px screen, this makes the padding 2000 × 0.27 = 540 px instead of 600.
            panelRatio = 0.73f;
        }
    }

    @Override
    public void initTitleBar() {
        // Does not call the parent version, so no title bar helper is built and only confirmButton
        // is styled.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isSpecialFrom()) {
            // The three special types share the confirm label and take the special text colour.
            confirmButton.setText(ResourceIds.Strings.confirm);
            confirmButton.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.textSpecial));
        } else {
            if (TextUtils.equals(fromType, "fromSendVipCard")) {
                confirmButton.setText(ResourceIds.Strings.sendVipCard);
            } else if (TextUtils.equals(fromType, "fromVipBehalfPay") || TextUtils.equals(fromType, "fromRoomPartySetting") || TextUtils.equals(fromType, "fromRoomPartyRecord") || TextUtils.equals(fromType, "fromRoomPartyInvite") || TextUtils.equals(fromType, "fromRoomPartyPreview") || TextUtils.equals(fromType, "fromRoomPartyInviteFriendPay")) {
                confirmButton.setText(ResourceIds.Strings.confirm);
            } else if (TextUtils.equals(fromType, "fromRoomPartyProgramUser")) {
                // Literal labels are used for these three types instead of string resources.
                confirmButton.setText("选择表演者");
            } else if (TextUtils.equals(fromType, "fromRoomMusicShare")) {
                confirmButton.setText("分享好友");
            } else if (TextUtils.equals(fromType, "fromMarry")) {
                this.confirmButton.setText("邀请好友");
            } else {
                // Any other value, including a null fromType, gets the generic select-friend
                // label. TextUtils.equals returns false on null rather than throwing.
                confirmButton.setText(ResourceIds.Strings.selectFriend);
            }
            confirmButton.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.textNormal));
        }
    }

    public boolean isSpecialFrom() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84296, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Drives the button colour here and the backgrounds in init.
        return TextUtils.equals(fromType, "fromSendVip") || TextUtils.equals(fromType, "fromCpZoneAnniversary") || TextUtils.equals(fromType, "fromCpZoneInner");
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
        // Called right after super.finish so the exit uses these animations.
        overridePendingTransition(ResourceIds.AnimResources.enterAnim, ResourceIds.AnimResources.exitAnim);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.friendSelectDialog;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These lookups must come before super.init, because super.init calls initTitleBar, which
        // dereferences confirmButton.
        panel = findViewById(ResourceIds.ViewIds.panel);
        confirmButton = (TextView) findViewById(ResourceIds.ViewIds.confirmButton);
        background = findViewById(ResourceIds.ViewIds.background);
        super.init();
        // Runs after super.init because fromType is only read from the intent there.
        adjustPanelRatio();
        // Padding equals screen height × (1 − ratio), so a ratio of 0.7 pushes the panel content
        // down by 30% of the screen.
        int h = (int) (WeApplicationContext.getInstance().screenHeight * (1.0f - getPanelRatio()));
        panel.setPadding(0, h, 0, 0);
        ((ViewGroup) panel).setClipToPadding(false);
        ((ViewGroup) panel).setClipChildren(false);
        // The touch listener is only installed when the base class provides a root view.
        if (getRootView() != null) {
            FriendSelectDialogActivity activity = this;
            getRootView().setOnTouchListener((view, motionEvent) -> activity.onOuterTouch(view, motionEvent));
        }
        if (isSpecialFrom()) {
            background.setBackgroundResource(ResourceIds.DrawableIds.backgroundSpecial);
            panel.setBackgroundColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.panelBackground));
            // Returns early so the normal background below does not replace the special one.
            return;
        }
        background.setBackgroundResource(ResourceIds.DrawableIds.backgroundNormal);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 84293, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before super.onCreate so the flag is already in place when the base creation code
        // runs.
        this.singleActivity = true;
        super.onCreate(savedInstanceState);
    }

    public float getPanelRatio() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84299, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return (Float) proxy.result;
        }
        float ratio = this.panelRatio;
        // Values above 1 are capped at 1, which would make the padding zero. No lower bound is
        // applied.
        return ratio > 1.0f ? 1.0f : ratio;
    }
}
