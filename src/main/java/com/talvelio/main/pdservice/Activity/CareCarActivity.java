/*
 * Shows the car maintenance and annual inspection reminder screen. Each onResume requests the
 * inspection date, then fills the mileage in one of two ways: read from the last reported location
 * when getIsbindswz() is true, or typed by the user into a dialog otherwise. Either way the value
 * is stored in the shared mileage field and then passed to getBaoyangInfo, which asks for
 * recommended maintenance items. Most requests show the progress dialog through showDialog and
 * close it on completion or error. Each request's Subscription is kept in a field so that
 * onDestroy can cancel it.
 */
package com.talvelio.main.pdservice.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.BindSwzActivity;
import com.talvelio.main.R;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.request.Req_MaintainInfo_advice;
import com.talvelio.main.pdperfecthttp.request.Req_userinfo_exam;
import com.talvelio.main.pdperfecthttp.response.MaintainInfo_advice;
import com.talvelio.main.pdperfecthttp.response.Userinfo_exam;
import com.talvelio.main.perfecthttp.NewSwzPerfectHttp;
import com.talvelio.main.perfecthttp.NewSwzService;
import com.talvelio.main.perfecthttp.request.Req_H_Location_last;
import com.talvelio.main.perfecthttp.request.Req_bd_location_last;
import com.talvelio.main.perfecthttp.response.Bd_location_last;
import com.talvelio.main.perfecthttp.response.H_Location_last;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//保养年审提醒的界面
public class CareCarActivity extends BaseActivity {
    /**
     * The view fields below are assigned directly by CareCarActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate, so they have to stay non-private and are null before that
     * call.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.tv_milleage)
    TextView tvMilleage;
    @BindView(R.id.tv_nexttime)
    TextView tvNexttime;
    @BindView(R.id.tv_baoyangtime)
    TextView tvBaoyangtime;
    @BindView(R.id.tv_carstorename)
    TextView tvCarstorename;
    @BindView(R.id.tv_baoyangadivce)
    TextView tvBaoyangadivce;
    @BindView(R.id.tv_nianshentime)
    TextView tvNianshentime;
    @BindView(R.id.ll_unbind)
    LinearLayout llUnbind;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_shoushu)
    TextView tvShoushu;
    /**
     * Current mileage in km, written by the location callbacks or the manual-entry dialog and read
     * by getBaoyangInfo. It is reset to 0 only in onCreate, so a value from an earlier resume
     * stays until a new one arrives.
     */
    private double mileage;
    /**
     * One Subscription per request kind: inspection date, maintenance advice and last location.
     * Each new call overwrites its field, so onDestroy can cancel only the most recent request of
     * each kind.
     */
    private Subscription subscribe;
    private Subscription by_subscribe;
    private Subscription loc_subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_car);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("保养年审");
        mileage = 0;
        // Store name and car type are read once here and are not refreshed when the screen
        // resumes.
        tvCarstorename.setText(getCarStoreName());
        tvCartype.setText(getCarType());


    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the inspection date and the bound check run on every resume, so returning from
        // BindSwzActivity re-evaluates which branch applies.
        getUserInfoExam();
        if (getIsbindswz()) {
            llUnbind.setVisibility(View.GONE);
            getMillage();

        } else {
            llUnbind.setVisibility(View.VISIBLE);
            // These listeners are set again on every resume while unbound, each time replacing the
            // previous ones.
            tvBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CareCarActivity.this, BindSwzActivity.class);
                    startActivity(intent);
                }
            });
            tvShoushu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHolder holder = new ViewHolder(R.layout.dialog_set_radius);
                    final DialogPlus dialog = DialogPlus.newDialog(CareCarActivity.this)
                            .setContentHolder(holder)
                            .setGravity(Gravity.CENTER)
                            .setCancelable(true)
                            .create();
                    View view = dialog.getHolderView();
                    TextView tv_title = view.findViewById(R.id.title);
                    tv_title.setText("请输入里程数");
                    final EditText editText = view.findViewById(R.id.et_change);
                    view.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.ll_comfirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = editText.getText().toString();
                            // Empty input shows a toast and leaves the dialog open.
                            // Integer.parseInt accepts only whole numbers: for example, "12000"
                            // stores 12000.0 in the double field, so the label reads "12000.0km".
                            if (!"".equals(string) && string != null) {
                                mileage = Integer.parseInt(string);
                                tvMilleage.setText(mileage + "km");
                                getBaoyangInfo();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getBaseContext(), "里程数不能为空", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    dialog.show();
                }
            });
        }

    }

    private void getMillage() {
        // Groups 2 and 3 read the last location through bd_location_last with the stored username and
        // password. Groups 0 and 1 use h_location_last with the object ID and plate from the login
        // record. Any other value sends no request and leaves mileage as it was.
        int vehiclegroup = getSwzVehiclegroup();
        if (vehiclegroup == 2 || vehiclegroup == 3) {
            Req_bd_location_last arg = new Req_bd_location_last();
            arg.setPassword(getSwzPassword());
            arg.setUsernum(getSwzUsername());
            String param = new Gson().toJson(arg);
            // This branch shows the progress dialog and closes it in onCompleted or onError. The
            // group 0/1 branch below shows none.
            showDialog();
            loc_subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).
                    bd_location_last(param).
                    unsubscribeOn(Schedulers.io()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subscriber<Bd_location_last>() {
                        @Override
                        public void onCompleted() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                        }

                        @Override
                        public void onNext(Bd_location_last getLocation) {
                            // Only errcode 0 updates the mileage and triggers the advice request.
                            // Any other code leaves the label and the mileage unchanged.
                            if (getLocation.getErrcode() == 0) {
                                mileage = getLocation.getMileage();
                                tvMilleage.setText(mileage + "km");
                                getBaoyangInfo();

                            }
                        }
                    });

        } else if (vehiclegroup == 0 || vehiclegroup == 1) {
            Req_H_Location_last arg = new Req_H_Location_last();
            MapKeyApplication pdApplation = (MapKeyApplication) getApplication();
            String clientID = pdApplation.getLoginHSingle().getObjectId();
            String carNum = pdApplation.getLoginHSingle().getCarLicenseNum();
            arg.setObjectId(clientID);
            arg.setVehicleNum(carNum);
            String param = new Gson().toJson(arg);
            loc_subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).
                    h_location_last(param).
                    unsubscribeOn(Schedulers.io()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Subscriber<H_Location_last>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(H_Location_last getLocation) {
                            if (getLocation.getErrcode() == 0) {
                                // This response carries mileage as a string and is parsed as a
                                // double. For example, "1534.7" becomes 1534.7 and the label shows
                                // "1534.7km".
                                mileage = Double.parseDouble(getLocation.getMileage());
                                tvMilleage.setText(mileage + "km");
                                getBaoyangInfo();

                            }
                        }
                    });

        }
    }

    //保养的推荐
    private void getBaoyangInfo() {
        Req_MaintainInfo_advice arg = new Req_MaintainInfo_advice();
        arg.setCartype(getCarType());
        // The cast truncates toward zero, so a mileage of 1534.7 is sent as 1534.
        arg.setNowmileage((int) mileage);
        String param = new Gson().toJson(arg);
        // The dialog shown here is closed in onCompleted or onError. When this call comes from the
        // location branch, it runs alongside that request's own dialog.
        showDialog();
        by_subscribe = PdPerfectHttp.createService(PdService.class).
                maintainInfo_advice(param).
                unsubscribeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<MaintainInfo_advice>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(MaintainInfo_advice getMaintainInfo) {
                        // Only the first entry of the maintain list is used. Its check names are
                        // joined with commas, for example ["oil", "filter"] becomes "oil,filter".
                        // If the joined text is empty, the view keeps its previous text.
                        if (getMaintainInfo.getErrcode() == 0) {
                            List<MaintainInfo_advice.MaintainListBean> maintainList = getMaintainInfo.getMaintainList();
                            if (maintainList != null && maintainList.size() > 0) {
                                MaintainInfo_advice.MaintainListBean maintainListBean = maintainList.get(0);
                                List<MaintainInfo_advice.MaintainListBean.AdviceCheckListBean> adviceCheckList = maintainListBean.getAdviceCheckList();
                                String adivce = "";
                                for (MaintainInfo_advice.MaintainListBean.AdviceCheckListBean bean : adviceCheckList) {
                                    String checkname = bean.getCheckname();
                                    // The comma is added only once adivce already holds text, so
                                    // the joined string never starts with a separator.
                                    adivce = adivce + (TextUtils.isEmpty(adivce) ? "" : ",") + checkname;
                                }
                                if (!TextUtils.isEmpty(adivce)) {
                                    //设置推荐的保养项目
                                    tvBaoyangadivce.setText(adivce);
                                }

                            }

                        }
                    }
                });

    }

    //年审时间
    private void getUserInfoExam() {
        Req_userinfo_exam arg = new Req_userinfo_exam();
        // The request is keyed by getUserId_2(), not by the credentials used in getMillage.
        String user_id = getUserId_2();
        arg.setUserid(user_id);
        String param = new Gson().toJson(arg);
        showDialog();
        subscribe = PdPerfectHttp.createService(PdService.class).
                userinfo_exam(param).
                unsubscribeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Userinfo_exam>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(Userinfo_exam userinfo_exam) {
                        // The exam date is shown exactly as the server returned it, with no
                        // parsing or formatting. A non-zero errcode leaves the view as it was.
                        if (userinfo_exam.getErrcode() == 0) {
                            String examdate = userinfo_exam.getExamdate();
                            tvNianshentime.setText(examdate);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the activity is torn down, so their callbacks do
        // not update views or the dialog afterwards.
        if (subscribe != null && subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        if (by_subscribe != null && by_subscribe != null && !by_subscribe.isUnsubscribed()) {
            by_subscribe.unsubscribe();
        }
        if (loc_subscribe != null && loc_subscribe != null && !loc_subscribe.isUnsubscribed()) {
            loc_subscribe.unsubscribe();
        }
        super.onDestroy();
    }
}
