/*
 * Binds a movie tile layout whose FixedRatioFrameLayout root holds a title, a poster, a rating
 * text, a LocalImageView thumbnail and a play icon. The two inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass it to bind. bind checks the five children in a fixed
 * order (title, poster, rating, thumbnail, play icon) and throws on the first one missing. A
 * binding therefore exists only when all five views were found. Each public method except
 * getRootLayout lets the Robust PatchProxy answer first and uses its own code only when the patch
 * result is not supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.FixedRatioFrameLayout;
import me.gardavo.venus.lib.emoji.ui.LocalImageView;

public final class ItemMovieDoubleBinding implements ViewBinding {

    /**
     * Static hook passed into each PatchProxy.proxy call in this class; this class never assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FixedRatioFrameLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView rating;

    @NonNull
    public final LocalImageView thumbnail;

    @NonNull
    public final ImageView playIcon;

    private ItemMovieDoubleBinding(@NonNull FixedRatioFrameLayout rootLayout,
            @NonNull TextView title, @NonNull ImageView poster, @NonNull TextView rating,
            @NonNull LocalImageView thumbnail, @NonNull ImageView playIcon) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.poster = poster;
        this.rating = rating;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
    }

    @NonNull
    public FixedRatioFrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result is returned as the root; otherwise the FixedRatioFrameLayout
        // captured by bind is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3333,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemMovieDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3330,
                new Class[]{LayoutInflater.class}, ItemMovieDoubleBinding.class);
        if (result.isSupported) {
            return (ItemMovieDoubleBinding) result.result;
        }
        // Inflates detached and without a parent, so the root has no layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieDoubleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes into the argument array as a Byte, where 1 means true and 0 means
        // false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 3331,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMovieDoubleBinding.class);
        if (result.isSupported) {
            return (ItemMovieDoubleBinding) result.result;
        }
        // Passing false keeps the inflater from attaching while still letting a non-null parent
        // shape the layout params. Attaching is done by addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_movie_double, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieDoubleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3332,
                new Class[]{View.class}, ItemMovieDoubleBinding.class);
        if (result.isSupported) {
            return (ItemMovieDoubleBinding) result.result;
        }
        // Reassigned before each of the five lookups, so after a break it holds the first id that
        // came back null. For example, if the title, poster and rating are found but the thumbnail
        // is not, the exception names movie_double_thumbnail.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.movie_double_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.movie_double_poster;
            ImageView poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.movie_double_rating;
            TextView rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.movie_double_thumbnail;
            // The generic lookup returns the type of the target variable, so a view with this id
            // that is not a LocalImageView fails with ClassCastException here.
            LocalImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.movie_double_play_icon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            // All five children were found; the root must be a FixedRatioFrameLayout, or this cast
            // throws ClassCastException.
            return new ItemMovieDoubleBinding((FixedRatioFrameLayout) rootView, title, poster,
                    rating, thumbnail, playIcon);
        }
        // Only a break from the block above reaches here, carrying the id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
