/*
 * Mutable bundle of two int codes, type and status, plus the BaseResp response object from the
 * imported open SDK; the only constructor sets all three together, and each setter can replace one
 * of them later.
 */
package com.ixvodor.house_print.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXEvent {

    private int type;
    private int status;
    private BaseResp baseResp;


    public WXEvent(int type, int status, BaseResp baseResp) {
        this.type = type;
        this.status = status;
        this.baseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setBaseResp(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
