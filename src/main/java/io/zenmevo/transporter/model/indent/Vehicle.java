/*
 * Holds a fleet vehicle's id, licence plate and name; only the id and the plate have setters, so a
 * vehicle built through them keeps a null name.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * A vehicle of the transporter's fleet; its licence plate is the spinner label.
 */
public class Vehicle implements Serializable {
    private Long id;
    private String licensePlate;
    private String name;

    public Long getId() {
        return id;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * The plate alone is the label; the name plays no part in it.
     */
    @Override
    public String toString() {
        return licensePlate;
    }
}
