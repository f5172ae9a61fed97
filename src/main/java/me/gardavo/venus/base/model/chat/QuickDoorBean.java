/*
 * Pairs an int image value with a title string, and provides a getter for each.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class QuickDoorBean implements Serializable {
    public int image;
    public String title;
    public int getImage() { return image; }
    public String getTitle() { return title; }
}
