/*
 * Renders a daily sign-in page: a gift list whose header holds a grid of reward cards, the total
 * sign days and the signed and resignable counts, plus a reward popup after each sign-in. init
 * builds the views and a SignInPresenter, then asks it for data with showSignInResult(true).
 * showSignInModel stores the model and runs bindSignData, showGiftTotal, updateSignCount and
 * populateAwards in that order. Card clicks go to the presenter through refreshSignIn or through
 * ResignIdolDialog; showSignAward and the dialog callback both open the popup and reload with
 * showSignInResult(false). The model, the awards list, currentIndex and the card sizes are fields
 * shared by card building and a delayed runnable that places a flying icon over the card that can
 * be signed.
 */
package one.bindphone;

import app.bbs.mvp.SignInContract;

import ActivityManager2.ActivityStack;

import android.app.Dialog;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.therouter.TheRouter;

import java.util.List;
import java.util.Random;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.app.NewSignAward;
import me.gardavo.venus.base.model.bbs.event.NewComerSignInEvent;
import me.gardavo.venus.base.model.user.SignInModel;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.ResignIdolDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.SignStatHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.VirGiftAdapter;
import me.gardavo.venus.module.user.helper.MineMasterConfigCache;
import me.gardavo.venus.module.user.presenter.SignInPresenter;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;

public class SignInActivity extends BaseActivity implements SignInContract.SignInPresenter {

    private TextView totalDayView;
    private TextView signCountView;
    private VirGiftAdapter vGiftAdapter;
    private View headerView;
    private ListView giftListView;
    /**
     * Typed as SignInContract.SignInView; created in initViews and replaceable through
     * setPresenter, it receives the showSignInResult and refreshSignIn calls.
     */
    private SignInContract.SignInView presenter;
    private FlowLayout awardLayout;
    /**
     * Null until showSignInModel stores a model; populateAwards, showAwardPopup and
     * onPopupAwardClick read it without a null check, so they rely on a model already being
     * stored.
     */
    private SignInModel signInModel;
    private ImageView rebackEnterView;
    private View headerBackground;
    private TextView memberTipView;
    private TextView giftDescView;
    private View backgroundView;
    private TitleBarHelper toolbar;
    /**
     * Zero-based index of the card the flying icon marks; showGiftTotal sets it to signDay - 1 of
     * a signable award, so signDay 3 gives index 2.
     */
    private int currentIndex = 0;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * activity; onDestroy clears its queue.
     */
    Handler handler = new Handler();

    /**
     * Assigned from signInModel.getSign_rewards() in showGiftTotal, so index i here and in the
     * model's list refer to the same award.
     */
    private List<NewSignAward> awards;

    /**
     * Recomputed in showGiftTotal; while false, animRunnable returns at once and no icon is added.
     */
    private boolean hasCanSignAward;

    private ImageView flyingIcon;


    /**
     * Card size in pixels, computed by populateAwards and reused by animRunnable for icon
     * placement; both stay 0 until populateAwards runs with a non-empty list.
     */
    int itemWidth;
    int itemHeight;
    /**
     * Places a fresh icon over the card at currentIndex, treating indexes 0 to 3 as the first row
     * of cards and 4 and up as the second row.
     */
    Runnable animRunnable = new Runnable() {

        @Override
        public void run() {
            // 判断是否有可以签到的项
            if (!hasCanSignAward) {
                return;
            }

            // A 5dp step per card in the x position, also subtracted once so the icon starts just
            // left of the card edge.
            int margin = DensityUtil.dpToPx(SignInActivity.this, 5);
            int flyW = DensityUtil.dpToPx(SignInActivity.this, 50);

            int offset = DensityUtil.dpToPx(SignInActivity.this, 25);

            // A new icon is created on every run, after removing the one held in this field.
            if (flyingIcon != null) {
                ((RelativeLayout) headerView).removeView(flyingIcon);
            }
            flyingIcon = new ImageView(SignInActivity.this);
            flyingIcon.setImageResource(UserRes.DrawableRes.flyIcon);

            // 最后一项为双倍宽度的卡片
            if (currentIndex == awards.size() - 1) {
                // The last card is double width, so its icon is aligned from the right:
                // awardLayout's right edge minus one card width minus the 50dp icon width.
                flyingIcon.setX(awardLayout.getRight() - itemWidth - flyW);
            } else if (currentIndex >= 4) {
                // Second-row cards count again from index 4; with itemWidth 232 and a 15px margin,
                // index 5 gives left + 232 + 15 - 15 = left + 232.
                flyingIcon.setX(awardLayout.getLeft() + itemWidth * (currentIndex - 4) + (currentIndex - 4) * margin - margin);
            } else {
                // First-row example with the same numbers: index 2 gives left + 464 + 30 - 15 =
                // left + 479.
                flyingIcon.setX(awardLayout.getLeft() + itemWidth * currentIndex + currentIndex * margin - margin);
            }

            if (currentIndex >= 4) {
                // Second-row icons sit one card height lower, then move up by the 25dp offset so
                // they overlap the card's top edge.
                flyingIcon.setY(awardLayout.getTop() + itemHeight - offset);
            } else {
                flyingIcon.setY(awardLayout.getTop() - offset);
            }

            ((RelativeLayout) headerView).addView(flyingIcon);
        }
    };

