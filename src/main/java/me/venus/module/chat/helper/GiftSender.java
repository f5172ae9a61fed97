package me.venus.module.chat.helper;

import android.content.Context;
import android.text.TextUtils;

import me.gardavo.venus.base.model.chat.GroupGift;
import me.gardavo.venus.base.util.aniegg.AniEggManager;
import me.gardavo.venus.base.util.aniegg.GiftAnimator;

/** Shows a gift of a chat on its page: the gift strip, and the gift's full-page effect when it has one. */
public final class GiftSender {

    private GiftSender() {
    }

    public static void sendGift(Context context, GroupGift gift, GiftAnimator animator, AniEggManager aniEggManager) {
        if (gift == null) {
            return;
        }
        if (animator != null) {
            animator.play(gift);
        }
        // A video beats a super-horn animation, which beats the plain animation.
        String effect = !TextUtils.isEmpty(gift.videoUrl) ? gift.videoUrl
                : !TextUtils.isEmpty(gift.superSvgaImgUrl) ? gift.superSvgaImgUrl : gift.svgaImgUrl;
        if (aniEggManager != null && !TextUtils.isEmpty(effect)) {
            AniEggManager.MediaInfo info = new AniEggManager.MediaInfo();
            info.videoUrl = effect;
            info.name = gift.fromNickname + " 送给 " + gift.toNickname;
            info.label = gift.msg;
            info.repeatCount = 1;
            aniEggManager.setMediaInfo(info);
            aniEggManager.start();
        }
    }
}
