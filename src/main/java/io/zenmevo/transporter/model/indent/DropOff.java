package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * The drop-off place of a job booking.
 */
public class DropOff implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
