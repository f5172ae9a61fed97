/*
 * Builds and drives a horizontal row of radio-button tabs with a sliding indicator inside a scroll
 * view. The constructor finds the container, indicator and scroll view under the parent and sizes
 * a dot icon to 8 dp. setItems or setItemsDefault must run before any per-item method, because
 * createItems builds the RadioGroup, the button array and the item sizes from the stored titles.
 * Checking a tab recolors its text and, through the group listener, calls scrollToItem. That
 * method slides the indicator by the summed widths of the earlier tabs, notifies the
 * SelectionListener and scrolls the row.
 */
package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.chat.enums.ScreenEdge;
import me.venus.base.ResourceIds;
import me.venus.base.util.ViewSizeUtil;
import me.gardavo.venus.base.view.WeTopImageSpan;

/**
 * tab bar helper
 */
public class TabBarHelper {
    // Robust hotfix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    private LinearLayout container;
    private ImageView indicator;
    private HorizontalScrollView scrollView;
    /**
     * Holds one pair per title from measureTabItem. Only the first entry of each pair is read, and
     * scrollToItem sums it as a horizontal width.
     */
    private int[][] itemSizes;
    private RadioGroup radioGroup;
    private RadioButton[] buttons;
    private String[] titles;
    private Drawable iconDrawable;
    /**
     * createItems resets this to 0, scrollToItem sets it, and refreshSelection replays it.
     */
    private int selectedIndex = 0;
    private SelectionListener selectionListener;
    /**
     * Holds the indicator's x translation where the last animation ended, which becomes the start
     * point of the next animation. It is reset to 0 on rebuild.
     */
    private float scrollOffset;

    public TabBarHelper(View parent) {
        context = parent.getContext();
        container = parent.findViewById(ResourceIds.ViewIds.tab_container);
        indicator = parent.findViewById(ResourceIds.ViewIds.tab_indicator);
        scrollView = parent.findViewById(ResourceIds.ViewIds.tab_scroll_view);
        iconDrawable = ContextCompat.getDrawable(context, ResourceIds.DrawableIds.ic_tab_dot);
        int iconSize = ViewSizeUtil.dp2px(context, 8.0F);
        iconDrawable.setBounds(0, 0, iconSize, iconSize);
    }

