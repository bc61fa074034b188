/*
 * Holds the state of one job as Gson maps it to and from JSON: its vehicle, route progress
 * percentages, fuel and distance readings, durations, ETA and predicted delay, status strings,
 * notes and audit fields. DIFF_CALLBACK lets DiffUtil compare old and new lists of jobs, taking
 * identity from id alone and content from the full Gson JSON of each job. equals and hashCode also
 * use id only, so hash sets and maps treat two snapshots of the same job as one entry even when
 * their other fields differ.
 */
package io.zenmevo.transporter.model.freightSettlement;

import io.zenmevo.transporter.model.indent.Vehicle;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Each field except endDate carries a @SerializedName key equal to its Java name, so keep the key and the name
 * in step when renaming. Numeric and boolean fields are primitives: an unset value reads as 0 or
 * false and cannot be told apart from a real zero. Among the numeric fields, only id and
 * routeAuditId can show absence as null.
 */
public class Job implements Serializable {

    /**
     * Fuel, distance and utilisation readings are doubles, so the JSON compared in
     * areContentsTheSame prints them in full and even a tiny change in one marks the job as
     * changed.
     */
    @SerializedName("currentFuel")
    private double currentFuel;

    @SerializedName("currentVehicleStatus")
    private String currentVehicleStatus;

    @SerializedName("jobStatus")
    private String jobStatus;

    @SerializedName("runningDuration")
    private long runningDuration;

    @SerializedName("jobFrequency")
    private String jobFrequency;

    @SerializedName("save")
    private boolean save;

    @SerializedName("currentKm")
    private double currentKm;

    /**
     * vehicle is a typed nested object, so Gson writes it inside the job's JSON and a change
     * within it marks the job as changed. Java serialization of a Job also needs vehicle and
     * jobBooking, when not null, to be serializable at run time; DIFF_CALLBACK is static and is
     * not written.
     */
    @SerializedName("vehicle")
    private Vehicle vehicle;

    @SerializedName("remainingKmToNextPoint")
    private double remainingKmToNextPoint;

    /**
     * Both percentage fields are ints stored as given; nothing here limits them to the range 0
     * through 100.
     */
    @SerializedName("percentageOfRouteCompletedFromFirstPoint")
    private int percentageOfRouteCompletedFromFirstPoint;

    /**
     * id is the key for areItemsTheSame, equals and hashCode; a null id is allowed, makes all jobs
     * without an id match one another, and hashes to 0.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("deviationAlert")
    private boolean deviationAlert;

    /**
     * The ETA, delay, duration and transit values are longs that this class never converts or
     * combines; their units come from whoever sets them.
     */
    @SerializedName("etaNextPoint")
    private long etaNextPoint;

    @SerializedName("utilisation")
    private double utilisation;

    @SerializedName("totalDuration")
    private long totalDuration;

    /**
     * Creation and modification times are long values, while startDate, reportingTime and endDate
     * are strings that this class never parses.
     */
    @SerializedName("lastModifiedDate")
    private long lastModifiedDate;

    @SerializedName("lastModifiedBy")
    private int lastModifiedBy;

    @SerializedName("createdDate")
    private long createdDate;

    @SerializedName("createdBy")
    private int createdBy;

    @SerializedName("name")
    private String name;

    @SerializedName("predictedDelay")
    private long predictedDelay;

    @SerializedName("totalTransitTime")
    private long totalTransitTime;

    @SerializedName("startDate")
     private String startDate;

    @SerializedName("status")
    private String status;

    @SerializedName("percentageOfRouteCompletedFromPreviousPoint")
    private int percentageOfRouteCompletedFromPreviousPoint;

    /**
     * Because the field is declared as Object, Gson fills it from JSON with generic values such as
     * maps, lists, strings, doubles or booleans rather than a typed class, so callers must check
     * the runtime type before casting.
     */
    @SerializedName("jobBooking")
    private Object jobBooking;

    @SerializedName("notes")
    private String notes;

    @SerializedName("currentAddress")
    private String currentAddress;

    @SerializedName("routeAuditId")
    private Long routeAuditId;

    @SerializedName("reportingTime")
    private String reportingTime;

    /**
     * A single callback shared by every list that diffs jobs; it has no fields of its own, so one
     * instance serves all users.
     */
    public static DiffUtil.ItemCallback<Job> DIFF_CALLBACK= new DiffUtil.ItemCallback<Job>() {
        @Override
        public boolean areItemsTheSame(Job oldJob, Job newJob) {
            // Two jobs are the same row when their ids match. For example, old id 7 and new id 7
            // give true, after which areContentsTheSame decides whether the row must be rebound;
            // two null ids also count as the same.
            return Objects.equals(oldJob.id, newJob.id);
        }

        // For one class Gson writes fields in a fixed order, so equal values give equal strings.
        // endDate takes part under its Java name since it has no key. A NaN or infinite double
        // makes toJson throw under Gson's default settings.
        @Override
        public boolean areContentsTheSame(Job oldJob, Job newJob) {
            // equals below compares only id, so the contents are compared as their JSON, field by
            // field.
            return new Gson().toJson(oldJob).equals(new Gson().toJson(newJob));
        }
    };

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setRemainingKmToNextPoint(double remainingKmToNextPoint) {
        this.remainingKmToNextPoint = remainingKmToNextPoint;
    }

