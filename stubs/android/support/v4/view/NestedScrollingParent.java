// Stand-in for the support library's NestedScrollingParent, which SmartRefreshLayout 2.0.5 was built against: the androidx.core.view.NestedScrollingParent interface under the old name.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
