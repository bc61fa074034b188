/*
 * Ties a user id to an account, a role and an enabled flag as a Serializable bean; any non-null
 * Account, UserId and Role values must also be Serializable for Java serialization to succeed.
 */
package io.zenmevo.transporter.model.login;

import java.io.Serializable;

public class UserAccount implements Serializable {
    private Account account;
    /**
     * Boxed Boolean, so getEnabled returns null when the value was never set, and unboxing that
     * into a boolean throws NullPointerException.
     */
    private Boolean enabled;
    private UserId id;
    private Role role;

    public Account getAccount() {
        return account;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public UserId getId() {
        return id;
    }

    public Role getRole() {
        return role;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(UserId id) {
        this.id = id;
    }

    public void setRole(Role role) {
        this.role = role;
    }
}
