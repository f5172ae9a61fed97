package me.gardavo.venus.module.user.ui.fragment;

/** The personal page's data tab in the form that follows the page's scrolling. */
public class VenusPersonDataNewFragment extends PersonDataNewFragment {

    /** The page's app bar moved; the tab has no floating view to move with it. */
    public void onParentScrolled() {
    }
}
