/*
 * Mutable request body for one print record: sn and mac strings, machine and phone type codes,
 * print source, status and count, the printed content, and a failure reason. Four further strings
 * cover earnMiles, useEditor, labelModel and previewUrl. It has setters only, so nothing can be
 * read back from it directly. Ints left unset stay 0 and strings stay null.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

public class PrintDataRequest {

    private String sn;
    private String mac;
    private int machineType;
    private int phoneType;
    private int printSource;
    private int printStatus;
    private int printNum;
    private String printContent;
    private String failReason;
    /**
     * Held as a string, not a number.
     */
    private String earnMiles;
    private String useEditor;
    private String labelModel;
    private String previewUrl;

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public void setPrintSource(int printSource) {
        this.printSource = printSource;
    }

    public void setPrintStatus(int printStatus) {
        this.printStatus = printStatus;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public void setPrintContent(String printContent) {
        this.printContent = printContent;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setEarnMiles(String earnMiles) {
        this.earnMiles = earnMiles;
    }

    public void setUseEditor(String useEditor) {
        this.useEditor = useEditor;
    }

    public void setLabelModel(String labelModel) {
        this.labelModel = labelModel;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
