/*
 * Holds the inflated LinearLayout root and its one TextView for typed access. inflate(inflater)
 * hands off to inflate(inflater, parent, attach) with a null parent and false. That method
 * inflates, attaches only on request, and always ends in bind. bind finds the TextView by id and
 * builds the object, or throws with the view's resource name. Both fields are final and come only
 * from bind.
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
 * 布局文件名称：use_com_room_dd_module_kclror17_activity_qbadxd3.xml
 */
public final class UseComRoomDdModuleKclror17ActivityQbadxd3Binding implements ViewBinding {

    //根布局
    @NonNull
    private final LinearLayout root;

    /**
     * Cannot be null, because bind throws before construction when the view is missing.
     */
    @NonNull
    public final TextView textView;

    private UseComRoomDdModuleKclror17ActivityQbadxd3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextBkxouz) {
        this.root = rootView;
        this.textView = tvTextBkxouz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to the constructor by bind.
        return root;
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityQbadxd3Binding inflate
            (@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached view that has no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityQbadxd3Binding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Giving the parent lets its layout parameters apply to the root, and false stops the
        // inflater from adding the view itself.
        View view = inflater.inflate
                (R.layout.use_com_room_dd_module_kclror17_activity_qbadxd3, viewGroup, false);
        if (attachToParent) {
            // A non-null viewGroup is required here whenever attachToParent is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityQbadxd3Binding bind(@NonNull View rootView) {
        int id;
        // break missingId leaves this block and skips the return, so control reaches the throw.
        missingId:
        {
            id = R.id.tv_text_bkxouz;
            // Searches the descendants of rootView and yields null if the id is absent.
            TextView tvTextBkxouz = ViewBindings.findChildViewById(rootView, id);
            if (tvTextBkxouz == null)
                break missingId;
            // Throws ClassCastException if the root view is not a LinearLayout.
            return new UseComRoomDdModuleKclror17ActivityQbadxd3Binding
                    ((LinearLayout) rootView, tvTextBkxouz);
        }
        // Resolves the int id to its resource name, so the error names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with a NullPointerException instead of building a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
