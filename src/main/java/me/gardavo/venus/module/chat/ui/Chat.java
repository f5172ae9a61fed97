package me.gardavo.venus.module.chat.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import me.gardavo.venus.base.system.WrapFragmentTransaction;
import me.gardavo.venus.module.chat.ui.fragment.ChatFragment;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.ResourceIds;

/**
 * The one-to-one chat page (route /chat/c2c): it holds a ChatFragment, which reads the chat's
 * extras (friendUid, friendNickname, friendIcon) from this page's intent.
 */
public class Chat extends BaseActivity {

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.fragmentHostLayout;
    }

    @Override
    public void init() {
        if (getSupportFragmentManager().findFragmentById(ResourceIds.ResIds.fragmentContainer) != null) {
            return;
        }
        Fragment fragment = new ChatFragment();
        fragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = new WrapFragmentTransaction(getSupportFragmentManager().beginTransaction());
        transaction.add(ResourceIds.ResIds.fragmentContainer, fragment);
        transaction.commitAllowingStateLoss();
    }

    /** Where the chat was opened from (the "source" extra), e.g. "2" for a former same-frequency match. */
    public String getSource() {
        return getIntent().getStringExtra("source");
    }
}
