package io.zenmevo.transporter.model.login.history;

import java.io.Serializable;

/**
 * One past trip of the history list: the vehicle, its route and status, when it was made and the
 * driver's phone number that the call button dials.
 */
public class HistoryModel implements Serializable {
    private String vehicleNumber;
    private String routeName;
    private String status;
    /**
     * Epoch millis; the server's date range filters on it.
     */
    private Long createdDate;
    private String driverPhoneNumber;

    public Long getCreatedDate() {
        return createdDate;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }
}
