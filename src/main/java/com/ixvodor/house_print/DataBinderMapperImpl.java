/*
 * Routes a layout resource id and the tag on its inflated root view to the matching binding class
 * in three steps. INTERNAL_LAYOUT_ID_LOOKUP turns the R.layout id into a local number from 1 to
 * 345, the switch in getDataBinder picks the case for that number, and the case checks the tag
 * before constructing the BindingImpl. getLayoutId runs the other way, from a tag string to an
 * R.layout id, and convertBrIdToString gives the name of a bindable variable id. Both inner lookup
 * tables are filled only when first used. Adding a layout means keeping its constant, both maps
 * and its switch case in step.
 */
package com.ixvodor.house_print;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's data binding mapper: each data binding layout's id and root tag lead to its
 * BindingImpl. Library layouts come from the mappers collectDependencies lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this module". A constant of 0 would make its layout
   * unreachable, since the lookup could not tell it apart from a missing key. Every number from 1
   * to 345 is used exactly once.
   */
  private static final int LAYOUT_ACTIVITYACCEPTCOLLECTLIST = 1;

  /**
   * The numbers follow the layout file names in character order: activity_accept_collect_list is
   * 1, activity_accept_content_show is 2, and so on. Inside this file only two things matter about
   * them: each is distinct and each is above 0. The order itself is never relied on.
   */
  private static final int LAYOUT_ACTIVITYACCEPTCONTENTSHOW = 2;

  /**
   * Each constant appears in two places: its put in the static block, which maps the R.layout id
   * to it, and its case label in getDataBinder. InnerLayoutIdLookup never uses these numbers,
   * because it maps tag strings straight to R.layout ids.
   */
  private static final int LAYOUT_ACTIVITYACCEPTPROGRAM = 3;

  private static final int LAYOUT_ACTIVITYACCEPTSEARCH = 4;

  private static final int LAYOUT_ACTIVITYACCEPTTHINGSLIST = 5;

  /**
   * Worked path for 6: the static block maps R.layout.activity_add_area to 6, getDataBinder reads
   * 6 for that id, and case 6 returns ActivityAddAreaBindingImpl once the root tag equals
   * "layout/activity_add_area_0".
   */
  private static final int LAYOUT_ACTIVITYADDAREA = 6;

  private static final int LAYOUT_ACTIVITYADDPOINT = 7;

  private static final int LAYOUT_ACTIVITYADDSTICKERS = 8;

  /**
   * These are compile-time constants, static final with literal values, which is what lets the
   * switch use them as case labels. A value computed at run time could not stand there.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 9;

  private static final int LAYOUT_ACTIVITYAPPADACTIVITY = 10;

  private static final int LAYOUT_ACTIVITYAREAMANAGE = 11;

  private static final int LAYOUT_ACTIVITYAREASEARCH = 12;

  private static final int LAYOUT_ACTIVITYARTDATEBTNSETDESCRIPTION = 13;

  private static final int LAYOUT_ACTIVITYBASEFILEPRINTERSETTINGS = 14;

  /**
   * Two layouts may not share a number. A duplicate value in the switch is a compile error. Two
   * puts with one value would send both layouts to one case, where the tag of one of them would
   * always fail and throw.
   */
  private static final int LAYOUT_ACTIVITYCOMMON = 15;

  /**
   * activity_crop_image keeps its place at 16 by file name, even though case 16 builds
   * CropModelBindingImpl, a class named apart from the layout. The numbers follow the file names,
   * never the class names.
   */
  private static final int LAYOUT_ACTIVITYCROPIMAGE = 16;

  private static final int LAYOUT_ACTIVITYDATAUPDATE = 17;

  private static final int LAYOUT_ACTIVITYDATESELECTLIST = 18;

  private static final int LAYOUT_ACTIVITYDEVICECONNECTIONGUIDE = 19;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 20;

  private static final int LAYOUT_ACTIVITYDEVICESEARCH = 21;

  /**
   * activity_doodle_image at 22 is another layout whose case builds a class not named after it,
   * DoodleImageBindingImpl. Its constant still carries the file name.
   */
  private static final int LAYOUT_ACTIVITYDOODLEIMAGE = 22;

  private static final int LAYOUT_ACTIVITYEDITORTEST = 23;

  /**
   * Each constant name is the file name upper-cased with the underscores dropped: activity_exp
   * gives LAYOUT_ACTIVITYEXP (24), and activity_exp_set gives LAYOUT_ACTIVITYEXPSET (25).
   */
  private static final int LAYOUT_ACTIVITYEXP = 24;

  private static final int LAYOUT_ACTIVITYEXPSET = 25;

  /**
   * The order is by character code. activity_feed_back_details is 26 and activity_feedback_list is
   * 27 because, at the first position where the two differ, '_' (0x5F) sorts before 'b' (0x62).
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILS = 26;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 27;

  private static final int LAYOUT_ACTIVITYFILELIST = 28;

  private static final int LAYOUT_ACTIVITYFILESEARCH = 29;

  /**
   * LAYOUT_ACTIVITYFILLREPORTPROBLME, like LAYOUT_ACTIVITYPROBLMEDETAILS at 78, keeps the file's
   * spelling. Matching the file name letter for letter makes each put and case easy to check
   * against the R.layout field beside it.
   */
  private static final int LAYOUT_ACTIVITYFILLREPORTPROBLME = 30;

  private static final int LAYOUT_ACTIVITYFREECHOOSELABEL = 31;

  private static final int LAYOUT_ACTIVITYFREEEDITOR = 32;

  private static final int LAYOUT_ACTIVITYGAPCHOOSE = 33;

  /**
   * activity_gap_choose (33) and activity_gap_choose_ulabel (34) are separate layouts with
   * separate numbers, cases and tags. The shorter name comes first because it is a prefix of the
   * longer one.
   */
  private static final int LAYOUT_ACTIVITYGAPCHOOSEULABEL = 34;

  private static final int LAYOUT_ACTIVITYGAPEDITOR = 35;

  private static final int LAYOUT_ACTIVITYGAPLABEL = 36;

  private static final int LAYOUT_ACTIVITYGAPLOCALSEARCH = 37;

  private static final int LAYOUT_ACTIVITYGETPHOTO = 38;

  private static final int LAYOUT_ACTIVITYHOTSEARCH = 39;

  /**
   * activity_hot_search_s1 gets 40, right after activity_hot_search at 39. Its constant drops the
   * underscore before s1 like any other, giving LAYOUT_ACTIVITYHOTSEARCHS1.
   */
  private static final int LAYOUT_ACTIVITYHOTSEARCHS1 = 40;

  private static final int LAYOUT_ACTIVITYHOTWORDSLIST = 41;

  private static final int LAYOUT_ACTIVITYHOTWORDSLISTS2 = 42;

  private static final int LAYOUT_ACTIVITYIMAGEFILTER = 43;

  private static final int LAYOUT_ACTIVITYIMAGEMULTIPLEPRINTEDIT = 44;

  private static final int LAYOUT_ACTIVITYIMAGEPRINTEDIT = 45;

  private static final int LAYOUT_ACTIVITYIMAGESELECT = 46;

  private static final int LAYOUT_ACTIVITYKEYSETCUSTOM = 47;

  private static final int LAYOUT_ACTIVITYKEYSETGENERAL = 48;

  private static final int LAYOUT_ACTIVITYKEYSETGUANLENGTH = 49;

  private static final int LAYOUT_ACTIVITYKEYSETHOMEC = 50;

  private static final int LAYOUT_ACTIVITYKEYSETKITCHEN = 51;

  private static final int LAYOUT_ACTIVITYKEYSETQIAN = 52;

  private static final int LAYOUT_ACTIVITYKEYSETTEMPLATE = 53;

  /**
   * The same character rule places activity_key_set_time (54) before
   * activity_key_setting_format_date (55). After the shared "activity_key_set", the next
   * characters are '_' and 't', and '_' is lower.
   */
  private static final int LAYOUT_ACTIVITYKEYSETTIME = 54;

  private static final int LAYOUT_ACTIVITYKEYSETTINGFORMATDATE = 55;

  private static final int LAYOUT_ACTIVITYKEYSETTINGS = 56;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 57;

  private static final int LAYOUT_ACTIVITYLOGIN = 58;

  /**
   * activity_main is 59. A view inflated from R.layout.activity_main with tag
   * "layout/activity_main_0" resolves to 59 in the lookup, then to case 59, which returns
   * ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 59;

  /**
   * activity_mananger_sticker at 60 is placed by its spelling as it stands. After "activity_ma",
   * its 'n' sorts after the 'i' of activity_main (59) and before the 't' of
   * activity_material_collect (61).
   */
  private static final int LAYOUT_ACTIVITYMANANGERSTICKER = 60;

  private static final int LAYOUT_ACTIVITYMATERIALCOLLECT = 61;

  private static final int LAYOUT_ACTIVITYMATERIALCOLLECTSEARCH = 62;

  private static final int LAYOUT_ACTIVITYMATERIALSEARCH = 63;

  private static final int LAYOUT_ACTIVITYMATERIALSEARCHMORE = 64;

  private static final int LAYOUT_ACTIVITYNOTECONTENTDETAILS = 65;

  private static final int LAYOUT_ACTIVITYNOTEIMAGESHOW = 66;

  private static final int LAYOUT_ACTIVITYNOTELISTMORE = 67;

  private static final int LAYOUT_ACTIVITYNOTESEARCH = 68;

  private static final int LAYOUT_ACTIVITYNOTEVIDEO = 69;

  private static final int LAYOUT_ACTIVITYNOTEWEB = 70;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTER = 71;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 72;

  private static final int LAYOUT_ACTIVITYOCREDIT = 73;

  private static final int LAYOUT_ACTIVITYPASTERCUSTOM = 74;

  private static final int LAYOUT_ACTIVITYPOINTDETAIL = 75;

  private static final int LAYOUT_ACTIVITYPOPOMANAGER = 76;

  private static final int LAYOUT_ACTIVITYPRINTPREVIEW = 77;

  private static final int LAYOUT_ACTIVITYPROBLMEDETAILS = 78;

  private static final int LAYOUT_ACTIVITYREPORTPROBLEM = 79;

  /**
   * activity_s1_home_guide (80) precedes activity_show_full_image (81) because the digit '1'
   * (0x31) sorts before the letter 'h' (0x68). activity_splash2 (82) follows because 'h' precedes
   * 'p'.
   */
  private static final int LAYOUT_ACTIVITYS1HOMEGUIDE = 80;

  private static final int LAYOUT_ACTIVITYSHOWFULLIMAGE = 81;

  private static final int LAYOUT_ACTIVITYSPLASH2 = 82;

  private static final int LAYOUT_ACTIVITYTEMPLATEMANAGER = 83;

  /**
   * A name that is a prefix of another sorts first: activity_templates (84) comes before
   * activity_templates_course (85), and activity_web (95) comes before activity_web_browse_manager
   * (96).
   */
  private static final int LAYOUT_ACTIVITYTEMPLATES = 84;

  private static final int LAYOUT_ACTIVITYTEMPLATESCOURSE = 85;

  private static final int LAYOUT_ACTIVITYTEMPLATESGOODS = 86;

  private static final int LAYOUT_ACTIVITYTEMPLATESLIST = 87;

  private static final int LAYOUT_ACTIVITYTEMPLATESSTICKER = 88;

  private static final int LAYOUT_ACTIVITYTRANSPARENTWEB = 89;

  private static final int LAYOUT_ACTIVITYTUTORIALDESALL = 90;

  private static final int LAYOUT_ACTIVITYTUTORIALMACHINE = 91;

  private static final int LAYOUT_ACTIVITYTUTORIALVIDEO = 92;

  /**
   * activity_two_inch_editor (93) comes after the three activity_tutorial_ layouts, 90 to 92,
   * because "tw" sorts after "tu".
   */
  private static final int LAYOUT_ACTIVITYTWOINCHEDITOR = 93;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 94;

  private static final int LAYOUT_ACTIVITYWEB = 95;

  private static final int LAYOUT_ACTIVITYWEBBROWSEMANAGER = 96;

  private static final int LAYOUT_ACTIVITYWELCOME = 97;

  private static final int LAYOUT_ACTIVITYWORDSBATCHADD = 98;

  private static final int LAYOUT_ACTIVITYWORDSLISTSET = 99;

  private static final int LAYOUT_ACTIVITYWORDSPACKAGESETTING = 100;

  /**
   * activity_wx_entry, at 101, is the last activity_ layout. The activity_ group fills 1 to 101,
   * and the base_ layouts continue at 102 with no gap.
   */
  private static final int LAYOUT_ACTIVITYWXENTRY = 101;

  /**
   * base_long_popup_window and base_preview_fragment take 102 and 103. Every kind of layout
   * (screens, popups, dialogs and list rows) draws from this one sequence, so a number says
   * nothing about what kind of layout it stands for.
   */
  private static final int LAYOUT_BASELONGPOPUPWINDOW = 102;

  private static final int LAYOUT_BASEPREVIEWFRAGMENT = 103;

  /**
   * dailog_tips_unavailable_continuous sorts before every dialog_ name because its second letter,
   * 'a', precedes 'i'. That is why 104 sits between base_preview_fragment (103) and
   * dialog_agreement (105).
   */
  private static final int LAYOUT_DAILOGTIPSUNAVAILABLECONTINUOUS = 104;

  /**
   * The thirteen dialog_ layouts take 105 to 117. dialog_agreement (105) precedes
   * dialog_agreement_first (106) by the prefix rule.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 105;

  private static final int LAYOUT_DIALOGAGREEMENTFIRST = 106;

  private static final int LAYOUT_DIALOGBOTTOMDATEINPUT = 107;

  private static final int LAYOUT_DIALOGBOTTOMINPUT = 108;

  private static final int LAYOUT_DIALOGCOMMONTIPSATTACHCANCEL = 109;

  private static final int LAYOUT_DIALOGDATEUNITSELECT = 110;

  private static final int LAYOUT_DIALOGGAPTIPSLAYOUT = 111;

  private static final int LAYOUT_DIALOGGUANCHANGELAYOUT = 112;

  private static final int LAYOUT_DIALOGGUANLENGTHBACKTIPS = 113;

  private static final int LAYOUT_DIALOGKEYSETUPDATEPROGRESS = 114;

  private static final int LAYOUT_DIALOGPERMISSIONSYNCDATA = 115;

  private static final int LAYOUT_DIALOGTIPCONFIRM = 116;

  private static final int LAYOUT_DIALOGWORDSUPDATEPROGRESS = 117;

  /**
   * The fragment_ layouts take 118 to 177, sixty numbers. Renumbering is harmless inside this
   * file, because the map and the switch refer to the constant names, never to the literal values.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 118;

  private static final int LAYOUT_FRAGMENTACCEPT = 119;

  private static final int LAYOUT_FRAGMENTACCEPTLITTLE = 120;

  private static final int LAYOUT_FRAGMENTBASEEDITORITEM = 121;

  /**
   * fragment_base_editor_item (121) precedes fragment_base_filefragment (122) because 'e' sorts
   * before 'f'. The constant LAYOUT_FRAGMENTBASEFILEFRAGMENT reads differently from
   * BaseFileBindingImpl, the class its case builds.
   */
  private static final int LAYOUT_FRAGMENTBASEFILEFRAGMENT = 122;

  private static final int LAYOUT_FRAGMENTBORDEREDITOR = 123;

  private static final int LAYOUT_FRAGMENTCOLLECTMAIN = 124;

  private static final int LAYOUT_FRAGMENTFONTEDITOR = 125;

  private static final int LAYOUT_FRAGMENTFONTMANAGER = 126;

  private static final int LAYOUT_FRAGMENTFREECHOOSELABEL = 127;

  private static final int LAYOUT_FRAGMENTGAPCHOOSE = 128;

  private static final int LAYOUT_FRAGMENTGAPCHOOSEULABEL = 129;

  private static final int LAYOUT_FRAGMENTGAPLABELCHOOSENEW = 130;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 131;

  /**
   * fragment_home2_inch (132) sorts before fragment_home_make (133) because the digit '2' (0x32)
   * precedes '_' (0x5F).
   */
  private static final int LAYOUT_FRAGMENTHOME2INCH = 132;

  private static final int LAYOUT_FRAGMENTHOMEMAKE = 133;

  private static final int LAYOUT_FRAGMENTHOTLIST = 134;

  private static final int LAYOUT_FRAGMENTHOTLISTS2 = 135;

  private static final int LAYOUT_FRAGMENTHOTWORDSCUSTOMLIST = 136;

  /**
   * fragment_image_print_choose is 137. Its case builds ImageChooseBindingImpl, so a search by
   * class name will not lead to this constant.
   */
  private static final int LAYOUT_FRAGMENTIMAGEPRINTCHOOSE = 137;

  private static final int LAYOUT_FRAGMENTINPUT = 138;

  private static final int LAYOUT_FRAGMENTKEYSETTIMEUNIT = 139;

  private static final int LAYOUT_FRAGMENTLIST = 140;

  private static final int LAYOUT_FRAGMENTMANAGERTEMPLATELISTVIEW = 141;

  private static final int LAYOUT_FRAGMENTMATERIAL = 142;

  private static final int LAYOUT_FRAGMENTMATERIALALL = 143;

  private static final int LAYOUT_FRAGMENTMATERIALBORDER = 144;

  private static final int LAYOUT_FRAGMENTMATERIALBORDERCHILD = 145;

  private static final int LAYOUT_FRAGMENTMATERIALCOLLECTFONTLIST = 146;

  private static final int LAYOUT_FRAGMENTMATERIALCOLLECTLIST = 147;

  private static final int LAYOUT_FRAGMENTMATERIALFONT = 148;

  private static final int LAYOUT_FRAGMENTMATERIALFONTCHILD = 149;

  private static final int LAYOUT_FRAGMENTMATERIALMODEL = 150;

  private static final int LAYOUT_FRAGMENTMATERIALMODELCHILD = 151;

  private static final int LAYOUT_FRAGMENTMATERIALPOP = 152;

  private static final int LAYOUT_FRAGMENTMATERIALSTICKER = 153;

  private static final int LAYOUT_FRAGMENTMATERIALSTICKERCHILD = 154;

  private static final int LAYOUT_FRAGMENTMINE = 155;

  private static final int LAYOUT_FRAGMENTMODIFYPHONE = 156;

  private static final int LAYOUT_FRAGMENTNOTELIST = 157;

  private static final int LAYOUT_FRAGMENTPASTER = 158;

  private static final int LAYOUT_FRAGMENTPASTERCUSTOM = 159;

  private static final int LAYOUT_FRAGMENTPASTERPACKAGE = 160;

  private static final int LAYOUT_FRAGMENTPERSONAL = 161;

  private static final int LAYOUT_FRAGMENTPHONE = 162;

  private static final int LAYOUT_FRAGMENTPOINTDETAILLIST = 163;

  private static final int LAYOUT_FRAGMENTSCFONTEDITOR = 164;

  /**
   * fragment_setting_paper (165) precedes fragment_settings (166) because, after
   * "fragment_setting", '_' (0x5F) sorts before 's' (0x73).
   */
  private static final int LAYOUT_FRAGMENTSETTINGPAPER = 165;

  private static final int LAYOUT_FRAGMENTSETTINGS = 166;

  private static final int LAYOUT_FRAGMENTSIMPLELISTVIEW = 167;

  private static final int LAYOUT_FRAGMENTSIMPLERECYCLER = 168;

  private static final int LAYOUT_FRAGMENTSTICKEREDITOR = 169;

  private static final int LAYOUT_FRAGMENTSTICKERSCUSTOM = 170;

  private static final int LAYOUT_FRAGMENTTEMPANDBORDERMANAGER = 171;

  private static final int LAYOUT_FRAGMENTTEMPLATEEDITOR = 172;

  private static final int LAYOUT_FRAGMENTTUTORIALDES = 173;

  private static final int LAYOUT_FRAGMENTTUTORIALVIDEOLIST = 174;

  private static final int LAYOUT_FRAGMENTTWOINCHHISTORYCONTENT = 175;

  private static final int LAYOUT_FRAGMENTTWOINCHHISTORYFATHER = 176;

  private static final int LAYOUT_FRAGMENTWORDSMODELCHOOSE = 177;

  /**
   * header_feed_details is the only header_ layout and takes 178. It sits between the last
   * fragment_ number, 177 for fragment_words_model_choose, and the first item_ number, 179.
   */
  private static final int LAYOUT_HEADERFEEDDETAILS = 178;

  /**
   * The item_ layouts span 179 to 284, the largest group at 106 numbers. The mapper treats a list
   * row layout exactly like a screen layout, and nothing here tells them apart.
   */
  private static final int LAYOUT_ITEMACCEPTCHOOSELAYOUT = 179;

  private static final int LAYOUT_ITEMACCEPTLITTLELAYOUT = 180;

  private static final int LAYOUT_ITEMACCEPTPROGRAMACTIVELAYOUT = 181;

  private static final int LAYOUT_ITEMACCEPTPROGRAMLAYOUT = 182;

  private static final int LAYOUT_ITEMACTIONLEFT = 183;

  private static final int LAYOUT_ITEMAREALIST = 184;

  private static final int LAYOUT_ITEMBORDERSEDITORCHILD = 185;

  private static final int LAYOUT_ITEMCHILDBORDERLAYOUT = 186;

  /**
   * item_child_file_layout, at 187, is bound by a case that builds ItemChildFileBindingImpl,
   * without the Layout part. item_child_border_layout at 186 keeps that part.
   */
  private static final int LAYOUT_ITEMCHILDFILELAYOUT = 187;

  private static final int LAYOUT_ITEMCHILDSTICKERLAYOUT = 188;

  private static final int LAYOUT_ITEMCHILDTEMPLATESLAYOUT = 189;

  private static final int LAYOUT_ITEMDATEBATCHADDRIGHTCUSTOMITEM = 190;

  private static final int LAYOUT_ITEMDATEBATCHADDRIGHTITEM = 191;

  private static final int LAYOUT_ITEMDATEFORMATSPINNER = 192;

  private static final int LAYOUT_ITEMDATESELECTLIST = 193;

  private static final int LAYOUT_ITEMDELETEBOTTOMWORDS = 194;

  private static final int LAYOUT_ITEMEXPLIST = 195;

  private static final int LAYOUT_ITEMFEEDBACKLAYOUT = 196;

  private static final int LAYOUT_ITEMFILEINDEXLAYOUT = 197;

  private static final int LAYOUT_ITEMFILELISTLAYOUT = 198;

  private static final int LAYOUT_ITEMFILLIMAGE = 199;

  private static final int LAYOUT_ITEMFONTEDITORCHILD = 200;

  private static final int LAYOUT_ITEMFONTSCEDITORCHILD = 201;

  private static final int LAYOUT_ITEMFREECHOOSELABELLIST = 202;

  private static final int LAYOUT_ITEMGAPBACKCHILD = 203;

  private static final int LAYOUT_ITEMGAPBACKPARENT = 204;

  private static final int LAYOUT_ITEMGAPCHOOSELAYOUT = 205;

  /**
   * item_gap_choose_layout (205), _left (206), _right (207) and _right_child (208) run in name
   * order. The ulabel variants follow at 209 and 210 because 'u' comes after 'r'.
   */
  private static final int LAYOUT_ITEMGAPCHOOSELEFT = 206;

  private static final int LAYOUT_ITEMGAPCHOOSERIGHT = 207;

  private static final int LAYOUT_ITEMGAPCHOOSERIGHTCHILD = 208;

  private static final int LAYOUT_ITEMGAPCHOOSEULABELLEFT = 209;

  private static final int LAYOUT_ITEMGAPCHOOSEULABELRIGHT = 210;

  private static final int LAYOUT_ITEMGAPCONTENTPARENT = 211;

  private static final int LAYOUT_ITEMGAPLABELVIEW = 212;

  private static final int LAYOUT_ITEMGAPLOCALSEARCH = 213;

  private static final int LAYOUT_ITEMHISTORYCONTENT = 214;

  private static final int LAYOUT_ITEMHISTORYCONTENTCHILD = 215;

  private static final int LAYOUT_ITEMHOMECONTENTLABEL = 216;

  private static final int LAYOUT_ITEMHOMEHISTORYLABEL = 217;

  private static final int LAYOUT_ITEMHOMEHISTORYTWOINCH = 218;

  private static final int LAYOUT_ITEMHOTWORDSCUSTOMLIST = 219;

  private static final int LAYOUT_ITEMHOTWORDSTAGFIRST = 220;

  private static final int LAYOUT_ITEMKEYSETCUSTOM = 221;

  private static final int LAYOUT_ITEMKEYSETGENERAL = 222;

  private static final int LAYOUT_ITEMKEYSETGUANLENGTH = 223;

  private static final int LAYOUT_ITEMKEYSETKITCHEN = 224;

  private static final int LAYOUT_ITEMKEYSETQIAN = 225;

  private static final int LAYOUT_ITEMKEYSETTEMPLATE = 226;

  private static final int LAYOUT_ITEMKEYSETTIMEUNIT = 227;

  /**
   * item_key_template_preview_caputre at 228 sorts after item_key_set_time_unit (227) because the
   * 't' of "template" follows the 's' of "set". The constant keeps the file's spelling.
   */
  private static final int LAYOUT_ITEMKEYTEMPLATEPREVIEWCAPUTRE = 228;

  private static final int LAYOUT_ITEMMATERIALALLCHILDBORDER = 229;

  private static final int LAYOUT_ITEMMATERIALALLCHILDFONT = 230;

  private static final int LAYOUT_ITEMMATERIALALLCHILDMODEL = 231;

  private static final int LAYOUT_ITEMMATERIALALLCHILDSTICKER = 232;

  /**
   * item_material_all_child_sticker (232) comes before item_material_all_child_two_inch_model
   * (233) because 's' precedes 't'.
   */
  private static final int LAYOUT_ITEMMATERIALALLCHILDTWOINCHMODEL = 233;

  private static final int LAYOUT_ITEMMATERIALBANNER = 234;

  private static final int LAYOUT_ITEMMATERIALBORDER = 235;

  private static final int LAYOUT_ITEMMATERIALBORDERCHILDMODEL = 236;

  private static final int LAYOUT_ITEMMATERIALCOLLECTBORDERCHILDMODEL = 237;

  private static final int LAYOUT_ITEMMATERIALCOLLECTCHILDMODEL = 238;

  private static final int LAYOUT_ITEMMATERIALCOLLECTFONTCHILDMODEL = 239;

  private static final int LAYOUT_ITEMMATERIALCOLLECTMODELCHILDMODEL = 240;

  private static final int LAYOUT_ITEMMATERIALCOLLECTMODELCHILDMODELTWOINCH = 241;

  private static final int LAYOUT_ITEMMATERIALCOLLECTPOPCHILDMODEL = 242;

  private static final int LAYOUT_ITEMMATERIALCOLLECTSTICKERCHILDMODEL = 243;

  private static final int LAYOUT_ITEMMATERIALFONT = 244;

  private static final int LAYOUT_ITEMMATERIALFONTCHILDMODEL = 245;

  private static final int LAYOUT_ITEMMATERIALMODEL = 246;

  private static final int LAYOUT_ITEMMATERIALMODELCHILDMODEL = 247;

  private static final int LAYOUT_ITEMMATERIALMODELCHILDMODELTWOINCH = 248;

  /**
   * item_material_model_child_model_two_inch (248) precedes item_material_model_two_inch (249)
   * because, after "item_material_model_", 'c' sorts before 't'.
   */
  private static final int LAYOUT_ITEMMATERIALMODELTWOINCH = 249;

  private static final int LAYOUT_ITEMMATERIALSTICKER = 250;

  private static final int LAYOUT_ITEMMATERIALSTICKERCHILDMODEL = 251;

  private static final int LAYOUT_ITEMNOTELIST = 252;

  private static final int LAYOUT_ITEMNOTELISTBOTTOM = 253;

  private static final int LAYOUT_ITEMNOTIFICATIONCENTERLAYOUT = 254;

  private static final int LAYOUT_ITEMPASTERCUSTOM = 255;

  private static final int LAYOUT_ITEMPASTERLAYOUT = 256;

  private static final int LAYOUT_ITEMPOINTDETAILLISTCHILD = 257;

  private static final int LAYOUT_ITEMPOPODIALOG = 258;

  private static final int LAYOUT_ITEMREPORTPROBLEM = 259;

  private static final int LAYOUT_ITEMSEARCHGOODSLIST = 260;

  private static final int LAYOUT_ITEMSTICKERLAYOUT = 261;

  private static final int LAYOUT_ITEMSTICKERSCUSTOM = 262;

  private static final int LAYOUT_ITEMSTICKERSEDITORCHILD = 263;

  private static final int LAYOUT_ITEMTEMPLATEEDITORCHILD = 264;

  private static final int LAYOUT_ITEMTEMPLATEEDITORCHILDTWOINCH = 265;

  /**
   * item_template_editor_child_two_inch (265) precedes item_template_mananger (266) because 'e'
   * sorts before 'm'.
   */
  private static final int LAYOUT_ITEMTEMPLATEMANANGER = 266;

  private static final int LAYOUT_ITEMTEXTFONT = 267;

  private static final int LAYOUT_ITEMTUTODESVIDEO = 268;

  private static final int LAYOUT_ITEMTUTOIMAGELAYOUT = 269;

  private static final int LAYOUT_ITEMTUTORIALMACHINELAYOUT = 270;

  private static final int LAYOUT_ITEMVIEWPAGERBORDER = 271;

  private static final int LAYOUT_ITEMVIEWPAGERFONT = 272;

  private static final int LAYOUT_ITEMVIEWPAGERSTICKER = 273;

  private static final int LAYOUT_ITEMVIEWPAGERTEMPLATE = 274;

  private static final int LAYOUT_ITEMWORDSBATCHADDLEFTTYPE = 275;

  private static final int LAYOUT_ITEMWORDSBATCHADDRIGHTCUSTOMITEM = 276;

  private static final int LAYOUT_ITEMWORDSBATCHADDRIGHTITEM = 277;

  private static final int LAYOUT_ITEMWORDSBATCHADDRIGHTLIST = 278;

  private static final int LAYOUT_ITEMWORDSEDITTEXT = 279;

  private static final int LAYOUT_ITEMWORDSLISTSET = 280;

  private static final int LAYOUT_ITEMWORDSLISTSETDAY = 281;

  private static final int LAYOUT_ITEMWORDSLISTSETMONTH = 282;

  private static final int LAYOUT_ITEMWORDSLISTSETWORD = 283;

  /**
   * item_words_model_list closes the item_ group at 284, and layout_add_point_pop follows at 285.
   */
  private static final int LAYOUT_ITEMWORDSMODELLIST = 284;

  /**
   * The layout_ group runs from 285 to 335, 51 numbers, for files whose own names begin with
   * layout_. They are bound through the same switch as every other layout.
   */
  private static final int LAYOUT_LAYOUTADDPOINTPOP = 285;

  private static final int LAYOUT_LAYOUTAREAMODIFY = 286;

  private static final int LAYOUT_LAYOUTBATCHLISTPREVIEW = 287;

  private static final int LAYOUT_LAYOUTBORDEROPERATION = 288;

  private static final int LAYOUT_LAYOUTCOLLECTEMPTY = 289;

  private static final int LAYOUT_LAYOUTDATEFORMATPOP = 290;

  private static final int LAYOUT_LAYOUTDATEFORMATSPINNERBG = 291;

  private static final int LAYOUT_LAYOUTEDITLINE = 292;

  private static final int LAYOUT_LAYOUTEDITLINEITEM = 293;

  private static final int LAYOUT_LAYOUTEMPTYDATAREFRESH = 294;

  private static final int LAYOUT_LAYOUTEMPTYDATAWORDS = 295;

  private static final int LAYOUT_LAYOUTHOMEHOTITEM = 296;

  private static final int LAYOUT_LAYOUTHOTLISTITEM = 297;

  private static final int LAYOUT_LAYOUTHOTLISTITEMS2 = 298;

  private static final int LAYOUT_LAYOUTHOTPREVIEWMODIFYDATESTYLE = 299;

  private static final int LAYOUT_LAYOUTHOTWORDSVERTICALSCROLLFLOW = 300;

  private static final int LAYOUT_LAYOUTINPUTCODEBAR = 301;

  private static final int LAYOUT_LAYOUTITEMTEMPLATESLISTSHOW = 302;

  /**
   * layout_key_s1p_action_right_menu (303) precedes layout_key_set_add_template_tips (304)
   * because, after "layout_key_s", the digit '1' sorts before 'e'.
   */
  private static final int LAYOUT_LAYOUTKEYS1PACTIONRIGHTMENU = 303;

  private static final int LAYOUT_LAYOUTKEYSETADDTEMPLATETIPS = 304;

  private static final int LAYOUT_LAYOUTKEYSETFORMATDATESTYLE = 305;

  private static final int LAYOUT_LAYOUTKEYSETFORMATUNUPDATETIPS = 306;

  private static final int LAYOUT_LAYOUTKEYSETRIGHT = 307;

  private static final int LAYOUT_LAYOUTKEYSETTIMEACTIONRIGHT = 308;

  private static final int LAYOUT_LAYOUTLABELBORDER = 309;

  private static final int LAYOUT_LAYOUTLABELBOTTOM = 310;

  private static final int LAYOUT_LAYOUTLABELTEXTHEIGHT = 311;

  private static final int LAYOUT_LAYOUTLABELTOP = 312;

  private static final int LAYOUT_LAYOUTLANGUAGEITEM = 313;

  private static final int LAYOUT_LAYOUTLISTEDITITEM = 314;

  private static final int LAYOUT_LAYOUTMANAGERBOTTOM = 315;

  private static final int LAYOUT_LAYOUTMANAGERFONTCHILDITEM = 316;

  private static final int LAYOUT_LAYOUTMANAGERFONTITEM = 317;

  private static final int LAYOUT_LAYOUTMODIFYPOINTPOP = 318;

  private static final int LAYOUT_LAYOUTOPERATIONTEMPLATE = 319;

  private static final int LAYOUT_LAYOUTPOPO = 320;

  private static final int LAYOUT_LAYOUTPOPOCHILDITEM = 321;

  private static final int LAYOUT_LAYOUTPOPOITEM = 322;

  private static final int LAYOUT_LAYOUTPREVIEWFREE = 323;

  private static final int LAYOUT_LAYOUTPREVIEWHOTMODIFYDATE = 324;

  private static final int LAYOUT_LAYOUTS2KEYPRINTSET = 325;

  private static final int LAYOUT_LAYOUTSEARCHWORDEMPTY = 326;

  private static final int LAYOUT_LAYOUTSTYLECODEBAR = 327;

  private static final int LAYOUT_LAYOUTTEMPBORDERCHILDITEM = 328;

  private static final int LAYOUT_LAYOUTTEMPBORDERITEM = 329;

  /**
   * layout_temp_two_inch_child_item (330) precedes layout_template (331). After "layout_temp" the
   * characters '_' and 'l' decide the order, and '_' is lower.
   */
  private static final int LAYOUT_LAYOUTTEMPTWOINCHCHILDITEM = 330;

  private static final int LAYOUT_LAYOUTTEMPLATE = 331;

  private static final int LAYOUT_LAYOUTTEXTFIXOPERATION = 332;

  private static final int LAYOUT_LAYOUTWEBSEARCHTITLE = 333;

  private static final int LAYOUT_LAYOUTWORDSLISTRIGHT = 334;

  private static final int LAYOUT_LAYOUTYAOYIYAOBG = 335;

  /**
   * set_mtu_dialog (336) and text_input_layout (337) stand alone between the layout_ and
   * view_operation_ groups, placed by first letter: 's' and 't' fall after 'l' and before 'v'.
   */
  private static final int LAYOUT_SETMTUDIALOG = 336;

  private static final int LAYOUT_TEXTINPUTLAYOUT = 337;

  /**
   * The view_operation_ layouts take the last eight numbers, 338 to 345.
   */
  private static final int LAYOUT_VIEWOPERATIONALIGNCOMMON = 338;

  private static final int LAYOUT_VIEWOPERATIONDATEFONT = 339;

  private static final int LAYOUT_VIEWOPERATIONFILTERIMAGE = 340;

  private static final int LAYOUT_VIEWOPERATIONIMAGE = 341;

  private static final int LAYOUT_VIEWOPERATIONSTICKERS = 342;

  private static final int LAYOUT_VIEWOPERATIONTEXT = 343;

  private static final int LAYOUT_VIEWOPERATIONTEXTFONT = 344;

  /**
   * 345 is both the highest number and the count of layouts, since the numbers run from 1 with no
   * gaps. A layout added after view_operation_text_style would take 346. A layout inserted
   * elsewhere in name order would need the later numbers shifted, or else a number out of order.
   */
  private static final int LAYOUT_VIEWOPERATIONTEXTSTYLE = 345;

  /**
   * Filled once, when the class initializes, by the static block below, and only read afterwards.
   * The capacity of 345 equals the number of puts, so the array does not grow while being filled.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so each getDataBinder
   * call costs one search over 345 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(345);

  static {
    // Keys are the app's R.layout ids and values are the local numbers above. A layout id with no
    // put here reads back as 0, which getDataBinder treats as a layout it does not own. So a
    // missing put makes getDataBinder return null for that layout even though its case exists
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_collect_list, LAYOUT_ACTIVITYACCEPTCOLLECTLIST);
    // Each put pairs an R.layout id with the constant of the same name. Pairing it with another
    // layout's constant would send views of this layout to a case whose tag test fails and throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_content_show, LAYOUT_ACTIVITYACCEPTCONTENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_program, LAYOUT_ACTIVITYACCEPTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_search, LAYOUT_ACTIVITYACCEPTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_things_list, LAYOUT_ACTIVITYACCEPTTHINGSLIST);
    // R.layout.activity_add_area maps to 6. The value is the constant, not a literal, so
    // renumbering LAYOUT_ACTIVITYADDAREA changes this entry and case 6 together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_area, LAYOUT_ACTIVITYADDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_point, LAYOUT_ACTIVITYADDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_stickers, LAYOUT_ACTIVITYADDSTICKERS);
    // activity_agreement maps to 9, and dialog_agreement further down maps to 105. Similar names
    // get unrelated entries because the key is the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_adactivity, LAYOUT_ACTIVITYAPPADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_manage, LAYOUT_ACTIVITYAREAMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_search, LAYOUT_ACTIVITYAREASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_art_date_btn_set_description, LAYOUT_ACTIVITYARTDATEBTNSETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_file_printer_settings, LAYOUT_ACTIVITYBASEFILEPRINTERSETTINGS);
    // R.layout.activity_common gets 15. A view inflated from it with tag
    // "layout/activity_common_0" goes through case 15 to ActivityCommonBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    // activity_crop_image maps to 16 here like any other layout. The binding class chosen for it,
    // CropModelBindingImpl, is decided only in case 16 of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_update, LAYOUT_ACTIVITYDATAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_select_list, LAYOUT_ACTIVITYDATESELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_connection_guide, LAYOUT_ACTIVITYDEVICECONNECTIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_search, LAYOUT_ACTIVITYDEVICESEARCH);
    // activity_doodle_image maps to 22, whose case builds DoodleImageBindingImpl. This table
    // records only the number, never the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doodle_image, LAYOUT_ACTIVITYDOODLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_test, LAYOUT_ACTIVITYEDITORTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exp, LAYOUT_ACTIVITYEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exp_set, LAYOUT_ACTIVITYEXPSET);
    // activity_feed_back_details maps to 26, and activity_feedback_list on the next line maps to
    // 27. The key is the resource id, not the name, so names that differ only by an underscore
    // cannot collide here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_details, LAYOUT_ACTIVITYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_search, LAYOUT_ACTIVITYFILESEARCH);
    // activity_fill_report_problme maps to 30. The R.layout field name and the constant both carry
    // the file's spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_report_problme, LAYOUT_ACTIVITYFILLREPORTPROBLME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_choose_label, LAYOUT_ACTIVITYFREECHOOSELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_editor, LAYOUT_ACTIVITYFREEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gap_choose, LAYOUT_ACTIVITYGAPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gap_choose_ulabel, LAYOUT_ACTIVITYGAPCHOOSEULABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gap_editor, LAYOUT_ACTIVITYGAPEDITOR);
    // activity_gap_label maps to 36. Its case builds GapLabelBindingImpl, while its neighbours at
    // 35 and 37 build Activity-prefixed classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gap_label, LAYOUT_ACTIVITYGAPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gap_local_search, LAYOUT_ACTIVITYGAPLOCALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_photo, LAYOUT_ACTIVITYGETPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_search, LAYOUT_ACTIVITYHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_search_s1, LAYOUT_ACTIVITYHOTSEARCHS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_words_list, LAYOUT_ACTIVITYHOTWORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_words_list_s2, LAYOUT_ACTIVITYHOTWORDSLISTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_filter, LAYOUT_ACTIVITYIMAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_multiple_print_edit, LAYOUT_ACTIVITYIMAGEMULTIPLEPRINTEDIT);
    // activity_image_print_edit maps to 45, and activity_image_multiple_print_edit on the line
    // before maps to 44. Each entry stands on its own, so the different class naming in their
    // cases does not affect the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_print_edit, LAYOUT_ACTIVITYIMAGEPRINTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_select, LAYOUT_ACTIVITYIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_set_custom, LAYOUT_ACTIVITYKEYSETCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_set_general, LAYOUT_ACTIVITYKEYSETGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_set_guan_length, LAYOUT_ACTIVITYKEYSETGUANLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_set_home_c, LAYOUT_ACTIVITYKEYSETHOMEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_set_kitchen, LAYOUT_ACTIVITYKEYSETKITCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_set_qian, LAYOUT_ACTIVITYKEYSETQIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_set_template, LAYOUT_ACTIVITYKEYSETTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_set_time, LAYOUT_ACTIVITYKEYSETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_setting_format_date, LAYOUT_ACTIVITYKEYSETTINGFORMATDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_settings, LAYOUT_ACTIVITYKEYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    // R.layout.activity_login maps to 58. getDataBinder reads this table on every call, so it must
    // be complete before any binding is made. The static block ensures that by running when the
    // class initializes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // With the table filled, getDataBinder(component, view, R.layout.activity_main) reads 59 here
    // in one lookup, while a layout id from another module reads 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mananger_sticker, LAYOUT_ACTIVITYMANANGERSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_collect, LAYOUT_ACTIVITYMATERIALCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_collect_search, LAYOUT_ACTIVITYMATERIALCOLLECTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_search, LAYOUT_ACTIVITYMATERIALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_search_more, LAYOUT_ACTIVITYMATERIALSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_content_details, LAYOUT_ACTIVITYNOTECONTENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_image_show, LAYOUT_ACTIVITYNOTEIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_list_more, LAYOUT_ACTIVITYNOTELISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_search, LAYOUT_ACTIVITYNOTESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_video, LAYOUT_ACTIVITYNOTEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_web, LAYOUT_ACTIVITYNOTEWEB);
    // R.layout.activity_notification_center maps to 71, and item_notification_center_layout, much
    // further down, maps to 254. Both are found by the same single get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_center, LAYOUT_ACTIVITYNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocredit, LAYOUT_ACTIVITYOCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paster_custom, LAYOUT_ACTIVITYPASTERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_detail, LAYOUT_ACTIVITYPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popo_manager, LAYOUT_ACTIVITYPOPOMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_preview, LAYOUT_ACTIVITYPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problme_details, LAYOUT_ACTIVITYPROBLMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_problem, LAYOUT_ACTIVITYREPORTPROBLEM);
    // Digits in names are kept: activity_s1_home_guide maps to 80 under
    // LAYOUT_ACTIVITYS1HOMEGUIDE, whose name drops the underscores but keeps the digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_s1_home_guide, LAYOUT_ACTIVITYS1HOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_full_image, LAYOUT_ACTIVITYSHOWFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_manager, LAYOUT_ACTIVITYTEMPLATEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates, LAYOUT_ACTIVITYTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates_course, LAYOUT_ACTIVITYTEMPLATESCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates_goods, LAYOUT_ACTIVITYTEMPLATESGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates_list, LAYOUT_ACTIVITYTEMPLATESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates_sticker, LAYOUT_ACTIVITYTEMPLATESSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent_web, LAYOUT_ACTIVITYTRANSPARENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_des_all, LAYOUT_ACTIVITYTUTORIALDESALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_machine, LAYOUT_ACTIVITYTUTORIALMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_video, LAYOUT_ACTIVITYTUTORIALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_two_inch_editor, LAYOUT_ACTIVITYTWOINCHEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // activity_web_browse_manager maps to 96. Its case builds WebManagerBindingImpl rather than a
    // class named after the file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_browse_manager, LAYOUT_ACTIVITYWEBBROWSEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_words_batch_add, LAYOUT_ACTIVITYWORDSBATCHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_words_list_set, LAYOUT_ACTIVITYWORDSLISTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_words_package_setting, LAYOUT_ACTIVITYWORDSPACKAGESETTING);
    // activity_wx_entry at 101 is the last activity_ entry, making 101 puts so far, one per
    // constant from 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_entry, LAYOUT_ACTIVITYWXENTRY);
    // Non-screen layouts such as base_long_popup_window (102) are registered the same way, because
    // the mapper binds any data binding layout wherever it is shown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_long_popup_window, LAYOUT_BASELONGPOPUPWINDOW);
    // base_preview_fragment maps to 103. Its case builds BasePreviewBindingImpl, without the
    // Fragment part of the file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_preview_fragment, LAYOUT_BASEPREVIEWFRAGMENT);
    // dailog_tips_unavailable_continuous is keyed by its R.layout field exactly as spelled. The
    // tag test in case 104 and the key in InnerLayoutIdLookup use the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_tips_unavailable_continuous, LAYOUT_DAILOGTIPSUNAVAILABLECONTINUOUS);
    // The thirteen dialog_ entries follow, 105 to 117, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_first, LAYOUT_DIALOGAGREEMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_date_input, LAYOUT_DIALOGBOTTOMDATEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_input, LAYOUT_DIALOGBOTTOMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips_attach_cancel, LAYOUT_DIALOGCOMMONTIPSATTACHCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_unit_select, LAYOUT_DIALOGDATEUNITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gap_tips_layout, LAYOUT_DIALOGGAPTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guan_change_layout, LAYOUT_DIALOGGUANCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guan_length_back_tips, LAYOUT_DIALOGGUANLENGTHBACKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_key_set_update_progress, LAYOUT_DIALOGKEYSETUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_sync_data, LAYOUT_DIALOGPERMISSIONSYNCDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_confirm, LAYOUT_DIALOGTIPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_words_update_progress, LAYOUT_DIALOGWORDSUPDATEPROGRESS);
    // From here the puts register the sixty fragment_ layouts, 118 to 177.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept, LAYOUT_FRAGMENTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept_little, LAYOUT_FRAGMENTACCEPTLITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_editor_item, LAYOUT_FRAGMENTBASEEDITORITEM);
    // fragment_base_filefragment maps to 122, whose case builds BaseFileBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_filefragment, LAYOUT_FRAGMENTBASEFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_border_editor, LAYOUT_FRAGMENTBORDEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_main, LAYOUT_FRAGMENTCOLLECTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_editor, LAYOUT_FRAGMENTFONTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_manager, LAYOUT_FRAGMENTFONTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_choose_label, LAYOUT_FRAGMENTFREECHOOSELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gap_choose, LAYOUT_FRAGMENTGAPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gap_choose_u_label, LAYOUT_FRAGMENTGAPCHOOSEULABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gap_label_choose_new, LAYOUT_FRAGMENTGAPLABELCHOOSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    // fragment_home2_inch maps to 132. Its case builds FragmentHome2InchBindingImpl, with the 2
    // kept in the class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home2_inch, LAYOUT_FRAGMENTHOME2INCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_make, LAYOUT_FRAGMENTHOMEMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_list, LAYOUT_FRAGMENTHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_list_s2, LAYOUT_FRAGMENTHOTLISTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_words_custom_list, LAYOUT_FRAGMENTHOTWORDSCUSTOMLIST);
    // fragment_image_print_choose maps to 137, and case 137 builds ImageChooseBindingImpl, not a
    // class named after the file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_print_choose, LAYOUT_FRAGMENTIMAGEPRINTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input, LAYOUT_FRAGMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_set_time_unit, LAYOUT_FRAGMENTKEYSETTIMEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_template_list_view, LAYOUT_FRAGMENTMANAGERTEMPLATELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_all, LAYOUT_FRAGMENTMATERIALALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_border, LAYOUT_FRAGMENTMATERIALBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_border_child, LAYOUT_FRAGMENTMATERIALBORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_collect_font_list, LAYOUT_FRAGMENTMATERIALCOLLECTFONTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_collect_list, LAYOUT_FRAGMENTMATERIALCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_font, LAYOUT_FRAGMENTMATERIALFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_font_child, LAYOUT_FRAGMENTMATERIALFONTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_model, LAYOUT_FRAGMENTMATERIALMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_model_child, LAYOUT_FRAGMENTMATERIALMODELCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_pop, LAYOUT_FRAGMENTMATERIALPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_sticker, LAYOUT_FRAGMENTMATERIALSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_sticker_child, LAYOUT_FRAGMENTMATERIALSTICKERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_phone, LAYOUT_FRAGMENTMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_list, LAYOUT_FRAGMENTNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster, LAYOUT_FRAGMENTPASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_custom, LAYOUT_FRAGMENTPASTERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paster_package, LAYOUT_FRAGMENTPASTERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_detail_list, LAYOUT_FRAGMENTPOINTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sc_font_editor, LAYOUT_FRAGMENTSCFONTEDITOR);
    // fragment_setting_paper maps to 165, and its case builds SettingPaperBindingImpl. Its
    // neighbour fragment_settings (166) keeps the name taken from its file,
    // FragmentSettingsBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_paper, LAYOUT_FRAGMENTSETTINGPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_list_view, LAYOUT_FRAGMENTSIMPLELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_recycler, LAYOUT_FRAGMENTSIMPLERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_editor, LAYOUT_FRAGMENTSTICKEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickers_custom, LAYOUT_FRAGMENTSTICKERSCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_and_border_manager, LAYOUT_FRAGMENTTEMPANDBORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_editor, LAYOUT_FRAGMENTTEMPLATEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_des, LAYOUT_FRAGMENTTUTORIALDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_video_list, LAYOUT_FRAGMENTTUTORIALVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_inch_history_content, LAYOUT_FRAGMENTTWOINCHHISTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_inch_history_father, LAYOUT_FRAGMENTTWOINCHHISTORYFATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_words_model_choose, LAYOUT_FRAGMENTWORDSMODELCHOOSE);
    // header_feed_details maps to 178, alone between the fragment_ and item_ entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_feed_details, LAYOUT_HEADERFEEDDETAILS);
    // The item_ layouts start here at 179. They live in the same table, so one lookup serves
    // screens, dialogs and rows alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accept_choose_layout, LAYOUT_ITEMACCEPTCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accept_little_layout, LAYOUT_ITEMACCEPTLITTLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accept_program_active_layout, LAYOUT_ITEMACCEPTPROGRAMACTIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accept_program_layout, LAYOUT_ITEMACCEPTPROGRAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_left, LAYOUT_ITEMACTIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_list, LAYOUT_ITEMAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_borders_editor_child, LAYOUT_ITEMBORDERSEDITORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_border_layout, LAYOUT_ITEMCHILDBORDERLAYOUT);
    // item_child_file_layout maps to 187, whose case builds ItemChildFileBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_file_layout, LAYOUT_ITEMCHILDFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_sticker_layout, LAYOUT_ITEMCHILDSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_templates_layout, LAYOUT_ITEMCHILDTEMPLATESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_batch_add_right_custom_item, LAYOUT_ITEMDATEBATCHADDRIGHTCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_batch_add_right_item, LAYOUT_ITEMDATEBATCHADDRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_format_spinner, LAYOUT_ITEMDATEFORMATSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_select_list, LAYOUT_ITEMDATESELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_bottom_words, LAYOUT_ITEMDELETEBOTTOMWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_list, LAYOUT_ITEMEXPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_layout, LAYOUT_ITEMFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_index_layout, LAYOUT_ITEMFILEINDEXLAYOUT);
    // item_file_list_layout maps to 198, and its case builds ItemFileBindingImpl.
    // item_file_index_layout (197), on the line before, builds ItemFileIndexLayoutBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_list_layout, LAYOUT_ITEMFILELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fill_image, LAYOUT_ITEMFILLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_editor_child, LAYOUT_ITEMFONTEDITORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_sc_editor_child, LAYOUT_ITEMFONTSCEDITORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_choose_label_list, LAYOUT_ITEMFREECHOOSELABELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_back_child, LAYOUT_ITEMGAPBACKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_back_parent, LAYOUT_ITEMGAPBACKPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_choose_layout, LAYOUT_ITEMGAPCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_choose_left, LAYOUT_ITEMGAPCHOOSELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_choose_right, LAYOUT_ITEMGAPCHOOSERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_choose_right_child, LAYOUT_ITEMGAPCHOOSERIGHTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_choose_ulabel_left, LAYOUT_ITEMGAPCHOOSEULABELLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_choose_ulabel_right, LAYOUT_ITEMGAPCHOOSEULABELRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_content_parent, LAYOUT_ITEMGAPCONTENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_label_view, LAYOUT_ITEMGAPLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gap_local_search, LAYOUT_ITEMGAPLOCALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_content, LAYOUT_ITEMHISTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_content_child, LAYOUT_ITEMHISTORYCONTENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_label, LAYOUT_ITEMHOMECONTENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_history_label, LAYOUT_ITEMHOMEHISTORYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_history_two_inch, LAYOUT_ITEMHOMEHISTORYTWOINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_words_custom_list, LAYOUT_ITEMHOTWORDSCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_words_tag_first, LAYOUT_ITEMHOTWORDSTAGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_set_custom, LAYOUT_ITEMKEYSETCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_set_general, LAYOUT_ITEMKEYSETGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_set_guan_length, LAYOUT_ITEMKEYSETGUANLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_set_kitchen, LAYOUT_ITEMKEYSETKITCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_set_qian, LAYOUT_ITEMKEYSETQIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_set_template, LAYOUT_ITEMKEYSETTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_set_time_unit, LAYOUT_ITEMKEYSETTIMEUNIT);
    // item_key_template_preview_caputre maps to 228 by resource id here, and by the tag
    // "layout/item_key_template_preview_caputre_0" in its case. The spelling must match the layout
    // file on both sides.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_template_preview_caputre, LAYOUT_ITEMKEYTEMPLATEPREVIEWCAPUTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_all_child_border, LAYOUT_ITEMMATERIALALLCHILDBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_all_child_font, LAYOUT_ITEMMATERIALALLCHILDFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_all_child_model, LAYOUT_ITEMMATERIALALLCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_all_child_sticker, LAYOUT_ITEMMATERIALALLCHILDSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_all_child_two_inch_model, LAYOUT_ITEMMATERIALALLCHILDTWOINCHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_banner, LAYOUT_ITEMMATERIALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_border, LAYOUT_ITEMMATERIALBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_border_child_model, LAYOUT_ITEMMATERIALBORDERCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_collect_border_child_model, LAYOUT_ITEMMATERIALCOLLECTBORDERCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_collect_child_model, LAYOUT_ITEMMATERIALCOLLECTCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_collect_font_child_model, LAYOUT_ITEMMATERIALCOLLECTFONTCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_collect_model_child_model, LAYOUT_ITEMMATERIALCOLLECTMODELCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_collect_model_child_model_two_inch, LAYOUT_ITEMMATERIALCOLLECTMODELCHILDMODELTWOINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_collect_pop_child_model, LAYOUT_ITEMMATERIALCOLLECTPOPCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_collect_sticker_child_model, LAYOUT_ITEMMATERIALCOLLECTSTICKERCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_font, LAYOUT_ITEMMATERIALFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_font_child_model, LAYOUT_ITEMMATERIALFONTCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_model, LAYOUT_ITEMMATERIALMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_model_child_model, LAYOUT_ITEMMATERIALMODELCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_model_child_model_two_inch, LAYOUT_ITEMMATERIALMODELCHILDMODELTWOINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_model_two_inch, LAYOUT_ITEMMATERIALMODELTWOINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_sticker, LAYOUT_ITEMMATERIALSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_sticker_child_model, LAYOUT_ITEMMATERIALSTICKERCHILDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_list, LAYOUT_ITEMNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_list_bottom, LAYOUT_ITEMNOTELISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_center_layout, LAYOUT_ITEMNOTIFICATIONCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paster_custom, LAYOUT_ITEMPASTERCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paster_layout, LAYOUT_ITEMPASTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_detail_list_child, LAYOUT_ITEMPOINTDETAILLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popo_dialog, LAYOUT_ITEMPOPODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_problem, LAYOUT_ITEMREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_goods_list, LAYOUT_ITEMSEARCHGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_layout, LAYOUT_ITEMSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stickers_custom, LAYOUT_ITEMSTICKERSCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stickers_editor_child, LAYOUT_ITEMSTICKERSEDITORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_editor_child, LAYOUT_ITEMTEMPLATEEDITORCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_editor_child_two_inch, LAYOUT_ITEMTEMPLATEEDITORCHILDTWOINCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_mananger, LAYOUT_ITEMTEMPLATEMANANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_font, LAYOUT_ITEMTEXTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tuto_des_video, LAYOUT_ITEMTUTODESVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tuto_image_layout, LAYOUT_ITEMTUTOIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_machine_layout, LAYOUT_ITEMTUTORIALMACHINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_border, LAYOUT_ITEMVIEWPAGERBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_font, LAYOUT_ITEMVIEWPAGERFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_sticker, LAYOUT_ITEMVIEWPAGERSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_template, LAYOUT_ITEMVIEWPAGERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_batch_add_left_type, LAYOUT_ITEMWORDSBATCHADDLEFTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_batch_add_right_custom_item, LAYOUT_ITEMWORDSBATCHADDRIGHTCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_batch_add_right_item, LAYOUT_ITEMWORDSBATCHADDRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_batch_add_right_list, LAYOUT_ITEMWORDSBATCHADDRIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_edit_text, LAYOUT_ITEMWORDSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_list_set, LAYOUT_ITEMWORDSLISTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_list_set_day, LAYOUT_ITEMWORDSLISTSETDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_list_set_month, LAYOUT_ITEMWORDSLISTSETMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_list_set_word, LAYOUT_ITEMWORDSLISTSETWORD);
    // item_words_model_list at 284 is the last item_ entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_words_model_list, LAYOUT_ITEMWORDSMODELLIST);
    // The layout_ entries start at 285. From here each put registers one file whose name begins
    // with layout_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_point_pop, LAYOUT_LAYOUTADDPOINTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_area_modify, LAYOUT_LAYOUTAREAMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_batch_list_preview, LAYOUT_LAYOUTBATCHLISTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_border_operation, LAYOUT_LAYOUTBORDEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collect_empty, LAYOUT_LAYOUTCOLLECTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_format_pop, LAYOUT_LAYOUTDATEFORMATPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_format_spinner_bg, LAYOUT_LAYOUTDATEFORMATSPINNERBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_line, LAYOUT_LAYOUTEDITLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_line_item, LAYOUT_LAYOUTEDITLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data_refresh, LAYOUT_LAYOUTEMPTYDATAREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data_words, LAYOUT_LAYOUTEMPTYDATAWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_hot_item, LAYOUT_LAYOUTHOMEHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_list_item, LAYOUT_LAYOUTHOTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_list_item_s2, LAYOUT_LAYOUTHOTLISTITEMS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_preview_modify_date_style, LAYOUT_LAYOUTHOTPREVIEWMODIFYDATESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_words_vertical_scroll_flow, LAYOUT_LAYOUTHOTWORDSVERTICALSCROLLFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_code_bar, LAYOUT_LAYOUTINPUTCODEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_templates_list_show, LAYOUT_LAYOUTITEMTEMPLATESLISTSHOW);
    // layout_key_s1p_action_right_menu maps to 303. Digits in the middle of a name are kept in the
    // constant, giving LAYOUT_LAYOUTKEYS1PACTIONRIGHTMENU.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_s1p_action_right_menu, LAYOUT_LAYOUTKEYS1PACTIONRIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_set_add_template_tips, LAYOUT_LAYOUTKEYSETADDTEMPLATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_set_format_date_style, LAYOUT_LAYOUTKEYSETFORMATDATESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_set_format_un_update_tips, LAYOUT_LAYOUTKEYSETFORMATUNUPDATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_set_right, LAYOUT_LAYOUTKEYSETRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_set_time_action_right, LAYOUT_LAYOUTKEYSETTIMEACTIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_border, LAYOUT_LAYOUTLABELBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_bottom, LAYOUT_LAYOUTLABELBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_text_height, LAYOUT_LAYOUTLABELTEXTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_top, LAYOUT_LAYOUTLABELTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_item, LAYOUT_LAYOUTLANGUAGEITEM);
    // layout_list_edit_item maps to 314, whose case builds ListEditItemBindingImpl, dropping the
    // layout_ prefix from the class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_edit_item, LAYOUT_LAYOUTLISTEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manager_bottom, LAYOUT_LAYOUTMANAGERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manager_font_child_item, LAYOUT_LAYOUTMANAGERFONTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manager_font_item, LAYOUT_LAYOUTMANAGERFONTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_point_pop, LAYOUT_LAYOUTMODIFYPOINTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_operation_template, LAYOUT_LAYOUTOPERATIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popo, LAYOUT_LAYOUTPOPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popo_child_item, LAYOUT_LAYOUTPOPOCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popo_item, LAYOUT_LAYOUTPOPOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_free, LAYOUT_LAYOUTPREVIEWFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_hot_modify_date, LAYOUT_LAYOUTPREVIEWHOTMODIFYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_s2_key_print_set, LAYOUT_LAYOUTS2KEYPRINTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_word_empty, LAYOUT_LAYOUTSEARCHWORDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_style_code_bar, LAYOUT_LAYOUTSTYLECODEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_temp_border_child_item, LAYOUT_LAYOUTTEMPBORDERCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_temp_border_item, LAYOUT_LAYOUTTEMPBORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_temp_two_inch_child_item, LAYOUT_LAYOUTTEMPTWOINCHCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template, LAYOUT_LAYOUTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_fix_operation, LAYOUT_LAYOUTTEXTFIXOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_search_title, LAYOUT_LAYOUTWEBSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_words_list_right, LAYOUT_LAYOUTWORDSLISTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yaoyiyao_bg, LAYOUT_LAYOUTYAOYIYAOBG);
    // set_mtu_dialog maps to 336. Like every entry, its case is reachable from getDataBinder only
    // because this put exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_mtu_dialog, LAYOUT_SETMTUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_input_layout, LAYOUT_TEXTINPUTLAYOUT);
    // The view_operation_ entries, 338 to 345, close the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operation_align_common, LAYOUT_VIEWOPERATIONALIGNCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operation_date_font, LAYOUT_VIEWOPERATIONDATEFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operation_filter_image, LAYOUT_VIEWOPERATIONFILTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operation_image, LAYOUT_VIEWOPERATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operation_stickers, LAYOUT_VIEWOPERATIONSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operation_text, LAYOUT_VIEWOPERATIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operation_text_font, LAYOUT_VIEWOPERATIONTEXTFONT);
    // The last put registers view_operation_text_style at 345. After this block the table holds
    // 345 entries, one per constant, and is never written again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_operation_text_style, LAYOUT_VIEWOPERATIONTEXTSTYLE);
  }

  /**
   * Single-view binding, the path every layout here takes. An id this module does not know gives
   * null. A known layout whose root view has no tag throws RuntimeException. A known layout whose
   * tag is not its "_0" form throws IllegalArgumentException naming the layout and the tag
   * received. A match returns a new binding made from component and view. Nothing is cached, so
   * each call builds a fresh object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id reads as 0 from the SparseIntArray, which is how the "> 0" test below tells it
    // apart from the 345 registered layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag is read only once the layout is known to belong to this module. For an
      // unknown id the view is never touched.
      final Object tag = view.getTag();
      // A null tag stops the call before the switch, because each case chooses by comparing the
      // tag string and a null tag could match none of them.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 345 has a case, and every case either returns or throws, so a
      // positive lookup result never falls out of the switch. The final return null is reached
      // only for ids missing from the table.
      switch(localizedLayoutId) {
        // For activity_accept_collect_list the tag must be exactly
        // "layout/activity_accept_collect_list_0". equals is called on the literal, so a tag that
        // is not a String simply fails the test and reaches the throw instead of raising
        // ClassCastException.
        case  LAYOUT_ACTIVITYACCEPTCOLLECTLIST: {
          if ("layout/activity_accept_collect_list_0".equals(tag)) {
            return new ActivityAcceptCollectListBindingImpl(component, view);
          }
          // The message carries the received tag, so a wrong layout or a wrong "_N" suffix shows
          // in it. For example, a tag "layout/activity_accept_collect_list_1" lands here.
          throw new IllegalArgumentException("The tag for activity_accept_collect_list is invalid. Received: " + tag);
        }
        // Each case has the same shape: an exact tag match builds the BindingImpl for that layout
        // from component and view, and anything else throws with the layout's file name in the
        // message.
        case  LAYOUT_ACTIVITYACCEPTCONTENTSHOW: {
          if ("layout/activity_accept_content_show_0".equals(tag)) {
            return new ActivityAcceptContentShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accept_content_show is invalid. Received: " + tag);
        }
        // Every case accepts only the "_0" suffix, so each layout here has a single accepted tag.
        // Any other suffix for activity_accept_program throws rather than returning null.
        case  LAYOUT_ACTIVITYACCEPTPROGRAM: {
          if ("layout/activity_accept_program_0".equals(tag)) {
            return new ActivityAcceptProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accept_program is invalid. Received: " + tag);
        }
        // Case 4: R.layout.activity_accept_search reaches it through the put that maps it to 4.
        // The tag "layout/activity_accept_search_0" returns ActivityAcceptSearchBindingImpl, and
        // any other tag throws a message starting "The tag for activity_accept_search".
        case  LAYOUT_ACTIVITYACCEPTSEARCH: {
          if ("layout/activity_accept_search_0".equals(tag)) {
            return new ActivityAcceptSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accept_search is invalid. Received: " + tag);
        }
        // activity_accept_things_list is the last of the five activity_accept_ cases, 1 to 5. Each
        // compares against its own full tag, so sharing the "activity_accept_" start lets no tag
        // stand in for another.
        case  LAYOUT_ACTIVITYACCEPTTHINGSLIST: {
          if ("layout/activity_accept_things_list_0".equals(tag)) {
            return new ActivityAcceptThingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accept_things_list is invalid. Received: " + tag);
        }
        // Case 6 ends the worked path for R.layout.activity_add_area: once the lookup gives 6 and
        // the tag equals "layout/activity_add_area_0", ActivityAddAreaBindingImpl is returned.
        case  LAYOUT_ACTIVITYADDAREA: {
          if ("layout/activity_add_area_0".equals(tag)) {
            return new ActivityAddAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_area is invalid. Received: " + tag);
        }
        // activity_add_point sits between activity_add_area (6) and activity_add_stickers (8). Its
        // class, ActivityAddPointBindingImpl, is the file name with each part capitalised and
        // BindingImpl appended.
        case  LAYOUT_ACTIVITYADDPOINT: {
          if ("layout/activity_add_point_0".equals(tag)) {
            return new ActivityAddPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_point is invalid. Received: " + tag);
        }
        // Only the component passed in and the root view reach the constructor, so it receives no
        // layout id. The case alone decides that this view gets ActivityAddStickersBindingImpl.
        case  LAYOUT_ACTIVITYADDSTICKERS: {
          if ("layout/activity_add_stickers_0".equals(tag)) {
            return new ActivityAddStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_stickers is invalid. Received: " + tag);
        }
        // getDataBinder(c, v, R.layout.activity_agreement) reads 9 from the lookup, v's tag
        // "layout/activity_agreement_0" passes the test, and ActivityAgreementBindingImpl is
        // returned.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        // Most cases build a class whose name follows the file name part by part, so
        // activity_app_adactivity gives ActivityAppAdactivityBindingImpl. The cases that differ
        // are noted where they occur.
        case  LAYOUT_ACTIVITYAPPADACTIVITY: {
          if ("layout/activity_app_adactivity_0".equals(tag)) {
            return new ActivityAppAdactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_adactivity is invalid. Received: " + tag);
        }
        // activity_area_manage and activity_area_search (next case) build
        // ActivityAreaManageBindingImpl and ActivityAreaSearchBindingImpl. If the ids are mixed
        // up, the tag test keeps a view of one from getting the other's class.
        case  LAYOUT_ACTIVITYAREAMANAGE: {
          if ("layout/activity_area_manage_0".equals(tag)) {
            return new ActivityAreaManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREASEARCH: {
          if ("layout/activity_area_search_0".equals(tag)) {
            return new ActivityAreaSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_search is invalid. Received: " + tag);
        }
        // Long names change nothing: activity_art_date_btn_set_description still needs its one
        // full tag, and its class is the file name with each part capitalised.
        case  LAYOUT_ACTIVITYARTDATEBTNSETDESCRIPTION: {
          if ("layout/activity_art_date_btn_set_description_0".equals(tag)) {
            return new ActivityArtDateBtnSetDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_art_date_btn_set_description is invalid. Received: " + tag);
        }
        // activity_base_file_printer_settings builds ActivityBaseFilePrinterSettingsBindingImpl,
        // keeping the Activity prefix, while fragment_base_filefragment at 122 builds
        // BaseFileBindingImpl. Shared words in file names do not imply shared classes.
        case  LAYOUT_ACTIVITYBASEFILEPRINTERSETTINGS: {
          if ("layout/activity_base_file_printer_settings_0".equals(tag)) {
            return new ActivityBaseFilePrinterSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_file_printer_settings is invalid. Received: " + tag);
        }
        // Case 15 is where the activity_common lookup lands, and the tag compared is
        // "layout/activity_common_0".
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        // Here the tag names activity_crop_image, but the class built is CropModelBindingImpl. The
        // tag string and the message keep the layout's file name, while the constructor call
        // carries the other name. A rename has to keep both in step.
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new CropModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        // For activity_data_update, a root view whose tag is null reaches the RuntimeException
        // before the switch, not the IllegalArgumentException here. The two exception types
        // therefore tell a missing tag apart from a wrong one.
        case  LAYOUT_ACTIVITYDATAUPDATE: {
          if ("layout/activity_data_update_0".equals(tag)) {
            return new ActivityDataUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_update is invalid. Received: " + tag);
        }
        // activity_date_select_list builds ActivityDateSelectListBindingImpl.
        // item_date_select_list at 193 is a different layout with its own case and class,
        // ItemDateSelectListBindingImpl.
        case  LAYOUT_ACTIVITYDATESELECTLIST: {
          if ("layout/activity_date_select_list_0".equals(tag)) {
            return new ActivityDateSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_select_list is invalid. Received: " + tag);
        }
        // activity_device_connection_guide, activity_device_info and activity_device_search take
        // 19, 20 and 21. Each case checks its own "_0" tag before building its Activity-prefixed
        // class.
        case  LAYOUT_ACTIVITYDEVICECONNECTIONGUIDE: {
          if ("layout/activity_device_connection_guide_0".equals(tag)) {
            return new ActivityDeviceConnectionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_connection_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESEARCH: {
          if ("layout/activity_device_search_0".equals(tag)) {
            return new ActivityDeviceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
        }
        // activity_doodle_image builds DoodleImageBindingImpl, but the tag still has to be
        // "layout/activity_doodle_image_0", since the test uses the file name, not the class.
        case  LAYOUT_ACTIVITYDOODLEIMAGE: {
          if ("layout/activity_doodle_image_0".equals(tag)) {
            return new DoodleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doodle_image is invalid. Received: " + tag);
        }
        // activity_editor_test builds ActivityEditorTestBindingImpl. As in every case, a tag equal
        // to another layout's tag fails here, because the test compares only with this layout's
        // literal.
        case  LAYOUT_ACTIVITYEDITORTEST: {
          if ("layout/activity_editor_test_0".equals(tag)) {
            return new ActivityEditorTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor_test is invalid. Received: " + tag);
        }
        // activity_exp and activity_exp_set (next case) show the exact-match rule.
        // "layout/activity_exp_set_0" starts with "layout/activity_exp" but is not equal to
        // "layout/activity_exp_0", so it cannot satisfy this case.
        case  LAYOUT_ACTIVITYEXP: {
          if ("layout/activity_exp_0".equals(tag)) {
            return new ActivityExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPSET: {
          if ("layout/activity_exp_set_0".equals(tag)) {
            return new ActivityExpSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exp_set is invalid. Received: " + tag);
        }
        // activity_feed_back_details and activity_feedback_list (next case) differ only by an
        // underscore, so their tags differ too. A view passed with this layout's id but carrying
        // the other one's tag reaches this throw.
        case  LAYOUT_ACTIVITYFEEDBACKDETAILS: {
          if ("layout/activity_feed_back_details_0".equals(tag)) {
            return new ActivityFeedBackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_details is invalid. Received: " + tag);
        }
        // activity_feedback_list is built as FeedbackBindingImpl, a class name that drops both the
        // Activity prefix and the List part.
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        // activity_file_list and activity_file_search (next case) build FileListBindingImpl and
        // FileSearchBindingImpl, both without the Activity prefix the other activity_ cases carry.
        case  LAYOUT_ACTIVITYFILELIST: {
          if ("layout/activity_file_list_0".equals(tag)) {
            return new FileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILESEARCH: {
          if ("layout/activity_file_search_0".equals(tag)) {
            return new FileSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_search is invalid. Received: " + tag);
        }
        // activity_fill_report_problme builds FillReportBindingImpl, and the tag and the message
        // keep the file's spelling.
        case  LAYOUT_ACTIVITYFILLREPORTPROBLME: {
          if ("layout/activity_fill_report_problme_0".equals(tag)) {
            return new FillReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_report_problme is invalid. Received: " + tag);
        }
        // activity_free_choose_label (31) and fragment_free_choose_label (127) are separate
        // layouts. Both tags end in "free_choose_label_0" but differ in their prefixes, and each
        // builds its own class.
        case  LAYOUT_ACTIVITYFREECHOOSELABEL: {
          if ("layout/activity_free_choose_label_0".equals(tag)) {
            return new ActivityFreeChooseLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_choose_label is invalid. Received: " + tag);
        }
        // activity_free_editor builds ActivityFreeEditorBindingImpl. The message in the throw
        // below names activity_free_editor, the layout file, which is the name to search for when
        // this exception appears.
        case  LAYOUT_ACTIVITYFREEEDITOR: {
          if ("layout/activity_free_editor_0".equals(tag)) {
            return new ActivityFreeEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_editor is invalid. Received: " + tag);
        }
        // activity_gap_choose and activity_gap_choose_ulabel (next case) compare whole tags with
        // equals. So "layout/activity_gap_choose_ulabel_0" never satisfies this case, even though
        // it starts with the same text.
        case  LAYOUT_ACTIVITYGAPCHOOSE: {
          if ("layout/activity_gap_choose_0".equals(tag)) {
            return new ActivityGapChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gap_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAPCHOOSEULABEL: {
          if ("layout/activity_gap_choose_ulabel_0".equals(tag)) {
            return new ActivityGapChooseUlabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gap_choose_ulabel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAPEDITOR: {
          if ("layout/activity_gap_editor_0".equals(tag)) {
            return new ActivityGapEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gap_editor is invalid. Received: " + tag);
        }
        // activity_gap_label builds GapLabelBindingImpl, while its neighbours activity_gap_editor
        // (35) and activity_gap_local_search (37) keep Activity-prefixed names.
        case  LAYOUT_ACTIVITYGAPLABEL: {
          if ("layout/activity_gap_label_0".equals(tag)) {
            return new GapLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gap_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAPLOCALSEARCH: {
          if ("layout/activity_gap_local_search_0".equals(tag)) {
            return new ActivityGapLocalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gap_local_search is invalid. Received: " + tag);
        }
        // activity_get_photo: the tag "layout/activity_get_photo_0" returns
        // ActivityGetPhotoBindingImpl. The comparison is case-sensitive, so
        // "layout/Activity_get_photo_0" would throw.
        case  LAYOUT_ACTIVITYGETPHOTO: {
          if ("layout/activity_get_photo_0".equals(tag)) {
            return new ActivityGetPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_photo is invalid. Received: " + tag);
        }
        // activity_hot_search (39) and activity_hot_search_s1 (40) are matched by full tag. The s1
        // variant's tag is longer and never equals this one.
        case  LAYOUT_ACTIVITYHOTSEARCH: {
          if ("layout/activity_hot_search_0".equals(tag)) {
            return new ActivityHotSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_search is invalid. Received: " + tag);
        }
        // activity_hot_search_s1 builds ActivityHotSearchS1BindingImpl, where the digit part is
        // capitalised like any other part.
        case  LAYOUT_ACTIVITYHOTSEARCHS1: {
          if ("layout/activity_hot_search_s1_0".equals(tag)) {
            return new ActivityHotSearchS1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_search_s1 is invalid. Received: " + tag);
        }
        // activity_hot_words_list and its _s2 variant at 42 follow the same pattern as the
        // hot_search pair: two layouts, two cases, two classes.
        case  LAYOUT_ACTIVITYHOTWORDSLIST: {
          if ("layout/activity_hot_words_list_0".equals(tag)) {
            return new ActivityHotWordsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_words_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTWORDSLISTS2: {
          if ("layout/activity_hot_words_list_s2_0".equals(tag)) {
            return new ActivityHotWordsListS2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_words_list_s2 is invalid. Received: " + tag);
        }
        // activity_image_filter builds ActivityImageFilterBindingImpl. view_operation_filter_image
        // at 340 is unrelated here and has its own case.
        case  LAYOUT_ACTIVITYIMAGEFILTER: {
          if ("layout/activity_image_filter_0".equals(tag)) {
            return new ActivityImageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEMULTIPLEPRINTEDIT: {
          if ("layout/activity_image_multiple_print_edit_0".equals(tag)) {
            return new ActivityImageMultiplePrintEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_multiple_print_edit is invalid. Received: " + tag);
        }
        // activity_image_print_edit builds ImagePrintEditBindingImpl, whereas
        // activity_image_multiple_print_edit just before it builds
        // ActivityImageMultiplePrintEditBindingImpl. Each case stands alone.
        case  LAYOUT_ACTIVITYIMAGEPRINTEDIT: {
          if ("layout/activity_image_print_edit_0".equals(tag)) {
            return new ImagePrintEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_print_edit is invalid. Received: " + tag);
        }
        // activity_image_select closes the four activity_image_ cases, 43 to 46. Three of them
        // keep the Activity prefix in the class, and one, activity_image_print_edit, drops it.
        case  LAYOUT_ACTIVITYIMAGESELECT: {
          if ("layout/activity_image_select_0".equals(tag)) {
            return new ActivityImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_select is invalid. Received: " + tag);
        }
        // The activity_key_set_ cases run from 47 to 54, each with its own tag. All eight build
        // classes named ActivityKeySet plus the rest of the file name.
        case  LAYOUT_ACTIVITYKEYSETCUSTOM: {
          if ("layout/activity_key_set_custom_0".equals(tag)) {
            return new ActivityKeySetCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_set_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYSETGENERAL: {
          if ("layout/activity_key_set_general_0".equals(tag)) {
            return new ActivityKeySetGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_set_general is invalid. Received: " + tag);
        }
        // activity_key_set_guan_length builds ActivityKeySetGuanLengthBindingImpl.
        // item_key_set_guan_length (223) and dialog_guan_length_back_tips (113) are separate
        // layouts with separate cases.
        case  LAYOUT_ACTIVITYKEYSETGUANLENGTH: {
          if ("layout/activity_key_set_guan_length_0".equals(tag)) {
            return new ActivityKeySetGuanLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_set_guan_length is invalid. Received: " + tag);
        }
        // activity_key_set_home_c ends in a one-letter part, which becomes a capital C in
        // ActivityKeySetHomeCBindingImpl.
        case  LAYOUT_ACTIVITYKEYSETHOMEC: {
          if ("layout/activity_key_set_home_c_0".equals(tag)) {
            return new ActivityKeySetHomeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_set_home_c is invalid. Received: " + tag);
        }
        // A call for R.layout.activity_key_set_kitchen with the tag of a different key_set layout,
        // say "layout/activity_key_set_qian_0", fails this test and throws with that tag in the
        // message.
        case  LAYOUT_ACTIVITYKEYSETKITCHEN: {
          if ("layout/activity_key_set_kitchen_0".equals(tag)) {
            return new ActivityKeySetKitchenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_set_kitchen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYSETQIAN: {
          if ("layout/activity_key_set_qian_0".equals(tag)) {
            return new ActivityKeySetQianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_set_qian is invalid. Received: " + tag);
        }
        // activity_key_set_template builds ActivityKeySetTemplateBindingImpl.
        // item_key_set_template (226) and layout_key_set_add_template_tips (304) have their own
        // cases.
        case  LAYOUT_ACTIVITYKEYSETTEMPLATE: {
          if ("layout/activity_key_set_template_0".equals(tag)) {
            return new ActivityKeySetTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_set_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYSETTIME: {
          if ("layout/activity_key_set_time_0".equals(tag)) {
            return new ActivityKeySetTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_set_time is invalid. Received: " + tag);
        }
        // activity_key_setting_format_date comes after activity_key_set_time in character order,
        // yet each case is independent. The order of cases in a switch does not affect which one
        // runs.
        case  LAYOUT_ACTIVITYKEYSETTINGFORMATDATE: {
          if ("layout/activity_key_setting_format_date_0".equals(tag)) {
            return new ActivityKeySettingFormatDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_setting_format_date is invalid. Received: " + tag);
        }
        // activity_key_settings builds ActivityKeySettingsBindingImpl. Its tag,
        // "layout/activity_key_settings_0", differs from
        // "layout/activity_key_setting_format_date_0" after "setting", so neither matches the
        // other's case.
        case  LAYOUT_ACTIVITYKEYSETTINGS: {
          if ("layout/activity_key_settings_0".equals(tag)) {
            return new ActivityKeySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_settings is invalid. Received: " + tag);
        }
        // activity_language builds ActivityLanguageBindingImpl, and layout_language_item at 313 is
        // a separate layout.
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // A failed test here means the view was bound with R.layout.activity_login but tagged for
        // some other layout, and the message prints that other tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // With the tag "layout/activity_main_0" this returns a new ActivityMainBindingImpl each
        // time. Two calls on one view build two objects, since this mapper keeps nothing between
        // calls.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_mananger_sticker builds ActivityManangerStickerBindingImpl, and the tag, class
        // and message all use the name as it stands.
        case  LAYOUT_ACTIVITYMANANGERSTICKER: {
          if ("layout/activity_mananger_sticker_0".equals(tag)) {
            return new ActivityManangerStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mananger_sticker is invalid. Received: " + tag);
        }
        // activity_material_collect and activity_material_collect_search (62) are matched whole,
        // so the search layout never takes this case.
        case  LAYOUT_ACTIVITYMATERIALCOLLECT: {
          if ("layout/activity_material_collect_0".equals(tag)) {
            return new ActivityMaterialCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALCOLLECTSEARCH: {
          if ("layout/activity_material_collect_search_0".equals(tag)) {
            return new ActivityMaterialCollectSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_collect_search is invalid. Received: " + tag);
        }
        // activity_material_search and activity_material_search_more (64) form another prefix pair
        // told apart by full-tag equality.
        case  LAYOUT_ACTIVITYMATERIALSEARCH: {
          if ("layout/activity_material_search_0".equals(tag)) {
            return new ActivityMaterialSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALSEARCHMORE: {
          if ("layout/activity_material_search_more_0".equals(tag)) {
            return new ActivityMaterialSearchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_search_more is invalid. Received: " + tag);
        }
        // The six activity_note_ cases, 65 to 70, each build an ActivityNote class.
        // fragment_note_list and item_note_list have cases of their own further down.
        case  LAYOUT_ACTIVITYNOTECONTENTDETAILS: {
          if ("layout/activity_note_content_details_0".equals(tag)) {
            return new ActivityNoteContentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_content_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEIMAGESHOW: {
          if ("layout/activity_note_image_show_0".equals(tag)) {
            return new ActivityNoteImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTELISTMORE: {
          if ("layout/activity_note_list_more_0".equals(tag)) {
            return new ActivityNoteListMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_list_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTESEARCH: {
          if ("layout/activity_note_search_0".equals(tag)) {
            return new ActivityNoteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_search is invalid. Received: " + tag);
        }
        // activity_note_video builds ActivityNoteVideoBindingImpl, and activity_video_play at 94
        // is a separate case.
        case  LAYOUT_ACTIVITYNOTEVIDEO: {
          if ("layout/activity_note_video_0".equals(tag)) {
            return new ActivityNoteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEWEB: {
          if ("layout/activity_note_web_0".equals(tag)) {
            return new ActivityNoteWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_web is invalid. Received: " + tag);
        }
        // activity_notification_center and activity_notification_details (72) keep the Activity
        // prefix. item_notification_center_layout at 254 has its own case.
        case  LAYOUT_ACTIVITYNOTIFICATIONCENTER: {
          if ("layout/activity_notification_center_0".equals(tag)) {
            return new ActivityNotificationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
          if ("layout/activity_notification_details_0".equals(tag)) {
            return new ActivityNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
        }
        // activity_ocredit builds ActivityOcreditBindingImpl, capitalising only the first letter
        // of the single part "ocredit".
        case  LAYOUT_ACTIVITYOCREDIT: {
          if ("layout/activity_ocredit_0".equals(tag)) {
            return new ActivityOcreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocredit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTERCUSTOM: {
          if ("layout/activity_paster_custom_0".equals(tag)) {
            return new ActivityPasterCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paster_custom is invalid. Received: " + tag);
        }
        // activity_point_detail builds ActivityPointDetailBindingImpl. fragment_point_detail_list
        // (163) and item_point_detail_list_child (257) are separate layouts.
        case  LAYOUT_ACTIVITYPOINTDETAIL: {
          if ("layout/activity_point_detail_0".equals(tag)) {
            return new ActivityPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPOMANAGER: {
          if ("layout/activity_popo_manager_0".equals(tag)) {
            return new ActivityPopoManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popo_manager is invalid. Received: " + tag);
        }
        // activity_print_preview builds ActivityPrintPreviewBindingImpl. base_preview_fragment
        // (103) and layout_preview_free (323) are other layouts with preview in their names, each
        // with its own case.
        case  LAYOUT_ACTIVITYPRINTPREVIEW: {
          if ("layout/activity_print_preview_0".equals(tag)) {
            return new ActivityPrintPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLMEDETAILS: {
          if ("layout/activity_problme_details_0".equals(tag)) {
            return new ActivityProblmeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problme_details is invalid. Received: " + tag);
        }
        // activity_report_problem builds ReportProblemBindingImpl, dropping the Activity prefix.
        case  LAYOUT_ACTIVITYREPORTPROBLEM: {
          if ("layout/activity_report_problem_0".equals(tag)) {
            return new ReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_problem is invalid. Received: " + tag);
        }
        // Digits survive in class names: activity_s1_home_guide builds
        // ActivityS1HomeGuideBindingImpl, and activity_splash2, two cases later, builds
        // ActivitySplash2BindingImpl.
        case  LAYOUT_ACTIVITYS1HOMEGUIDE: {
          if ("layout/activity_s1_home_guide_0".equals(tag)) {
            return new ActivityS1HomeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_s1_home_guide is invalid. Received: " + tag);
        }
        // activity_show_full_image builds ActivityShowFullImageBindingImpl, with every part
        // capitalised in turn.
        case  LAYOUT_ACTIVITYSHOWFULLIMAGE: {
          if ("layout/activity_show_full_image_0".equals(tag)) {
            return new ActivityShowFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH2: {
          if ("layout/activity_splash2_0".equals(tag)) {
            return new ActivitySplash2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
        }
        // activity_template_manager (83) differs from activity_templates (84) at the letter after
        // "template", and the two cases compare different full tags.
        case  LAYOUT_ACTIVITYTEMPLATEMANAGER: {
          if ("layout/activity_template_manager_0".equals(tag)) {
            return new ActivityTemplateManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_manager is invalid. Received: " + tag);
        }
        // activity_templates and the four activity_templates_ layouts that follow each have their
        // own case. Equality on the whole tag keeps "layout/activity_templates_0" from matching
        // any of the others.
        case  LAYOUT_ACTIVITYTEMPLATES: {
          if ("layout/activity_templates_0".equals(tag)) {
            return new ActivityTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATESCOURSE: {
          if ("layout/activity_templates_course_0".equals(tag)) {
            return new ActivityTemplatesCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templates_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATESGOODS: {
          if ("layout/activity_templates_goods_0".equals(tag)) {
            return new ActivityTemplatesGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templates_goods is invalid. Received: " + tag);
        }
        // activity_templates_list builds ActivityTemplatesListBindingImpl, and the "s" of
        // templates stays in the class name.
        case  LAYOUT_ACTIVITYTEMPLATESLIST: {
          if ("layout/activity_templates_list_0".equals(tag)) {
            return new ActivityTemplatesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templates_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATESSTICKER: {
          if ("layout/activity_templates_sticker_0".equals(tag)) {
            return new ActivityTemplatesStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templates_sticker is invalid. Received: " + tag);
        }
        // activity_transparent_web builds ActivityTransparentWebBindingImpl. activity_web (95) and
        // activity_note_web (70) have their own cases.
        case  LAYOUT_ACTIVITYTRANSPARENTWEB: {
          if ("layout/activity_transparent_web_0".equals(tag)) {
            return new ActivityTransparentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transparent_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALDESALL: {
          if ("layout/activity_tutorial_des_all_0".equals(tag)) {
            return new ActivityTutorialDesAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_des_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALMACHINE: {
          if ("layout/activity_tutorial_machine_0".equals(tag)) {
            return new ActivityTutorialMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALVIDEO: {
          if ("layout/activity_tutorial_video_0".equals(tag)) {
            return new ActivityTutorialVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_video is invalid. Received: " + tag);
        }
        // activity_two_inch_editor builds ActivityTwoInchEditorBindingImpl, with two_inch again
        // becoming TwoInch.
        case  LAYOUT_ACTIVITYTWOINCHEDITOR: {
          if ("layout/activity_two_inch_editor_0".equals(tag)) {
            return new ActivityTwoInchEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_inch_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // activity_web_browse_manager builds WebManagerBindingImpl, while activity_web (95) builds
        // ActivityWebBindingImpl. The shared start of the file names does not carry into the
        // classes.
        case  LAYOUT_ACTIVITYWEBBROWSEMANAGER: {
          if ("layout/activity_web_browse_manager_0".equals(tag)) {
            return new WebManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_browse_manager is invalid. Received: " + tag);
        }
        // activity_welcome builds ActivityWelcomeBindingImpl, and its tag is
        // "layout/activity_welcome_0" and nothing else.
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSBATCHADD: {
          if ("layout/activity_words_batch_add_0".equals(tag)) {
            return new ActivityWordsBatchAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_words_batch_add is invalid. Received: " + tag);
        }
        // activity_words_list_set (99) and item_words_list_set (280) share a name ending but have
        // separate ids, cases and classes.
        case  LAYOUT_ACTIVITYWORDSLISTSET: {
          if ("layout/activity_words_list_set_0".equals(tag)) {
            return new ActivityWordsListSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_words_list_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSPACKAGESETTING: {
          if ("layout/activity_words_package_setting_0".equals(tag)) {
            return new ActivityWordsPackageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_words_package_setting is invalid. Received: " + tag);
        }
        // activity_wx_entry closes the activity_ cases at 101. Each of them accepts only a tag of
        // the form "layout/activity_<rest>_0".
        case  LAYOUT_ACTIVITYWXENTRY: {
          if ("layout/activity_wx_entry_0".equals(tag)) {
            return new ActivityWxEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_entry is invalid. Received: " + tag);
        }
        // base_long_popup_window builds BaseLongPopupWindowBindingImpl, keeping every part of its
        // name.
        case  LAYOUT_BASELONGPOPUPWINDOW: {
          if ("layout/base_long_popup_window_0".equals(tag)) {
            return new BaseLongPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_long_popup_window is invalid. Received: " + tag);
        }
        // base_preview_fragment builds BasePreviewBindingImpl, not a class ending in Fragment,
        // while base_long_popup_window in the case before keeps its full name.
        case  LAYOUT_BASEPREVIEWFRAGMENT: {
          if ("layout/base_preview_fragment_0".equals(tag)) {
            return new BasePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_preview_fragment is invalid. Received: " + tag);
        }
        // dailog_tips_unavailable_continuous builds DailogTipsUnavailableContinuousBindingImpl.
        // The tag and the class keep the file's spelling, so changing it in one place alone breaks
        // the match.
        case  LAYOUT_DAILOGTIPSUNAVAILABLECONTINUOUS: {
          if ("layout/dailog_tips_unavailable_continuous_0".equals(tag)) {
            return new DailogTipsUnavailableContinuousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_tips_unavailable_continuous is invalid. Received: " + tag);
        }
        // The dialog_ cases, 105 to 117, follow the same test-then-build shape. dialog_agreement
        // and dialog_agreement_first are separate layouts with separate tags and classes.
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTFIRST: {
          if ("layout/dialog_agreement_first_0".equals(tag)) {
            return new DialogAgreementFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_first is invalid. Received: " + tag);
        }
        // dialog_bottom_date_input and dialog_bottom_input (108) are matched whole.
        // "layout/dialog_bottom_input_0" is shorter and never equals this case's tag.
        case  LAYOUT_DIALOGBOTTOMDATEINPUT: {
          if ("layout/dialog_bottom_date_input_0".equals(tag)) {
            return new DialogBottomDateInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_date_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMINPUT: {
          if ("layout/dialog_bottom_input_0".equals(tag)) {
            return new DialogBottomInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_input is invalid. Received: " + tag);
        }
        // dialog_common_tips_attach_cancel builds DialogCommonTipsAttachCancelBindingImpl, with
        // all five parts capitalised.
        case  LAYOUT_DIALOGCOMMONTIPSATTACHCANCEL: {
          if ("layout/dialog_common_tips_attach_cancel_0".equals(tag)) {
            return new DialogCommonTipsAttachCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tips_attach_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEUNITSELECT: {
          if ("layout/dialog_date_unit_select_0".equals(tag)) {
            return new DialogDateUnitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_unit_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAPTIPSLAYOUT: {
          if ("layout/dialog_gap_tips_layout_0".equals(tag)) {
            return new DialogGapTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gap_tips_layout is invalid. Received: " + tag);
        }
        // dialog_guan_change_layout builds DialogGuanChangeLayoutBindingImpl and keeps the Layout
        // part, unlike the class for item_child_file_layout.
        case  LAYOUT_DIALOGGUANCHANGELAYOUT: {
          if ("layout/dialog_guan_change_layout_0".equals(tag)) {
            return new DialogGuanChangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guan_change_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUANLENGTHBACKTIPS: {
          if ("layout/dialog_guan_length_back_tips_0".equals(tag)) {
            return new DialogGuanLengthBackTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guan_length_back_tips is invalid. Received: " + tag);
        }
        // A dialog's binding is built the same way as a screen's, because the mapper sees only the
        // view and its tag, not where the layout is shown.
        case  LAYOUT_DIALOGKEYSETUPDATEPROGRESS: {
          if ("layout/dialog_key_set_update_progress_0".equals(tag)) {
            return new DialogKeySetUpdateProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_key_set_update_progress is invalid. Received: " + tag);
        }
        // dialog_permission_sync_data builds DialogPermissionSyncDataBindingImpl, and a failed tag
        // test here names dialog_permission_sync_data in the message.
        case  LAYOUT_DIALOGPERMISSIONSYNCDATA: {
          if ("layout/dialog_permission_sync_data_0".equals(tag)) {
            return new DialogPermissionSyncDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_sync_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPCONFIRM: {
          if ("layout/dialog_tip_confirm_0".equals(tag)) {
            return new DialogTipConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_confirm is invalid. Received: " + tag);
        }
        // dialog_words_update_progress closes the dialog_ cases at 117.
        // dialog_key_set_update_progress at 114 is a separate layout with the same ending.
        case  LAYOUT_DIALOGWORDSUPDATEPROGRESS: {
          if ("layout/dialog_words_update_progress_0".equals(tag)) {
            return new DialogWordsUpdateProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_words_update_progress is invalid. Received: " + tag);
        }
        // This is the first of the sixty fragment_ cases, 118 to 177. Each accepts only its own
        // "_0" tag, here "layout/fragment_about_0".
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPT: {
          if ("layout/fragment_accept_0".equals(tag)) {
            return new FragmentAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accept is invalid. Received: " + tag);
        }
        // fragment_accept (119) and fragment_accept_little (120) are a prefix pair, and
        // item_accept_little_layout (180) is a third, unrelated layout.
        case  LAYOUT_FRAGMENTACCEPTLITTLE: {
          if ("layout/fragment_accept_little_0".equals(tag)) {
            return new FragmentAcceptLittleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accept_little is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEEDITORITEM: {
          if ("layout/fragment_base_editor_item_0".equals(tag)) {
            return new FragmentBaseEditorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_editor_item is invalid. Received: " + tag);
        }
        // fragment_base_filefragment builds BaseFileBindingImpl. Neither the fragment_ prefix nor
        // the trailing "fragment" stays in the class name.
        case  LAYOUT_FRAGMENTBASEFILEFRAGMENT: {
          if ("layout/fragment_base_filefragment_0".equals(tag)) {
            return new BaseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_filefragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBORDEREDITOR: {
          if ("layout/fragment_border_editor_0".equals(tag)) {
            return new FragmentBorderEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_border_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTMAIN: {
          if ("layout/fragment_collect_main_0".equals(tag)) {
            return new FragmentCollectMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_main is invalid. Received: " + tag);
        }
        // fragment_font_editor builds FragmentFontEditorBindingImpl, and fragment_sc_font_editor
        // at 164 is a separate layout.
        case  LAYOUT_FRAGMENTFONTEDITOR: {
          if ("layout/fragment_font_editor_0".equals(tag)) {
            return new FragmentFontEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTMANAGER: {
          if ("layout/fragment_font_manager_0".equals(tag)) {
            return new FragmentFontManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREECHOOSELABEL: {
          if ("layout/fragment_free_choose_label_0".equals(tag)) {
            return new FragmentFreeChooseLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_choose_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAPCHOOSE: {
          if ("layout/fragment_gap_choose_0".equals(tag)) {
            return new FragmentGapChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gap_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAPCHOOSEULABEL: {
          if ("layout/fragment_gap_choose_u_label_0".equals(tag)) {
            return new FragmentGapChooseULabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gap_choose_u_label is invalid. Received: " + tag);
        }
        // fragment_gap_label_choose_new builds FragmentGapLabelChooseNewBindingImpl. The three
        // fragment_gap_ cases, 128 to 130, each have their own tag.
        case  LAYOUT_FRAGMENTGAPLABELCHOOSENEW: {
          if ("layout/fragment_gap_label_choose_new_0".equals(tag)) {
            return new FragmentGapLabelChooseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gap_label_choose_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYLIST: {
          if ("layout/fragment_history_list_0".equals(tag)) {
            return new FragmentHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
        }
        // fragment_home2_inch builds FragmentHome2InchBindingImpl. The digit stays joined to Home,
        // and "inch" starts a new capitalised part.
        case  LAYOUT_FRAGMENTHOME2INCH: {
          if ("layout/fragment_home2_inch_0".equals(tag)) {
            return new FragmentHome2InchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2_inch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAKE: {
          if ("layout/fragment_home_make_0".equals(tag)) {
            return new FragmentHomeMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_make is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTLIST: {
          if ("layout/fragment_hot_list_0".equals(tag)) {
            return new FragmentHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTLISTS2: {
          if ("layout/fragment_hot_list_s2_0".equals(tag)) {
            return new FragmentHotListS2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_list_s2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTWORDSCUSTOMLIST: {
          if ("layout/fragment_hot_words_custom_list_0".equals(tag)) {
            return new FragmentHotWordsCustomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_words_custom_list is invalid. Received: " + tag);
        }
        // fragment_image_print_choose builds ImageChooseBindingImpl, a name without the fragment_
        // and print parts.
        case  LAYOUT_FRAGMENTIMAGEPRINTCHOOSE: {
          if ("layout/fragment_image_print_choose_0".equals(tag)) {
            return new ImageChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_print_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUT: {
          if ("layout/fragment_input_0".equals(tag)) {
            return new FragmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYSETTIMEUNIT: {
          if ("layout/fragment_key_set_time_unit_0".equals(tag)) {
            return new FragmentKeySetTimeUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_set_time_unit is invalid. Received: " + tag);
        }
        // fragment_list builds FragmentListBindingImpl. Short tags such as
        // "layout/fragment_list_0" are matched as whole strings, just like the long ones.
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERTEMPLATELISTVIEW: {
          if ("layout/fragment_manager_template_list_view_0".equals(tag)) {
            return new FragmentManagerTemplateListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_template_list_view is invalid. Received: " + tag);
        }
        // fragment_material begins the thirteen fragment_material_ cases, 142 to 154, and
        // "layout/fragment_material_0" matches only this one.
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALALL: {
          if ("layout/fragment_material_all_0".equals(tag)) {
            return new FragmentMaterialAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALBORDER: {
          if ("layout/fragment_material_border_0".equals(tag)) {
            return new FragmentMaterialBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_border is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALBORDERCHILD: {
          if ("layout/fragment_material_border_child_0".equals(tag)) {
            return new FragmentMaterialBorderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_border_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALCOLLECTFONTLIST: {
          if ("layout/fragment_material_collect_font_list_0".equals(tag)) {
            return new FragmentMaterialCollectFontListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_collect_font_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALCOLLECTLIST: {
          if ("layout/fragment_material_collect_list_0".equals(tag)) {
            return new FragmentMaterialCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALFONT: {
          if ("layout/fragment_material_font_0".equals(tag)) {
            return new FragmentMaterialFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALFONTCHILD: {
          if ("layout/fragment_material_font_child_0".equals(tag)) {
            return new FragmentMaterialFontChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_font_child is invalid. Received: " + tag);
        }
        // fragment_material_model and fragment_material_model_child (151) follow the
        // parent-then-child pattern of the material group, each with its own class.
        case  LAYOUT_FRAGMENTMATERIALMODEL: {
          if ("layout/fragment_material_model_0".equals(tag)) {
            return new FragmentMaterialModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALMODELCHILD: {
          if ("layout/fragment_material_model_child_0".equals(tag)) {
            return new FragmentMaterialModelChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_model_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALPOP: {
          if ("layout/fragment_material_pop_0".equals(tag)) {
            return new FragmentMaterialPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALSTICKER: {
          if ("layout/fragment_material_sticker_0".equals(tag)) {
            return new FragmentMaterialStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIALSTICKERCHILD: {
          if ("layout/fragment_material_sticker_child_0".equals(tag)) {
            return new FragmentMaterialStickerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_sticker_child is invalid. Received: " + tag);
        }
        // fragment_mine builds FragmentMineBindingImpl. A view tagged for fragment_modify_phone
        // but passed with this id throws here, naming the received tag.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // fragment_modify_phone and fragment_phone (162) are distinct cases. A view tagged
        // "layout/fragment_phone_0" but bound with this layout's id throws here.
        case  LAYOUT_FRAGMENTMODIFYPHONE: {
          if ("layout/fragment_modify_phone_0".equals(tag)) {
            return new FragmentModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTELIST: {
          if ("layout/fragment_note_list_0".equals(tag)) {
            return new FragmentNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTER: {
          if ("layout/fragment_paster_0".equals(tag)) {
            return new FragmentPasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTERCUSTOM: {
          if ("layout/fragment_paster_custom_0".equals(tag)) {
            return new FragmentPasterCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_custom is invalid. Received: " + tag);
        }
        // fragment_paster, fragment_paster_custom and fragment_paster_package take 158 to 160, and
        // their classes keep the Fragment prefix.
        case  LAYOUT_FRAGMENTPASTERPACKAGE: {
          if ("layout/fragment_paster_package_0".equals(tag)) {
            return new FragmentPasterPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paster_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if ("layout/fragment_phone_0".equals(tag)) {
            return new FragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTDETAILLIST: {
          if ("layout/fragment_point_detail_list_0".equals(tag)) {
            return new FragmentPointDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCFONTEDITOR: {
          if ("layout/fragment_sc_font_editor_0".equals(tag)) {
            return new FragmentScFontEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sc_font_editor is invalid. Received: " + tag);
        }
        // fragment_setting_paper builds SettingPaperBindingImpl, while its neighbour
        // fragment_settings (166) builds FragmentSettingsBindingImpl.
        case  LAYOUT_FRAGMENTSETTINGPAPER: {
          if ("layout/fragment_setting_paper_0".equals(tag)) {
            return new SettingPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLELISTVIEW: {
          if ("layout/fragment_simple_list_view_0".equals(tag)) {
            return new FragmentSimpleListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLERECYCLER: {
          if ("layout/fragment_simple_recycler_0".equals(tag)) {
            return new FragmentSimpleRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKEREDITOR: {
          if ("layout/fragment_sticker_editor_0".equals(tag)) {
            return new FragmentStickerEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_editor is invalid. Received: " + tag);
        }
        // fragment_stickers_custom builds FragmentStickersCustomBindingImpl, while
        // fragment_sticker_editor at 169 is singular. Each is matched by its own spelling.
        case  LAYOUT_FRAGMENTSTICKERSCUSTOM: {
          if ("layout/fragment_stickers_custom_0".equals(tag)) {
            return new FragmentStickersCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPANDBORDERMANAGER: {
          if ("layout/fragment_temp_and_border_manager_0".equals(tag)) {
            return new FragmentTempAndBorderManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_and_border_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATEEDITOR: {
          if ("layout/fragment_template_editor_0".equals(tag)) {
            return new FragmentTemplateEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALDES: {
          if ("layout/fragment_tutorial_des_0".equals(tag)) {
            return new FragmentTutorialDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_des is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALVIDEOLIST: {
          if ("layout/fragment_tutorial_video_list_0".equals(tag)) {
            return new FragmentTutorialVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_video_list is invalid. Received: " + tag);
        }
        // fragment_two_inch_history_content and fragment_two_inch_history_father (176) build
        // classes with TwoInch in the middle.
        case  LAYOUT_FRAGMENTTWOINCHHISTORYCONTENT: {
          if ("layout/fragment_two_inch_history_content_0".equals(tag)) {
            return new FragmentTwoInchHistoryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_inch_history_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOINCHHISTORYFATHER: {
          if ("layout/fragment_two_inch_history_father_0".equals(tag)) {
            return new FragmentTwoInchHistoryFatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_inch_history_father is invalid. Received: " + tag);
        }
        // fragment_words_model_choose closes the fragment_ cases at 177. header_feed_details, at
        // 178, is the only header_ layout.
        case  LAYOUT_FRAGMENTWORDSMODELCHOOSE: {
          if ("layout/fragment_words_model_choose_0".equals(tag)) {
            return new FragmentWordsModelChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_model_choose is invalid. Received: " + tag);
        }
        // A header layout is bound like any other, and HeaderFeedDetailsBindingImpl needs the tag
        // "layout/header_feed_details_0" on the header's root view.
        case  LAYOUT_HEADERFEEDDETAILS: {
          if ("layout/header_feed_details_0".equals(tag)) {
            return new HeaderFeedDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_feed_details is invalid. Received: " + tag);
        }
        // The item_ cases, 179 to 284, each check their own tag, so a row view passed with the
        // wrong layout id fails here rather than getting the wrong binding class.
        case  LAYOUT_ITEMACCEPTCHOOSELAYOUT: {
          if ("layout/item_accept_choose_layout_0".equals(tag)) {
            return new ItemAcceptChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accept_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCEPTLITTLELAYOUT: {
          if ("layout/item_accept_little_layout_0".equals(tag)) {
            return new ItemAcceptLittleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accept_little_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCEPTPROGRAMACTIVELAYOUT: {
          if ("layout/item_accept_program_active_layout_0".equals(tag)) {
            return new ItemAcceptProgramActiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accept_program_active_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCEPTPROGRAMLAYOUT: {
          if ("layout/item_accept_program_layout_0".equals(tag)) {
            return new ItemAcceptProgramLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accept_program_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONLEFT: {
          if ("layout/item_action_left_0".equals(tag)) {
            return new ItemActionLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREALIST: {
          if ("layout/item_area_list_0".equals(tag)) {
            return new ItemAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area_list is invalid. Received: " + tag);
        }
        // item_borders_editor_child builds ItemBordersEditorChildBindingImpl.
        // item_child_border_layout (186) reverses the words and is a different layout.
        case  LAYOUT_ITEMBORDERSEDITORCHILD: {
          if ("layout/item_borders_editor_child_0".equals(tag)) {
            return new ItemBordersEditorChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_borders_editor_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDBORDERLAYOUT: {
          if ("layout/item_child_border_layout_0".equals(tag)) {
            return new ItemChildBorderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_border_layout is invalid. Received: " + tag);
        }
        // item_child_file_layout builds ItemChildFileBindingImpl, without the Layout part that
        // item_child_border_layout (186) keeps in ItemChildBorderLayoutBindingImpl.
        case  LAYOUT_ITEMCHILDFILELAYOUT: {
          if ("layout/item_child_file_layout_0".equals(tag)) {
            return new ItemChildFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_file_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDSTICKERLAYOUT: {
          if ("layout/item_child_sticker_layout_0".equals(tag)) {
            return new ItemChildStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDTEMPLATESLAYOUT: {
          if ("layout/item_child_templates_layout_0".equals(tag)) {
            return new ItemChildTemplatesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_templates_layout is invalid. Received: " + tag);
        }
        // item_date_batch_add_right_custom_item and item_date_batch_add_right_item (191) differ by
        // the custom part, and each full tag matches only its own case.
        case  LAYOUT_ITEMDATEBATCHADDRIGHTCUSTOMITEM: {
          if ("layout/item_date_batch_add_right_custom_item_0".equals(tag)) {
            return new ItemDateBatchAddRightCustomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_batch_add_right_custom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEBATCHADDRIGHTITEM: {
          if ("layout/item_date_batch_add_right_item_0".equals(tag)) {
            return new ItemDateBatchAddRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_batch_add_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEFORMATSPINNER: {
          if ("layout/item_date_format_spinner_0".equals(tag)) {
            return new ItemDateFormatSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_format_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATESELECTLIST: {
          if ("layout/item_date_select_list_0".equals(tag)) {
            return new ItemDateSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELETEBOTTOMWORDS: {
          if ("layout/item_delete_bottom_words_0".equals(tag)) {
            return new ItemDeleteBottomWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delete_bottom_words is invalid. Received: " + tag);
        }
        // item_exp_list builds ItemExpListBindingImpl, while activity_exp (24) and
        // activity_exp_set (25) are separate layouts.
        case  LAYOUT_ITEMEXPLIST: {
          if ("layout/item_exp_list_0".equals(tag)) {
            return new ItemExpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKLAYOUT: {
          if ("layout/item_feed_back_layout_0".equals(tag)) {
            return new ItemFeedBackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEINDEXLAYOUT: {
          if ("layout/item_file_index_layout_0".equals(tag)) {
            return new ItemFileIndexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_index_layout is invalid. Received: " + tag);
        }
        // item_file_list_layout builds ItemFileBindingImpl, while item_file_index_layout at 197
        // builds ItemFileIndexLayoutBindingImpl.
        case  LAYOUT_ITEMFILELISTLAYOUT: {
          if ("layout/item_file_list_layout_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILLIMAGE: {
          if ("layout/item_fill_image_0".equals(tag)) {
            return new ItemFillImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fill_image is invalid. Received: " + tag);
        }
        // item_font_editor_child (200) and item_font_sc_editor_child (201) differ only by the sc
        // part, and their tags and classes differ the same way.
        case  LAYOUT_ITEMFONTEDITORCHILD: {
          if ("layout/item_font_editor_child_0".equals(tag)) {
            return new ItemFontEditorChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_editor_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTSCEDITORCHILD: {
          if ("layout/item_font_sc_editor_child_0".equals(tag)) {
            return new ItemFontScEditorChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_sc_editor_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREECHOOSELABELLIST: {
          if ("layout/item_free_choose_label_list_0".equals(tag)) {
            return new ItemFreeChooseLabelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_choose_label_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPBACKCHILD: {
          if ("layout/item_gap_back_child_0".equals(tag)) {
            return new ItemGapBackChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_back_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPBACKPARENT: {
          if ("layout/item_gap_back_parent_0".equals(tag)) {
            return new ItemGapBackParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_back_parent is invalid. Received: " + tag);
        }
        // The six item_gap_choose_ cases, 205 to 210, each compare a full tag. So
        // "layout/item_gap_choose_right_0" and "layout/item_gap_choose_right_child_0" never match
        // each other despite their shared start.
        case  LAYOUT_ITEMGAPCHOOSELAYOUT: {
          if ("layout/item_gap_choose_layout_0".equals(tag)) {
            return new ItemGapChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPCHOOSELEFT: {
          if ("layout/item_gap_choose_left_0".equals(tag)) {
            return new ItemGapChooseLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_choose_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPCHOOSERIGHT: {
          if ("layout/item_gap_choose_right_0".equals(tag)) {
            return new ItemGapChooseRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_choose_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPCHOOSERIGHTCHILD: {
          if ("layout/item_gap_choose_right_child_0".equals(tag)) {
            return new ItemGapChooseRightChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_choose_right_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPCHOOSEULABELLEFT: {
          if ("layout/item_gap_choose_ulabel_left_0".equals(tag)) {
            return new ItemGapChooseUlabelLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_choose_ulabel_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPCHOOSEULABELRIGHT: {
          if ("layout/item_gap_choose_ulabel_right_0".equals(tag)) {
            return new ItemGapChooseUlabelRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_choose_ulabel_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPCONTENTPARENT: {
          if ("layout/item_gap_content_parent_0".equals(tag)) {
            return new ItemGapContentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_content_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPLABELVIEW: {
          if ("layout/item_gap_label_view_0".equals(tag)) {
            return new ItemGapLabelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_label_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAPLOCALSEARCH: {
          if ("layout/item_gap_local_search_0".equals(tag)) {
            return new ItemGapLocalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gap_local_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYCONTENT: {
          if ("layout/item_history_content_0".equals(tag)) {
            return new ItemHistoryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_content is invalid. Received: " + tag);
        }
        // item_history_content_child follows item_history_content (214). The child tag is longer,
        // so it never satisfies the parent's test.
        case  LAYOUT_ITEMHISTORYCONTENTCHILD: {
          if ("layout/item_history_content_child_0".equals(tag)) {
            return new ItemHistoryContentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_content_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTLABEL: {
          if ("layout/item_home_content_label_0".equals(tag)) {
            return new ItemHomeContentLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHISTORYLABEL: {
          if ("layout/item_home_history_label_0".equals(tag)) {
            return new ItemHomeHistoryLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_history_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHISTORYTWOINCH: {
          if ("layout/item_home_history_two_inch_0".equals(tag)) {
            return new ItemHomeHistoryTwoInchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_history_two_inch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTWORDSCUSTOMLIST: {
          if ("layout/item_hot_words_custom_list_0".equals(tag)) {
            return new ItemHotWordsCustomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_words_custom_list is invalid. Received: " + tag);
        }
        // item_hot_words_tag_first builds ItemHotWordsTagFirstBindingImpl. As in every case, a tag
        // ending in _1 instead of _0 throws here.
        case  LAYOUT_ITEMHOTWORDSTAGFIRST: {
          if ("layout/item_hot_words_tag_first_0".equals(tag)) {
            return new ItemHotWordsTagFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_words_tag_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYSETCUSTOM: {
          if ("layout/item_key_set_custom_0".equals(tag)) {
            return new ItemKeySetCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_set_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYSETGENERAL: {
          if ("layout/item_key_set_general_0".equals(tag)) {
            return new ItemKeySetGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_set_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYSETGUANLENGTH: {
          if ("layout/item_key_set_guan_length_0".equals(tag)) {
            return new ItemKeySetGuanLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_set_guan_length is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYSETKITCHEN: {
          if ("layout/item_key_set_kitchen_0".equals(tag)) {
            return new ItemKeySetKitchenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_set_kitchen is invalid. Received: " + tag);
        }
        // item_key_set_qian builds ItemKeySetQianBindingImpl. The item_key_set_ cases, 221 to 227,
        // mirror the activity_key_set_ names but are separate layouts.
        case  LAYOUT_ITEMKEYSETQIAN: {
          if ("layout/item_key_set_qian_0".equals(tag)) {
            return new ItemKeySetQianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_set_qian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYSETTEMPLATE: {
          if ("layout/item_key_set_template_0".equals(tag)) {
            return new ItemKeySetTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_set_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYSETTIMEUNIT: {
          if ("layout/item_key_set_time_unit_0".equals(tag)) {
            return new ItemKeySetTimeUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_set_time_unit is invalid. Received: " + tag);
        }
        // item_key_template_preview_caputre builds ItemKeyTemplatePreviewCaputreBindingImpl, and
        // the tag, class and message all use the file's spelling.
        case  LAYOUT_ITEMKEYTEMPLATEPREVIEWCAPUTRE: {
          if ("layout/item_key_template_preview_caputre_0".equals(tag)) {
            return new ItemKeyTemplatePreviewCaputreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_template_preview_caputre is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALALLCHILDBORDER: {
          if ("layout/item_material_all_child_border_0".equals(tag)) {
            return new ItemMaterialAllChildBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_all_child_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALALLCHILDFONT: {
          if ("layout/item_material_all_child_font_0".equals(tag)) {
            return new ItemMaterialAllChildFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_all_child_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALALLCHILDMODEL: {
          if ("layout/item_material_all_child_model_0".equals(tag)) {
            return new ItemMaterialAllChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_all_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALALLCHILDSTICKER: {
          if ("layout/item_material_all_child_sticker_0".equals(tag)) {
            return new ItemMaterialAllChildStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_all_child_sticker is invalid. Received: " + tag);
        }
        // two_inch becomes TwoInch in the class name: item_material_all_child_two_inch_model
        // builds ItemMaterialAllChildTwoInchModelBindingImpl.
        case  LAYOUT_ITEMMATERIALALLCHILDTWOINCHMODEL: {
          if ("layout/item_material_all_child_two_inch_model_0".equals(tag)) {
            return new ItemMaterialAllChildTwoInchModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_all_child_two_inch_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALBANNER: {
          if ("layout/item_material_banner_0".equals(tag)) {
            return new ItemMaterialBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_banner is invalid. Received: " + tag);
        }
        // item_material_border builds ItemMaterialBorderBindingImpl. The many item_material_
        // cases, 229 to 251, are told apart only by their full tags.
        case  LAYOUT_ITEMMATERIALBORDER: {
          if ("layout/item_material_border_0".equals(tag)) {
            return new ItemMaterialBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALBORDERCHILDMODEL: {
          if ("layout/item_material_border_child_model_0".equals(tag)) {
            return new ItemMaterialBorderChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_border_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALCOLLECTBORDERCHILDMODEL: {
          if ("layout/item_material_collect_border_child_model_0".equals(tag)) {
            return new ItemMaterialCollectBorderChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_collect_border_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALCOLLECTCHILDMODEL: {
          if ("layout/item_material_collect_child_model_0".equals(tag)) {
            return new ItemMaterialCollectChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_collect_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALCOLLECTFONTCHILDMODEL: {
          if ("layout/item_material_collect_font_child_model_0".equals(tag)) {
            return new ItemMaterialCollectFontChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_collect_font_child_model is invalid. Received: " + tag);
        }
        // item_material_collect_model_child_model builds
        // ItemMaterialCollectModelChildModelBindingImpl, so the repeated "model" part appears
        // twice in the class as well.
        case  LAYOUT_ITEMMATERIALCOLLECTMODELCHILDMODEL: {
          if ("layout/item_material_collect_model_child_model_0".equals(tag)) {
            return new ItemMaterialCollectModelChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_collect_model_child_model is invalid. Received: " + tag);
        }
        // The longest names are still matched whole: the tag must be exactly
        // "layout/item_material_collect_model_child_model_two_inch_0".
        case  LAYOUT_ITEMMATERIALCOLLECTMODELCHILDMODELTWOINCH: {
          if ("layout/item_material_collect_model_child_model_two_inch_0".equals(tag)) {
            return new ItemMaterialCollectModelChildModelTwoInchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_collect_model_child_model_two_inch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALCOLLECTPOPCHILDMODEL: {
          if ("layout/item_material_collect_pop_child_model_0".equals(tag)) {
            return new ItemMaterialCollectPopChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_collect_pop_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALCOLLECTSTICKERCHILDMODEL: {
          if ("layout/item_material_collect_sticker_child_model_0".equals(tag)) {
            return new ItemMaterialCollectStickerChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_collect_sticker_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALFONT: {
          if ("layout/item_material_font_0".equals(tag)) {
            return new ItemMaterialFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_font is invalid. Received: " + tag);
        }
        // item_material_font_child_model builds ItemMaterialFontChildModelBindingImpl, and
        // item_material_collect_font_child_model (239) is a different layout.
        case  LAYOUT_ITEMMATERIALFONTCHILDMODEL: {
          if ("layout/item_material_font_child_model_0".equals(tag)) {
            return new ItemMaterialFontChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_font_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALMODEL: {
          if ("layout/item_material_model_0".equals(tag)) {
            return new ItemMaterialModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALMODELCHILDMODEL: {
          if ("layout/item_material_model_child_model_0".equals(tag)) {
            return new ItemMaterialModelChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_model_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALMODELCHILDMODELTWOINCH: {
          if ("layout/item_material_model_child_model_two_inch_0".equals(tag)) {
            return new ItemMaterialModelChildModelTwoInchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_model_child_model_two_inch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALMODELTWOINCH: {
          if ("layout/item_material_model_two_inch_0".equals(tag)) {
            return new ItemMaterialModelTwoInchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_model_two_inch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALSTICKER: {
          if ("layout/item_material_sticker_0".equals(tag)) {
            return new ItemMaterialStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIALSTICKERCHILDMODEL: {
          if ("layout/item_material_sticker_child_model_0".equals(tag)) {
            return new ItemMaterialStickerChildModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_sticker_child_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTELIST: {
          if ("layout/item_note_list_0".equals(tag)) {
            return new ItemNoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTELISTBOTTOM: {
          if ("layout/item_note_list_bottom_0".equals(tag)) {
            return new ItemNoteListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_list_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONCENTERLAYOUT: {
          if ("layout/item_notification_center_layout_0".equals(tag)) {
            return new ItemNotificationCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_center_layout is invalid. Received: " + tag);
        }
        // item_paster_custom and item_paster_layout (256) build ItemPasterCustomBindingImpl and
        // ItemPasterLayoutBindingImpl.
        case  LAYOUT_ITEMPASTERCUSTOM: {
          if ("layout/item_paster_custom_0".equals(tag)) {
            return new ItemPasterCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paster_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTERLAYOUT: {
          if ("layout/item_paster_layout_0".equals(tag)) {
            return new ItemPasterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paster_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTDETAILLISTCHILD: {
          if ("layout/item_point_detail_list_child_0".equals(tag)) {
            return new ItemPointDetailListChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_detail_list_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPODIALOG: {
          if ("layout/item_popo_dialog_0".equals(tag)) {
            return new ItemPopoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTPROBLEM: {
          if ("layout/item_report_problem_0".equals(tag)) {
            return new ItemReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_problem is invalid. Received: " + tag);
        }
        // item_search_goods_list builds ItemSearchGoodsListBindingImpl, and
        // activity_templates_goods (86) is unrelated.
        case  LAYOUT_ITEMSEARCHGOODSLIST: {
          if ("layout/item_search_goods_list_0".equals(tag)) {
            return new ItemSearchGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKERLAYOUT: {
          if ("layout/item_sticker_layout_0".equals(tag)) {
            return new ItemStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKERSCUSTOM: {
          if ("layout/item_stickers_custom_0".equals(tag)) {
            return new ItemStickersCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stickers_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKERSEDITORCHILD: {
          if ("layout/item_stickers_editor_child_0".equals(tag)) {
            return new ItemStickersEditorChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stickers_editor_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEEDITORCHILD: {
          if ("layout/item_template_editor_child_0".equals(tag)) {
            return new ItemTemplateEditorChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_editor_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEEDITORCHILDTWOINCH: {
          if ("layout/item_template_editor_child_two_inch_0".equals(tag)) {
            return new ItemTemplateEditorChildTwoInchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_editor_child_two_inch is invalid. Received: " + tag);
        }
        // item_template_mananger builds ItemTemplateManangerBindingImpl, keeping the file's
        // spelling in the class too.
        case  LAYOUT_ITEMTEMPLATEMANANGER: {
          if ("layout/item_template_mananger_0".equals(tag)) {
            return new ItemTemplateManangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_mananger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTFONT: {
          if ("layout/item_text_font_0".equals(tag)) {
            return new ItemTextFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTODESVIDEO: {
          if ("layout/item_tuto_des_video_0".equals(tag)) {
            return new ItemTutoDesVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tuto_des_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTOIMAGELAYOUT: {
          if ("layout/item_tuto_image_layout_0".equals(tag)) {
            return new ItemTutoImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tuto_image_layout is invalid. Received: " + tag);
        }
        // item_tutorial_machine_layout builds ItemTutorialMachineLayoutBindingImpl and keeps
        // Layout. The item_tuto_ cases just before it spell "tuto" as their files do.
        case  LAYOUT_ITEMTUTORIALMACHINELAYOUT: {
          if ("layout/item_tutorial_machine_layout_0".equals(tag)) {
            return new ItemTutorialMachineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial_machine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERBORDER: {
          if ("layout/item_view_pager_border_0".equals(tag)) {
            return new ItemViewPagerBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERFONT: {
          if ("layout/item_view_pager_font_0".equals(tag)) {
            return new ItemViewPagerFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERSTICKER: {
          if ("layout/item_view_pager_sticker_0".equals(tag)) {
            return new ItemViewPagerStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERTEMPLATE: {
          if ("layout/item_view_pager_template_0".equals(tag)) {
            return new ItemViewPagerTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_template is invalid. Received: " + tag);
        }
        // item_words_batch_add_left_type begins the four item_words_batch_add_ cases, 275 to 278.
        // Each is a separate row layout with its own class.
        case  LAYOUT_ITEMWORDSBATCHADDLEFTTYPE: {
          if ("layout/item_words_batch_add_left_type_0".equals(tag)) {
            return new ItemWordsBatchAddLeftTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_batch_add_left_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSBATCHADDRIGHTCUSTOMITEM: {
          if ("layout/item_words_batch_add_right_custom_item_0".equals(tag)) {
            return new ItemWordsBatchAddRightCustomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_batch_add_right_custom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSBATCHADDRIGHTITEM: {
          if ("layout/item_words_batch_add_right_item_0".equals(tag)) {
            return new ItemWordsBatchAddRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_batch_add_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSBATCHADDRIGHTLIST: {
          if ("layout/item_words_batch_add_right_list_0".equals(tag)) {
            return new ItemWordsBatchAddRightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_batch_add_right_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSEDITTEXT: {
          if ("layout/item_words_edit_text_0".equals(tag)) {
            return new ItemWordsEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_edit_text is invalid. Received: " + tag);
        }
        // item_words_list_set and its _day, _month and _word variants (281 to 283) are four cases,
        // and the shortest tag matches only the first.
        case  LAYOUT_ITEMWORDSLISTSET: {
          if ("layout/item_words_list_set_0".equals(tag)) {
            return new ItemWordsListSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_list_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSLISTSETDAY: {
          if ("layout/item_words_list_set_day_0".equals(tag)) {
            return new ItemWordsListSetDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_list_set_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSLISTSETMONTH: {
          if ("layout/item_words_list_set_month_0".equals(tag)) {
            return new ItemWordsListSetMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_list_set_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSLISTSETWORD: {
          if ("layout/item_words_list_set_word_0".equals(tag)) {
            return new ItemWordsListSetWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_list_set_word is invalid. Received: " + tag);
        }
        // item_words_model_list closes the item_ cases at 284 and accepts only
        // "layout/item_words_model_list_0".
        case  LAYOUT_ITEMWORDSMODELLIST: {
          if ("layout/item_words_model_list_0".equals(tag)) {
            return new ItemWordsModelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_words_model_list is invalid. Received: " + tag);
        }
        // The layout_ cases start here. Their tags begin "layout/layout_": the prefix every tag in
        // this mapper has, followed by the file's own layout_ prefix.
        case  LAYOUT_LAYOUTADDPOINTPOP: {
          if ("layout/layout_add_point_pop_0".equals(tag)) {
            return new LayoutAddPointPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_point_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAREAMODIFY: {
          if ("layout/layout_area_modify_0".equals(tag)) {
            return new LayoutAreaModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_area_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBATCHLISTPREVIEW: {
          if ("layout/layout_batch_list_preview_0".equals(tag)) {
            return new LayoutBatchListPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_batch_list_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBORDEROPERATION: {
          if ("layout/layout_border_operation_0".equals(tag)) {
            return new LayoutBorderOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_border_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTEMPTY: {
          if ("layout/layout_collect_empty_0".equals(tag)) {
            return new LayoutCollectEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collect_empty is invalid. Received: " + tag);
        }
        // layout_date_format_pop and layout_date_format_spinner_bg (291) build
        // LayoutDateFormatPopBindingImpl and LayoutDateFormatSpinnerBgBindingImpl.
        case  LAYOUT_LAYOUTDATEFORMATPOP: {
          if ("layout/layout_date_format_pop_0".equals(tag)) {
            return new LayoutDateFormatPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_format_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATEFORMATSPINNERBG: {
          if ("layout/layout_date_format_spinner_bg_0".equals(tag)) {
            return new LayoutDateFormatSpinnerBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_format_spinner_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITLINE: {
          if ("layout/layout_edit_line_0".equals(tag)) {
            return new LayoutEditLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITLINEITEM: {
          if ("layout/layout_edit_line_item_0".equals(tag)) {
            return new LayoutEditLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYDATAREFRESH: {
          if ("layout/layout_empty_data_refresh_0".equals(tag)) {
            return new LayoutEmptyDataRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_data_refresh is invalid. Received: " + tag);
        }
        // layout_empty_data_words and layout_empty_data_refresh (294) share "layout_empty_data_"
        // and are told apart by the last part.
        case  LAYOUT_LAYOUTEMPTYDATAWORDS: {
          if ("layout/layout_empty_data_words_0".equals(tag)) {
            return new LayoutEmptyDataWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_data_words is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHOTITEM: {
          if ("layout/layout_home_hot_item_0".equals(tag)) {
            return new LayoutHomeHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTLISTITEM: {
          if ("layout/layout_hot_list_item_0".equals(tag)) {
            return new LayoutHotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTLISTITEMS2: {
          if ("layout/layout_hot_list_item_s2_0".equals(tag)) {
            return new LayoutHotListItemS2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_list_item_s2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTPREVIEWMODIFYDATESTYLE: {
          if ("layout/layout_hot_preview_modify_date_style_0".equals(tag)) {
            return new LayoutHotPreviewModifyDateStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_preview_modify_date_style is invalid. Received: " + tag);
        }
        // layout_hot_words_vertical_scroll_flow builds
        // LayoutHotWordsVerticalScrollFlowBindingImpl, with all six parts capitalised.
        case  LAYOUT_LAYOUTHOTWORDSVERTICALSCROLLFLOW: {
          if ("layout/layout_hot_words_vertical_scroll_flow_0".equals(tag)) {
            return new LayoutHotWordsVerticalScrollFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_words_vertical_scroll_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTCODEBAR: {
          if ("layout/layout_input_code_bar_0".equals(tag)) {
            return new LayoutInputCodeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_code_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTEMPLATESLISTSHOW: {
          if ("layout/layout_item_templates_list_show_0".equals(tag)) {
            return new LayoutItemTemplatesListShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_templates_list_show is invalid. Received: " + tag);
        }
        // layout_key_s1p_action_right_menu builds LayoutKeyS1pActionRightMenuBindingImpl. A part
        // made of letters and a digit is capitalised only at its first letter.
        case  LAYOUT_LAYOUTKEYS1PACTIONRIGHTMENU: {
          if ("layout/layout_key_s1p_action_right_menu_0".equals(tag)) {
            return new LayoutKeyS1pActionRightMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_key_s1p_action_right_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYSETADDTEMPLATETIPS: {
          if ("layout/layout_key_set_add_template_tips_0".equals(tag)) {
            return new LayoutKeySetAddTemplateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_key_set_add_template_tips is invalid. Received: " + tag);
        }
        // layout_key_set_format_date_style and layout_key_set_format_un_update_tips (306) share
        // "layout_key_set_format_", and un_update becomes UnUpdate in the second class.
        case  LAYOUT_LAYOUTKEYSETFORMATDATESTYLE: {
          if ("layout/layout_key_set_format_date_style_0".equals(tag)) {
            return new LayoutKeySetFormatDateStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_key_set_format_date_style is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYSETFORMATUNUPDATETIPS: {
          if ("layout/layout_key_set_format_un_update_tips_0".equals(tag)) {
            return new LayoutKeySetFormatUnUpdateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_key_set_format_un_update_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYSETRIGHT: {
          if ("layout/layout_key_set_right_0".equals(tag)) {
            return new LayoutKeySetRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_key_set_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYSETTIMEACTIONRIGHT: {
          if ("layout/layout_key_set_time_action_right_0".equals(tag)) {
            return new LayoutKeySetTimeActionRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_key_set_time_action_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLABELBORDER: {
          if ("layout/layout_label_border_0".equals(tag)) {
            return new LayoutLabelBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_label_border is invalid. Received: " + tag);
        }
        // layout_label_bottom is one of the four layout_label_ cases, 309 to 312, and the class
        // for layout_label_text_height carries TextHeight.
        case  LAYOUT_LAYOUTLABELBOTTOM: {
          if ("layout/layout_label_bottom_0".equals(tag)) {
            return new LayoutLabelBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_label_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLABELTEXTHEIGHT: {
          if ("layout/layout_label_text_height_0".equals(tag)) {
            return new LayoutLabelTextHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_label_text_height is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLABELTOP: {
          if ("layout/layout_label_top_0".equals(tag)) {
            return new LayoutLabelTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_label_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLANGUAGEITEM: {
          if ("layout/layout_language_item_0".equals(tag)) {
            return new LayoutLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_language_item is invalid. Received: " + tag);
        }
        // layout_list_edit_item builds ListEditItemBindingImpl, without the Layout prefix that
        // layout_language_item (313) keeps.
        case  LAYOUT_LAYOUTLISTEDITITEM: {
          if ("layout/layout_list_edit_item_0".equals(tag)) {
            return new ListEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGERBOTTOM: {
          if ("layout/layout_manager_bottom_0".equals(tag)) {
            return new LayoutManagerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manager_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGERFONTCHILDITEM: {
          if ("layout/layout_manager_font_child_item_0".equals(tag)) {
            return new LayoutManagerFontChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manager_font_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGERFONTITEM: {
          if ("layout/layout_manager_font_item_0".equals(tag)) {
            return new LayoutManagerFontItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manager_font_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMODIFYPOINTPOP: {
          if ("layout/layout_modify_point_pop_0".equals(tag)) {
            return new LayoutModifyPointPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_modify_point_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPERATIONTEMPLATE: {
          if ("layout/layout_operation_template_0".equals(tag)) {
            return new LayoutOperationTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_operation_template is invalid. Received: " + tag);
        }
        // layout_popo, layout_popo_child_item (321) and layout_popo_item (322) are three cases,
        // and "layout/layout_popo_0" matches only the first.
        case  LAYOUT_LAYOUTPOPO: {
          if ("layout/layout_popo_0".equals(tag)) {
            return new LayoutPopoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPOCHILDITEM: {
          if ("layout/layout_popo_child_item_0".equals(tag)) {
            return new LayoutPopoChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popo_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPOITEM: {
          if ("layout/layout_popo_item_0".equals(tag)) {
            return new LayoutPopoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWFREE: {
          if ("layout/layout_preview_free_0".equals(tag)) {
            return new LayoutPreviewFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_free is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWHOTMODIFYDATE: {
          if ("layout/layout_preview_hot_modify_date_0".equals(tag)) {
            return new LayoutPreviewHotModifyDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_hot_modify_date is invalid. Received: " + tag);
        }
        // layout_s2_key_print_set builds LayoutS2KeyPrintSetBindingImpl, with the digit staying
        // with S.
        case  LAYOUT_LAYOUTS2KEYPRINTSET: {
          if ("layout/layout_s2_key_print_set_0".equals(tag)) {
            return new LayoutS2KeyPrintSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_s2_key_print_set is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHWORDEMPTY: {
          if ("layout/layout_search_word_empty_0".equals(tag)) {
            return new LayoutSearchWordEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_word_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTYLECODEBAR: {
          if ("layout/layout_style_code_bar_0".equals(tag)) {
            return new LayoutStyleCodeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_style_code_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPBORDERCHILDITEM: {
          if ("layout/layout_temp_border_child_item_0".equals(tag)) {
            return new LayoutTempBorderChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_temp_border_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPBORDERITEM: {
          if ("layout/layout_temp_border_item_0".equals(tag)) {
            return new LayoutTempBorderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_temp_border_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEMPTWOINCHCHILDITEM: {
          if ("layout/layout_temp_two_inch_child_item_0".equals(tag)) {
            return new LayoutTempTwoInchChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_temp_two_inch_child_item is invalid. Received: " + tag);
        }
        // layout_template (331) follows layout_temp_two_inch_child_item (330). The two tags share
        // "layout/layout_temp" and are told apart only by the rest of the string.
        case  LAYOUT_LAYOUTTEMPLATE: {
          if ("layout/layout_template_0".equals(tag)) {
            return new LayoutTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTFIXOPERATION: {
          if ("layout/layout_text_fix_operation_0".equals(tag)) {
            return new LayoutTextFixOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_fix_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBSEARCHTITLE: {
          if ("layout/layout_web_search_title_0".equals(tag)) {
            return new LayoutWebSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORDSLISTRIGHT: {
          if ("layout/layout_words_list_right_0".equals(tag)) {
            return new LayoutWordsListRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_words_list_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTYAOYIYAOBG: {
          if ("layout/layout_yaoyiyao_bg_0".equals(tag)) {
            return new LayoutYaoyiyaoBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_yaoyiyao_bg is invalid. Received: " + tag);
        }
        // set_mtu_dialog builds SetMtuDialogBindingImpl. Like every other case, a failed tag test
        // here puts the received tag in the message.
        case  LAYOUT_SETMTUDIALOG: {
          if ("layout/set_mtu_dialog_0".equals(tag)) {
            return new SetMtuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_mtu_dialog is invalid. Received: " + tag);
        }
        // text_input_layout builds TextInputLayoutBindingImpl. Its tag begins "layout/text_",
        // since the file name has no layout_ prefix.
        case  LAYOUT_TEXTINPUTLAYOUT: {
          if ("layout/text_input_layout_0".equals(tag)) {
            return new TextInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_input_layout is invalid. Received: " + tag);
        }
        // The eight view_operation_ cases, 338 to 345, end the switch, and each builds a class
        // named part by part from its file name.
        case  LAYOUT_VIEWOPERATIONALIGNCOMMON: {
          if ("layout/view_operation_align_common_0".equals(tag)) {
            return new ViewOperationAlignCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operation_align_common is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPERATIONDATEFONT: {
          if ("layout/view_operation_date_font_0".equals(tag)) {
            return new ViewOperationDateFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operation_date_font is invalid. Received: " + tag);
        }
        // view_operation_filter_image builds ViewOperationFilterImageBindingImpl, and the other
        // seven view_operation_ cases follow the same naming.
        case  LAYOUT_VIEWOPERATIONFILTERIMAGE: {
          if ("layout/view_operation_filter_image_0".equals(tag)) {
            return new ViewOperationFilterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operation_filter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPERATIONIMAGE: {
          if ("layout/view_operation_image_0".equals(tag)) {
            return new ViewOperationImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operation_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPERATIONSTICKERS: {
          if ("layout/view_operation_stickers_0".equals(tag)) {
            return new ViewOperationStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operation_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPERATIONTEXT: {
          if ("layout/view_operation_text_0".equals(tag)) {
            return new ViewOperationTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operation_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPERATIONTEXTFONT: {
          if ("layout/view_operation_text_font_0".equals(tag)) {
            return new ViewOperationTextFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operation_text_font is invalid. Received: " + tag);
        }
        // Case 345 is the last. With it, every number put into INTERNAL_LAYOUT_ID_LOOKUP has a
        // case, so a positive lookup result always ends in a return or a throw above.
        case  LAYOUT_VIEWOPERATIONTEXTSTYLE: {
          if ("layout/view_operation_text_style_0".equals(tag)) {
            return new ViewOperationTextStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_operation_text_style is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not among this module's 345 layouts, such as a layout of one
    // of the libraries whose mappers collectDependencies lists. Returning null rather than
    // throwing leaves that layout to them.
    return null;
  }

  /**
   * The several-views form. A null or empty array gives null at once. For a known layout, a first
   * view without a tag still throws, as in the single-view form. Otherwise the result is null
   * whatever the layout and tag, because no case here builds a binding over several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for null. The other views are never looked at,
      // and the tag's value is compared with nothing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a merge root, so none binds to several views.
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id: "layout/activity_main_0" gives
   * R.layout.activity_main. A null tag, or any string not in InnerLayoutIdLookup, gives 0, so a
   * caller must read 0 as "unknown layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so a null tag returns 0 without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its 345 entries, and later
    // calls are one hash lookup. The match is exact, so "layout/activity_main_1" or
    // "activity_main" finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so this test returns 0 for a
    // missing key instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable variable id: 0 gives "_all", 83 gives "model" and 127 gives
   * "viewModel". An id outside 0 to 130 gives null, since SparseArray.get returns null for a
   * missing key and nothing here substitutes a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and its 131 entries. The value is returned as
    // found, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts build on, so layouts this mapper
   * returns null for can be looked up there. Each call returns a new list holding four new mapper
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // androidx's base adapters mapper comes first, then com.company.base_library's mapper, then
    // the two mappers of the binding collection adapter library, the second for its RecyclerView
    // module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.company.base_library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for BR ids 0 to 130. As a nested static class it is initialized on first use
   * of sKeys, which happens only in convertBrIdToString, so this table is built only when an id is
   * first converted.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 131 matches the 131 puts, ids 0 through 130 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(131);

    static {
      // Id 0 is "_all", the id the data binding library uses to report that every property changed
      // at once. Ids 1 to 130 follow the names' alphabetical order.
      sKeys.put(0, "_all");
      // convertBrIdToString(1) returns "aboutModel". Each id maps to exactly one name, and no name
      // appears twice.
      sKeys.put(1, "aboutModel");
      sKeys.put(2, "acceptModel");
      sKeys.put(3, "adapter");
      sKeys.put(4, "alignViewModel");
      sKeys.put(5, "areaManageModel");
      sKeys.put(6, "areaModel");
      sKeys.put(7, "baseFileModel");
      sKeys.put(8, "baseModel");
      sKeys.put(9, "basePreviewModel");
      sKeys.put(10, "borderChildItemModel");
      sKeys.put(11, "borderItemModel");
      sKeys.put(12, "borderModel");
      sKeys.put(13, "childModel");
      sKeys.put(14, "chooseLabelviewModel");
      sKeys.put(15, "collectModel");
      // Names are not grouped by kind: "context" at 16 sits among model names because alphabetical
      // order alone decides the id.
      sKeys.put(16, "context");
      sKeys.put(17, "courseModel");
      sKeys.put(18, "cropModel");
      sKeys.put(19, "dataModel");
      sKeys.put(20, "feedItemModel");
      sKeys.put(21, "feedbackModel");
      sKeys.put(22, "fileSearchModel");
      sKeys.put(23, "fillItemModel");
      sKeys.put(24, "fillReportModel");
      sKeys.put(25, "filterImageModel");
      sKeys.put(26, "filterModel");
      sKeys.put(27, "fontChildItemModel");
      sKeys.put(28, "fontItemViewModel");
      sKeys.put(29, "fontModel");
      sKeys.put(30, "gapItem");
      sKeys.put(31, "gapModel");
      sKeys.put(32, "gapViewModel");
      sKeys.put(33, "goodsModel");
      sKeys.put(34, "historyContentModel");
      sKeys.put(35, "historyModel");
      sKeys.put(36, "homeMakeModel");
      sKeys.put(37, "homeModel");
      sKeys.put(38, "hotAdapter");
      sKeys.put(39, "imageViewModel");
      sKeys.put(40, "infoModel");
      sKeys.put(41, "itemBorderChildModel");
      sKeys.put(42, "itemBottomModel");
      sKeys.put(43, "itemChild");
      sKeys.put(44, "itemFontChildModel");
      sKeys.put(45, "itemFontCollect");
      // Similar names get separate ids: itemModel is 46 and itemModelChildModel is 47. The lookup
      // is by exact id, so neighbours never stand in for each other.
      sKeys.put(46, "itemModel");
      sKeys.put(47, "itemModelChildModel");
      sKeys.put(48, "itemPasterCustom");
      sKeys.put(49, "itemPopChildModel");
      sKeys.put(50, "itemStickerChildModel");
      sKeys.put(51, "itemStickersCustom");
      sKeys.put(52, "itemTemplateManagerModel");
      // Names are stored exactly as declared, itemtFileModel at 53 included, and
      // convertBrIdToString returns this spelling.
      sKeys.put(53, "itemtFileModel");
      sKeys.put(54, "lableViewModel");
      sKeys.put(55, "languageModel");
      sKeys.put(56, "layoutBorderModel");
      sKeys.put(57, "layoutTemplateModel");
      // Adapters are bindable names too: leftAdapter (58), rightAdapter (104) and hotAdapter (38)
      // each have their own id.
      sKeys.put(58, "leftAdapter");
      sKeys.put(59, "leftModel");
      sKeys.put(60, "listEidtItemModel");
      sKeys.put(61, "listModel");
      sKeys.put(62, "listShow");
      sKeys.put(63, "littleModel");
      sKeys.put(64, "logingModel");
      sKeys.put(65, "mainModel");
      sKeys.put(66, "managerStickerModel");
      sKeys.put(67, "materialAllModel");
      sKeys.put(68, "materialBannerModel");
      sKeys.put(69, "materialBorderChildModel");
      sKeys.put(70, "materialBorderViewModel");
      sKeys.put(71, "materialChildItemModel");
      sKeys.put(72, "materialCollectViewModel");
      sKeys.put(73, "materialFontChildModel");
      sKeys.put(74, "materialFontListModel");
      sKeys.put(75, "materialFontViewModel");
      sKeys.put(76, "materialModelChildModel");
      sKeys.put(77, "materialModelViewModel");
      sKeys.put(78, "materialPopViewModel");
      sKeys.put(79, "materialStickerChildModel");
      sKeys.put(80, "materialStickerViewModel");
      sKeys.put(81, "materialViewModel");
      sKeys.put(82, "mineModel");
      // model (83) sorts after mineModel (82) and before modelItemViewModel (84), because the
      // shorter name comes first where one is a prefix of the other.
      sKeys.put(83, "model");
      sKeys.put(84, "modelItemViewModel");
      sKeys.put(85, "modelTwoInchItemViewModel");
      sKeys.put(86, "modifyModel");
      sKeys.put(87, "moreModel");
      // name, at 88, is a plain variable name like any other entry, and nothing here ties an id to
      // a type.
      sKeys.put(88, "name");
      sKeys.put(89, "noteCollectModel");
      sKeys.put(90, "noteModel");
      sKeys.put(91, "notificationModel");
      sKeys.put(92, "pasterCustomModel");
      sKeys.put(93, "pasterModel");
      sKeys.put(94, "personalModel");
      sKeys.put(95, "phoneModel");
      sKeys.put(96, "pointDetailViewModel");
      sKeys.put(97, "popItemModel");
      sKeys.put(98, "popoChildModel");
      sKeys.put(99, "popoModel");
      sKeys.put(100, "previewModel");
      sKeys.put(101, "programViewModel");
      sKeys.put(102, "reportItemModel");
      sKeys.put(103, "reportModel");
      sKeys.put(104, "rightAdapter");
      sKeys.put(105, "rightModel");
      sKeys.put(106, "searchModel");
      sKeys.put(107, "searchViewModel");
      sKeys.put(108, "settingModel");
      sKeys.put(109, "showModel");
      sKeys.put(110, "simpleListViewModel");
      sKeys.put(111, "stickerChildItemModel");
      sKeys.put(112, "stickerCustomModel");
      sKeys.put(113, "stickerItemViewModel");
      sKeys.put(114, "stickerModel");
      sKeys.put(115, "stickersOperation");
      sKeys.put(116, "temoChildModel");
      sKeys.put(117, "tempItemModel");
      sKeys.put(118, "tempModel");
      sKeys.put(119, "templateManagerViewModel");
      sKeys.put(120, "templateModel");
      sKeys.put(121, "textFontItemModel");
      sKeys.put(122, "textOperationData");
      sKeys.put(123, "textStyleData");
      sKeys.put(124, "thingModel");
      sKeys.put(125, "tuModel");
      // Alphabetical order holds to the end: unit (126), viewModel (127), webModel (128),
      // webViewModel (129), word (130).
      sKeys.put(126, "unit");
      sKeys.put(127, "viewModel");
      sKeys.put(128, "webModel");
      sKeys.put(129, "webViewModel");
      // 130 is the highest id, so convertBrIdToString(131) returns null.
      sKeys.put(130, "word");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the reverse of the tag test the switch performs. It is used
   * only by getLayoutId and is initialized on that method's first call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 345 up to a table of 512 slots, whose default threshold of 384
     * entries is above the 345 puts, so filling it causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(345);

    static {
      // Each key is the full tag string that a case of getDataBinder compares against, and each
      // value is the R.layout id of the same file. Both sides must spell the name the same way.
      sKeys.put("layout/activity_accept_collect_list_0", R.layout.activity_accept_collect_list);
      sKeys.put("layout/activity_accept_content_show_0", R.layout.activity_accept_content_show);
      sKeys.put("layout/activity_accept_program_0", R.layout.activity_accept_program);
      sKeys.put("layout/activity_accept_search_0", R.layout.activity_accept_search);
      sKeys.put("layout/activity_accept_things_list_0", R.layout.activity_accept_things_list);
      // The map is keyed by the whole tag, so getLayoutId("layout/activity_add_area_0") gives
      // R.layout.activity_add_area, while "layout/activity_add_area" without the suffix gives 0.
      sKeys.put("layout/activity_add_area_0", R.layout.activity_add_area);
      sKeys.put("layout/activity_add_point_0", R.layout.activity_add_point);
      sKeys.put("layout/activity_add_stickers_0", R.layout.activity_add_stickers);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_app_adactivity_0", R.layout.activity_app_adactivity);
      sKeys.put("layout/activity_area_manage_0", R.layout.activity_area_manage);
      sKeys.put("layout/activity_area_search_0", R.layout.activity_area_search);
      sKeys.put("layout/activity_art_date_btn_set_description_0", R.layout.activity_art_date_btn_set_description);
      sKeys.put("layout/activity_base_file_printer_settings_0", R.layout.activity_base_file_printer_settings);
      // getLayoutId("layout/activity_common_0") returns R.layout.activity_common, and that id
      // reads 15 in INTERNAL_LAYOUT_ID_LOOKUP. Together the two tables lead from a tag to case 15.
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      // The key uses the file name activity_crop_image, not the CropModel name of its binding
      // class, because tags never carry the class name.
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_data_update_0", R.layout.activity_data_update);
      sKeys.put("layout/activity_date_select_list_0", R.layout.activity_date_select_list);
      sKeys.put("layout/activity_device_connection_guide_0", R.layout.activity_device_connection_guide);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/activity_device_search_0", R.layout.activity_device_search);
      sKeys.put("layout/activity_doodle_image_0", R.layout.activity_doodle_image);
      sKeys.put("layout/activity_editor_test_0", R.layout.activity_editor_test);
      sKeys.put("layout/activity_exp_0", R.layout.activity_exp);
      sKeys.put("layout/activity_exp_set_0", R.layout.activity_exp_set);
      // activity_feed_back_details and activity_feedback_list (next line) are separate keys.
      // HashMap compares whole strings, so the underscore keeps them apart.
      sKeys.put("layout/activity_feed_back_details_0", R.layout.activity_feed_back_details);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_file_list_0", R.layout.activity_file_list);
      sKeys.put("layout/activity_file_search_0", R.layout.activity_file_search);
      sKeys.put("layout/activity_fill_report_problme_0", R.layout.activity_fill_report_problme);
      sKeys.put("layout/activity_free_choose_label_0", R.layout.activity_free_choose_label);
      sKeys.put("layout/activity_free_editor_0", R.layout.activity_free_editor);
      sKeys.put("layout/activity_gap_choose_0", R.layout.activity_gap_choose);
      sKeys.put("layout/activity_gap_choose_ulabel_0", R.layout.activity_gap_choose_ulabel);
      sKeys.put("layout/activity_gap_editor_0", R.layout.activity_gap_editor);
      sKeys.put("layout/activity_gap_label_0", R.layout.activity_gap_label);
      sKeys.put("layout/activity_gap_local_search_0", R.layout.activity_gap_local_search);
      sKeys.put("layout/activity_get_photo_0", R.layout.activity_get_photo);
      sKeys.put("layout/activity_hot_search_0", R.layout.activity_hot_search);
      sKeys.put("layout/activity_hot_search_s1_0", R.layout.activity_hot_search_s1);
      sKeys.put("layout/activity_hot_words_list_0", R.layout.activity_hot_words_list);
      sKeys.put("layout/activity_hot_words_list_s2_0", R.layout.activity_hot_words_list_s2);
      sKeys.put("layout/activity_image_filter_0", R.layout.activity_image_filter);
      sKeys.put("layout/activity_image_multiple_print_edit_0", R.layout.activity_image_multiple_print_edit);
      // The key is the tag of activity_image_print_edit, not the ImagePrintEdit name of the class
      // its case builds.
      sKeys.put("layout/activity_image_print_edit_0", R.layout.activity_image_print_edit);
      sKeys.put("layout/activity_image_select_0", R.layout.activity_image_select);
      sKeys.put("layout/activity_key_set_custom_0", R.layout.activity_key_set_custom);
      sKeys.put("layout/activity_key_set_general_0", R.layout.activity_key_set_general);
      sKeys.put("layout/activity_key_set_guan_length_0", R.layout.activity_key_set_guan_length);
      sKeys.put("layout/activity_key_set_home_c_0", R.layout.activity_key_set_home_c);
      sKeys.put("layout/activity_key_set_kitchen_0", R.layout.activity_key_set_kitchen);
      sKeys.put("layout/activity_key_set_qian_0", R.layout.activity_key_set_qian);
      sKeys.put("layout/activity_key_set_template_0", R.layout.activity_key_set_template);
      sKeys.put("layout/activity_key_set_time_0", R.layout.activity_key_set_time);
      sKeys.put("layout/activity_key_setting_format_date_0", R.layout.activity_key_setting_format_date);
      sKeys.put("layout/activity_key_settings_0", R.layout.activity_key_settings);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, the same id whose
      // lookup in INTERNAL_LAYOUT_ID_LOOKUP gives 59.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mananger_sticker_0", R.layout.activity_mananger_sticker);
      sKeys.put("layout/activity_material_collect_0", R.layout.activity_material_collect);
      sKeys.put("layout/activity_material_collect_search_0", R.layout.activity_material_collect_search);
      sKeys.put("layout/activity_material_search_0", R.layout.activity_material_search);
      sKeys.put("layout/activity_material_search_more_0", R.layout.activity_material_search_more);
      sKeys.put("layout/activity_note_content_details_0", R.layout.activity_note_content_details);
      sKeys.put("layout/activity_note_image_show_0", R.layout.activity_note_image_show);
      sKeys.put("layout/activity_note_list_more_0", R.layout.activity_note_list_more);
      sKeys.put("layout/activity_note_search_0", R.layout.activity_note_search);
      sKeys.put("layout/activity_note_video_0", R.layout.activity_note_video);
      sKeys.put("layout/activity_note_web_0", R.layout.activity_note_web);
      sKeys.put("layout/activity_notification_center_0", R.layout.activity_notification_center);
      sKeys.put("layout/activity_notification_details_0", R.layout.activity_notification_details);
      sKeys.put("layout/activity_ocredit_0", R.layout.activity_ocredit);
      sKeys.put("layout/activity_paster_custom_0", R.layout.activity_paster_custom);
      sKeys.put("layout/activity_point_detail_0", R.layout.activity_point_detail);
      sKeys.put("layout/activity_popo_manager_0", R.layout.activity_popo_manager);
      sKeys.put("layout/activity_print_preview_0", R.layout.activity_print_preview);
      sKeys.put("layout/activity_problme_details_0", R.layout.activity_problme_details);
      sKeys.put("layout/activity_report_problem_0", R.layout.activity_report_problem);
      // Keys keep digits and underscores as they appear in the file name, as in
      // "layout/activity_s1_home_guide_0".
      sKeys.put("layout/activity_s1_home_guide_0", R.layout.activity_s1_home_guide);
      sKeys.put("layout/activity_show_full_image_0", R.layout.activity_show_full_image);
      // The key for activity_splash2 keeps the digit right after "splash":
      // "layout/activity_splash2_0".
      sKeys.put("layout/activity_splash2_0", R.layout.activity_splash2);
      sKeys.put("layout/activity_template_manager_0", R.layout.activity_template_manager);
      sKeys.put("layout/activity_templates_0", R.layout.activity_templates);
      sKeys.put("layout/activity_templates_course_0", R.layout.activity_templates_course);
      sKeys.put("layout/activity_templates_goods_0", R.layout.activity_templates_goods);
      sKeys.put("layout/activity_templates_list_0", R.layout.activity_templates_list);
      sKeys.put("layout/activity_templates_sticker_0", R.layout.activity_templates_sticker);
      sKeys.put("layout/activity_transparent_web_0", R.layout.activity_transparent_web);
      sKeys.put("layout/activity_tutorial_des_all_0", R.layout.activity_tutorial_des_all);
      sKeys.put("layout/activity_tutorial_machine_0", R.layout.activity_tutorial_machine);
      sKeys.put("layout/activity_tutorial_video_0", R.layout.activity_tutorial_video);
      sKeys.put("layout/activity_two_inch_editor_0", R.layout.activity_two_inch_editor);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // Keyed by the file name activity_web_browse_manager. WebManagerBindingImpl, the class its
      // case builds, does not appear here.
      sKeys.put("layout/activity_web_browse_manager_0", R.layout.activity_web_browse_manager);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_words_batch_add_0", R.layout.activity_words_batch_add);
      sKeys.put("layout/activity_words_list_set_0", R.layout.activity_words_list_set);
      sKeys.put("layout/activity_words_package_setting_0", R.layout.activity_words_package_setting);
      // This is the last activity_ key. Every key in this map ends in "_0", matching the only
      // suffix the switch accepts.
      sKeys.put("layout/activity_wx_entry_0", R.layout.activity_wx_entry);
      // The base_ keys follow the activity_ ones, and getLayoutId treats screens, popups and
      // dialogs alike.
      sKeys.put("layout/base_long_popup_window_0", R.layout.base_long_popup_window);
      sKeys.put("layout/base_preview_fragment_0", R.layout.base_preview_fragment);
      // The key keeps the file's spelling "dailog", as the matching case's tag test does, and the
      // two must stay identical.
      sKeys.put("layout/dailog_tips_unavailable_continuous_0", R.layout.dailog_tips_unavailable_continuous);
      // The dialog_ keys run from here to dialog_words_update_progress, in the same order as
      // constants 105 to 117.
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_agreement_first_0", R.layout.dialog_agreement_first);
      sKeys.put("layout/dialog_bottom_date_input_0", R.layout.dialog_bottom_date_input);
      sKeys.put("layout/dialog_bottom_input_0", R.layout.dialog_bottom_input);
      sKeys.put("layout/dialog_common_tips_attach_cancel_0", R.layout.dialog_common_tips_attach_cancel);
      sKeys.put("layout/dialog_date_unit_select_0", R.layout.dialog_date_unit_select);
      sKeys.put("layout/dialog_gap_tips_layout_0", R.layout.dialog_gap_tips_layout);
      sKeys.put("layout/dialog_guan_change_layout_0", R.layout.dialog_guan_change_layout);
      sKeys.put("layout/dialog_guan_length_back_tips_0", R.layout.dialog_guan_length_back_tips);
      sKeys.put("layout/dialog_key_set_update_progress_0", R.layout.dialog_key_set_update_progress);
      sKeys.put("layout/dialog_permission_sync_data_0", R.layout.dialog_permission_sync_data);
      sKeys.put("layout/dialog_tip_confirm_0", R.layout.dialog_tip_confirm);
      sKeys.put("layout/dialog_words_update_progress_0", R.layout.dialog_words_update_progress);
      // Keys for the sixty fragment_ layouts follow, in the same order as their constants and
      // cases.
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_accept_0", R.layout.fragment_accept);
      sKeys.put("layout/fragment_accept_little_0", R.layout.fragment_accept_little);
      sKeys.put("layout/fragment_base_editor_item_0", R.layout.fragment_base_editor_item);
      sKeys.put("layout/fragment_base_filefragment_0", R.layout.fragment_base_filefragment);
      sKeys.put("layout/fragment_border_editor_0", R.layout.fragment_border_editor);
      sKeys.put("layout/fragment_collect_main_0", R.layout.fragment_collect_main);
      sKeys.put("layout/fragment_font_editor_0", R.layout.fragment_font_editor);
      sKeys.put("layout/fragment_font_manager_0", R.layout.fragment_font_manager);
      sKeys.put("layout/fragment_free_choose_label_0", R.layout.fragment_free_choose_label);
      sKeys.put("layout/fragment_gap_choose_0", R.layout.fragment_gap_choose);
      sKeys.put("layout/fragment_gap_choose_u_label_0", R.layout.fragment_gap_choose_u_label);
      sKeys.put("layout/fragment_gap_label_choose_new_0", R.layout.fragment_gap_label_choose_new);
      sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      // The key "layout/fragment_home2_inch_0" maps to R.layout.fragment_home2_inch, with no
      // separator between "home" and the digit.
      sKeys.put("layout/fragment_home2_inch_0", R.layout.fragment_home2_inch);
      sKeys.put("layout/fragment_home_make_0", R.layout.fragment_home_make);
      sKeys.put("layout/fragment_hot_list_0", R.layout.fragment_hot_list);
      sKeys.put("layout/fragment_hot_list_s2_0", R.layout.fragment_hot_list_s2);
      sKeys.put("layout/fragment_hot_words_custom_list_0", R.layout.fragment_hot_words_custom_list);
      // The key names fragment_image_print_choose, even though its binding class is
      // ImageChooseBindingImpl.
      sKeys.put("layout/fragment_image_print_choose_0", R.layout.fragment_image_print_choose);
      sKeys.put("layout/fragment_input_0", R.layout.fragment_input);
      sKeys.put("layout/fragment_key_set_time_unit_0", R.layout.fragment_key_set_time_unit);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_manager_template_list_view_0", R.layout.fragment_manager_template_list_view);
      sKeys.put("layout/fragment_material_0", R.layout.fragment_material);
      sKeys.put("layout/fragment_material_all_0", R.layout.fragment_material_all);
      sKeys.put("layout/fragment_material_border_0", R.layout.fragment_material_border);
      sKeys.put("layout/fragment_material_border_child_0", R.layout.fragment_material_border_child);
      sKeys.put("layout/fragment_material_collect_font_list_0", R.layout.fragment_material_collect_font_list);
      sKeys.put("layout/fragment_material_collect_list_0", R.layout.fragment_material_collect_list);
      sKeys.put("layout/fragment_material_font_0", R.layout.fragment_material_font);
      sKeys.put("layout/fragment_material_font_child_0", R.layout.fragment_material_font_child);
      sKeys.put("layout/fragment_material_model_0", R.layout.fragment_material_model);
      sKeys.put("layout/fragment_material_model_child_0", R.layout.fragment_material_model_child);
      sKeys.put("layout/fragment_material_pop_0", R.layout.fragment_material_pop);
      sKeys.put("layout/fragment_material_sticker_0", R.layout.fragment_material_sticker);
      sKeys.put("layout/fragment_material_sticker_child_0", R.layout.fragment_material_sticker_child);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_modify_phone_0", R.layout.fragment_modify_phone);
      sKeys.put("layout/fragment_note_list_0", R.layout.fragment_note_list);
      sKeys.put("layout/fragment_paster_0", R.layout.fragment_paster);
      sKeys.put("layout/fragment_paster_custom_0", R.layout.fragment_paster_custom);
      sKeys.put("layout/fragment_paster_package_0", R.layout.fragment_paster_package);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_phone_0", R.layout.fragment_phone);
      sKeys.put("layout/fragment_point_detail_list_0", R.layout.fragment_point_detail_list);
      sKeys.put("layout/fragment_sc_font_editor_0", R.layout.fragment_sc_font_editor);
      // Likewise, fragment_setting_paper is keyed by its file name, and its binding class
      // SettingPaperBindingImpl plays no part here.
      sKeys.put("layout/fragment_setting_paper_0", R.layout.fragment_setting_paper);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_simple_list_view_0", R.layout.fragment_simple_list_view);
      sKeys.put("layout/fragment_simple_recycler_0", R.layout.fragment_simple_recycler);
      sKeys.put("layout/fragment_sticker_editor_0", R.layout.fragment_sticker_editor);
      sKeys.put("layout/fragment_stickers_custom_0", R.layout.fragment_stickers_custom);
      sKeys.put("layout/fragment_temp_and_border_manager_0", R.layout.fragment_temp_and_border_manager);
      sKeys.put("layout/fragment_template_editor_0", R.layout.fragment_template_editor);
      sKeys.put("layout/fragment_tutorial_des_0", R.layout.fragment_tutorial_des);
      sKeys.put("layout/fragment_tutorial_video_list_0", R.layout.fragment_tutorial_video_list);
      sKeys.put("layout/fragment_two_inch_history_content_0", R.layout.fragment_two_inch_history_content);
      sKeys.put("layout/fragment_two_inch_history_father_0", R.layout.fragment_two_inch_history_father);
      sKeys.put("layout/fragment_words_model_choose_0", R.layout.fragment_words_model_choose);
      // getLayoutId("layout/header_feed_details_0") gives R.layout.header_feed_details, while a
      // tag without the "layout/" part would give 0.
      sKeys.put("layout/header_feed_details_0", R.layout.header_feed_details);
      // The item_ layout keys start here and run to item_words_model_list. getLayoutId looks them
      // up the same way as screen tags.
      sKeys.put("layout/item_accept_choose_layout_0", R.layout.item_accept_choose_layout);
      sKeys.put("layout/item_accept_little_layout_0", R.layout.item_accept_little_layout);
      sKeys.put("layout/item_accept_program_active_layout_0", R.layout.item_accept_program_active_layout);
      sKeys.put("layout/item_accept_program_layout_0", R.layout.item_accept_program_layout);
      sKeys.put("layout/item_action_left_0", R.layout.item_action_left);
      sKeys.put("layout/item_area_list_0", R.layout.item_area_list);
      sKeys.put("layout/item_borders_editor_child_0", R.layout.item_borders_editor_child);
      sKeys.put("layout/item_child_border_layout_0", R.layout.item_child_border_layout);
      sKeys.put("layout/item_child_file_layout_0", R.layout.item_child_file_layout);
      sKeys.put("layout/item_child_sticker_layout_0", R.layout.item_child_sticker_layout);
      sKeys.put("layout/item_child_templates_layout_0", R.layout.item_child_templates_layout);
      sKeys.put("layout/item_date_batch_add_right_custom_item_0", R.layout.item_date_batch_add_right_custom_item);
      sKeys.put("layout/item_date_batch_add_right_item_0", R.layout.item_date_batch_add_right_item);
      sKeys.put("layout/item_date_format_spinner_0", R.layout.item_date_format_spinner);
      sKeys.put("layout/item_date_select_list_0", R.layout.item_date_select_list);
      sKeys.put("layout/item_delete_bottom_words_0", R.layout.item_delete_bottom_words);
      sKeys.put("layout/item_exp_list_0", R.layout.item_exp_list);
      sKeys.put("layout/item_feed_back_layout_0", R.layout.item_feed_back_layout);
      sKeys.put("layout/item_file_index_layout_0", R.layout.item_file_index_layout);
      // Keyed by the file name item_file_list_layout, although its binding class is
      // ItemFileBindingImpl.
      sKeys.put("layout/item_file_list_layout_0", R.layout.item_file_list_layout);
      sKeys.put("layout/item_fill_image_0", R.layout.item_fill_image);
      sKeys.put("layout/item_font_editor_child_0", R.layout.item_font_editor_child);
      sKeys.put("layout/item_font_sc_editor_child_0", R.layout.item_font_sc_editor_child);
      sKeys.put("layout/item_free_choose_label_list_0", R.layout.item_free_choose_label_list);
      sKeys.put("layout/item_gap_back_child_0", R.layout.item_gap_back_child);
      sKeys.put("layout/item_gap_back_parent_0", R.layout.item_gap_back_parent);
      sKeys.put("layout/item_gap_choose_layout_0", R.layout.item_gap_choose_layout);
      sKeys.put("layout/item_gap_choose_left_0", R.layout.item_gap_choose_left);
      sKeys.put("layout/item_gap_choose_right_0", R.layout.item_gap_choose_right);
      sKeys.put("layout/item_gap_choose_right_child_0", R.layout.item_gap_choose_right_child);
      sKeys.put("layout/item_gap_choose_ulabel_left_0", R.layout.item_gap_choose_ulabel_left);
      sKeys.put("layout/item_gap_choose_ulabel_right_0", R.layout.item_gap_choose_ulabel_right);
      sKeys.put("layout/item_gap_content_parent_0", R.layout.item_gap_content_parent);
      sKeys.put("layout/item_gap_label_view_0", R.layout.item_gap_label_view);
      sKeys.put("layout/item_gap_local_search_0", R.layout.item_gap_local_search);
      // item_history_content and item_history_content_child (next line) are separate keys, and
      // neither is found by a lookup with the other's tag.
      sKeys.put("layout/item_history_content_0", R.layout.item_history_content);
      sKeys.put("layout/item_history_content_child_0", R.layout.item_history_content_child);
      sKeys.put("layout/item_home_content_label_0", R.layout.item_home_content_label);
      sKeys.put("layout/item_home_history_label_0", R.layout.item_home_history_label);
      sKeys.put("layout/item_home_history_two_inch_0", R.layout.item_home_history_two_inch);
      sKeys.put("layout/item_hot_words_custom_list_0", R.layout.item_hot_words_custom_list);
      sKeys.put("layout/item_hot_words_tag_first_0", R.layout.item_hot_words_tag_first);
      sKeys.put("layout/item_key_set_custom_0", R.layout.item_key_set_custom);
      sKeys.put("layout/item_key_set_general_0", R.layout.item_key_set_general);
      sKeys.put("layout/item_key_set_guan_length_0", R.layout.item_key_set_guan_length);
      sKeys.put("layout/item_key_set_kitchen_0", R.layout.item_key_set_kitchen);
      sKeys.put("layout/item_key_set_qian_0", R.layout.item_key_set_qian);
      sKeys.put("layout/item_key_set_template_0", R.layout.item_key_set_template);
      sKeys.put("layout/item_key_set_time_unit_0", R.layout.item_key_set_time_unit);
      // The key spells caputre as the layout file does.
      sKeys.put("layout/item_key_template_preview_caputre_0", R.layout.item_key_template_preview_caputre);
      sKeys.put("layout/item_material_all_child_border_0", R.layout.item_material_all_child_border);
      sKeys.put("layout/item_material_all_child_font_0", R.layout.item_material_all_child_font);
      sKeys.put("layout/item_material_all_child_model_0", R.layout.item_material_all_child_model);
      sKeys.put("layout/item_material_all_child_sticker_0", R.layout.item_material_all_child_sticker);
      sKeys.put("layout/item_material_all_child_two_inch_model_0", R.layout.item_material_all_child_two_inch_model);
      sKeys.put("layout/item_material_banner_0", R.layout.item_material_banner);
      sKeys.put("layout/item_material_border_0", R.layout.item_material_border);
      sKeys.put("layout/item_material_border_child_model_0", R.layout.item_material_border_child_model);
      sKeys.put("layout/item_material_collect_border_child_model_0", R.layout.item_material_collect_border_child_model);
      sKeys.put("layout/item_material_collect_child_model_0", R.layout.item_material_collect_child_model);
      sKeys.put("layout/item_material_collect_font_child_model_0", R.layout.item_material_collect_font_child_model);
      sKeys.put("layout/item_material_collect_model_child_model_0", R.layout.item_material_collect_model_child_model);
      // Long keys work the same way: the whole string is hashed and compared, so one wrong
      // character gives 0 from getLayoutId.
      sKeys.put("layout/item_material_collect_model_child_model_two_inch_0", R.layout.item_material_collect_model_child_model_two_inch);
      sKeys.put("layout/item_material_collect_pop_child_model_0", R.layout.item_material_collect_pop_child_model);
      sKeys.put("layout/item_material_collect_sticker_child_model_0", R.layout.item_material_collect_sticker_child_model);
      sKeys.put("layout/item_material_font_0", R.layout.item_material_font);
      sKeys.put("layout/item_material_font_child_model_0", R.layout.item_material_font_child_model);
      sKeys.put("layout/item_material_model_0", R.layout.item_material_model);
      sKeys.put("layout/item_material_model_child_model_0", R.layout.item_material_model_child_model);
      sKeys.put("layout/item_material_model_child_model_two_inch_0", R.layout.item_material_model_child_model_two_inch);
      sKeys.put("layout/item_material_model_two_inch_0", R.layout.item_material_model_two_inch);
      sKeys.put("layout/item_material_sticker_0", R.layout.item_material_sticker);
      sKeys.put("layout/item_material_sticker_child_model_0", R.layout.item_material_sticker_child_model);
      sKeys.put("layout/item_note_list_0", R.layout.item_note_list);
      sKeys.put("layout/item_note_list_bottom_0", R.layout.item_note_list_bottom);
      sKeys.put("layout/item_notification_center_layout_0", R.layout.item_notification_center_layout);
      sKeys.put("layout/item_paster_custom_0", R.layout.item_paster_custom);
      sKeys.put("layout/item_paster_layout_0", R.layout.item_paster_layout);
      sKeys.put("layout/item_point_detail_list_child_0", R.layout.item_point_detail_list_child);
      sKeys.put("layout/item_popo_dialog_0", R.layout.item_popo_dialog);
      sKeys.put("layout/item_report_problem_0", R.layout.item_report_problem);
      sKeys.put("layout/item_search_goods_list_0", R.layout.item_search_goods_list);
      sKeys.put("layout/item_sticker_layout_0", R.layout.item_sticker_layout);
      sKeys.put("layout/item_stickers_custom_0", R.layout.item_stickers_custom);
      sKeys.put("layout/item_stickers_editor_child_0", R.layout.item_stickers_editor_child);
      sKeys.put("layout/item_template_editor_child_0", R.layout.item_template_editor_child);
      sKeys.put("layout/item_template_editor_child_two_inch_0", R.layout.item_template_editor_child_two_inch);
      sKeys.put("layout/item_template_mananger_0", R.layout.item_template_mananger);
      sKeys.put("layout/item_text_font_0", R.layout.item_text_font);
      sKeys.put("layout/item_tuto_des_video_0", R.layout.item_tuto_des_video);
      sKeys.put("layout/item_tuto_image_layout_0", R.layout.item_tuto_image_layout);
      sKeys.put("layout/item_tutorial_machine_layout_0", R.layout.item_tutorial_machine_layout);
      sKeys.put("layout/item_view_pager_border_0", R.layout.item_view_pager_border);
      sKeys.put("layout/item_view_pager_font_0", R.layout.item_view_pager_font);
      sKeys.put("layout/item_view_pager_sticker_0", R.layout.item_view_pager_sticker);
      sKeys.put("layout/item_view_pager_template_0", R.layout.item_view_pager_template);
      sKeys.put("layout/item_words_batch_add_left_type_0", R.layout.item_words_batch_add_left_type);
      sKeys.put("layout/item_words_batch_add_right_custom_item_0", R.layout.item_words_batch_add_right_custom_item);
      sKeys.put("layout/item_words_batch_add_right_item_0", R.layout.item_words_batch_add_right_item);
      sKeys.put("layout/item_words_batch_add_right_list_0", R.layout.item_words_batch_add_right_list);
      sKeys.put("layout/item_words_edit_text_0", R.layout.item_words_edit_text);
      // "layout/item_words_list_set_0" maps only to R.layout.item_words_list_set. The _day, _month
      // and _word variants on the next lines have keys of their own.
      sKeys.put("layout/item_words_list_set_0", R.layout.item_words_list_set);
      sKeys.put("layout/item_words_list_set_day_0", R.layout.item_words_list_set_day);
      sKeys.put("layout/item_words_list_set_month_0", R.layout.item_words_list_set_month);
      sKeys.put("layout/item_words_list_set_word_0", R.layout.item_words_list_set_word);
      sKeys.put("layout/item_words_model_list_0", R.layout.item_words_model_list);
      // Keys for layout_ files begin "layout/layout_": the prefix every tag carries, then the
      // file's own layout_ prefix.
      sKeys.put("layout/layout_add_point_pop_0", R.layout.layout_add_point_pop);
      sKeys.put("layout/layout_area_modify_0", R.layout.layout_area_modify);
      sKeys.put("layout/layout_batch_list_preview_0", R.layout.layout_batch_list_preview);
      sKeys.put("layout/layout_border_operation_0", R.layout.layout_border_operation);
      sKeys.put("layout/layout_collect_empty_0", R.layout.layout_collect_empty);
      sKeys.put("layout/layout_date_format_pop_0", R.layout.layout_date_format_pop);
      sKeys.put("layout/layout_date_format_spinner_bg_0", R.layout.layout_date_format_spinner_bg);
      sKeys.put("layout/layout_edit_line_0", R.layout.layout_edit_line);
      sKeys.put("layout/layout_edit_line_item_0", R.layout.layout_edit_line_item);
      sKeys.put("layout/layout_empty_data_refresh_0", R.layout.layout_empty_data_refresh);
      sKeys.put("layout/layout_empty_data_words_0", R.layout.layout_empty_data_words);
      sKeys.put("layout/layout_home_hot_item_0", R.layout.layout_home_hot_item);
      sKeys.put("layout/layout_hot_list_item_0", R.layout.layout_hot_list_item);
      sKeys.put("layout/layout_hot_list_item_s2_0", R.layout.layout_hot_list_item_s2);
      sKeys.put("layout/layout_hot_preview_modify_date_style_0", R.layout.layout_hot_preview_modify_date_style);
      sKeys.put("layout/layout_hot_words_vertical_scroll_flow_0", R.layout.layout_hot_words_vertical_scroll_flow);
      sKeys.put("layout/layout_input_code_bar_0", R.layout.layout_input_code_bar);
      sKeys.put("layout/layout_item_templates_list_show_0", R.layout.layout_item_templates_list_show);
      // The key "layout/layout_key_s1p_action_right_menu_0" keeps the digit inside "s1p", as the
      // file name does.
      sKeys.put("layout/layout_key_s1p_action_right_menu_0", R.layout.layout_key_s1p_action_right_menu);
      sKeys.put("layout/layout_key_set_add_template_tips_0", R.layout.layout_key_set_add_template_tips);
      sKeys.put("layout/layout_key_set_format_date_style_0", R.layout.layout_key_set_format_date_style);
      sKeys.put("layout/layout_key_set_format_un_update_tips_0", R.layout.layout_key_set_format_un_update_tips);
      sKeys.put("layout/layout_key_set_right_0", R.layout.layout_key_set_right);
      sKeys.put("layout/layout_key_set_time_action_right_0", R.layout.layout_key_set_time_action_right);
      sKeys.put("layout/layout_label_border_0", R.layout.layout_label_border);
      sKeys.put("layout/layout_label_bottom_0", R.layout.layout_label_bottom);
      sKeys.put("layout/layout_label_text_height_0", R.layout.layout_label_text_height);
      sKeys.put("layout/layout_label_top_0", R.layout.layout_label_top);
      sKeys.put("layout/layout_language_item_0", R.layout.layout_language_item);
      // Keyed as layout_list_edit_item, the file name, although its case builds
      // ListEditItemBindingImpl.
      sKeys.put("layout/layout_list_edit_item_0", R.layout.layout_list_edit_item);
      sKeys.put("layout/layout_manager_bottom_0", R.layout.layout_manager_bottom);
      sKeys.put("layout/layout_manager_font_child_item_0", R.layout.layout_manager_font_child_item);
      sKeys.put("layout/layout_manager_font_item_0", R.layout.layout_manager_font_item);
      sKeys.put("layout/layout_modify_point_pop_0", R.layout.layout_modify_point_pop);
      sKeys.put("layout/layout_operation_template_0", R.layout.layout_operation_template);
      // "layout/layout_popo_0" is a whole key of its own. The popo child and item layouts on the
      // next lines never match it.
      sKeys.put("layout/layout_popo_0", R.layout.layout_popo);
      sKeys.put("layout/layout_popo_child_item_0", R.layout.layout_popo_child_item);
      sKeys.put("layout/layout_popo_item_0", R.layout.layout_popo_item);
      sKeys.put("layout/layout_preview_free_0", R.layout.layout_preview_free);
      sKeys.put("layout/layout_preview_hot_modify_date_0", R.layout.layout_preview_hot_modify_date);
      sKeys.put("layout/layout_s2_key_print_set_0", R.layout.layout_s2_key_print_set);
      sKeys.put("layout/layout_search_word_empty_0", R.layout.layout_search_word_empty);
      sKeys.put("layout/layout_style_code_bar_0", R.layout.layout_style_code_bar);
      sKeys.put("layout/layout_temp_border_child_item_0", R.layout.layout_temp_border_child_item);
      sKeys.put("layout/layout_temp_border_item_0", R.layout.layout_temp_border_item);
      sKeys.put("layout/layout_temp_two_inch_child_item_0", R.layout.layout_temp_two_inch_child_item);
      sKeys.put("layout/layout_template_0", R.layout.layout_template);
      sKeys.put("layout/layout_text_fix_operation_0", R.layout.layout_text_fix_operation);
      sKeys.put("layout/layout_web_search_title_0", R.layout.layout_web_search_title);
      sKeys.put("layout/layout_words_list_right_0", R.layout.layout_words_list_right);
      sKeys.put("layout/layout_yaoyiyao_bg_0", R.layout.layout_yaoyiyao_bg);
      // The set_mtu_dialog and text_input_layout keys follow the layout_ group, in the same order
      // as their constants 336 and 337.
      sKeys.put("layout/set_mtu_dialog_0", R.layout.set_mtu_dialog);
      sKeys.put("layout/text_input_layout_0", R.layout.text_input_layout);
      // The eight view_operation_ keys close the map, matching constants 338 to 345.
      sKeys.put("layout/view_operation_align_common_0", R.layout.view_operation_align_common);
      sKeys.put("layout/view_operation_date_font_0", R.layout.view_operation_date_font);
      sKeys.put("layout/view_operation_filter_image_0", R.layout.view_operation_filter_image);
      sKeys.put("layout/view_operation_image_0", R.layout.view_operation_image);
      sKeys.put("layout/view_operation_stickers_0", R.layout.view_operation_stickers);
      sKeys.put("layout/view_operation_text_0", R.layout.view_operation_text);
      sKeys.put("layout/view_operation_text_font_0", R.layout.view_operation_text_font);
      // After this put the map holds 345 keys, one per layout constant, and is only read
      // afterwards.
      sKeys.put("layout/view_operation_text_style_0", R.layout.view_operation_text_style);
    }
  }
}
