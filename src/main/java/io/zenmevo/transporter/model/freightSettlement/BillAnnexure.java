/*
 * Stores the data for one annexure entry: the consignment and bill summary ids it belongs to, a
 * trip rate, shipper and transporter remarks, a vehicle size, a route, a list of freight charges
 * and the Job it refers to. FreightSettlementModel keeps a list of these in its billAnnexure
 * field. The class only stores and returns values and computes nothing.
 */
package io.zenmevo.transporter.model.freightSettlement;

import io.zenmevo.transporter.model.indent.RoutePoint;
import io.zenmevo.transporter.model.spotauctions.VehicleSize;

import java.io.Serializable;
import java.util.List;

public class BillAnnexure implements Serializable {
    private Long id;
    private Long consignmentId;
    private Long billSummaryId;
    /**
     * tripRate and route are public, so code can write them directly or through setTripRate and
     * setRoute; either way the getter returns the last value written.
     */
    public Long tripRate;
    private String shipperRemarks;
    private String transporterRemarks;
    private VehicleSize vehicleSize;
    public RoutePoint route;
    private List<FreightCharges> charges;
    private Job job;

    public Long getBillSummaryId() {
        return billSummaryId;
    }

    public List<FreightCharges> getCharges() {
        return charges;
    }

    public Long getConsignmentId() {
        return consignmentId;
    }

    public Long getId() {
        return id;
    }

    public Job getJob() {
            return job;
        }

        public RoutePoint getRoute() {
            return route;
        }

        public String getShipperRemarks() {
        return shipperRemarks;
    }

    public String getTransporterRemarks() {
        return transporterRemarks;
    }

    public Long getTripRate() {
        return tripRate;
    }

    public VehicleSize getVehicleSize() {
        return vehicleSize;
    }

    public void setBillSummaryId(Long billSummaryId) {
        this.billSummaryId = billSummaryId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getCharges; null is accepted and returned as null.
     */
    public void setCharges(List<FreightCharges> charges) {
        this.charges = charges;
    }

    public void setConsignmentId(Long consignmentId) {
        this.consignmentId = consignmentId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJob(Job job) {
            this.job = job;
        }

        public void setRoute(RoutePoint route) {
            this.route = route;
        }

        public void setShipperRemarks(String shipperRemarks) {
        this.shipperRemarks = shipperRemarks;
    }

    public void setTransporterRemarks(String transporterRemarks) {
        this.transporterRemarks = transporterRemarks;
    }

    public void setTripRate(Long tripRate) {
        this.tripRate = tripRate;
    }

    public void setVehicleSize(VehicleSize vehicleSize) {
        this.vehicleSize = vehicleSize;
    }
}
