/*
 * Defines the constants for the HK and YOF platform channels: channel IDs, result codes, four
 * language codes, API names and their parameter keys. As in FNApiEN, API names carry the "hw_api_"
 * prefix and parameter keys the "hw_param_" prefix, and the string value, not the field name, is
 * the identifier. This class adds groups the English set lacks: event logging for login and
 * in-game actions, customer service, translation, region lookup, Google game services and VK
 * social calls. Several field names do not match their values, so matching code must take each
 * value from this class.
 */
package com.mellavio.union;

public class FNApiHK {

	
	// -------------------------------------
	// 所有分平台渠道ID
	// -------------------------------------
	public static final String FN_PLAT_HK = "2001";
	/**
	 * Channel IDs are strings as in FNApiEN, so 2001 and 8001 here cannot collide with 4001 and
	 * 5001 there.
	 */
	public static final String FN_PLAT_YOF = "8001";
	
	// -------------------------------------
	// 通用错误码
	// -------------------------------------
	public static final int code_success = 1;
	/**
	 * 1 for success and 0 for failure, the same pair as in FNApiEN.
	 */
	public static final int code_failure = 0;
	
	
	// -------------------------------------
	// 所有分平台渠道支持的语言
	// -------------------------------------
	public static final String language_en = "en";  //英语
	public static final String language_cn = "cn";  //简体中文
	public static final String language_hk = "hk";  //繁体中文
	/**
	 * Four language codes: hk and ru exist only in this class, while en and cn match FNApiEN.
	 */
	public static final String language_ru = "ru";  //俄语
	
	// -------------------------------------
	// API接口
	// -------------------------------------
	public static final String api_selectLanguage = "hw_api_selectLanguage";  //选择语言
	public static final String api_bindTempAccount = "hw_api_bindTempAccount";
	
	public static final String api_loginServerLog = "hw_api_loginServerLog";  //登录服务器日志
	public static final String api_logPaySuccess = "hw_api_logPaySuccess";  //用户充值流水上报
	public static final String api_logFinishGuide = "hw_api_logFinishGuide";  //完成新手引导上报
	public static final String api_storePraiseGuide = "hw_api_storePraiseGuide";  //引导用户评分
	/**
	 * Present only in this class; FNApiEN has no customer-service entry.
	 */
	public static final String api_openCustomerServices = "hw_api_openCustomerServices";  //打开客服中心

	public static final String api_logEventLog = "hw_api_logEventLog";  //用户付费事件
	/**
	 * The value ends in "ClickEnterLog", not "ClickEnterGame".
	 */
	public static final String api_logClickEnterGame = "hw_api_logClickEnterLog";  //点击进入游戏
	public static final String api_logloadStartBeforeLogin = "hw_api_logloadStartBeforeLogin";  //进入加载资源前
	public static final String api_logloadFinishBeforeLogin = "hw_api_logloadFinishBeforeLogin";  //加载资源完成前
	/**
	 * Field and value differ here: api_logLoginEvent holds "hw_api_logAccountEvent", and
	 * api_logRoleLogin below holds "hw_api_logRoleLoginLog".
	 */
	public static final String api_logLoginEvent = "hw_api_logAccountEvent"; //登录账号事件
	public static final String api_logRoleLogin = "hw_api_logRoleLoginLog"; //登录游戏事件
	public static final String api_logSpeakWorld = "hw_api_logSpeakWorld"; //登录游戏聊天
	
	public static final String api_logMarry = "hw_api_logMarry"; //游戏结婚
	public static final String api_logJoinGangs = "hw_api_logJoinGangs"; //加入帮派
	
	
	public static final String api_showRewardedVideo = "hw_api_showRewardedVideo";  //显示视频播放
	public static final String api_isRewardedVideoAvailable = "hw_api_isRewardedVideoAvailable";  //视频广告是否可用
	
	public static final String api_inviteToVK = "hw_api_inviteToVK";  //邀请VK好友
	public static final String api_getVKFriendWithInstall = "hw_api_getVKFriendWithInstall";  //获取VK安装app好友列表
	public static final String api_getVKFriendWithUninstall = "hw_api_getVKFriendWithUninstall";  //获取VK未安装app好友列表
	public static final String api_joinVKGroup = "hw_api_joinVKGroup";  //加入VK群组
	
	/**
	 * The value is the camel-case "hw_api_translateContent". The param_content and param_lang keys
	 * below are marked as the text and language to translate.
	 */
	public static final String api_translate_content = "hw_api_translateContent";  //翻译文字
	
	
	public static final String api_getRegionInfo = "hw_api_getRegionInfo"; //获取地区信息
	
	
	
	//google 用到接口
	public static final String api_googleService_connect = "hw_api_googleService_connect"; // google账号登陆
	/**
	 * All seven Google entries start with hw_api_googleService_, but the three matching parameter
	 * keys further down start with hw_param_google_ instead.
	 */
	public static final String api_googleService_disconnect = "hw_api_googleService_disconnect"; // google账号登出
	public static final String api_googleService_checkConnect = "hw_api_googleService_checkConnect"; // google游戏接口示例-检查登陆状态
	public static final String api_googleService_unLockAchievement = "hw_api_googleService_unLockAchievement"; // google解锁成就
	public static final String api_googleService_submitLeaderboardScore = "hw_api_googleService_submitLeaderboardScore"; // google提交分数
	public static final String api_googleService_showAchievements = "hw_api_googleService_showAchievements"; // google成就
	public static final String api_googleService_showLeaderboards = "hw_api_googleService_showLeaderboards"; // google排行榜
	
	
	
	
	
