package common;

/**
 * The tab the forum's recommend header shows (0 hot, 1 latest, 2 new users' posts): the recommend
 * tab's current sort (RecommendSort), which the page reads to load its posts.
 */
public final class TabStateHolder {

    private TabStateHolder() {
    }

    public static final class Tabs {

        /** The header's tab, kept as the recommend tab's sort. */
        public static final TabState current = new TabState();

        private Tabs() {
        }

        public static final class TabState {

            public int getTab() {
                return RecommendSort.Sorter.current.getValue();
            }

            public void setTab(int tab) {
                RecommendSort.Sorter.current = RecommendSort.Sorter.SortState.values()[tab];
            }
        }
    }
}
