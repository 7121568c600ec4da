/*
 * Receives JPush broadcasts and branches on the intent action; only the notification-received and
 * notification-opened actions reach a helper. Opening a notification parses its extras as JSON
 * and, if that succeeds, starts MainActivity.
 */
package com.talvelio.main.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvelio.main.MainActivity;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";

	private NotificationManager nm;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The NotificationManager is looked up once per receiver instance and reused by later
		// broadcasts to it.
		if (null == nm) {
			nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		
		Bundle bundle = intent.getExtras();
		
		
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {// 获取用户注册Id

		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(
				intent.getAction())) {// 获取到自定义平消息
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(
				intent.getAction())) {// 获取到通知

			receivingNotification(context, bundle);

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(
				intent.getAction())) {// 当用户点击了通知

			openNotification(context, bundle);

		}

	}

	private void receivingNotification(Context context, Bundle bundle) {
		String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
		String messge = bundle.getString("cn.jpush.android.ALERT");
		String extras = bundle.getString("cn.jpush.android.EXTRA");
	}
	
	private void openNotification(Context context, Bundle bundle) {
		
		String extras = bundle.getString("cn.jpush.android.EXTRA");
        String myValue = "";
        // Any exception from parsing, such as extras that are not JSON, returns before
        // MainActivity starts.
        try {
            JSONObject extrasJson = new JSONObject(extras);
            myValue = extrasJson.optString("myKey");
        } catch (Exception e) {
			return;
		}
		
        Intent mainAct = new Intent(context, MainActivity.class);
        // A receiver's context is not an activity, so the new-task flag is needed to start an
        // activity from it.
        mainAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainAct);
	}

}
