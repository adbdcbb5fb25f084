package com.ixvodor.house_print.widget.base_widget.bean;

import java.util.List;

/**
 * Carries a list of long ids, fixed at construction, and has no accessors.
 */
public class DeleteElementRequest {

    private List<Long> deleteIds;

    public DeleteElementRequest(List<Long> deleteIds) {
        this.deleteIds = deleteIds;
    }
}
