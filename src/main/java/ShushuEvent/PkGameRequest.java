/*
 * A serializable request of three values (an untyped object and two strings), alongside six shared
 * static rank-type holders. Each holder is its own nested class with one Integer value from 1 to
 * 6, so callers read, for example, charmWeek.value to get 6 instead of comparing instances. The
 * request constructor never touches these holders.
 */
package ShushuEvent;

import java.io.Serializable;

/** The gift rank types (their values are the server's "type" of virgift.top.rank.aggregate), and a game PK request. */
public class PkGameRequest implements Serializable {
    /**
     * These holders are static and not final, and so is each value inside them, so a reassignment
     * here changes what every reader sees.
     */
    public static Treasure treasure = new Treasure();
    public static Charm charm = new Charm();
    public static TreasureAll treasureAll = new TreasureAll();
    public static CharmAll charmAll = new CharmAll();
    public static TreasureWeek treasureWeek = new TreasureWeek();
    public static CharmWeek charmWeek = new CharmWeek();
    public Object param0;
    public String param1;
    public String param2;
    public PkGameRequest() {
    }
    /**
     * Assigns only the three request fields and leaves the static rank holders untouched.
     */
    public PkGameRequest(Object param0, String param1, String param2) {
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
    }
    public static class Treasure implements Serializable {
        public Integer value = 1;
    }
    public static class Charm implements Serializable {
        public Integer value = 2;
    }
    public static class TreasureAll implements Serializable {
        public Integer value = 3;
    }
    public static class CharmAll implements Serializable {
        public Integer value = 4;
    }
    public static class TreasureWeek implements Serializable {
        public Integer value = 5;
    }
    public static class CharmWeek implements Serializable {
        public Integer value = 6;
    }
}
