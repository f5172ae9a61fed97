/*
 * Shows the chat partner's avatar, name and online status at the top of a chat panel, and opens
 * their profile when tapped. Views are looked up in onBind, which is why onTagChanged checks that
 * infoText exists before using it. setUserInfo stores the user through the superclass and then
 * runs onDetach, which paints the avatar, widget, status time and name color. The tag string
 * serves both as the displayed text and as the uid for navigation.
 */
package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.UserAward;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NobleColorUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

public class ChatHeaderHolder extends ChatPanelView {
    HeadWithWidgetView headView;
    TextView infoText;
    TextView timeText;

    public ChatHeaderHolder(BaseActivity activity, ViewGroup parent) {
        super(activity, parent);
    }

    @Override
    public void onHide() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_header_user;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onBind() {
        initViews();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onExpandedChanged(boolean expand) {

    }

    @Override
    public void onShow() {

    }

    /**
     * All three views share one listener, so tapping anywhere in the header opens the same
     * profile.
     */
    private void initViews(){
        headView = rootView.findViewById(R.id.head_view);
        infoText = rootView.findViewById(R.id.info_text);
        timeText = rootView.findViewById(R.id.time_text);

        headView.setTargetClipRootView(activity.getRootView());
        View.OnClickListener headClickListener = v -> onHeadClick(v);
        headView.setOnClickListener(headClickListener);
        infoText.setOnClickListener(headClickListener);
        timeText.setOnClickListener(headClickListener);
    }

    private void onHeadClick(View v){
        // Taps on the current user's own header or on an official account do nothing.
        if(UserSessionHelper.isCurrentUser(tag) || UserSessionHelper.isOfficialAccount(tag)){
            return;
        }
        // The tag is parsed into the numeric uid passed to the profile route.
        com.therouter.TheRouter.build("/user/info")
            .withInt("uid", NumberFormatUtil.getInstance().parseNumber(tag))
            .withString("mainPage", "3")
            .navigation();
    }

    @Override
    public void onTagChanged(String newTag){
        if(infoText != null) {
            infoText.setText(newTag);
        }
    }

    @Override
    public void setUserInfo(WELoversUserInfo userInfo){
        super.setUserInfo(userInfo);
        // Repaints at once with the new user. onDetach dereferences headView, timeText and
        // infoText, so it relies on onBind having run first.
        onDetach();
    }

    @Override
    public void onDetach(){
        if(userInfo != null) {
            UserAward award = BaseUser.getAwardGuaJian(userInfo.getAwards());
            // Falls back to the plain avatar when there is no pendant award or its generated URL
            // is empty.
            if (award == null || TextUtils.isEmpty(award.generateUrl())) {
                headView.setHeadAndWidgetData(userInfo.getHeadImgIconUrl());
            } else {
                headView.setHeadAndWidget(award, userInfo.getHeadImgIconUrl());
            }
            timeText.setText(DateTimeUtil.formatOnlineStatus(userInfo.getActionTime()));
            // The noble level picks the name color resource, with default_name_color as the
            // fallback.
            int color = NobleColorUtil.getNameColorRes(userInfo.getNobleLevel(), R.color.default_name_color);
            infoText.setTextColor(ContextCompat.getColor(activity, color));
        }
    }
}
