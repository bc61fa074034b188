package io.zenmevo.transporter.model.epod;

import java.io.Serializable;

/**
 * One charge of an EPOD: the shipper names it (label) and the transporter may change its value.
 * The value stays text, as it is typed.
 */
public class EPODCharges implements Serializable {

    private Long id;
    private String label;
    private String value;

    public Long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
