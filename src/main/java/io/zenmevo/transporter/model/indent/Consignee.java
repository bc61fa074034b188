package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * The consignee of an indent.
 */
public class Consignee implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
