/*
 * Serializable role-play user settings: city and age as strings and an untyped characters list,
 * each returned as stored by a getter.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomRolePlayUserSettingInfo implements Serializable {
    public String city;
    public String age;
    public List<Object> characters;
    public String getCity() { return city; }
    public String getAge() { return age; }
    public List<Object> getCharacters() { return characters; }
}
