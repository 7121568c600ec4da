/*
 * Shows a vehicle's remote-control commands and sends the one the user picks to the server, using
 * one of two request families chosen by the stored vehicle group (0 or 1 for H, 2 or 3 for Bd).
 * The command list is fetched as JSON into a RecyclerView adapter, and the adapter's click
 * callback opens a password dialog that checks the typed text against the stored login password.
 * The oil and power on/off codes also need the reserved phone number from the server, a
 * location-permission prompt check, and an SMS code check before sending. Other codes are sent at
 * once. Each send disables the clicked button and then polls the list every two seconds for ten
 * seconds. The clicked code, position, credentials and Rx subscriptions are kept in fields so the
 * asynchronous callbacks can read them, and onDestroy releases them.
 */
package com.talvelio.main.swzgps.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.Base.BaseUtils;
import com.talvelio.main.R;
import com.talvelio.main.application.GetAppUtils;
import com.talvelio.main.application.LocationService;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.perfecthttp.NewSwzPerfectHttp;
import com.talvelio.main.perfecthttp.NewSwzService;
import com.talvelio.main.perfecthttp.SwzPerfectHttp;
import com.talvelio.main.perfecthttp.SwzService;
import com.talvelio.main.perfecthttp.adapter.BdControlDetailAdapter;
import com.talvelio.main.perfecthttp.adapter.ControlDetailAdapter;
import com.talvelio.main.perfecthttp.request.Req_Bd_client_control;
import com.talvelio.main.perfecthttp.request.Req_Bd_info_get;
import com.talvelio.main.perfecthttp.request.Req_H_Client_info;
import com.talvelio.main.perfecthttp.request.Req_H_client_control;
import com.talvelio.main.perfecthttp.request.Req_control_func;
import com.talvelio.main.perfecthttp.response.Bd_Control_func;
import com.talvelio.main.perfecthttp.response.Bd_client_control;
import com.talvelio.main.perfecthttp.response.Bd_info_get;
import com.talvelio.main.perfecthttp.response.Control_func;
import com.talvelio.main.perfecthttp.response.H_Client_control;
import com.talvelio.main.perfecthttp.response.H_Client_info;
import com.talvelio.main.utils.PermissionUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements both adapters' click interfaces; which callback fires depends on which adapter
 * initFunc installed, so onCommandclick belongs to the H path and onBdCommandclick to the Bd path.
 */
