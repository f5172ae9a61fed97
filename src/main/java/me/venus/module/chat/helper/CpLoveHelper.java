package me.venus.module.chat.helper;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.therouter.TheRouter;

/** The bar of an event CP pair in their chat; a tap opens the partner's CP zone. */
public class CpLoveHelper extends ChatTipBar {

    public CpLoveHelper(ViewGroup container) {
        super(container);
    }

    public void show() {
        showText("你们是活动CP，点击查看TA的CP空间");
    }

    public void attach(Fragment fragment, String friendUid) {
        if (bar != null) {
            bar.setOnClickListener(v -> {
                if (fragment.isAdded()) {
                    TheRouter.build("/user/cpZone").withString("fromUid", friendUid).navigation();
                }
            });
        }
    }

    public void release() {
        hide();
    }
}
