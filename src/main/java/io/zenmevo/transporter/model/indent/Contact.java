package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * The contact of an assigned vehicle; the app reads none of its fields.
 */
public class Contact implements Serializable {
}
