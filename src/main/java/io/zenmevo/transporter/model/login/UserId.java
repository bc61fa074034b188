package io.zenmevo.transporter.model.login;

import java.io.Serializable;

/**
 * The key of a user's link to an account.
 */
public class UserId implements Serializable {
}
