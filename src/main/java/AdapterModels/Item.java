/*
 * A serializable item type with no fields or behavior of its own.
 */
package AdapterModels;

import java.io.Serializable;

public class Item implements Serializable {
}
