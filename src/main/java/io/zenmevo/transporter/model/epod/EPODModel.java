/*
 * Summarises one EPOD entry as a serializable bean. It holds a position as boxed Double latitude
 * and longitude, descriptive strings such as address, vehicle number, consignee, raisedBy and two
 * times, two status strings, and three Long ids. It has no collections and no behaviour beyond one
 * getter and one setter per field, so every value starts null until set.
 */
package io.zenmevo.transporter.model.epod;

import java.io.Serializable;

public class EPODModel implements Serializable {


    /**
     * Coordinates are boxed, so code that unboxes them to double must first check for an unset
     * position. No range check is made on either value.
     */
    private Double longitude;
    private Double latitude;
    private String address;
    private String vehicleNumber;
    private String raisedBy;

    /**
     * Both times are free-form strings, not parsed values. Sorting or comparing them depends
     * entirely on the format the producer uses.
     */
    private String epodTime;
    private String unloadingTime;


    private String consignee;

    /**
     * Two separate status strings are held, and setting one never updates the other. No fixed set
     * of values is enforced here.
     */
    private String shipperTransporterStatus;
    private String transporterStatus;

    /**
     * vehicleId, id and jobId are independent nullable ids, and nothing checks that they refer to
     * matching records.
     */
    private Long vehicleId;
    private Long id;
    private Long jobId;

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getRaisedBy() {
        return raisedBy;
    }

    public String getEpodTime() {
        return epodTime;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getShipperTransporterStatus() {
        return shipperTransporterStatus;
    }

    public String getTransporterStatus() {
        return transporterStatus;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public Long getId() {
        return id;
    }

    public Long getJobId() {
        return jobId;
    }


    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setRaisedBy(String raisedBy) {
        this.raisedBy = raisedBy;
    }

    public void setEpodTime(String epodTime) {
        this.epodTime = epodTime;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setShipperTransporterStatus(String shipperTransporterStatus) {
        this.shipperTransporterStatus = shipperTransporterStatus;
    }

    public void setTransporterStatus(String transporterStatus) {
        this.transporterStatus = transporterStatus;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }
}
