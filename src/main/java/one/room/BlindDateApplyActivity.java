/*
 * Drives a screen for applying to a room play mode, and works with a presenter through
 * BlindDateContract. init binds the views and click handlers, creates an ApplyPresenter over this
 * view, and picks the banner and title from the applyType extra. Every onResume asks the presenter
 * for apply data, and showApplyData and showConditions render it. The auth button asks for the
 * user's identity, and showIdentity syncs the local verify state before routing to an
 * authentication page. The submit button passes applyType on to BlindDateApplySubmitActivity under
 * the same extra key.
 */
package one.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import app.room.contract.BlindDateContract;

import java.util.List;

import me.gardavo.venus.base.model.app.event.UpdateUserAuthEvent;
import me.gardavo.venus.base.model.chat.BlindDateApplyData;
import me.gardavo.venus.base.model.user.UserIdentityResponse;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.presenter.ApplyPresenter;

import org.greenrobot.eventbus.EventBus;

public class BlindDateApplyActivity extends BaseActivity implements BlindDateContract.BlindDateView {
   /**
    * Intent key read here in init and written again in openNextPage, so the submit page gets the
    * same mode value.
    */
   public  static final String EXTRA_APPLY_TYPE = "applyType";

    public static ChangeQuickRedirect changeQuickRedirect;
    ImageView bannerImage;
    TextView authButton;
    LinearLayout conditionContainer;
    TextView submitButton;
    TextView mustWaitView;
    TextView titleView;
    TextView descriptionView;
    View backView;

    /**
     * Created in init; setPresenter and bindPresenter can replace it later.
     */
    BlindDateContract.BlindDatePresenter presenter;

    //申请的玩法类型，2 恋爱对对碰
    int applyType;

