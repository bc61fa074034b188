/*
 * Gathers the fields of an EPOD submission as a serializable bean. It holds ids, date and address
 * strings, transporter comments and status, shortage and damage figures, and lists of charges,
 * FreightImages and ChecklistModel answers. All members are plain accessors over private fields
 * without validation or defaults, so any field that is not set stays null. Compared with
 * EPODDetails, it adds id and transporterStatus and drops shipperComments. The remaining fields
 * share names and types, so values can be copied across one getter and setter pair at a time.
 */
package io.zenmevo.transporter.model.epod;

import io.zenmevo.transporter.model.freightSettlement.FreightImages;

import java.io.Serializable;
import java.util.List;

public class SubmitEPODRequestModel implements Serializable {

    /**
     * id is separate from jobId and jobAnalyticsId. All three are boxed and null until set, and
     * nothing here checks that they belong together.
     */
    private Long id;
    /**
     * Dates are plain strings. No parsing happens here, and nothing checks that the end date comes
     * after the start date.
     */
    private String startDate;
    private String endDate;
    private String transporterComments;
    private Long jobAnalyticsId;
    private String startAddress;
    private Long jobId;
    private Long vehicleId;
    /**
     * Shortage and damage each have an independent quantity and count. Either may be null, and no
     * sign or consistency rule is applied.
     */
    private Long shortageQuantity;
    private Long shortageCount;
    private Long damagedQuantity;
    private Long damagedCount;
    /**
     * transporterStatus is a free string with no fixed set of values enforced by this class.
     */
    private String transporterStatus;
    /**
     * The three lists are kept by reference in the order the caller built them. Mutating a list
     * after setting it changes what this request holds.
     */
    private List<EPODCharges> epodCharges;
    private List<FreightImages> images;
    private List<ChecklistModel> questions;

    public Long getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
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

    public String getTransporterStatus() {
        return transporterStatus;
    }

    public List<EPODCharges> getEpodCharges() {
        return epodCharges;
    }

    public List<FreightImages> getImages() {
        return images;
    }

    public List<ChecklistModel> getQuestions() {
        return questions;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public void setTransporterStatus(String transporterStatus) {
        this.transporterStatus = transporterStatus;
    }

    public void setEpodCharges(List<EPODCharges> epodCharges) {
        this.epodCharges = epodCharges;
    }

    public void setImages(List<FreightImages> images) {
        this.images = images;
    }

    /**
     * Replaces the whole answers list at once; passing null leaves the field null rather than
     * empty.
     */
    public void setQuestions(List<ChecklistModel> questions) {
        this.questions = questions;
    }
}
