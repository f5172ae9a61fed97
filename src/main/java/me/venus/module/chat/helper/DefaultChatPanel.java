/*
 * Fills the chat page's friend panel from the base panel's userInfo. initView finds the name,
 * state and content views in the inflated layout, so it must run before refresh or the expand and
 * detach callbacks touch those views. refresh and its callers, onBind and refreshCare, rewrite the
 * name and an online-state line that carries the special-care mark. Expanding the panel shows the
 * content row, and a special-care click routes to the friend's care page.
 */
package me.venus.module.chat.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.therouter.TheRouter;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.DateTimeUtil;

/**
 * The chat page's panel of the friend: the name, the online state with the special-care mark,
 * and a content row that shows while the panel is expanded.
 */
public class DefaultChatPanel extends ChatBottomPanelView implements MenuCareHelper, SpecialCareMenuHelper {

    private TextView nameText;
    private TextView stateText;

    public DefaultChatPanel(BaseActivity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_input_default_panel;
    }

    @Override
    public void initView() {
        nameText = rootView.findViewById(R.id.chat_panel_name);
        stateText = rootView.findViewById(R.id.chat_panel_state);
        contentContainer = rootView.findViewById(R.id.chat_panel_content);
    }

    @Override
    public void refresh() {
        nameText.setText(getDisplayName());
        // With no friend info the state line is cleared, but the name is still set from
        // getDisplayName.
        if (userInfo == null) {
            stateText.setText("");
            return;
        }
        String state = DateTimeUtil.formatOnlineStatus(userInfo.getActionTime());
        // For a special-care friend, an empty online state becomes just 特别关心, and a non-empty
        // state S becomes S · 特别关心.
        if (UserSessionHelper.isSpecialCare(String.valueOf(userInfo.getUid()))) {
            state = state.isEmpty() ? "特别关心" : state + " · 特别关心";
        }
        stateText.setText(state);
    }

    @Override
    public void onExpandedChanged(boolean expanded) {
        this.expanded = expanded;
        contentContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTagChanged(String newTag) {
        // Only the name view changes on a new tag; the next refresh puts the getDisplayName value
        // back.
        nameText.setText(newTag);
    }

    @Override
    public void onBind() {
        refresh();
    }

    @Override
    public void onShow() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        contentContainer.removeAllViews();
    }

    @Override
    public void refreshCare() {
        refresh();
    }

    /** Opens the special-care page of the friend. */
    @Override
    public void onSpecialCareClick() {
        if (userInfo == null) {
            return;
        }
        TheRouter.build("/chat/specCare").withInt("friendUid", userInfo.getUid()).navigation(activity);
    }
}
