// Stand-in for the support library's ScrollingView, which SmartRefreshLayout 2.0.5 was built against: the androidx.core.view.ScrollingView interface under the old name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
