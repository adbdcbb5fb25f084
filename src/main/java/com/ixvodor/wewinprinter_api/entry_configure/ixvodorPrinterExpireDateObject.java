package com.ixvodor.wewinprinter_api.entry_configure;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

/**
 * 有效期实体类
 */

public class ixvodorPrinterExpireDateObject {

  //region 成员变量

  private int expireDateValue = 0;
  private ixvodorPrinterOperateAPI.ExpireDateMode expireDateMode = ixvodorPrinterOperateAPI.ExpireDateMode.Day;

  //endregion
  //region GET/SET方法

  public ixvodorPrinterOperateAPI.ExpireDateMode getExpireDateMode() {
    return expireDateMode;
  }

  public int getExpireDateValue() {
    return expireDateValue;
  }

  public void setExpireDateMode(ixvodorPrinterOperateAPI.ExpireDateMode expireDateMode) {
    this.expireDateMode = expireDateMode;
  }

  public void setExpireDateValue(int expireDateValue) {
    this.expireDateValue = expireDateValue;
  }

  //endregion
}
