/*
 * Holds a unique integer id for each named bindable key, so code can refer to a key by an int
 * constant instead of a string. The 131 values run from 0 to 130 with no gaps, in the order the
 * names are listed, which is ASCII order with uppercase before lowercase. Keeping the values
 * distinct matters more than the numbers themselves, because two names that shared a value could
 * not be told apart.
 */
package com.ixvodor.house_print;

public class BR {
  /**
   * _all takes 0, ahead of every named key, because an underscore sorts before any lowercase
   * letter.
   */
  public static final int _all = 0;

  public static final int aboutModel = 1;

  public static final int acceptModel = 2;

  public static final int adapter = 3;

  public static final int alignViewModel = 4;

  /**
   * areaManageModel gets 5 and areaModel gets 6 because names are compared character by character,
   * and the a in Manage comes before the o in Model.
   */
  public static final int areaManageModel = 5;

  public static final int areaModel = 6;

  public static final int baseFileModel = 7;

  public static final int baseModel = 8;

  public static final int basePreviewModel = 9;

  public static final int borderChildItemModel = 10;

  public static final int borderItemModel = 11;

  public static final int borderModel = 12;

  public static final int childModel = 13;

  public static final int chooseLabelviewModel = 14;

  public static final int collectModel = 15;

  /**
   * Not every key ends in Model: context, name, unit and word are plain ids of the same kind.
   */
  public static final int context = 16;

  public static final int courseModel = 17;

  public static final int cropModel = 18;

  public static final int dataModel = 19;

  public static final int feedItemModel = 20;

  public static final int feedbackModel = 21;

  public static final int fileSearchModel = 22;

  public static final int fillItemModel = 23;

  public static final int fillReportModel = 24;

  public static final int filterImageModel = 25;

  public static final int filterModel = 26;

  public static final int fontChildItemModel = 27;

  public static final int fontItemViewModel = 28;

  public static final int fontModel = 29;

  /**
   * gapItem, gapModel and gapViewModel take 30 to 32, following their suffixes I, M and V.
   */
  public static final int gapItem = 30;

  public static final int gapModel = 31;

  public static final int gapViewModel = 32;

  public static final int goodsModel = 33;

  public static final int historyContentModel = 34;

  public static final int historyModel = 35;

  public static final int homeMakeModel = 36;

  public static final int homeModel = 37;

  public static final int hotAdapter = 38;

  public static final int imageViewModel = 39;

  public static final int infoModel = 40;

  public static final int itemBorderChildModel = 41;

  public static final int itemBottomModel = 42;

  public static final int itemChild = 43;

  public static final int itemFontChildModel = 44;

  public static final int itemFontCollect = 45;

  /**
   * itemModel, model and viewModel (46, 83 and 127) are separate keys, so a change announced under
   * one does not name the others.
   */
  public static final int itemModel = 46;

  public static final int itemModelChildModel = 47;

  public static final int itemPasterCustom = 48;

  public static final int itemPopChildModel = 49;

  public static final int itemStickerChildModel = 50;

  public static final int itemStickersCustom = 51;

  public static final int itemTemplateManagerModel = 52;

  /**
   * itemtFileModel follows itemTemplateManagerModel because lowercase t sorts after uppercase T.
   */
  public static final int itemtFileModel = 53;

  public static final int lableViewModel = 54;

  public static final int languageModel = 55;

  public static final int layoutBorderModel = 56;

  public static final int layoutTemplateModel = 57;

  public static final int leftAdapter = 58;

  public static final int leftModel = 59;

  public static final int listEidtItemModel = 60;

  public static final int listModel = 61;

  public static final int listShow = 62;

  public static final int littleModel = 63;

  public static final int logingModel = 64;

  public static final int mainModel = 65;

  public static final int managerStickerModel = 66;

  public static final int materialAllModel = 67;

  public static final int materialBannerModel = 68;

  public static final int materialBorderChildModel = 69;

  public static final int materialBorderViewModel = 70;

  public static final int materialChildItemModel = 71;

  public static final int materialCollectViewModel = 72;

  public static final int materialFontChildModel = 73;

  public static final int materialFontListModel = 74;

  public static final int materialFontViewModel = 75;

  public static final int materialModelChildModel = 76;

  public static final int materialModelViewModel = 77;

  public static final int materialPopViewModel = 78;

  public static final int materialStickerChildModel = 79;

  public static final int materialStickerViewModel = 80;

  public static final int materialViewModel = 81;

  public static final int mineModel = 82;

  public static final int model = 83;

  public static final int modelItemViewModel = 84;

  public static final int modelTwoInchItemViewModel = 85;

  public static final int modifyModel = 86;

  public static final int moreModel = 87;

  public static final int name = 88;

  public static final int noteCollectModel = 89;

  public static final int noteModel = 90;

  public static final int notificationModel = 91;

  public static final int pasterCustomModel = 92;

  public static final int pasterModel = 93;

  public static final int personalModel = 94;

  public static final int phoneModel = 95;

  public static final int pointDetailViewModel = 96;

  public static final int popItemModel = 97;

  public static final int popoChildModel = 98;

  public static final int popoModel = 99;

  public static final int previewModel = 100;

  public static final int programViewModel = 101;

  public static final int reportItemModel = 102;

  public static final int reportModel = 103;

  public static final int rightAdapter = 104;

  public static final int rightModel = 105;

  public static final int searchModel = 106;

  public static final int searchViewModel = 107;

  public static final int settingModel = 108;

  public static final int showModel = 109;

  public static final int simpleListViewModel = 110;

  public static final int stickerChildItemModel = 111;

  public static final int stickerCustomModel = 112;

  public static final int stickerItemViewModel = 113;

  public static final int stickerModel = 114;

  /**
   * stickersOperation (115) follows stickerModel because lowercase s sorts after uppercase M.
   */
  public static final int stickersOperation = 115;

  /**
   * temoChildModel comes before tempItemModel because o sorts before p.
   */
  public static final int temoChildModel = 116;

  public static final int tempItemModel = 117;

  public static final int tempModel = 118;

  public static final int templateManagerViewModel = 119;

  public static final int templateModel = 120;

  public static final int textFontItemModel = 121;

  public static final int textOperationData = 122;

  public static final int textStyleData = 123;

  public static final int thingModel = 124;

  public static final int tuModel = 125;

  public static final int unit = 126;

  public static final int viewModel = 127;

  public static final int webModel = 128;

  public static final int webViewModel = 129;

  /**
   * word holds 130, the highest value, so 131 is the first unused id.
   */
  public static final int word = 130;
}
