package me.prilatec.refresh.pullableview;

/** A list in a {@link me.prilatec.refresh.PullToRefreshLayout}: whether it is at its top or end. */
public interface Pullable {
    boolean canPullDown();

    boolean canPullUp();
}
