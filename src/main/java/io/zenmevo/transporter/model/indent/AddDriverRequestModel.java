/*
 * Collects a new driver's account id, first and last name and phone number through setters that a
 * caller fills before the add-driver call; the class itself never reads these fields back.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * A new driver of the account: the body of the add-driver call.
 */
public class AddDriverRequestModel implements Serializable {
    private Long accountId;
    private String firstName;
    private String lastName;
    private String phoneNumber;

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
