/*
 * Inflates a layout with a LinearLayout root and binds its single TextView into an immutable
 * holder. The short inflate calls the long one with no parent and no attach. The long one
 * inflates, adds the view to the parent when asked, and then calls bind. bind looks up the
 * TextView and either passes both views to the private constructor or throws.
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
 * 布局文件名称: use_com_room_dd_module_kclror17_activity_nybhpk10.xml
 */
public final class UseComRoomDdModuleKclror17ActivityNybhpk10Binding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Filled by bind only after a successful lookup of tv_text_ujexnm.
     */
    @NonNull
    public final TextView textView;

    private UseComRoomDdModuleKclror17ActivityNybhpk10Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUjexnm) {
        this.root = rootView;
        this.textView = tvTextUjexnm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object that bind received as rootView.
        return root;
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityNybhpk10Binding inflate(@NonNull LayoutInflater inflater) {
        // Gives the view no parent, so nothing is attached and no parent layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityNybhpk10Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent
    ) {
        // false keeps the inflater from attaching, so the returned view is the layout root even
        // when a parent is given.
        View view = inflater.inflate(R.layout.use_com_room_dd_module_kclror17_activity_nybhpk10, viewGroup, false);
        if (attachToParent) {
            // This call fails if attachToParent is true and viewGroup is null.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityNybhpk10Binding bind(@NonNull View rootView) {
        int id;
        // The label gives the failed lookup a jump target past the return below.
        missingId: {
            id = R.id.tv_text_ujexnm;
            // Returns null when no descendant of rootView carries the id.
            TextView tvTextUjexnm = ViewBindings.findChildViewById(rootView, id);
            if (tvTextUjexnm == null)
                break missingId;
            // The cast assumes the layout's root is a LinearLayout.
            return new UseComRoomDdModuleKclror17ActivityNybhpk10Binding((LinearLayout) rootView, tvTextUjexnm);
        }
        // The id variable set inside the block is still in scope here for naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
