package io.zenmevo.transporter.model.indent;

import java.io.Serializable;

/**
 * A transporter as the indents, auctions and freight settlements name it: its id and name.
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
