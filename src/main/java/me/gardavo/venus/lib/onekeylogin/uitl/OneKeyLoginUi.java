/*
 * Builds ShanYan one-key-login auth-page configurations for five screens: full login, bind, simple
 * bind, bind-other and an overlay login. Each builder inflates custom views, gives them
 * RelativeLayout rules and passes them to a ShanYanUIConfig.Builder with number-field,
 * login-button and privacy settings. Most custom click handlers share one guard:
 * getAgreementCheckBox finds cb_agreement from the clicked view's root, and if that box exists and
 * is unchecked the handler shows the please_agree_privacy toast and stops. Every config starts the
 * privacy box unchecked, so those taps do nothing until the user ticks it. Handlers that get past
 * the guard navigate through TheRouter, close the auth page and post a OneKeyLoginReturnEvent on
 * EventBus, or call a listener supplied by the caller; several also ignore a repeat tap within
 * 1000 ms by keeping the last accepted click time in the view's tag.
 */
package me.gardavo.venus.lib.onekeylogin.uitl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.therouter.TheRouter;

import cynoZa.PrivacyLinks;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.event.OneKeyLoginReturnEvent;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.lib.onekeylogin.OneKeyLoginHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields, only static methods, so every call inflates fresh views from the Context it is
 * given and no state carries over from one config to the next.
 */
