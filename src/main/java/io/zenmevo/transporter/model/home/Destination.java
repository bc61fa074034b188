/*
 * Mutable serializable holder for one destination: its address, map coordinates, area, radius
 * settings, visit count, time on site, tags and custom fields. Every field is a boxed type or a
 * list reference that starts as null. Values are set and read only through plain accessor pairs
 * with no checks, so callers must handle null for any value never set. VehicleSubmit nests one of
 * these as the place a vehicle is headed.
 */
package io.zenmevo.transporter.model.home;

import io.zenmevo.transporter.model.history.CustomFields;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes instances serialized before the change fail to read back.
 */
public class Destination implements Serializable {
    private String address;
    private String addressBookType;
    private Long alertRadiusInKm;
    private String areaString;
    private String areaType;
    /**
     * Each CustomFields element has no fields, so this list records only how many entries there
     * are.
     */
    private List<CustomFields> customFields;
    private Integer id;
    /**
     * Latitude and longitude are separate nullable Doubles with nothing tying them together, so
     * one may be set while the other is still null.
     */
    private Double latitude;
    private Double longitude;
    private String name;
    private Integer noOfVisit;
    private Integer radius;
    private List<Long> tagIdsList;
    private Long timeOnSite;

    public String getAddress() {
        return this.address;
    }

    public String getAddressBookType() {
        return this.addressBookType;
    }

    public Long getAlertRadiusInKm() {
        return this.alertRadiusInKm;
    }

    public String getAreaString() {
        return this.areaString;
    }

    public String getAreaType() {
        return this.areaType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this destination too.
     */
    public List<CustomFields> getCustomFields() {
        return this.customFields;
    }

    public Integer getId() {
        return this.id;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return this.name;
    }

    public Integer getNoOfVisit() {
        return this.noOfVisit;
    }

    public Integer getRadius() {
        return this.radius;
    }

    /**
     * Returns the live tag id list, so edits through it show up here.
     */
    public List<Long> getTagIdsList() {
        return this.tagIdsList;
    }

    public Long getTimeOnSite() {
        return this.timeOnSite;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressBookType(String addressBookType) {
        this.addressBookType = addressBookType;
    }

    public void setAlertRadiusInKm(Long alertRadiusInKm) {
        this.alertRadiusInKm = alertRadiusInKm;
    }

    public void setAreaString(String areaString) {
        this.areaString = areaString;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setCustomFields(List<CustomFields> customFields) {
        this.customFields = customFields;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfVisit(Integer noOfVisit) {
        this.noOfVisit = noOfVisit;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public void setTagIdsList(List<Long> tagIdsList) {
        this.tagIdsList = tagIdsList;
    }

    public void setTimeOnSite(Long timeOnSite) {
        this.timeOnSite = timeOnSite;
    }
}
