/*
 * Serializable request describing an indent whose vehicle size is to change. It carries both the
 * current vehicleSize and the target changedVehicleSize, along with requested and approved counts,
 * fare, invoice and loading dates, route, transporter, assigned vehicles, status and a reason. It
 * repeats many IndentsModel fields but holds no link to one, so copying values between the two is
 * up to the caller. Nothing here checks that the two sizes differ or that the counts agree.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;
import java.util.List;

public class ChangeVehicleSizeRequestModel implements Serializable {
    /**
     * approvedCount and requestedCount are independent Longs, and either may be null. No rule here
     * keeps the approved count at or below the requested one.
     */
    private Long approvedCount;
    private VehicleSizeModel changedVehicleSize;
    /**
     * Fare is a binary Double, so sums can drift; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double freightFare;
    private Long id;
    /**
     * Invoice and loading dates are plain strings with no parsing here.
     */
    private String invoiceDate;
    private String loadingDate;
    private String reason;
    private Long requestedCount;
    private Route route;
    private String status;
    private Transporter transporter;
    /**
     * Holds the size before the change, while changedVehicleSize holds the target. Both share the
     * VehicleSizeModel type, so swapping the two setters still compiles.
     */
    private VehicleSizeModel vehicleSize;
    private List<VehicleModel> vehicles;

    public ChangeVehicleSizeRequestModel() {
    }

    public Long getApprovedCount() {
        return this.approvedCount;
    }

    public VehicleSizeModel getChangedVehicleSize() {
        return this.changedVehicleSize;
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

    public String getLoadingDate() {
        return this.loadingDate;
    }

    public String getReason() {
        return this.reason;
    }

    public Long getRequestedCount() {
        return this.requestedCount;
    }

    public Route getRoute() {
        return this.route;
    }

    public String getStatus() {
        return this.status;
    }

    public Transporter getTransporter() {
        return this.transporter;
    }

    public VehicleSizeModel getVehicleSize() {
        return this.vehicleSize;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public List<VehicleModel> getVehicles() {
        return this.vehicles;
    }

    public void setApprovedCount(Long approvedCount) {
        this.approvedCount = approvedCount;
    }

    public void setChangedVehicleSize(VehicleSizeModel changedVehicleSize) {
        this.changedVehicleSize = changedVehicleSize;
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

    public void setLoadingDate(String loadingDate) {
        this.loadingDate = loadingDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRequestedCount(Long requestedCount) {
        this.requestedCount = requestedCount;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransporter(Transporter transporter) {
        this.transporter = transporter;
    }

    public void setVehicleSize(VehicleSizeModel vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public void setVehicles(List<VehicleModel> vehicles) {
        this.vehicles = vehicles;
    }
}
