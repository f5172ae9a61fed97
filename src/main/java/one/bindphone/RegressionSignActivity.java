/*
 * Shows a returning user's sign-in rewards and lets them claim one. init finds the views, writes a
 * greeting with the account nickname highlighted, then fetches the reward page. The response is
 * kept in signBean, and its reward list drives renderRewardItems, which adds one tile per non-null
 * entry to a FlowLayout and styles each tile by its state. Tapping a tile's receive button passes
 * signBean to a shared ClaimHelper. Its success callback switches that tile to the claimed look
 * and raises the claimed-days counter. Every method first offers the call to Robust's PatchProxy
 * and returns at once when a patch reports it handled it.
 */
package one.bindphone;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.RegressionSignBean;
import me.gardavo.venus.base.model.app.RegressionSignRewardInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.ClaimHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.user.UserRes;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 回归签到
 */
public class RegressionSignActivity extends BaseActivity {

    /**
     * Robust patch hook for this class; PatchProxy reads it on every proxied call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView claimedDaysView;
    private FlowLayout rewardContainer;
    private TextView greetingView;
    private TitleBarHelper titleBar;
    /**
     * Tile size in pixels, recomputed from the screen width on each render; itemHeight is always
     * 109 dp converted to pixels.
     */
    int itemWidth;
    int itemHeight;
    ClaimHelper claimHelper;
    /**
     * Whole response of the last reward-page fetch, kept even when it is null or has no rewards;
     * every claim sends this object, not the single tapped item.
     */
    RegressionSignBean signBean;
    private List<RegressionSignRewardInfo> rewardList;
    /**
     * Claimed tiles counted at the last render, then increased by one on each successful claim; it
     * feeds the "已领取回归礼N天" label.
     */
    private int claimedDays;

    private void loadRewardData() {
        // When a Robust patch handles this call, isSupported is true and the original body is
        // skipped; the same guard opens every method below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136157,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("userinfo.reback.reward.page")
                .setHost(AppConfig.ApiEndpoints.USER);
        // The API name, host and version parameter select which server endpoint and response shape
        // the RegressionSignBean conversion below expects.
        builder.addParam("v", "3.11");
        // useLoading shows a loading indicator and useDependContext ties the request to this
        // activity; setConvertReference makes the parsed body arrive in onSuccess as a
        // RegressionSignBean.
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Not an override: the entry point that onSuccess forwards the converted bean to.
            public void onResult(JSONObject json, RegressionSignBean rewardBean) throws Exception {
                if (PatchProxy.proxy(new Object[]{json, rewardBean}, this, changeQuickRedirect, false, 136165,
                        new Class[]{JSONObject.class, RegressionSignBean.class}, Void.TYPE).isSupported) {
                    return;
                }

                //签到奖励数据获取存储起来后续领取使用
                signBean = rewardBean;
                // signBean is assigned before this check, so a response without rewards still
                // replaces the stored bean, but the old tiles stay on screen because nothing is
                // rendered.
                if (rewardBean == null || rewardBean.getRewardList() == null ||
                        rewardBean.getRewardList().size() <= 0) {
                    return;
                }
                rewardList = rewardBean.getRewardList();
                renderRewardItems();
            }

            @Override
            public void onFail(JSONObject json, int code, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{json, new Integer(code), str}, this, changeQuickRedirect, false,
                        136166, new Class[]{JSONObject.class, Integer.TYPE, String.class},
                        Void.TYPE).isSupported) {
                    return;
                }

