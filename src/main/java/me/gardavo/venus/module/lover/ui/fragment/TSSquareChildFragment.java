package me.gardavo.venus.module.lover.ui.fragment;

/** The master and apprentice page of the relation square: the searches for a master or an apprentice. */
public class TSSquareChildFragment extends RelationSquareChildFragment {
    @Override
    protected String category() {
        return "ts";
    }
}
