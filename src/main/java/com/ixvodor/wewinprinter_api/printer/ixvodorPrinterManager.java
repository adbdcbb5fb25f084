/*
 * Holds shared print settings in a lazily created singleton and sends each print, firmware or
 * entry-update job to a model-specific class, chosen by the lower-cased prefix of the printer
 * name. CreateDotArray and OperatePrinterRunnable test protocolVersion first: at 1.3 or above they
 * skip every name test and use the new-protocol classes. That new-protocol dot-array path is the
 * only one that reads printerWidth, maxPrintRows, exchangeHL and printPosition. CreateDotArray
 * first turns the label's horizontal and vertical DPI into scale factors against the printer's
 * DPI, then hands both to a builder. OperatePrinterRunnable returns its worker unstarted, so the
 * caller must run it. Static helpers sort names into model groups, round floats half-up through
 * BigDecimal, intersect rectangles and measure text with an Android Paint.
 */
package com.ixvodor.wewinprinter_api.printer;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterUpdateEntryPackage;
import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterLabelParamHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils.PrinterDPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterBitmapHelper;

import java.io.File;
import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterEntryParamInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterUpdateFirmwareInterface;

/**
 * 文 件 名: ixvodorPrinterManager
 * 描    述: 打印机管理类
 */

public class ixvodorPrinterManager {

    //打印内容对齐方式
    public enum MkdPrintPosition {
        PrintPositionLeft(0),
        PrintPositionCenter(1),
        PrintPositionRight(2) ;

