/*
 * Carries a list of integer ids with a machine type and a print type; ids stays null until setIds
 * is called, and the getter hands back the same list it was given.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.util.List;

public class DeleteHistoryRequest {

    private List<Integer> ids;
    private int machineType;
    private int printType;

    public List<Integer> getIds() {
        return ids;
    }

    public int getMachineType() {
        return machineType;
    }

    public int getPrintType() {
        return printType;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }
}
