/*
 * Adds the current user's signature, centred at 16sp, to the inflated layout's root, then hands
 * the text view to DensityUtil with three UserRes gradient colours. A tap anywhere on the root
 * closes the dialog.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.databinding.DialogColorRemarkPreviewBinding;
import me.venus.base.util.DensityUtil;

/** Shows how the user's signature looks in colour (the VIP colour signature); a tap closes it. */
public class ColorRemarkPreviewDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogColorRemarkPreviewBinding binding = DialogColorRemarkPreviewBinding.inflate(inflater, container, false);
        // The layout's root must be a LinearLayout, because the text is added to it with linear
        // layout params.
        LinearLayout root = (LinearLayout) binding.getRoot();
        int pad = DensityUtil.dp2px(20.0F);
        root.setPadding(pad, pad, pad, pad);
        TextView remarkView = new TextView(root.getContext());
        remarkView.setGravity(Gravity.CENTER);
        remarkView.setTextSize(16);
        // With no current user, or an empty signature, the preview shows placeholder text instead.
        String remark = UserSessionHelper.currentUser == null ? null : UserSessionHelper.currentUser.getRemark();
        remarkView.setText(TextUtils.isEmpty(remark) ? "彩色签名预览" : remark);
        root.addView(remarkView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs after the text view is added, passing the gradient colours in first, second, third
        // order.
        DensityUtil.applyGradient(remarkView, new int[]{UserRes.ColorRes.gradient_color_first,
                UserRes.ColorRes.gradient_color_second, UserRes.ColorRes.gradient_color_third});
        root.setOnClickListener(v -> dismiss());
        return root;
    }
}
