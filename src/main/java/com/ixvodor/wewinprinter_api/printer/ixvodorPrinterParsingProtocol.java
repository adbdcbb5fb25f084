/*
 * Decodes a printer status reply into a ResponseResult that tells the caller whether to wait,
 * resend, pause, stop or go on. parsingResponseByteArray first sorts out empty and short replies.
 * It then reads the request bits and the device flag from byte 35 and maps the low six bits of
 * byte 4 to the library's error codes. For P30-series printers that report no error, it compares
 * the label name held in bytes 20 to 33 with the helper's expected label. Only then does it look
 * at the busy and printing bits and the pause or cancel request.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.util.Locale;

public class ixvodorPrinterParsingProtocol {

    public ixvodorPrinterParsingProtocol(ixvodorPrinterOperateHelper operateHelper) {
        this.operateHelper = operateHelper;
    }
    /**
     * Source of the printer name and the expected label name; when it is null, the label-name
     * check is skipped.
     */
    private final ixvodorPrinterOperateHelper operateHelper;

    /**
     * Outcome of one parse; a reply shorter than 36 bytes keeps the defaults (none, code 0, false)
     * apart from its responseType.
     */
    public static class ResponseResult {
        public ResponseType responseType = ResponseType.resend; //返回结果类型
        public RequestType requestType = RequestType.none; //请求类型
        public int code = 0; //错误代码
        public boolean deviceFlag = false; //机型标志
    }

    public enum ResponseType {
        wait,
        error,
        pause,
        resend, //重新发送
        exit,
        success,
        resnull,
        reprint //需要重做整个打印任务
    }

    public enum RequestType {
        pause,
        cancel,
        none,
    }
    /**
     * Returns resnull for a null or empty array, resend or resnull for replies under 36 bytes, and
     * otherwise a full verdict. The checks run in a fixed order, so an error code wins over the
     * busy bits, and the busy bits win over a pause or cancel request.
     */
    public ResponseResult parsingResponseByteArray(byte[] data) {
        ResponseResult result = new ResponseResult();
        if (data != null && data.length > 0) {
            //解析数据
            if (data.length < 36) {
                //可打印状态
                if (data.length >= 6 && (data[3] & 0xff) == 0x11) {
                    // A short reply of at least 6 bytes whose byte 3 is 0x11 counts as nothing to
                    // report; any other short reply, including one under 6 bytes, asks for a
                    // resend.
                    result.responseType = ResponseType.resnull;
                }
                else {
                    result.responseType = ResponseType.resend;
                }
                return result;
            }
            //获取请求类型
            byte bData = data[35];
            // Bits 5 and 6 of byte 35 give the request, and the mask strips the sign extension of
            // the shift. For example, 0xA0 gives (0xA0 >> 5) & 3 = 1, a pause, and its bit 7 sets
            // deviceFlag to true.
            byte b = (byte)((bData >> 5) & 0b00000011);
            if (b == 1) {
                result.requestType = RequestType.pause;
            }
            else if (b == 3) {
                result.requestType = RequestType.cancel;
            }
            else {
                result.requestType = RequestType.none;
            }
            //获取机型标志
            result.deviceFlag = ((bData & 0xff) >> 7) == 1;
            //获取错误代码
            int errorCode = data[4] & 0x3f;
            // Only the low six bits of byte 4 hold the error, so values run from 0 to 63. For
            // example, 0xCB gives 0x0B = 11, which maps to code 12; any value without a case falls
            // to 35.
            int nc = 0;
            switch (errorCode) {
                // Both 0 and 23 mean no error and go on to the label, busy and request checks
                // below.
                case 0:
                case 23:
                    nc = 0; //无错误
                    break;
                case 1:
                    nc = 17; //纸张抽离
                    break;
                case 2:
                    nc = 7; //打印头合上
                    break;
                case 3:
                    nc = 15; //电池无电或适配器开机电源有电
                    break;
                case 4:
                    nc = 19; //标签过热
                    break;
                case 5:
                    nc = 20; //标签中断
                    break;
                case 6:
                    nc = 6; //感应
                    break;
                case 7:
                    nc = 42; //标签感应错误
                    break;
                case 8:
                    nc = 29; //打印头温度过低
                    break;
                case 9:
                    nc = 24; //标签过高
                    break;
                case 10:
                    nc = 22; //打印机碳带错误
                    break;
                case 11:
                    nc = 12; //标签用尽
                    break;
                case 12:
                    nc = 27; //打印头开路
                    break;
                case 13:
                    nc = 37; //缺色带
                    break;
                case 14:
                    nc = 38; //设置打印头错误
                    break;
                case 15:
                    nc = 39; //缺少切刀
                    break;
                // Exit and reprint return at once with code 0, skipping the label, busy and
                // request checks.
                case 16:
                    result.code = nc;
                    result.responseType = ResponseType.exit; //用户退出
                    return result;
                case 17:
                    result.code = nc;
                    result.responseType = ResponseType.reprint; //需要重新打印
                    return result;

                case 18:
                    nc = 44; //缺墨带
                    break;
                case 19:
                    nc = 9; //打印头太热
                    break;

                case 20:
                    nc = 45; //切刀故障
                    break;
                case 21:
                    nc = 46; //未合上盖子
                    break;
                case 22:
                    nc = 47; //色带用尽
                    break;
                default:
                    nc = 35; //其它
                    break;
            }
            result.code = nc;
            // Any mapped error returns here, before the busy bits are read.
            if (nc != 0) {
                result.responseType = ResponseType.error;
                return result;
            }
            else {
                // The label-name check runs only when a helper is present and its printer name is
                // in the P30 series.
                if (operateHelper != null && ixvodorPrinterManager.IsP30SeriesPrinter(operateHelper.getPrinterName())) {
                    //当调用标签规格查询返回错误码0时，需要判断是否包含了要打印的标签规格，避免打印机自行切换的情况
                    byte[] btArray = new byte[14];
                    // Bytes 20 to 33 hold the printer's label name. Zero padding becomes spaces so
                    // that trim() removes it, and an all-zero field ends up empty, which skips the
                    // check.
                    for (int i = 0; i < 14; i++) {
                        if (data[20 + i] == (byte)0) {
                            btArray[i] = 32;
                        }
                        else {
                            btArray[i] = data[20 + i];
                        }
                    }
                    String printerLabelName = ixvodorPrinterByteHelper.Bytes2String(btArray, "utf-8").toLowerCase(Locale.US).trim();
                    // Both names are lowercased with Locale.US, so the prefix comparison ignores
                    // case whatever the default locale is.
                    String labelName = operateHelper.getLabelName().toLowerCase(Locale.US);
                    if (!printerLabelName.isEmpty() && !labelName.isEmpty()) {
                        //需要检查的机型取"-"之前的部分，否则去掉末尾无关字符
                        if (ixvodorPrinterManager.IsDDFAndP30SeriesPrinter(operateHelper.getPrinterName(), printerLabelName) && labelName.contains("-")) {
                            // Only the part before the first '-' is kept, so 'abc-50' becomes
                            // 'abc'.
                            labelName = labelName.substring(0, labelName.indexOf("-"));
                        }
                        else {
                            // Drops trailing characters until isNumeric accepts the last one or it
                            // is "-", "f" or "t". For example, "abc12xy" becomes "abc12".
                            while (labelName.length() > 0) {
                                String lastLabelString = labelName.substring(labelName.length() - 1);
                                if (ixvodorPrinterCommonUtil.isNumeric(lastLabelString) == false && !lastLabelString.equalsIgnoreCase("-") && !lastLabelString.equalsIgnoreCase("F") && !lastLabelString.equalsIgnoreCase("T")) {
                                    labelName = labelName.substring(0, labelName.length() - 1);
                                }
                                else {
                                    break;
                                }
                            }
                        }
                        // Either name being a prefix of the other counts as a match: printer 'abc'
                        // with label 'abc12' passes, while 'abd' does not. If the trimming loop
                        // emptied labelName, every printer name passes.
                        if (!printerLabelName.startsWith(labelName) && !labelName.startsWith(printerLabelName)) { //P30检查标签规格，按字符开头判断，两个方向都需要判断
                            //标签规格错误，错误原因不是打印机异常，直接终止打印任务
                            nc = 16;
                            result.code = nc;
                            result.responseType = ResponseType.error;
                            return result;
                        }
                    }
                }
            }

            //如果没有错误，判断是否繁忙/打印中，是否暂停
            b = data[4];
            // Bit 7 of byte 4 marks the printer busy and bit 6 marks it printing. Bit 7 is tested
            // first, so a byte with both bits set yields wait.
            if ((b & 0x80) >> 7 == 1) {
                result.responseType = ResponseType.wait; //繁忙
                return result;
            } else if ((b & 0x40) >> 6 == 1) {
                result.responseType = ResponseType.resend; //打印中
                return result;
            }
            //是否请求了暂停
            b = (byte)((data[35] >> 5) & 0b00000011);
            // These are the same bits decoded into requestType above: 1 gives pause, 3 gives exit,
            // and any other value falls through to success.
            if (b == 1) {
                result.responseType = ResponseType.pause;
                return result;
            }
            else if (b == 3) {
                result.responseType = ResponseType.exit; //请求了取消
                return result;
            }
            result.responseType = ResponseType.success; //成功
            return result;
        }
        // Reached only for a null or zero-length array.
        result.responseType = ResponseType.resnull; //没数据返回
        return result;
    }
}
