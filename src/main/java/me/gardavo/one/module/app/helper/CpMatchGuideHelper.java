/*
 * Runs a two-step first-use guide over the host fragment: a mask highlighting the center match
 * control, then, once that mask is clicked, a mask highlighting the voice match control. Each step
 * inflates a mask layout into the parent fragment's root view and defers work with post until
 * after layout. It then copies a drawing-cache bitmap of the target view into the mask at the
 * target's window position and adds a bottom guide. Persisted flags record that a step was shown
 * so it is not offered again, and the static guideShown blocks a second guide while one is up.
 * Both entry points do nothing unless the new-user CP count from AppCommonUtils is 0.
 */
package me.gardavo.one.module.app.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.gardavo.one.R;
import me.gardavo.one.module.app.ui.fragment.cp.CPPListNewFragment;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.lover.helper.BottomGuideView;

@Deprecated
public class CpMatchGuideHelper {

    /**
     * Static, so it is shared by every helper instance; true from the moment a highlight is drawn
     * until dismissGuides runs.
     */
    public static boolean guideShown;

    CPPListNewFragment fragment;
    private View voiceMaskView;
    private View centerMaskView;
    BottomGuideView guideView;
    ViewGroup container;
    private static final String centerMatchKey = "KEY_CP_CENTER_CLICK_MATCH";
    private static final String voiceMatchKey = "KEY_CP_VOICE_MATCH";

    public CpMatchGuideHelper(CPPListNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Counts per user: the preference key appends the current user id, and an unset key reads as
     * 0.
     */
    public static int getNewUserCpCount(){
        return SpUtil.getInt("newUserCp"+ AccountUtils.getUserId(), 0);
    }

    public static void incrementNewUserCpCount(){
        // Read-modify-write on the stored value, so a count of 2 is saved back as 3.
        int count = getNewUserCpCount();
        SpUtil.putInt("newUserCp" +AccountUtils.getUserId(), count + 1);
    }

    private void dismissOnVoiceMaskClick(View view) {
        dismissGuides();
    }

    private void onVoiceHighlightClick(View view) {
        dismissGuides();
        fragment.resetTipFlag();
    }

    // Copies a snapshot of the voice match button into the mask at the same window position
    private void showVoiceMatchHighlight(ImageView imageView, View content) {
        if (fragment.getVoiceMatchContainer() == null){
            return;
        }
        // This runs from the post in showVoiceMask, after the mask is attached, so the container's
        // window location can be read.
        int[] lc = new int[2];
        fragment.getVoiceMatchContainer().getLocationInWindow(lc);
        // Dropping the old cache before rebuilding makes the bitmap show the container as it looks
        // now rather than an earlier snapshot.
        fragment.getVoiceMatchContainer().destroyDrawingCache();
        fragment.getVoiceMatchContainer().setDrawingCacheEnabled(true);
        fragment.getVoiceMatchContainer().buildDrawingCache();

        imageView.setImageBitmap(fragment.getVoiceMatchContainer().getDrawingCache());
        imageView.setOnClickListener(this::onVoiceHighlightClick);
        content.setTranslationX(lc[0]);
        // Subtracting the image's top inside content lines up the image itself, not content's top
        // edge, with the container; with the image 40 px into content, a container at y 900 gives
        // a translation of 860.
        content.setTranslationY(lc[1] - imageView.getTop());
        content.setVisibility(View.VISIBLE);
        showVoiceMatchGuide();
        guideShown = true;
        // Persisting the flag stops tryShowVoiceMask from showing this step again.
        SpUtil.putBoolean(voiceMatchKey, true);
    }


    private void showVoiceMask() {
        // The mask is inflated once and then reused; on later calls the guide left over from the
        // previous showing is dismissed first.
        if (voiceMaskView == null) {
            voiceMaskView = LayoutInflater.from(getHostActivity()).inflate(
                    R.layout.item_cpp_match_mask_view2, null, false);
        } else {
            dismissGuides();
        }
        View content = voiceMaskView.findViewById(R.id.content2);
        ImageView imageView = (ImageView) voiceMaskView.findViewById(R.id.cpp_match_image_view2);
        voiceMaskView.setOnClickListener(this::dismissOnVoiceMaskClick);
        // Content stays invisible until the highlight is positioned, so it never appears at its
        // default spot.
        content.setVisibility(View.INVISIBLE);
        voiceMaskView.post(() -> showVoiceMatchHighlight(imageView, content));
        container.addView(voiceMaskView);
    }


    private BaseActivity getHostActivity() {
        return fragment.getActivity2();
    }

    private void showVoiceMatchGuide() {
        // Replaces any earlier guideView, and dismissGuides only dismisses the current one.
        guideView = new BottomGuideView(getHostActivity(), voiceMaskView, null);
        guideView.showGuide(getHostActivity().getString(R.string.click_voice_match_find_cp), "webp/ccp_guide_hand.webp");
    }




    private void showCenterMask() {
        if (centerMaskView == null) {
            centerMaskView = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_cpp_match_mask_view, null, false);
        } else {
            dismissGuides();
        }
        View content = centerMaskView.findViewById(R.id.content);
        centerMaskView.setOnClickListener(this::onCenterMaskClick);
        content.setVisibility(View.INVISIBLE);
        centerMaskView.post(() -> showCenterMatchHighlight(content));
        container.addView(centerMaskView);
    }

