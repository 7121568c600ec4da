/*
 * Drives the remote-control screen for one vehicle. It reads the vehicle number, car id, SIM
 * number and user name from the launching intent, then shows a disclaimer the first time this
 * vehicle is opened and records agreement in per-vehicle preferences. Each control button opens a
 * password dialog that sends a door, fuel or roll-call command through that dialog with the stored
 * vehicle values. The engine button works differently: it checks the password over the network on
 * a worker thread and, on success, dials the vehicle's SIM number.
 */
package com.dorrenia.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.funtion.JsonGetinfo;
import com.talvelio.main.R;
import com.ui.component.MyMessageDialog;
import com.ui.component.MyPasswordDialog;

import org.json.JSONObject;

/**
 * @function 远程控制主界面
 * */
public class ControlActivity extends Activity implements View.OnClickListener{
	private Context context; 
	private Toast mToast;
	/**
	 * Filled once in onCreate from intent extras and then reused by every command dialog;
	 * vehicleNum also names the disclaimer preference file.
	 */
	private String vehicleNum,car_id,SIM,username;
	private boolean isRunning = false;
	private TextView code;
	private String Status;
	private boolean ishttp=false;

	/** 判断密码是否正确 **/
	private String LoginStatus;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			}
		};
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dorrenia_layout);

		// The title views are looked up inside the included top bar, so these ids resolve within
		// that layout.
		TextView title = (TextView) findViewById(R.id.top_til).findViewById(R.id.back_text);
		TextView midle_title = (TextView) findViewById(R.id.top_til).findViewById(R.id.midle_title);
		title.setText("行程");
		midle_title.setText("远程控制");
		LinearLayout block_back = (LinearLayout) findViewById(R.id.top_til).findViewById(R.id.block_back);
		block_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// The launcher is expected to pass the keys vehiclenum, car_id, SIM and username.
		Bundle bundle = this.getIntent().getExtras();
		vehicleNum = bundle.getString("vehiclenum");
		car_id = bundle.getString("car_id");
		SIM = bundle.getString("SIM");
		username=bundle.getString("username");
		// 声明是否已阅读按车辆保存，需先取得车牌号
		if (!getDisclaimerRead().equals("isread")) {
			// Refusing the disclaimer finishes the activity, while agreeing stores the flag so it
			// is not shown again for this vehicle.
			onOpenbtn();
		}
		findViewById(R.id.starteg).setOnClickListener(this);
		findViewById(R.id.open).setOnClickListener(this);
		findViewById(R.id.close).setOnClickListener(this);
		findViewById(R.id.oilopen).setOnClickListener(this);
		findViewById(R.id.oilclose).setOnClickListener(this);
		findViewById(R.id.findcar).setOnClickListener(this);
		findViewById(R.id.point).setOnClickListener(this);
		findViewById(R.id.help).setOnClickListener(this);
		// An alpha of 20 out of 255 leaves this background almost fully transparent.
		View v=findViewById(R.id.back_alpha);v.getBackground().setAlpha(20);
	}
	@Override
	public void onClick(View v) {
		// Routes each button id to its handler; any other id does nothing.
		switch (v.getId()) {
		case R.id.findcar:
			findcar();
			break;
		case R.id.starteg:
			starteg();
			break;
		case R.id.open:
			open();
			break;
		case R.id.close:
			close();
			break;
		case R.id.oilopen:
			oilopen();
			break;
		case R.id.oilclose:
			oilclose();
			break;
		case R.id.point:
			point();
			break;
		case R.id.help:
			help();
			break;
		default:
			break;
		}		
	}
		
	/**使用说明**/
	private void help (){
		// Both dialog buttons only dismiss it, so the help text has no side effects.
		final String instructions="掌上安途远程控制使用说明：\n" +
				"1. 目前开放功能：开门、关门、开油门、断油门、开关引擎和点名功能。\n" +
				"2. 用户进行远程操作前必须输入操作密码,密码为掌上安途的登录密码。\n" +
				"3. 用户进行远程下发指令成功后,可以点击右下角感叹号图标查看下发指令的状态。\n" +
				"4. 若指令状态长时间未显示“发送成功”,用户可重新发送指令。\n" +
				"5. 请勿在车辆行驶过程中使用“断油门”功能。\n" +
				"6. “开关引擎”功能需要安装一键启动设备以及车载卡开通语音功能才能实现。\n" +
				"7. 因个别车型导致无法实现远程操控功能的请谅解。\n" +
				"8. 请切勿将密码泄露给他人，以免发生意外。\n" +
				"9. 一切由手机端下发的远程操作功能责任均由用户自行承担。";
		final MyMessageDialog confirmDialog = new MyMessageDialog(ControlActivity.this,
				"使用说明","确定","返回",instructions);
		confirmDialog.show();
		confirmDialog.setClicklistener(new MyMessageDialog.ClickListenerInterface() {
			@Override			
			public void Confirm() {
				confirmDialog.dismiss();
			}
			@Override
			public void Cancel() {
				confirmDialog.dismiss();			    
			}
		});	
	}
	
	/**点名**/
	private void point (){
		final MyPasswordDialog confirmDialog = new MyPasswordDialog(ControlActivity.this,
				"点名--请输入密码","确定","取消");
		confirmDialog.show();
	confirmDialog.setClicklistener(new MyPasswordDialog.ClickListenerInterface() {
			@Override
			public void Confirm(String psw) {
				// Roll call uses the same sendControl path as the door commands, with code
				// "CHECK"; the dialog closes as soon as that call returns.
				confirmDialog.sendControl(username,psw,vehicleNum,car_id,"CHECK");
				confirmDialog.dismiss();	
			}		
			@Override
		public void Cancel() {
			confirmDialog.dismiss();	
			}
		});
	}
	
	/**找车**/
	private void findcar (){
		// Finding the car is not wired to any command and only shows a notice.
		Toast.makeText(ControlActivity.this, "即将推出,敬请期待!", Toast.LENGTH_LONG).show();
	}

	/** 关油门 **/
	private void oilclose() {
		final MyPasswordDialog confirmDialog = new MyPasswordDialog(ControlActivity.this,
				"关油门--请输入密码","确定","取消");
		confirmDialog.show();
		confirmDialog.setClicklistener(new MyPasswordDialog.ClickListenerInterface() {
			@Override
			public void Confirm(String psw) {
				// Both fuel commands share the code "OIL" and differ only in the last flag
				// argument, "关" here and "开" in oilopen.
				confirmDialog.sendOil(username,psw,vehicleNum,car_id,"OIL","关");
				confirmDialog.dismiss();	
			}		
			@Override
		public void Cancel() {
			confirmDialog.dismiss();	
			}
		});
	}
	/** 开油门 **/
	private void oilopen() {
		final MyPasswordDialog confirmDialog = new MyPasswordDialog(ControlActivity.this,
				"开油门--请输入密码","确定","取消");
		confirmDialog.show();
		confirmDialog.setClicklistener(new MyPasswordDialog.ClickListenerInterface() {
			@Override
			public void Confirm(String psw) {
				confirmDialog.sendOil(username,psw,vehicleNum,car_id,"OIL","开");
				confirmDialog.dismiss();	
			}		
			@Override
		public void Cancel() {
			confirmDialog.dismiss();	
			}
		});
	}
	
	/** 关车门 **/
	private void close() {
		final MyPasswordDialog confirmDialog = new MyPasswordDialog(ControlActivity.this,
				"关车门--请输入密码","确定","取消");
		confirmDialog.show();
		confirmDialog.setClicklistener(new MyPasswordDialog.ClickListenerInterface() {
			@Override
			public void Confirm(String psw) {
				// The door commands differ only in the code string, CLOSEDOOR here and OPENDOOR in
				// open.
				confirmDialog.sendControl(username,psw,vehicleNum,car_id,"CLOSEDOOR");
				confirmDialog.dismiss();				
			}			
			@Override
			public void Cancel() {
				confirmDialog.dismiss();	
			}
		});
	}
	
	/** 开车门 **/
	private void open() {
		final MyPasswordDialog confirmDialog = new MyPasswordDialog(ControlActivity.this,
				"开车门--请输入密码","确定","取消");
		confirmDialog.show();
		confirmDialog.setClicklistener(new MyPasswordDialog.ClickListenerInterface() {
			@Override
			public void Confirm(String psw) {
				confirmDialog.sendControl(username,psw,vehicleNum,car_id,"OPENDOOR");
				confirmDialog.dismiss();	
			}		
			@Override
		public void Cancel() {
			confirmDialog.dismiss();	
			}
		});
	}
	
	/**启动/关闭引擎**/
	private void starteg (){
		// No command is sent from here; the password is checked with logininfo, and a correct one
		// starts a phone call to the vehicle's SIM.
		final MyPasswordDialog confirmDialog = new MyPasswordDialog(ControlActivity.this,"启动/关闭引擎--请输入密码","确定","取消");
		confirmDialog.show();
		confirmDialog.setClicklistener(new MyPasswordDialog.ClickListenerInterface() {
			@Override
			public void Confirm(final String psw) {
				// 密码检测走网络,不能在主线程执行;结果回到主线程处理
				new Thread() {
					@Override
					public void run() {
				logininfo(username,psw);
				// logininfo has already set LoginStatus on this worker thread before the result is
				// posted, so the UI runnable reads the value just computed.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
			      // "Success" dials the SIM, "Error" reports a wrong password, and any other
			      // status, such as "Timeout", reports a network error.
			      if (LoginStatus.equals("Success")) {
						// ACTION_CALL dials immediately, without the confirmation screen of a dial
						// intent.
						Uri uri = Uri.parse("tel:"+getSIM(SIM));
						Intent it = new Intent();
						it.setAction(Intent.ACTION_CALL);
						it.setData(uri);
						startActivity(it);	
			      }else if(LoginStatus.equals("Error")){
			    			Toast.makeText(ControlActivity.this, "密码错误!"	, Toast.LENGTH_LONG).show();
			      }else{
			    			Toast.makeText(ControlActivity.this, "网络错误!"	, Toast.LENGTH_LONG).show();
			    	  }
				// The dialog stays open until the result is known and then closes in all three
				// branches.
				confirmDialog.dismiss();	
					}
				});
					}
				}.start();
			}		
			@Override
		public void Cancel() {
			confirmDialog.dismiss();	
			}
		});
		
	}
	
	/**处理电话号码**/
	private String getSIM(String SIM){	
		// Removes exactly one leading '0', so "0123" becomes "123" and "00123" becomes "0123"; a
		// null or empty value is returned unchanged.
		if (SIM == null || SIM.equals("")) {
		} else {
			if (SIM.charAt(0) == '0') {
				return SIM.substring(1, SIM.length());
			} else {
				return SIM;
			}
		}
		return SIM;
	}
	
	public void onOpenbtn() {
		String disclaimer="任何用户在使用安途“手机应用”服务之前，均应仔细阅读本声明，用户可选择不使用安途“手机应用”服务" +
				"，一旦使用，即被视为对本声明全部内容的认可和接受。 " +
				"安途用户详细阅读：\n" +
				"当发生如下情况所造成的后果或责任与我公司无关：\n" +
				"1. 卫星定位盲区。\n" +
				"2. 用户的系统使用者（含用户）泄漏系统使用密码。\n" +
				"3. 非本产品本身质量问题之外部必定条件GSM网络和GPS系统遭人蓄意破坏而影响产品的正常使用。\n" +
				"4. 用户车载移动电话停机或费用不足。\n" +
				"5. 用户汽车电瓶出现欠压或汽车系统出现其他故障导致本系统不能正常工作时。\n" +
				"6. 系统使用者在停车后没有将系统进入预警状态。\n" +
				"7. 用户擅自打开车载终端或更换车载SIM卡。\n" +
				"8. 用户自行拆除车载设备或超过一个月未交纳服务费。\n" +
				"9. 其它不可抗拒因素。";
		final MyMessageDialog confirmDialog = new MyMessageDialog(ControlActivity.this,
				"安途人车互动免责声明","同意","取消",disclaimer);
		confirmDialog.show();
		// With cancellation disabled, the back key cannot dismiss the disclaimer; the user has to
		// agree or cancel.
		confirmDialog.setCancelable(false);
		confirmDialog.setClicklistener(new MyMessageDialog.ClickListenerInterface() {

			@Override
			public void Confirm() {		
				saveDisclaimerRead();
				confirmDialog.dismiss();
			}

			@Override
			public void Cancel() {
				confirmDialog.dismiss();
				finish();			    
			}
		});
	}
	
	/**声明阅读字段**/
	private String getDisclaimerRead() {
		// Each vehicle gets its own file named vehicleNum plus "shengming"; the default "notread"
		// makes the disclaimer appear on a vehicle's first visit.
		SharedPreferences share=getSharedPreferences(vehicleNum+"shengming", Context.MODE_PRIVATE);
		return share.getString("read", "notread");
	}
	
	/**声明保存**/
	private void saveDisclaimerRead(){
		SharedPreferences share=getSharedPreferences(vehicleNum+"shengming", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = share.edit();
		edit.putString("read", "isread");		
		// commit writes synchronously, so the flag is stored before the dialog closes.
		edit.commit();
	}

	/**检测用户账号信息是否正确**/
	private void logininfo(String ipuser,String inpw) {
		// Runs the network check on the calling thread, which is the worker thread started in
		// starteg; it sets LoginStatus to "Success" when errcode trims to "0", to "Error" for any
		// other errcode, and to "Timeout" for a null response or a missing errcode, while ishttp
		// becomes true in every branch.
		JSONObject js = JsonGetinfo.newLoginInfo(ipuser,inpw);	
		try {
			if (js == null) {
				LoginStatus = "Timeout";
				 ishttp=true;
			} else {
				try {
					if (js.getString("errcode").trim().equals("0")) {
						ishttp=true;
						LoginStatus = "Success";
					} else {
						LoginStatus = "Error";
						 ishttp=true;
					}
				} catch (Exception e) {
					LoginStatus = "Timeout";
					ishttp=true;
				}
			}
		} finally {
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.isRunning = false;
	}

}
