package io.zenmevo.transporter.model.spotauctions;

import java.io.Serializable;

/**
 * A vehicle size, as an auction or a bill annexure names it.
 */
public class VehicleSize implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
