/*
 * Sign-in page data: the reward list, a flag for registration within seven days, the bean cost of
 * a re-sign, the gifts won, a return-entry flag and the total sign-in days. rebackEnterShow has no
 * getter, so code reads it as a field.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.app.NewSignAward;

public class SignInModel implements Serializable {
    public List<NewSignAward> sign_rewards;
    public int isRegistIn7Day;
    public int resignBeans;
    public List<Virgift_> virgift_list;
    public boolean rebackEnterShow;
    public int total_sign_day;
    public List<NewSignAward> getSign_rewards() { return sign_rewards; }
    public int getIsRegistIn7Day() { return isRegistIn7Day; }
    public int getResignBeans() { return resignBeans; }
    public List<Virgift_> getVirgift_list() { return virgift_list; }
    public int getTotal_sign_day() { return total_sign_day; }
    /** A gift the sign-ins gave, with how many. */
    public static class Virgift_ implements Serializable {
        public String name;
        public String img;
        /**
         * The count of this gift; only this field has a getter, so code reads name and img
         * directly.
         */
        public int gift_amt;
        public int getGift_amt() { return gift_amt; }
    }
}
