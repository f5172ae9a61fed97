/*
 * A privacy choice given as a value and a name, plus the users not to see it. The setPri_ setters
 * write privacyName and privacyValue.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsNewPrivacy implements Serializable {
    public int privacyValue;
    public String privacyName;
    public List<User> notForUserToSeeList;
    public BbsNewPrivacy() {
    }
    public void setPri_name(String pri_name) { this.privacyName = pri_name; }
    public void setPri_value(int pri_value) { this.privacyValue = pri_value; }
}
