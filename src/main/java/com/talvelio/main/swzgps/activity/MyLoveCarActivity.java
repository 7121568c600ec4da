/*
 * Shows live vehicle OBD readings. On open, a dialog asks for a polling interval in seconds and a
 * monitoring length in minutes, and confirming it starts two Rx streams that share the activity's
 * fields. One stream polls a server every chosen number of seconds, picking the request by the
 * value of getSwzVehiclegroup, and writes each reply into the text views and the three needles of
 * the dashboard. The other counts the monitoring time down once a second in the toolbar and, on
 * its last tick, stops the polling and lets the user reopen the dialog. Both subscriptions are
 * kept in fields so onDestroy can cancel them.
 */
package com.talvelio.main.swzgps.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.customview.DashboardView;
import com.talvelio.main.perfecthttp.NewSwzPerfectHttp;
import com.talvelio.main.perfecthttp.NewSwzService;
import com.talvelio.main.perfecthttp.SwzPerfectHttp;
import com.talvelio.main.perfecthttp.SwzService;
import com.talvelio.main.perfecthttp.request.Req_H_Obd_get;
import com.talvelio.main.perfecthttp.request.Req_bd_obd;
import com.talvelio.main.perfecthttp.response.Bd_obd;
import com.talvelio.main.perfecthttp.response.H_Obd_get;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyLoveCarActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_count)
    TextView toolbarCount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_voltage)
    TextView tvVoltage;
    @BindView(R.id.tv_rpm)
    TextView tvRpm;
    @BindView(R.id.tv_temporate)
    TextView tvTemporate;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_throttle)
    TextView tvThrottle;
    @BindView(R.id.throttleunit)
    TextView throttleunit;
    @BindView(R.id.tv_engine)
    TextView tvEngine;
    @BindView(R.id.engineunit)
    TextView engineunit;
    @BindView(R.id.tv_oil)
    TextView tvOil;
    @BindView(R.id.oilunit)
    TextView oilunit;
    @BindView(R.id.tv_aveoil)
    TextView tvAveoil;
    @BindView(R.id.aveoilunit)
    TextView aveoilunit;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.wrongunit)
    TextView wrongunit;
    @BindView(R.id.tv_addspeed)
    TextView tvAddspeed;
    @BindView(R.id.addspeedunit)
    TextView addspeedunit;
    @BindView(R.id.tv_minuspeed)
    TextView tvMinuspeed;
    @BindView(R.id.minuspeedunit)
    TextView minuspeedunit;
    @BindView(R.id.dv)
    DashboardView dv;

    /**
     * Polling stream set by startgetData; null until the dialog is first confirmed, and
     * overwritten by each later confirm that reaches a known vehicle group.
     */
    private Subscription subscribe;
    /**
     * Countdown stream set by h_startCount; null until the dialog is first confirmed.
     */
    private Subscription countSubscribe;
    /**
     * Set once the stalled-engine toast of the object-id path has been shown; cleared when rpm and
     * speed are both positive again, so the toast can repeat after a later stall.
     */
    private boolean isShowTips;
    /**
     * Lets the username/password path show its stalled-engine toast at most once per activity
     * creation; onCreate sets it and only that path clears it.
     */
    private boolean _isFirst;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_love_car);
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, because the dialog setup writes to toolbarCount;
        // monitoring only begins once the user confirms the dialog.
        showSelectDialog();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("我的爱车");
        toolbarCount.setClickable(false);
        toolbarCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });
        _isFirst = true;

    }

    /**
     * Builds a centred dialog whose two counters start at the values in its layout; the plus and
     * minus buttons read the shown number back and keep it between 1 and 30. On confirm, the
     * minutes become the countdown length in seconds, e.g. 2 minutes gives h_startCount(120). The
     * seconds become the polling period.
     */
    private void showSelectDialog() {
        ViewHolder contentView = new ViewHolder(R.layout.dialog_select_time);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(contentView)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        View holderView = dialog.getHolderView();
        final TextView tvSecond = (TextView) holderView.findViewById(R.id.tv_second);
        final TextView tvMinute = (TextView) holderView.findViewById(R.id.tv_minute);
        holderView.findViewById(R.id.secondadd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tvsecond = tvSecond.getText().toString();
                // The counter text is the only state: every click parses it, changes it by one and
                // writes it back.
                int second = Integer.parseInt(tvsecond);
                second++;
                // Clamps at 30, so a tap at 30 shows the toast and leaves 30.
                if (second > 30) {
                    Toast.makeText(MyLoveCarActivity.this, "最长间隔时间不能超过30秒", Toast.LENGTH_SHORT).show();
                    second = 30;
                }
                tvSecond.setText(second + "");
            }
        });
        holderView.findViewById(R.id.secondminus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tvsecond = tvSecond.getText().toString();
                int second = Integer.parseInt(tvsecond);
                second--;
                // Only reaching 0 is caught, so a tap at 1 shows the toast and leaves 1.
                if (second == 0) {
                    Toast.makeText(MyLoveCarActivity.this, "间隔时间必须大于0", Toast.LENGTH_SHORT).show();
                    second = 1;
                }
                tvSecond.setText(second + "");
            }
        });
        holderView.findViewById(R.id.minuteadd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tvminute = tvMinute.getText().toString();
                int minute = Integer.parseInt(tvminute);
                minute++;
                if (minute > 30) {
                    Toast.makeText(MyLoveCarActivity.this, "最长间隔时间不能超过30分钟", Toast.LENGTH_SHORT).show();
                    minute = 30;
                }
                tvMinute.setText(minute + "");
            }
        });
        holderView.findViewById(R.id.minuteminus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tvminute = tvMinute.getText().toString();
                int minute = Integer.parseInt(tvminute);
                minute--;
                if (minute == 0) {
                    Toast.makeText(MyLoveCarActivity.this, "监控时间必须大于0", Toast.LENGTH_SHORT).show();
                    minute = 1;
                }
                tvMinute.setText(minute + "");
            }
        });
        // The toolbar action acts as a reset button while the dialog is up; h_startCount disables
        // it again once a countdown starts.
        toolbarCount.setText("重新设置");
        toolbarCount.setClickable(true);
        holderView.findViewById(R.id.bt_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tv_second = tvSecond.getText().toString();
                int second = Integer.parseInt(tv_second);
                String tv_minute = tvMinute.getText().toString();
                int minute = Integer.parseInt(tv_minute);
                // The countdown starts first and disables the toolbar action, so the dialog cannot
                // be reopened while a run is in progress.
                h_startCount(minute * 60);
                startgetData(second);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void stopCount() {
        // Null when no countdown was ever started, e.g. the dialog was closed without confirming.
        if (countSubscribe != null)
            if (!countSubscribe.isUnsubscribed()) {
                countSubscribe.unsubscribe();
            }
    }

    /**
     * interval emits 0, 1, 2, … once a second starting now, and take keeps the first second of
     * them, so count runs from second down to 1. For second = 60 the toolbar shows 1:00, 0:59, …
     * 0:01. On that last value, polling stops and the toolbar returns to the reset action, after
     * which take completes the stream.
     */
    private void h_startCount(final int second) {//例如60s
        toolbarCount.setClickable(false);
        countSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .take(second)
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
                        int count = (int) (second - aLong);
                        String time = generateMinute(count);
                        toolbarCount.setText(time);
                        // count 1 is the final emitted value, so the run ends here; the time text
                        // set just above is replaced at once.
                        if (count == 1) {
                            stopgetData();
                            toolbarCount.setText("重新设置");
                            toolbarCount.setClickable(true);
                            Toast.makeText(MyLoveCarActivity.this, "实时监控结束", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void stopgetData() {
        // Null until startgetData has started a polling stream.
        if (subscribe != null)
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
    }

    /**
     * Chooses the endpoint by vehicle group: 0 and 1 use the object-id request, and 2 and 3 the
     * username/password request. Any other value starts no polling and leaves subscribe as it was.
     */
    private void startgetData(long second) {
        int swzVehiclegroup = getSwzVehiclegroup();
        switch (swzVehiclegroup) {
            case 0:
            case 1:
                h_startgetData(second);
                break;
            case 2:
            case 3:
                bd_startgetData(second);
                break;
        }
    }

    /**
     * The request JSON is built once, and every poll resends the same string.
     */
    private void bd_startgetData(long second) {
        String username = getSwzUsername();
        String password = getSwzPassword();
        Req_bd_obd req_bd_obd = new Req_bd_obd();
        req_bd_obd.setPassword(password);
        req_bd_obd.setUsernum(username);
        final String param = new Gson().toJson(req_bd_obd);
        // The first request fires immediately, then one every second seconds. flatMap issues each
        // request without waiting for the previous one, so replies may arrive out of order. A
        // failed request is skipped, so one error does not end the polling.
        subscribe = Observable.interval(0, second, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .flatMap(new Func1<Long, Observable<Bd_obd>>() {
                    @Override
                    public Observable<Bd_obd> call(Long aLong) {
                        return NewSwzPerfectHttp.createService(NewSwzService.class).bd_obd(param)
                                .onErrorResumeNext(Observable.<Bd_obd>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bd_obd>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Bd_obd bdObd) {
                        // A zero in either C3 or C2 (used below as speed and rpm) raises the toast
                        // only while _isFirst holds, so it appears once.
                        if ((bdObd.getC3() == 0 || bdObd.getC2() == 0) && _isFirst) {
                            Toast.makeText(MyLoveCarActivity.this, "车辆熄火，没有obd数据", Toast.LENGTH_SHORT).show();
                            _isFirst = false;
                        }
                        // Speed and rpm become strings here and are parsed back to float for the
                        // dashboard below.
                        String speed = bdObd.getC3() + "";
                        String rpm = bdObd.getC2() + "";
                        double vol = bdObd.getC1();
                        String temp = bdObd.getC6();
                        double instantOil = bdObd.getC7();
                        double throttle = bdObd.getC4();
                        String errorNum = bdObd.getC13();
                        double avgOil = bdObd.getC8();
                        double mil = bdObd.getC9();
                        double engineLoad = bdObd.getC5();
                        bdObd.getC10();
                        String speedUp = bdObd.getC14();
                        String speedDown = bdObd.getC15();

                        tvAddspeed.setText(speedUp);
                        tvMinuspeed.setText(speedDown);
                        tvAlert.setText(errorNum);
                        tvAveoil.setText(avgOil + "");
                        tvThrottle.setText(throttle + "");
                        tvEngine.setText(engineLoad + "");
                        tvMileage.setText("里程:" + mil);
                        tvTemporate.setText("温度:" + temp + "");
                        tvOil.setText(instantOil + "");
                        tvRpm.setText("转速:" + rpm + "");
                        tvVoltage.setText("电压:" + vol);


                        // Speed drives the main needle against a full scale of 220, and rpm the
                        // left needle against 8000: speed 110 gives 50 and rpm 2000 gives 25. The
                        // int cast truncates, and values above the scale give more than 100.
                        float speedpercent = Float.parseFloat(speed) / 220;
                        dv.setPercent((int) (speedpercent * 100));
                        float rpmPercent = Float.parseFloat(rpm) / 8000;
                        dv.setLeftPercent((int) (rpmPercent * 100));
                        // The right needle shows instantaneous fuel use, mapped to a fraction by
                        // calRightPercent.
                        dv.setRightpercent((int) (calRightPercent(instantOil) * 100));
                    }

                });


    }


    /**
     * Polls in the same shape as bd_startgetData, but the request carries the object id of the
     * single login held by MapKeyApplication and goes through SwzService.
     */
    private void h_startgetData(long second) {
        MapKeyApplication application = (MapKeyApplication) getApplication();
        String objectId = application.getLoginHSingle().getObjectId();
        Req_H_Obd_get req_H_obd_get = new Req_H_Obd_get();
        req_H_obd_get.setObjectId(objectId);
        final String param = new Gson().toJson(req_H_obd_get);
        subscribe = Observable.interval(0, second, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .flatMap(new Func1<Long, Observable<H_Obd_get>>() {
                    @Override
                    public Observable<H_Obd_get> call(Long aLong) {
                        return SwzPerfectHttp.createService(SwzService.class).h_obd_get(param)
                                .onErrorResumeNext(Observable.<H_Obd_get>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<H_Obd_get>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(H_Obd_get hObd_get) {
                        double vol = hObd_get.getVol();
                        int rpm = hObd_get.getRpm();
                        int speed = hObd_get.getSpeed();
                        double throttle = hObd_get.getThrottle();
                        double avgOil = hObd_get.getAvgOil();
                        int speedUp = hObd_get.getSpeedUp();
                        int speedDown = hObd_get.getSpeedDown();
                        int temp = hObd_get.getTemp();
                        double mil = hObd_get.getMil();
                        hObd_get.getTotalMil();
                        double engineLoad = hObd_get.getEngineLoad();
                        double instantOil = hObd_get.getInstantOil();
                        int errorNum = hObd_get.getErrorNum();

                        tvAddspeed.setText(speedUp + "");
                        tvMinuspeed.setText(speedDown + "");
                        tvAlert.setText(errorNum + "");
                        tvAveoil.setText(avgOil + "");
                        tvThrottle.setText(throttle + "");
                        tvEngine.setText(engineLoad + "");
                        tvMileage.setText("里程:" + mil);
                        tvTemporate.setText("温度:" + temp + "");
                        tvOil.setText(instantOil + "");
                        tvRpm.setText("转速:" + rpm + "");
                        tvVoltage.setText("电压:" + vol);
                        // Warns on the first reply with rpm or speed at or below zero, then stays
                        // quiet until both are positive again, which rearms the warning.
                        if ((rpm <= 0 || speed <= 0) && !isShowTips) {
                            isShowTips = true;
                            Toast.makeText(MyLoveCarActivity.this, "车辆熄火,没有OBD数据", Toast.LENGTH_LONG).show();
                        } else if (rpm > 0 && speed > 0) {
                            isShowTips = false;
                        }

                        // Cast to float before dividing; int division would give 0 for any speed
                        // below 220.
                        float speedpercent = (float) speed / 220;
                        dv.setPercent((int) (speedpercent * 100));
                        float rpmPercent = (float) rpm / 8000;
                        dv.setLeftPercent((int) (rpmPercent * 100));
                        dv.setRightpercent((int) (calRightPercent(instantOil) * 100));
                    }

                });


    }

    /**
     * Formats whole seconds as m:ss, padding seconds below 10: 125 gives 2:05, 60 gives 1:00, 9
     * gives 0:09.
     */
    private String generateMinute(int second) {
        int minuteUnit = second / 60;
        int secondUnit = second % 60;
        return minuteUnit + ":" + (secondUnit < 10 ? "0" + secondUnit : "" + secondUnit);
    }


    @Override
    protected void onDestroy() {
        // Cancels both streams so that no later tick or reply writes to the views of a destroyed
        // activity.
        stopgetData();
        stopCount();
        super.onDestroy();
    }

    /**
     * Maps fuel use to a needle fraction in two bands. Above 0 up to 20 it falls from 1 to 0.34:
     * 10 gives 1 - 0.33 = 0.67, shown as 67. Above 20 up to 100 it rises from 0 to 0.44: 60 gives
     * 40/80*0.44 = 0.22, shown as 22. Zero, negative or above 100 returns 1, a full needle.
     */
    private float calRightPercent(double instantOil) {
        if (instantOil > 0 && instantOil <= 20) {
            return (float) (1 - (instantOil / 20 * 0.66f));
        } else if (instantOil > 20 && instantOil <= 100) {
            return (float) (((instantOil - 20) / 80) * 0.44f);
        } else {
            return 1;
        }
    }

}
