package com.ixvodor.connect_library.constant;

/**
 * <p>Description : 打印事件分类</p>
 */
public final class PrintEventType {

     /**
      * 2 Label
      */
     public static final int AI_YIN_TWO_LABEL = 0x01;

     /**
      * 2 Gap
      */
     public static final int AI_YIN_TWO_GAP = 0x02;

     /**
      * L1 Label
      */
     public static final int AI_YIN_L1_LABEL = 0x03;

     /**
      * L1 Gap
      */
     public static final int AI_YIN_L1_GAP = 0x04;

     /**
      * 状态更新
      */
      public static final int AI_YIN_STATUS = 0x05;

     /**
      * SN
      */
     public static final int AI_YIN_SN = 0x06;

     /**
      * 电量
      */
     public static final int AI_YIN_POWER = 0x07;

     /**
      * 热度
      */
     public static final int AI_YIN_FIRE = 0x08;

     /**
      * dpi
      */
     public static final int AI_YIN_DPI = 0x09;

     /**
      * 状态
      */
     public static final int AI_YIN_DEVICE_STATUS = 0x0A;

      /**
       * 修改艺术浓度
       */
      public static final int AI_YIN_ART_MODIFY = 0x0B;

      /**
       * 打印浓度更新
       */
      public static final int AI_YIN_PRINT_DARKNESS = 0x0C;
      /**
       * 进入前台
       */
      public static final int EVENT_FOREGROUND = 0x15;

      /**
       * 进入后台
       */
      public static final int EVENT_BACKGROUND = 0x14;

      /**
       * 删除设备
       */
      public static final int EVENT_DELETE_DEVICE = 0x16;
      /**
       * 已连接
       */
      public static final int EVENT_CONNECTED = 0x17;

      /**
       * 已断开连接
       */
      public static final int EVENT_CONNECT_BREAK = 0x18;

      /**
       * 连接中
       */
      public static final int EVENT_CONNECTING = 0x19;

      /**
       * 连接失败
       */
      public static final int EVENT_CONNECT_FAILED = 0x1A;

      /**
       * 取消连接
       */
      public static final int EVENT_DISCONNECT_DEVICE = 0x1B;

      /**
       * 清除设备
       */
      public static final int EVENT_CLEAR_DEVICE = 0x1C;


 }
