/*
 * Two-field serializable request that pairs an account id with a license plate, both null until
 * set, with plain accessors and no checks.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

public class AddVehicleRequestModel implements Serializable {
    private Long accountId;
    private String licensePlate;

    public AddVehicleRequestModel() {
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }
}
