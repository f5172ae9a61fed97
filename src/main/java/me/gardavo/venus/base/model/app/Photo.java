/*
 * An image's width, height and size, and its data as a string.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class Photo implements Serializable {
    public float width;
    public float height;
    public int size;
    public String data;
}
