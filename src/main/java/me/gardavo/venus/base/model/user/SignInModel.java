package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class SignInModel implements Serializable {
    public List<Sign_reward> sign_rewards;
    public int isRegistIn7Day;
    public int resignBeans;
    public List<Virgift_> virgift_list;
    public int rebackEnterShow;
    public int total_sign_day;
    public List<Sign_reward> getSign_rewards() { return sign_rewards; }
    public int getIsRegistIn7Day() { return isRegistIn7Day; }
    public int getResignBeans() { return resignBeans; }
    public List<Virgift_> getVirgift_list() { return virgift_list; }
    public int getTotal_sign_day() { return total_sign_day; }
    public static class Sign_reward implements Serializable {
        public int haveSign;
        public int canResign;
    }
    public static class Virgift_ implements Serializable {
        public String gift_amt;
        public String getGift_amt() { return gift_amt; }
    }
}
