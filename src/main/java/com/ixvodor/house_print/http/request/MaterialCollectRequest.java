/*
 * Mutable holder of an int id, library type and machine type. The class has only the implicit
 * no-argument constructor, so all three stay 0 until their setters run.
 */
package com.ixvodor.house_print.http.request;

public class MaterialCollectRequest {

    /**
     * libraryType : 0
     * pageNum : 0
     * pageSize : 1
     * searchValue : a
     */
    private int id;
    private int libraryType;
    private int machineType;
    private int pageNum;
    private int pageSize;
    private String searchValue;

    public int getId() {
        return id;
    }

    public int getLibraryType() {
        return libraryType;
    }

    public int getMachineType() {
        return machineType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLibraryType(int libraryType) {
        this.libraryType = libraryType;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

}
