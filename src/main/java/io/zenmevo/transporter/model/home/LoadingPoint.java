package io.zenmevo.transporter.model.home;

import java.io.Serializable;

/**
 * A loading point of the account (an address-book entry). The booking form's spinner shows its
 * name.
 */
public class LoadingPoint implements Serializable {
    private Integer id;
    private String name;

    public Integer getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
