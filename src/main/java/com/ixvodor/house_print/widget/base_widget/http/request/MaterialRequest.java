/*
 * Mutable request body of machine type, material id and material type, filled through setters. All
 * three are 0 until set. Only the machine type and the material type can be read back.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

public class MaterialRequest {

    private int machineType;
    private int materialId;
    private int materialType;

    public int getMachineType() {
        return machineType;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }
}
