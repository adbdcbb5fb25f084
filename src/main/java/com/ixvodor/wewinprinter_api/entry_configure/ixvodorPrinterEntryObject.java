/*
 * Holds one label entry: a package index, a count, three bitmaps for printing, display and
 * preview, entry, expiry and language modes, content text, a user ID and a mode integer. Unlike
 * ixvodorPrintRecordsObject, the mode setters here take enums directly instead of integer codes.
 * Every setter assigns its argument as given, so bitmaps are held by reference and nulls are kept.
 */
package com.ixvodor.wewinprinter_api.entry_configure;

import android.graphics.Bitmap;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

/**
 * 标签条目实体类
 */

public class ixvodorPrinterEntryObject {

  //region 成员变量

  private int entryPackageIndex = 0;
  private int entryCount = 0;
  /**
   * All three bitmaps start null and stay null until their setters run, so callers must allow null
   * from the getters.
   */
  private Bitmap entryPrintBitmap = null;
  private Bitmap entryDisplayBitmap = null;
  private Bitmap entryPreviewBitmap = null;
  /**
   * Defaults match the code 0 mappings used in ixvodorPrintRecordsObject.
   */
  private EnumManageUtils.EntryMode entryMode = EnumManageUtils.EntryMode.NoDate;
  private EnumManageUtils.ExpireDateMode expireDateMode = EnumManageUtils.ExpireDateMode.Day;
  /**
   * Stored unchanged by its setter, with no range check.
   */
  private int expireDateCount = 0;
  private EnumManageUtils.LanguageMode languageMode = EnumManageUtils.LanguageMode.English;
  private String entryContent = "";
  private int userID = 0;
  /**
   * A plain int with no decoding, unlike the enum-typed mode fields above.
   */
  private int variousMode = 0;

  //endregion
  //region 构造方法

  public ixvodorPrinterEntryObject() {

  }

  //endregion
  //region GET/SET方法

  public String getEntryContent() {
    return entryContent;
  }

  public int getEntryCount() {
    return entryCount;
  }

  public Bitmap getEntryDisplayBitmap() {
    return entryDisplayBitmap;
  }

  public EnumManageUtils.EntryMode getEntryMode() {
    return entryMode;
  }

  public int getEntryPackageIndex() {
    return entryPackageIndex;
  }

  public Bitmap getEntryPreviewBitmap() {
    return entryPreviewBitmap;
  }

  public Bitmap getEntryPrintBitmap() {
    return entryPrintBitmap;
  }

  public int getExpireDateCount() {
    return expireDateCount;
  }

  public EnumManageUtils.ExpireDateMode getExpireDateMode() {
    return expireDateMode;
  }

  public EnumManageUtils.LanguageMode getLanguageMode() {
    return languageMode;
  }

  public int getUserID() {
    return userID;
  }

  public int getVariousMode() {
    return variousMode;
  }

  /**
   * The argument named entryType is what becomes entryContent.
   */
  public void setEntryContent(String entryType) {
    this.entryContent = entryType;
  }

  public void setEntryCount(int entryCount) {
    this.entryCount = entryCount;
  }

  public void setEntryDisplayBitmap(Bitmap entryBitmap) {
    this.entryDisplayBitmap = entryBitmap;
  }

  /**
   * Unlike ixvodorPrintRecordsObject, this takes the enum directly. A null is stored as is and
   * replaces the NoDate default.
   */
  public void setEntryMode(EnumManageUtils.EntryMode entryMode) {
    this.entryMode = entryMode;
  }

  public void setEntryPackageIndex(int entryPackageIndex) {
    this.entryPackageIndex = entryPackageIndex;
  }

  public void setEntryPreviewBitmap(Bitmap entryBitmap) {
    this.entryPreviewBitmap = entryBitmap;
  }

  public void setEntryPrintBitmap(Bitmap entryBitmap) {
    this.entryPrintBitmap = entryBitmap;
  }

  public void setExpireDateCount(int expireDateCount) {
    this.expireDateCount = expireDateCount;
  }

  /**
   * As with setEntryMode, a null is stored and replaces the Day default.
   */
  public void setExpireDateMode(EnumManageUtils.ExpireDateMode expireDateMode) {
    this.expireDateMode = expireDateMode;
  }

  /**
   * A null replaces the English default here too.
   */
  public void setLanguageMode(EnumManageUtils.LanguageMode languageMode) {
    this.languageMode = languageMode;
  }

  public void setUserID(int userID) {
    this.userID = userID;
  }

  public void setVariousMode(int variousMode) {
    this.variousMode = variousMode;
  }

  //endregion
}
