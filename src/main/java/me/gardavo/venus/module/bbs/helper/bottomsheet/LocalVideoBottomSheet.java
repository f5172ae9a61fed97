/*
 * Bottom sheet whose content area is filled by a LocalVideoHelper; it forwards start, destroy,
 * activity results and action requests to that helper, and collapses itself when the helper
 * reports a result for request code 1011.
 */
package me.gardavo.venus.module.bbs.helper.bottomsheet;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LocalVideoBottomSheet extends BottomSheetBase {
    /**
     * Assigned by initHelper during the base constructor; having no initializer, it keeps that
     * value afterwards.
     */
    LocalVideoHelper videoHelper;

    public LocalVideoBottomSheet(ViewGroup container) {
        super(container);
    }

    public void onActivityResult2(int requestCode, int resultCode, Intent intent) {
        if (videoHelper != null) videoHelper.onActivityResult3(requestCode, resultCode, intent);
    }

    @Override
    public void onStart() {
        if (videoHelper != null) videoHelper.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoHelper != null) videoHelper.destroy();
    }

    @Override
    public void handleAction(int mode, String sourceId) {
        // Only the mode is passed on; sourceId is ignored.
        if (videoHelper != null) videoHelper.showWithMode(mode);
    }

    @Override
    public void initHelper() {
        // Keeps a single helper if initHelper runs again, though the result listener is replaced
        // each time.
        if (videoHelper == null) {
            videoHelper = new LocalVideoHelper(this.getContext(), this.contentContainer, 0);
        }
        videoHelper.setResultListener(new LocalVideoHelper.ResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                switch (requestCode) {
                    case 1011: {
                        if (sheetBehavior != null) sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    }
                }
            }
        });
    }
}
