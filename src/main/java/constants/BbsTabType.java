package constants;

import java.io.Serializable;

/** The tabs of a tribe's page: their ids, titles and the post list's fromType of each. */
public class BbsTabType implements Serializable {
    public static final BbsTabType bbsTribeHot = new BbsTabType(1, "热门", "FROM_BBS_TRIBE_DETAIL_RECOMMEND");
    public static final BbsTabType bbsTribeNew = new BbsTabType(2, "最新", "FROM_BBS_TRIBE_DETAIL_NEW");
    public static final BbsTabType bbsTribeGroup = new BbsTabType(3, "群聊", "");
    public static final BbsTabType bbsTribeRoom = new BbsTabType(4, "房间", "");
    public static final BbsTabType bbsTribeTopic = new BbsTabType(5, "话题", "");

    private static final BbsTabType[] ALL = {bbsTribeHot, bbsTribeNew, bbsTribeGroup, bbsTribeRoom, bbsTribeTopic};

    public final int id;
    public final String title;
    public final String fromType;

    private BbsTabType(int id, String title, String fromType) {
        this.id = id;
        this.title = title;
        this.fromType = fromType;
    }

    /** The tab of this id, or null for an unknown id. */
    public static BbsTabType fromId(int id) {
        for (BbsTabType type : ALL) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
