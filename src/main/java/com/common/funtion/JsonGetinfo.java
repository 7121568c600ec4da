/*
 * Sends GET queries to the old GPS server and parses the reply body as a JSONObject. Each public
 * method passes its fixed path pieces and values to getReturn, which appends them to
 * ServerConfig.OLD_GPS_HOST and runs the request on the calling thread. getReturn returns null on
 * a non-200 status or on any exception.
 */
package com.common.funtion;

import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import com.talvelio.main.application.ServerConfig;

/**
 * @function 旧版GPS平台查询接口,返回JSON(errcode为字符串),无应答时返回null
 * */
public class JsonGetinfo {

	/** 车辆最后位置 **/
	public static JSONObject HistoryLonLatInfo(String clientID, String vehicleNum) {
		return getReturn("/app/HistoryLonLatInfo?ObjectID=", clientID, "&VehicleNum=", vehicleNum);
	}

	/** 车辆及车主信息 **/
	public static JSONObject getGroupClientInfo(String clientID, String vehicleNum) {
		return getReturn("/app/getGroupClientInfo?ObjectID=", clientID, "&VehicleNum=", vehicleNum);
	}

	/** 检测用户账号密码 **/
	public static JSONObject newLoginInfo(String username, String password) {
		return getReturn("/app/newLoginInfo?username=", username, "&password=", password);
	}

	/** 返回的信息, 参数为路径与值交替 **/
	private static JSONObject getReturn(String... parts) {
		JSONObject jsonObject = null;
		try {
			String httpUrl = ServerConfig.OLD_GPS_HOST;
			for (int i = 0; i < parts.length; i++) {
				// Even indexes are path pieces added as they are, and odd indexes are values
				// encoded as UTF-8, so ("/app/HistoryLonLatInfo?ObjectID=", "a b", "&VehicleNum=",
				// "7") gives "/app/HistoryLonLatInfo?ObjectID=a+b&VehicleNum=7".
				httpUrl += i % 2 == 0 ? parts[i] : URLEncoder.encode(parts[i], "UTF-8");
			}
			// 网络访问
			HttpGet httpRequest = new HttpGet(httpUrl);
			HttpClient httpclient = new DefaultHttpClient();
			HttpResponse httpResponse = httpclient.execute(httpRequest);
			// 获取返回的字符串
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse
						.getEntity(), "UTF-8");
				jsonObject = new JSONObject(strResult);
			} else {
				return null;
			}
		} catch (Exception e) {
			return jsonObject;
		}
		return jsonObject;
	}

}
