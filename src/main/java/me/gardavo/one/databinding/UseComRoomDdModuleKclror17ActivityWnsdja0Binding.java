/*
 * Inflates a layout with a LinearLayout root and binds its one TextView. The short inflate passes
 * a null parent and false on to the long inflate. The long one inflates without attaching, adds
 * the view to the parent on request, and then calls bind. bind returns a new object only if the
 * TextView is found, and otherwise throws. The root and textView fields are set once and are
 * final.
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
 * 布局文件名称：use_com_room_dd_module_kclror17_activity_wnsdja0.xml
 */
public final class UseComRoomDdModuleKclror17ActivityWnsdja0Binding implements ViewBinding {

    //根布局
    @NonNull
    private final LinearLayout root;

    /**
     * Not null, because bind throws before construction when the view is absent.
     */
    @NonNull
    public final TextView textView;

    private UseComRoomDdModuleKclror17ActivityWnsdja0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextQpyeup) {
        this.root = rootView;
        this.textView = tvTextQpyeup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind supplied.
        return root;
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityWnsdja0Binding inflate
            (@NonNull LayoutInflater inflater) {
        // This produces a detached view with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityWnsdja0Binding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A non-null parent gives the root its layout parameters, and false stops the inflater
        // from attaching it.
        View view = inflater.inflate
                (R.layout.use_com_room_dd_module_kclror17_activity_wnsdja0, viewGroup, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null viewGroup at this call.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityWnsdja0Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this label skips the return and leads to the exception.
        missingId:
        {
            id = R.id.tv_text_qpyeup;
            // Returns null when no descendant of rootView has this id.
            TextView tvTextQpyeup = ViewBindings.findChildViewById(rootView, id);
            if (tvTextQpyeup == null)
                break missingId;
            // The cast requires the layout root to be a LinearLayout.
            return new UseComRoomDdModuleKclror17ActivityWnsdja0Binding
                    ((LinearLayout) rootView, tvTextQpyeup);
        }
        // id is still in scope here and is resolved to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Refuses to build a binding whose TextView would be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
