/*
 * Describes a tracked vehicle as a Serializable bean linking a device id and type, a SIM operator,
 * a contact, a driver and the Vehicle record, with getters and setters that store and return
 * references unchanged.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * Java serialization of this object needs any non-null contact, driver and vehicle to be
 * Serializable too, or writing it throws NotSerializableException.
 */
public class VehicleModel implements Serializable {
    private Contact contact;
    private String deviceId;
    private String deviceType;
    private UserModel driver;
    private Long id;
    private String name;
    private String simOperator;
    private Vehicle vehicle;

    public Contact getContact() {
        return contact;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public UserModel getDriver() {
        return driver;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Keeps the passed UserModel reference, so later changes to that object show through
     * getDriver.
     */
    public void setDriver(UserModel driver) {
        this.driver = driver;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
