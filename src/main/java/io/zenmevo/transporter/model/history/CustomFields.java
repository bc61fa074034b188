/*
 * Serializable type with no fields of its own; Destination holds a list of it, so each element
 * carries no data beyond its presence.
 */
package io.zenmevo.transporter.model.history;

import java.io.Serializable;

public class CustomFields implements Serializable {
}
