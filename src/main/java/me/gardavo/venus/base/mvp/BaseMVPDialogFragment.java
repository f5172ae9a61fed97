package me.gardavo.venus.base.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseDialogFragment;

/**
 * A dialog page with a presenter: the presenter (createBasePresenter) is made when the dialog is
 * created and destroyed with it; touches on the dialog pass through dispatchTouchEvent first; the
 * host activity's loading dialog shows while its requests run.
 */
public abstract class BaseMVPDialogFragment extends BaseDialogFragment implements HostContext {

    protected BasePresenter2 presenter;
    /** The same presenter as presenter (pages use either name). */
    protected BasePresenter2 mPresenter;

    /** Makes the dialog's presenter. */
    public abstract BasePresenter2 createBasePresenter();

    public View getRootView() {
        return rootView;
    }

    @Override
    public void initViews(View rootView) {
    }

    /** Sees each touch on the dialog before its views do. */
    public void dispatchTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createBasePresenter();
        mPresenter = presenter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
                BaseMVPDialogFragment.this.dispatchTouchEvent(ev);
                return super.dispatchTouchEvent(ev);
            }
        };
    }

    @Override
    public void showLoadingDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
