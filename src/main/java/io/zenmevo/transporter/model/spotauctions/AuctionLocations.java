package io.zenmevo.transporter.model.spotauctions;

import java.io.Serializable;

/**
 * One place of a spot auction: its address and its category (loading, unloading, ...).
 */
public class AuctionLocations implements Serializable {
    private String address;
    private String category;

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }
}
