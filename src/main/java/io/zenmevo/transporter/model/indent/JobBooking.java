/*
 * Serializable booking record, one of which IndentsModel keeps. It holds booking, dispatch, pickup
 * and drop-off dates as plain strings, booking and shipping details, container count and weight,
 * and nested PickUp, DropOff and FactoryClass values. Accessors store and return values as given
 * with no parsing or checks, so every field stays null until set.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

public class JobBooking implements Serializable {
    private String billingEntity;
    /**
     * Every date here, from booking through dropoff, is a String with no format enforced.
     * Comparing two of them as strings orders them by characters, not by time, unless their format
     * happens to sort that way.
     */
    private String bookingDate;
    private String bookingNumber;
    private String cargoType;
    private String category;
    /**
     * containerQuantity is an Integer count that may be null. Nothing ties it to the container
     * numbers held on the indent.
     */
    private Integer containerQuantity;
    private String dispatchDate;
    /**
     * The field is dropoff but its accessors are getDropOff and setDropOff. A mapper keyed on
     * field names sees dropoff, while one keyed on bean properties sees dropOff, so keep both in
     * mind before renaming either.
     */
    private DropOff dropoff;
    private String dropoffDate;
    private FactoryClass factory;
    private Long id;
    private PickUp pickup;
    private String pickupDate;
    private String productType;
    private String region;
    private String routeName;
    private String shippingLine;
    /**
     * Weight is a nullable Double, and the code states no unit for it.
     */
    private Double weight;

    public JobBooking() {
    }

    public String getBillingEntity() {
        return this.billingEntity;
    }

    public String getBookingDate() {
        return this.bookingDate;
    }

    public String getBookingNumber() {
        return this.bookingNumber;
    }

    public String getCargoType() {
        return this.cargoType;
    }

    public String getCategory() {
        return this.category;
    }

    public Integer getContainerQuantity() {
        return this.containerQuantity;
    }

    public String getDispatchDate() {
        return this.dispatchDate;
    }

    /**
     * Returns the dropoff field; its accessor name differs from the field name in the case of the
     * O.
     */
    public DropOff getDropOff() {
        return this.dropoff;
    }

    public String getDropoffDate() {
        return this.dropoffDate;
    }

    public FactoryClass getFactory() {
        return this.factory;
    }

    public Long getId() {
        return this.id;
    }

    public PickUp getPickup() {
        return this.pickup;
    }

    public String getPickupDate() {
        return this.pickupDate;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getRegion() {
        return this.region;
    }

    public String getRouteName() {
        return this.routeName;
    }

    public String getShippingLine() {
        return this.shippingLine;
    }

    public Double getWeight() {
        return this.weight;
    }

    public void setBillingEntity(String billingEntity) {
        this.billingEntity = billingEntity;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContainerQuantity(Integer containerQuantity) {
        this.containerQuantity = containerQuantity;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public void setDropOff(DropOff dropoff) {
        this.dropoff = dropoff;
    }

    public void setDropoffDate(String dropoffDate) {
        this.dropoffDate = dropoffDate;
    }

    public void setFactory(FactoryClass factory) {
        this.factory = factory;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPickup(PickUp pickup) {
        this.pickup = pickup;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setShippingLine(String shippingLine) {
        this.shippingLine = shippingLine;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
