/*
 * Holds one print record: a timestamp, user ID, label type, entry content, two lengths and four
 * modes. The entry, expiry, key and language modes arrive as integer codes, and each setter
 * decodes its code into an EnumManageUtils enum through a switch. The other setters store their
 * values as given, with no range or null check. Until a setter runs, each field keeps the default
 * shown in its declaration.
 */
package com.ixvodor.wewinprinter_api.entry_configure;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

public class ixvodorPrintRecordsObject {

  //region 成员变量

  private long timeStamp = 0;
  /**
   * NoDate is also what setEntryMode gives for code 0 or any unknown code.
   */
  private EnumManageUtils.EntryMode entryMode = EnumManageUtils.EntryMode.NoDate;
  /**
   * Stored unchanged by setExpireDate, so zero or negative values are kept.
   */
  private int expireDate = 0;
  private EnumManageUtils.ExpireDateMode expireDateMode = EnumManageUtils.ExpireDateMode.Day;
  /**
   * Stays InvalidKey until setKeyCodeMode receives a code from 1 to 8.
   */
  private EnumManageUtils.KeyCodeMode keyCodeMode = EnumManageUtils.KeyCodeMode.InvalidKey;
  /**
   * English here matches code 0, but setLanguageMode turns unknown codes into NoSet, not back into
   * English.
   */
  private EnumManageUtils.LanguageMode languageMode = EnumManageUtils.LanguageMode.English;
  /**
   * Both strings start empty rather than null, but their setters will store a null if given one.
   */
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

  public EnumManageUtils.EntryMode getEntryMode() {
    return entryMode;
  }

  public int getExpireDate() {
    return expireDate;
  }

  public EnumManageUtils.ExpireDateMode getExpireDateMode() {
    return expireDateMode;
  }

  public int getExternalLength() {
    return externalLength;
  }

  public int getInternalLength() {
    return internalLength;
  }

  public EnumManageUtils.KeyCodeMode getKeyCodeMode() {
    return keyCodeMode;
  }

  public String getLabelType() {
    return labelType;
  }

  public EnumManageUtils.LanguageMode getLanguageMode() {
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
   * Accepts codes 0 to 4, for example 3 gives WithStartEndDate and 1 gives WithStartDate. Any
   * other value, such as -1 or 9, lands on the default branch.
   */
  public void setEntryMode(int mode) {
    switch (mode) {
      case 4:
        entryMode = EnumManageUtils.EntryMode.WithStartDateTime;
        break;

      case 3:
        entryMode = EnumManageUtils.EntryMode.WithStartEndDate;
        break;

      case 2:
        entryMode = EnumManageUtils.EntryMode.WithEndDate;
        break;

      case 1:
        entryMode = EnumManageUtils.EntryMode.WithStartDate;
        break;

      // Code 0 shares the default branch, so NoDate cannot be told apart from a bad code
      // afterwards.
      case 0:
      default:
        entryMode = EnumManageUtils.EntryMode.NoDate;
        break;
    }
  }

  public void setExpireDate(int expireDate) {
    this.expireDate = expireDate;
  }

  /**
   * Accepts codes 0 to 5, for example 2 gives Month and 5 gives Hour. Codes are not in enum-name
   * order: NaturalMonth is 1, Year is 4. Unknown codes give Day, the same as 0.
   */
  public void setExpireDateMode(int mode) {
    switch (mode) {

      case 5:
        expireDateMode = EnumManageUtils.ExpireDateMode.Hour;
        break;

      case 4:
        expireDateMode = EnumManageUtils.ExpireDateMode.Year;
        break;

      case 3:
        expireDateMode = EnumManageUtils.ExpireDateMode.Week;
        break;

      case 2:
        expireDateMode = EnumManageUtils.ExpireDateMode.Month;
        break;

      case 1:
        expireDateMode = EnumManageUtils.ExpireDateMode.NaturalMonth;
        break;

      case 0:
      default:
        expireDateMode = EnumManageUtils.ExpireDateMode.Day;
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
        keyCodeMode = EnumManageUtils.KeyCodeMode.PowerKey;
        break;

      case 7:
        keyCodeMode = EnumManageUtils.KeyCodeMode.RightKey;
        break;

      case 6:
        keyCodeMode = EnumManageUtils.KeyCodeMode.PrintKey;
        break;

      case 5:
        keyCodeMode = EnumManageUtils.KeyCodeMode.LeftKey;
        break;

      case 4:
        keyCodeMode = EnumManageUtils.KeyCodeMode.ExpireKey;
        break;

      case 3:
        keyCodeMode = EnumManageUtils.KeyCodeMode.DateKey;
        break;

      case 2:
        keyCodeMode = EnumManageUtils.KeyCodeMode.CustomKey;
        break;

      case 1:
        keyCodeMode = EnumManageUtils.KeyCodeMode.KitchenKey;
        break;

      case 0:
      default:
        keyCodeMode = EnumManageUtils.KeyCodeMode.InvalidKey;
        break;
    }
  }

  public void setLabelType(String labelType) {
    this.labelType = labelType;
  }

  /**
   * Unlike the other decoding setters, code 0 has its own case and the default gives NoSet. So 8
   * gives Chinese_Simplified while 9 or -1 gives NoSet.
   */
  public void setLanguageMode(int language) {
    switch (language) {
      case 0:
        languageMode = EnumManageUtils.LanguageMode.English;
        break;

      case 1:
        languageMode = EnumManageUtils.LanguageMode.Japanese;
        break;

      case 2:
        languageMode = EnumManageUtils.LanguageMode.French;
        break;

      case 3:
        languageMode = EnumManageUtils.LanguageMode.Italian;
        break;

      case 4:
        languageMode = EnumManageUtils.LanguageMode.German;
        break;

      case 5:
        languageMode = EnumManageUtils.LanguageMode.Spanish;
        break;

      case 6:
        languageMode = EnumManageUtils.LanguageMode.Korean;
        break;

      case 7:
        languageMode = EnumManageUtils.LanguageMode.Chinese_Traditional;
        break;

      case 8:
        languageMode = EnumManageUtils.LanguageMode.Chinese_Simplified;
        break;

      default:
        languageMode = EnumManageUtils.LanguageMode.NoSet;
        break;
    }
  }

  /**
   * A long is stored unchanged, with no unit conversion or check.
   */
  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }

  public void setUserID(int userID) {
    this.userID = userID;
  }

  //endregion
}
