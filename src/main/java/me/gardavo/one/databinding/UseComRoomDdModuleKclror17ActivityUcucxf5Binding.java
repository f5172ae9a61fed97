/*
 * Creates a binding that keeps a LinearLayout root and its one required TextView. The short
 * inflate sends a null parent and false to the long inflate. The long inflate inflates the layout,
 * attaches it when asked, and hands the root to bind. bind finds the TextView by id and calls the
 * constructor, or throws naming the missing id. Both fields are final and set only there.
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
 * 布局文件名称：use_com_room_dd_module_kclror17_activity_ucucxf5.xml
 */
public final class UseComRoomDdModuleKclror17ActivityUcucxf5Binding implements ViewBinding {

    //根布局
    @NonNull
    private final LinearLayout root;

    // 对应布局文件中id为tv_text_ienlrj的View，类型为TextView
    @NonNull
    public final TextView textView;

    // 已知的View：根布局与被赋予id的View
    private UseComRoomDdModuleKclror17ActivityUcucxf5Binding(@NonNull LinearLayout rootView,
                                                             @NonNull TextView tvTextIenlrj) {
        // The TextView stored here has already passed the null check in bind.
        this.root = rootView;
        this.textView = tvTextIenlrj;
    }

    /**
     * Returns the root exactly as bind passed it in.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {return root;}

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityUcucxf5Binding inflate
            (@NonNull LayoutInflater inflater) {
        // 丢给下面的方法执行具体操作
        return inflate(inflater, null, false);
    }

    //参数viewGroup是指元素被添加的父布局，attachToParent是指元素是否要马上被添加（addView）到父布局上
    @NonNull
    public static UseComRoomDdModuleKclror17ActivityUcucxf5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        //获取布局中的根布局，即xml文件中的对应的View
        View view = inflater.inflate
                (R.layout.use_com_room_dd_module_kclror17_activity_ucucxf5, viewGroup, false);

        //判断是否需要将inflate的View添加到parent上，默认不用
        if (attachToParent) {
            // A true attachToParent with a null viewGroup fails here, so callers must pair true
            // with a parent.
            viewGroup.addView(view);
        }

        // 对View进行绑定
        return bind(view);
    }

    @NonNull
    public static UseComRoomDdModuleKclror17ActivityUcucxf5Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a null result break past the return to the throw below.
        missingId:
        {
            // 获取被赋予id的View
            id = R.id.tv_text_ienlrj;
            // Looks only among the descendants of rootView; null means the id is absent.
            TextView tvTextIenlrj = ViewBindings.findChildViewById(rootView, id);
            // Without this check, the constructor would store a null textView.
            if (tvTextIenlrj == null)
                break missingId;

            // 丢给上面的构造方法
            return new UseComRoomDdModuleKclror17ActivityUcucxf5Binding
                    ((LinearLayout) rootView, tvTextIenlrj);
        }
        // id was set inside the block and is still in scope here to name the missing view.
        String missingId = rootView.getResources().getResourceName(id);

        // Signals the missing view with its resource name, not a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
