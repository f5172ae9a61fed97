/*
 * Holds a country name, its area code and an ext string as public fields; all three have getters,
 * and only ext has a setter.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class CountryCode implements Serializable {
    public String areaCode;
    public String country;
    public String ext;
    public String getAreaCode() { return areaCode; }
    public String getCountry() { return country; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public static class The implements Serializable {
    }
}
