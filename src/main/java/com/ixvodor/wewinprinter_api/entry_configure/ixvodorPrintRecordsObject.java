package com.ixvodor.wewinprinter_api.entry_configure;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

/**
 * One print record. The enum setters take raw int codes and map them with switches, so callers
 * pass codes, not enums. Unknown codes fall back to a default and are never rejected.
 */
public class ixvodorPrintRecordsObject {

  //region 成员变量

  private long timeStamp = 0;
  /**
   * Each default equals what its setter yields for code 0, so a fresh record and one set with
   * all-zero codes look the same.
   */
  private ixvodorPrinterOperateAPI.EntryMode entryMode = ixvodorPrinterOperateAPI.EntryMode.NoDate;
  private int expireDate = 0;
  private ixvodorPrinterOperateAPI.ExpireDateMode expireDateMode = ixvodorPrinterOperateAPI.ExpireDateMode.Day;
  private ixvodorPrinterOperateAPI.KeyCodeMode keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.InvalidKey;
  private ixvodorPrinterOperateAPI.LanguageMode languageMode = ixvodorPrinterOperateAPI.LanguageMode.English;
  private String labelType = "";
  private String entryContent = "";
  private int userID = 0;
  private int internalLength = 0;
  private int externalLength = 0;

  //endregion
  //region Get方法

  public String getEntryContent() {
    return entryContent;
  }

  public ixvodorPrinterOperateAPI.EntryMode getEntryMode() {
    return entryMode;
  }

  public int getExpireDate() {
    return expireDate;
  }

  public ixvodorPrinterOperateAPI.ExpireDateMode getExpireDateMode() {
    return expireDateMode;
  }

  public int getExternalLength() {
    return externalLength;
  }

  public int getInternalLength() {
    return internalLength;
  }

  public ixvodorPrinterOperateAPI.KeyCodeMode getKeyCodeMode() {
    return keyCodeMode;
  }

  public String getLabelType() {
    return labelType;
  }

  public ixvodorPrinterOperateAPI.LanguageMode getLanguageMode() {
    return languageMode;
  }

  public long getTimeStamp() {
    return timeStamp;
  }

  public int getUserID() {
    return userID;
  }

  //endregion
  //region Set方法

  public void setEntryContent(String entryContent) {
    this.entryContent = entryContent;
  }

  /**
   * Codes 1 to 4 select a date mode, for example 3 gives WithStartEndDate. Zero and any other
   * value give NoDate.
   */
  public void setEntryMode(int mode) {
    switch (mode) {
      case 4:
        entryMode = ixvodorPrinterOperateAPI.EntryMode.WithStartDateTime;
        break;

      case 3:
        entryMode = ixvodorPrinterOperateAPI.EntryMode.WithStartEndDate;
        break;

      case 2:
        entryMode = ixvodorPrinterOperateAPI.EntryMode.WithEndDate;
        break;

      case 1:
        entryMode = ixvodorPrinterOperateAPI.EntryMode.WithStartDate;
        break;

      case 0:
      default:
        entryMode = ixvodorPrinterOperateAPI.EntryMode.NoDate;
        break;
    }
  }

  public void setExpireDate(int expireDate) {
    this.expireDate = expireDate;
  }

  /**
   * Codes 1 to 5 map to NaturalMonth, Month, Week, Year and Hour in that order, so 1 and 2 are not
   * interchangeable. Zero or an unknown code gives Day.
   */
  public void setExpireDateMode(int mode) {
    switch (mode) {

      case 5:
        expireDateMode = ixvodorPrinterOperateAPI.ExpireDateMode.Hour;
        break;

      case 4:
        expireDateMode = ixvodorPrinterOperateAPI.ExpireDateMode.Year;
        break;

      case 3:
        expireDateMode = ixvodorPrinterOperateAPI.ExpireDateMode.Week;
        break;

      case 2:
        expireDateMode = ixvodorPrinterOperateAPI.ExpireDateMode.Month;
        break;

      case 1:
        expireDateMode = ixvodorPrinterOperateAPI.ExpireDateMode.NaturalMonth;
        break;

      case 0:
      default:
        expireDateMode = ixvodorPrinterOperateAPI.ExpireDateMode.Day;
        break;
    }
  }

  public void setExternalLength(int externalLength) {
    this.externalLength = externalLength;
  }

  public void setInternalLength(int internalLength) {
    this.internalLength = internalLength;
  }

  /**
   * Codes 1 to 8 run from KitchenKey to PowerKey, matching the counters in ixvodorKeyRecordsObject.
   * Zero and out-of-range codes both give InvalidKey.
   */
  public void setKeyCodeMode(int code) {
    switch (code) {
      case 8:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.PowerKey;
        break;

      case 7:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.RightKey;
        break;

      case 6:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.PrintKey;
        break;

      case 5:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.LeftKey;
        break;

      case 4:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.ExpireKey;
        break;

      case 3:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.DateKey;
        break;

      case 2:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.CustomKey;
        break;

      case 1:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.KitchenKey;
        break;

      case 0:
      default:
        keyCodeMode = ixvodorPrinterOperateAPI.KeyCodeMode.InvalidKey;
        break;
    }
  }

  public void setLabelType(String labelType) {
    this.labelType = labelType;
  }

  /**
   * Here 0 is English and 8 is Chinese_Simplified. Unlike the other setters, an unknown code gives
   * NoSet rather than the field default, so a bad code stays visible.
   */
  public void setLanguageMode(int language) {
    switch (language) {
      case 0:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.English;
        break;

      case 1:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.Japanese;
        break;

      case 2:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.French;
        break;

      case 3:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.Italian;
        break;

      case 4:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.German;
        break;

      case 5:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.Spanish;
        break;

      case 6:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.Korean;
        break;

      case 7:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.Chinese_Traditional;
        break;

      case 8:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.Chinese_Simplified;
        break;

      default:
        languageMode = ixvodorPrinterOperateAPI.LanguageMode.NoSet;
        break;
    }
  }

  /**
   * Stored as given; no unit or range is applied.
   */
  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }

  public void setUserID(int userID) {
    this.userID = userID;
  }

  //endregion
}
