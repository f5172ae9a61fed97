package me.venus.module.chat.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.view.PressSVGAPreview;

/**
 * The chat page's bar of menu icons: one item a ChatMenuModel, in its order, each with the
 * model's icon, view id and tag, calling the model's click listener on a tap.
 */
public class ChatMenuHelper {

    public final LinearLayout contentView;
    public final View rootView;
    private final List<ChatMenuModel> menus = new ArrayList<>();
    private int normalColor;
    private int selectedColor;

    public ChatMenuHelper(Context context) {
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        rootView = contentView;
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    /** The items are icons only, with no text to colour. */
    public void setTextColor(int color) {
    }

    /** One tint for the icons, pressed or not. */
    public void setIconColor(int color) {
        normalColor = color;
        selectedColor = color;
    }

    /** Lays the menus out in width px, each item an equal share. */
    public void setMenus(int width, List<ChatMenuModel> models) {
        menus.clear();
        menus.addAll(models);
        contentView.removeAllViews();
        int itemWidth = models.isEmpty() ? 0 : width / models.size();
        for (ChatMenuModel model : models) {
            contentView.addView(createItem(model),
                    new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    private PressSVGAPreview createItem(ChatMenuModel model) {
        PressSVGAPreview item = new PressSVGAPreview(contentView.getContext());
        if (model.drawableReses instanceof int[] && ((int[]) model.drawableReses).length > 0) {
            item.setImageResource(((int[]) model.drawableReses)[0]);
        }
        if (model.param3 != 0) {
            item.setId(model.param3);
        }
        item.setTag(model.tag);
        item.setOnClickListener(v -> {
            if (model.menuClickListener instanceof View.OnClickListener) {
                ((View.OnClickListener) model.menuClickListener).onClick(v);
            }
        });
        return item;
    }

    /** Tints the items: the selected colour while pressed, the normal colour otherwise. */
    public void refresh() {
        if (normalColor == 0 && selectedColor == 0) {
            return;
        }
        ColorStateList tint = new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{selectedColor, normalColor});
        for (int i = 0; i < contentView.getChildCount(); i++) {
            ImageViewCompat.setImageTintList((ImageView) contentView.getChildAt(i), tint);
        }
    }

    /** Position of the menu with this tag, -1 if there is none. */
    public int indexOfTag(String tag) {
        for (int i = 0; i < menus.size(); i++) {
            if (tag != null && tag.equals(menus.get(i).tag)) {
                return i;
            }
        }
        return -1;
    }

    public int getMenuIndex(String tag) {
        return indexOfTag(tag);
    }

    /** The item of the menu with this tag, null if there is none. */
    public ImageView findView(String tag) {
        int index = indexOfTag(tag);
        return index < 0 || index >= contentView.getChildCount() ? null : (ImageView) contentView.getChildAt(index);
    }

    public PressSVGAPreview findMenuView(String tag) {
        return (PressSVGAPreview) findView(tag);
    }

    /** The item at this position, null if there is none. */
    public PressSVGAPreview getPreview(int index) {
        return index < 0 || index >= contentView.getChildCount() ? null : (PressSVGAPreview) contentView.getChildAt(index);
    }

    public ImageView findImageView(String tag) {
        return findView(tag);
    }

    public View findItem(String tag) {
        return findView(tag);
    }

    public View findItemView(String tag) {
        return findView(tag);
    }

    public View getItemView(String tag) {
        return findView(tag);
    }
}
