/*
 * Binds a layout whose root is a LinearLayout with one TextView inside. The one-argument inflate
 * forwards a null parent and false to the three-argument form. That form inflates without
 * attaching, adds the view to the parent when told to, and passes it to bind. bind checks that the
 * TextView exists, then calls the private constructor; otherwise it throws. The root and textView
 * fields never change after construction.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;

/**
 * 此类用于关联View与布局文件
 * 布局文件名称：use_com_room_dd_module_kclror17_activity_rkszey24.xml
 */
public final class UseComRoomDdModuleKclror17ActivityRkszey24Binding implements ViewBinding {

    //根布局
    @NonNull
    private final LinearLayout root;

    /**
     * Non-null, because bind throws before construction if the view is missing.
     */
    @NonNull
    public final TextView textView;

    private UseComRoomDdModuleKclror17ActivityRkszey24Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextKpupap) {
        this.root = rootView;
        this.textView = tvTextKpupap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same LinearLayout that bind cast from the inflated root.
        return root;
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityRkszey24Binding inflate
            (@NonNull LayoutInflater inflater) {
        // Passes no parent and asks for no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityRkszey24Binding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the layout root and not the parent, while a given parent
        // still supplies the layout parameters.
        View view = inflater.inflate
                (R.layout.use_com_room_dd_module_kclror17_activity_rkszey24, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true, the caller must pass a non-null viewGroup.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityRkszey24Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the code after this block, skipping the return.
        missingId:
        {
            id = R.id.tv_text_kpupap;
            // Null means no descendant of rootView has the id tv_text_kpupap.
            TextView tvTextKpupap = ViewBindings.findChildViewById(rootView, id);
            if (tvTextKpupap == null)
                break missingId;
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new UseComRoomDdModuleKclror17ActivityRkszey24Binding
                    ((LinearLayout) rootView, tvTextKpupap);
        }
        // Uses id, which is kept outside the block, to build a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without the TextView makes this method throw, not return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
