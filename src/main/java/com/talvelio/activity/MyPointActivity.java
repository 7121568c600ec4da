/*
 * Shows the last longitude, latitude and GPS time of the session's vehicle, fetched once in
 * onCreate through JsonGetinfo.HistoryLonLatInfo with the client id and car number from
 * MapKeyApplication.
 */
package com.talvelio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.common.funtion.JsonGetinfo;
import com.talvelio.main.R;
import com.talvelio.main.application.MapKeyApplication;

import org.json.JSONObject;

/**
 * @function 经纬度:车辆最后位置的经度和纬度
 * */
public class MyPointActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_point_layout);
		setTitle("经纬度");
		MapKeyApplication app = (MapKeyApplication) getApplicationContext();
		JSONObject js = JsonGetinfo.HistoryLonLatInfo(app.getClientID(), app.getCarNum());
		// Null covers every failed request, not only a missing network. A reply counts as found
		// only when its errcode string, trimmed, is "0"; any other value gets the no-track toast.
		if (js == null) {
			Toast.makeText(this, "未连接网络,请求失败!", Toast.LENGTH_LONG).show();
		} else if (js.optString("errcode").trim().equals("0")) {
			TextView mypoint = (TextView) findViewById(R.id.mypoint);
			mypoint.setText("经度:" + js.optString("Lon") + "\n纬度:" + js.optString("Lat")
					+ "\nGps时间:" + js.optString("GPSTime"));
		} else {
			Toast.makeText(this, "没有实时车辆轨迹!", Toast.LENGTH_LONG).show();
		}
	}
}