    /**
     * Takes the clicked View only to match the OnClickListener shape used in showGiftTotal; it
     * opens the reback promise route with the sign page as its source.
     */
    private static void openReBackPromise(View view) {
        TheRouter.build("/user/reBackPromise").withString("sourceShuShu", "签到页").navigation();
    }

    /**
     * Rebuilds every card from awards; on a null or empty list it returns before removeAllViews,
     * so any cards already shown stay in place.
     */
    private void populateAwards() {
        if (awards == null || awards.isEmpty()) {
            return;
        }

        awardLayout.removeAllViews();

        int screenWidth = WeApplicationContext.getInstance().screenWidth;

        // Four cards per row share the screen width minus 50dp; with a 1080px screen and 50dp as
        // 150px, (1080 - 150) / 4 gives 232px per card.
        itemWidth = (screenWidth - DensityUtil.dpToPx(this, 50)) / 4;
        itemHeight = DensityUtil.dpToPx(this, 109);

        FlowLayout.LayoutParams nomalParam = new FlowLayout.LayoutParams(itemWidth, itemHeight);
        nomalParam.setGravity(Gravity.CENTER_VERTICAL);

        // The last card spans two card widths plus 6px, so 232px cards give a 470px last card.
        FlowLayout.LayoutParams largeParam = new FlowLayout.LayoutParams(itemWidth * 2 + 6, DensityUtil.dpToPx(this, 109));

        int margin = DensityUtil.dpToPx(this, 2);
        int topMargin = DensityUtil.dpToPx(this, 2.5f);
        nomalParam.setMargins(margin, topMargin, margin, topMargin);
        largeParam.setMargins(margin, topMargin, margin, topMargin);

        // One instance is shared by every normal card's image; the last card builds its own with
        // the same values.
        ConstraintLayout.LayoutParams cardImageParams = new ConstraintLayout.LayoutParams(DensityUtil.dpToPx(this, 50), DensityUtil.dpToPx(this, 50));
        cardImageParams.topToTop = UserRes.ViewIds.cardLayout;
        cardImageParams.leftToLeft = UserRes.ViewIds.cardLayout;
        cardImageParams.rightToRight = UserRes.ViewIds.cardLayout;
        cardImageParams.topMargin = DensityUtil.dpToPx(this, 25);

        for (int i = 0; i < awards.size(); i++) {
            NewSignAward award = awards.get(i);

            // A null award adds no card, so the cards after it move up one slot in the layout.
            if (award == null) {
                continue;
            }

            View cardLayout;
            ImageView cardImage;
            TextView title;
            // Users with a positive IsRegistIn7Day get the register layout filled by
            // bindAwardItem, with no click listener; others get the plain layout, whose sign
            // button calls onAwardClick.
            if (signInModel.getIsRegistIn7Day() > 0) {
                cardLayout = LayoutInflater.from(this).inflate(UserRes.LayoutIds.awardItemWithRegister, null);
                cardImage = cardLayout.findViewById(UserRes.ViewIds.awardImage);
                title = cardLayout.findViewById(UserRes.ViewIds.dayText);
                bindAwardItem(signInModel.getSign_rewards().get(i), cardLayout, i);
            } else {
                cardLayout = LayoutInflater.from(this).inflate(UserRes.LayoutIds.awardItemNoRegister, null);
                cardImage = cardLayout.findViewById(UserRes.ViewIds.awardImage);
                title = cardLayout.findViewById(UserRes.ViewIds.dayText);
                TextView button = cardLayout.findViewById(UserRes.ViewIds.signButton);
                ImageLoader.load(cardImage, award.rewardImg);
                title.setText(String.format(getString(UserRes.StringRes2.dayFormat), "" + (i + 1)));
                bindAwardState(signInModel.getSign_rewards().get(i), cardLayout);
                button.setOnClickListener(v -> onAwardClick(award, v));
            }
            // Runs after both branches, so it replaces whatever day text either branch gave the
            // last card.
            if (i == awards.size() - 1) {
                title.setText(String.format(getString(UserRes.StringRes2.dayFormat), "" + (i + 1)) + "·连续签到赠壕礼");
            }

            if (i == awards.size() - 1) {

                cardLayout.setLayoutParams(largeParam);
                ConstraintLayout.LayoutParams bigCardImageParams = new ConstraintLayout.LayoutParams(DensityUtil.dpToPx(this, 50), DensityUtil.dpToPx(this, 50));
                bigCardImageParams.topToTop = UserRes.ViewIds.cardLayout;
                bigCardImageParams.leftToLeft = UserRes.ViewIds.cardLayout;
                bigCardImageParams.rightToRight = UserRes.ViewIds.cardLayout;
                bigCardImageParams.topMargin = DensityUtil.dpToPx(this, 25);

                cardImage.setLayoutParams(bigCardImageParams);
            } else {
                cardLayout.setLayoutParams(nomalParam);
                cardImage.setLayoutParams(cardImageParams);
            }

            awardLayout.addView(cardLayout);
        }

        // Only users outside the 7-day registration state get the icon; the 500ms delay gives the
        // new cards time to be laid out, since animRunnable reads awardLayout's edges.
        if (!isRegisterIn7Day()) {
            handler.postDelayed(animRunnable, 500);
        }
    }

