/*
 * Serializable route whose fields Gson maps to the JSON keys given in @SerializedName. Each key
 * equals its field name, so renaming a field leaves the JSON unchanged. The route holds flags for
 * editing, toll avoidance and being enabled, audit ids and times, a name, a distance, a polyline
 * string, an index and a list of RoutePoint values. Accessors store and return values as is.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Route implements Serializable {

    /**
     * The flags are boxed Booleans, so an absent JSON key leaves null, which is distinct from
     * false. Using one directly in an if or with ! unboxes it and throws NullPointerException when
     * it is null.
     */
    @SerializedName("allowEdit")
    private Boolean allowEdit;

    @SerializedName("avoidTolls")
    private Boolean avoidTolls;

    /**
     * The audit fields here are boxed, unlike Customer's primitive ones, so a missing value reads
     * as null rather than 0.
     */
    @SerializedName("createdBy")
    private Integer createdBy;

    @SerializedName("createdDate")
    private Long createdDate;

    @SerializedName("distance")
    private Double distance;

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("id")
    private Long id;

    @SerializedName("lastModifiedBy")
    private Integer lastModifiedBy;

    @SerializedName("lastModifiedDate")
    private Long lastModifiedDate;

    @SerializedName("name")
    private String name;

    /**
     * The polyline is kept as an opaque string; nothing here decodes it or checks it against
     * routePoints.
     */
    @SerializedName("polyline")
    private String polyline;

    @SerializedName("routeIndex")
    private Integer routeIndex;

    /**
     * Points stay in the order received; nothing here sorts them or links them to routeIndex.
     */
    @SerializedName("routePoints")
    private List<RoutePoint> routePoints;

    public Route() {
    }

    public Boolean getAllowEdit() {
        return this.allowEdit;
    }

    public Boolean getAvoidTolls() {
        return this.avoidTolls;
    }

    public Integer getCreatedBy() {
        return this.createdBy;
    }

    public Long getCreatedDate() {
        return this.createdDate;
    }

    public Double getDistance() {
        return this.distance;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    public Long getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    public String getName() {
        return this.name;
    }

    public String getPolyline() {
        return this.polyline;
    }

    public Integer getRouteIndex() {
        return this.routeIndex;
    }

    /**
     * Returns the live list, not a copy, so edits through it change this route.
     */
    public List<RoutePoint> getRoutePoints() {
        return this.routePoints;
    }

    public void setAllowEdit(Boolean allowEdit) {
        this.allowEdit = allowEdit;
    }

    public void setAvoidTolls(Boolean avoidTolls) {
        this.avoidTolls = avoidTolls;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastModifiedBy(Integer lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDate(Long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public void setRouteIndex(Integer routeIndex) {
        this.routeIndex = routeIndex;
    }

    public void setRoutePoints(List<RoutePoint> routePoints) {
        this.routePoints = routePoints;
    }
}
