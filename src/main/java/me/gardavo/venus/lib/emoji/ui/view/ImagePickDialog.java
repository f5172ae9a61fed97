/*
 * Shows a bottom-sheet dialog with a confirm button and a cancel button. Confirm opens
 * AlbumActivity to pick one image and then dismisses the dialog. The picker is started from the
 * fragment when one was given, otherwise from the activity, so onActivityResult with REQUEST_IMAGE
 * arrives at that host. release dismisses the dialog and drops both host references.
 */
package me.gardavo.venus.lib.emoji.ui.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import me.venus.base.ResourceIds;
import me.gardavo.venus.lib.emoji.util.ImageSizeValidator;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;

import one.activity.AlbumActivity;

public class ImagePickDialog extends Dialog implements View.OnClickListener {
    private BaseActivity activity;
    private BaseFragment fragment;
    View confirmButton, cancelButton;

    public static final int REQUEST_IMAGE = 7302;

    /**
     * When a fragment is given it takes precedence: the activity field is read from the fragment
     * and the passed activity is not stored.
     */
    public ImagePickDialog(BaseActivity context, BaseFragment fragment) {
        super(context == null ? fragment.getContext() : context, ResourceIds.StyleIds.bottom_dialog_theme);
        if (context == null && fragment == null) {
            throw new IllegalArgumentException("context be not Activity");
        }
        if(fragment!=null){
            this.fragment = fragment;
            this.activity = this.fragment.activity;
        }else{
            this.activity = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(ResourceIds.LayoutIds.dialog_image_pick);
        // Sizes the window to full width, anchors it at the bottom of the screen and applies the
        // bottom dialog animation style.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = ResourceIds.StyleIds.bottom_dialog_animation;

        confirmButton = findViewById(ResourceIds.ViewIds.confirm_button);
        cancelButton = findViewById(ResourceIds.ViewIds.cancel_button);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.ViewIds.cancel_button) {
            dismiss();
        } else if (id == ResourceIds.ViewIds.confirm_button) {
            startImagePicker();
            dismiss();
        }
    }


    /**
     * 设置图片
     */
    private void startImagePicker() {
        ArrayList<String> denyTypes = new ArrayList<>();
        denyTypes.add(".webp");
        Intent intent = new Intent(getContext(), AlbumActivity.class);
        // Asks the album for at most one image, rejects .webp files, and passes an
        // ImageSizeValidator as the serializable rule filter.
        intent.putExtra("limit", 1);
        intent.putStringArrayListExtra("denyImgTypes", denyTypes);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ruleFilter", new ImageSizeValidator());
        intent.putExtras(bundle);
        // Starting from the fragment routes the result to the fragment rather than to its
        // activity.
        if(fragment!=null){
            fragment.startActivityForResult(intent, REQUEST_IMAGE);
        }else {
            activity.startActivityForResult(intent, REQUEST_IMAGE);
        }
    }

    public void release() {
        dismiss();
        activity = null;
        fragment = null;
    }
}
