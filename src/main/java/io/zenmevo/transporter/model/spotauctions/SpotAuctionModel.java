/*
 * Gathers the data of one spot auction into a single serializable bean: identifiers and audit
 * fields, the material and vehicles to move, dates, bid rules and current bid state, plus lists of
 * locations, BidHistory entries and Transporter objects. The class only stores and returns values.
 * Its no-argument constructor leaves every field null, and each setter replaces one field without
 * checking it against the others. Java serialization of an instance succeeds only when the list
 * implementations, their elements and the vehicle objects it refers to are serializable at that
 * moment; BidHistory is.
 */
package io.zenmevo.transporter.model.spotauctions;

import io.zenmevo.transporter.model.indent.Transporter;

import java.io.Serializable;
import java.util.List;

public class SpotAuctionModel implements Serializable {

    private Long accountId;
    /**
     * allowedBids, bidDecrement and currentBid sit side by side, but no method derives one from
     * another; for instance, setting currentBid leaves allowedBids and bidDecrement untouched.
     */
    private Long allowedBids;
    /**
     * auctionId and id are separate fields, and nothing here sets one from the other.
     */
    private Long auctionId;
    private List<AuctionLocations> auctionLocations;
    private Double bidDecrement;
    /**
     * The list of BidHistory entries is held by reference, as described at setAuctionLocations.
     */
    private List<BidHistory> bidHistory;
    private String bidType;
    private Long createdBy;
    /**
     * All dates, including start, end and the proposed loading and unloading dates, are Strings
     * stored as given, so comparing or ordering them depends on the format the caller supplies.
     */
    private String createdDate;
    private Double currentBid;
    private String endDate;
    private Long id;
    private Long lastModifiedBy;
    private String lastModifiedDate;
    private Double materialQuantity;
    private String materialType;
    private String materialUnit;
    private String name;
    private String proposedLoadingDate;
    private String proposedUnloadingDate;
    /**
     * rank, like every numeric field here, is boxed, so unboxing an unset value into a primitive
     * throws NullPointerException.
     */
    private Long rank;
    private String startDate;
    private String status;
    /**
     * transporterId holds a single id and transporters holds a list, and nothing keeps the id
     * among the list or the list in step with it.
     */
    private Long transporterId;
    private List<Transporter> transporters;
    private Long vehicleQuantity;
    private VehicleSize vehicleSize;
    private VehicleType vehicleType;

    public SpotAuctionModel() {
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getAllowedBids() {
        return allowedBids;
    }

    public Long getAuctionId() {
        return auctionId;
    }

    public List<AuctionLocations> getAuctionLocations() {
        return auctionLocations;
    }

    public Double getBidDecrement() {
        return bidDecrement;
    }

    public List<BidHistory> getBidHistory() {
        return bidHistory;
    }

    public String getBidType() {
        return bidType;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Double getCurrentBid() {
        return currentBid;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getId() {
        return id;
    }

    public Long getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public Double getMaterialQuantity() {
        return materialQuantity;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public String getName() {
        return name;
    }

    public String getProposedLoadingDate() {
        return proposedLoadingDate;
    }

    public String getProposedUnloadingDate() {
        return proposedUnloadingDate;
    }

    public Long getRank() {
        return rank;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public Long getTransporterId() {
        return transporterId;
    }

    public List<Transporter> getTransporters() {
        return transporters;
    }

    public Long getVehicleQuantity() {
        return vehicleQuantity;
    }

    public VehicleSize getVehicleSize() {
        return vehicleSize;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setAllowedBids(Long allowedBids) {
        this.allowedBids = allowedBids;
    }

    public void setAuctionId(Long auctionId) {
        this.auctionId = auctionId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list, or to the one
     * the getter returns, show up in this model; setBidHistory and setTransporters behave the same
     * way.
     */
    public void setAuctionLocations(List<AuctionLocations> auctionLocations) {
        this.auctionLocations = auctionLocations;
    }

    public void setBidDecrement(Double bidDecrement) {
        this.bidDecrement = bidDecrement;
    }

    public void setBidHistory(List<BidHistory> bidHistory) {
        this.bidHistory = bidHistory;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentBid(Double currentBid) {
        this.currentBid = currentBid;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastModifiedBy(Long lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setMaterialQuantity(Double materialQuantity) {
        this.materialQuantity = materialQuantity;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProposedLoadingDate(String proposedLoadingDate) {
        this.proposedLoadingDate = proposedLoadingDate;
    }

    public void setProposedUnloadingDate(String proposedUnloadingDate) {
        this.proposedUnloadingDate = proposedUnloadingDate;
    }

    public void setRank(Long rank) {
        this.rank = rank;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransporterId(Long transporterId) {
        this.transporterId = transporterId;
    }

    public void setTransporters(List<Transporter> transporters) {
        this.transporters = transporters;
    }

    public void setVehicleQuantity(Long vehicleQuantity) {
        this.vehicleQuantity = vehicleQuantity;
    }

    public void setVehicleSize(VehicleSize vehicleSize) {
        this.vehicleSize = vehicleSize;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }
}
