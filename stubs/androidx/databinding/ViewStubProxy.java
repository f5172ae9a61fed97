// Replacement for the data-binding runtime (not served): a ViewStub in a bound layout, bound once it is inflated.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;
    private ViewStub.OnInflateListener onInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        if (viewStub != null) {
            viewStub.setOnInflateListener((stub, inflated) -> {
                root = inflated;
                binding = DataBindingUtil.bind(containingBinding == null ? null : containingBinding.bindingComponent,
                        inflated, stub.getLayoutResource());
                ViewStubProxy.this.viewStub = null;
                if (onInflateListener != null) {
                    onInflateListener.onInflate(stub, inflated);
                    onInflateListener = null;
                }
                if (containingBinding != null) {
                    containingBinding.invalidateAll();
                    containingBinding.executePendingBindings();
                }
            });
        }
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    public View getRoot() {
        return root;
    }

    /** The binding of the inflated layout; null before inflation or when the layout has none. */
    public ViewDataBinding getBinding() {
        return binding;
    }

    /** The stub, or null once it is inflated. */
    public ViewStub getViewStub() {
        return viewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (viewStub != null) {
            onInflateListener = listener;
        }
    }
}
