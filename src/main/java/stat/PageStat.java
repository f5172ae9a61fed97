package stat;

import java.io.Serializable;

public class PageStat implements Serializable {
    public static void onShow(String a0, String a1) {  } // TODO-REVIEW
}
