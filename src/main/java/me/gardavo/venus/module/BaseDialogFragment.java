package me.gardavo.venus.module;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog page: its layout (getLayoutId) is inflated into rootView and handed to initViews; once
 * the dialog shows, its window is set up by setWindowAttrs.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** The activity the dialog is shown over. */
    protected FragmentActivity mActivity;
    protected View rootView;
    /** The dialog's window, set before setWindowAttrs runs. */
    protected Window window;

    public abstract int getLayoutId();

    public abstract void initViews(View rootView);

    /** Sets the window's size, place and background; the default leaves them as the theme has them. */
    public void setWindowAttrs() {
    }

    /** Whether the dialog draws under the status bar; the dialogs that say so keep the window's own insets. */
    public boolean isImmersionBarEnabled() {
        return false;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            window = getDialog().getWindow();
            setWindowAttrs();
        }
    }
}