    private void showCenterMatchGuide() {
        guideView = new BottomGuideView(getHostActivity(), centerMaskView, null);
        guideView.showGuide(getHostActivity().getString(R.string.cp_click_match_hint), "webp/ccp_guide_hand.webp");
    }

    // Shown only after the center match guide has been seen and the voice guide has not
    public void tryShowVoiceMask()  {
        if (AppCommonUtils.getNewUserCpCount() != 0){
            return;
        }

        if (!guideShown && SpUtil.getBoolean(centerMatchKey, false)) {
            // The container is re-read from the parent fragment on every try; a null root view
            // aborts before anything is inflated.
            container = (ViewGroup) ((BaseFragment) fragment.getParentFragment()).getRootView();
            if (container == null) {
                return;
            }
            if (!SpUtil.getBoolean(voiceMatchKey, false)) {
                showVoiceMask();
            }
        }
    }

    /**
     * Clears guideShown even when no guide exists, which lets the next try method pass its check.
     */
    public void dismissGuides() {
        if (guideView != null) {
            guideView.dismiss();
        }
        guideShown = false;
    }

    /**
     * Forwards the click to the fragment's match action first, then swaps the center guide for the
     * voice step; the center key is already set by then, so tryShowVoiceMask can pass.
     */
    private void onCenterMaskClick(View view) {
        fragment.onMatchClick(view);
        dismissGuides();
        tryShowVoiceMask();
    }


    private void showCenterMatchHighlight(View content) {
        // With no target there is nothing to copy; the center key stays unset, so
        // tryShowCenterMask may offer this step again.
        if (fragment.centerTagText== null) {
            dismissGuides();
            return;
        }
        ImageView imageView = (ImageView) centerMaskView.findViewById(R.id.centerMatchView);
        int[] lc = new int[2];
        fragment.centerTagText.getLocationInWindow(lc);
        fragment.centerTagText.destroyDrawingCache();
        fragment.centerTagText.setDrawingCacheEnabled(true);
        fragment.centerTagText.buildDrawingCache();

        imageView.setImageBitmap(fragment.centerTagText.getDrawingCache());
        // The image is sized to the target so the copy matches it.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = fragment.centerTagText.getWidth();
        params.height = fragment.centerTagText.getHeight();
        imageView.setLayoutParams(params);

        content.setVisibility(View.VISIBLE);
        // Only the vertical position is set; horizontal placement comes from the mask layout.
        content.setY(lc[1]);
        showCenterMatchGuide();
        guideShown = true;
        SpUtil.putBoolean(centerMatchKey, true);
    }

    public void tryShowCenterMask()  {
        if (AppCommonUtils.getNewUserCpCount() != 0){
            return;
        }
        // Skips when a guide is already up or the center step has been shown before.
        if (!guideShown && !SpUtil.getBoolean(centerMatchKey, false)) {
            container = (ViewGroup) ((BaseFragment) fragment.getParentFragment()).getRootView();
            if (container == null) {
                return;
            }
            showCenterMask();
        }
    }
}
