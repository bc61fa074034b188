package io.zenmevo.transporter.model.login;

import java.io.Serializable;

/**
 * A client account that a user may work for.
 */
public class Account implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
