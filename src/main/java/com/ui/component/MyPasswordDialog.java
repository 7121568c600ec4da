/*
 * Asks for a password and hands what the user typed to the listener's Confirm. The same class also
 * sends the remote commands, through sendControl or sendOil. On a worker thread it first checks
 * the password with JsonGetinfo.newLoginInfo, and only when that succeeds does it send a door or
 * roll-call command or an oil command built by ControlJson. Every outcome, including network
 * failures, is reported as a toast posted back to the main looper.
 */
package com.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.common.funtion.JsonGetinfo;
import com.dorrenia.main.ControlJson;
import com.talvelio.main.R;

import org.json.JSONObject;

/**
 * @function 输入密码对话框,密码正确后下发远程控制指令
 * */
public class MyPasswordDialog extends Dialog {
	/**
	 * Kept so that toasts can be shown from the worker thread after onCreate has finished.
	 */
	private Context context;
	private String title, confirmButtonText, cacelButtonText;
	private EditText editText_psw;
	private ClickListenerInterface clickListenerInterface;

	public interface ClickListenerInterface {
		public void Confirm(String psw);

		public void Cancel();
	}

	public MyPasswordDialog(Context context, String title, String confirmButtonText,
			String cacelButtonText) {
		super(context, R.style.dialog);
		this.context = context;
		this.title = title;
		this.confirmButtonText = confirmButtonText;
		this.cacelButtonText = cacelButtonText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_password_dialog);
		((TextView) findViewById(R.id.title)).setText(title);
		editText_psw = (EditText) findViewById(R.id.editText_psw);
		TextView confirm = (TextView) findViewById(R.id.confirm);
		TextView cancel = (TextView) findViewById(R.id.cancel);
		confirm.setText(confirmButtonText);
		cancel.setText(cacelButtonText);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is passed as typed, with no trimming or empty check; the listener
				// decides what to do with it.
				clickListenerInterface.Confirm(editText_psw.getText().toString());
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListenerInterface.Cancel();
			}
		});
	}

	public void setClicklistener(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}

	/** 下发车门、点名指令 **/
	public void sendControl(String username, String psw, String vehicleNum, String car_id, String code) {
		send(username, psw, vehicleNum, car_id, code, null);
	}

	/** 下发油门指令, flag为开或关 **/
	public void sendOil(String username, String psw, String vehicleNum, String car_id, String code,
			String flag) {
		send(username, psw, vehicleNum, car_id, code, flag);
	}

	/** 后台线程检测密码后下发指令; flag为null时为车门、点名指令 **/
	private void send(final String username, final String psw, final String vehicleNum,
			final String car_id, final String code, final String flag) {
		// The network calls run off the main thread, where Android would refuse network access;
		// the tap therefore returns before the password answer arrives.
		new Thread() {
			@Override
			public void run() {
				if (checkPassword(username, psw)) {
					// A null flag selects ControlJson.Control, which is the sendControl path; any
					// other flag goes to ControlJson.OIL along with the flag.
					showResult(flag == null ? ControlJson.Control(code, car_id, vehicleNum)
							: ControlJson.OIL(flag, code, car_id, vehicleNum));
				}
			}
		}.start();
	}

	/** 检测密码,不正确时提示;在后台线程执行 **/
	private boolean checkPassword(String username, String psw) {
		// A null reply is treated as a network error and stops the command from being sent.
		JSONObject js = JsonGetinfo.newLoginInfo(username, psw);
		if (js == null) {
			toast("网络错误!");
			return false;
		}
		// errcode is compared as a trimmed string; a missing errcode gives "" from optString and
		// so counts as a wrong password, like any value other than "0".
		if (!js.optString("errcode").trim().equals("0")) {
			toast("密码错误!");
			return false;
		}
		return true;
	}

	/** 显示指令下发结果 **/
	private void showResult(JSONObject js) {
		// The same errcode rule decides the result: null means network error, "0" means sent,
		// anything else means failed.
		if (js == null) {
			toast("网络错误!");
		} else if (js.optString("errcode").trim().equals("0")) {
			toast("指令发送成功!");
		} else {
			toast("指令发送失败!");
		}
	}

	/** 提示回到主线程显示 **/
	private void toast(final String text) {
		// Toasts must be created on the main looper, so the text is posted there from the worker
		// thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, text, Toast.LENGTH_LONG).show();
			}
		});
	}
}