                // Failures only show the server's message; signBean and the tiles keep their
                // earlier values.
                AppCommonUtils.showToast(str);
            }

            @Override
            public void onSuccess(JSONObject json, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{json, obj}, this, changeQuickRedirect, false, 136167,
                        new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cast holds because setConvertReference asked for RegressionSignBean.
                onResult(json, (RegressionSignBean) obj);
            }
        }.useLoading(true).useDependContext(true, this).setConvertReference(
                new TypeReference<RegressionSignBean>() {
                }));
    }

    private void setupGreeting() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136156,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("亲爱的");
        // Start of the nickname, so only the nickname is colored, not "亲爱的" or the suffix appended
        // after the span.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(AccountUtils.getNickname());
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                        UserRes.ColorRes.name_highlight)),
                length,
                spannableStringBuilder.length(),
                33
        );
        spannableStringBuilder.append("，欢迎回来");
        greetingView.setText(spannableStringBuilder);
        // The fetch starts here, so it needs greetingView and the other views already found by
        // initViews.
        loadRewardData();
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activity_regression_sign;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136153,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // initViews must run first: setupGreeting writes to greetingView, and the later render
        // uses rewardContainer and claimedDaysView.
        initViews();
        setupGreeting();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136155,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setupTitleBar();
        claimedDaysView = (TextView) findViewById(UserRes.ViewIds.tv_claimed_days);
        rewardContainer = (FlowLayout) findViewById(UserRes.ViewIds.flow_reward);
        // These views are looked up once; renderRewardItems and the claim callback reuse them.
        greetingView = (TextView) findViewById(UserRes.ViewIds.tv_greeting);
    }

    private void setupTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136154,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.titleBar = new TitleBarHelper(
                findViewById(UserRes.ViewIds.title_bar));
        this.titleBar.titleView.setText(UserRes.StringRes2.regression_sign_title);
        // The back button calls onBack on the activity rather than closing only the title bar.
        this.titleBar.setOnBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 136164,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                RegressionSignActivity.this.onBack();
            }
        });
    }

    //根据state 确定当前 图标状态
    private void bindItemState(RegressionSignRewardInfo item, View view) {
        if (PatchProxy.proxy(new Object[]{item, view}, this, changeQuickRedirect, false, 136159,
                new Class[]{RegressionSignRewardInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView receiveView = (TextView) view.findViewById(UserRes.ViewIds.tv_receive);
        TextView textView = (TextView) view.findViewById(UserRes.ViewIds.tv_reward_name);
        ImageView imageView = (ImageView) view.findViewById(UserRes.ViewIds.iv_mask);
        // States handled: 1 shows the receive button, 2 reuses showClaimedState, 0 shows the
        // reward name, 3 shows the mask with the unavailable text. Any other value leaves the item
        // layout's defaults.
        if (item.getState() == 1) {
            receiveView.setVisibility(View.VISIBLE);
            receiveView.setText(UserRes.StringRes2.reward_receive);
            receiveView.setBackgroundResource(UserRes.DrawableRes.bg_receive_button);
        } else if (item.getState() == 2) {
            showClaimedState(view);
        } else if (item.getState() == 0) {
            receiveView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getRewardName());
        } else if (item.getState() == 3) {
            imageView.setVisibility(View.VISIBLE);
            receiveView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(UserRes.StringRes2.reward_unavailable);
        }
    }

    private void renderRewardItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136158,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list leaves the existing tiles and the claimed-days label untouched.
        if (this.rewardList == null || this.rewardList.isEmpty()) {
            return;
        }
        // Clearing first means a repeated render replaces the tiles instead of adding to them.
        rewardContainer.removeAllViews();

        int screenWidth = WeApplicationContext.getInstance().screenWidth;
        // Four tiles per row, with 50 dp taken off the width for spacing. Example: a 1080-pixel
        // screen where dp2px(50) returns 150 gives (1080 - 150) / 4 = 232 pixels per tile.
        itemWidth = (screenWidth - DensityUtil.dp2px(this, 50)) / 4;
        itemHeight = DensityUtil.dp2px(this, 109);
        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(itemWidth,
                itemHeight);
        // The final tile spans two regular tiles plus 6 pixels; with the 232-pixel example above
        // it is 2 * 232 + 6 = 470 pixels wide.
        FlowLayout.LayoutParams layoutParams2 = new FlowLayout.LayoutParams(
                (itemWidth * 2) + 6, DensityUtil.dp2px(this, 109));
        // Gravity is set only on the regular tile params.
        layoutParams.setGravity(Gravity.CENTER_VERTICAL);
        int marginLeft = DensityUtil.dp2px(this, 2);
        int marginTop = DensityUtil.dp2px(this, 2.5f);
        int marginRight = DensityUtil.dp2px(this, 2);
        int marginBottom = DensityUtil.dp2px(this, 2.5f);
        // All regular tiles share this one LayoutParams object, so changing it after the loop
        // would affect every regular tile.
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        layoutParams2.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        int claimedCount = 0;
        for (int index = 0; index < this.rewardList.size(); index++) {
            RegressionSignRewardInfo signRewardItem = this.rewardList.get(index);
            // Null entries get no tile, but their index still counts, so the day numbers of later
            // tiles keep their list position.
            if (signRewardItem != null) {
                View inflate = LayoutInflater.from(this)
                        .inflate(UserRes.LayoutIds.item_regression_sign_reward, null);
                ImageView imageView = (ImageView) inflate.findViewById(UserRes.ViewIds.iv_reward);
                // The reward icon is forced to 50 dp square, whatever size the item layout
                // declares.
                ConstraintLayout.LayoutParams iv_rewardlayoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                iv_rewardlayoutParams.width = DensityUtil.dp2px(this, 50.0f);
                iv_rewardlayoutParams.height = DensityUtil.dp2px(this, 50.0f);
                TextView textView = (TextView) inflate.findViewById(UserRes.ViewIds.tv_day);
                TextView textRegressionSing = (TextView) inflate.findViewById(UserRes.ViewIds.tv_receive);
                ImageLoader.loadImage(imageView, signRewardItem.getRewardImgUrl());
                bindItemState(signRewardItem, inflate);

                // The count reflects states at render time. A later successful claim updates that
                // tile and adds one to the stored count.
                if (signRewardItem.getState() == 2) claimedCount++;

                // Only the last list position gets the wider layout and the "连续回归得大礼" suffix on
                // its day label; day labels are 1-based, so index 0 shows day 1.
                if (index == rewardList.size() - 1) {
                    textView.setText(String.format(getString(UserRes.StringRes2.reward_day_format), "" + (index + 1)) + "·连续回归得大礼");
                    inflate.setLayoutParams(layoutParams2);
                } else {
                    textView.setText(String.format(getString(UserRes.StringRes2.reward_day_format), "" + (index + 1)));
                    inflate.setLayoutParams(layoutParams);
                }
                imageView.setLayoutParams(iv_rewardlayoutParams);
                // The lambda captures this tile's root view, so a successful claim updates the
                // tile that was tapped.
                textRegressionSing.setOnClickListener(view -> {
                    onReceiveClick(inflate, view);
                });
                rewardContainer.addView(inflate);
            }
        }
        // Stored so the claim callback can continue counting from the rendered value.
        claimedDays = claimedCount;
        claimedDaysView.setText("已领取回归礼" + claimedCount + "天");
    }

    /**
     * itemView is the tapped tile's root; currentView, the receive button itself, is not used
     * after the patch check.
     */
    private void onReceiveClick(View itemView, View currentView) {
        if (PatchProxy.proxy(new Object[]{itemView, currentView}, this, changeQuickRedirect, false, 136161,
                new Class[]{View.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // One ClaimHelper is created lazily and reused; each tap replaces its callback, so only
        // the most recent tile is updated on success.
        if (claimHelper == null) {
            claimHelper = new ClaimHelper(this);
        }
        claimHelper.setCallback(new ClaimHelper.ClaimCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void success() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136168,
                        new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                showClaimedState(itemView);
                claimedDays++;
                claimedDaysView.setText("已领取回归礼" + claimedDays + "天");
            }
        });
        // Sends the whole stored bean with false as the second argument; signBean stays null if no
        // reward page has loaded yet.
        claimHelper.receive(signBean, false);
    }

    /**
     * Shared by bindItemState for state 2 and by the claim callback, so a claimed tile looks the
     * same whether it was loaded claimed or claimed just now.
     */
    private void showClaimedState(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 136160,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView receiveView = (TextView) rootView.findViewById(UserRes.ViewIds.tv_receive);
        TextView textView = (TextView) rootView.findViewById(UserRes.ViewIds.tv_reward_name);
        ImageView claimedView = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_claimed);
        ImageView maskView = (ImageView) rootView.findViewById(UserRes.ViewIds.iv_mask);
        // The mask and claimed badge are only ever made visible here and in state 3; they are
        // never hidden again, because each render inflates fresh tiles.
        maskView.setVisibility(View.VISIBLE);
        receiveView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(UserRes.StringRes2.reward_claimed);
        claimedView.setVisibility(View.VISIBLE);
    }
}
