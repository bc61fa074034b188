/*
 * A serializable record of one bid entry. Every field is a boxed type or a String, so any of them
 * can be null, and the class only stores and returns values through its no-argument constructor
 * and one getter and setter per field, with no checks or conversion.
 */
package io.zenmevo.transporter.model.spotauctions;

import java.io.Serializable;

public class BidHistory implements Serializable{
    private Long auctionId;
    private Long bidId;
    private Long bidsLeft;
    /**
     * Dates are kept as the strings given, and nothing here parses them or checks their format.
     */
    private String createdDate;
    /**
     * This is a Long, while SpotAuctionModel holds its currentBid as a Double, so a value copied
     * between the two needs an explicit conversion.
     */
    private Long currentBid;
    private Long id;
    private Long lastModifiedBy;
    private String lastModifiedDate;
    private Long transporterId;

    public BidHistory() {
    }

    public Long getAuctionId() {
        return auctionId;
    }

    public Long getBidId() {
        return bidId;
    }

    public Long getBidsLeft() {
        return bidsLeft;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Long getCurrentBid() {
        return currentBid;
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

    public Long getTransporterId() {
        return transporterId;
    }

    public void setAuctionId(Long auctionId) {
        this.auctionId = auctionId;
    }

    public void setBidId(Long bidId) {
        this.bidId = bidId;
    }

    public void setBidsLeft(Long bidsLeft) {
        this.bidsLeft = bidsLeft;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrentBid(Long currentBid) {
        this.currentBid = currentBid;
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

    public void setTransporterId(Long transporterId) {
        this.transporterId = transporterId;
    }
}
