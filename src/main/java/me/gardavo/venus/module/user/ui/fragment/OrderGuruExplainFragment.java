/*
 * Shows the order guru application screen: an HTML remark, an agreement checkbox and one action
 * button whose text, enabled state and navigation target follow guruState's status (0 apply, 1
 * under review, 2 and 3 continue). State comes from setGuruState or from saved instance state.
 * initView must bind the views before refreshState touches them, so setGuruState defers to it
 * while rootView is null. Status 2 or 3 brings up an auth-process dialog on visibility before
 * onShow or on each later state update.
 */
package me.gardavo.venus.module.user.ui.fragment;

import app.bbs.mvp.OrderGuruContract;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.therouter.TheRouter;

import cynoZa.PrivacyLinks;

import java.io.Serializable;

import ShushuEvent.SourceEvent;

import me.gardavo.venus.base.model.user.OrderGuruState;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.base.mvp.IPresenter;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.presenter.UserPresenter;
import me.gardavo.venus.module.user.ui.widget.GreatAuthProcessDialog;

import one.bindphone.OrderGuruHost;

public class OrderGuruExplainFragment extends BaseMVPFragment implements OrderGuruContract.View {

    /**
     * Set by onShow; until then onFragmentVisible shows the dialog itself instead of asking the
     * host to refresh.
     */
    boolean resumed = false;

    /**
     * initialize is true only from initView, which keeps the dialog from opening while views are
     * first bound; setGuruState passes false.
     */
    private void refreshState(boolean initialize) {
        if(guruState.getStatus() == 0) {
            actionButton.setEnabled(true);
            actionButton.setText(R.string.order_guru_apply);
        } else if(guruState.getStatus() == 1) {
            actionButton.setEnabled(false);
            actionButton.setText(R.string.order_guru_reviewing);
        } else {
            actionButton.setEnabled(true);
            actionButton.setText(R.string.order_guru_continue);
        }
        // The agreement box is re-checked on every refresh.
        agreeCheckBox.setChecked(true);
        CharSequence text = AppCommonUtils.parseHtml(hostActivity, guruState.getRemark(), true);
        remarkText.setText(text);
        if(!initialize) {
            showAuthDialogIfNeeded();
        }
    }

    /**
     * Kept and reused across shows.
     */
    GreatAuthProcessDialog authDialog;
    private void showAuthDialog() {
        if(authDialog == null) {
            authDialog = new GreatAuthProcessDialog();
        }
        // The new state is set first; a showing dialog is dismissed and shown again so it reflects
        // it.
        authDialog.setState(guruState);
        if(authDialog.isShowing()) {
            authDialog.dismiss();
        }
        authDialog.show(getChildFragmentManager(), GreatAuthProcessDialog.class.getSimpleName());
    }

    private void showAuthDialogIfNeeded() {
        // Only statuses 2 and 3 open the dialog; null and all other values return.
        if (guruState.getStatus() == null || (guruState.getStatus() != 2 && guruState.getStatus() != 3)) {
            return;
        }
        showAuthDialog();
    }

    private void readArguments(Bundle bundle) {
        if(bundle != null) {
            // Defaults to 0 when absent, which turns off the source event.
            source = bundle.getInt("source", 0);
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Once resumed, visibility asks an OrderGuruHost to refresh; a host of another type gets
        // nothing.
        if(resumed && hostActivity instanceof OrderGuruHost) {
            ((OrderGuruHost) hostActivity).refreshState();
        } else if(!resumed) {
            showAuthDialogIfNeeded();
        }

        // Posted on each visibility, not just the first.
        if(source > 0) {
            EventBus.post(new SourceEvent(source));
        }
    }

    @Override
    public boolean useImmersion() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_guru_explain;
    }

    public OrderGuruContract.Presenter newPresenter() {
        return new UserPresenter();
    }

    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }


    @Override
    public void initData() {

    }

    @Override
    public void onDataLoaded() {

    }

    /**
     * Null is ignored and the previous state kept; before rootView exists, initView picks up the
     * stored state.
     */
    public void setGuruState(OrderGuruState guruState) {
        if(guruState == null) {
            return;
        }
        this.guruState = guruState;
        if(rootView != null) {
            refreshState(false);
        }
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void initImmersionBarNoThrow() {
        ImmersionBar.setStatusBarView(this, rootView.findViewById(R.id.status_bar_view));
    }

    @Override
    public void onShow() {
        super.onShow();
        resumed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Uses the same "state" key initView reads back.
        bundle.putSerializable("state", guruState);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing dialog before the fragment goes away.
        if(authDialog != null && authDialog.isShowing()) {
            authDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        remarkText = rootView.findViewById(R.id.tv_remark);
        agreeCheckBox = rootView.findViewById( R.id.cb_agree);
        ruleText = rootView.findViewById( R.id.tv_rule);
        ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRulePage();
            }
        });
        actionButton = rootView.findViewById( R.id.tv_action);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });
        this.readArguments(getArguments());
        // Saved state is used only when setGuruState has not already supplied one.
        if(savedInstanceState != null && guruState == null) {
            guruState = (OrderGuruState) savedInstanceState.getSerializable("state");
        }
        refreshState(true);
    }

    void onActionClick() {
        // Nothing proceeds until the agreement box is checked.
        if(!agreeCheckBox.isChecked()) {
            AppCommonUtils.showToastRes(R.string.order_guru_agree_tip);
            return;
        }
        // Status 1 and any status besides 0, 2 and 3 do nothing here.
        if(guruState.getStatus() == 0) {
            TheRouter.build("/user/authentication").navigation();
        } else if(guruState.getStatus() == 2) {
            TheRouter.build("/user/orderGuruSkill")
                    .withSerializable("state", guruState)
                    .navigation();
        } else if(guruState.getStatus() == 3) {
            TheRouter.build("/user/orderGuruSkillEdit")
                    .withSerializable("items", (Serializable) guruState.getSkillInfos())
                    .withSerializable("state", guruState)
                    .navigation();
        }
    }

    void openRulePage() {
        TheRouter.build("/realcommon/web")
                .withString("url", PrivacyLinks.WebUrlKeys.getRuleUrl())
                .navigation();
    }

    /**
     * Matches the "state" key used for saved state and for route extras.
     */
    public static final String ARG_STATE = "state";
    OrderGuruState guruState;
    TextView remarkText;
    CheckBox agreeCheckBox;
    TextView ruleText;
    TextView actionButton;
    int source;
}
