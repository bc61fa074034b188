package io.zenmevo.transporter.model.spotauctions;

import java.io.Serializable;

/**
 * The vehicle type an auction asks for.
 */
public class VehicleType implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