public class OneKeyLoginUi {
    /**
     * 闪验默认授权页配置
     */
    public static ShanYanUIConfig buildMainConfig(Context context) {
        // Full-screen login page: a top bar with feedback and account links, a phone-input view
        // placed at the SDK number field's height, a bottom row of other login types, and a
        // loading view that fills the page.
        Drawable loginButtonBg = context.getResources().getDrawable(me.venus.base.R.drawable.bg_login_btn_primary);
        Drawable mPopupWindowBackDrawable = context.getResources().getDrawable(android.R.color.transparent);
        Drawable mUncheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_unchecked);
        Drawable mCheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_checked);

        View mPopWindowView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_top_bar, null);
        // The bar spans the full width and is pinned 10 dp below the top.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = DensityUtil.dp2px(10);
        mPopWindowView.setLayoutParams(layoutParams);
        // Listeners are attached here, before the view goes into the builder, so they are already
        // in place when the SDK shows the view.
        bindTopLinks(mPopWindowView);
        View bottomView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_login_types, null);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomView.setLayoutParams(layoutParams2);

        // ll_login_types must hold btn_login_account and btn_login_qq; if either id is missing,
        // findViewById returns null and attaching the listener throws while the config is being
        // built.
        setupLoginLayout(bottomView);

        // Spans the width less 27 dp on each side and sits 326 dp above the bottom. The builder
        // below gives the SDK number field a bottom offset of 325, so the two sit at about the
        // same height.
        View myView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_phone_input, null);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams3.leftMargin = DensityUtil.dp2px(27);
        layoutParams3.rightMargin = DensityUtil.dp2px(27);
        layoutParams3.bottomMargin = DensityUtil.dp2px(326);
        myView.setLayoutParams(layoutParams3);

        // Disables the EditText and clears its hint. The tap handler is attached to v_phone_input,
        // not to the field.
        setupPhoneInput(myView);

        // Fills the page in both directions. The bind-other config gives its loading view
        // WRAP_CONTENT height instead.
        View loadingView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_loading, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ShanYanUIConfig mUIConfig = new ShanYanUIConfig.Builder()
                //动画
                .setActivityTranslateAnim("fade_in_anim", "fade_out_anim")
                //状态栏暗色字体
                .setLightColor(true)
                //隐藏导航栏
                .setAuthNavHidden(true)
                .setNavText("")
                .setNavReturnBtnWidth(18)
                .setNavReturnBtnHeight(18)
                .setNavReturnBtnOffsetX(14)

                .setAuthBGImgPath(mPopupWindowBackDrawable)
                //隐藏logo
                .setLogoHidden(true)
                //背景不变暗
                .setDialogDimAmount(0)
                .setNavReturnImgHidden(true)
                //虚拟按键透明
                .setVirtualKeyTransparent(true)
                //手机号码字体颜色
                .setNumberColor(Color.parseColor("#ffffff"))
                //手机号码偏移量
                .setNumFieldOffsetBottomY(325)
                //手机号码字体大小
                .setNumberSize(18)
                //手机号码栏高度
                .setNumFieldHeight(46)
                //手机号码字体是否加粗
                .setNumberBold(true)
                .setNumFieldOffsetX(98)
                //登录按钮文本
                .setLogBtnText("一键登录/注册")
                //登录按钮文字颜色
                .setLogBtnTextColor(ContextCompat.getColor(context, me.venus.base.R.color.text_primary))
                //登录按钮背景
                .setLogBtnImgPath(loginButtonBg)
                //登录按钮文本大小
                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)
                .setLogBtnHeight(46)
                //登录按钮偏移量
                .setLogBtnOffsetBottomY(260)

                .setLogBtnWidth(DensityUtil.px2dip(context, WeApplicationContext.getDisplayInfo().screenWidth - DensityUtil.dip2px(context, 54)))

                .setAppPrivacyOne("CP滴滴用户协议", PrivacyLinks.INSTANCE.getUserAgreementUrl())
                .setAppPrivacyTwo("用户隐私保护指引", PrivacyLinks.INSTANCE.getPrivacyGuideUrl())

                .setAppPrivacyColor(ContextCompat.getColor(context, me.venus.base.R.color.privacy_text_light), ContextCompat.getColor(context, me.venus.base.R.color.privacy_link_light))
                .setPrivacyText("我已阅读并同意", "和","、","、","")
                .setCheckBoxHidden(false)
                .setCheckBoxWH(12, 12)
                .setCheckBoxMargin(0, 0, 5, 18)
                .setPrivacyOffsetBottomY(10)
                .setPrivacyCustomToastText(context.getResources().getString(me.venus.base.R.string.privacy_toast))
                .setUncheckedImgPath(mUncheckedDrawable)
                .setCheckedImgPath(mCheckedDrawable)
                .setPrivacyState(false).setPrivacyTextSize(11)
                .setPrivacyOffsetGravityLeft(true).setPrivacyGravityHorizontalCenter(false)
                .setSloganHidden(true)
                .setSloganHidden(true)

                .setLoadingView(loadingView)
                .addCustomView(mPopWindowView, false, false, null)
                .addCustomView(myView, false, false, null)
                .addCustomView(bottomView, false, false, null)
                .build();
        return mUIConfig;
    }

    /**
     * Bind page. Unlike the main page, it places the number field (90) and the button (170) by
     * offset from the top. tv_bind_other calls the caller's listener directly, with no agreement
     * check or debounce here, so any such check must be done by the listener.
     */
    public static ShanYanUIConfig buildBindConfig(Context context, View.OnClickListener listener) {
        Drawable loginButtonBg = context.getResources().getDrawable(me.venus.base.R.drawable.bg_login_btn_primary);
        Drawable mPopupWindowBackDrawable = context.getResources().getDrawable(android.R.color.transparent);
        context.getResources().getDrawable(me.venus.base.R.drawable.ic_nav_back);
        Drawable mUncheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_unchecked);
        Drawable mCheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_checked);

        // Wrap-sized and centred, 250 dp from the top. That puts it below the login button, whose
        // top offset is 170.
        View bindOtherView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_bind_other_phone, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = DensityUtil.dip2px(context, 250);
        bindOtherView.setLayoutParams(layoutParams);
        // The listener is called with the tv_bind_other text view itself as its argument, not the
        // surrounding layout.
        bindOtherView.findViewById(me.venus.base.R.id.tv_bind_other).setOnClickListener(listener);

        View loadingView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_loading, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The navigation bar is left visible here. The button width is the screen width minus 76
        // dp, which leaves 38 dp on each side; on a 1080 px screen at density 3 that is 1080 − 228
        // = 852 px, about 284 dp. Only the first agreement is listed.
        ShanYanUIConfig mUIConfig = new ShanYanUIConfig.Builder()
                //动画
                .setActivityTranslateAnim("fade_in_anim", "fade_out_anim")
                //状态栏暗色字体
                .setLightColor(true)
                .setNavText("")
                .setNavReturnBtnWidth(18)
                .setNavReturnBtnHeight(18)
                .setNavReturnBtnOffsetX(14)

                .setAuthBGImgPath(mPopupWindowBackDrawable)
                //隐藏logo
                .setLogoHidden(true)
                //背景不变暗
                .setDialogDimAmount(0)
                //虚拟按键透明
                .setVirtualKeyTransparent(true)
                //手机号码字体颜色
                .setNumberColor(ContextCompat.getColor(context, me.venus.base.R.color.number_text))
                //手机号码偏移量
                .setNumFieldOffsetY(90)
                //手机号码字体大小
                .setNumberSize(26)
                //手机号码栏高度
                .setNumFieldHeight(50)
                //手机号码字体是否加粗
                .setNumberBold(true)
                //登录按钮文本
                .setLogBtnText("本机号码一键绑定")
                //登录按钮文字颜色
                .setLogBtnTextColor(ContextCompat.getColor(context, me.venus.base.R.color.text_primary))
                //登录按钮背景
                .setLogBtnImgPath(loginButtonBg)
                //登录按钮文本大小
                .setLogBtnTextSize(16)
                .setLogBtnHeight(45)
                //登录按钮偏移量
                .setLogBtnOffsetY(170)
                .setLogBtnWidth(DensityUtil.px2dip(context, WeApplicationContext.getDisplayInfo().screenWidth - DensityUtil.dip2px(context, 76)))

                .setAppPrivacyOne("CP滴滴用户协议", PrivacyLinks.INSTANCE.getUserAgreementUrl())
                .setAppPrivacyColor(ContextCompat.getColor(context, me.venus.base.R.color.privacy_text), ContextCompat.getColor(context, me.venus.base.R.color.text_primary))
                .setPrivacyText("我已阅读并同意", "和","、","、","")
                .setCheckBoxHidden(false)
                .setCheckBoxWH(12, 12)
                .setCheckBoxMargin(0, 0, 5, 18)
                .setPrivacyOffsetBottomY(10)
                .setPrivacyCustomToastText(context.getResources().getString(me.venus.base.R.string.privacy_toast))
                .setUncheckedImgPath(mUncheckedDrawable)
                .setCheckedImgPath(mCheckedDrawable)
                .setPrivacyState(false).setPrivacyTextSize(11)
                .setPrivacyOffsetGravityLeft(true).setPrivacyGravityHorizontalCenter(false)
                .setSloganHidden(true)

                .setLoadingView(loadingView)
                .addCustomView(bindOtherView, false, false, null)
                .build();
        return mUIConfig;
    }

    /**
     * Simple bind page with the secondary button background and a fixed button width of 240. The
     * custom view's close button runs the caller's listener only after the agreement check passes.
     */
    public static ShanYanUIConfig buildSimpleLoginConfig(Context context, final View.OnClickListener listener) {
        Drawable loginButtonBg = context.getResources().getDrawable(me.venus.base.R.drawable.bg_login_btn_secondary);
        Drawable mPopupWindowBackDrawable = context.getResources().getDrawable(android.R.color.transparent);
        Drawable mNavReturnDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_nav_back);
        Drawable mUncheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_unchecked);
        Drawable mCheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_checked);

        // Wrap-sized and centred, 295 dp from the top. That places it below the login button at
        // top offset 220.
        View mPopWindowView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_bind_simple, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = DensityUtil.dp2px(295);
        mPopWindowView.setLayoutParams(layoutParams);

        // btn_close must exist in layout_one_key_bind_simple; otherwise the next line throws on a
        // null view.
        View close = mPopWindowView.findViewById(me.venus.base.R.id.btn_close);

        // invokeIfAgreed calls listener.onClick directly, so a null listener would throw on the
        // first agreed tap rather than while the page is being built.
        close.setOnClickListener(view -> invokeIfAgreed(listener, view));

        View loadingView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_loading, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Keeps the navigation bar and sets the ic_nav_back return image at the end of the chain.
        // Offsets from the top: number field 150, button 220.
        ShanYanUIConfig mUIConfig = new ShanYanUIConfig.Builder()

                .setActivityTranslateAnim("fade_in_anim", "fade_out_anim")
                //状态栏暗色字体
                .setLightColor(true)
                .setNavText("")
                .setNavReturnBtnWidth(18)
                .setNavReturnBtnHeight(18)
                .setNavReturnBtnOffsetX(14)

                .setAuthBGImgPath(mPopupWindowBackDrawable)
                //隐藏logo
                .setLogoHidden(true)
                //背景不变暗
                .setDialogDimAmount(0)
                //虚拟按键透明
                .setVirtualKeyTransparent(true)
                //手机号码字体颜色
                .setNumberColor(ContextCompat.getColor(context, me.venus.base.R.color.text_primary))
                //手机号码偏移量
                .setNumFieldOffsetY(150)
                //手机号码字体大小
                .setNumberSize(26)
                //手机号码栏高度
                .setNumFieldHeight(50)
                //手机号码字体是否加粗
                .setNumberBold(true)
                //登录按钮文本
                .setLogBtnText("本机号码一键绑定")
                //登录按钮文字颜色
                .setLogBtnTextColor(ContextCompat.getColor(context, me.venus.base.R.color.login_btn_text))
                //登录按钮背景
                .setLogBtnImgPath(loginButtonBg)
                //登录按钮文本大小
                .setLogBtnTextSize(16)
                .setLogBtnHeight(46)
                //登录按钮偏移量
                .setLogBtnOffsetY(220)
                .setLogBtnWidth(240)

                .setAppPrivacyOne("CP滴滴用户协议", PrivacyLinks.INSTANCE.getUserAgreementUrl())
                .setAppPrivacyColor(ContextCompat.getColor(context, me.venus.base.R.color.privacy_text), ContextCompat.getColor(context, me.venus.base.R.color.text_primary))
                .setPrivacyText("我已阅读并同意", "和","、","、","")
                .setCheckBoxHidden(false)
                .setCheckBoxWH(12, 12)
                .setCheckBoxMargin(0, 0, 5, 18)
                .setPrivacyOffsetBottomY(10)
                .setPrivacyCustomToastText(context.getResources().getString(me.venus.base.R.string.privacy_toast))
                .setUncheckedImgPath(mUncheckedDrawable)
                .setCheckedImgPath(mCheckedDrawable)
                .setPrivacyState(false).setPrivacyTextSize(11)
                .setPrivacyOffsetGravityLeft(true).setPrivacyGravityHorizontalCenter(false)
                .setSloganHidden(true)

                .setLoadingView(loadingView)
                .setNavReturnImgPath(mNavReturnDrawable)
                .addCustomView(mPopWindowView, false, false, null)
                .build();

        return mUIConfig;
    }

    /**
     * Bind-other page. It reuses layout_bind_other_phone but restyles it as a second button under
     * the SDK one, with its own text, colour and background. Taps on it reach navigateBindPhone in
     * two ways: through the text view's listener and through the SDK custom-view callback.
     */
    public static ShanYanUIConfig buildBindOtherConfig(Context context) {
        Drawable loginButtonBg = context.getResources().getDrawable(me.venus.base.R.drawable.bg_login_btn_primary);
        Drawable mPopupWindowBackDrawable = context.getResources().getDrawable(android.R.color.transparent);
        Drawable mPopWindowBackImg = context.getResources().getDrawable(me.venus.base.R.drawable.bg_bind_other_phone);
        Drawable mUncheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_unchecked);
        Drawable mCheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_checked);
        Drawable mNavReturnDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_nav_back);

        final View oneKeyLoginView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_bind_other_phone, null);
        TextView tvBindOther = oneKeyLoginView.findViewById(me.venus.base.R.id.tv_bind_other);
        tvBindOther.setTextColor(ContextCompat.getColor(context, me.venus.base.R.color.bind_other_text));
        tvBindOther.setText("绑定其他号码");
        oneKeyLoginView.setBackground(mPopWindowBackImg);
        // Width is the screen width minus 76 dp in pixels, the same expression the builder
        // converts with px2dip for setLogBtnWidth. The height of 45 dp matches
        // setLogBtnHeight(45), so the custom view and the SDK button are the same size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WeApplicationContext.getDisplayInfo().screenWidth - DensityUtil.dip2px(context, 76),
                DensityUtil.dip2px(context, 45));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // 250 dp from the top, below the SDK button whose top offset is 170.
        layoutParams.topMargin = DensityUtil.dip2px(context, 250);
        oneKeyLoginView.setLayoutParams(layoutParams);

        // Passes the container, not the tapped text view. The one-second click-time tag in
        // navigateBindPhone is therefore stored on oneKeyLoginView.
        tvBindOther.setOnClickListener(view -> bindPhoneClick(oneKeyLoginView));

        // Uses WRAP_CONTENT height, unlike the other configs' full-page loading views.
        View loadingView2 = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_loading, null);
        loadingView2.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final View privacyCheckBoxView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_privacy, null);
        final RelativeLayout.LayoutParams privacyCheckBoxParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyCheckBoxParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        privacyCheckBoxParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        privacyCheckBoxView.setLayoutParams(privacyCheckBoxParams);

        // Keeps the navigation bar with the ic_nav_back return image. Offsets from the top: number
        // field 70, button 170. The button text is 14 and uses the same width expression as the
        // custom view above.
        ShanYanUIConfig mUIConfig = new ShanYanUIConfig.Builder()
                //动画
                .setActivityTranslateAnim("fade_in_anim", "fade_out_anim")
                //状态栏暗色字体
                .setLightColor(true)
                .setNavText("")
                .setNavReturnBtnOffsetX(14)

                .setNavReturnImgPath(mNavReturnDrawable)

                .setAuthBGImgPath(mPopupWindowBackDrawable)
                //隐藏logo
                .setLogoHidden(true)
                //背景不变暗
                .setDialogDimAmount(0)
                //虚拟按键透明
                .setVirtualKeyTransparent(true)
                //手机号码字体颜色
                .setNumberColor(ContextCompat.getColor(context, me.venus.base.R.color.number_text_dark))
                //手机号码偏移量
                .setNumFieldOffsetY(70)
                //手机号码字体大小
                .setNumberSize(26)
                //手机号码栏高度
                .setNumFieldHeight(50)
                //手机号码字体是否加粗
                .setNumberBold(true)
                //登录按钮文本
                .setLogBtnText("本机号码一键绑定")
                //登录按钮文字颜色
                .setLogBtnTextColor(ContextCompat.getColor(context, me.venus.base.R.color.text_primary))
                //登录按钮背景
                .setLogBtnImgPath(loginButtonBg)
                //登录按钮文本大小
                .setLogBtnTextSize(14)
                .setLogBtnHeight(45)
                //登录按钮偏移量
                .setLogBtnOffsetY(170)
                .setLogBtnWidth(DensityUtil.px2dip(context, WeApplicationContext.getDisplayInfo().screenWidth - DensityUtil.dip2px(context, 76)))
                //协议条款1
                .setAppPrivacyOne("CP滴滴用户协议", PrivacyLinks.INSTANCE.getUserAgreementUrl())
                //协议文本颜色
                .setAppPrivacyColor(ContextCompat.getColor(context, me.venus.base.R.color.privacy_text), ContextCompat.getColor(context, me.venus.base.R.color.text_primary))
                .setPrivacyText("我已阅读并同意", "和","、","、","")
                //勾选框是否隐藏
                .setCheckBoxHidden(false)
                //设置勾选框宽高
                .setCheckBoxWH(12, 12)
                //设置勾选框边距
                .setCheckBoxMargin(0, 0, 5, 18)
                //距离底部的距离
                .setPrivacyOffsetBottomY(10)
                //设置勾选框提示的文本
                .setPrivacyCustomToastText(context.getResources().getString(me.venus.base.R.string.privacy_toast))
                //设置未选中状态drawable背景
                .setUncheckedImgPath(mUncheckedDrawable)
                //设置选中状态drawable背景
                .setCheckedImgPath(mCheckedDrawable)
                //授权页默认是否勾选
                .setPrivacyState(false).setPrivacyTextSize(11)
                //设置隐私条款文字起始位置左对齐
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyGravityHorizontalCenter(false)
                .setSloganHidden(true)

                .setLoadingView(loadingView2)
                .addCustomView(oneKeyLoginView, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // This SDK callback also ends in navigateBindPhone, so the agreement check
                        // and the one-second debounce apply on this path too. It uses the view the
                        // SDK passes to onClick.
                        bindPhoneClick(view);
                    }
                })
                .build();

        return mUIConfig;
    }

    /**
     * Overlay login page. The top bar and links are the same as buildMainConfig's. The bottom view
     * carries two actions: tv_bind_phone closes the page and posts OneKeyLoginReturnEvent, and
     * tv_other_login opens /login/xloginHalf.
     */
    public static ShanYanUIConfig buildOverlayConfig(Context context) {
        Drawable loginButtonBg = context.getResources().getDrawable(me.venus.base.R.drawable.bg_login_btn_secondary);
        Drawable mPopupWindowBackDrawable = context.getResources().getDrawable(android.R.color.transparent);
        Drawable mUncheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_unchecked);
        Drawable mCheckedDrawable = context.getResources().getDrawable(me.venus.base.R.drawable.ic_privacy_checked);

        View mPopWindowView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_top_bar, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = DensityUtil.dp2px(10);
        mPopWindowView.setLayoutParams(layoutParams);
        bindTopLinks(mPopWindowView);
        // Full width and pinned to the bottom edge with no margin. It must contain both
        // tv_other_login and tv_bind_phone, because both get listeners below.
        View myView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_overlay_bottom, null);
        TextView tv_other = myView.findViewById(me.venus.base.R.id.tv_other_login);
        TextView tv_bindPhone = myView.findViewById(me.venus.base.R.id.tv_bind_phone);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        myView.setLayoutParams(layoutParams3);
        // Both handlers check agreement, but neither keeps a click-time tag, so these two actions
        // have no one-second window.
        tv_bindPhone.setOnClickListener(view -> postOneKeyLoginReturn(view));
        tv_other.setOnClickListener(view -> openHalfLogin(view));

        View loadingView = LayoutInflater.from(context).inflate(me.venus.base.R.layout.layout_one_key_loading, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Offsets from the bottom: number field 397 (text size 21), button 310. The button has a
        // fixed 300 × 50 size and the secondary background, and both agreements are listed.
        ShanYanUIConfig mUIConfig = new ShanYanUIConfig.Builder()
                //动画
                .setActivityTranslateAnim("fade_in_anim", "fade_out_anim")
                //状态栏暗色字体
                .setLightColor(true)
                //隐藏导航栏
                .setAuthNavHidden(true)
                .setNavText("")
                .setNavReturnBtnWidth(18)
                .setNavReturnBtnHeight(18)
                .setNavReturnBtnOffsetX(14)

                .setAuthBGImgPath(mPopupWindowBackDrawable)
                //隐藏logo
                .setLogoHidden(true)
                //背景不变暗
                .setDialogDimAmount(0)
                .setNavReturnImgHidden(true)
                //虚拟按键透明
                .setVirtualKeyTransparent(true)
                //手机号码字体颜色
                .setNumberColor(Color.parseColor("#ffffff"))
                //手机号码偏移量
                .setNumFieldOffsetBottomY(397)
                //手机号码字体大小
                .setNumberSize(21)
                //手机号码栏高度
                .setNumFieldHeight(46)
                //手机号码字体是否加粗
                .setNumberBold(true)
                //登录按钮文本
                .setLogBtnText("一键登录/注册")
                //登录按钮文字颜色
                .setLogBtnTextColor(ContextCompat.getColor(context, me.venus.base.R.color.login_btn_text))
                //登录按钮背景
                .setLogBtnImgPath(loginButtonBg)
                //登录按钮文本大小
                .setLogBtnTextSize(16)
                .setLogBtnTextBold(true)
                .setLogBtnHeight(50)
                .setLogBtnWidth(300)
                //登录按钮偏移量
                .setLogBtnOffsetBottomY(310)
                //协议条款1
                .setAppPrivacyOne("CP滴滴用户协议", PrivacyLinks.INSTANCE.getUserAgreementUrl())
                .setAppPrivacyTwo("用户隐私保护指引", PrivacyLinks.INSTANCE.getPrivacyGuideUrl())
                //授权页面协议文本颜色
                .setAppPrivacyColor(ContextCompat.getColor(context, me.venus.base.R.color.privacy_text_light), ContextCompat.getColor(context, me.venus.base.R.color.privacy_link_light))
                .setPrivacyText("我已阅读并同意", "和","、","、","")
                //勾选框是否隐藏
                .setCheckBoxHidden(false)
                //设置勾选框宽高
                .setCheckBoxWH(12, 12)
                //设置勾选框边距
                .setCheckBoxMargin(0, 0, 5, 18)
                //距离底部的距离
                .setPrivacyOffsetBottomY(10)
                //设置勾选框提示的文本
                .setPrivacyCustomToastText(context.getResources().getString(me.venus.base.R.string.privacy_toast))
                //设置未选中状态drawable背景
                .setUncheckedImgPath(mUncheckedDrawable)
                //设置选中状态drawable背景
                .setCheckedImgPath(mCheckedDrawable)
                //授权页默认是否勾选
                .setPrivacyState(false).setPrivacyTextSize(11)
                //设置隐私条款文字起始位置左对齐
                .setPrivacyOffsetGravityLeft(true).setPrivacyGravityHorizontalCenter(false)
                .setSloganHidden(true)

                .setLoadingView(loadingView)
                .addCustomView(mPopWindowView, false, false, null)
                .addCustomView(myView, false, false, null)
                .build();
        return mUIConfig;
    }

    private static void setupLoginLayout(View view) {
        // The result is passed where a LinearLayout is expected, so ll_login_types must be a
        // LinearLayout in layout_one_key_login_types, or the implicit cast fails.
        bindLoginTypeButtons(view.findViewById(me.venus.base.R.id.ll_login_types));
    }

    /**
     * Both buttons open /login/xlogin with the same agreement check and one-second debounce. They
     * differ only in the "type" extra: 2 for account, 1 for qq.
     */
    private static void bindLoginTypeButtons(LinearLayout linearLayout) {
        View account = linearLayout.findViewById(me.venus.base.R.id.btn_login_account);
        View qq = linearLayout.findViewById(me.venus.base.R.id.btn_login_qq);

        account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查是否同意协议
                CheckBox agreeCheckBox = getAgreementCheckBox(view);
                // A missing checkbox (null) counts as agreement and the tap goes ahead; only a
                // checkbox that exists and is unchecked stops it.
                if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
                    // 未同意，弹toast提示
                    AppCommonUtils.showToastRes(me.venus.base.R.string.please_agree_privacy);
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // The tag holds the time of the last accepted tap. For a tap at 5000 ms followed
                // by one at 5600 ms, |5600 − 5000| = 600 < 1000, so the second is ignored. A tap
                // at 6200 ms gives 1200, which navigates and stores 6200.
                if (view.getTag() != null && Math.abs(currentTimeMillis - (long) view.getTag()) < 1000) {
                    return;
                } else {
                    // The tag is written only when navigation goes ahead, so ignored taps never
                    // extend the window.
                    view.setTag(currentTimeMillis);

                    // type 2 marks the account button's route.
                    TheRouter.build("/login/xlogin")
                            .withInt("type", 2)
                            .navigation();
                }
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查是否同意协议
                CheckBox agreeCheckBox = getAgreementCheckBox(view);
                if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
                    // 未同意，弹toast提示
                    AppCommonUtils.showToastRes(me.venus.base.R.string.please_agree_privacy);
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Same one-second rule as the account button. The tag lives on this view, so the
                // two buttons are debounced separately.
                if (view.getTag() != null && Math.abs(currentTimeMillis - (long) view.getTag()) < 1000) {
                    return;
                } else {
                    view.setTag(currentTimeMillis);

                    // type 1 marks the qq button's route.
                    TheRouter.build("/login/xlogin")
                            .withInt("type", 1)
                            .navigation();

                }
            }
        });
    }

    /**
     * Makes the phone field inert and puts the tap handler on v_phone_input. After the agreement
     * check passes, the tap leaves the one-key page.
     */
    private static void setupPhoneInput(View view) {
        EditText phoneText = view.findViewById(me.venus.base.R.id.et_phone);
        phoneText.setEnabled(false);
        phoneText.setHint("");

        // Shadows the outer view parameter. The view used in the agreement lookup is the tapped
        // v_phone_input.
        view.findViewById(me.venus.base.R.id.v_phone_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查是否同意协议
                CheckBox agreeCheckBox = getAgreementCheckBox(view);
                if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
                    // 未同意，弹toast提示
                    AppCommonUtils.showToastRes(me.venus.base.R.string.please_agree_privacy);
                    return;
                }

                // Closes the auth page first, then posts the event, so subscribers hear about it
                // only after the close has been requested through OneKeyLoginHelper.
                OneKeyLoginHelper.getInstance().closeAuthPage();
                EventBus.getDefault().post(new OneKeyLoginReturnEvent());
            }
        });
    }

    /**
     * Forwards to navigateBindPhone. Both click paths in buildBindOtherConfig go through here.
     */
    private static void bindPhoneClick(View view){
        navigateBindPhone(view);
    }

    /**
     * Same steps as the phone-input handler in setupPhoneInput: agreement check, close the auth
     * page, post OneKeyLoginReturnEvent. It is used by the overlay page's tv_bind_phone.
     */
    private static void postOneKeyLoginReturn(View view){
        // 检查是否同意协议
        CheckBox agreeCheckBox = getAgreementCheckBox(view);
        if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
            // 未同意，弹toast提示
            AppCommonUtils.showToastRes(me.venus.base.R.string.please_agree_privacy);
            return;
        }

        OneKeyLoginHelper.getInstance().closeAuthPage();
        EventBus.getDefault().post(new OneKeyLoginReturnEvent());
    }

    /**
     * After the agreement check, opens /login/xloginHalf with no extras. This handler does not
     * close the auth page or debounce taps.
     */
    private static void openHalfLogin(View view){
        // 检查是否同意协议
        CheckBox agreeCheckBox = getAgreementCheckBox(view);
        if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
            // 未同意，弹toast提示
            AppCommonUtils.showToastRes(me.venus.base.R.string.please_agree_privacy);
            return;
        }

        TheRouter.build("/login/xloginHalf").navigation();
    }

    /**
     * Runs the caller's listener with the same view it was given, only after the agreement check
     * passes.
     */
    private static void invokeIfAgreed(View.OnClickListener listener, View view){
        CheckBox agreeCheckBox = getAgreementCheckBox(view);
        if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
            // 未同意，弹toast提示
            AppCommonUtils.showToastRes(me.venus.base.R.string.please_agree_privacy);
            return;
        }

        listener.onClick(view);
    }

    /**
     * The agreement check runs before the debounce, so a tap blocked for missing consent does not
     * start the one-second window. Passing taps open /user/bindPhone with bindPhoneCode set to
     * true.
     */
    private static void navigateBindPhone(View view){
        // 检查是否同意协议
        CheckBox agreeCheckBox = getAgreementCheckBox(view);
        if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
            // 未同意，弹toast提示
            AppCommonUtils.showToastRes(me.venus.base.R.string.please_agree_privacy);
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        if (view.getTag() != null && Math.abs(currentTimeMillis - (long) view.getTag()) < 1000) {
            return;
        } else {
            view.setTag(currentTimeMillis);

            TheRouter.build("/user/bindPhone").withBoolean("bindPhoneCode", true).navigation();
        }
    }

    /**
     * getRootView climbs to the top of the view's hierarchy, so cb_agreement is found wherever it
     * sits in the same tree as the clicked view. Returns null for a null view or when no such id
     * exists in that tree, and every caller in this class treats null as consent.
     */
    public static CheckBox getAgreementCheckBox(View view){
        if(view == null) return null;
        return view.getRootView().findViewById(me.venus.base.R.id.cb_agreement);
    }

    /**
     * Wires the top bar shared by the main and overlay pages. Feedback opens without any agreement
     * check; account login requires it.
     */
    private static void bindTopLinks(View mPopWindowView){
        View feedbackTv = mPopWindowView.findViewById(me.venus.base.R.id.tv_feedback);
        View accountTv = mPopWindowView.findViewById(me.venus.base.R.id.tv_account_login);

        feedbackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TheRouter.build("/user/feedback").navigation();
            }
        });
        accountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查是否同意协议
                CheckBox xieyiCheckBox = getAgreementCheckBox(view);
                // Same rule as the other handlers: a null checkbox lets the tap through.
                if (xieyiCheckBox != null) {
                    if (!xieyiCheckBox.isChecked()) {
                        AppCommonUtils.showToastRes(me.venus.base.R.string.please_agree_privacy);
                        return;
                    }
                }

                Class<?> claz = null;
                try {
                    // Turns the route /login/phone into a class name through RouteBuilder. The
                    // activity is then started with an explicit Intent rather than through
                    // TheRouter.
                    claz = Class.forName(RouteBuilder.getClassName("/login/phone"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(view.getContext(), claz);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's Context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Passes finishSoon=true to the started screen.
                intent.putExtra("finishSoon", true);
                view.getContext().startActivity(intent);
            }
        });
    }
}
