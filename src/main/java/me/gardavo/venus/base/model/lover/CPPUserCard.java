/*
 * Pairs one CPPUser with a list of bbs entries; the list is typed as Object, so readers must cast
 * its elements.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;
import java.util.List;

public class CPPUserCard implements Serializable {
    public CPPUser cppUser;
    public List<Object> bbsList;
    public CPPUserCard() {
    }
    public CPPUser getCppUser() { return cppUser; }
    public void setCppUser(CPPUser cppUser) { this.cppUser = cppUser; }
    public void setBbsList(List<Object> bbsList) { this.bbsList = bbsList; }
}
