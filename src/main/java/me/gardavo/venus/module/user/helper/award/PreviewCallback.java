package me.gardavo.venus.module.user.helper.award;

/** Told by DynamicPreviewHelper when a shown preview ends. */
public interface PreviewCallback {
    void onPreviewSwitched();
}
