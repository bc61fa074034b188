package io.zenmevo.transporter.model.login;

import java.io.Serializable;

/**
 * A user's role.
 */
public class Role implements Serializable {
}
