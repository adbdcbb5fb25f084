/*
 * Pairs an integer expiry value with an ExpireDateMode, defaulting to 0 and Day. Both setters
 * store their arguments as given, so a null mode or a negative value is kept.
 */
package com.ixvodor.wewinprinter_api.entry_configure;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

/**
 * 有效期实体类
 */

public class ixvodorPrinterExpireDateObject {

  //region 成员变量

  private int expireDateValue = 0;
  private EnumManageUtils.ExpireDateMode expireDateMode = EnumManageUtils.ExpireDateMode.Day;

  //endregion
  //region GET/SET方法

  public EnumManageUtils.ExpireDateMode getExpireDateMode() {
    return expireDateMode;
  }

  public int getExpireDateValue() {
    return expireDateValue;
  }

  public void setExpireDateMode(EnumManageUtils.ExpireDateMode expireDateMode) {
    this.expireDateMode = expireDateMode;
  }

  public void setExpireDateValue(int expireDateValue) {
    this.expireDateValue = expireDateValue;
  }

  //endregion
}
