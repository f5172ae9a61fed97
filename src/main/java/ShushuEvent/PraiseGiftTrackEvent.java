/*
 * A serializable tracking event with the gift expense type and praise gift source as strings, and
 * the selected count and gift prize price as ints.
 */
package ShushuEvent;

import java.io.Serializable;

public class PraiseGiftTrackEvent implements Serializable {
    public String giftExpenseType;
    public String praiseGiftSource;
    public int selectedNum;
    public int giftPrizePrice;
    public PraiseGiftTrackEvent() {
    }
    /**
     * When the no-argument constructor is used instead, the two ints stay at zero and the strings
     * stay null.
     */
    public PraiseGiftTrackEvent(String giftExpenseType, String praiseGiftSource, int selectedNum, int giftPrizePrice) {
        this.giftExpenseType = giftExpenseType;
        this.praiseGiftSource = praiseGiftSource;
        this.selectedNum = selectedNum;
        this.giftPrizePrice = giftPrizePrice;
    }
}
