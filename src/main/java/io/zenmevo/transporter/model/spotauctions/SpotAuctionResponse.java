package io.zenmevo.transporter.model.spotauctions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of spot auctions; the server sends the auctions as the page's content.
 */
public class SpotAuctionResponse {
    @SerializedName("content")
    private List<SpotAuctionModel> spotAuctionModels;

    public List<SpotAuctionModel> getSpotAuctionModels() {
        return spotAuctionModels;
    }
}