    @Override
    public void init() {
        // When PatchProxy reports the call as supported, the method returns before doing its own
        // work; every guarded method here follows this pattern.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114221, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        authButton = findViewById(me.gardavo.venus.module.room.R.id.auth_id_btn);
        authButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114233, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onAuthButtonClick();
            }
        });
        conditionContainer = findViewById(me.gardavo.venus.module.room.R.id.condition_container);
        submitButton = findViewById(me.gardavo.venus.module.room.R.id.submit_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114234, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                openNextPage();
            }
        });
        mustWaitView = findViewById(me.gardavo.venus.module.room.R.id.must_wait_tv);
        bannerImage = findViewById(me.gardavo.venus.module.room.R.id.iv_banner);
        titleView = findViewById(me.gardavo.venus.module.room.R.id.title);
        descriptionView = findViewById(me.gardavo.venus.module.room.R.id.tv_description);
        backView = findViewById(me.gardavo.venus.module.room.R.id.iv_close);
        backView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 114235, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBackClick();
            }
        });
        // The presenter must exist before onResume runs, because onResume calls loadApplyData on
        // it.
        this.presenter = new ApplyPresenter(this);
        // With no intent, applyType keeps its default of 0; a missing extra also gives 0, and
        // Math.max clamps negative values, for example -3 becomes 0.
        if (getIntent() != null) {
            this.applyType = getIntent().getIntExtra(EXTRA_APPLY_TYPE, 0);
            this.applyType = Math.max(this.applyType, 0);
        }
        // Only mode 2 gets the blind-date banner and a formatted title; every other value,
        // including 0, falls through to the quick-chat banner and title.
        if (this.applyType == 2) {
            bannerImage.setImageResource(me.gardavo.venus.module.room.R.drawable.apply_blind_date_banner);
            titleView.setText(getString(me.gardavo.venus.module.room.R.string.base_blind_date_name_replace, "恋爱对对碰"));
            return;
        }
        bannerImage.setImageResource(me.gardavo.venus.module.room.R.drawable.apply_quick_chat_banner);
        titleView.setText(me.gardavo.venus.module.room.R.string.room_blind_date_name);
    }

    /** Public, as the page's contract (BasePresenter) declares it. */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return me.gardavo.venus.module.room.R.layout.activity_blind_date_apply;
    }

    /**
     * The result comes back through showIdentity, which decides which authentication page to open.
     */
    void onAuthButtonClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114223, new Class[0], Void.TYPE).isSupported) {
            this.presenter.requestUserIdentity();
        }
    }

    void onBackClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114222, new Class[0], Void.TYPE).isSupported) {
            onBack();
        }
    }

    /**
     * Sends applyType (returned by getApplyCount) under EXTRA_APPLY_TYPE, so the next page sees
     * the same mode as this one.
     */
    void openNextPage() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114224, new Class[0], Void.TYPE).isSupported) {
            Intent intent = new Intent(this, BlindDateApplySubmitActivity.class);
            intent.putExtra(EXTRA_APPLY_TYPE, getApplyCount());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        // The data is reloaded on every resume, not just once, so the screen is refreshed when the
        // user comes back from the authentication or submit pages.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114225, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            this.presenter.loadApplyData();
        }
    }

    @Override
    public void showApplyData(BlindDateApplyData data) {
        // Null data leaves the whole screen unchanged, including the condition rows.
        if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 114226, new Class[]{BlindDateApplyData.class}, Void.TYPE).isSupported && data != null) {
            this.descriptionView.setText(data.description);
            if (data.isRealNameCert) {
                this.authButton.setText(getString(me.gardavo.venus.module.room.R.string.base_label_real_name_authed));
                this.authButton.setTextColor(ContextCompat.getColor(getActivity(), me.gardavo.venus.module.room.R.color.base_color_999999));
                // Resource id 0 clears the background, so the verified label shows as plain grey
                // text instead of a button.
                this.authButton.setBackgroundResource(0);
            } else {
                this.authButton.setText(getString(me.gardavo.venus.module.room.R.string.base_label_real_name_auth));
                this.authButton.setTextColor(ContextCompat.getColor(getActivity(), me.gardavo.venus.module.room.R.color.room_color_1E003CFF));
                this.authButton.setBackgroundResource(me.gardavo.venus.module.room.R.drawable.shape_auth_voice_room_bg);
            }
            // The server-side canClick flag alone decides whether submit can be tapped.
            this.submitButton.setEnabled(data.canClick);
            if (TextUtils.isEmpty(data.mustWaitStr)) {
                // INVISIBLE hides the hint but keeps its space in the layout.
                this.mustWaitView.setVisibility(View.INVISIBLE);
            } else {
                this.mustWaitView.setVisibility(View.VISIBLE);
                this.mustWaitView.setText(data.mustWaitStr);
            }
            showConditions(data);
        }
    }

    @Override
    public boolean isContextFinish() {
        // Reports whether the activity is finishing, unless PatchProxy supplies its own result.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114229, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isFinishing();
    }

    private void showConditions(BlindDateApplyData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 114227, new Class[]{BlindDateApplyData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data != null) {
            // Clears old rows first, so repeated loads on each resume do not stack duplicates.
            conditionContainer.removeAllViews();
            List<BlindDateApplyData.BlindDateInfo> list = data.conditionList;
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    BlindDateApplyData.BlindDateInfo info = list.get(i);
                    // A new row is inflated for each condition, with no parent passed.
                    View inflate = LayoutInflater.from(getActivity()).inflate(me.gardavo.venus.module.room.R.layout.cell_blind_date_apply, null);
                    TextView titleView2 = (TextView) inflate.findViewById(me.gardavo.venus.module.room.R.id.title);
                    TextView valueView = (TextView) inflate.findViewById(me.gardavo.venus.module.room.R.id.value);
                    // Numbering starts at 2, so the first condition with title "Age" shows as
                    // "2、Age" and the third as "4、…".
                    titleView2.setText((i + 2) + "、" + info.title);
                    // Progress is formatted by AppCommonUtils.formatProgress, with false passed as
                    // its last argument.
                    valueView.setText(AppCommonUtils.formatProgress(getActivity(), info.progress, false));
                    conditionContainer.addView(inflate);
                }
            }
        }
    }

    @Override
    public void showIdentity(UserIdentityResponse response) {
        // Local verify state is written only when it differs from the response. A null response
        // counts as -1. For example, a null response with local state 1 sets it to -1, saves the
        // user and posts UpdateUserAuthEvent. A response state of 2 against local 0 sets 2 and
        // then saves and posts the same way.
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 114228, new Class[]{UserIdentityResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        // 认证状态与本地不一致时同步本地用户信息
        if ((response == null && UserSessionHelper.currentUser.getVerifyState() != -1) || (response != null && response.getUserIdentity() != null && response.getUserIdentity().getVerify_state() != UserSessionHelper.currentUser.getVerifyState())) {
            // A failure while saving or posting is printed and swallowed, so the navigation below
            // still runs.
            try {
                if (response != null && response.getUserIdentity() != null) {
                    UserSessionHelper.currentUser.setVerifyState(response.getUserIdentity().getVerify_state());
                } else {
                    UserSessionHelper.currentUser.setVerifyState(-1);
                }
                UserSessionHelper.saveUserInfo(UserSessionHelper.currentUser);
                EventBus.getDefault().post(new UpdateUserAuthEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If there is no identity data, the user is always sent to the authentication page,
        // whatever the local state.
        if (response == null || response.getUserIdentity() == null) {
            TheRouter.build("/user/authentication").navigation();
            return;
        }
        // The state is read after the sync above, so it matches the response. States -1 and 0 open
        // the authentication page. States 1, 2 and 3 open the success page with the response
        // attached. Any other value opens nothing.
        int verifyState = UserSessionHelper.currentUser.getVerifyState();
        if (verifyState == -1 || verifyState == 0) {
            TheRouter.build("/user/authentication").navigation();
        } else if (verifyState == 1 || verifyState == 2 || verifyState == 3) {
            TheRouter.build("/user/authenticationSuccess").withObject("userIdentity", response).navigation();
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114230, new Class[0], Void.TYPE).isSupported) {
            showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 114231, new Class[0], Void.TYPE).isSupported) {
            hideLoadingDialog();
        }
    }

    @Override
    public int getApplyCount() {
        // Despite the name, this returns the mode from the intent, for example 2, and not a count.
        return this.applyType;
    }

    @Override
    public void setPresenter(Object o) {
        if (!PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 114232, new Class[]{Object.class}, Void.TYPE).isSupported) {
            // Casts without checking, so passing anything other than a BlindDatePresenter throws
            // ClassCastException.
            bindPresenter((BlindDateContract.BlindDatePresenter) o);
        }
    }

    /**
     * Replaces the presenter that init created. Later resumes and auth clicks use the replacement.
     */
    public void bindPresenter(BlindDateContract.BlindDatePresenter presenter) {
        this.presenter = presenter;
    }
}