public class ControlActivity  extends BaseActivity implements ControlDetailAdapter.onCommandClickListener,BdControlDetailAdapter.onCommandClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Polling subscription from startCount; each new send replaces it, and onDestroy unsubscribes
     * the one held at that time.
     */
    private Subscription countSubscribe;
    /**
     * Subscription for the latest command-list request, replaced on every initFunc call, including
     * each polling tick.
     */
    private Subscription getfuncSub;
    /**
     * Subscription for the latest command-send request.
     */
    private Subscription cmmSubsribe;
    /**
     * A single progress dialog shared by command sending and SMS checking; its title and message
     * are reset before each use.
     */
    private ProgressDialog progressDialog;
    private LocationService locationService;
    private ControlDetailAdapter controlDetailAdapter;
    private BdControlDetailAdapter bdcontrolDetailAdapter;
    private DialogPlus dialog;
    /**
     * Credential fields filled by initHfunc or initBdfunc; password is used for the local dialog
     * check and, on the Bd path, inside the send request.
     */
    private String terminalNum;
    private String password;
    /**
     * Only the H path sets carNum and clientID; the Bd path leaves them null.
     */
    private String carNum;
    private String clientID;
    /**
     * Code of the last clicked button, read later by the send methods from asynchronous callbacks
     * (SMS check, location fix) that do not get the code as an argument.
     */
    private String command;
    private List<Control_func.FuncListBean> func_list;
    private List<Bd_Control_func.FuncListBean> bdfuncList;
    /**
     * Set only by onCommandclick on the H path; the Bd path passes position along as a parameter
     * instead.
     */
    private int position;
    /**
     * Reset to 0 before each power command; the location callback sends only while it is 0 and
     * then increments it, so repeated fixes send at most once per reset.
     */
    private int i=0;
    private TextView tvTimer;
    private Timer timer;
    private TimerTask timerTask;
    private AlertDialog mDialog;
    /**
     * Remaining countdown seconds, taken from the SMS interval; with 100*1000 ms it starts at 100.
     */
    private int times;//倒计时的次数
    private String username;
    /**
     * Location listener whose callbacks both have empty bodies.
     */
    private BDLocationListener mListener=new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

        }

        public void onConnectHotSpotMessage(String s, int i)
        {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control);
        ButterKnife.bind(this);
        // The location service is owned by the application object, so location requests from
        // getHumanLocation go through that shared instance.
        locationService = ((MapKeyApplication) getApplication()).locationService;
        Log.i("123456",""+locationService);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressDialog = new ProgressDialog(this);
        toolbarTitle.setText("远程控制");
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The disclaimer does not block: initFunc runs right after show(), so the list loads
        // behind the dialog.
        showDisclaimerDialog();
        initFunc();
    }
    //免责声明对话框
    private void showDisclaimerDialog() {
       ViewHolder viewHolder=new ViewHolder(R.layout.dialog_diaclaimer_content);
        // Cancelable dialog whose text is set in code; the confirm area only dismisses it.
        final DialogPlus dialog=DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setHeader(R.layout.dialog_disclaimer_head)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        View root=dialog.getHolderView();
        TextView tv_content= (TextView) root.findViewById(R.id.tv_content);
        tv_content.setText("1、目前开放的功能：切断油电、恢复油电功能。\n" +
                "2、用户进行远程操作前必须输入操作密码，密码为侍卫长登录密码。\n" +
                "3、若指令状态长时间未显示“发送成功”，用户可重新发送指令。\n"+"4、请勿在车辆行驶中使用“断油门”功能。\n"+
                "5、因个别车型导致无法实现远程操控功能的请谅解。\n"+
                "6、请切勿将密码泄露给他人，以免发生意外。\n"+"7、一切由手机端下发的远程操作功能责任均由用户自行承担。");
        root.findViewById(R.id.ll_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Picks the request family by vehicle group: 0 and 1 go to H, 2 and 3 to Bd, and any other
     * value sends nothing and leaves the list empty. startCount calls this repeatedly, so every
     * tick refetches and rebuilds the adapter.
     */
    private void initFunc() {
        int vehiclegroup = getSwzVehiclegroup();
        switch (vehiclegroup) {
            case 0:
            case 1://H 协议车辆组
                initHfunc();
                break;
            case 2:
            case 3://Bd 协议车辆组
                initBdfunc();
                break;
        }


    }


    /**
     * Bd 车辆组的功能列表请求
     */
    private void initBdfunc() {
        // Stores terminal number, password and username in fields so sendBdCommand and the
        // password dialog can use them later.
        MapKeyApplication application = (MapKeyApplication) getApplication();
        terminalNum = GetAppUtils.getTermanalNum(application);
        password = getSwzPassword();
        username=getSwzUsername();
      Req_control_func control_func=new Req_control_func();
      control_func.setTerminalNum(terminalNum);
      control_func.setPassword(password);
      // The request object is serialized with Gson and passed to the service as one JSON string
      // parameter.
      String param = new Gson().toJson(control_func);
      // Network work runs on the io scheduler and results come back on the main thread, since
      // onNext touches the RecyclerView.
      getfuncSub =NewSwzPerfectHttp.createService(NewSwzService.class).bd_control_func(param)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<Bd_Control_func>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
              Toast.makeText(ControlActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onNext(Bd_Control_func control_func) {
           // A nonzero errcode is ignored silently, leaving whatever adapter is already shown.
           if(control_func.getErrcode()==0){
            //过滤OBD 相关功能
             bdfuncList = control_func.getFuncList();
             // Removes BDOBD and BDSETALARM entries; i-- undoes the loop step because later items
             // shift left. Example [A, BDOBD, BDSETALARM, B]: at i=1 BDOBD goes, i drops to 0 and
             // then steps to 1, where BDSETALARM now sits and is removed too, leaving [A, B].
             for(int i=0; i<bdfuncList.size();i++)
             {
             if(TextUtils.equals(bdfuncList.get(i).getButtonCode(),"BDOBD")){
             bdfuncList.remove(i);
             i--;
             }else if (TextUtils.equals(bdfuncList.get(i).getButtonCode(),"BDSETALARM")){
             bdfuncList.remove(i);
             i--;
             }
             }
             // A fresh adapter and layout manager replace the old ones on each response, so button
             // state after a send comes from the server's next list.
             bdcontrolDetailAdapter=new BdControlDetailAdapter(bdfuncList, ControlActivity.this);
             LinearLayoutManager llm=new LinearLayoutManager(ControlActivity.this);
             rv.setLayoutManager(llm);
             rv.setAdapter(bdcontrolDetailAdapter);
           }
          }
      });

    }

    /**
     * H 车辆组的功能列表请求
     */
    private void initHfunc() {
        MapKeyApplication application = (MapKeyApplication) getApplication();
        carNum = GetAppUtils.getCarnum(application);
        // The client object id comes from the logged-in H record and is later sent to
        // h_client_info to look up the reserved phone.
        clientID = application.getLoginHSingle().getObjectId();
        password = getSwzPassword();
        terminalNum=GetAppUtils.getTermanalNum(application);
        // Unlike the Bd request, the H list request carries only the terminal number.
        Req_control_func control_func=new Req_control_func();
        control_func.setTerminalNum(terminalNum);
        String param = new Gson().toJson(control_func );
        getfuncSub =NewSwzPerfectHttp.createService(NewSwzService.class).control_func(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Control_func>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ControlActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Control_func controlFunc) {
                            if(controlFunc.getErrcode()==0){
                                //过滤OBD 相关的按钮
                                func_list = controlFunc.getFuncList();
                                // Same in-place filtering as the Bd path, here for HOBD and
                                // HSETALARM; i-- keeps the index on the item that shifted into the
                                // removed slot.
                                for (int i=0;i<func_list.size();i++)
                                {
                                    if(TextUtils.equals(func_list.get(i).getButtonCode(),"HOBD")){//去掉特别有关OBD 的功能
                                        func_list.remove(i);
                                        i--;
                                    }else if (TextUtils.equals(func_list.get(i).getButtonCode(),"HSETALARM")){
                                        func_list.remove(i);
                                        i--;
                                    }
                                }
                                controlDetailAdapter=new ControlDetailAdapter(func_list,ControlActivity.this);
                                LinearLayoutManager llm=new LinearLayoutManager(ControlActivity.this);
                                rv.setLayoutManager(llm);
                                rv.setAdapter(controlDetailAdapter);
                            }
                    }
                });

    }

    /**
     * 用户点击某个命令按钮时传过来的命令
     * 用于判断用户需要操作的是何种命令，方便后面处理
     * @param onCommand
     */
    @Override
    public void onCommandclick(String onCommand, int position) {
        // Code and position are kept in fields because the send may happen later from the
        // SMS-check or location callbacks.
        command = onCommand;
        this.position = position;
        showHPermissonDialog(onCommand, position);
    }
    /**
     * H 车辆组的二次确认密码
     * @param code
     * @param position
     */

    private void showHPermissonDialog(final String code, final int position) {
        ViewHolder viewholder = new ViewHolder(R.layout.layout_permisson_dialog);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(viewholder)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentWidth(560)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View holderView = dialog.getHolderView();
        View cancel = holderView.findViewById(R.id.ll_cancel);
        View comfirm = holderView.findViewById(R.id.ll_comfirm);
        final EditText et_password = (EditText) holderView.findViewById(R.id.et_password);
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so the user can type the password right away.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comfirm_password = et_password.getText().toString();
                // The dialog closes before the check, so on a wrong password the user must tap the
                // command again; the Bd dialog stays open instead.
                dialog.dismiss();
                // TextUtils.equals handles null; typed text is never null, so a null stored
                // password never matches.
                if (TextUtils.equals(comfirm_password, password)) {
                    // Only these two codes go through the phone lookup and SMS check; all other H
                    // codes are sent immediately with coordinates 0,0.
                    if (code.equals("OPENxOILx")||code.equals("CLOSExOILx")) {//开电或断电要验证密码和电话号码
                        // Lets the next location fix in getHumanLocation send one command.
                        i=0;
                        Req_H_Client_info client_info=new Req_H_Client_info();
                        client_info.setObjectId(clientID);
                        client_info.setVehicleNum(carNum);
                        String param = new Gson().toJson(client_info);
                        NewSwzPerfectHttp.createService(NewSwzService.class).h_client_info(param)
                        .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<H_Client_info>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(ControlActivity.this, "获取预留手机号失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onNext(H_Client_info HClient_info) {
                                        if (HClient_info.getErrcode()==0) {
                                            String phonenumber = HClient_info.getContact_num();
                                            // An absent or empty reserved number stops the flow
                                            // with a toast; no SMS dialog opens.
                                            if (phonenumber==null||"".equals(phonenumber)) {
                                                Toast.makeText(ControlActivity.this, "您未预留手机号，无法使用此功能,请联系客服", Toast.LENGTH_SHORT).show();
                                            }else{
                                                // Stored in userUtils because
                                                // creatVerificationDialog and its listeners read the
                                                // number from there.
                                                userUtils.setPhonenumber(phonenumber);
                                                // A null builder is treated as no permission prompt
                                                // needed, which opens the SMS dialog; otherwise only
                                                // the prompt is shown and the user must tap the
                                                // command again.
                                                AlertDialog.Builder builder = PermissionUtils.CreatLoactionDialog(ControlActivity.this);
                                                if (builder == null) {
                                                    creatVerificationDialog(position);
                                                } else {
                                                    builder.show();
                                                }
                                            }
                                            dialog.dismiss();
                                        }
                                    }
                                });

                    }else{
                        // Progress is shown before the send; h_sendCommand dismisses it on
                        // completion, on error, or when it shows a permission prompt instead.
                        progressDialog.setTitle("提示");
                        progressDialog.setMessage("正在执行操作...");
                        progressDialog.show();
                        // Uses the command field, which onCommandclick set to the same value as
                        // code.
                        h_sendCommand(command, position,0,0);//传入命令发送
                        // Polls the list for ten seconds so the new button state appears once the
                        // server reports it.
                        startCount(10);
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(ControlActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
        et_password.setFocusableInTouchMode(true);
        et_password.setFocusable(true);
        et_password.requestFocus();
    }
    /**
     * H 车辆组的发送命令
     * @param code
     * @param position
     */
    private void h_sendCommand(String code, int position,double lat, double lon) {
        // Phone-state permission check: a null builder means the request goes out; otherwise
        // progress is closed and the prompt is shown with nothing sent.
        AlertDialog.Builder builder=PermissionUtils.creatPhoneStateDialog(ControlActivity.this);
        if (builder==null){
            // Needs controlDetailAdapter to exist, so initHfunc must have succeeded first; the
            // disabled button stays until polling installs a new adapter.
            controlDetailAdapter.setSendCmmButtonFalse(position);
            Req_H_client_control client_control=new Req_H_client_control();
            client_control.setCarNo(carNum);
            client_control.setTerminalNum(terminalNum);
            client_control.setCode(code);
            // Coordinates are sent as decimal strings, "0.0" when called with 0,0, along with a
            // device id from BaseUtils.
            client_control.setClientType("ANDROID");
            client_control.setLat(String.valueOf(lat));
            client_control.setLon(String.valueOf(lon));
            client_control.setUuid(BaseUtils.getUniqueID(ControlActivity.this));
            String param = new Gson().toJson(client_control);
            // H commands go through SwzPerfectHttp/SwzService, while list and info requests use
            // NewSwzPerfectHttp/NewSwzService.
            cmmSubsribe = SwzPerfectHttp.createService(SwzService.class).h_client_control(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<H_Client_control>() {
                        @Override
                        public void onCompleted() {
                            // Progress closes on either terminal event; onNext only chooses the
                            // success or failure toast from errcode.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(ControlActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(H_Client_control HClient_control) {
                            Log.i("错误码···",HClient_control.getErrcode()+"666");
                            if (HClient_control.getErrcode()== 0) {
                                Toast.makeText(ControlActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(ControlActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }else{
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            builder.show();
        }

    }

    /**
     * Bd 协议远程控制监听
     * @param onbdCommand
     * @param position
     */
    @Override
    public void onBdCommandclick(String onbdCommand, int position) {
        // Unlike the H callback, the position field is not updated here; position travels as a
        // parameter.
        command = onbdCommand;
        showBdPermissonDialog(onbdCommand, position);
    }

    private void showBdPermissonDialog(final String code, final int position) {
        ViewHolder viewholder = new ViewHolder(R.layout.layout_permisson_dialog);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(viewholder)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentWidth(560)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View holderView = dialog.getHolderView();
        View cancel = holderView.findViewById(R.id.ll_cancel);
        View comfirm = holderView.findViewById(R.id.ll_comfirm);
        final EditText et_password = (EditText) holderView.findViewById(R.id.et_password);
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comfirm_password = et_password.getText().toString();
                // Here the dialog is dismissed only on a match, so a wrong password leaves it open
                // for another try.
                if (TextUtils.equals(comfirm_password, password)) {
                dialog.dismiss();
                // Bd power codes take the same phone-lookup and SMS path as the H oil codes.
                if (code.equals("OC_DISABLE")||code.equals("OC_ENABLE")) {//开电或断电要验证密码和电话号码
                    i=0;
                    Req_Bd_info_get bd_info_get=new Req_Bd_info_get();
                    // Username and password are read again from storage rather than from the
                    // fields set in initBdfunc.
                    bd_info_get.setUsernum(getSwzUsername());
                    bd_info_get.setPassword(getSwzPassword());
                    String param_bdinfo = new Gson().toJson(bd_info_get);
                    NewSwzPerfectHttp.createService(NewSwzService.class).bd_info_get(param_bdinfo)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Bd_info_get>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(getBaseContext(), "获取预留手机号失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(Bd_info_get bd_info_get) {
                                    if (bd_info_get.getErrcode()==0){
                                        // The number is stored before the emptiness check, so even
                                        // an empty value replaces the previous one in userUtils.
                                        userUtils.setPhonenumber(bd_info_get.getClink());
                                        if (userUtils.getPhonenumber() == null||"".equals(userUtils.getPhonenumber())) {
                                            Toast.makeText(ControlActivity.this, "您未预留手机号，无法使用此功能,请联系客服", Toast.LENGTH_SHORT).show();
                                        }else{
                                            AlertDialog.Builder builder = PermissionUtils.CreatLoactionDialog(ControlActivity.this);
                                            if (builder == null) {
                                                creatVerificationDialog(position);
                                            } else {
                                                builder.show();
                                            }
                                        }
                                    }
                                }
                            });

                }else{
                    // Non-power Bd codes are sent at once with coordinates 0,0, followed by ten
                    // seconds of list polling.
                    progressDialog.setTitle("提示");
                    progressDialog.setMessage("正在执行操作...");
                    progressDialog.show();
                    sendBdCommand(command, position,0,0);//传入命令发送
                    startCount(10);
                }
                } else {
                    Toast.makeText(ControlActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
        et_password.setFocusableInTouchMode(true);
        et_password.setFocusable(true);
        et_password.requestFocus();
    }
    /**
     * 发送 Bd 车辆组的指令方法
     * @param code
     * @param position
     * @param lon
     * @param lat
     */
    private void  sendBdCommand(String code,int position,double lat,double lon){
        // Same phone-state permission gate as h_sendCommand: null builder means send, otherwise
        // show the prompt.
        AlertDialog.Builder builder=PermissionUtils.creatPhoneStateDialog(ControlActivity.this);
        if (builder==null){

        // Requires bdcontrolDetailAdapter from a successful initBdfunc; the button is disabled
        // until the next polled list replaces the adapter.
        bdcontrolDetailAdapter.setSendCmmButtonFalse(position);
        Req_Bd_client_control bd_client_control=new Req_Bd_client_control();
        // The Bd send authenticates with username and password, while the H send identifies the
        // car number and terminal.
        bd_client_control.setUsernum(username);
        bd_client_control.setPassword(password);
        bd_client_control.setClientType("ANDROID");
        bd_client_control.setCode(code);
        bd_client_control.setLat(String.valueOf(lat));
        bd_client_control.setLon(String.valueOf(lon));
        bd_client_control.setUuid(BaseUtils.getUniqueID(ControlActivity.this));
        Log.i("code11",code);
        String param = new Gson().toJson(bd_client_control);
        cmmSubsribe =NewSwzPerfectHttp.createService(NewSwzService.class).bd_client_control(param)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<Bd_client_control>() {
          @Override
          public void onCompleted() {
              if (progressDialog != null && progressDialog.isShowing()) {
                  progressDialog.dismiss();
              }
          }

          @Override
          public void onError(Throwable e) {
              if (progressDialog != null && progressDialog.isShowing()) {
                  progressDialog.dismiss();
              }
              Toast.makeText(ControlActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onNext(Bd_client_control bd_client_control1) {
              // errcode 0 gives the success toast; any other code, or a transport error, gives the
              // failure toast.
              if (bd_client_control1.getErrcode() == 0) {
                  Toast.makeText(ControlActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
              }else {
                  Toast.makeText(ControlActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
              }
          }
      });

        }else{
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            builder.show();
        }
    }

    /**
     * 发送命令后每两秒刷新一次功能列表，共持续 second 秒
      * @param second
     */
    private void startCount(int second) {
        // interval(2, 2, s) first fires after 2 s; take(second / 2) limits the count, so
        // startCount(10) refreshes at 2, 4, 6, 8 and 10 s. An odd value truncates, so 11 also
        // gives 5 ticks.
        countSubscribe = Observable.interval(2, 2, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .take(second / 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        initFunc();
                    }
                });

    }

    private void sendCode(String phone) {
        // Disabled during the countdown so a second tap cannot reschedule the running timer;
        // stopTimer enables it again.
        tvTimer.setClickable(false);
        // 请求发送短信验证码
        SMSSDK.getInstance().setIntervalTime(100*1000);
        startTimer();
        // Success does nothing further and the user waits for the SMS; failure stops the countdown
        // and shows the SDK's message.
        SMSSDK.getInstance().getSmsCodeAsyn(phone, "99851", new SmscodeListener() {
            @Override
            public void getCodeSuccess(String s) {

            }

            @Override
            public void getCodeFail(int i, String s) {
                stopTimer();
                Toast.makeText(ControlActivity.this,s, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 开始获取验证码倒计时
     */
    private void startTimer() {
        // Milliseconds to whole seconds: 100000 / 1000 = 100.
        times = (int) (SMSSDK.getInstance().getIntervalTime() / 1000);
        tvTimer.setText(times + "s");

        // stopTimer nulls both objects, so every run after a stop gets a new Timer and TimerTask;
        // a cancelled Timer or TimerTask cannot be scheduled again.
        if(timerTask == null){
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's thread, so the decrement and the view
                    // update are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            times--;
                            // When the count reaches 0, stopTimer cancels the timer and restores
                            // the retry label; for example, 100 ticks after a start at 100.
                            if (times <= 0) {
                                stopTimer();
                            } else {
                                tvTimer.setText(times + "s");
                            }
                        }
                    });
                }
            };
        }

        if(timer==null){
            timer = new Timer();
        }
        // First tick after 1 s, then every second.
        timer.schedule(timerTask, 1000, 1000);
    }
    /**
     * 停止定时器
     */
    private void stopTimer() {
        // Cancels and drops both objects so the next startTimer builds new ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Writes to the tvTimer of the most recently created verification dialog.
        tvTimer.setText("重新获取");
        tvTimer.setClickable(true);
    }
    /**
     * 验证验证码是否有效
     *
     * @param verificationCode
     */
    private void checkCode(String verificationCode, String phoneNumber, final int position) {
        // An empty code is rejected locally without calling the SDK.
        if (TextUtils.isEmpty(verificationCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            progressDialog.setTitle("正在验证...");
            progressDialog.show();
            SMSSDK.getInstance().checkSmsCodeAsyn(phoneNumber, verificationCode, new SmscheckListener() {
                @Override
                public void checkCodeSuccess(String s) {
                    progressDialog.setTitle("提示");
                    progressDialog.setMessage("验证成功，正在执行指令...");
                    stopTimer();
                    // stopTimer just made the label clickable, so it is disabled again: after a
                    // successful check, no new code can be requested from this dialog.
                    tvTimer.setClickable(false);
                    tvTimer.setText("重新获取");
                    // Dispatches again by vehicle group, sending the stored command field with the
                    // position passed in and coordinates 0,0.
                    int vehiclegroup=getSwzVehiclegroup();
                    switch (vehiclegroup){
                        case 0://H 协议车辆组
                        case 1:
                            h_sendCommand(command, position,0,0);//传入命令发送
                            startCount(10);
                            break;
                        case 2:
                        case 3:
                            sendBdCommand(command, position,0,0);//传入命令发送
                            startCount(10);
                            break;
                    }
                    // mDialog is the verification dialog from creatVerificationDialog, closed only
                    // after the send has started.
                    mDialog.dismiss();
                }
                @Override
                public void checkCodeFail(int i, String s) {
                    // On failure progress closes but the verification dialog stays open for
                    // another entry.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(ControlActivity.this, "验证码错误",Toast.LENGTH_SHORT).show();
                }
            });
        }


    }
    /**
     * 弹出验证码的对话框
     */
    public void creatVerificationDialog(final int position) {
        // Inflated without a parent because the view is handed to the AlertDialog below.
        View myView = LayoutInflater.from(this).inflate(R.layout.dialog_verification_code, null);
        View btComfirm = myView.findViewById(R.id.bt_comfirm);
        // Reassigns the shared tvTimer field, so the timer methods update this newest dialog's
        // label.
        tvTimer = (TextView) myView.findViewById(R.id.tv_timer);
        final EditText etVerificationCode = (EditText) myView.findViewById(R.id.et_verificationCode);
        TextView tvPhone = (TextView) myView.findViewById(R.id.tv_phonenumber);
        tvPhone.setText(userUtils.getPhonenumber());
        tvTimer.setText("获取验证码");
        tvTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送验证码
                if (userUtils.getPhonenumber() != null) {
                    sendCode(userUtils.getPhonenumber());
                }
            }
        });
        btComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored number and this dialog's position so checkCode can send the
                // command for the same item.
                checkCode(etVerificationCode.getText().toString(),
                        userUtils.getPhonenumber(), position);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        mDialog = builder.create();
        mDialog.setView(myView);
        mDialog.show();

    }
    /**
     * 人工定位
     */
    private void getHumanLocation(){
        // Registers a new listener on each call. The first fix while i is 0 sends the stored
        // command with real coordinates, each fix stops the service, and i is incremented so later
        // fixes do not send again.
        locationService.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                Log.i("定位成功","成功定位");
                if(i==0){
                int vehiclegroup=getSwzVehiclegroup();
                switch (vehiclegroup){
                    case 0://H 协议车辆组
                    case 1:
                        h_sendCommand(command, position,bdLocation.getLatitude(), bdLocation.getLongitude());//传入命令发送
                        startCount(10);
                        break;
                    case 2:
                    case 3:
                        sendBdCommand(command, position,bdLocation.getLatitude(), bdLocation.getLongitude());//传入命令发送
                        startCount(10);
                        break;
                }
                }
                if(locationService!=null){
                    locationService.stop();
                }

                i++;
            }
        });
        // The "from" intent extra picks the location options: 0, also the default when missing,
        // uses the default option, 1 uses getOption, and any other value keeps the current option.
        int type=getIntent().getIntExtra("from",0);
        Log.i("获取定位","获取定位"+type);
        if (type==0){
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        }else if(type==1){
            locationService.setLocationOption(locationService.getOption());
        }
        // Fixes arrive through the listener registered above; the service is stopped from that
        // listener.
        locationService.start();
    }
    @Override
    protected void onDestroy() {
        // Unsubscribes pending list, send and polling work so their callbacks do not touch this
        // activity's views after it is destroyed.
        if (countSubscribe != null && !countSubscribe.isUnsubscribed()) {
            countSubscribe.unsubscribe();
        }
        if (getfuncSub != null && !getfuncSub.isUnsubscribed()) {
            getfuncSub.unsubscribe();
        }
        if (cmmSubsribe != null && !cmmSubsribe.isUnsubscribed()) {
            cmmSubsribe.unsubscribe();
        }
        // Cancelling the Timer also stops its scheduled TimerTask.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