    public void setPercentageOfRouteCompletedFromFirstPoint(int percentageOfRouteCompletedFromFirstPoint) {
        this.percentageOfRouteCompletedFromFirstPoint = percentageOfRouteCompletedFromFirstPoint;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDeviationAlert(boolean deviationAlert) {
        this.deviationAlert = deviationAlert;
    }

    public void setEtaNextPoint(long etaNextPoint) {
        this.etaNextPoint = etaNextPoint;
    }

    public void setUtilisation(double utilisation) {
        this.utilisation = utilisation;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setLastModifiedBy(int lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPredictedDelay(long predictedDelay) {
        this.predictedDelay = predictedDelay;
    }

    public void setTotalTransitTime(long totalTransitTime) {
        this.totalTransitTime = totalTransitTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPercentageOfRouteCompletedFromPreviousPoint(int percentageOfRouteCompletedFromPreviousPoint) {
        this.percentageOfRouteCompletedFromPreviousPoint = percentageOfRouteCompletedFromPreviousPoint;
    }

    public void setJobBooking(Object jobBooking) {
        this.jobBooking = jobBooking;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setCurrentFuel(double currentFuel) {
        this.currentFuel = currentFuel;
    }

    public void setCurrentVehicleStatus(String currentVehicleStatus) {
        this.currentVehicleStatus = currentVehicleStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setRunningDuration(long runningDuration) {
        this.runningDuration = runningDuration;
    }

    public void setJobFrequency(String jobFrequency) {
        this.jobFrequency = jobFrequency;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public void setCurrentKm(double currentKm) {
        this.currentKm = currentKm;
    }

    public double getCurrentFuel() {
        return currentFuel;
    }

    public String getCurrentVehicleStatus() {
        return currentVehicleStatus;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public long getRunningDuration() {
        return runningDuration;
    }

    public String getJobFrequency() {
        return jobFrequency;
    }

    public boolean isSave() {
        return save;
    }

    public double getCurrentKm() {
        return currentKm;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public double getRemainingKmToNextPoint() {
        return remainingKmToNextPoint;
    }

    public int getPercentageOfRouteCompletedFromFirstPoint() {
        return percentageOfRouteCompletedFromFirstPoint;
    }

    public Long getId() {
        return id;
    }

    public boolean isDeviationAlert() {
        return deviationAlert;
    }

    public long getEtaNextPoint() {
        return etaNextPoint;
    }

    public double getUtilisation() {
        return utilisation;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    public int getLastModifiedBy() {
        return lastModifiedBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public String getName() {
        return name;
    }

    public long getPredictedDelay() {
        return predictedDelay;
    }

    public long getTotalTransitTime() {
        return totalTransitTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public int getPercentageOfRouteCompletedFromPreviousPoint() {
        return percentageOfRouteCompletedFromPreviousPoint;
    }

    public Object getJobBooking() {
        return jobBooking;
    }

    public String getNotes() {
        return notes;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public Long getRouteAuditId() {
        return routeAuditId;
    }

    public String getReportingTime() {
        return reportingTime;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setRouteAuditId(Long routeAuditId) {
        this.routeAuditId = routeAuditId;
    }

    public void setReportingTime(String reportingTime) {
        this.reportingTime = reportingTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * endDate is declared after its accessors and has no @SerializedName key, unlike every other field.
     */
    private String endDate;

    /**
     * Builds one line of text listing most fields as name = 'value', with vehicle and jobBooking
     * shown through their own toString; it plays no part in equals, hashing or diffing.
     */
    @Override
    public String toString() {
        return
                "ContentItem{" +
                        "currentFuel = '" + currentFuel + '\'' +
                        ",currentVehicleStatus = '" + currentVehicleStatus + '\'' +
                        ",jobStatus = '" + jobStatus + '\'' +
                        ",runningDuration = '" + runningDuration + '\'' +
                        ",jobFrequency = '" + jobFrequency + '\'' +
                        ",save = '" + save + '\'' +
                        ",currentKm = '" + currentKm + '\'' +
                        ",vehicle = '" + vehicle + '\'' +
                        ",remainingKmToNextPoint = '" + remainingKmToNextPoint + '\'' +
                        ",percentageOfRouteCompletedFromFirstPoint = '" + percentageOfRouteCompletedFromFirstPoint + '\'' +
                        ",id = '" + id + '\'' +
                        ",deviationAlert = '" + deviationAlert + '\'' +
                        ",etaNextPoint = '" + etaNextPoint + '\'' +
                        ",utilisation = '" + utilisation + '\'' +
                        ",totalDuration = '" + totalDuration + '\'' +
                        ",lastModifiedDate = '" + lastModifiedDate + '\'' +
                        ",lastModifiedBy = '" + lastModifiedBy + '\'' +
                        ",createdDate = '" + createdDate + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",name = '" + name + '\'' +
                        ",predictedDelay = '" + predictedDelay + '\'' +
                        ",totalTransitTime = '" + totalTransitTime + '\'' +
                        ",startDate = '" + startDate + '\'' +
                        ",status = '" + status + '\'' +
                        ",percentageOfRouteCompletedFromPreviousPoint = '" + percentageOfRouteCompletedFromPreviousPoint + '\'' +
                        ",jobBooking = '" + jobBooking + '\'' +
                        ",notes = '" + notes + '\'' +
                        "}";
    }

    /**
     * Returns true for the same instance, and false for null or any non-Job since instanceof
     * rejects both; otherwise only the ids decide, so two snapshots with id 3 and different
     * statuses are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj==this)return true;
        if(!(obj instanceof Job))return false;
       if(!Objects.equals(((Job)obj).id, this.id))return false;
        return true;
    }

    /**
     * Objects.hashCode gives 0 for a null id and the Long's own hash otherwise, which keeps it in
     * line with equals.
     */
    @Override
    public int hashCode() {
        // Jobs that are equal, having the same id, hash alike.
        return Objects.hashCode(id);
    }
}
