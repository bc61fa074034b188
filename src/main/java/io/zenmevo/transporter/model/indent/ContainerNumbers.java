/*
 * Serializable record of one container: its container and seal numbers plus ids for itself, its
 * job and its creator, all null until set. IndentsModel keeps a list of these.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

public class ContainerNumbers implements Serializable {
    private String containerNumber;
    private Long createdBy;
    private Long id;
    /**
     * jobId is a bare Long id, not a reference to a job object, so matching it to a job is left to
     * the caller.
     */
    private Long jobId;
    private String sealNumber;

    public ContainerNumbers() {
    }

    public String getContainerNumber() {
        return this.containerNumber;
    }

    public Long getCreatedBy() {
        return this.createdBy;
    }

    public Long getId() {
        return this.id;
    }

    public Long getJobId() {
        return this.jobId;
    }

    public String getSealNumber() {
        return this.sealNumber;
    }

    public void setContainerNumber(String containerNumber) {
        this.containerNumber = containerNumber;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setSealNumber(String sealNumber) {
        this.sealNumber = sealNumber;
    }
}
