package io.zenmevo.transporter.model.spotauctions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the transporter's bids on an auction (id, rank, current bid and bid history of each);
 * the server sends them as the page's content.
 */
public class SpotAuctionDetailsResponse {
    @SerializedName("content")
    private List<SpotAuctionModel> spotAuctionModelList;

    public List<SpotAuctionModel> getSpotAuctionModelList() {
        return spotAuctionModelList;
    }
}
