/*
 * Request body with a machine type and an ossUrl string, both fixed in the constructor. It has no
 * getters.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

public class AddCustomizeStickerRequest {

    private int machineType;
    private String ossUrl;

    public AddCustomizeStickerRequest(int machineType, String ossUrl) {
        this.machineType = machineType;
        this.ossUrl = ossUrl;
    }
}
