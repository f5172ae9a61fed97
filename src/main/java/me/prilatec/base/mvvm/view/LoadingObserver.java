package me.prilatec.base.mvvm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

/**
 * Follows a view model's loading flag: true shows a small modal spinner over the screen, false
 * hides it. Subclasses may give another look by overriding {@link #createDialog}.
 */
public class LoadingObserver implements Observer<Boolean> {

    private final Context context;
    private Dialog dialog;

    public LoadingObserver(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    /** The dialog that shows while loading. */
    protected Dialog createDialog(Context context) {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(new ProgressBar(context));
        d.setCancelable(false);
        Window w = d.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(0));
            w.setDimAmount(0f);
        }
        return d;
    }

    @Override
    public void onChanged(Boolean loading) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
                dialog.dismiss();
            }
            return;
        }
        if (Boolean.TRUE.equals(loading)) {
            if (dialog == null) dialog = createDialog(context);
            if (!dialog.isShowing()) dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
