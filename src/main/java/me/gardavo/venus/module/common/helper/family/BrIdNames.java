package me.gardavo.venus.module.common.helper.family;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import me.gardavo.venus.base.model.family.FamilyHomeInfo;

/**
 * A family page's ties outside it: its events (a fragment registered on the app's event bus while it lives) and
 * the family treasury's notice (FamilyTreasuryDialogs).
 */
public class BrIdNames {

    public static final BrIdNames helper = new BrIdNames();

    /** Registers the page on the event bus until it is destroyed. */
    public void register(Fragment page) {
        if (EventBus.getDefault().isRegistered(page)) {
            return;
        }
        EventBus.getDefault().register(page);
        page.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                EventBus.getDefault().unregister(page);
            }
        });
    }

    public void showTreasury(FragmentManager fm, FamilyHomeInfo.FamilyTreasuryShow show, int familyId,
                             boolean fromGroup, boolean isFamilyMember) {
        FamilyTreasuryDialogs.checkTreasuryDialog(fm, show, familyId, fromGroup, isFamilyMember);
    }
}
