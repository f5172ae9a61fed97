// Shim: SmartRefreshLayout under the class name the app's layouts and bindings name.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayoutCompat extends SmartRefreshLayout {

    public SmartRefreshLayoutCompat(Context context) {
        super(context);
    }

    public SmartRefreshLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
