/*
 * Holds one indent: its code, PO and SO numbers, requested and approved vehicle counts, fare,
 * dates, movement type and status. It links to its Consignee, Route, Transporter, two vehicle size
 * values, assigned vehicles, bill and container numbers, and the JobBooking it carries. Every
 * value is stored and returned as is through plain accessors, with no checks and no derived state,
 * so each field stays null until set. Lists are held by reference, so callers that share a list
 * share its changes.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;
import java.util.List;

public class IndentsModel implements Serializable {
    private Long approvedCount;
    /**
     * Bill and container numbers are separate lists of their own types. Nothing keeps their sizes
     * matched with the vehicles list or with approvedCount.
     */
    private List<BillNumbers> billNumbers;
    private String code;
    private Consignee consignee;
    private List<ContainerNumbers> containerNumbers;
    private Double freightFare;
    private Long id;
    private String invoiceDate;
    /**
     * Unlike every other field, this one is public, so it can be read or replaced directly as well
     * as through getJobBooking and setJobBooking.
     */
    public JobBooking jobBooking;
    /**
     * jobId is a bare Long kept apart from jobBooking, whose own id is set separately; nothing
     * here keeps the two in step.
     */
    private Long jobId;
    private String loadingDate;
    private String movementType;
    private String poNumber;
    /**
     * requestedCount and approvedCount are unrelated nullable Longs. Unboxing either when it is
     * null, as in a long comparison, throws NullPointerException.
     */
    private Long requestedCount;
    private Route route;
    private String soNumber;
    private String status;
    private Transporter transporter;
    /**
     * vehicleModelType and vehicleSize share the VehicleSizeModel type but are independent fields
     * with separate accessors.
     */
    private VehicleSizeModel vehicleModelType;
    private VehicleSizeModel vehicleSize;
    private List<VehicleModel> vehicles;

    public IndentsModel() {
    }

    public Long getApprovedCount() {
        return this.approvedCount;
    }

    public List<BillNumbers> getBillNumbers() {
        return this.billNumbers;
    }

    public String getCode() {
        return this.code;
    }

    public Consignee getConsignee() {
        return this.consignee;
    }

    public List<ContainerNumbers> getContainerNumbers() {
        return this.containerNumbers;
    }

    public Double getFreightFare() {
        return this.freightFare;
    }

    public Long getId() {
        return this.id;
    }

    public String getInvoiceDate() {
        return this.invoiceDate;
    }

    public JobBooking getJobBooking() {
        return this.jobBooking;
    }

    public Long getJobId() {
        return this.jobId;
    }

    public String getLoadingDate() {
        return this.loadingDate;
    }

    public String getMovementType() {
        return this.movementType;
    }

    public String getPoNumber() {
        return this.poNumber;
    }

    public Long getRequestedCount() {
        return this.requestedCount;
    }

    public Route getRoute() {
        return this.route;
    }

    public String getSoNumber() {
        return this.soNumber;
    }

    public String getStatus() {
        return this.status;
    }

    public Transporter getTransporter() {
        return this.transporter;
    }

    public VehicleSizeModel getVehicleModelType() {
        return this.vehicleModelType;
    }

    public VehicleSizeModel getVehicleSize() {
        return this.vehicleSize;
    }

    /**
     * Returns the stored list itself, so edits by a caller show up in this indent.
     */
    public List<VehicleModel> getVehicles() {
        return this.vehicles;
    }

    public void setApprovedCount(Long approvedCount) {
        this.approvedCount = approvedCount;
    }

    public void setBillNumbers(List<BillNumbers> billNumbers) {
        this.billNumbers = billNumbers;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConsignee(Consignee consignee) {
        this.consignee = consignee;
    }

    public void setContainerNumbers(List<ContainerNumbers> containerNumbers) {
        this.containerNumbers = containerNumbers;
    }

    public void setFreightFare(Double freightFare) {
        this.freightFare = freightFare;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setJobBooking(JobBooking jobBooking) {
        this.jobBooking = jobBooking;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setLoadingDate(String loadingDate) {
        this.loadingDate = loadingDate;
    }

    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public void setRequestedCount(Long requestedCount) {
        this.requestedCount = requestedCount;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public void setSoNumber(String soNumber) {
        this.soNumber = soNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransporter(Transporter transporter) {
        this.transporter = transporter;
    }

    public void setVehicleModelType(VehicleSizeModel vehicleModelType) {
        this.vehicleModelType = vehicleModelType;
    }

    public void setVehicleSize(VehicleSizeModel vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public void setVehicles(List<VehicleModel> vehicles) {
        this.vehicles = vehicles;
    }
}
