/*
 * Names the callbacks that report SDK events as string constants, covering init, login, social
 * actions, payment, photo handling, translation and voice chat. The string value is the identifier
 * to match. For several entries it differs from the field name, so code should refer to the
 * constant rather than retype either name.
 */
package com.mellavio.union;

public class FnSdkUnityFunction {

	/**
	 * Init outcome is reported under one of two names, success or failed.
	 */
	public final static String FnSdkInitSuccess = "FnSdkInitSuccess";
	public final static String FnSdkInitFailed = "FnSdkInitFailed";

	/**
	 * The value is "OnComplete", not "LoginComplete". FnSdkLogInfo, FnSdkNotNewVersion and the
	 * voice talk entries also carry values unlike their field names.
	 */
	public final static String LoginComplete = "OnComplete"; // 登录成功；
	public final static String LoginError = "LoginError"; // 登录失败；
	

	public final static String SocialFollowCallback = "SocialFollowCallback"; // 关注回调；
	public final static String SocialShareEWMCallback = "SocialShareEWMCallback"; // 生成二维码回调；
	public final static String SocialOpenChatCallback = "SocialOpenChatCallback"; // 打开聊天界面；
	public final static String SocialUnFollowCallback = "SocialUnFollowCallback"; // 取消关注回调；

	/**
	 * Three distinct names separate payment success, failure and cancellation.
	 */
	public final static String FnSdkPaySuccess = "FnSdkPaySuccess"; // 支付成功；
	public final static String FnSdkPayFailed = "FnSdkPayFailed"; // 支付失败；
	public final static String FnSdkPayCancel = "FnSdkPayCancel"; // 支付取消；

	/**
	 * The value is "PrintLogInfo".
	 */
	public final static String FnSdkLogInfo = "PrintLogInfo"; // log信息；
	public final static String FnSdkIsSupportPay = "FnSdkIsSupportPay";
	public final static String FnSdkInitSupprotFunction = "FnSdkInitSupprotFunction"; //接口支持；
	public final static String FnSdkGetServerTime = "FnSdkGetServerTime";


	/**
	 * The value is "OnNotNewVersion", with an "On" prefix the field name lacks.
	 */
	public final static String FnSdkNotNewVersion = "OnNotNewVersion"; // 版本更新；
	public final static String LoginOutSuccess = "LoginOutSuccess"; // 注销成功；


	/**
	 * The photo and share callbacks below each have a value identical to their field name.
	 */
	public final static String GetSysMemoryInfoCallback = "GetSysMemoryInfoCallback"; // 获取系统内存
	public final static String BatteryStatusChange = "BatteryStatusChange"; // 电池变化
	public final static String FetchPhotoCallback = "FetchPhotoCallback"; // 获取玩家本地照片
	public final static String FetchDefaultPhotoCallback = "FetchDefaultPhotoCallback"; // 获取玩家默认照片
	public final static String UploadPhotoCallback = "UploadPhotoCallback"; // 上传照片
	public final static String UpPhotoCallback = "UpPhotoCallback"; // 上传成功
	public final static String UpPhotoLimitCallback = "UpPhotoLimitCallback"; // 上传限制
	public final static String DeletePhotoCallback = "DeletePhotoCallback"; // 删除照片
	public final static String DownloadPhotoCallback = "DownloadPhotoCallback"; // 下载照片
	public final static String CreateShareImageCallback = "CreateShareImageCallback"; // 分享帖子
	public final static String MergeTextToImageCallback = "MergeTextToImageCallback"; // 合成图片
	public final static String ReportPhotoCallback = "ReportPhotoCallback"; // 举报图片
	public final static String LoadShareConfigCallback = "LoadShareConfigCallback"; // 加载配置

	//绑定临时账号
	public final static String BindTempAccountSuccCallback = "BindTempAccountSucc";

	//fb分享
	public final static String FacebookShareSucc = "FacebookShareSucc";

	//翻译结果
	public final static String OnTranslateResult = "OnTranslateResult";

	
	//录音权限
	public final static String AduioPermissionGrant ="AduioPermissionGrant";

	public final static String VoiceVolume = "VoiceVolume";

	public final static String VoiceMessage = "VoiceMessage"; //返回结果；

	/**
	 * The three talk states use short values with no Voice prefix: "StartTalk", "EndTalk" and
	 * "TalkError".
	 */
	public final static String VoiceStartTalk = "StartTalk"; //开始对话；
	public final static String VoiceEndTalk = "EndTalk"; //结束对话；
	public final static String VoiceTalkError = "TalkError"; //对话错误；


	
}
