package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * The pickup place of a job booking.
 */
public class PickUp implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
