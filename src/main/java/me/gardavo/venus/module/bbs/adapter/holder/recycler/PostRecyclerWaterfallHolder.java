package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.lang.ref.WeakReference;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;

/**
 * A tile of a subject's two-column waterfall: the post's cover, its text, the poster and the
 * likes; a tap opens the post. The picture and video tiles differ in where the cover comes from.
 */
public abstract class PostRecyclerWaterfallHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    protected WeakReference<PostRecyclerViewAdapter> adapterRef;
    ImageView coverImage;
    TextView contentText;
    ImageView headImage;
    TextView nicknameText;
    TextView likeText;

    public PostRecyclerWaterfallHolder(PostRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        adapterRef = new WeakReference<>(adapter);
        coverImage = itemView.findViewById(R.id.iv_post_waterfall_cover);
        contentText = itemView.findViewById(R.id.tv_post_waterfall_text);
        headImage = itemView.findViewById(R.id.iv_post_waterfall_head);
        nicknameText = itemView.findViewById(R.id.tv_post_waterfall_nickname);
        likeText = itemView.findViewById(R.id.tv_post_waterfall_like);
    }

    /** The cover of the tile, or null when the post has none. */
    protected abstract String getCoverUrl(Bbs bbs);

    @Override
    public void setItemData(int position) {
        Bbs bbs = adapterRef.get().getData().get(position);
        if (bbs == null) {
            return;
        }
        // The adapter's item width spans both columns; a tile takes half, its cover 4:3 upright.
        // Without a known screen width the layout's own cover height stays.
        int width = adapterRef.get().getItemWidth() / 2;
        if (width > 0) {
            ViewGroup.LayoutParams params = coverImage.getLayoutParams();
            params.height = width * 4 / 3;
            coverImage.setLayoutParams(params);
        }
        String cover = getCoverUrl(bbs);
        ImageLoader.loadRounded(coverImage, cover, R.drawable.base_placeholder_image, DensityUtil.dp2px(12f));

        String text = bbs.post.getText();
        contentText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        contentText.setText(AppCommonUtils.buildFaceTextDefault(getContext(), text, false));

        User user = bbs.user;
        ImageLoader.loadCircle(headImage, user == null ? null : user.getHeadImgSmallUrl(), R.drawable.res_bbs_default_avatar);
        nicknameText.setText(user == null ? "" : user.getNickname());
        likeText.setText(bbs.post.likeCnt > 0 ? "❤ " + bbs.post.likeCnt : "");
        itemView.setOnClickListener(v -> openPost(v, bbs));
    }

    private static void openPost(View view, Bbs bbs) {
        if (bbs.post.getBbsId() <= 0 || !DensityUtil.canClick(view, 1000L)) {
            return;
        }
        TheRouter.build("/bbs/detail").withInt("bbs_id", bbs.post.getBbsId()).navigation();
    }

    public Context getContext() {
        return adapterRef.get().getContext();
    }
}
