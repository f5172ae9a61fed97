/*
 * A photo's path and whether it is selected, both serializable.
 */
package model;

import java.io.Serializable;

public class PhotoItem implements Serializable {
    public String path;
    public boolean selected;
}
