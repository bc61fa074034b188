/*
 * Describes one stored image record: its tag, URL and count, the ids of the job, job analytics
 * entry and vehicle it is tied to, and who created and last changed it and when.
 * FreightSettlementModel keeps a list of these in its images field. The class only stores and
 * returns values.
 */
package io.zenmevo.transporter.model.freightSettlement;

import java.io.Serializable;

public class FreightImages implements Serializable {
    private Long id;
    /**
     * count is a boxed Long, so it reads null until set rather than 0.
     */
    private Long count;
    private Long createdBy;
    /**
     * Creation and modification dates are kept as plain strings and are never parsed here, so
     * their format is whatever the setter was given; Job keeps its own dates as long values
     * instead.
     */
    private String createdDate;
    private String imageTag;
    private String imageUrl;
    private Long lastModifiedBy;
    private String lastModifiedDate;
    private Long jobAnalyticsId;
    private Long jobId;
    private Long vehicleId;

    public Long getCount() {
        return count;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Long getId() {
        return id;
    }

    public String getImageTag() {
        return imageTag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getJobAnalyticsId() {
        return jobAnalyticsId;
    }

    public Long getJobId() {
        return jobId;
    }

    public Long getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJobAnalyticsId(Long jobAnalyticsId) {
        this.jobAnalyticsId = jobAnalyticsId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setLastModifiedBy(Long lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
