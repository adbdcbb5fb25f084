package com.ixvodor.wewinprinter_api.entry_configure;

/**
 * Per-key counters whose names follow the KeyCodeMode keys, kitchen through power, set in
 * ixvodorPrintRecordsObject.setKeyCodeMode. Setters store values as given with no range check, so
 * zero, negative or overflowed counts are kept.
 */
public class ixvodorKeyRecordsObject {

  //region 成员变量

  private int kitchenCount = 0;
  private int customCount = 0;
  private int dateCount = 0;
  private int expCount = 0;
  private int leftCount = 0;
  private int printCount = 0;
  private int rightCount = 0;
  private int powerCount = 0;

  //endregion
  //region Get/Set方法

  public int getCustomCount() {
    return customCount;
  }

  public int getDateCount() {
    return dateCount;
  }

  public int getExpCount() {
    return expCount;
  }

  public int getKitchenCount() {
    return kitchenCount;
  }

  public int getLeftCount() {
    return leftCount;
  }

  public int getPowerCount() {
    return powerCount;
  }

  public int getPrintCount() {
    return printCount;
  }

  public int getRightCount() {
    return rightCount;
  }

  public void setCustomCount(int customCount) {
    this.customCount = customCount;
  }

  public void setDateCount(int dateCount) {
    this.dateCount = dateCount;
  }

  public void setExpCount(int expCount) {
    this.expCount = expCount;
  }

  public void setKitchenCount(int kitchenCount) {
    this.kitchenCount = kitchenCount;
  }

  public void setLeftCount(int leftCount) {
    this.leftCount = leftCount;
  }

  public void setPowerCount(int powerCount) {
    this.powerCount = powerCount;
  }

  public void setPrintCount(int printCount) {
    this.printCount = printCount;
  }

  public void setRightCount(int rightCount) {
    this.rightCount = rightCount;
  }

  //endregion
}
