/*
 * Holds type and machineType as Strings given in the constructor, plus a languageType that only
 * its setter fills and that is null until then.
 */
package com.ixvodor.house_print.http.request;

public class TutorialDesRequest {

    /**
     * type : 0
     * machineType : 1
     */

    private String type;
    private String machineType;

    private String languageType;

    /**
     * Both values are Strings rather than ints, so a numeric type such as 1 is passed as "1".
     */
    public TutorialDesRequest(String type, String machineType) {
        this.type = type;
        this.machineType = machineType;
    }

    public String getLanguageType() {
        return languageType;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getType() {
        return type;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setType(String type) {
        this.type = type;
    }


}
