/*
 * Carries a driver's id, names and phone number, read through the getters, and builds the spinner
 * label from the names in toString.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * A driver. The phone number comes as "<country code>-<number>", e.g. "91-9876543210"; the name is
 * the spinner label.
 */
public class UserModel implements Serializable {
    private Long id;
    private String firstName;
    private String lastName;
    private String phoneNumber;

    public Long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns firstName alone when lastName is null, else both names joined by one space; an empty
     * but non-null lastName still adds that trailing space.
     */
    @Override
    public String toString() {
        return lastName == null ? firstName : firstName + " " + lastName;
    }
}