        /**
         * Integer code returned by getValue: 0 for left, 1 for center, 2 for right.
         */
        private final int value;
        private MkdPrintPosition(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    //默认单条打印数据大小(单位：字节)，默认128bytes
    public static int defaultBufferSize = 128;

    //二值化灰度阈值：低于该值的像素打印为黑点
    public static int grayThreshold = 128;

    //单例
    private volatile static ixvodorPrinterManager instance;
    //打印位置
    private MkdPrintPosition printPosition;
    //打印板命令版本
    private float protocolVersion;
    //是否需要交换水平和垂直的分辨率
    private boolean exchangeHL;
    //打印时的像素点宽度，默认72
    private int printerWidth;
    //最大打印行数，默认56行
    private int maxPrintRows;

    /**
     * 保存调试图片路径
     */
    private String saveDebugImagePath;//打印调试图信息指定保存的路径。如果为空则不进行保存

    /**
     * 单例实例化本对象
     * @return
     */
    public static ixvodorPrinterManager getInstance(){
        // Double-checked locking: the unsynchronized test skips the lock once the instance exists.
        // The second test inside the lock stops two racing threads from each building one. The
        // field is volatile, so a thread never sees a half-built instance.
        if(instance == null){
            synchronized (ixvodorPrinterManager.class){
                if(instance == null){
                    instance = new ixvodorPrinterManager();
                }
            }
        }
        // Every caller shares this one object, so a setter called by one caller changes
        // CreateDotArray and the routing methods for all later callers.
        return instance;
    }

    /**
     * 私有构造函数
     */
    private ixvodorPrinterManager() {
        // These defaults match restoreAllPrinterParams, so a fresh instance and a restored one
        // behave the same.
        this.printPosition = MkdPrintPosition.PrintPositionCenter;
        this.protocolVersion = 1.0f;
        this.exchangeHL = true;
        this.printerWidth = 72;
        this.maxPrintRows = 56;
        // An empty path turns debug-image saving off until setSaveDebugImagePath gives a
        // directory.
        this.saveDebugImagePath = "";
    }

    /**
     * 重置所有打印参数
     */
    public void restoreAllPrinterParams(){
        // saveDebugImagePath is not reset here, so a debug directory set earlier stays in force
        // after a restore.
        this.printPosition = MkdPrintPosition.PrintPositionCenter;
        this.protocolVersion = 1.0f;
        this.exchangeHL = true;
        this.printerWidth = 72;
        this.maxPrintRows = 56;
    }

    /**
     * 设置当前照片打印对齐方式
     * @param printPosition - 对齐方式，默认居中
     */
    public void setPrintPosition(MkdPrintPosition printPosition) {
        this.printPosition = printPosition;
    }

    public int getMaxPrintRows() {
        return this.maxPrintRows;
    }

    public void setMaxPrintRows(int maxPrintRows) {
        // Only the new-protocol branch of CreateDotArray passes this value on, so it has no effect
        // while protocolVersion is below 1.3.
        this.maxPrintRows = maxPrintRows;
    }

    /**
     * 获取当前设置的照片打印对齐方式
     * @return
     */
    public MkdPrintPosition getPrintPosition() {
        return this.printPosition;
    }

    /**
     * 是否需要交换水平和垂直的分辨率
     * @return
     */
    public boolean isExchangeHL() {
        return exchangeHL;
    }

    public void setExchangeHL(boolean exchangeHL) {
        // Like maxPrintRows, this flag reaches a builder only on the new-protocol path of
        // CreateDotArray.
        this.exchangeHL = exchangeHL;
    }

    /**
     * 获取打印的像素点宽度，默认72
     * @return
     */
    public int getPrinterWidth() {
        return printerWidth;
    }

    /**
     * 设置打印的像素点宽度，默认72
     * @param width
     */
    public void setPrinterWidth(int width) {
        // Only passed on when protocolVersion is 1.3 or higher. The old-protocol branches use
        // their own fixed or DPI-based widths.
        this.printerWidth = width;
    }

    /**
     * 设置当前打印机的指令版本，默认为：1.0
     * @param protocolVersion
     */
    public void setProtocolVersion(float protocolVersion) {
        // The value is compared against 1.3f throughout. At 1.3 or above, CreateDotArray and
        // OperatePrinterRunnable ignore the printer name, IsIxvodorPrinter accepts any non-empty
        // name, and getPrinterDefaultDpi returns null for font DPI.
        this.protocolVersion = protocolVersion;
    }

    /**
     * 获取保存打印调试图片的存储路径
     * @return
     */
    public String getSaveDebugImagePath() {
        return saveDebugImagePath;
    }

    /**
     * 设置保存打印调试图片的存储路径
     * @param saveDebugImagePath - 路径，为空则不进行保存
     */
    public void setSaveDebugImagePath(String saveDebugImagePath) {
        // Null becomes empty, so saveDebugImage needs only the single TextUtils.isEmpty test to
        // tell that saving is off.
        if(saveDebugImagePath == null){
            saveDebugImagePath = "";
        }
        this.saveDebugImagePath = saveDebugImagePath;
    }

    /**
     * 保存打印调试图片，未设置保存路径时不保存
     * @param bitmap - 要保存的图片
     * @param tag - 文件名中的标识
     */
    public void saveDebugImage(Bitmap bitmap, String tag){
        try{
            String debugImagePath = getSaveDebugImagePath();
            // When no path is set, the method returns before any File is built, so nothing is
            // created on disk.
            if(TextUtils.isEmpty(debugImagePath)){
                return;
            }
            // The file name joins the directory, a fixed subfolder, the current epoch milliseconds
            // and the tag. For example, tag "label" gives
            // .../examplePrinterDebug/<millis>_debug_label.png, so repeated saves with the same
            // tag still get distinct names.
            File file = new File(debugImagePath + "/examplePrinterDebug/" + new Date().getTime() + "_debug_" + tag + ".png");
            if(file.getParentFile() == null){
                return;
            }
            // mkdirs runs only when the folder is missing. If it cannot be created, the method
            // gives up quietly instead of failing inside savePic.
            if(!file.getParentFile().exists() && !file.getParentFile().mkdirs()){
                return;
            }
            // The bitmap is written as given, with no check for null or recycled bitmaps before
            // the call.
            ixvodorPrinterBitmapHelper.savePic(bitmap, file.getPath());
        }
        catch (Exception e){
            // Any failure is only printed, never thrown, so debug saving cannot interrupt the
            // caller.
            System.out.println("保存打印图片失败，原因：" + e.getMessage());
        }
    }

    /**
     * 实现 Math 的 round 函数的功能
     * @param number - 要转换的浮点数
     * @return
     */
    public static int MathFloat(float number) {
        // The float goes through its decimal string form, so 2.5f becomes "2.5" and rounds to 3.
        // HALF_UP rounds ties away from zero, so -2.5f gives -3, where Math.round gives -2.
        BigDecimal bd = new BigDecimal("" + number);
        // Scale 0 drops all fraction digits. For example, 7.49f becomes 7 and 7.5f becomes 8.
        bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        String str = bd.toString();
        // NaN or infinity make the BigDecimal constructor throw NumberFormatException. A value
        // outside int range makes parseInt throw the same exception.
        return Integer.parseInt(str);
    }

    /**
     * 实现 Math 的 round 函数的功能
     * @param number - 要转换的浮点数
     * @param scale - 位数
     * @return
     */
    public static float MathFloat(float number, int scale) {
        // Building from the string avoids the binary expansion of the float. For example, 1.005f
        // reads as "1.005" and rounds at scale 2 to 1.01, not 1.00.
        BigDecimal bd = new BigDecimal("" + number);
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        String str = bd.toString();
        // The rounded text is parsed back to a float, so the result can still carry the usual
        // float approximation of its decimal value.
        return Float.parseFloat(str);
    }

    /**
     * 获取打印机的默认打印分辨率
     * @param printerName - 打印机名称
     * @param returnFontDpi - 是否返回字符打印时的dpi
     * @return 默认分辨率，新指令版本下返回字符打印dpi时为null
     */
    public PrinterDPI getPrinterDefaultDpi(String printerName , boolean returnFontDpi){
        //如果是字符打印且为通用协议命令，则需要特别处理
        if(returnFontDpi && protocolVersion >= 1.3f)
            return null;
        // DPI_203 is the answer for a null or empty name and for any name that
        // IsNewProtocolPrinter rejects. For example, "P70" gives DPI_203.
        PrinterDPI currentDPI = PrinterDPI.DPI_203;
        //新的指令打印板默认返回300分辨率
        if(printerName != null && !printerName.isEmpty()) {
            // Only names that count as new-protocol reach the model-specific checks below. Any
            // such name not matched by a prefix gets DPI_300.
            if (IsNewProtocolPrinter(printerName)) {
                //默认分辨率
                currentDPI = PrinterDPI.DPI_300;
                //需要特殊处理的分辨率
                String tmpPrinterName = printerName.toLowerCase(Locale.US);
                // Later checks can still overwrite this. Each prefix test runs in order, and the
                // last match wins.
                if (tmpPrinterName.startsWith("c18") || tmpPrinterName.startsWith("p20")) {
                    currentDPI = PrinterDPI.DPI_180;
                }
                // For example, "GP31-A" lowercases to "gp31-a" and ends with DPI_288.
                if (tmpPrinterName.startsWith("p31") || tmpPrinterName.startsWith("q31") || tmpPrinterName.startsWith("gp31")) {
                    currentDPI = PrinterDPI.DPI_288;
                }

                //cs18字符打印时为300，否则为180
                if (tmpPrinterName.startsWith("cs18")) {
                    // "cs18" does not start with "c18", so the earlier test never catches it. cs18
                    // gets DPI_300 when font DPI is asked for and DPI_180 otherwise, and the null
                    // early return only applies when protocolVersion is 1.3 or higher.
                    currentDPI = PrinterDPI.DPI_300;
                    if (!returnFontDpi) {
                        currentDPI = PrinterDPI.DPI_180;
                    }
                }
            }
        }
        // Trace for "CS18" with returnFontDpi false and protocolVersion 1.0: it passes
        // IsNewProtocolPrinter, starts at DPI_300, matches none of c18, p20, p31, q31 or gp31,
        // then the cs18 block sets DPI_180.
        return currentDPI;
    }

    /**
     * 判断是否为支持的打印机
     * @param printerName 打印机名称
     * @return
     */
    public boolean IsIxvodorPrinter(String printerName){
        // Null or empty names are rejected before the protocol test, so even new-protocol mode
        // needs a name.
        if(printerName == null || printerName.isEmpty())
            return false;
        // In new-protocol mode every non-empty name counts as supported, and the prefix list below
        // is skipped.
        if(protocolVersion >= 1.3f)
            return true;
        else{
            String tmpPrinterName = printerName.toLowerCase(Locale.US);
            // Below protocol 1.3, a name is supported only when its lower-cased form starts with
            // one of these prefixes. For example, "WD-1" passes through "wd", while "x100" fails.
            return ((tmpPrinterName.startsWith("p70") || tmpPrinterName.startsWith("p70s") || tmpPrinterName.startsWith("p30") || tmpPrinterName.startsWith("p50") ||
                            tmpPrinterName.startsWith("p1200") || tmpPrinterName.startsWith("h50")) || tmpPrinterName.startsWith("c18") ||
                            tmpPrinterName.startsWith("cs18") || tmpPrinterName.startsWith("tp60") || tmpPrinterName.startsWith("ds60") || tmpPrinterName.startsWith("ml60") ||
                            tmpPrinterName.startsWith("hs50") || tmpPrinterName.startsWith("ds50") || tmpPrinterName.startsWith("wd") || tmpPrinterName.startsWith("ds51") ||
                            tmpPrinterName.startsWith("wb51") || tmpPrinterName.startsWith("p51") || tmpPrinterName.startsWith("d50") || tmpPrinterName.startsWith("cp50") ||
                            tmpPrinterName.startsWith("p31") || tmpPrinterName.startsWith("h51") || tmpPrinterName.startsWith("p20") || tmpPrinterName.startsWith("s1") || tmpPrinterName.startsWith("csmax_s1")
                            || tmpPrinterName.startsWith("m1") || tmpPrinterName.startsWith("l1")
                            || tmpPrinterName.startsWith("i70") || tmpPrinterName.startsWith("q52")
                            || tmpPrinterName.startsWith("q31") || tmpPrinterName.startsWith("gp31") || tmpPrinterName.startsWith("gp52") || tmpPrinterName.startsWith("gp53"));
        }

    }

    /**
     * 判断打印机是否为新的指令打印板
     * @return
     */
    public static boolean IsNewProtocolPrinter(String printerName){
        // False is returned for null or empty names, so callers never see an exception here.
        boolean isNewProtocolPrinter = false;
        if(printerName == null || printerName.isEmpty()){
            return isNewProtocolPrinter;
        }
        String tmp_printerName = printerName.toLowerCase(Locale.US);
        // Known new-protocol prefixes return true at once. The later test would also give true for
        // these, so this list only states them by name.
        if(tmp_printerName.startsWith("c18") || tmp_printerName.startsWith("cs18") || tmp_printerName.startsWith("tp60") || tmp_printerName.startsWith("ds60") || tmp_printerName.startsWith("ml60")
                || tmp_printerName.startsWith("hs50") || tmp_printerName.startsWith("ds50") || tmp_printerName.startsWith("wd") || tmp_printerName.startsWith("ds51")
                || tmp_printerName.startsWith("wb51") || tmp_printerName.startsWith("p51") || tmp_printerName.startsWith("d50") || tmp_printerName.startsWith("cp50")
                || tmp_printerName.startsWith("p31") || tmp_printerName.startsWith("h51") || tmp_printerName.startsWith("p20") || tmp_printerName.startsWith("s1")
                || tmp_printerName.startsWith("csmax_s1") || tmp_printerName.startsWith("m1") || tmp_printerName.startsWith("l1")
                || tmp_printerName.startsWith("i70") || tmp_printerName.startsWith("q52")
                || tmp_printerName.startsWith("q31") || tmp_printerName.startsWith("gp31") || tmp_printerName.startsWith("gp52") || tmp_printerName.startsWith("gp53")){
            return true;
        }
        //旧指令打印板以外的均视为新的指令打印板
        if(!tmp_printerName.startsWith("p70") && !tmp_printerName.startsWith("p70s") && !tmp_printerName.startsWith("p30") && !tmp_printerName.startsWith("p50")
                && !tmp_printerName.startsWith("p1200") && !tmp_printerName.startsWith("h50")){
            // Any name that starts with none of the old prefixes p70, p70s, p30, p50, p1200 or h50
            // counts as new. For example, "abc" gives true and "p50x" gives false.
            isNewProtocolPrinter = true;
        }
        return isNewProtocolPrinter;
    }

    /**
     * 判断是否为P30系列打印机且标签名称为指定类型
     * @param printerName 打印机名称
     * @param labelName 标签名称
     * @return
     */
    public static boolean IsDDFAndP30SeriesPrinter(String printerName, String labelName){
        // An empty printer name returns false before labelName is read.
        if(printerName == null || printerName.isEmpty()){
            return false;
        }
        String tmp_printerName = printerName.toLowerCase(Locale.US);
        // These are the same printer prefixes that IsP30SeriesPrinter accepts. Other printers
        // return false whatever the label name is.
        if(!tmp_printerName.startsWith("p30") && !tmp_printerName.startsWith("p31") && !tmp_printerName.startsWith("p20") && !tmp_printerName.startsWith("d50")
                && !tmp_printerName.startsWith("q31") && !tmp_printerName.startsWith("gp31")){
            return false;
        }
        String tmp_labelName = labelName.toLowerCase(Locale.US);
        // The label qualifies by its lower-cased prefix alone. For example, "LD-12" passes through
        // "ld" and "vd100" passes through "vd".
        return tmp_labelName.startsWith("vd") || tmp_labelName.startsWith("wd") || tmp_labelName.startsWith("ljd") || tmp_labelName.startsWith("ld")
                || tmp_labelName.startsWith("zd");
    }

    /**
     * 判断打印机是否为H50系列
     * @param printerName 打印机名称
     * @return
     */
    public static boolean IsH50SeriesPrinter(String printerName){
        if(printerName == null || printerName.isEmpty()){
            return false;
        }
        String tmp_printerName = printerName.toLowerCase(Locale.US);
        // Only the h50 and h51 prefixes count. hs50 does not start with "h50", so it is not in
        // this group.
        return tmp_printerName.startsWith("h50") || tmp_printerName.startsWith("h51");
    }

    /**
     * 判断打印机是否为P30系列
     * @param printerName 打印机名称
     * @return
     */
    public static boolean IsP30SeriesPrinter(String printerName){
        if(printerName == null || printerName.isEmpty()){
            return false;
        }
        String tmp_printerName = printerName.toLowerCase(Locale.US);
        // For example, "D50" lowercases to "d50" and counts as P30 series, so it also qualifies
        // for the label test in IsDDFAndP30SeriesPrinter.
        return tmp_printerName.startsWith("p30") || tmp_printerName.startsWith("p31") || tmp_printerName.startsWith("p20") || tmp_printerName.startsWith("d50")
                || tmp_printerName.startsWith("q31") || tmp_printerName.startsWith("gp31");
    }

    /**
     * 获取打印机的切纸方式
     * @param printerName 打印机名称
     * @return 电动切纸、手动切纸或不支持切纸
     */
    public ixvodorPrinterOperateAPI.PrinterCutterMethod getPrinterCutterMethod(String printerName){
        // Null or empty names get none. Any name missing from both lists below also gets none, for
        // example "p30".
        if(printerName == null || printerName.isEmpty())
            return ixvodorPrinterOperateAPI.PrinterCutterMethod.none;
        String tmp_printerName = printerName.toLowerCase(Locale.US);
        // Electric is tested before manual, and the two lists share no prefix, so the order does
        // not change results. A "p70s" name is electric because it starts with "p70".
        if(tmp_printerName.startsWith("p70") || tmp_printerName.startsWith("c18") || tmp_printerName.startsWith("d50") || tmp_printerName.startsWith("i70")
                ) {
            return ixvodorPrinterOperateAPI.PrinterCutterMethod.electric;
        }
        if(tmp_printerName.startsWith("p50") || tmp_printerName.startsWith("h50") || tmp_printerName.startsWith("p51") || tmp_printerName.startsWith("h51")
                || tmp_printerName.startsWith("q52") || tmp_printerName.startsWith("gp52") || tmp_printerName.startsWith("gp53")){
            return ixvodorPrinterOperateAPI.PrinterCutterMethod.manual;
        }
        // All remaining models, including every new-protocol name not listed above, report no
        // cutter.
        return ixvodorPrinterOperateAPI.PrinterCutterMethod.none;
    }

    /**
     * 获取打印机支持的切纸方式
     * @param printerName 打印机名称
     * @return 支持的切纸类型数组
     */
    public ixvodorPrinterOperateAPI.PrinterCutterType[] getPrinterCutterType(String printerName){
        // Tear-only is the fallback, used when the cutter method is none or the name is not one of
        // the electric models named below.
        ixvodorPrinterOperateAPI.PrinterCutterType[] cutterTypes = new ixvodorPrinterOperateAPI.PrinterCutterType[]{ixvodorPrinterOperateAPI.PrinterCutterType.EventOverToTearPaper};
        // The cutter method is worked out first with its own null and empty checks. The lowercase
        // call on the next line then needs a non-null name.
        ixvodorPrinterOperateAPI.PrinterCutterMethod cutterMethod = getPrinterCutterMethod(printerName);
        String tmp_printerName = printerName.toLowerCase(Locale.US);
        // Manual-cutter models can tear or cut at the end of an event, but have no automatic cut.
        if(cutterMethod == ixvodorPrinterOperateAPI.PrinterCutterMethod.manual) {
            cutterTypes = new ixvodorPrinterOperateAPI.PrinterCutterType[]{ixvodorPrinterOperateAPI.PrinterCutterType.EventOverToTearPaper, ixvodorPrinterOperateAPI.PrinterCutterType.EventOverToCutPaper};
        }
        if(cutterMethod == ixvodorPrinterOperateAPI.PrinterCutterMethod.electric){
            // p70 names, including p70s, get three choices: tear, cut, and automatic cut after an
            // event.
            if(tmp_printerName.startsWith("p70")) {
                cutterTypes = new ixvodorPrinterOperateAPI.PrinterCutterType[]{
                        ixvodorPrinterOperateAPI.PrinterCutterType.EventOverToTearPaper, ixvodorPrinterOperateAPI.PrinterCutterType.EventOverToCutPaper,
                        ixvodorPrinterOperateAPI.PrinterCutterType.EventOverAutoCutPaper
                };
            }
            // d50 has no tear option. It offers cut after an event and automatic cut after a page
            // or an event.
            if(tmp_printerName.startsWith("d50")){
                cutterTypes = new ixvodorPrinterOperateAPI.PrinterCutterType[]{
                        ixvodorPrinterOperateAPI.PrinterCutterType.EventOverToCutPaper,
                        ixvodorPrinterOperateAPI.PrinterCutterType.PageOverAutoCutPaper,
                        ixvodorPrinterOperateAPI.PrinterCutterType.EventOverAutoCutPaper
                };
            }
            if(tmp_printerName.startsWith("i70")){
                cutterTypes = new ixvodorPrinterOperateAPI.PrinterCutterType[]{
                        ixvodorPrinterOperateAPI.PrinterCutterType.PageOverAutoCutPaper,
                        ixvodorPrinterOperateAPI.PrinterCutterType.EventOverAutoCutPaper
                };
            }
            // c18 matches i70 here and offers only the two automatic cuts. Each electric model
            // matches exactly one of these four prefixes, so only one list is kept.
            if(tmp_printerName.startsWith("c18")){
                cutterTypes = new ixvodorPrinterOperateAPI.PrinterCutterType[]{
                        ixvodorPrinterOperateAPI.PrinterCutterType.PageOverAutoCutPaper,
                        ixvodorPrinterOperateAPI.PrinterCutterType.EventOverAutoCutPaper
                };
            }
        }
        // A new array is built on each call, so callers may change the result without affecting
        // later calls.
        return cutterTypes;
    }



    /******************************************************************************************************************/
    /*                                               以下为打印相关                                                      */
    /******************************************************************************************************************/
    /**
     * 生成打印数据 <BR>
     * @param printerOperateHelper - 打印机状态帮助类
     * @param printerLabelParamHelper - 标签参数帮助类
     * @return
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> CreateDotArray(ixvodorPrinterOperateHelper printerOperateHelper, ixvodorPrinterLabelParamHelper printerLabelParamHelper){
        //获取当前打印板名称，用于后面判断和区分
        String printerName = printerOperateHelper.getPrinterName().toLowerCase(Locale.US);

        //获取标签的水平分辨率
        String tmpTargetDPIByString = printerLabelParamHelper.getHorizontalDPI().toString().substring(4);
        //针对 DPI_203_FontArea|DPI_300_FontArea 类型的处理
        if(tmpTargetDPIByString.contains("_")){
            // A limit of 2 keeps only the first "_" split meaningful. For example, "300_FontArea"
            // gives "300", so the font-area variants scale like their plain DPI.
            String[] dpiArray = tmpTargetDPIByString.split("_" , 2);
            tmpTargetDPIByString = dpiArray[0];
        }
        // The text left after dropping the first four characters of the enum name must be a
        // number. For example, DPI_203 gives "203", which becomes 203.0.
        float tmpTargetDPI = Float.parseFloat(tmpTargetDPIByString);
        // The scale is printer DPI divided by label DPI. A 300-dpi printer with a 203-dpi label
        // gives 300/203 ≈ 1.478, and equal DPIs give 1.
        float horizontalScale = getPrinterDPIScale(printerOperateHelper.getPrinterHorizontalDPI(), tmpTargetDPI);

        //获取标签的垂直分辨率
        String tmpTargetDPIByString2 = printerLabelParamHelper.getVerticalDPI().toString().substring(4);
        //针对 DPI_203_FontArea|DPI_300_FontArea 类型的处理
        if(tmpTargetDPIByString2.contains("_")){
            String[] dpiArray = tmpTargetDPIByString2.split("_" , 2);
            tmpTargetDPIByString2 = dpiArray[0];
        }
        float tmpTargetDPI2 = Float.parseFloat(tmpTargetDPIByString2);
        // Vertical scale is worked out on its own, so a label whose two DPIs differ is stretched
        // differently on each axis.
        float verticalScale = getPrinterDPIScale(printerOperateHelper.getPrinterVerticalDPI(), tmpTargetDPI2);

        ArrayList<ixvodorPrinterByteArrayHelper> byteArrayList = null;
        // The protocol test comes before any name test. At 1.3 or above, even an old name such as
        // p70 goes to CreateNewProtocolArray, the only builder here that gets the instance
        // settings.
        if(protocolVersion >= 1.3f){
            SoftReference<CreateNewProtocolArray> createNewProtocolArray = new SoftReference<CreateNewProtocolArray>(new CreateNewProtocolArray());
            byteArrayList = createNewProtocolArray.get().getDotArrayFromPixelsForNewProtocol(printerLabelParamHelper, printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(),
                    horizontalScale, verticalScale, printerWidth, maxPrintRows, this.exchangeHL, printPosition);
        }
        else if(printerName.startsWith("p70")){
            SoftReference<CreateP70DotArray> createP70DotArray;
            SoftReference<CreateP70SDotArray> createP70SDotArray;
            // The width limit follows the printer's horizontal DPI: 160 for DPI_300 or
            // DPI_300_FontArea, otherwise 108. Later branches repeat this two-value pattern with
            // their own pairs.
            int maxWidth = (printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300 || printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300_FontArea) ? 160 : 108;
            // p70s is tested inside the p70 branch because every p70s name also starts with p70.
            // p70s gets its own builder, while plain p70 also gets the gap from getDdfGap.
            if(printerName.startsWith("p70s")){
                createP70SDotArray = new SoftReference<CreateP70SDotArray>(new CreateP70SDotArray());
                byteArrayList = createP70SDotArray.get().getDotArrayFromPixelsForP70S(printerLabelParamHelper,
                        printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                        printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, maxWidth);
            }
            else{
                createP70DotArray = new SoftReference<CreateP70DotArray>(new CreateP70DotArray());
                byteArrayList = createP70DotArray.get().getXmlDataArrayFromParamsForP70(printerLabelParamHelper,
                        printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                        printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, maxWidth, printerOperateHelper.getDdfGap());
            }
        }
        else if(printerName.startsWith("c18")){
            // c18 and cs18 do not overlap, because "cs18" does not start with "c18". The order of
            // these two branches therefore does not matter.
            SoftReference<CreateC18DotArray> createC18DotArray = new SoftReference<CreateC18DotArray>(new CreateC18DotArray());
            byteArrayList = createC18DotArray.get().getDotArrayFromPixelsForC18(printerLabelParamHelper, printerLabelParamHelper.getLabelWidth(),
                    printerLabelParamHelper.getLabelHeight(), printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale,
                    16);
        }
        else if(printerName.startsWith("cs18")){
            SoftReference<CreateCS18DotArray> createCS18DotArray = new SoftReference<CreateCS18DotArray>(new CreateCS18DotArray());
            byteArrayList = createCS18DotArray.get().getDotArrayFromPixelsForCS18(printerLabelParamHelper, printerLabelParamHelper.getLabelWidth(),
                    printerLabelParamHelper.getLabelHeight(), printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale,
                    16);
        }
        else if(printerName.startsWith("tp60") || printerName.startsWith("ds60") || printerName.startsWith("ml60")){
            // For tp60, ds60 and ml60, the limit is 120 at 300 DPI and 80 otherwise.
            int maxWidth = (printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300 || printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300_FontArea) ? 120 : 80;
            SoftReference<CreatePTDotArray> createPTDotArray = new SoftReference<CreatePTDotArray>(new CreatePTDotArray());
            byteArrayList = createPTDotArray.get().getDotArrayFromPixelsForTP60(printerLabelParamHelper, printerLabelParamHelper.getLabelWidth(),
                    printerLabelParamHelper.getLabelHeight(), printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale,
                    maxWidth);
        }
        else if(printerName.startsWith("hs50") || printerName.startsWith("ds50") || printerName.startsWith("wd")
                || printerName.startsWith("ds51") || printerName.startsWith("wb51")){
            // hs50, ds50, wd, ds51 and wb51 share one builder, with a limit of 80 at 300 DPI and
            // 56 otherwise.
            int maxWidth = (printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300 || printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300_FontArea) ? 80 : 56;
            SoftReference<CreateWDDotArray> createWDDotArray = new SoftReference<CreateWDDotArray>(new CreateWDDotArray());
            byteArrayList = createWDDotArray.get().getDotArrayFromPixelsForWD(printerLabelParamHelper, printerLabelParamHelper.getLabelWidth(),
                    printerLabelParamHelper.getLabelHeight(), printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale,
                    maxWidth);
        }
        else if(printerName.startsWith("p51") || printerName.startsWith("q52") || printerName.startsWith("gp52") || printerName.startsWith("gp53")){
            SoftReference<CreateP51DotArray> createP51DotArray = new SoftReference<CreateP51DotArray>(new CreateP51DotArray());
            // These models always pass 72, whatever the printer DPI is.
            byteArrayList = createP51DotArray.get().getDotArrayFromPixelsForP51(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, 72);
        }
        else if(printerName.startsWith("d50")){
            // d50 passes 72 at 300 DPI and 48 otherwise, the same pair the fallback branch uses.
            int maxWidth = (printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300 || printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300_FontArea) ? 72 : 48;
            SoftReference<CreateD50DotArray> createD50DotArray = new SoftReference<CreateD50DotArray>(new CreateD50DotArray());
            byteArrayList = createD50DotArray.get().getDotArrayFromPixelsForD50(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, maxWidth);
        }
        else if(printerName.startsWith("h51")){
            SoftReference<CreateH51DotArray> createH51DotArray = new SoftReference<CreateH51DotArray>(new CreateH51DotArray());
            byteArrayList = createH51DotArray.get().getDotArrayFromPixelsForH51(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, 72);
        }
        else if(printerName.startsWith("cp50")){
            SoftReference<CreateCP50DotArray> createCP50DotArray = new SoftReference<CreateCP50DotArray>(new CreateCP50DotArray());
            byteArrayList = createCP50DotArray.get().getDotArrayFromPixelsForCP50(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, 84);
        }
        else if(printerName.startsWith("p31") || printerName.startsWith("q31") || printerName.startsWith("gp31")){
            SoftReference<CreateP31DotArray> createP31DotArray = new SoftReference<CreateP31DotArray>(new CreateP31DotArray());
            byteArrayList = createP31DotArray.get().getDotArrayFromPixelsForP31(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, 36);
        }
        else if(printerName.startsWith("p20")){
            SoftReference<CreateP20DotArray> createP20DotArray = new SoftReference<CreateP20DotArray>(new CreateP20DotArray());
            byteArrayList = createP20DotArray.get().getDotArrayFromPixelsForP20(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, 16);
        }
        else if(printerName.startsWith("s1") || printerName.startsWith("csmax_s1")){
            // s1 and csmax_s1 share one builder and always pass 228.
            SoftReference<CreateS1DotArray> createS1DotArray = new SoftReference<CreateS1DotArray>(new CreateS1DotArray());
            byteArrayList = createS1DotArray.get().getDotArrayFromPixelsForS1(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, 228);
        }
        else if(printerName.startsWith("m1")){
            // m1 and l1 each have their own builder but use the same limits: 18 at 300 DPI, 12
            // otherwise.
            int maxWidth = (printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300 || printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300_FontArea) ? 18 : 12;
            SoftReference<CreateM1DotArray> createM1DotArray = new SoftReference<CreateM1DotArray>(new CreateM1DotArray());
            byteArrayList = createM1DotArray.get().getDotArrayFromPixelsForM1(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, maxWidth);
        }
        else if(printerName.startsWith("l1")){
            int maxWidth = (printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300 || printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300_FontArea) ? 18 : 12;
            SoftReference<CreateL1DotArray> createL1DotArray = new SoftReference<CreateL1DotArray>(new CreateL1DotArray());
            byteArrayList = createL1DotArray.get().getDotArrayFromPixelsForL1(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, maxWidth);
        }
        else if(printerName.startsWith("i70")){
            // i70 passes 156 for DPI_300 or DPI_300_FontArea and 312 for any other DPI.
            int maxWidth = (printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300 || printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300_FontArea) ? 156 : 312;
            SoftReference<CreateI70DotArray> createI70DotArray = new SoftReference<CreateI70DotArray>(new CreateI70DotArray());
            byteArrayList = createI70DotArray.get().getDotArrayFromPixelsForI70(printerLabelParamHelper,
                    printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale, verticalScale, maxWidth);
        }
        else {
            // The fallback catches p30, p50, p1200, h50 and any name not matched above while
            // protocolVersion is below 1.3.
            int maxWidth = (printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300 || printerOperateHelper.getPrinterHorizontalDPI() == PrinterDPI.DPI_300_FontArea) ? 72 : 48;
            // exchange is false for p30 names and whenever getDdfGap is negative. For example, p50
            // with gap 0 gives true, and p30 with gap 5 gives false.
            boolean exchange = !printerName.toLowerCase(Locale.US).startsWith("p30") && printerOperateHelper.getDdfGap() >= 0;
            SoftReference<CreateCommonDotArray> createCommonDotArray = new SoftReference<CreateCommonDotArray>(new CreateCommonDotArray());
            byteArrayList = createCommonDotArray.get().getDotArrayFromPixelsForCommon(printerLabelParamHelper, printerLabelParamHelper.getLabelWidth(), printerLabelParamHelper.getLabelHeight(),
                    printerOperateHelper.getPrintDirect(), horizontalScale,
                    verticalScale, maxWidth, exchange);
        }

        //执行一次资源回收，清除本次打印过程产生的资源和内存消耗
        System.gc();//提示系统执行 GC

        return byteArrayList;
    }

    /**
     * 根据打印机分辨率和标签分辨率，获取到对应的标签缩放比例
     * @param printerDPI - 打印机的分辨率，使用的是PrinterDPI枚举
     * @param tagetDPI - 标签的分辨率
     * @return
     */
    private float getPrinterDPIScale(PrinterDPI printerDPI, float tagetDPI){
        // Starting at 1 means a PrinterDPI not listed below, or null, leaves the label unscaled.
        float horizontalScale = 1;

        // The division is in float, so a label DPI of 0 gives infinity rather than an exception.
        if(printerDPI == PrinterDPI.DPI_203 || printerDPI == PrinterDPI.DPI_203_FontArea){
            horizontalScale = 203f / tagetDPI;
        }
        if(printerDPI == PrinterDPI.DPI_180){
            // DPI_180 uses 178 as its numerator. With a 180-dpi label the scale is 178/180 ≈
            // 0.989, not exactly 1.
            horizontalScale = 178f / tagetDPI;
        }
        if(printerDPI == PrinterDPI.DPI_288){
            horizontalScale = 288f / tagetDPI;
        }
        if(printerDPI == PrinterDPI.DPI_300 || printerDPI == PrinterDPI.DPI_300_FontArea){
            horizontalScale = 300f / tagetDPI;
        }
        if(printerDPI == PrinterDPI.DPI_600){
            horizontalScale = 600f / tagetDPI;
        }
        // Each DPI matches at most one branch, so whichever branch matched sets the result.
        return horizontalScale;
    }


    /**
     * 创建具体工作实例
     * 获取打印机操作任务
     * @param printerOperateHelper - 打印机帮助类
     */
    public Runnable OperatePrinterRunnable(ixvodorPrinterOperateHelper printerOperateHelper){
        // getPrinterName must not be null here, because it is lowercased without a check.
        String printerName = printerOperateHelper.getPrinterName().toLowerCase(Locale.US);
        // The prefix groups here mirror the chain in CreateDotArray, with protocol 1.3 again
        // taking priority. A new model needs a branch in both methods.
        if(protocolVersion >= 1.3f){
            SoftReference<OperateNewProtocolPrinterRunnable> nproto_rf = new SoftReference<OperateNewProtocolPrinterRunnable>(new OperateNewProtocolPrinterRunnable(printerOperateHelper));
            return nproto_rf.get();
        }
        else if(printerName.startsWith("p70")){
            // As in CreateDotArray, p70s has to be split off inside the p70 branch: p70s gets
            // PrintTask and plain p70 gets P70PrintTask.
            if(printerName.startsWith("p70s")){
                SoftReference<PrintTask> rf = new SoftReference<PrintTask>(new PrintTask(printerOperateHelper));
                return rf.get();
            }
            else{
                SoftReference<P70PrintTask> rf = new SoftReference<P70PrintTask>(new P70PrintTask(printerOperateHelper));
                return rf.get();
            }
        }
        else if(printerName.startsWith("cs18")){
            SoftReference<OperateCS18PrinterRunnable> printOpera_rf = new SoftReference<OperateCS18PrinterRunnable>(new OperateCS18PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("c18")){
            SoftReference<OperateC18PrinterRunnable> printOpera_rf = new SoftReference<OperateC18PrinterRunnable>(new OperateC18PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("tp60") || printerName.startsWith("ds60") || printerName.startsWith("ml60")){
            SoftReference<OperatePTPrinterRunnable> rf = new SoftReference<OperatePTPrinterRunnable>(new OperatePTPrinterRunnable(printerOperateHelper));
            return rf.get();
        }
        else if(printerName.startsWith("hs50") || printerName.startsWith("ds50") || printerName.startsWith("wd")
         || printerName.startsWith("ds51") || printerName.startsWith("wb51")){
            SoftReference<OperateWDPrinterRunnable> printOpera_rf = new SoftReference<OperateWDPrinterRunnable>(new OperateWDPrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("p51") || printerName.startsWith("q52") || printerName.startsWith("gp52") || printerName.startsWith("gp53")){
            SoftReference<OperateP51PrinterRunnable> rf = new SoftReference<OperateP51PrinterRunnable>(new OperateP51PrinterRunnable(printerOperateHelper));
            return rf.get();
        }
        else if(printerName.startsWith("d50")){
            SoftReference<OperateD50PrinterRunnable> printOpera_rf = new SoftReference<OperateD50PrinterRunnable>(new OperateD50PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("cp50")){
            SoftReference<OperateCP50PrinterRunnable> printOpera_rf = new SoftReference<OperateCP50PrinterRunnable>(new OperateCP50PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("p31") || printerName.startsWith("q31") || printerName.startsWith("gp31")){
            SoftReference<OperateP31PrinterRunnable> printOpera_rf = new SoftReference<OperateP31PrinterRunnable>(new OperateP31PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("h51")) {
            SoftReference<OperateH51PrinterRunnable> printOpera_rf = new SoftReference<OperateH51PrinterRunnable>(new OperateH51PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("p20")) {
            SoftReference<OperateP20PrinterRunnable> printOpera_rf = new SoftReference<OperateP20PrinterRunnable>(new OperateP20PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("s1") || printerName.startsWith("csmax_s1")) {
            SoftReference<OperateS1PrinterRunnable> printOpera_rf = new SoftReference<OperateS1PrinterRunnable>(new OperateS1PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else if(printerName.startsWith("m1")) {
            SoftReference<OperateM1PrinterRunnable> rf = new SoftReference<OperateM1PrinterRunnable>(new OperateM1PrinterRunnable(printerOperateHelper));
            return rf.get();
        }
        else if(printerName.startsWith("l1")) {
            SoftReference<OperateL1PrinterRunnable> rf = new SoftReference<OperateL1PrinterRunnable>(new OperateL1PrinterRunnable(printerOperateHelper));
            return rf.get();
        }
        else if(printerName.startsWith("i70")) {
            SoftReference<OperateI70PrinterRunnable> printOpera_rf = new SoftReference<OperateI70PrinterRunnable>(new OperateI70PrinterRunnable(printerOperateHelper));
            return printOpera_rf.get();
        }
        else{//标准打印板打印
            // Old-protocol names with no branch of their own, such as p30, p50, p1200 and h50, and
            // any unknown names, get PrintOperateTask.
            SoftReference<PrintOperateTask> printOpera_rf = new SoftReference<PrintOperateTask>(new PrintOperateTask(printerOperateHelper));
            return printOpera_rf.get();
        }
    }

    /**
     * 更新打印机固件 <BR>
     * @param printerOperateHelper - 打印机操作帮助类
     * @param updateData - 固件数据
     * @param iPrinterUpdateFirmwareInterface - 更新回调函数
     * @param isNewProtocol - 是否为新协议的打印机
     */
    @SuppressWarnings("AlibabaThreadShouldSetByCustomizedThreadFactory")
    public void OperatePrinterFirmware(ixvodorPrinterOperateHelper printerOperateHelper, byte[] updateData, IPrinterUpdateFirmwareInterface iPrinterUpdateFirmwareInterface, boolean isNewProtocol){
        String printerName = printerOperateHelper.getPrinterName().toLowerCase(Locale.US);

        // The job is refused only when the caller passes isNewProtocol false and the name is an
        // old-protocol one. For example, "p50x" is refused, but "abc" goes ahead. The flags are
        // cleared here because no watcher thread starts on this path.
        if(!isNewProtocol && !IsNewProtocolPrinter(printerName)){
            printerOperateHelper.setUpdatingFirmware(false);
            printerOperateHelper.setPausedCheckConnection(false);
            System.out.println("升级打印机固件失败，此机型不支持固件升级！");
            return;
        }

        //单次分包大小
        int updateLength = 4096;
        // Only names starting with "s1" send 2048-byte chunks. "csmax_s1" does not start with
        // "s1", so it keeps 4096.
        if(printerName.startsWith("s1")){
            updateLength = 2048;
        }

        // The worker is a Thread that gets the data, the callback, the chunk size and the protocol
        // flag. It starts before the watcher, so the watcher always has a started thread to join.
        Thread task = new ixvodorPrinterUpdateFirmware(printerOperateHelper, updateData, iPrinterUpdateFirmwareInterface, updateLength, isNewProtocol);
        task.start();

        // The watcher lets this method return at once. It clears the updating and paused-check
        // flags only after the worker ends, whether or not the update succeeded.
        Thread statusTask = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    task.join();//等待Task线程运行完毕再执行
                }catch (Exception e){
                    e.printStackTrace();
                }
                // This line also runs when join fails. In that case the exception is printed and
                // the flags are cleared anyway.
                printerOperateHelper.setUpdatingFirmware(false);
                printerOperateHelper.setPausedCheckConnection(false);
                System.out.println("======>升级固件结束...");
            }
        });
        statusTask.start();
    }

    /**
     * 更新打印机词条 <BR>
     * @param printerOperateHelper - 打印机操作帮助类
     * @param times - 单次分包大小
     * @param iPrinterEntryParamInterface - 更新回调函数
     */
    @SuppressWarnings("AlibabaThreadShouldSetByCustomizedThreadFactory")
    public void OperatePrinterUpdateEntry(ixvodorPrinterOperateHelper printerOperateHelper, int times, IPrinterEntryParamInterface iPrinterEntryParamInterface){
        // Unlike the firmware path, there is no model or protocol check before the worker starts.
        // times goes straight to the entry-package thread.
        Thread entry_thread = new ixvodorPrinterUpdateEntryPackage(printerOperateHelper, times, iPrinterEntryParamInterface);
        entry_thread.start();

        // This uses the same worker-and-watcher pair as OperatePrinterFirmware. The method returns
        // without waiting, and the watcher resets the entry flags once the worker thread ends.
        Thread statusTask = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    entry_thread.join();//等待Task线程运行完毕再执行
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The entry flag is cleared, not the firmware flag, so a firmware job running at
                // the same time keeps its own flag.
                printerOperateHelper.setUpdatingEntry(false);
                printerOperateHelper.setPausedCheckConnection(false);
                System.out.println("======>设置词条结束...");
            }
        });
        statusTask.start();
    }

    /****************************************************************************************/
    /*                       以下为常用方法
     *****************************************************************************************/
    /**
     * 获取两个矩形互相重合的区域
     * @param bigRect 大的矩形框
     * @param smallRect 小的矩形框
     * @return - 两个矩形互相重合的区域，大小为：{0,0}即为重合区域不存在
     */
    public static Rect getNewBlockRect(Rect bigRect, Rect smallRect){
        // The result starts empty, so every failure path returns an empty rectangle instead of
        // null.
        Rect newRect = new Rect(0,0,0,0);
        try{
            // If either rectangle is empty, the intersection is skipped. A null argument throws
            // inside the try, and the catch handles it.
            if(!bigRect.isEmpty() && !smallRect.isEmpty()){
                // setIntersect leaves newRect as it was when the rectangles do not overlap. For
                // example, (0,0,100,100) with (50,50,150,150) gives (50,50,100,100), while
                // (0,0,10,10) with (20,20,30,30) stays (0,0,0,0).
                if(!newRect.setIntersect(bigRect, smallRect)){
                    System.out.println("获取块在模板中的区域失败！");
                }
            }
        }
        catch (Exception e){
            System.out.println("获取块在模板中的区域异常，原因：" + e.getMessage());
        }
        // Callers should test isEmpty on the result to tell "no overlap" from a real area.
        return newRect;
    }

    /**
     * 测量单个字符的尺寸
     * @param character - 要测量的字符
     * @param isVertical - 是否为竖排
     * @param paint - 画笔，为空时使用默认画笔
     * @return - {宽度, 高度}
     */
    public static float[] getPaintMeasureFontSize(char character, boolean isVertical, Paint paint){
        // A new default Paint is made on each null call, so results then depend on Paint's default
        // text size.
        if(paint == null){
            paint = new Paint();
        }
        float width;
        float height;
        // In vertical layout the two measures swap: line spacing becomes the width and the glyph
        // advance becomes the height.
        if(isVertical){
            width = paint.getFontSpacing();
            height = paint.measureText(String.valueOf(character));
        }
        else{
            width = paint.measureText(String.valueOf(character));
            height = paint.getFontSpacing();
        }
        return new float[]{width, height};
    }

    /**
     * 测量文本的尺寸，倾斜字体时加上倾斜部分
     * @param text - 要测量的文本
     * @param isVertical - 是否为竖排
     * @param paint - 画笔，为空时使用默认画笔
     * @return - {宽度, 高度}
     */
    public static float[] getPaintMeasureTextSize(String text, boolean isVertical, Paint paint){
        // Index 0 holds the width and index 1 the height, in the same order
        // getPaintMeasureFontSize uses.
        float[] size = new float[2];
        if(paint == null){
            paint = new Paint();
        }
        // Any non-zero skew, whether positive or negative, adds the extra slant to the size below.
        boolean isSkew = paint.getTextSkewX() != 0.0f;
        float maxCharWidth = 0.0f;
        // In vertical layout, the widest single character sets one side, so each character is
        // measured on its own.
        if(isVertical){
            for(char character : text.toCharArray()){
                maxCharWidth = Math.max(paint.measureText(String.valueOf(character)), maxCharWidth);
            }
            // In vertical mode, index 0 is line spacing times the number of characters. Empty text
            // gives {0, 0}.
            size[0] = paint.getFontSpacing() * text.length();
            size[1] = maxCharWidth;
            if(isSkew){
                // Skew adds the widest character times tan(|skew|). For example, 20 with skew
                // -0.25 gives 20 + 20 × 0.2553 ≈ 25.1.
                size[1] = (float)(maxCharWidth + maxCharWidth * Math.tan(Math.abs(paint.getTextSkewX())));
            }
        }
        else{
            // In horizontal mode the whole string is measured in one call, so spacing between
            // characters counts as the Paint applies it.
            size[0] = paint.measureText(text);
            size[1] = paint.getFontSpacing();
            if(isSkew){
                // The slant extra is based on line height here, not on width. For example, width
                // 100, spacing 20 and skew -0.25 give 100 + 20 × tan(0.25) ≈ 105.1.
                size[0] = (float)(size[0] + size[1] * Math.tan(Math.abs(paint.getTextSkewX())));
            }
        }
        return size;
    }
}
