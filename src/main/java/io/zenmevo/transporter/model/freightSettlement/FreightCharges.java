package io.zenmevo.transporter.model.freightSettlement;

import java.io.Serializable;

/**
 * A charge line of a bill annexure. value names the kind of charge ("additionalCharge" for an
 * additional one); label is its caption.
 */
public class FreightCharges implements Serializable {
    private String value;
    private String label;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
