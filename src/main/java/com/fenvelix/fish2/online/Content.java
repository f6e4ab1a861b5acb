/*
 * Constants shared by the native bridge. PAYTYPE "811" prefixes the version, device id and offset
 * strings AndroidApi returns. The CMD_ codes select the branch in CppToJavaGetStr and CppToJava
 * and tag the messages sent through sayHello. The sections group codes by direction, but
 * CMD_JTC_HW_PAY is both received in CppToJava and sent back through sayHello.
 */
package com.fenvelix.fish2.online;

public class Content {
	/***********************Common*******************************/
	public static final String PAYTYPE = "811";
	/*************************Java to C++*****************************/
	public static final int CMD_JTC_HW_PAY = 20113;
	/**
	 * Shares 20114 with CMD_CTJ_OPEN_SMALL_WEB, so the number alone does not identify the message;
	 * its direction does.
	 */
	public static final int CMD_JTC_HW_PAY_ERROR = 20114;
	/**
	 * Same value as CMD_CTJ_PAY.
	 */
	public static final int CMD_JTC_PAY = 20100;
	public static final int CMD_JTC_ADVERTISEMENT = 20105;
	/**
	 * These match CMD_CTJ_WX and CMD_CTJ_WX_FRIEND; FacebookShare sends CMD_CTJ_WX back to native
	 * with share results.
	 */
	public static final int CMD_JTC_WX =10280;
	public static final int CMD_JTC_WX_FRIEND =10281;


	/*************************C++ to Java*****************************/
    public static final int CMD_CTJ_OPEN_URL = 20111;//打开URL
    public static final int CMD_CTJ_PAY = 20100;//充值
    public static final int CMD_CTJ_ACTIVE_USER = 20107;//活动用户信息
    public static final int CMD_CTJ_PAY_FAILD_REQ = 20101;//充值请求失败
    public static final int CMD_CTJ_CUST = 20109;//客服
    public static final int CMD_CTJ_EXIT = 20102;//退出游戏
    public static final int CMD_CTJ_OPEN_SMALL_WEB = 20114;//打开嵌入网页
    public static final int CMD_CTJ_REMOVE_SMALL_WEB = 20116;//移除嵌入网页
	public static final int CMD_CTJ_CLOSE_SMALL_WEB = 20115;//关闭嵌入网页
    public static final int CMD_CTJ_PASTE = 5241;//读取剪贴板的字符
    public static final int CMD_CTJ_COPY = 120; //复制字符
    public static final int CMD_CTJ_VERSION = 5242;//获取appversion
    public static final int CMD_CTJ_WRITE_LOG = 80100; //写入日志
    public static final int CMD_CTJ_SHOW_LOG = 80101;//显示日志
	public static final int CMD_CTJ_WIFI =5240; //wifi请求
	public static final int  CMD_CTJ_WX = 10280;//分享请求
	public static final int  CMD_CTJ_WX_FRIEND = 10281;//朋友圈请求
	public static final int  CMD_CTJ_OFFSET= 5247;
	public static final int  CMD_CTJ_GET_LANGUAGE = 20200;// 获取语言表
	public static final int CMD_CTJ_BUNDLE_ID=5243;
	public static final int CMD_CTJ_IDFA=5244;
	//===============Facebook========================//
	public static final int CMD_CTJ_FACEBOOK_ENTER = 20201;// facebook 入口
	public static final int  CMD_CTJ_FACEBOOK_LANGUAGE = 20118;// 语言表ID
	public static final int  CMD_CTJ_FACEBOOK_ROOM = 20119;// 房间人次

}
