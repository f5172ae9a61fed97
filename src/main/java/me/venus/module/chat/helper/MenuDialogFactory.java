package me.venus.module.chat.helper;

import androidx.lifecycle.LifecycleOwner;

import me.gardavo.venus.base.model.chat.GroupFamilyBean;

/**
 * The loading of a family group chat's info (FamilyInfoLoader, family.chat.info.extra) for its page: made for the
 * chat (its name, the family, how many items), it hands each load's result, or null when the load failed, to its
 * callback.
 */
public class MenuDialogFactory {

    /** Takes a load's result (null when it failed). */
    public interface Callback<T> extends BaseLoader.Listener<T> {
    }

    private final FamilyInfoLoader loader;
    private Callback<GroupFamilyBean> callback;

    private MenuDialogFactory(FamilyInfoLoader loader) {
        this.loader = loader;
    }

    public static MenuDialogFactory create(String chatName, int familyId, int count) {
        return new MenuDialogFactory(new FamilyInfoLoader(chatName, count, familyId));
    }

    public void setCallback(Callback<GroupFamilyBean> callback) {
        this.callback = callback;
    }

    /** Loads the info for the page (dropped once the page ends). */
    public void load(LifecycleOwner page) {
        loader.setListener(callback, page);
        loader.loadData();
    }
}
