/*
 * Shows and changes the alarm mode and overspeed threshold for the logged-in vehicle, and runs
 * logout. onCreate picks a backend family from the vehicle group, "H" for groups 0 and 1 and "BD"
 * for 2 and 3, and stores it in plam. It then loads the current speed and mode, and every mode and
 * speed request branches on plam: H requests carry a terminal number, BD requests a username and
 * password. Each request object is turned into a JSON string with Gson, run on the io scheduler
 * and answered on the main thread. Logout goes through mHandler and mAliasCallback, which either
 * finish the logout or post the alias call again after a minute.
 */
package com.talvelio.main.account.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.Base.BaseUtils;
import com.talvelio.main.LoginActivity;
import com.talvelio.main.R;
import com.talvelio.main.application.GetAppUtils;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.perfecthttp.NewSwzPerfectHttp;
import com.talvelio.main.perfecthttp.NewSwzService;
import com.talvelio.main.perfecthttp.request.Req_Bd_alarm_mode_get;
import com.talvelio.main.perfecthttp.request.Req_Bd_alarm_mode_put;
import com.talvelio.main.perfecthttp.request.Req_Bd_overspeed_get;
import com.talvelio.main.perfecthttp.request.Req_Bd_overspeed_post;
import com.talvelio.main.perfecthttp.request.Req_H_Overspeed_post;
import com.talvelio.main.perfecthttp.request.Req_H_alarm_mode_get;
import com.talvelio.main.perfecthttp.request.Req_H_alarm_mode_post;
import com.talvelio.main.perfecthttp.request.Req_H_overspeed_get;
import com.talvelio.main.perfecthttp.request.Req_pushToken;
import com.talvelio.main.perfecthttp.response.Bd_alarm_mode_get;
import com.talvelio.main.perfecthttp.response.Bd_alarm_mode_put;
import com.talvelio.main.perfecthttp.response.Bd_overspeed_get;
import com.talvelio.main.perfecthttp.response.Bd_overspeed_post;
import com.talvelio.main.perfecthttp.response.H_Alarm_mode_get;
import com.talvelio.main.perfecthttp.response.H_Alarm_mode_post;
import com.talvelio.main.perfecthttp.response.H_Overspeed_post;
import com.talvelio.main.perfecthttp.response.H_overspeed_get;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The whole screen depends on plam being set in onCreate before any request method runs, because
 * each of them dereferences it to choose the H or BD request type.
 */
public class PushSettingActivity extends BaseActivity {

    /**
     * These three strings are sent as the mode value and are also compared against the mode
     * returned by the server, so they must match the server's spelling exactly.
     */
    private static final String CLOSE = "CLOSE";
    private static final String SMART = "SMART";
    private static final String SAFE = "SAFE";
    private static final String MINSPEED = "min";
    private static final String MAXSPEED = "max";