    /**
     * Builds the resign dialog from the model's resign beans; touching outside does not cancel it.
     */
    private void showResignDialog(NewSignAward award) {
        Dialog dialog = new ResignIdolDialog(this, award, signInModel.getResignBeans(), new ResignIdolDialog.onClickListener() {
            @Override
            public void onReissueListener(NewSignAward award) {
                // The callback may pass null; the popup is shown only for a real award, but data
                // is reloaded either way.
                if (award != null) {
                    showAwardPopup(award);
                }
                presenter.showSignInResult(false);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showSignInCount(int signCount, int canReSignCount, int totalSignedCount) {

    }

    /**
     * Counts signed and resignable entries in one pass; a null list leaves both at 0. For example,
     * haveSign set on days 1 and 2 and canResign on day 3 gives the format arguments "2" and "1".
     */
    private void updateSignCount() {
        int signedCount = 0;
        int reSignCount = 0;
        for (int i = 0; signInModel.getSign_rewards() != null && i < signInModel.getSign_rewards().size(); i++) {
            if (signInModel.getSign_rewards().get(i).haveSign > 0) {
                signedCount++;
            }

            if (signInModel.getSign_rewards().get(i).canResign > 0) {
                reSignCount++;
            }
        }

        String formatString = getString(UserRes.StringRes2.signCountFormat);
        signCountView.setText(String.format(formatString, signedCount + "", reSignCount + ""));
    }

    /**
     * Uses separate ifs, so later checks win: an award with both canSign and haveSign ends with
     * the button hidden and the signed text shown, and the reward name appears only when all three
     * flags are 0.
     */
    private void bindAwardState(NewSignAward award, View itemView) {
        TextView button = itemView.findViewById(UserRes.ViewIds.signButton);
        TextView dateView = itemView.findViewById(UserRes.ViewIds.dayText);
        TextView rewardName = itemView.findViewById(UserRes.ViewIds.rewardNameText);
        ImageView haveSignIcon = itemView.findViewById(UserRes.ViewIds.haveSignIcon);
        ConstraintLayout cardLayout = itemView.findViewById(UserRes.ViewIds.cardLayout);

        ImageView haveSignMark = itemView.findViewById(UserRes.ViewIds.haveSignMark);

        if (award.canSign > 0) {
            button.setVisibility(View.VISIBLE);
            button.setText(UserRes.StringRes2.signText);
            button.setBackgroundResource(UserRes.DrawableRes.signBtnBg);
            dateView.setBackgroundResource(UserRes.DrawableRes.signItemBg);
            cardLayout.setBackgroundResource(UserRes.DrawableRes.signCardBg);
        }

        if (award.canResign > 0) {
            button.setVisibility(View.VISIBLE);
            button.setText(UserRes.StringRes2.resignText);
            button.setBackgroundResource(UserRes.DrawableRes.resignBtnBg);
        }

        if (award.haveSign > 0) {
            haveSignMark.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
            rewardName.setVisibility(View.VISIBLE);
            rewardName.setText(UserRes.StringRes2.haveSignText);
            haveSignIcon.setVisibility(View.VISIBLE);
        }

        if (award.canSign == 0 && award.canResign == 0 && award.haveSign == 0) {
            button.setVisibility(View.GONE);
            rewardName.setVisibility(View.VISIBLE);
            rewardName.setText(award.rewardName);
        }
    }

    /**
     * Highlights the fixed positions 1, 5 and 6 (days 2, 6 and 7), then applies one state with
     * canSign taking priority over haveSign, and haveSign over canResign.
     */
    private void bindAwardItem(NewSignAward award, View itemView, int position) {
        // Runs once per card and sets the same colour each time; it changes the page background
        // only when the register layout is in use.
        backgroundView.setBackgroundColor(ContextCompat.getColor(this, UserRes.ColorRes.backgroundColor));

        ImageView highlightTag = itemView.findViewById(UserRes.ViewIds.highlightBadge);
        TextView dateView = itemView.findViewById(UserRes.ViewIds.dayText);
        ImageView imageView = itemView.findViewById(UserRes.ViewIds.awardImage);
        TextView rewardName = itemView.findViewById(UserRes.ViewIds.rewardNameText);
        View cardLayout = itemView.findViewById(UserRes.ViewIds.cardLayout);
        ImageView signedBadge = itemView.findViewById(UserRes.ViewIds.signedBadge);

        if (position == 1 || position == 5 || position == 6) {
            highlightTag.setVisibility(View.VISIBLE);
            dateView.setBackgroundResource(ResourceIds.DrawableIds.highlightDayBg);
            dateView.setTextColor(ContextCompat.getColor(getActivityContext(), ResourceIds.ColorIds.highlightTextColor));
        }

        // Position 6 (day 7) gets the streak suffix; populateAwards writes the last card's title
        // again after this call.
        if (position == 6) {
            dateView.setText(String.format(getString(UserRes.StringRes2.dayFormat), "" + (position + 1)) + "·连续签到赠壕礼");
        } else {
            dateView.setText(String.format(getString(UserRes.StringRes2.dayFormat), "" + (position + 1)));
        }

        ImageLoader.load(imageView, award.rewardImg);
        rewardName.setText(award.rewardName);

        if (award.canSign > 0) {
            dateView.setTextColor(ContextCompat.getColor(getActivityContext(), ResourceIds.ColorIds.canSignTextColor));
            dateView.setBackgroundResource(ResourceIds.DrawableIds.canSignDayBg);
            rewardName.setTextColor(ContextCompat.getColor(getActivityContext(), ResourceIds.ColorIds.canSignTextColor));
            rewardName.setBackgroundResource(ResourceIds.DrawableIds.canSignNameBg);
            cardLayout.setBackgroundResource(ResourceIds.DrawableIds.canSignCardBg);
        } else if (award.haveSign > 0) {
            signedBadge.setVisibility(View.VISIBLE);
            imageView.setAlpha(0.6f);
        } else if (award.canResign > 0) {
            rewardName.setText(ResourceIds.Strings.reSignLabel);
            imageView.setAlpha(0.6f);
            rewardName.setTextColor(ContextCompat.getColor(getActivityContext(), ResourceIds.ColorIds.canResignTextColor));
        }
    }

    /**
     * Reports the sign statistic, shows the popup, then reloads with false to mark it as a later
     * load.
     */
    private void onAwardSigned(NewSignAward award) {
        SignStatHelper.reportSign();
        showAwardPopup(award);
        presenter.showSignInResult(false);
    }

    @Override
    public void showSignAward(NewSignAward award) {
        // After the popup, the current flying icon is removed from the header so it no longer
        // marks the card that was just signed.
        onAwardSigned(award);
        ((RelativeLayout) headerView).removeView(flyingIcon);
    }

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.signInActivity;
    }

    /**
     * Sums getGift_amt over the gift list for the coloured total, sets the reback entry,
     * recomputes hasCanSignAward and currentIndex, then refreshes the day total, the counts and
     * the cards. populateAwards must run last because it reads the awards and currentIndex set
     * here.
     */
    private void showGiftTotal() {
        int totalGiftCount = 0;

        if (signInModel.getVirgift_list() != null) {
            for (int i = 0; i < signInModel.getVirgift_list().size(); i++) {
                totalGiftCount += signInModel.getVirgift_list().get(i).getGift_amt();
            }
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("累计获得礼物");
        // Only the count and its unit are coloured; SPAN_EXCLUSIVE_EXCLUSIVE keeps the text
        // appended after it uncoloured.
        spannableString.append(totalGiftCount + "个", new ForegroundColorSpan(ContextCompat.getColor(getActivityContext(),
                UserRes.ColorRes.highlightColor)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append("、礼物放在背包中，可用于赠送给他人，增长对方魅力值。");

        giftDescView.setText(spannableString);

        rebackEnterView.setVisibility(signInModel.rebackEnterShow ? View.VISIBLE : View.GONE);
        rebackEnterView.setOnClickListener(SignInActivity::openReBackPromise);

        // Reset before each scan so a reload with no signable award stops the icon from being
        // placed.
        hasCanSignAward = false;

        awards = signInModel.getSign_rewards();
        if (awards != null) {
            for (int i = 0; i < awards.size(); i++) {
                if (awards.get(i).canSign > 0) {
                    hasCanSignAward = true;
                    // There is no break, so when several awards can be signed, the last one in the
                    // list sets currentIndex.
                    currentIndex = awards.get(i).signDay - 1;
                }
            }
        }

        setTotalSignDay(signInModel.getTotal_sign_day());
        updateSignCount();
        populateAwards();
    }

    @Override
    public void showSignInModel(SignInModel signInModel) {
        // With a null model, bindSignData shows a no-data toast, and isRegisterIn7Day returns
        // false, so the background is not switched.
        this.signInModel = signInModel;
        bindSignData();

        if (isRegisterIn7Day()) {
            showNoSignBackground();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        // The views must exist before loadSignData, because the data path binds into them.
        initViews();
        loadSignData();
    }

    private void initToolbar() {
        toolbar = new TitleBarHelper(findViewById(UserRes.ViewIds.toolbarView));
        toolbar.titleView.setText(UserRes.StringRes2.toolbarTitle);
        toolbar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(SignInActivity.this);
            }
        });
    }

    private void initViews() {
        initToolbar();
        // Created here so it exists before loadSignData calls it; setPresenter can replace it
        // later.
        presenter = new SignInPresenter(this);
        giftListView = findViewById(UserRes.ViewIds.giftList);

        // Inflated only when no header exists yet.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(UserRes.LayoutIds.awardHeader, null);
        }
        totalDayView = findViewById(UserRes.ViewIds.totalDayView);
        // These are looked up in headerView rather than the activity, because the header is
        // inflated on its own and then added to the list.
        signCountView = headerView.findViewById(UserRes.ViewIds.signCountView);
        awardLayout = headerView.findViewById(UserRes.ViewIds.awardLayout);

        giftListView.addHeaderView(headerView);

        vGiftAdapter = new VirGiftAdapter(this, null);
        giftListView.setAdapter(vGiftAdapter);
        giftListView.setOnItemClickListener(null);
        giftListView.setOnItemLongClickListener(null);
        // Hidden until bindSignData receives a non-null model.
        giftListView.setVisibility(View.GONE);

        rebackEnterView = findViewById(UserRes.ViewIds.rebackEnterView);
        headerBackground = findViewById(UserRes.ViewIds.headerBackground);
        memberTipView = findViewById(UserRes.ViewIds.memberTip);
        giftDescView = findViewById(UserRes.ViewIds.giftDesc);
        backgroundView = findViewById(UserRes.ViewIds.background);
    }

    private void loadSignData() {
        // true marks the first load; reloads after a sign-in or resign pass false.
        presenter.showSignInResult(true);
    }

    private void setTotalSignDay(int totalDayCount) {
        totalDayView.setText(String.valueOf(totalDayCount));
    }

    @Override
    public void setPresenter(Object presenter) {
        // Casts without a check, so an object that is not a SignInContract.SignInView throws
        // ClassCastException.
        setPresenterImpl((SignInContract.SignInView) presenter);
    }

    public void setPresenterImpl(SignInContract.SignInView presenterImpl) {
        this.presenter = presenterImpl;
    }

    private boolean isRegisterIn7Day() {
        // Any nonzero value counts here, while populateAwards, showAwardPopup and
        // onPopupAwardClick test for a value above 0.
        return signInModel != null && signInModel.getIsRegistIn7Day() != 0;
    }

    private void bindSignData() {
        // No model means the list stays hidden and nothing else is bound.
        if (signInModel == null) {
            AppCommonUtils.showToast(getString(UserRes.StringRes2.noDataText));
            return;
        }
        giftListView.setVisibility(View.VISIBLE);
        vGiftAdapter.setData(signInModel.getVirgift_list());
        showGiftTotal();
    }

    private void showNoSignBackground() {
        // For users in the 7-day registration state, the header background is swapped and the sign
        // count line is hidden.
        headerBackground.setBackgroundResource(UserRes.DrawableRes.noSignBg);
        signCountView.setVisibility(View.GONE);
    }

    @Override
    public BaseActivity getContext() {
        return this;
    }

    private void showAwardPopup(NewSignAward award) {
        View view = LayoutInflater.from(this).inflate(UserRes.LayoutIds.awardPopup, null);
        // The popup is a fixed 280dp wide and as tall as its content.
        PopupWindow popupWindow = new PopupWindow(view, DensityUtil.dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView contentImage = view.findViewById(UserRes.ViewIds.popupImage);
        TextView contentTitle = view.findViewById(UserRes.ViewIds.popupTitle);
        TextView contentAction = view.findViewById(UserRes.ViewIds.popupAction);
        TextView memberTip = view.findViewById(UserRes.ViewIds.popupMemberTip);
        ImageView closeButton = view.findViewById(UserRes.ViewIds.popupClose);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("获得签到奖励\"" + award.rewardName + "\"可前往背包查看");
        // The span starts one character after the first double quote and ends at the last one, so
        // only the reward name between them is coloured.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,
                        UserRes.ColorRes.highlightColor)),
                (builder.toString().indexOf('"') + 1),
                (builder.toString().lastIndexOf('"')), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTitle.setText(builder);
        ImageLoader.load(contentImage, award.rewardImg);

        // Registered users are offered the room action on days 1, 3 and 7; all other cases get the
        // bag action.
        if (signInModel.getIsRegistIn7Day() > 0) {
            if (award.signDay == 1 || award.signDay == 3 || award.signDay == 7) {
                contentAction.setText(UserRes.StringRes2.goToRoomText);
            } else {
                contentAction.setText(UserRes.StringRes2.goToBagText);
            }
        } else {
            contentAction.setText(UserRes.StringRes2.goToBagText);
        }

        // Days 3 and 7 replace the coloured title with fixed text, which drops the span set above.
        if (award.signDay == 3) {
            contentTitle.setText("获得挂饰英雄，有效期7天上麦后,即可看");
        }
        if (award.signDay == 7) {
            contentTitle.setText("进房即可查看座驾效果");
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        contentAction.setOnClickListener(v -> onPopupAwardClick(award, popupWindow, v));

        // Stays 0 when there is no master config or member info, which the check below treats as
        // not a member.
        long expireTime = 0;

        if (MineMasterConfigCache.getMasterConfig() != null) {
            if (MineMasterConfigCache.getMasterConfig().memberInfo != null) {
                expireTime = MineMasterConfigCache.getMasterConfig().memberInfo.expireTime;
            }
        }

        // 非会员时，按魅力值、财富值和注册时长决定是否展示会员引导
        if (expireTime <= ConfigTable.config.getCurrentServerTimeStamp()) {
            int charmValue = UserSessionHelper.getCharmCount();
            int wealthValue = UserSessionHelper.getTreasure();
            long registerTime = SpUtil.getLong("registerTime_" + UserSessionHelper.getUserId(), 0);
            long timeOffset = ConfigTable.config.getCurrentServerTimeStamp() - registerTime;
            // Hides the tip when both charm and wealth exceed 10000, or when the user registered
            // less than 3 days (259,200,000 ms) ago. A missing registerTime reads as 0, which
            // makes the offset large, so that case never hides it.
            if ((charmValue >  10000 && wealthValue > 10000) || timeOffset < (3 * 24 * 60 * 60 * 1000L)) {
                memberTip.setVisibility(View.GONE);
            } else {
                String[] copies = new String[] {
                        "会员铭牌上新，点击前往查看",
                        "查看最近访客，点击前往查看",
                        "会员免费领语音卡，点击前往查看",
                };

                Random r = new Random();
                // nextInt(3) picks one of the three copies, each with equal chance.
                String copy = copies[r.nextInt(3)];
                memberTip.setVisibility(View.VISIBLE);
                memberTip.setText(copy);

                memberTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TheRouter.build("/payment/vip").withString("pageSource", "签到成功").navigation();
                        popupWindow.dismiss();
                    }
                });
            }
        } else {
            memberTip.setVisibility(View.GONE);
        }

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        // Shown centred over the root view; outside touch plus focus let a tap outside or the back
        // key dismiss it.
        popupWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);

