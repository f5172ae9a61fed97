// Stand-in for the support library's NestedScrollingChild, which SmartRefreshLayout 2.0.5 was built against: the androidx.core.view.NestedScrollingChild interface under the old name.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
