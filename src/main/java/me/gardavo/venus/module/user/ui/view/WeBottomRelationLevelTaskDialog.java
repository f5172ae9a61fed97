/*
 * Shows a full-width bottom sheet that lists relation level tasks and, each time it is created,
 * posts a ShushuEvent carrying the stored url. Callers must call setTaskType and setUrl before the
 * dialog is first shown, because onCreate reads both: taskType goes into the
 * RelationLevelTaskHelper constructor, and url goes into the event. onCreate inflates the layout,
 * initView wires the close icon and the helper, and openLevelTask then posts the event. The sheet
 * closes on the close icon, on a touch outside, or on the helper's click callback.
 */
package me.gardavo.venus.module.user.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.helper.RelationLevelTaskHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class WeBottomRelationLevelTaskDialog extends Dialog implements View.OnClickListener {
    /**
     * Passed to every PatchProxy.proxy guard in this class. When a guard reports isSupported, its
     * method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private PullToRefreshLayout refreshLayout;
    private PullableRecyclerView recyclerView;
    /**
     * Built once, on the first initView. A later setTaskType does not reach a helper that already
     * exists.
     */
    private RelationLevelTaskHelper taskPresenter;
    private String taskType;
    private String url;

    public WeBottomRelationLevelTaskDialog(@NonNull Context context) {
        super(context, UserRes.style.BottomDialog);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The window exists once setContentView has run. The sheet spans the width at the screen
        // bottom.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        ((ImageView) findViewById(UserRes.id.iv_close)).setOnClickListener(this);
        this.refreshLayout = (PullToRefreshLayout) findViewById(UserRes.id.refresh_layout);
        this.recyclerView = (PullableRecyclerView) findViewById(UserRes.id.recycler_view);
        // A repeated onCreate keeps the first helper and its taskType, even though refreshLayout
        // and recyclerView are looked up again.
        if (this.taskPresenter == null) {
            this.taskPresenter = new RelationLevelTaskHelper(getContext(), this.refreshLayout, this.recyclerView, this.taskType);
        }
        // Any click the helper reports closes the sheet.
        this.taskPresenter.setClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 139846, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                WeBottomRelationLevelTaskDialog.this.dismiss();
            }
        });
        this.taskPresenter.loadTaskList();
    }

    private void openLevelTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posted even when setUrl was never called, in which case the event carries null.
        EventBus.post(new ShushuEvent(this.url));
    }

    /**
     * Only read when initView builds the helper, so it must be set before show.
     */
    public void setTaskType(String str) {
        this.taskType = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 139845, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The close icon is the only view given this listener, so every click here dismisses.
        dismiss();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 139842, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);
        // findViewById in initView returns null until the content view is set, so this must come
        // before initView.
        setContentView(UserRes.layout.dialog_relation_level_task);
        initView();
        openLevelTask();
    }
}
