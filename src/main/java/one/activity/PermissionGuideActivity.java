/*
 * Shows a guide screen that tells the user how to turn on notification and protection permissions,
 * with text and button actions chosen by the phone's ROM. init binds every view to a field and
 * wires the back arrow to goBack. It then sets the title and runs exactly one branch of an if/else
 * chain of RomUtil checks. Each branch fills the texts and sets click listeners that open the
 * NotifyPermission or ProtectPermission settings screen through that class's singleton. Every
 * method first asks PatchProxy whether a hot patch takes over the call, and returns at once if it
 * does.
 */
package one.activity;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rom.RomUtil;
import rom.RomVersionUtil;

import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.lib.permission.notify.NotifyPermission;
import me.gardavo.venus.lib.permission.protect.ProtectPermission;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.ResourceIds;
import me.gardavo.venus.module.common.ResourceIds.ResIds;
import me.gardavo.venus.module.common.ResourceIds.TextIds;

public class PermissionGuideActivity extends BaseActivity {
    /**
     * Hot-patch hook passed to PatchProxy.proxy. While it is null, proxy reports the call as
     * unsupported and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private view fields. They stay null until init assigns them with findViewById, so
     * any code that reads them before init would get null.
     */
    View backView;
    TextView titleText;
    View permissionLayout;
    TextView headerText;
    TextView descText;
    TextView detailText;
    View detailLayout;
    View notifyButton;
    TextView actionText;
    View protectButton;

    @Override
    public int getLayoutId() {
        // Layout that init searches. Each ResIds id used there must exist in it, or findViewById
        // returns null and the next setText or setOnClickListener call throws.
        return ResourceIds.LayoutIds.permission_guide;
    }

    @Override
    public void init() {
        // When a patch reports the call as handled, none of the views below are bound and no
        // listeners are set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleText = findViewById(ResIds.tv_title);
        permissionLayout = findViewById(ResIds.layout_permission);
        headerText = findViewById(ResIds.tv_header);
        detailText = findViewById(ResIds.tv_detail);
        notifyButton = findViewById(ResIds.btn_notify);
        detailLayout = findViewById(ResIds.layout_detail);
        descText = findViewById(ResIds.tv_desc);
        actionText = findViewById(ResIds.tv_action);
        protectButton = findViewById(ResIds.btn_protect);
        backView = findViewById(ResIds.iv_back);
        // The back arrow is wired before the ROM branches, so it works the same on every ROM.
        backView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90952, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Goes through goBack, which has its own PatchProxy check, rather than calling
                // onBack directly.
                PermissionGuideActivity.this.goBack();
            }
        });

        // The title is shared by all ROMs; only the blocks below differ.
        titleText.setText(getString(TextIds.permission_guide_title));

        // Only the first RomUtil check that returns true runs. A device that passes several checks
        // takes the earliest one, so MagicOS is tested before Huawei and gets its own layout.
        if (RomUtil.isOppo()) {
            // The Oppo branch shows both blocks: the header names the notification permission,
            // descText names the protection permission, and the detail and action tips are
            // Oppo-specific.
            permissionLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.VISIBLE);

            // TextView.setText(int) resolves the resource itself, so this shows the same text that
            // getString would return.
            headerText.setText(TextIds.notify_permission_title);

            descText.setText(TextIds.protect_permission_title);
            detailText.setText(getString(TextIds.oppo_detail_tip));
            actionText.setText(getString(TextIds.oppo_action_tip));

            notifyButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90954, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Opens the notification settings, using this activity as the Context.
                    NotifyPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
            protectButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90955, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ProtectPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
        } else if (RomUtil.isVivo()) {
            // Same two-block layout and the same listeners as the Oppo branch; only the tip
            // strings differ.
            permissionLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.VISIBLE);

            headerText.setText(TextIds.notify_permission_title);

            descText.setText(TextIds.protect_permission_title);
            detailText.setText(getString(TextIds.vivo_detail_tip));
            actionText.setText(getString(TextIds.vivo_action_tip));

            notifyButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90956, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NotifyPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
            protectButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90957, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ProtectPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
        } else if (RomUtil.isMagicOs()) {
            // MagicOS shows a single block. detailLayout is hidden, and descText, actionText and
            // protectButton are left as the layout defines them, so protectButton gets no listener
            // here.
            permissionLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
            headerText.setText(TextIds.protect_permission_title);

            // the guide text depends on the major number of the ROM version
            String[] strmy = RomVersionUtil.getVersionName().split("\\.");
            // Worked example: a version of "4.2" gives major 4 and the legacy tip. "5.1.0" gives 5
            // and the v5 tip. "6.0" or anything higher gives the v6 tip. If split yields no
            // elements, the legacy tip is used.
            if (strmy == null || strmy.length < 1 || NumberFormatUtil.getInstance().parseInt(strmy[0]) < 5) {
                detailText.setText(getString(TextIds.magic_detail_tip_legacy));
            } else if (NumberFormatUtil.getInstance().parseInt(strmy[0]) < 6) {
                detailText.setText(TextIds.magic_detail_tip_v5);
            } else {
                detailText.setText(getString(TextIds.magic_detail_tip_v6));
            }
            // In this branch the notify button opens the ProtectPermission settings, matching the
            // protection header set above.
            notifyButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90958, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ProtectPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
        }else if (RomUtil.isHuawei()) {
            // Reached only on Huawei devices that failed the MagicOS check. It uses the same
            // two-block layout as Oppo and Vivo, with Huawei tips.
            permissionLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.VISIBLE);
            headerText.setText(TextIds.notify_permission_title);
            descText.setText(TextIds.protect_permission_title);
            detailText.setText(getString(TextIds.huawei_detail_tip));
            actionText.setText(getString(TextIds.huawei_action_tip));

            notifyButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90959, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NotifyPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
            protectButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90960, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ProtectPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
        } else {

            // Fallback for every ROM not matched above: two blocks with the default tips, so the
            // screen is never left without listeners.
            permissionLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.VISIBLE);
            headerText.setText(TextIds.notify_permission_title);
            descText.setText(TextIds.protect_permission_title);
            detailText.setText(getString(TextIds.default_detail_tip));
            actionText.setText(getString(TextIds.default_action_tip));

            notifyButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90961, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NotifyPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
            protectButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90953, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ProtectPermission.getInstance().openSettings(PermissionGuideActivity.this.getContext());
                }
            });
        }

    }

    /**
     * Called by the back arrow listener. After the PatchProxy check, it hands the close to the
     * base class's onBack.
     */
    void goBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }
}
