package com.ixvodor.house_print.widget.base_widget.bean;

import java.util.List;

/**
 * Carries a list of integer ids; it has a setter but no getter.
 */
public class DeleteCustomRequest {

    private List<Integer> ids;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
