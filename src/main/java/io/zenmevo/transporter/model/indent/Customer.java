/*
 * Serializable customer record whose fields Gson reads and writes under the JSON keys named in
 * each @SerializedName annotation. Those keys equal the field names, so renaming a Java field
 * keeps the wire key. The record holds contact and tax details, audit ids and times, a type and an
 * untyped tariff list, and toString returns just the name.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Customer implements Serializable {

    @SerializedName("address")
    private String address;

    @SerializedName("createdBy")
    private int createdBy;

    @SerializedName("createdDate")
    private long createdDate;

    @SerializedName("email")
    private String email;

    @SerializedName("gstNumber")
    private String gstNumber;

    @SerializedName("id")
    private Long id;

    @SerializedName("lastModifiedBy")
    private int lastModifiedBy;

    @SerializedName("lastModifiedDate")
    private long lastModifiedDate;

    @SerializedName("name")
    private String name;

    @SerializedName("panNumber")
    private String panNumber;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("tariffs")
    private List<Object> tariffs;

    @SerializedName("type")
    private String type;

    public Customer() {
    }

    public String getAddress() {
        return this.address;
    }

    public int getCreatedBy() {
        return this.createdBy;
    }

    public long getCreatedDate() {
        return this.createdDate;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGstNumber() {
        return this.gstNumber;
    }

    public Long getId() {
        return this.id;
    }

    public int getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    public long getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    public String getName() {
        return this.name;
    }

    public String getPanNumber() {
        return this.panNumber;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public List<Object> getTariffs() {
        return this.tariffs;
    }

    public String getType() {
        return this.type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastModifiedBy(int lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTariffs(List<Object> tariffs) {
        this.tariffs = tariffs;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the name field as is, so a customer with no name set yields null here.
     */
    public String toString() {
        return this.name;
    }
}
