/*
 * Empty serializable type that serves as the element type of checklist image lists.
 */
package io.zenmevo.transporter.model.epod;

import java.io.Serializable;

public class ChecklistImage implements Serializable {
}
