/*
 * An empty serializable type with no fields or methods of its own.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class LoveMicroIncomeEvent implements Serializable {
}
