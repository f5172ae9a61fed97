/*
 * Holds one public int constant, PRETEND, for lover action types.
 */
package types;

import java.io.Serializable;

public class LoverActionType implements Serializable {
    public static final int PRETEND = 1;
}
