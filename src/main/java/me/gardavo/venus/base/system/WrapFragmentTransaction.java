/*
 * Wraps a FragmentTransaction so that a page's commits still take effect after its state was
 * saved. Each operation method passes its arguments to the wrapped transaction and returns the
 * wrapper itself. A chained call such as add(...).addToBackStack(...).commit() therefore ends in
 * this class's commit rather than the inner one's. commit() goes straight to
 * commitAllowingStateLoss, while commitNow() first tries the strict form and falls back when it
 * throws IllegalStateException. isEmpty reads the wrapped transaction, because the operations are
 * recorded there.
 */
package me.gardavo.venus.base.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * A page's fragment transaction: every operation goes to the wrapped transaction, and a commit
 * made after the page saved its state is still applied (allowing state loss) instead of throwing.
 */
public class WrapFragmentTransaction extends FragmentTransaction {

    /**
     * Receives every operation passed to the overridden methods and performs the commit. The
     * wrapper's own inherited record is not filled by those methods.
     */
    private final FragmentTransaction transaction;

    public WrapFragmentTransaction(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Returning this rather than the wrapped transaction keeps later chained calls on the wrapper,
     * and above all the final commit. Every operation method below does the same.
     */
    @NonNull
    @Override
    public FragmentTransaction add(@NonNull Fragment fragment, @Nullable String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction add(int containerViewId, @NonNull Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction add(int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction replace(int containerViewId, @NonNull Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction replace(int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction remove(@NonNull Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction hide(@NonNull Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction show(@NonNull Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction detach(@NonNull Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction attach(@NonNull Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction setPrimaryNavigationFragment(@Nullable Fragment fragment) {
        transaction.setPrimaryNavigationFragment(fragment);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction setMaxLifecycle(@NonNull Fragment fragment, @NonNull Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
        return this;
    }

    /**
     * Answers from the wrapped transaction, which holds the operations added through this wrapper.
     */
    @Override
    public boolean isEmpty() {
        return transaction.isEmpty();
    }

    @NonNull
    @Override
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction setTransition(int transit) {
        transaction.setTransition(transit);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction addToBackStack(@Nullable String name) {
        transaction.addToBackStack(name);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        transaction.setReorderingAllowed(reorderingAllowed);
        return this;
    }

    @NonNull
    @Override
    public FragmentTransaction runOnCommit(@NonNull Runnable runnable) {
        transaction.runOnCommit(runnable);
        return this;
    }

    @Override
    public int commit() {
        // A commit marks the transaction committed before it checks the saved state, so a second
        // commit after its exception would only throw again: commit allowing state loss at once.
        return transaction.commitAllowingStateLoss();
    }

    /**
     * This commit already allows state loss, so it is passed on unchanged.
     */
    @Override
    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    /**
     * Runs the transaction synchronously. If the strict commit throws IllegalStateException, for
     * example because the state is already saved, the same transaction is committed at once
     * allowing state loss.
     */
    @Override
    public void commitNow() {
        try {
            transaction.commitNow();
        } catch (IllegalStateException e) {
            // Any IllegalStateException leads here, not only the saved-state one. A failure of
            // this second call is not caught and reaches the caller.
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}
