/*
 * Carries the details of one EPOD record as a serializable bean. Dates and the address are
 * strings, ids and shortage and damage figures are boxed Long, and images, charges and checklist
 * answers are lists of FreightImages, EPODCharges and ChecklistModel. Every member is a plain
 * accessor over a private field with no checks, so all values start null and any combination may
 * be set. It shares most fields with SubmitEPODRequestModel, but it has shipperComments and lacks
 * id and transporterStatus. Copying between the two must therefore handle those fields by hand.
 */
package io.zenmevo.transporter.model.epod;

import io.zenmevo.transporter.model.freightSettlement.FreightImages;

import java.io.Serializable;
import java.util.List;

public class EPODDetails implements Serializable {

    /**
     * Start and end dates are kept as raw strings and no format is parsed or checked here, so
     * producers and readers must agree on one.
     */
    private String startDate;
    private String endDate;
    /**
     * Shipper and transporter comments are held separately, and setting one never touches the
     * other.
     */
    private String shipperComments;
    private String transporterComments;
    private Long jobAnalyticsId;
    private String startAddress;
    private Long jobId;
    private Long vehicleId;
    private List<FreightImages> images;
    /**
     * Shortage and damage each come as a separate quantity and count. Nothing enforces that the
     * two agree, that they are non-negative, or that they are set together.
     */
    private Long shortageQuantity;
    private Long shortageCount;
    private Long damagedQuantity;
    private Long damagedCount;
    /**
     * Lists are stored and returned by reference, not copied. A null list stays null and is not
     * replaced with an empty one, so callers iterating them should check for null first.
     */
    private List<EPODCharges> epodCharges;
    private List<ChecklistModel> questions;

    public List<FreightImages> getImages() {
        return images;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getShipperComments() {
        return shipperComments;
    }

    public String getTransporterComments() {
        return transporterComments;
    }

    public Long getJobAnalyticsId() {
        return jobAnalyticsId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public Long getJobId() {
        return jobId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public Long getShortageQuantity() {
        return shortageQuantity;
    }

    public Long getShortageCount() {
        return shortageCount;
    }

    public Long getDamagedQuantity() {
        return damagedQuantity;
    }

    public Long getDamagedCount() {
        return damagedCount;
    }

    public List<EPODCharges> getEpodCharges() {
        return epodCharges;
    }

    public List<ChecklistModel> getQuestions() {
        return questions;
    }

    public void setImages(List<FreightImages> images) {
        this.images = images;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setShipperComments(String shipperComments) {
        this.shipperComments = shipperComments;
    }

    public void setTransporterComments(String transporterComments) {
        this.transporterComments = transporterComments;
    }


    public void setJobAnalyticsId(Long jobAnalyticsId) {
        this.jobAnalyticsId = jobAnalyticsId;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setShortageQuantity(Long shortageQuantity) {
        this.shortageQuantity = shortageQuantity;
    }

    public void setShortageCount(Long shortageCount) {
        this.shortageCount = shortageCount;
    }

    public void setDamagedQuantity(Long damagedQuantity) {
        this.damagedQuantity = damagedQuantity;
    }

    public void setDamagedCount(Long damagedCount) {
        this.damagedCount = damagedCount;
    }

    public void setEpodCharges(List<EPODCharges> epodCharges) {
        this.epodCharges = epodCharges;
    }

    public void setQuestions(List<ChecklistModel> questions) {
        this.questions = questions;
    }
}
