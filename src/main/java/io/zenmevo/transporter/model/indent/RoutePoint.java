/*
 * Holds one stop of a route as a plain bean: location, customer, cargo, paperwork and freight
 * figures, each with a getter and setter that read or write the field without checks. Most fields
 * carry @SerializedName with the same spelling as the field, so Gson maps them to matching JSON
 * keys. Boxed fields stay null when a key is absent, while primitive ones keep their zero or false
 * default. Nothing here links one field to another, so values such as weight and
 * unloadingPointWeight are whatever the caller or the parsed JSON supplied.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape, and adding, removing or retyping a field changes it; Java serialization also needs
 * the referenced Customer to be Serializable whenever the customer field is non-null.
 */
public class RoutePoint implements Serializable {
    @SerializedName("address")
    private String address;
    @SerializedName("addressBookAlert")
    private Boolean addressBookAlert;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a number such as 42
     * arrives as the Double 42.0 under Gson's default number policy, and a string arrives as a
     * String.
     */
    @SerializedName("addressBookId")
    private Object addressBookId;
    @SerializedName("commodity")
    private String commodity;
    @SerializedName("customer")
    private Customer customer;
    @SerializedName("distance")
    private Double distance;
    @SerializedName("docketNumber")
    private String docketNumber;
    /**
     * Primitive boolean, so it reads false when the JSON has no edited key, never null.
     */
    @SerializedName("edited")
    private boolean edited;
    @SerializedName("ewayBillExpiry")
    private Long ewayBillExpiry;
    @SerializedName("ewayBillNumber")
    private String ewayBillNumber;
    /**
     * Boxed Integer, unlike the Double freightRate below: Gson accepts a whole value such as 1200
     * but fails the parse on a fractional one such as 1200.5.
     */
    @SerializedName("freightFare")
    private Integer freightFare;
    @SerializedName("freightRate")
    private Double freightRate;
    @SerializedName("id")
    private Long id;
    @SerializedName("invoiceNumber")
    private String invoiceNumber;
    /**
     * latitude and longitude are primitive doubles, so a point whose JSON omits them ends up at
     * 0.0, 0.0 rather than null, and a missing coordinate looks the same as a real zero.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    private String name;
    @SerializedName("notes")
    private String notes;
    @SerializedName("packageCount")
    private Integer packageCount;
    @SerializedName("projectId")
    private Long projectId;
    @SerializedName("scheduleArrival")
    private String scheduleArrival;
    @SerializedName("scheduleDeparture")
    private String scheduleDeparture;
    @SerializedName("transitTime")
    private Long transitTime;
    private Double unloadedWeight;
    @SerializedName("unloadingPointWeight")
    private Double unloadingPointWeight;
    @SerializedName("vehicleState")
    private String vehicleState;
    @SerializedName("volume")
    private Double volume;
    @SerializedName("weight")
    private Double weight;

    public String getAddress() {
        return address;
    }

    public Boolean getAddressBookAlert() {
        return addressBookAlert;
    }

    public Object getAddressBookId() {
        return addressBookId;
    }

    public String getCommodity() {
        return commodity;
    }

    public Customer getCustomer() {
        return customer;
    }

    public Double getDistance() {
        return distance;
    }

    public String getDocketNumber() {
        return docketNumber;
    }

    public Long getEwayBillExpiry() {
        return ewayBillExpiry;
    }

    public String getEwayBillNumber() {
        return ewayBillNumber;
    }

    public Integer getFreightFare() {
        return freightFare;
    }

    public Double getFreightRate() {
        return freightRate;
    }

    public Long getId() {
        return id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getPackageCount() {
        return packageCount;
    }

    public Long getProjectId() {
        return projectId;
    }

    public String getScheduleArrival() {
        return scheduleArrival;
    }

    public String getScheduleDeparture() {
        return scheduleDeparture;
    }

    public Long getTransitTime() {
        return transitTime;
    }

    public Double getUnloadedWeight() {
        return unloadedWeight;
    }

    public Double getUnloadingPointWeight() {
        return unloadingPointWeight;
    }

    public String getVehicleState() {
        return vehicleState;
    }

    public Double getVolume() {
        return volume;
    }

    public Double getWeight() {
        return weight;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressBookAlert(Boolean addressBookAlert) {
        this.addressBookAlert = addressBookAlert;
    }

    public void setAddressBookId(Object addressBookId) {
        this.addressBookId = addressBookId;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDocketNumber(String docketNumber) {
        this.docketNumber = docketNumber;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setEwayBillExpiry(Long ewayBillExpiry) {
        this.ewayBillExpiry = ewayBillExpiry;
    }

    public void setEwayBillNumber(String ewayBillNumber) {
        this.ewayBillNumber = ewayBillNumber;
    }

    public void setFreightFare(Integer freightFare) {
        this.freightFare = freightFare;
    }

    public void setFreightRate(Double freightRate) {
        this.freightRate = freightRate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPackageCount(Integer packageCount) {
        this.packageCount = packageCount;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setScheduleArrival(String scheduleArrival) {
        this.scheduleArrival = scheduleArrival;
    }

    public void setScheduleDeparture(String scheduleDeparture) {
        this.scheduleDeparture = scheduleDeparture;
    }

    public void setTransitTime(Long transitTime) {
        this.transitTime = transitTime;
    }

    public void setUnloadedWeight(Double unloadedWeight) {
        this.unloadedWeight = unloadedWeight;
    }

    public void setUnloadingPointWeight(Double unloadingPointWeight) {
        this.unloadingPointWeight = unloadingPointWeight;
    }

    public void setVehicleState(String vehicleState) {
        this.vehicleState = vehicleState;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
