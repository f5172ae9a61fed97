package common;

/**
 * How the forum's recommend tab sorts its posts.
 */
public final class RecommendSort {

    private RecommendSort() {
    }

    public static final class Sorter {

        /** The sort the tab shows now. */
        public static SortState current = SortState.RECOMMEND;

        private Sorter() {
        }

        /** 0 recommended, 1 latest, 2 new users' posts. */
        public enum SortState {
            RECOMMEND(0), LATEST(1), NEW_USER(2);

            private final int value;

            SortState(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