	public static final String api_getFBFriendList = "hw_api_getFBFriendList";  //获取Facebook好友
	public static final String api_getFBUserInfo = "hw_api_getFBUserInfo";  //获取Facebook用户信息
	public static final String api_getFBfriendListWithAppInstall = "hw_api_getFBfriendListWithAppInstall";  //获取Facebook游戏好友
	public static final String api_inviteFBfriends = "hw_api_inviteFBfriends";  //邀请Facebook好友
	public static final String api_fbLike  = "hw_api_fbLike";
	/**
	 * These values gain an "fb" prefix that the field names lack: "hw_api_fbShowLikeDialog" and
	 * "hw_api_fbShowShareDialog".
	 */
	public static final String api_showLikeDialog  = "hw_api_fbShowLikeDialog";; // 点赞
	public static final String api_showShareDialog  =
			"hw_api_fbShowShareDialog";; // 分享
	
	//头像接口
	public static final String api_uploadHeadImage = "hw_api_uploadHeadImage"; // 上传头像
	public static final String api_getHeadImage = "hw_api_getHeadImage"; // 头像获取
	
	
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
	/**
	 * This key exists only in this class; FNApiEN's video parameters end at the placement name.
	 */
	public static final String param_video_position = "hw_param_video_position"; // 统计点位
	
	
	public static final String param_fb_roleId = "hw_param_fb_roleId"; // FBroleId
	
	public static final String param_fb_user_id = "hw_param_fb_user_id"; // fb用户id
	/**
	 * As in FNApiEN, the values of the fb user name and image URL keys contain "fn_".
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
	
	public static final String param_idsToInvite = "hw_param_idsToInvite"; // InviteFriends-id列表
	public static final String param_inviteDoc = "hw_param_inviteDoc"; // InviteFriends-邀请文案
	
	public static final String param_log_money = "hw_param_log_money";  //充值流水上报
	public static final String param_logFinishGuide_contentId = "hw_param_logFinishGuide_contentId"; // 完成新手引导上报参数

	public static final String param_googleService_leaderboardId = "hw_param_google_leaderboardId"; //google参数排行榜id
	public static final String param_googleService_achievementId = "hw_param_google_achievementId"; //google成就id
	public static final String param_googleService_score = "hw_param_google_score"; //google分数

	/**
	 * The value is "hw_param_fb_serverId", identical to FNApiEN.param_fb_serverId, even though
	 * this field is spelled severId.
	 */
	public static final String param_FB_severId = "hw_param_fb_serverId"; // facebook参数severId
	/**
	 * Differs from FNApiEN: this value is "hw_param_logEventName", with no underscore before
	 * Event, so the two classes' event-name keys do not match.
	 */
	public static final String param_log_eventName = "hw_param_logEventName"; //用户付费事件参数比如loadstart
	public static final String param_log_serverId = "hw_param_log_serverId"; //用户付费事件参数serverId
	public static final String param_log_roleName = "hw_param_log_roleName"; //用户付费事件参数roleName
	/**
	 * The value leaves out "log_": the key is "hw_param_loginType".
	 */
	public static final String param_log_loginType = "hw_param_loginType"; //用户付费事件参数loginType
	public static final String param_bind_username = "hw_param_bind_username";
	public static final String param_bind_timestamp = "hw_param_bind_timestamp";
	public static final String param_bind_suidSignStr = "hw_param_bind_suidSignStr";
	public static final String param_bind_suid = "hw_param_bind_suid";
	
	public static final String param_country = "hw_param_country";
	/**
	 * The field is param_content, but the value is "hw_param_translate_content".
	 */
	public static final String param_content = "hw_param_translate_content";//翻译内容
	public static final String param_lang = "hw_param_lang";//翻译语言
	public static final String param_roleId = "hw_param_roleId"; // 角色id
	public static final String param_serverId = "hw_param_serverId"; // 服务器id
	public static final String param_location = "hw_param_location"; // 位置
	
	//VK
	public static final String param_vk_user_id = "hw_param_vk_user_id";
	public static final String param_vk_user_name = "hw_param_vk_user_name";
	public static final String param_vk_user_photo = "hw_param_vk_user_photo";
	/**
	 * Unlike the other VK keys, this value has no "vk_": it is "hw_param_friendlist", distinct
	 * from the "hw_param_fb_friendlist" held by param_fb_friendlist.
	 */
	public static final String param_vk_friendlist = "hw_param_friendlist";
	public static final String param_vk_friend_id = "hw_param_vk_friend_id";
	public static final String param_vk_group_id = "hw_param_vk_group_id";
	public static final String param_vk_group_link = "hw_param_vk_group_link";
	
}
