/*
 * Serializable form for a vehicle submission: client and transporter names, driver name and phone,
 * license plate, a scheduled arrival and the Destination it heads to. All values are set and read
 * through plain accessors with no validation, and every field stays null until its setter runs.
 */
package io.zenmevo.transporter.model.home;

import java.io.Serializable;

public class VehicleSubmit implements Serializable {

    private String clientName;
    private Destination destination;
    private String driverName;
    private String driverPhoneNumber;
    private String licensePlate;
    /**
     * Arrival time is kept as a plain string with no parsing or format check here, so its format
     * is whatever the caller supplies.
     */
    private String scheduledArrival;
    private String transporterName;

    public VehicleSubmit() {
    }

    public String getClientName() {
        return this.clientName;
    }

    /**
     * Returns the nested Destination reference itself, so edits made through it show up in this
     * submission.
     */
    public Destination getDestination() {
        return this.destination;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public String getDriverPhoneNumber() {
        return this.driverPhoneNumber;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    public String getScheduledArrival() {
        return this.scheduledArrival;
    }

    public String getTransporterName() {
        return this.transporterName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhoneNumber(String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public void setTransporterName(String transporterName) {
        this.transporterName = transporterName;
    }
}
