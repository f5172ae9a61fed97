package me.gardavo.venus.base.util.aniegg;

import android.view.ViewGroup;

/** The chat page's animator of sent gifts over its root (a GiftAnimator). */
public class MediaBottomSheet extends GiftAnimator {

    public MediaBottomSheet(ViewGroup root) {
        super(root);
    }
}
