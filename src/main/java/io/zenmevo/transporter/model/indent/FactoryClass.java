package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * The factory of a job booking.
 */
public class FactoryClass implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
