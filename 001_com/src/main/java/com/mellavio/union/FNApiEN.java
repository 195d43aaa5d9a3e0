/*
 * Holds the constants for the English and Thai platform channels: channel IDs, result codes,
 * language codes, API names and parameter keys. Every API name begins with "hw_api_" and every
 * parameter key with "hw_param_". The string value, not the field name, is what identifies an
 * operation or an argument. Many values are identical to those in FNApiHK, but some differ, so
 * code should use the constant from the class for the channel it serves.
 */
package com.mellavio.union;

public class FNApiEN {

	
	// -------------------------------------
	// 所有分平台渠道ID
	// -------------------------------------
	public static final String FN_PLAT_EN = "4001";
	/**
	 * Channel IDs are stored as strings, not ints, so any comparison with them must be a string
	 * comparison.
	 */
	public static final String FN_PLAT_TH = "5001";
	
	// -------------------------------------
	// 通用错误码
	// -------------------------------------
	public static final int code_success = 1;
	/**
	 * Result codes: 1 means success and 0 means failure. No other value is defined here.
	 */
	public static final int code_failure = 0;
	
	
	// -------------------------------------
	// 所有分平台渠道支持的语言
	// -------------------------------------
	public static final String language_en = "en";  //英语
	public static final String language_cn = "cn";  //简体中文
	/**
	 * Language codes are two lowercase letters. This class defines en, cn and th, while FNApiHK
	 * has hk and ru instead of th.
	 */
	public static final String language_th = "th";  //泰语
	
	// -------------------------------------
	// API接口
	// -------------------------------------
	public static final String api_selectLanguage = "hw_api_selectLanguage";  //选择语言
	/**
	 * Has the same value as FNApiHK.api_bindTempAccount. The four param_bind_* keys at the end of
	 * this class also hold the same values in both classes.
	 */
	public static final String api_bindTempAccount = "hw_api_bindTempAccount";

	
	public static final String api_logPaySuccess = "hw_api_logPaySuccess";  //用户充值流水上报
	public static final String api_logFinishGuide = "hw_api_logFinishGuide";  //完成新手引导上报

	public static final String api_showRewardedVideo = "hw_api_showRewardedVideo";  //显示视频播放
	public static final String api_isRewardedVideoAvailable = "hw_api_isRewardedVideoAvailable";  //视频广告是否可用
	

	public static final String api_facebookShareAndLike = "hw_api_facebookShareAndLike";  

	
	public static final String api_uploadHeadImage = "hw_api_uploadHeadImage"; // 上传头像
	public static final String api_getHeadImage = "hw_api_getHeadImage"; // 获取头像

	
	//Facebook用到接口
	public static final String api_getFBFriendList = "hw_api_getFBFriendList";  //获取Facebook好友
	public static final String api_getFBfriendListWithAppInstall = "hw_api_getFBfriendListWithAppInstall";  //获取Facebook游戏好友
	public static final String api_getFBUserInfo = "hw_api_getFBUserInfo";  //获取Facebook用户信息
	public static final String api_inviteFBfriends = "hw_api_inviteFBfriends";  //邀请Facebook好友
	
	//AppsFlyer用到接口
	public static final String api_eventAFLog = "hw_api_eventAFLog"; // AppsFlyer日志上报

	//Facebook用到接口
	public static final String api_eventFBLog = "hw_api_eventFBLog"; // FB日志上报
	/**
	 * The three event-log names differ only by an AF or FB infix, so only an exact string match
	 * tells them apart.
	 */
	public static final String api_eventLog = "hw_api_eventLog"; //事件日志上报
	
	public static final String api_loginServerLog = "hw_api_loginServerLog"; //登录服务器日志
	/**
	 * Login-server logging and store rating share their values with FNApiHK.
	 */
	public static final String api_storePraiseGuide = "hw_api_storePraiseGuide";  //引导用户评分

	
	
	// -------------------------------------
	// API接口参数
	// -------------------------------------
	public static final String param_language_type = "hw_param_language_type";  //处理语言接口
	
	// 文件
	public static final String param_imagePath = "hw_param_imagePath"; // 文件路径
	public static final String param_imageId = "hw_param_imageId"; // 头像Id
	public static final String param_imageData = "hw_param_imageData"; // 文件base64
	public static final String param_imageUrl = "hw_param_imageUrl"; // 头像URL
	
	
	public static final String param_video_rewardName = "hw_param_video_rewardName"; // 奖励名
	public static final String param_video_rewardAmount = "hw_param_video_rewardAmount"; // 视频奖励额度
	public static final String param_video_placementId = "hw_param_video_placementId"; // 视频id
	public static final String param_video_placementName = "hw_param_video_placementName"; // 视频名
	
	
	
	public static final String param_fb_roleId = "hw_param_fb_roleId"; // FBroleId
	public static final String param_fb_serverId = "hw_param_fb_serverId"; // FB serverId
	
	public static final String param_fb_user_id = "hw_param_fb_user_id"; // fb用户id
	/**
	 * The value reads "fn_user_name" even though the field says fb. The value is what must match,
	 * as with param_fb_user_imageUrl below.
	 */
	public static final String param_fb_user_name = "hw_param_fn_user_name"; // fb用户名
	public static final String param_fb_user_imageUrl = "hw_param_fn_user_imageUrl"; 
	
	public static final String param_fb_friendlist  = "hw_param_fb_friendlist"; // fb好友列表
	//详细信息
	public static final String param_fb_friend_userId = "hw_param_fb_friend_userId";
	public static final String param_fb_friend_userName = "hw_param_fb_friend_userName";
	public static final String param_fb_friend_fbName = "hw_param_fb_friend_fbName";
	public static final String param_fb_friend_imageUrl = "hw_param_fb_friend_imageUrl";
	public static final String param_fb_friend_id = "hw_param_fb_friend_id";
	
	/**
	 * The invite ids and invite text keys hold the same values as in FNApiHK.
	 */
	public static final String param_idsToInvite = "hw_param_idsToInvite"; // InviteFriends-id列表
	public static final String param_inviteDoc = "hw_param_inviteDoc"; // InviteFriends-邀请文案
	
	public static final String param_log_money = "hw_param_log_money";  //充值流水上报
	public static final String param_log_eventName = "hw_param_log_eventName"; // 事件名
	/**
	 * The value leaves out the "log_" part of the field name: it is "hw_param_FB_eventName", and
	 * the AF key below follows the same pattern.
	 */
	public static final String param_log_FB_eventName = "hw_param_FB_eventName"; // FB 事件名
	public static final String param_log_AF_eventName = "hw_param_AF_eventName"; // AF 事件名
	

	public static final String param_logFinishGuide_contentId = "hw_param_logFinishGuide_contentId"; // 完成新手引导上报参数

	/**
	 * Has the same value as FNApiHK.param_log_serverId. By contrast, param_log_eventName here
	 * ("hw_param_log_eventName") differs from the HK value ("hw_param_logEventName").
	 */
	public static final String param_log_serverId = "hw_param_log_serverId"; // serverId
	
	public static final String param_bind_username = "hw_param_bind_username";
	public static final String param_bind_timestamp = "hw_param_bind_timestamp";
	public static final String param_bind_suidSignStr = "hw_param_bind_suidSignStr";
	public static final String param_bind_suid = "hw_param_bind_suid";
}
