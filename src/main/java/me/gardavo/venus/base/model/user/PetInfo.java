/*
 * Pet display data: a showPet flag, a tip text and a moving-picture URL, with getters and setters
 * for the flag and the tip.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class PetInfo implements Serializable {
    public int showPet;
    public String petTips;
    public String dynamicImgUrl;
    public int getShowPet() { return showPet; }
    public void setShowPet(int showPet) { this.showPet = showPet; }
    public String getPetTips() { return petTips; }
    public void setPetTips(String petTips) { this.petTips = petTips; }
    public String getDynamicImgUrl() { return dynamicImgUrl; }
    /**
     * Decides from the URL alone and ignores showPet. It is false for null or "", but a URL made
     * only of spaces still counts as a pet.
     */
    public boolean hasPet() {
        return dynamicImgUrl != null && !dynamicImgUrl.isEmpty();
    }
}
