package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * A bill number of an indent, with its type (the app sends "LR"). Equality is identity.
 */
public class BillNumbers implements Serializable {
    private String type;
    private String value;

    public String getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
