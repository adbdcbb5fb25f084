package com.ixvodor.wewinprinter_api;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds print-session flags and decodes status replies. Implements the connection and auto
 * status-check listener interfaces of ixvodorPrinterConnectionHelper.
 */
public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener,
		ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener {
	private boolean printing2 = false; //当前是否正在打印
	private boolean closeConnectionByPrintOver = false; //打印完毕之后是否关闭连接
	private int sendPrintNum = 0;
	private int darkness = 0;
	ixvodorPrinterOperateAPI.PrinterDPI printerHorizontalDPI= null;
	ixvodorPrinterOperateAPI.PrinterDPI printerVerticalDPI=null;
	private boolean checkingPrinterAttribute = false; //线程标记-是否正在查询打印机属性
	private boolean rfidPrinter=false;//是否为RFID打印机
	private boolean pauseDotArrayThread = false; //标记打印线程-暂停打印点阵
	private boolean stoppingPrintThread = false; //标记线程-结束打印线程
	private boolean pausePrintThread = false; //标记线程-打印暂停

	/**
	 * Decodes a status reply into one entry per requested check; a null or empty list means every
	 * OperateCheckStatus. Values are Byte, Integer or String depending on the check, and "" means
	 * the field could not be read. A null dataFromPrinter gives "" for every check. Each branch
	 * checks the reply length before indexing it, so a short reply yields "".
	 */
	private HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> parsePrinterStatus(List<ixvodorPrinterOperateAPI.OperateCheckStatus> operateCheckStatuses, byte[] dataFromPrinter) {
		HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> resultMaps = new HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object>();
		List<ixvodorPrinterOperateAPI.OperateCheckStatus> check1 = null;
		if (operateCheckStatuses == null || operateCheckStatuses.isEmpty()) {
			check1 = new ArrayList<ixvodorPrinterOperateAPI.OperateCheckStatus>(Arrays.asList(ixvodorPrinterOperateAPI.OperateCheckStatus.values()));
		} else {
			check1 = operateCheckStatuses;
		}

		//循环条件：需匹配的状态
		for (ixvodorPrinterOperateAPI.OperateCheckStatus check : check1) {
			if (dataFromPrinter == null) {
				resultMaps.put(check, "");
				continue;
			}
			boolean isMatch = true;
			switch (check) {
				//打印机状态
				case printerStatus: {
					if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
						if (dataFromPrinter.length >= 5) {
							byte b = dataFromPrinter[4];
							b = (byte) (b & 0x3F); // 00111111
							resultMaps.put(check, (byte) (b & 0xFF));
						} else {
							isMatch = false;
						}
					} else {
						isMatch = false;
					}
					// Runs after the generic decode so that a p70 name overrides it.
					// startsWith("p70") also matches "p70s", hence the nested test. A p70s reply
					// of at least 5 bytes sets isMatch even when the protocol test failed.
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")){ //p70单独处理
						if(getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
							if(dataFromPrinter.length >= 5) {
								// Scans byte 3, then byte 4. A '0' character selects a status
								// code, and 7 - i turns the string position into the bit number
								// that picks it. Positions mapped to 0 are skipped and the scan
								// goes on; the first nonzero code wins.
								String str = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[3]); // 转换成二进制字符串
								int sign = 0;
								if (str.contains("0") ) {
									for (int i = 0; i < str.length(); i++) {
										String result = str.substring(i, i + 1);
										if (!result.equals("1")) {
											switch (7 - i) {
												case 0:
													sign = 6;
													break;
												case 1:
													sign = 3;
													break;
												case 2:
													sign = 10;
													break;
												case 3:
													sign = 10;
													break;
												case 4:
													sign = 0;
													break;
												case 5:
													sign = 13;
													break;
												case 6:
													sign = 13;
													break;
												case 7:
													sign = 9;
													break;
												default:
													break;
											}
											// 找到异常码即停止，否则继续检查下一位
											if (sign != 0) {
												break;
											}
										}
									}
								}

								// Byte 4 is read only when byte 3 gave no code, so byte 3 codes
								// take priority. A result of 0 means neither byte gave a code.
								if (sign == 0) {
									String str1 = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[4]); // 转换成二进制字符串
									if (str1.contains("0") ) {
										for (int i = 0; i < 8; i++) {
											String result = str1.substring(i, i + 1);
											if (!result.equals("1")) {
												switch (7 - i) {
													case 0:
														sign = 8;
														break;
													case 1:
														sign = 13;
														break;
													case 2:
														sign = 12;
														break;
													case 3:
														sign = 8;
														break;
													case 4:
														sign = 0;
														break;
													case 5:
														sign = 0;
														break;
												}
												if (sign != 0) {
													break;
												}
											}
										}
									}
								}
								// Stored as a Byte, the same type as the generic branch.
								byte sign1 = (byte) sign;
								resultMaps.put(check, sign1);
								isMatch = true;
							}
						}else {
							// Other p70 replies carry the same fields in bytes 9 and 10. Here the
							// switch uses i directly, so positions map in the opposite order to
							// the p70s table: i = 0 here gives 9, as bit 7 (i = 0) does there.
							if (dataFromPrinter.length >= 11) {
								String str = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[9]); // 转换成二进制字符串
								int sign = 0;
								if (str.contains("0") ) {
									for (int i = 0; i < str.length(); i++) {
										String result = str.substring(i, i + 1);
										if (!result.equals("1")) {
											switch (i) {
												case 0:
													sign = 9;
													break;
												case 1:
													sign = 13;
													break;
												case 2:
													sign = 13;
													break;
												case 3:
													sign = 0;
													break;
												case 4:
													sign = 10;
													break;
												case 5:
													sign = 10;
													break;
												case 6:
													sign = 3;
													break;
												case 7:
													sign = 6;
													break;
												default:
													break;
											}
											if (sign != 0) {
												break;
											}
										}
									}
								}
								if (sign == 0) {
									String str1 = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[10]); // 转换成二进制字符串
									if (str1.contains("0")) {
										for (int i = 0; i < 8; i++) {
											String result = str1.substring(i, i + 1);
											if (!result.equals("1")) {
												// Positions 0 to 3 have no case and leave sign at 0,
												// so only the last four characters of byte 10 can
												// yield a code.
												switch (i) {
													case 4:
														sign = 8;
														break;
													case 5:
														sign = 12;
														break;
													case 6:
														sign = 13;
														break;
													case 7:
														sign = 8;
														break;
												}
												if (sign != 0) {
													break;
												}
											}
										}
									}
								}
								byte sign1 = (byte) sign;
								resultMaps.put(check, sign1);
								isMatch = true;
							}
						}
					}
					if (!isMatch) {
						resultMaps.put(check, "");
					}
				}
				break;
				//打印机类型
			case printerType: {
				String printerType = "";
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					// The model name is bytes 10 to 14. Zero bytes become spaces (32) so trim()
					// drops the padding.
					if (dataFromPrinter.length>=15) {
						byte[] bytesResult = new byte[5];
						for (int i = 0; i < 5; i++) {
							byte b = dataFromPrinter[i + 10];
							if (b == 0) {
								b = 32;
							}
							bytesResult[i] = b;
						}
						printerType = ixvodorPrinterByteHelper.Bytes2String(bytesResult, "utf-8").trim();
					} else {
						isMatch = false;
					}
				}else {  // 旧协议按打印机名称取型号
					String lowerCase = getPrinterName().toLowerCase(Locale.US);
					// These tests are not exclusive and the last match wins, so "p70s" must stay
					// after "p70".
					if (lowerCase.startsWith("p1200"))
					{
						printerType = "P1200";
					}
					if (lowerCase.startsWith("p30"))
					{
						printerType = "P30";
					}
					if (lowerCase.startsWith("p50"))
					{
						printerType = "P50";
					}
					if (lowerCase.startsWith("p70"))
					{
						printerType = "P70";
					}
					if (lowerCase.startsWith("p70s"))
					{
						printerType = "P70S";
					}
					isMatch = false;
				}
				resultMaps.put(check, printerType);
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			}
			break;
			//垂直Dpi
			case printerVerticalDpi: {
				// 转换为实际分辨率
				int dpiInt = -1;
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 16) {
						// Vertical resolution is the low nibble of byte 15. A value outside 1 to 5
						// leaves -1 and falls through to the defaults below.
						int v = dataFromPrinter[15] & 0xF;// Bit3~Bit0：1，203dpi；2，300dpi；3，600dpi；4，180dpi；5，288dpi
						if (v == 1) {
							dpiInt = 203;
						} else if (v == 2) {
							dpiInt  = 300;
						} else if (v == 3) {
							dpiInt = 600;
						} else if (v == 4) {
							dpiInt = 180;
						} else if (v == 5) {
							dpiInt =288;
						}
					} else {
						isMatch = false;
					}
				}
				// Fallback order: the model's default vertical DPI, then the head resolution code
				// in byte 6. If both are unavailable the stored value stays -1.
				if (dpiInt == -1) {
					//取打印机默认垂直DPI
					ixvodorPrinterOperateAPI.PrinterDPI printerDpi = ixvodorPrinterManager.getInstance().getPrinterDefaultDpi(getPrinterName(), true);
					if (printerDpi == null) {
						if (dataFromPrinter.length >= 7) {
							int i = dataFromPrinter[6] & 0x07;
							if (i == 1) {
								dpiInt = 300;
							} else if (i == 2) {
								dpiInt = 600;
							} else if (i == 3) {
								dpiInt = 180;
							} else if (i == 4) {
								dpiInt = 288;
							} else {
								dpiInt = 203;// 其他值按203处理
							}
						}
					} else {
						// The number is taken from the enum name after its last underscore, e.g. a
						// constant ending in _300 gives 300. The name must end in _<number> for
						// parseInt to succeed.
						String str = printerDpi.toString();
						dpiInt = Integer.parseInt(str.substring(str.lastIndexOf("_") + 1));
					}
				}
				resultMaps.put(check, dpiInt);
			}
			break;

			//水平Dpi
			case printerHorizontalDpi:{
				// 转换为实际分辨率
				int dpiInt = -1;
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) { // 获取打印头分辨率
					if (dataFromPrinter.length >= 7) {
						// The low three bits of byte 6 are the head resolution code; 0 and 5 to 7
						// all map to 203. The higher bits of this byte are the cutter, Bluetooth,
						// Wi-Fi, RFID and M2M flags decoded below.
						int i = dataFromPrinter[6] & 0x07;
						if (i == 1) {
							dpiInt = 300;
						} else if (i == 2) {
							dpiInt = 600;
						} else if (i == 3) {
							dpiInt = 180;
						} else if (i == 4) {
							dpiInt = 288;
						}  else {
							dpiInt = 203;// 其他值按203处理
						}
					}
				}
				// Reached for old-protocol printers and replies under 7 bytes. It parses the enum
				// name the same way as the vertical default.
				if (dpiInt == -1) {
					ixvodorPrinterOperateAPI.PrinterDPI vPrinterDPI = ixvodorPrinterManager.getInstance().getPrinterDefaultDpi(getPrinterName(), false);
					dpiInt= Integer.parseInt(vPrinterDPI.toString().substring(vPrinterDPI.toString().lastIndexOf("_") + 1));
				}
				resultMaps.put(check, dpiInt);
			}
			break ;
			//打印机密度
			case printerBlackness:{
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 8) {
						// Density is the low five bits of byte 7, 0 to 31.
						byte b = (byte) (dataFromPrinter[7] & 0x1F);
						resultMaps.put(check, (byte) (b & 0xFF));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签厚度/剪切方式
			case labelThickness:
			case printerShearMode:
			{
				// Both checks read the top three bits of byte 7, so they always get the same
				// value, 0 to 7. For example, 0xA3 masks to 0xA0 and shifts to 5.
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 8) {
						byte b = (byte) (dataFromPrinter[7] & 0xE0);
						byte r = (byte) ((b & 0xFF) >> 5);
						resultMaps.put(check, r);
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//电量
			case electricityPercent: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 6) {
						// Bit 7 of byte 5 is the charging flag read by isCharging, so it is masked
						// off here. 127 is reported as 100.
						int electricity = dataFromPrinter[5] & 0x7F;
						if (electricity == 127) {
							electricity = 100;
						}
						resultMaps.put(check, electricity);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				// P30 replies override this with a full byte: percent in byte 25, charging in byte
				// 24.
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 26) {
						resultMaps.put(check, (int)(dataFromPrinter[25] & 0xFF));
						isMatch = true;
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
            case isCharging: {
                if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
                    if (dataFromPrinter.length >= 6) {
                        byte b = dataFromPrinter[5];
                        int judge = 0;
                        // Same byte 5 as the battery level; only its top bit is read here.
                        if ((b & 0x80) == 0x80) {
                            judge= 1;
                        }
                        resultMaps.put(check, judge);
                    } else {
						isMatch = false;
					}
                } else {
					isMatch = false;
                }
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 25) {
						resultMaps.put(check, (int)(dataFromPrinter[24] & 0xFF));
						isMatch = true;
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
            }
            break;
			//剩余标签张数
			case labelRemainingCount:{
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 22) {
						// Little-endian 16-bit value: low byte 20, high byte 21. For example,
						// 0x10, 0x02 gives 0x0210 = 528. The 0xFF00 mask removes the sign
						// extension of the shifted high byte.
						resultMaps.put(check, (int)((dataFromPrinter[20] & 0xFF) | ((dataFromPrinter[21] << 8) & 0xFF00)));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签总张数
			case labelTotalCount:{
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 24) {
						// Same layout as the remaining count, with bytes 22 (low) and 23 (high).
						resultMaps.put(check, (int)((dataFromPrinter[22] & 0xFF) | ((dataFromPrinter[23] << 8) & 0xFF00)));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//剩余标签长度
			case labelRemainingLength:
			{
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 18) {
						// Little-endian, with byte 16 low and byte 17 high; total length below
						// uses 18 and 19.
						resultMaps.put(check, (int)((dataFromPrinter[16] & 0xFF) | ((dataFromPrinter[17] << 8) & 0xFF00)));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签总长度
			case labelTotalLength:
			{
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 20) {
						resultMaps.put(check, (int)((dataFromPrinter[18] & 0xFF) | ((dataFromPrinter[19] << 8) & 0xFF00)));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签高度
			case labelHeight:
			{
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 10) {
						int b = dataFromPrinter[8] & 0xFF;
						byte b1 = (byte) ((b | ((dataFromPrinter[9] << 8) & 0xFF00)));
						resultMaps.put(check, b1);
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签类型
			case labelTypeNumber: {
				String lableType = "";
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					// Label type text is bytes 20 to 33, with zero bytes turned into spaces as for
					// printerType.
					if (dataFromPrinter.length >= 34) {
						byte[] typeBytes = new byte[14];
						for (int i = 0; i < 14; i++) {
							byte b = dataFromPrinter[i + 20];
							if (b == 0) {
								b = 32;
							}
							typeBytes[i] = b;
						}
						lableType = ixvodorPrinterByteHelper.Bytes2String(typeBytes, "utf-8").trim();
						resultMaps.put(check, (String)lableType);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 26) {
						// P30 replies give the type length in byte 5 and the text from byte 6.
						// 0xFF means no type and keeps the generic result. Copying stops after
						// byte 25, so at most 20 bytes are read whatever the length says.
						byte typeLen = dataFromPrinter[5];
						if(typeLen != -1) {
							int len1= typeLen & 0xFF;
							byte[] typeBytes = new byte[len1];
							for (int i = 0; i < len1; i++) {
								int i1 = i + 6;
								if (i1 > 25) {
									break;
								}
								byte b = dataFromPrinter[i1];
								if (b == 0) {
									b = 32;
								}
								typeBytes[i] = b;
							}
							lableType = ixvodorPrinterByteHelper.Bytes2String(typeBytes, "utf-8").trim();
							resultMaps.put(check, (String)lableType);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			case ribbonNumber: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 35) {
						byte b = dataFromPrinter[34];
						// 0xFF is passed through as -1; otherwise the top bit is dropped, giving 0
						// to 127.
						if (b == -1) {
							resultMaps.put(check, -1);
						} else {
							int i = b & 0x7F;
							resultMaps.put(check, (int)i);
						}
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			} break;
			case printSpeed: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 36) {
						byte b = dataFromPrinter[35];
						// Speed is the low nibble of byte 35, 0 to 15.
						byte b1 = (byte) (b & 0x0F);
						resultMaps.put(check, (int)(b1 & 0xFF));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			case hasCutter: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						// Bit 3 of byte 6 is the cutter flag; bits 4 to 7 are Bluetooth, Wi-Fi,
						// RFID and M2M below.
						int b = dataFromPrinter[6] & 0x08;
						int judge = (b == 8 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				// p70 models carry feature flags as a bit string in byte 12 (p70s) or byte 17.
				// Characters 3, 4, 5, 6 and 7 give M2M, RFID, cutter, Wi-Fi and Bluetooth.
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str1 = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str1.charAt(5);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							byte sign1 = (byte) sign;
							resultMaps.put(check, (int)sign1);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str2 = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c1 = str2.charAt(5);
							int sign2 = 0;
							if (c1 == '1') {
								sign2 = 1;
							} else {
								sign2 = 0;
							}
							byte sign3 = (byte) sign2;
							resultMaps.put(check, (int)sign3);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;

			case hasBluetooth: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x10; // 00010000
						int judge = (b == 0x10 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str.charAt(7);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
						resultMaps.put(check, (int)sign);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c = str.charAt(7);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							byte sign1 = (byte) sign;
							resultMaps.put(check, (int)sign1);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			case hasWifi: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x20; // 00100000
						int judge = (b == 0x20 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str.charAt(6);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, (int)sign);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c = str.charAt(6);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							byte sign1 = (byte) sign;
							resultMaps.put(check, (int)sign1);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			case hasRfid: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x40; // 01000000
						int judge = (b == 0x40 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str.charAt(4);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							byte sign1 = (byte) sign;
							resultMaps.put(check, (int)sign1);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c = str.charAt(4);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							byte sign1 = (byte) sign;
							resultMaps.put(check, (int)sign1);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			case hasM2M: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x80; // 10000000
						int judge = (b == 0x80 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str.charAt(3);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							byte sign1 = (byte) sign;
							resultMaps.put(check, (int)sign1);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c = str.charAt(3);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							byte sign1 = (byte) sign;
							resultMaps.put(check, (int)sign1);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			// Checks without a decoder here are always reported as "".
			default:
				resultMaps.put(check, "");
			}
		}

		return resultMaps;
	}

	private void setCheckingPrinterAttribute(boolean b) {
		this.checkingPrinterAttribute = b;
	}

	private void setCloseConnectionByPrintOver(boolean b) {
		this.closeConnectionByPrintOver = b;
	}

	private void setPauseDotArrayThread(boolean b) {
		this.pauseDotArrayThread = b;
	}

	private void setPausePrintThread(boolean b) {
		this.pausePrintThread = b;
	}

	private void setPrinterHorizontalDPI(ixvodorPrinterOperateAPI.PrinterDPI v) {
		printerHorizontalDPI = v;
	}

	private void setPrinterVerticalDPI(ixvodorPrinterOperateAPI.PrinterDPI v) {
		printerVerticalDPI = v;
	}

	private synchronized void setPrinting(boolean state) {
		printing2 = state;
	}


	private void setRFIDPrinter(boolean b) {
		if (b) {
			System.out.println("设置打印机为RFID打印机！");
		} else {
			System.out.println("设置打印机为非RFID打印机！");
		}
		this.rfidPrinter = b;

	}

	//结束线程：打印任务
	private void setStoppingPrintThread(boolean b) {
		this.stoppingPrintThread = b;
	}



}
