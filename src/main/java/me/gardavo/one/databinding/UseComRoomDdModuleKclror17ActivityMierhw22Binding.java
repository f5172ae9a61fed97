/*
 * Turns one inflated layout into a typed holder that keeps its LinearLayout root and one required
 * TextView. The one-argument inflate passes a null parent and false to the three-argument inflate.
 * That method inflates without attaching, adds the view to the parent only on request, and then
 * passes the root to bind. bind finds the TextView by id and calls the private constructor, or
 * throws if the view is missing. Both fields are set only in that constructor and are final.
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
 * 布局文件名称：use_com_room_dd_module_kclror17_activity_mierhw22.xml
 */
public final class UseComRoomDdModuleKclror17ActivityMierhw22Binding implements ViewBinding {

    // 根布局
    @NonNull
    private final LinearLayout root;

    // 对应布局文件中id为tv_text_dfztfi的View，类型为TextView
    @NonNull
    public final TextView textView;

    // 已知的View：根布局与被赋予id的View
    private UseComRoomDdModuleKclror17ActivityMierhw22Binding(@NonNull LinearLayout rootView,
                                                              @NonNull TextView tvTextDfztfi) {
        // Both views come from bind, which has already checked that the TextView exists.
        this.root = rootView;
        this.textView = tvTextDfztfi;
    }

    /**
     * Returns the same LinearLayout that bind cast from its argument.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {return root;}

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityMierhw22Binding inflate
            (@NonNull LayoutInflater inflater) {
        // 丢给下面的方法执行具体操作
        return inflate(inflater, null, false);
    }

    //参数viewGroup是指元素被添加的父布局，attachToParent是指元素是否要马上被添加（addView）到父布局上
    @NonNull
    public static UseComRoomDdModuleKclror17ActivityMierhw22Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        //获取布局中的根布局，即xml文件中的对应的View
        View root = inflater.inflate
                (R.layout.use_com_room_dd_module_kclror17_activity_mierhw22, viewGroup, false);

        //判断是否需要将inflate的View添加到parent上，默认不用
        if (attachToParent) {
            // If attachToParent is true, viewGroup must be non-null, because addView is called on
            // it.
            viewGroup.addView(root);
        }

        // 对View进行绑定
        return bind(root);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityMierhw22Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, past the return, to the error path; id
        // is declared outside the block so that path can still name the view.
        missingId:
        {
            // 获取被赋予id的View
            id = R.id.tv_text_dfztfi;

            // Searches the descendants of rootView and gives null when no view has this id.
            TextView tvTextDfztfi = ViewBindings.findChildViewById(rootView, id);
            if (tvTextDfztfi == null)
                break missingId;

            // 丢给上面的构造方法
            return new UseComRoomDdModuleKclror17ActivityMierhw22Binding
                    ((LinearLayout) rootView, tvTextDfztfi);
        }
        // Converts the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);

        // Reports a layout without the required TextView as a NullPointerException, not as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
