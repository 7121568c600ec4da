/*
 * Sends remote-control commands to the vehicle server as HTTP GET requests and returns the parsed
 * JSON reply. Control and OIL both build a query with a fixed key, server id and device name plus
 * the encoded code, car_id and car_no; OIL appends one extra flag parameter. Both hand the URL to
 * getReturn and give back null when building the URL or the request fails.
 */
package com.dorrenia.main;

import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import com.talvelio.main.application.ServerConfig;

/**
 * @function 远程控制发送指令
 * */
public class ControlJson {
	
	/**
	 * The servlet path is appended to ServerConfig.OLD_GPS_HOST, and the query parameters follow
	 * the trailing '?'.
	 */
	private static String httpurl_add = "//servlet/app_send_cmd?";

	/** 发送控制指令 **/
	public static JSONObject Control(String code, String car_id, String car_no) {
		JSONObject jsonObject = null;
		try {
			// Every parameter is URL-encoded as UTF-8 so non-ASCII text such as the device name
			// survives in the query; a null argument makes encode throw, and the method then
			// returns null.
			String key = URLEncoder.encode("YOUR_APP_KEY", "UTF-8");
			String server_id = URLEncoder.encode("GATEWAY01", "UTF-8");
			String dev = URLEncoder.encode("安途设备", "UTF-8");
			code = URLEncoder.encode(code, "UTF-8");
			car_id = URLEncoder.encode(car_id, "UTF-8");
			car_no = URLEncoder.encode(car_no, "UTF-8");
			String httpUrl = ServerConfig.OLD_GPS_HOST + httpurl_add + "key=" + key + "&server_id="
					+ server_id + "&dev=" + dev + "&code=" + code + "&car_id="
					+ car_id + "&car_no=" + car_no;
			jsonObject = getReturn(httpUrl);
		} catch (Exception e) {
			return jsonObject;
		}
		return jsonObject;
	}

	/** 发送油门指令 **/
	public static JSONObject OIL(String flag, String code, String car_id,
			String car_no) {
		String httpUrl;
		JSONObject jsonObject = null;
		try {
			String encodedFlag=URLEncoder.encode(flag, "UTF-8");
			String key = URLEncoder.encode("YOUR_APP_KEY", "UTF-8");
			String server_id = URLEncoder.encode("GATEWAY01", "UTF-8");
			String dev = URLEncoder.encode("安途设备", "UTF-8");
			code = URLEncoder.encode(code, "UTF-8");
			car_id = URLEncoder.encode(car_id, "UTF-8");
			car_no = URLEncoder.encode(car_no, "UTF-8");
			httpUrl = ServerConfig.OLD_GPS_HOST + httpurl_add + "key=" + key + "&server_id="
					+ server_id + "&dev=" + dev + "&code=" + code + "&car_id="
					+ car_id + "&car_no=" + car_no + "&flag=" + encodedFlag;
			jsonObject = getReturn(httpUrl);
		} catch (Exception e) {
			return jsonObject;
		}

		return jsonObject;
	}

	/** 返回的信息 **/
	private static JSONObject getReturn(String httpUrl) {
		// A new client is created for each call; a 200 status parses the body as JSON, any other
		// status returns null, and any exception, including a body that is not JSON, also yields
		// null.
		JSONObject jsonObject = null;
		try {
			// 网络访问
			HttpGet httpRequest = new HttpGet(httpUrl);
			HttpClient httpclient = new DefaultHttpClient();
			HttpResponse httpResponse = httpclient.execute(httpRequest);
			// 获取返回的字符串,读完即释放连接
			try {
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					String strResult = EntityUtils.toString(httpResponse
							.getEntity());
					jsonObject = new JSONObject(strResult);
				} else {
					return null;
				}
			} finally {
				// Shutting down in finally releases the connection on both the 200 and the non-200
				// path.
				httpclient.getConnectionManager().shutdown();
			}
		} catch (Exception e) {
			return jsonObject;
		}
		return jsonObject;
	}

}
