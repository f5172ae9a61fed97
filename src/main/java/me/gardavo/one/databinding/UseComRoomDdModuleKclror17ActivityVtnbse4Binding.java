/*
 * Wraps one inflated layout, a LinearLayout root with one TextView, in a typed object.
 * inflate(inflater) forwards a null parent and false. inflate(inflater, parent, attach) inflates
 * without attaching, adds the view to the parent if asked, and calls bind. bind looks up the
 * TextView and either builds the object or throws with the resource name. Both fields are final.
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
 * 布局文件名称：use_com_room_dd_module_kclror17_activity_vtnbse4.xml
 */
public final class UseComRoomDdModuleKclror17ActivityVtnbse4Binding implements ViewBinding {

    //根布局
    @NonNull
    private final LinearLayout root;

    /**
     * Set only from a non-null lookup result in bind.
     */
    @NonNull
    public final TextView textView;

    private UseComRoomDdModuleKclror17ActivityVtnbse4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextDkhvrg) {
        this.root = rootView;
        this.textView = tvTextDkhvrg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind received.
        return root;
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityVtnbse4Binding inflate
            (@NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityVtnbse4Binding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters, and false keeps the inflater from adding the view
        // itself.
        View view = inflater.inflate
                (R.layout.use_com_room_dd_module_kclror17_activity_vtnbse4, viewGroup, false);
        if (attachToParent) {
            // This needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityVtnbse4Binding bind(@NonNull View rootView) {
        int id;
        // The label is the target of the break that skips the return when the view is absent.
        missingId:
        {
            id = R.id.tv_text_dkhvrg;
            // Searches the descendants of rootView; the result is null when the id is absent.
            TextView tvTextDkhvrg = ViewBindings.findChildViewById(rootView, id);
            if (tvTextDkhvrg == null)
                break missingId;
            // The cast assumes the root of the layout is a LinearLayout.
            return new UseComRoomDdModuleKclror17ActivityVtnbse4Binding
                    ((LinearLayout) rootView, tvTextDkhvrg);
        }
        // The resource name replaces the bare int id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws, not returns, when the layout lacks the required TextView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
