package me.gardavo.venus.module.common.helper;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;
import java.util.Map;

import me.venus.base.util.AppConfig;

/**
 * A user badge's picture by the badge's id (BadgInfo2.bId): loaded once from the server's files
 * (badge_&lt;id&gt;.png) and kept by id, then handed to the waiting callback. A badge whose picture the
 * server does not hold leaves the callback's placeholder in place.
 */
public final class BadgeHelper {
    private static final BadgeHelper INSTANCE = new BadgeHelper();
    private final Map<String, Drawable> pictures = new HashMap<>();

    private BadgeHelper() {
    }

    public static BadgeHelper getInstance() {
        return INSTANCE;
    }

    public void loadBadge(String badgeId, BadgeImageCallback callback) {
        if (TextUtils.isEmpty(badgeId) || callback == null) {
            return;
        }
        Drawable known = pictures.get(badgeId);
        if (known != null) {
            callback.onBadgeLoaded(known.getConstantState() == null ? known : known.getConstantState().newDrawable());
            return;
        }
        String base = AppConfig.ApiEndpoints.baseUrl();
        String url = (base.endsWith("/") ? base : base + "/") + "files/badge_" + badgeId + ".png";
        Glide.with(callback.getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                pictures.put(badgeId, resource);
                callback.onBadgeLoaded(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
