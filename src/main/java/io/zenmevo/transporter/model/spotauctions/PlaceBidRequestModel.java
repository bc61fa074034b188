package io.zenmevo.transporter.model.spotauctions;

/**
 * The body of a bid: the auction, the amount, the id of the transporter's bid (null before the
 * first one) and the user placing it.
 */
public class PlaceBidRequestModel {
    private Long auctionId;
    private Double currentBid;
    private Long id;
    private int userId;

    public void setAuctionId(Long auctionId) {
        this.auctionId = auctionId;
    }

    public void setCurrentBid(Double currentBid) {
        this.currentBid = currentBid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
