package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * The transporter account an indent, an invoice or an auction is for.
 */
public class Transporter implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