    /**
     * Finds a button by linear search on view id and returns -1 when none matches. The group
     * listener treats -1 as nothing to do.
     */
    private int indexOfId(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 89219,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Requires titles to be set. It removes any earlier group so that repeated setItems calls
     * replace the row instead of stacking a second one.
     */
    private void createItems(boolean equalWidth) {
        if (PatchProxy.proxy(new Object[]{new Byte(equalWidth ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 89212,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }

        buttons = new RadioButton[titles.length];
        itemSizes = new int[titles.length][2];

        // container
        if (radioGroup != null) {
            container.removeView(radioGroup);
        }
        // Resets selection, offset and any running indicator animation, so the new row starts at
        // the first tab.
        selectedIndex = 0;
        scrollOffset = 0f;
        indicator.clearAnimation();
        radioGroup = new RadioGroup(context);
        ViewGroup.LayoutParams layoutParams
                = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        radioGroup.setLayoutParams(layoutParams);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        container.addView(radioGroup);

        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            RadioButton button = new RadioButton(context);
            buttons[i] = button;
            button.setPadding(0, 0, 0, 0);
            // A transparent background and button drawable hide the radio circle, leaving only the
            // text as the tab.
            button.setBackgroundResource(android.R.color.transparent);
            button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            button.setGravity(Gravity.CENTER);
            button.setText(title);
            button.setTextColor(ContextCompat.getColor(context, ResourceIds.ColorIds.tab_text_normal));
            button.setTag(title);
            radioGroup.addView(button);

            int[] itemSize = ViewSizeUtil.measureTabItem(context, button, titles.length, equalWidth);
            itemSizes[i][0] = itemSize[0];
            itemSizes[i][1] = itemSize[1];
            // A single tab hides the indicator. Otherwise setupIndicator runs on each pass with
            // the same arguments.
            if (titles.length == 1) {
                indicator.setVisibility(View.GONE);
            } else {
                ViewSizeUtil.setupIndicator(context, indicator, titles.length, equalWidth);
            }

            // The first button is checked before its own listener and the group listener are
            // attached. No recolor, scroll or selection callback fires for this initial state,
            // which is why the selected color is set here by hand.
            if (i == 0) {
                button.setChecked(true);
                button.setTextColor(ContextCompat.getColor(context, ResourceIds.ColorIds.tab_text_selected));
            }
            // This per-button listener only swaps the text color between selected and normal as
            // the check state changes.
            button.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this,
                            changeQuickRedirect, false, 89224, new Class[]{CompoundButton.class, boolean.class},
                            void.class).isSupported) {
                        return;
                    }
                    if (isChecked) {
                        buttonView.setTextColor(ContextCompat.getColor(context, ResourceIds.ColorIds.tab_text_selected));
                    } else {
                        buttonView.setTextColor(ContextCompat.getColor(context, ResourceIds.ColorIds.tab_text_normal));
                    }
                }
            });
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 89225,
                        new Class[]{RadioGroup.class, int.class}, void.class).isSupported) {
                    return;
                }
                // checkedId comes from the group's check change, caused by a user tap or by
                // clickItem.
                int index = indexOfId(checkedId);
                if (index == -1) {
                    return;
                }
                scrollToItem(index);
            }
        });
    }

    /**
     * Appends two spaces. showIconAt turns the last one into the dot image, leaving one space
     * between the title and the dot.
     */
    private String padLabel(String title) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 89217,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return title + "  ";
    }

    public void setSelectionListener(SelectionListener callback) {
        selectionListener = callback;
    }

    /**
     * arrow is matched against the ScreenEdge codes, and icon is a drawable resource placed on
     * that side. Because zeros fill the other three sides, each call clears any earlier icon. An
     * unmatched code leaves the button unchanged. The index is not range-checked.
     */
    public void setItemIcon(int index, int arrow, int icon) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), new Integer(arrow), new Integer(icon)}, this, changeQuickRedirect, false, 89215,
                new Class[]{int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        RadioButton tab = buttons[index];
        if (arrow == ScreenEdge.left.code) {
            tab.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        } else if (arrow == ScreenEdge.right.code) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        } else if (arrow == ScreenEdge.top.code) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        } else if (arrow == ScreenEdge.bottom.code) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, icon);
        }
    }

    public void clickItem(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 89218,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Out-of-range indexes are ignored. performClick checks the radio button and fires the
        // group listener, but clicking the already-checked tab changes nothing, so no scroll
        // happens.
        if (index >= 0 && index < buttons.length) {
            buttons[index].performClick();
        }
    }

    /**
     * Resets the text to the padded plain title, which drops any dot added by showIconAt. The
     * index is not range-checked.
     */
    public void refreshLabel(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 89214,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        buttons[index].setText(padLabel(titles[index]));
    }

    public void showIconAt(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 89213,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        RadioButton tab = buttons[index];
        String title = titles[index];
        SpannableStringBuilder padString = new SpannableStringBuilder(padLabel(title));
        WeTopImageSpan imageSpan = new WeTopImageSpan(iconDrawable);
        // The span covers only the final character, which is the second pad space, so the icon
        // replaces it.
        padString.setSpan(imageSpan, padString.length() - 1, padString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(padString);
    }

    /**
     * The indicator moves from scrollOffset to the sum of the widths of the tabs before index. For
     * example, with widths 100, 120 and 90, index 2 gives 220. The SelectionListener is notified
     * on every call, even when the index is unchanged.
     */
    public void scrollToItem(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 89220,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        selectedIndex = index;
        RadioButton selectedItem = buttons[index];
        AnimationSet animation = new AnimationSet(true);
        int offset = 0;
        for (int j = 0; j < index; j ++) {
            offset += itemSizes[j][0];
        }
        float itemOffset = (float) offset;
        TranslateAnimation translate = new TranslateAnimation(scrollOffset, itemOffset, 0f, 0f);
        animation.addAnimation(translate);
        // An animation does not move the view's layout position, so fillBefore and fillAfter are
        // what keep the indicator drawn at the end offset.
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        // A width of 0 means the tab has not been laid out yet, so the indicator jumps with no
        // visible slide.
        animation.setDuration(selectedItem.getWidth() == 0 ? 0 : 300);
        indicator.startAnimation(animation);

        if (selectionListener != null) {
            selectionListener.onItemSelected(index);
        }

        // Scroll view
        scrollOffset = itemOffset;
        // The margin keeps part of the previous tab in view. For example, an offset of 220 with a
        // margin of 40 scrolls to 180.
        int offsetValue = (int) itemOffset - (int) context.getResources().getDimension(ResourceIds.AppDimenRes.tab_scroll_margin);
        scrollView.smoothScrollTo(offsetValue , 0);
    }

    /**
     * Re-runs scrollToItem for the stored index. This re-notifies the listener and re-scrolls the
     * row, while the indicator animates between the same start and end unless the items were
     * rebuilt.
     */
    public void refreshSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89221, new Class[0], void.class).isSupported) {
            return;
        }
        scrollToItem(selectedIndex);
    }

    /**
     * Keeps the caller's array itself, so later label methods read whatever that array holds at
     * call time.
     */
    public void setItems(String[] items, boolean equalWidth) {
        if (PatchProxy.proxy(new Object[]{items, new Byte(equalWidth ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                89211, new Class[]{String[].class, boolean.class}, void.class).isSupported) {
            return;
        }
        titles = items;
        createItems(equalWidth);
    }

    /**
     * iconArr must have exactly one drawable resource per tab, otherwise nothing happens. pos uses
     * the same ScreenEdge codes as setItemIcon.
     */
    public void setItemDrawables(int pos, int[] iconArr) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos), iconArr}, this, changeQuickRedirect, false, 89216,
                new Class[]{int.class, int[].class}, void.class).isSupported) {
            return;
        }
        if (iconArr.length != buttons.length) {
            return;
        }
        for (int i = 0; i < buttons.length; i ++) {
            RadioButton tab = buttons[i];
            if (pos == ScreenEdge.left.code) {
                tab.setCompoundDrawablesWithIntrinsicBounds(iconArr[i], 0, 0, 0);
            } else if (pos == ScreenEdge.right.code) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconArr[i], 0);
            } else if (pos == ScreenEdge.top.code) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, iconArr[i], 0, 0);
            } else if (pos == ScreenEdge.bottom.code) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, iconArr[i]);
            }
        }
    }

    /**
     * Uses equalWidth set to false, leaving per-tab sizing to measureTabItem.
     */
    public void setItemsDefault(String[] items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 89210, new Class[]{String[].class},
                void.class).isSupported) {
            return;
        }
        setItems(items, false);
    }

    public void setIndicatorColor(String color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 89222, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        indicator.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Called from scrollToItem with the chosen index, including the replay done by
     * refreshSelection. It is not called for the initial first-tab selection after a rebuild.
     */
    public interface SelectionListener {
        void onItemSelected(int index);
    }

}