    /**
     * Key written to the "login" SharedPreferences file; logout sets it to false there.
     */
    private static final String AUTOLOGIN = "autologin";


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.fl_intel)
    FrameLayout flIntel;
    @BindView(R.id.fl_save)
    FrameLayout flSave;
    @BindView(R.id.fl_close)
    FrameLayout flClose;
    @BindView(R.id.bt_logout)
    Button btLogout;
    @BindView(R.id.fl_overspeed)
    FrameLayout flOverspeed;
    @BindView(R.id.tv_overspeed)
    TextView tvOverspeed;

    /**
     * ivIntelligent, ivSave and ivClose are the selection marks for the SMART, SAFE and CLOSE
     * rows; the click handlers and successful set-mode replies show one and hide the other two.
     */
    @BindView(R.id.iv_intelligent)
    ImageView ivIntelligent;

    @BindView(R.id.iv_save)
    ImageView ivSave;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Holds only the most recently started mode or speed request; each new request overwrites it,
     * and onDestroy cancels whichever one it holds at that time.
     */
    private Subscription subscribe;
    /**
     * The Handler's message code for the alias call; the retry path in mAliasCallback posts the
     * same code.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Either "H" or "BD", set from the vehicle group in onCreate and read by every mode and speed
     * request to pick the matching request type and service method.
     */
    private String plam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_setting);
        // Binding must happen before any listener is attached, since the bound view fields are
        // null until then.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Maps the vehicle group to a backend family, for example group 2 gives "BD" and group 1
        // gives "H".
        int swzVehiclegroup = getSwzVehiclegroup();
        switch (swzVehiclegroup) {
            case 0:
            case 1:
                plam = "H";
                break;
            case 2:
            case 3:
                plam = "BD";
                break;

        }
        toolbarTitle.setText("设置");
        // Both loads run only after plam is set; they are started back to back, so subscribe ends
        // up holding the alarm-mode request.
        getOverSpeed();
        getAlertMode();

        // Each row click updates the selection marks at once, before the server answers; a
        // successful reply in setALertMode sets the same marks again.
        flIntel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置智能模式
                setALertMode(SMART);
                ivClose.setVisibility(View.INVISIBLE);
                ivSave.setVisibility(View.INVISIBLE);
                ivIntelligent.setVisibility(View.VISIBLE);
            }
        });

        flSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置安全模式
                setALertMode(SAFE);
                ivClose.setVisibility(View.INVISIBLE);
                ivSave.setVisibility(View.VISIBLE);
                ivIntelligent.setVisibility(View.INVISIBLE);
            }
        });

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭报警
                setALertMode(CLOSE);
                ivClose.setVisibility(View.VISIBLE);
                ivSave.setVisibility(View.INVISIBLE);
                ivIntelligent.setVisibility(View.INVISIBLE);
            }
        });

        //退出登陆
        btLogout.setOnClickListener(new View.OnClickListener() {
            // Logout runs two things side by side: the alias call through mHandler, whose callback
            // finishes the screen, and a pushToken request flagged as a logout.
            @Override
            public void onClick(View v) {
                // Rebinds the XG push account with an empty account string before the alias call.
                XGPushManager.bindAccount(getApplicationContext(), 	"");
                MapKeyApplication app = (MapKeyApplication) getApplication();
                // Posts the alias message; the actual JPush call runs when mHandler handles it on
                // its looper.
                setAlias();

                // The logout request carries the device IP, the platform name, the current XG
                // token and the car number, with logout set to true.
                Req_pushToken reqPushToken = new Req_pushToken();
                reqPushToken.setIp(BaseUtils.getIPAddress(getBaseContext()));
                reqPushToken.setLogout(true);
                reqPushToken.setPhoneType("ANDROID");
                reqPushToken.setToken(XGPushConfig.getToken(getApplicationContext()));
                reqPushToken.setTerminalNum(GetAppUtils.getCarnum(app));
                // Gson serializes the request object into the JSON string passed to the service
                // method.
                String param = new Gson().toJson(reqPushToken);


                 // Not kept in subscribe: finish() follows, and onDestroy must not cancel the logout.
                 NewSwzPerfectHttp.createService(NewSwzService.class).pushToken(param)
                        .unsubscribeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JsonObject>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                            }
                        });


            }
        });

        //重置超速报警车速
        flOverspeed.setOnClickListener(new View.OnClickListener() {
            // Opens the speed dialog; the request is sent only from the dialog's confirm button.
            @Override
            public void onClick(View v) {
                showSetAlertDialog();
            }
        });
    }

    /**
     * 获取超速车速值
     */
    private void getOverSpeed() {

        // H backend is queried by terminal number; BD by username and password from the base
        // activity.
        if (plam.equals("H")) { //H模式
            MapKeyApplication app = (MapKeyApplication) getApplication();
            String termanalNum = GetAppUtils.getTermanalNum(app);
            Req_H_overspeed_get req_h_overspeed_get = new Req_H_overspeed_get();
            req_h_overspeed_get.setTerminalNum(termanalNum);
            String param = new Gson().toJson(req_h_overspeed_get);

            // Runs the call on the io scheduler and delivers the result on the main thread so
            // onNext can touch tvOverspeed directly.
            subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).h_overspeed_get(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<H_overspeed_get>() {
                        @Override
                        public void onCompleted() {
                        }


                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(H_overspeed_get h_overspeed_get) {
                            // Only errcode 0 updates the label; any other errcode, or a network
                            // error, leaves the label as it was with no message shown.
                            if (h_overspeed_get.getErrcode() == 0) {
                                int speedMax = h_overspeed_get.getSpeedMax();
                                int speedMin = h_overspeed_get.getSpeedMin();
                                // Shows the maximum speed with a unit suffix, e.g. speedMax 120
                                // becomes "120km/h".
                                tvOverspeed.setText(speedMax + "km/h");
                            }
                        }
                    });
        } else {
            Req_Bd_overspeed_get req_bd_overspeed_get = new Req_Bd_overspeed_get();
            req_bd_overspeed_get.setPassword(getSwzPassword());
            req_bd_overspeed_get.setUsernum(getSwzUsername());
            String param = new Gson().toJson(req_bd_overspeed_get);

            // BD replies carry the speed as the returnmsg string rather than a number, and it is
            // shown as is.
            subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).bd_overspeed_get(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Bd_overspeed_get>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Bd_overspeed_get bdOverspeedGet) {
                            if (bdOverspeedGet.getErrcode() == 0) {
                                String speedMax = bdOverspeedGet.getReturnmsg();
                                // With returnmsg "100" the label reads "100km/h".
                                tvOverspeed.setText(speedMax + "km/h");
                            }
                        }
                    });
        }

    }

    /**
     * 设置报警模式
     *
     * @param mode
     */
    private void setALertMode(final String mode) {
        // Sends the chosen mode; the click handler has already moved the selection mark, so the
        // reply only confirms it or reports an error.
        if (plam.equals("H")) {
            //H模式

            MapKeyApplication app = (MapKeyApplication) getApplication();
            String termanalNum = GetAppUtils.getTermanalNum(app);
            // H requests carry the terminal number and the mode string.
            Req_H_alarm_mode_post req_H_alarm_mode_post = new Req_H_alarm_mode_post();
            req_H_alarm_mode_post.setTerminalNum(termanalNum);
            req_H_alarm_mode_post.setMode(mode);
            String param = new Gson().toJson(req_H_alarm_mode_post);
            // Storing this subscription replaces whatever request subscribe held before.
            subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).h_alarm_mode_post(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<H_Alarm_mode_post>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failure shows a fixed error toast; the selection
                            // marks stay as the click set them.
                            Toast.makeText(PushSettingActivity.this, "网络错误，设置模式失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(H_Alarm_mode_post h_alarm_mode_post) {
                            // errcode 0 means the server accepted the mode; the branches below
                            // show the mark that matches mode and hide the other two.
                            if (h_alarm_mode_post.getErrcode() == 0) {

                                if (TextUtils.equals(mode, SMART)) {
                                    ivClose.setVisibility(View.INVISIBLE);
                                    ivSave.setVisibility(View.INVISIBLE);
                                    ivIntelligent.setVisibility(View.VISIBLE);

                                } else if (TextUtils.equals(mode, SAFE)) {
                                    ivClose.setVisibility(View.INVISIBLE);
                                    ivSave.setVisibility(View.VISIBLE);
                                    ivIntelligent.setVisibility(View.INVISIBLE);
                                } else if (TextUtils.equals(mode, CLOSE)) {
                                    ivClose.setVisibility(View.VISIBLE);
                                    ivSave.setVisibility(View.INVISIBLE);
                                    ivIntelligent.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                // A non-zero errcode logs and toasts the server's message text.
                                Log.i("设置错误", h_alarm_mode_post.getMsg());
                                Toast.makeText(PushSettingActivity.this, h_alarm_mode_post.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            //BD模式
            Req_Bd_alarm_mode_put req_bd_alarm_mode_put = new Req_Bd_alarm_mode_put();
            // BD requests carry the account username and password with the mode.
            req_bd_alarm_mode_put.setPassword(getSwzPassword());
            req_bd_alarm_mode_put.setUsernum(getSwzUsername());
            req_bd_alarm_mode_put.setMode(mode);
            String param = new Gson().toJson(req_bd_alarm_mode_put);
            // Same handling as the H branch, against the BD service method and response type.
            subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).bd_alarm_mode_put(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Bd_alarm_mode_put>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows the same error toast as the H branch.
                            Toast.makeText(PushSettingActivity.this, "网络错误，设置模式失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onNext(Bd_alarm_mode_put bd_alarm_mode_put) {
                            // On errcode 0 the mark for the sent mode is shown; otherwise the
                            // server message is logged and shown.
                            if (bd_alarm_mode_put.getErrcode() == 0) {

                                if (TextUtils.equals(mode, SMART)) {
                                    ivClose.setVisibility(View.INVISIBLE);
                                    ivSave.setVisibility(View.INVISIBLE);
                                    ivIntelligent.setVisibility(View.VISIBLE);

                                } else if (TextUtils.equals(mode, SAFE)) {
                                    ivClose.setVisibility(View.INVISIBLE);
                                    ivSave.setVisibility(View.VISIBLE);
                                    ivIntelligent.setVisibility(View.INVISIBLE);
                                } else if (TextUtils.equals(mode, CLOSE)) {
                                    ivClose.setVisibility(View.VISIBLE);
                                    ivSave.setVisibility(View.INVISIBLE);
                                    ivIntelligent.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                Log.i("设置错误", bd_alarm_mode_put.getMsg());

                                Toast.makeText(PushSettingActivity.this, bd_alarm_mode_put.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }

    }

    /**
     * 获取报警模式
     */
    private void getAlertMode() {
        // Loads the current mode once on screen open; the result decides which selection mark is
        // shown initially.
        if (plam.equals("H")) {
            //H模式
            MapKeyApplication app = (MapKeyApplication) getApplication();
            String termanalNum = GetAppUtils.getTermanalNum(app);
            Req_H_alarm_mode_get req_H_alarm_mode_get = new Req_H_alarm_mode_get();
            req_H_alarm_mode_get.setTerminalNum(termanalNum);
            String param = new Gson().toJson(req_H_alarm_mode_get);

            // Result arrives on the main thread so the icon visibility can be changed in onNext.
            subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).h_alarm_mode_get(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<H_Alarm_mode_get>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(H_Alarm_mode_get h_alarm_mode_get) {
                            // Failures and non-zero errcodes are ignored silently, leaving the
                            // marks in their initial state.
                            if (h_alarm_mode_get.getErrcode() == 0) {

                                String mode = h_alarm_mode_get.getMode();

                                // Only the mark for the returned mode is made visible; the other
                                // two keep their current visibility, and a mode other than the
                                // three constants changes nothing.
                                if (TextUtils.equals(mode, SMART)) {
                                    ivIntelligent.setVisibility(View.VISIBLE);

                                } else if (TextUtils.equals(mode, SAFE)) {
                                    ivSave.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals(mode, CLOSE)) {
                                    ivClose.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    });
        } else {
            //BD模式
            Req_Bd_alarm_mode_get req_bd_alarm_mode_get = new Req_Bd_alarm_mode_get();
            // BD lookup uses the same username and password as the other BD requests.
            req_bd_alarm_mode_get.setUsernum(getSwzUsername());
            req_bd_alarm_mode_get.setPassword(getSwzPassword());
            String param = new Gson().toJson(req_bd_alarm_mode_get);

            // Same flow as the H branch: the returned mode string selects which one mark to show.
            subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).bd_alarm_mode_get(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Bd_alarm_mode_get>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Bd_alarm_mode_get bdalarm_mode_get) {
                            if (bdalarm_mode_get.getErrcode() == 0) {

                                String mode = bdalarm_mode_get.getMode();

                                // Uses TextUtils.equals, so a null mode from the server matches
                                // none of the constants instead of throwing.
                                if (TextUtils.equals(mode, SMART)) {
                                    ivIntelligent.setVisibility(View.VISIBLE);

                                } else if (TextUtils.equals(mode, SAFE)) {
                                    ivSave.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals(mode, CLOSE)) {
                                    ivClose.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    });
        }

    }

    /**
     * 显示设置报警速度弹窗
     */
    private void showSetAlertDialog() {

        // The dialog content comes from its own layout, which supplies the cancel and confirm
        // views and the speed field.
        ViewHolder content = new ViewHolder(R.layout.bd_dialog_set_alert);

        // Centered and cancelable, so a tap outside or the back key also closes it without sending
        // anything.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(content)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.drawable.dialog_background)
                .create();
        // The child views are looked up on the holder view after create(), since that is where
        // DialogPlus inflated the layout.
        View holderView = dialog.getHolderView();
        View cancel = holderView.findViewById(R.id.ll_cancel);
        View comfirm = holderView.findViewById(R.id.ll_comfirm);
        // Final so the confirm listener can read the typed value when clicked.
        final EditText et_maxspeed = (EditText) holderView.findViewById(R.id.et_maxspeed);

        // Cancel only dismisses; no request is made and the label is unchanged.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Confirm sends the typed speed to the backend chosen by plam.
                if (plam.equals("H")) {
                    // H模式

                    final String maxspeed = et_maxspeed.getText().toString(); //最大速度
                    Req_H_Overspeed_post req_H_overspeed_post = new Req_H_Overspeed_post();
                    req_H_overspeed_post.setMax(maxspeed);
                    // H requests send a fixed minimum of "0" alongside the typed maximum.
                    req_H_overspeed_post.setMin("0");
                    MapKeyApplication app = (MapKeyApplication) getApplication();
                    req_H_overspeed_post.setTerminalNum(GetAppUtils.getTermanalNum(app));
                    // The car licence number comes from the H login data held by the application.
                    req_H_overspeed_post.setCarNo(app.getLoginHSingle().getCarLicenseNum());
                    String param = new Gson().toJson(req_H_overspeed_post);
                    // Empty input shows a toast and returns before dismiss, so the dialog stays
                    // open for another try.
                    if (TextUtils.isEmpty(maxspeed)) {
                        Toast.makeText(PushSettingActivity.this, "请设置报警车速", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The reply is handled on the main thread so it can toast and update
                    // tvOverspeed.
                    subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).h_overspeed_post(param)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<H_Overspeed_post>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(PushSettingActivity.this, "网络错误，设置车速失败", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(H_Overspeed_post HOverspeed_post) {
                                    // Both outcomes toast the server's message; only errcode 0
                                    // also updates the label.
                                    if (HOverspeed_post.getErrcode() == 0) {
                                        Toast.makeText(PushSettingActivity.this, HOverspeed_post.getMsg(), Toast.LENGTH_LONG).show();
                                        // Uses the typed value, not a value from the server, e.g.
                                        // "80" becomes "80km/h".
                                        tvOverspeed.setText(maxspeed + "km/h");
                                    } else {
                                        Toast.makeText(PushSettingActivity.this, HOverspeed_post.getMsg(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                } else { //BD 模式


                    // BD uses a single speed value instead of a max/min pair.
                    final String maxspeed = et_maxspeed.getText().toString(); //最大速度
                    Req_Bd_overspeed_post req_bd_overspeed_post = new Req_Bd_overspeed_post();
                    req_bd_overspeed_post.setPassword(getSwzPassword());
                    req_bd_overspeed_post.setUsernum(getSwzUsername());
                    // BD requests also carry a fixed client type of "android".
                    req_bd_overspeed_post.setClientType("android");
                    req_bd_overspeed_post.setSpeed(maxspeed);
                    String param = new Gson().toJson(req_bd_overspeed_post);
                    // As in the H branch, empty input keeps the dialog open and sends nothing.
                    if (TextUtils.isEmpty(maxspeed)) {
                        Toast.makeText(PushSettingActivity.this, "请设置报警速度", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Replaces the stored subscription, so a later onDestroy cancels this request
                    // if it is still running.
                    subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).bd_overspeed_post(param)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Bd_overspeed_post>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(PushSettingActivity.this, "网络错误，设置车速失败", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onNext(Bd_overspeed_post bd_overspeed_post) {
                                    // On errcode 0 the label shows the typed speed; otherwise only
                                    // the server message is shown.
                                    if (bd_overspeed_post.getErrcode() == 0) {
                                        Toast.makeText(PushSettingActivity.this, bd_overspeed_post.getMsg(), Toast.LENGTH_LONG).show();
                                        tvOverspeed.setText(maxspeed + "km/h");
                                    } else {
                                        Toast.makeText(PushSettingActivity.this, bd_overspeed_post.getMsg(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                }


                // The dialog closes as soon as the request starts. The speed label changes only
                // later, and only if the server answers with errcode 0. Errors are told.
                dialog.dismiss();

            }
        });
        // Listeners are attached before show(), so the buttons work from the first frame.
        dialog.show();
    }

    /**
     * Receives the JPush alias result that completes or retries logout.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs ;
            switch (code) {
                // Result code 0 completes logout: it signs the analytics profile off, turns
                // auto-login off, opens LoginActivity and closes this screen.
                case 0:
                    MobclickAgent.onProfileSignOff();
                    //跳转到登陆界面
                    //修改保存状态（非自动登陆）
                    SharedPreferences spref = PushSettingActivity.this.getSharedPreferences("login", Context.MODE_PRIVATE);
                    // commit() writes synchronously, so the flag is stored before LoginActivity
                    // starts.
                    SharedPreferences.Editor edit = spref.edit();
                    edit.putBoolean(AUTOLOGIN,false);
                    edit.commit();
                    // The login screen is started before finish(), so it replaces this one.
                    Intent intent = new Intent(PushSettingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    break;

                // Code 6002 does not finish logout; it posts the same alias message again after
                // 1000 * 60 = 60000 ms.
                case 6002:
                    // 超时，60秒后重试
                    Log.i("注销失败", "6002");
                    // The alias passed back by the callback is reused as the message object for
                    // the retry.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                // Any other code only builds a log string; the user stays on this screen.
                default:
                    logs = "Failed with errorCode = " + code;
            }


        }

    };

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity, and its messages run there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // msg.obj carries the alias string; tags are passed as null and the result
                    // goes to mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
            }
        }
    };

    /**
     * Posts the alias message right away; handleMessage then makes the JPush call.
     */
    private void setAlias() {
        MapKeyApplication app = (MapKeyApplication) getApplication();
        String alias = "";
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }


    @Override
    protected void onDestroy() {
        // Cancels only the request currently held in subscribe; subscriptions it has replaced are
        // not reached from here.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        // A pending alias retry would otherwise outlive this screen.
        mHandler.removeCallbacksAndMessages(null);
        // super.onDestroy() runs last, after the request and the Handler messages have been
        // cleared.
        super.onDestroy();
    }
}
