/*
 * Provides a demo screen with four tappable views, each playing one award effect built from fixed
 * sample data. The effects are an award animation, an SVGA effect, a bubble popup whose buy button
 * shows a toast, and a store tools dialog, all drawn into the same container layout. The SVGA,
 * bubble and dialog helpers are made on the first tap and reused afterwards. The animator is
 * replaced on every tap. onDestroy releases or dismisses whichever helpers were created.
 */
package one.bindphone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.venus.base.R;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.model.user.UserAward;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.util.aniegg.AniEggManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.helper.award.AwardQiPaoHelper;
import me.gardavo.venus.module.user.helper.award.StoreToolsDialog;
import me.gardavo.venus.module.user.helper.award.AwardAnimator;
import me.gardavo.venus.module.user.helper.award.SvgaAwardHelper;

public class AwardShowcaseActivity extends BaseActivity {
    TitleBarHelper titleBar;
    FrameLayout container;
    View awardView;
    View svgaView;
    View qipaoView;
    View storeView;

    AwardAnimator awardAnimator;
    SvgaAwardHelper svgaHelper;
    AwardQiPaoHelper qipaoHelper;
    StoreToolsDialog storeToolsDialog;

    /**
     * Each click listener is held as a field and only forwards to one private method, so init just
     * attaches them to their views.
     */
    private View.OnClickListener awardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playAwardAnimation();
        }
    };
    private View.OnClickListener svgaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playSvgaEffect();
        }
    };
    private View.OnClickListener qipaoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showQipao();
        }
    };
    private View.OnClickListener storeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showStoreTools();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.award_showcase_layout;
    }

    @Override
    public void init() {
        // container is the parent handed to the animator, the SVGA helper and the store dialog, so
        // it must be found here before any of the click handlers can run.
        container = findViewById(R.id.containerId);
        awardView = findViewById(R.id.awardViewId);
        awardView.setOnClickListener(awardClickListener);
        svgaView = findViewById(R.id.svgaViewId);
        svgaView.setOnClickListener(svgaClickListener);
        qipaoView = findViewById(R.id.qipaoViewId);
        qipaoView.setOnClickListener(qipaoClickListener);
        storeView = findViewById(R.id.storeViewId);
        storeView.setOnClickListener(storeClickListener);
        titleBar = new TitleBarHelper(findViewById(R.id.showcaseTitleBarId));
        // Back goes through onBackClick, which ignores the view and calls onBack.
        titleBar.setBackClickListener(view -> AwardShowcaseActivity.this.onBackClick(view));
    }

    /**
     * Static because it uses no instance state; it is passed to the bubble helper as the buy
     * callback.
     */
    private static void onBuyClick() {
        AppCommonUtils.showToast("点击购买");
    }

    private void onBackClick(View v) {
        onBack();
    }

    private void showStoreTools() {
        StoreTools store = new StoreTools();
        store.setDynamicImg("");
        // The dialog is made once, attached to container, and each tap shows it again with a fresh
        // StoreTools and the flag true.
        if (storeToolsDialog == null) {
            storeToolsDialog = new StoreToolsDialog(container);
        }
        storeToolsDialog.show(store, true);
    }

    private void showQipao() {
        String url = "https://image.cdn.example/award/10003.9.png";
        StoreTools store = new StoreTools();
        store.setDynamicImg(url);
        if (qipaoHelper == null) {
            // Built with the activity context on the first tap and reused afterwards.
            qipaoHelper = new AwardQiPaoHelper(getContext());
        }
        // Content and callback are set again on every tap, replacing the previous ones; show is
        // skipped while the bubble is already visible, so repeated taps do not stack a second one.
        qipaoHelper.setContent("太平洋皮肤", "1000/天", store, () -> onBuyClick());
        if (!qipaoHelper.isShowing()) {
            qipaoHelper.show();
        }
    }

    private void playAwardAnimation() {
        // A fresh sample award is built on each tap and the same object is handed to both create
        // and play.
        UserAward award = new UserAward();
        award.setAward_id(10003);
        award.setAward_type(3);
        award.setAward_ext(".webp");
        award.setPlay_type(2);
        // A new animator is made on every tap; the previous one is released first, and the field
        // keeps only the latest one for onDestroy. When create returns null, nothing plays.
        if (awardAnimator != null) {
            awardAnimator.release();
        }
        awardAnimator = AwardAnimator.create(container, award);
        if (awardAnimator != null) {
            awardAnimator.play(award, true);
        }
    }

    private void playSvgaEffect() {
        StoreTools store = new StoreTools();
        store.setName("张三");
        store.setSvga("https://image.cdn.example/weImage/2019/05/27/2e77d8e0e300892012ebb357d19300a7-bbs.svga");
        if (svgaHelper == null) {
            // The helper is made once with container; each tap gives it a new StoreTools carrying
            // the name and SVGA file, then plays it.
            svgaHelper = new SvgaAwardHelper(container);
        }

        svgaHelper.showTools(store);
        svgaHelper.play(true);
    }

    private void playVideoIntro() {
        // A new manager is made on the activity's root view at each call, and every media field is
        // set before start, since start reads the info given through setMediaInfo.
        AniEggManager aniEggManager = new AniEggManager(getRootView());
        AniEggManager.MediaInfo mediaInfo = new AniEggManager.MediaInfo();
        mediaInfo.animationType = 7;
        mediaInfo.playMode = 1;
        mediaInfo.name = "哈哈";
        mediaInfo.desc = "";
        mediaInfo.repeatCount = 2;
        mediaInfo.label = "呵呵";
        mediaInfo.extra = "";
        mediaInfo.videoUrl = "https://image.cdn.example/cms/b6f77a94c9e7fec0/xingqiudujia.mp4";
        mediaInfo.priority = 3;
        // MATCH_PARENT in both directions makes the played media fill the root view.
        mediaInfo.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        aniEggManager.setMediaInfo(mediaInfo);
        aniEggManager.start();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first; each helper is null-checked because it exists only if
        // its view was tapped at least once.
        super.onDestroy();
        if (awardAnimator != null) {
            awardAnimator.release();
        }

        if (svgaHelper != null) {
            svgaHelper.release();
        }

        if (storeToolsDialog != null) {
            storeToolsDialog.dismiss();
        }

        if (qipaoHelper != null) {
            qipaoHelper.release();
        }
    }
}