        // Records the award in the session cache and saves it; a failed save is printed and
        // ignored, so the popup is already on screen regardless.
        UserSessionHelper.awardCache.addOrUpdateAward(award.rewardId, award.rewardType, award.rewardExt);
        try {
            UserSessionHelper.saveAwardCache(UserSessionHelper.awardCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the pending animRunnable so it cannot add views to the header after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private void onAwardClick(NewSignAward award, View view) {
        // A signable award goes to the presenter for a sign-in; every other state opens the resign
        // dialog.
        if (award.canSign > 0) {
            presenter.refreshSignIn();
        } else {
            showResignDialog(award);
        }
    }

    private void onPopupAwardClick(NewSignAward award, PopupWindow popupWindow, View v) {
        // Only registered users are sent somewhere: day 1 posts a NewComerSignInEvent and opens a
        // main tab, day 3 opens the message tab, and day 7 enters the award's room when roomId is
        // set.
        if (signInModel.getIsRegistIn7Day() > 0) {
            if (award.signDay == 1) {
                EventBus.getDefault().post(new NewComerSignInEvent(award));

                TheRouter.build("/common/main").withString("tab1", "ccp").navigation();
            } else if (award.signDay == 3) {
                TheRouter.build("/common/main").withString("tab1", "message").navigation();
            } else if (award.signDay == 7) {
                if (award.roomId != null) {
                    new RoomIntoHelper(this, 25).businessSource(award.roomId);
                }
            }
        }
        // The popup is dismissed in every case, after any navigation has been started.
        popupWindow.dismiss();
    }
}
