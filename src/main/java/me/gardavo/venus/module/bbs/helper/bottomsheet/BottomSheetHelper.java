package me.gardavo.venus.module.bbs.helper.bottomsheet;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The editors' bottom sheet of the phone's pictures: delegates its content, refreshing and activity
 * results to a LocalPhotoHelper built in initHelper (the picture counterpart of LocalVideoBottomSheet).
 */
public class BottomSheetHelper extends BottomSheetBase {
    LocalPhotoHelper photoHelper;

    public BottomSheetHelper(ViewGroup container) {
        super(container);
    }

    /** The sheet's peek and content heights, under the name the love post page calls. */
    public void setHeightRange(int peekHeight, int contentHeight) {
        setPeekAndContentHeight(peekHeight, contentHeight);
    }

    /** The host forwards its activity results here (the camera's picture). */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (photoHelper != null) photoHelper.handleActivityResult(requestCode, resultCode, intent);
    }

    public void hide() {
        if (sheetBehavior != null) sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void release() {
        onDestroy();
    }

    @Override
    public void onStart() {
        if (photoHelper != null) photoHelper.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (photoHelper != null) photoHelper.onDestroyView();
    }

    @Override
    public void handleAction(int mode, String sourceId) {
        if (photoHelper != null) photoHelper.showWithState(mode);
    }

    @Override
    public void initHelper() {
        // Runs from the super constructor, before this class's fields are set.
        if (photoHelper == null) {
            photoHelper = new LocalPhotoHelper(this.getContext(), this.contentContainer, 0);
        }
    }
}
