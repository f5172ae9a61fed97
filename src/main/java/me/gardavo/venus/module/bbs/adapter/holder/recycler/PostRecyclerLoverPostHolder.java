/*
 * Fills a lover-post row from the adapter's list entry at the bound position, which it reads
 * through a weak reference to the adapter. A bind sets both avatars, the pair of names, the like
 * count, the face-text content and the first image. It then points the row's click at the detail
 * route, keyed by the post's id. The subclasses only supply layouts, so both layouts need every
 * view id looked up here.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.lang.ref.WeakReference;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;

/**
 * A lover post in the post list: the poster and their lover (Bbs.user, Bbs.loverUser), the text,
 * the first picture and the likes; a tap opens the post. The white and black rows differ only in
 * their layouts (the lover list's own page, and every other page).
 */
public abstract class PostRecyclerLoverPostHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    /**
     * Weakly held so that the row does not keep the adapter alive. setItemData and getContext
     * dereference it without a null check, so they expect the adapter to still be reachable when
     * they run.
     */
    protected WeakReference<PostRecyclerViewAdapter> adapterRef;
    ImageView headImage;
    ImageView partnerHeadImage;
    TextView namesText;
    TextView likeText;
    TextView contentText;
    ImageView pictureImage;

    public PostRecyclerLoverPostHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        adapterRef = new WeakReference<>(adapter);
        headImage = itemView.findViewById(R.id.iv_post_lover_head);
        partnerHeadImage = itemView.findViewById(R.id.iv_post_lover_partner_head);
        namesText = itemView.findViewById(R.id.tv_post_lover_names);
        likeText = itemView.findViewById(R.id.tv_post_lover_like);
        contentText = itemView.findViewById(R.id.tv_post_lover_text);
        pictureImage = itemView.findViewById(R.id.iv_post_lover_image);
    }

    @Override
    public void setItemData(int position) {
        Bbs bbs = adapterRef.get().getData().get(position);
        // A null entry returns before anything is set, so the views keep whatever an earlier bind
        // put in them.
        if (bbs == null) {
            return;
        }
        User user = bbs.user;
        User lover = bbs.loverUser;
        // A missing poster or lover loads a null URL, so the default avatar drawable is shown.
        ImageLoader.loadCircle(headImage, user == null ? null : user.getHeadImgSmallUrl(), R.drawable.res_bbs_default_avatar);
        ImageLoader.loadCircle(partnerHeadImage, lover == null ? null : lover.getHeadImgSmallUrl(), R.drawable.res_bbs_default_avatar);
        // The partner avatar is hidden when there is no lover, so a recycled row does not show the
        // lover from an earlier position.
        partnerHeadImage.setVisibility(lover == null ? View.GONE : View.VISIBLE);
        // A missing poster gives an empty name. With a lover, the poster's name and the lover's
        // nickname are the format resource's two arguments.
        String name = user == null ? "" : user.getNickname();
        if (lover != null) {
            namesText.setText(getContext().getString(R.string.post_row_lover_pair_fmt, name, lover.getNickname()));
        } else {
            namesText.setText(name);
        }
        // Likes show only when positive: 12 gives "❤ 12", and 0 or less gives an empty text.
        likeText.setText(bbs.post.likeCnt > 0 ? "❤ " + bbs.post.likeCnt : "");
        contentText.setText(AppCommonUtils.buildFaceTextDefault(getContext(), bbs.post.getText(), false));
        List<BbsNewImage> images = bbs.post.getImages();
        // With no images the picture view is hidden. Otherwise only the first image's thumbnail is
        // loaded, with 8 dp corners.
        if (images == null || images.isEmpty()) {
            pictureImage.setVisibility(View.GONE);
        } else {
            pictureImage.setVisibility(View.VISIBLE);
            ImageLoader.loadRounded(pictureImage, images.get(0).thumbnailPic, R.drawable.base_placeholder_image, DensityUtil.dp2px(8f));
        }
        itemView.setOnClickListener(v -> openPost(v, bbs));
    }

    private static void openPost(View view, Bbs bbs) {
        // A post id of zero or below cannot be opened, and a repeated tap within 1000 ms is
        // dropped.
        if (bbs.post.getBbsId() <= 0 || !DensityUtil.canClick(view, 1000L)) {
            return;
        }
        TheRouter.build("/bbs/detail").withInt("bbs_id", bbs.post.getBbsId()).navigation();
    }

    public Context getContext() {
        // Depends on the adapter still being reachable through the weak reference.
        return adapterRef.get().getContext();
    }
}
