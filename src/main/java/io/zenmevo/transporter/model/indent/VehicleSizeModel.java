/*
 * Holds a vehicle size's id and name, both readable and settable; toString returns the name
 * unchanged, null included.
 */
package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * A vehicle size; its name is the spinner label.
 */
public class VehicleSizeModel implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
