/*
 * Collects a fixed set of device facts into the shared Config.deviceInfo array and logs each one.
 * getDeviceInfo is the entry point: it checks the phone-state permission, then reads the device
 * ID, screen size, build fields, SIM operator and connection type, and writes them to indexes 0 to
 * 6 in that order. getNetworkType and isFastMobileNetwork classify the active connection, and
 * getSimOperatorName maps the operator code to a carrier name. Each call overwrites the earlier
 * values in Config.deviceInfo, so the array always holds the latest run.
 */
package com.mellavio.push.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;

import com.mellavio.union.MainActivity;
import com.mellavio.utils.Config;

public class DeviceInfoMgr {
	/**
	 * Supplies the system services and the window manager for every lookup in this class, so it
	 * must be set before any method runs.
	 */
	private MainActivity activity;
	/**
	 * Returned by getNetworkType when no network is connected, or when the connection is neither
	 * Wi-Fi nor mobile.
	 */
	private final String NETWORK_TYPE_INVALID="invalid";
	private final String NETWORK_TYPE_WAP="wap";
	private final String NETWORK_TYPE_2G="2g";
	private final String NETWORK_TYPE_3G="3g";
	private final String NETWORK_TYPE_WIFI="wifi";

	public DeviceInfoMgr(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * 获取当前手机设备信息
	 */
	public void getDeviceInfo() {
		TelephonyManager telManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// The ID is read only when the permission check passes; otherwise a fixed string of zeros
		// is stored, so index 0 is written on both paths.
		boolean hasPermission = checkSelfPermission(activity, "android.permission.READ_PHONE_STATE");
		if (hasPermission) {
			Config.deviceInfo[0] = telManager.getDeviceId();// 设备ID
		} else {
			Config.deviceInfo[0] = "0000000000000";
		}

		Display display = activity.getWindowManager().getDefaultDisplay();
		// Width and height are joined with "*"; for example, a 1080 by 1920 display gives
		// "1080*1920".
		String displayWH = display.getWidth() + "*" + display.getHeight();
		String networkType = getNetworkType();
		// getSimOperator returns the SIM's MCC+MNC code; a null result is handled inside
		// getSimOperatorName.
		String simOperatorName = getSimOperatorName(telManager.getSimOperator());

		// Index order is fixed: 0 ID, 1 brand, 2 model, 3 OS release, 4 screen size, 5 carrier, 6
		// connection type. Anything reading Config.deviceInfo must use these positions.
		Config.deviceInfo[1] = Build.BRAND;// 设备类型Build.brand
		Config.deviceInfo[2] = Build.MODEL;// 设备信息:Build.model
		Config.deviceInfo[3] = Build.VERSION.RELEASE;
		Config.deviceInfo[4] = displayWH;
		Config.deviceInfo[5] = simOperatorName;// 移动网络运营商（中国移动、中国联通）
		Config.deviceInfo[6] = networkType;// 联网方式(3G,wifi,wap,2G)

		Log.i("FNSDKUnity", "设备ID: " + Config.deviceInfo[0]);
		Log.i("FNSDKUnity", "设备类型Build.brand: " + Build.BRAND);// 设备类型Build.brand
		Log.i("FNSDKUnity", "设备名称Build.model: " + Build.MODEL);
		Log.i("FNSDKUnity", "Build.VERSION.RELEASE: " + Build.VERSION.RELEASE);
		Log.i("FNSDKUnity", "displayWH: " + displayWH);
		Log.i("FNSDKUnity", "移动网络运营商（中国移动、中国联通）: " + simOperatorName);
		Log.i("FNSDKUnity", "移动网络运营商getSimOperatorName: " + telManager.getSimOperatorName());
		Log.i("FNSDKUnity", "联网方式(3G,wifi,wap,2G): " + networkType);
	}

	/*
	 * 检测读取手机状态权限，检测出错时视为已有权限
	 */
	public boolean checkSelfPermission(Context context, String permission) {
		boolean isGranted = true;
		try {
			// Checks READ_PHONE_STATE against the stored activity, whatever context and permission
			// are passed in.
			int selfPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE");
			// Any result other than PERMISSION_GRANTED counts as denied.
			if (selfPermission != PackageManager.PERMISSION_GRANTED) { // 无权限
				isGranted = false;
			}
		} catch (Throwable e1) {
			e1.printStackTrace();
		}
		return isGranted;
	}

	/**
	 * 移动网络运营商（中国移动、中国联通）
	 */
	private String getSimOperatorName(String operator) {
		String name = "未知";
		if (operator == null) {
			return name;
		}
		// Example: "46002" yields 中国移动 and "46003" yields 中国电信. Any other code, including an empty
		// string, keeps 未知.
		if (operator.equals("46000") || operator.equals("46002")) {
			name = "中国移动";
		} else if (operator.equals("46001")) {
			name = "中国联通";
		} else if (operator.equals("46003")) {
			name = "中国电信";
		}
		return name;
	}

	/**
	 * 获取网络类型（3G,wifi,wap,2G）
	 */
	private String getNetworkType() {
		String netType = NETWORK_TYPE_INVALID;
		ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The type name below is compared case-insensitively. A name other than WIFI or MOBILE
		// falls through and returns invalid.
		NetworkInfo info = connMgr.getActiveNetworkInfo();
		// 判断网络是否有效
		if (info == null || !info.isConnected()) {
			return netType;
		}
		// 判断网络的类型
		String type = info.getTypeName();
		// 网络为WIFI
		if (type.equalsIgnoreCase("WIFI")) {
			netType = NETWORK_TYPE_WIFI;
		} else if (type.equalsIgnoreCase("MOBILE")) {
			// On a mobile link, a non-empty default proxy host marks the connection as wap. Only
			// without a proxy is the link's speed checked.
			String mProxyHost = Proxy.getDefaultHost();
			if (TextUtils.isEmpty(mProxyHost)) {
				// Example: an LTE link with no proxy makes isFastMobileNetwork return true, so the
				// result is "3g".
				netType = isFastMobileNetwork() ? NETWORK_TYPE_3G : NETWORK_TYPE_2G;
			} else {
				// 获取到proxy代表wap上网方式
				netType = NETWORK_TYPE_WAP;
			}
		}
		return netType;
	}

	/**
	 * 判断是否为快速移动的连接类型
	 */
	private boolean isFastMobileNetwork() {
		TelephonyManager tManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		boolean isFast = false;
		// Any network type not listed here, including an unknown one, leaves isFast false, and
		// getNetworkType then reports it as 2g.
		switch (tManager.getNetworkType()) {
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_IDEN:
			isFast = false;
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
			isFast = true;
			break;
		case TelephonyManager.NETWORK_TYPE_LTE:
			isFast = true;
			break;
		}
		return isFast;
	}

}
