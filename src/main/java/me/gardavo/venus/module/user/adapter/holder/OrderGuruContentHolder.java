/*
 * Manages the content text box and its "n/50" character counter on a skill certification form. The
 * constructor finds both views inside the given container. bind stores the state, loads the
 * current cert skill unless the status is 5, attaches a watcher that refreshes the counter and
 * notifies the change listener, pre-fills the text, and then sets whether the box can be edited.
 * setSkill swaps the skill and reapplies editability, and getContent returns the trimmed,
 * normalized text.
 */
package me.gardavo.venus.module.user.adapter.holder;

import app.bbs.mvp.OrderGuruSkillContract;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds.ViewIds;
import me.gardavo.venus.base.model.user.OrderGuruCertSkill;
import me.gardavo.venus.base.model.user.OrderGuruState;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.module.BaseActivity;

public class OrderGuruContentHolder {
    /**
     * Passed to every PatchProxy.proxy call; whenever the returned result reports isSupported, the
     * method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    EditText contentEdit;
    TextView contentCount;
    View view;
    BaseActivity activity;
    ViewGroup container;
    OrderGuruCertSkill certSkill;
    OrderGuruSkillContract.Callback2 changeListener;
    /**
     * A null state counts as editable in isLocked.
     */
    OrderGuruState state;

    public OrderGuruContentHolder(BaseActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        view = container.findViewById(ViewIds.contentViewId);
        this.contentEdit = (EditText) container.findViewById(ViewIds.contentEditId);
        this.contentCount = (TextView) container.findViewById(ViewIds.contentCountId);

    }

    // 状态为空、2 或 5 时返回 true，允许编辑内容
    private boolean isLocked() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128887, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // For example, status 2 returns true and the box takes input, while status 3 returns false
        // and the box becomes read-only.
        if (this.state == null || this.state.getStatus().intValue() == 2 || this.state.getStatus().intValue() == 5) {
            return true;
        }
        return false;
    }

    private Context getContext() {
        return this.activity;
    }

    /**
     * Only focus and cursor are toggled, so existing text stays in place while touch input is
     * blocked.
     */
    private void setEditable(boolean enable) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(enable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 128890, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.contentEdit.setFocusable(enable);
        this.contentEdit.setFocusableInTouchMode(enable);
        this.contentEdit.setCursorVisible(enable);
    }

    public String getContent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 128888, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An empty result is returned as-is without calling the normalizer; "  12 " becomes "12"
        // before normalize runs.
        String content = this.contentEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            return NumberFormatUtil.getInstance().normalize(content);
        }
        return content;
    }
    public void release() {

    }
    public void bind(OrderGuruState state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 128886, new Class[]{OrderGuruState.class}, Void.TYPE).isSupported) {
            return;
        }
        this.state = state;
        // Cleared first so a null state or status 5 leaves no skill from an earlier bind.
        this.certSkill=null;
        if(state!=null&&state.getStatus()!=5){
            certSkill=state.getCurrentOrderGuruCertSkill(state.getStatus());
        }
        contentEdit.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 128891, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Counts the untrimmed text, so 12 typed characters show "12/50"; nothing here
                // stops input beyond 50.
                int length = contentEdit.getText().length();
                contentCount.setText(length+"/50");
                if(changeListener!=null){
                    changeListener.onChange();
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // Runs after the watcher is attached, so pre-filling also updates the counter and fires
        // the change listener.
        if(certSkill!=null){
            this.contentEdit.setText(certSkill.getContent());
        }
        setEditable(isLocked());

    }

    public void setSkill(OrderGuruCertSkill skill){
        if (PatchProxy.proxy(new Object[]{skill}, this, changeQuickRedirect, false,128889 , new Class[]{OrderGuruCertSkill.class}, Void.TYPE).isSupported) {
            return;
        }
        certSkill=skill;
        // Only editability is refreshed; the text is not replaced, and isLocked reads state rather
        // than the skill.
        setEditable(isLocked());

    }
    public void setChangeListener(OrderGuruSkillContract.Callback2 listener){
        this.changeListener=listener;
    }

}
