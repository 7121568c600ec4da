/*
 * Shows a list of recommended new cars that the user can narrow by car type and by price, each
 * chosen from a spinner. onCreate fires the unfiltered list request plus two more requests whose
 * results fill the spinners; every spinner selection stores its position and re-runs the list
 * request, which turns the stored positions back into labels. All network work runs on the io
 * scheduler with results delivered on the main thread, and the three subscriptions are kept in
 * fields so onDestroy can cancel them. Tapping a row opens its page in WebActivity, while a row's
 * call button dials its number after asking for the call permission when needed.
 */
package com.talvelio.main.pdservice.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.Base.BaseUtils;
import com.talvelio.main.Base.CheckPermissionUtils;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.adapter.NewCarRcmmAdapter;
import com.talvelio.main.pdperfecthttp.request.Req_NewCarRecommd;
import com.talvelio.main.pdperfecthttp.response.NewCarRecommd;
import com.talvelio.main.pdperfecthttp.response.NewCarRecommd_cartype;
import com.talvelio.main.pdperfecthttp.response.NewCarRecommd_price;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewCarRecmmActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code shared by the permission request in Call and the settings dialog, and checked
     * in onPermissionsGranted to know that a dial is pending.
     */
    public static final int REQUEST_CALL = 102;
    private String callPhone; //等待权限的号码
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.sp_carprice)
    Spinner spCarprice;
    @BindView(R.id.sp_cartpye)
    Spinner spCartpye;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    /**
     * Current list request; replaced on each getNewCarRecmm call and cancelled in onDestroy.
     */
    private Subscription subscribe;
    private Subscription subcartype;
    private Subscription subPrice;
    /**
     * Spinner labels: a fixed first label at position 0, which getNewCarRecmm treats as no filter,
     * followed by the sorted distinct values. They stay null until the matching response has
     * arrived.
     */
    private String[] str_cartypes;
    private String[] str_carprices;
    /**
     * Selected spinner positions, where 0 means no filter for that field; this lets the first
     * request go out before the label arrays exist.
     */
    private int index_cartype;
    private int index_carprice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.talvelio.main.R.layout.activity_new_car_recmm);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewCarRecmmActivity.this.finish();
            }
        });
        toolbarTitle.setText("新车推介");
        recylerview.setLayoutManager(new LinearLayoutManager(this));
        // Reset before the first request so that no label array is indexed while str_cartypes and
        // str_carprices are still null.
        index_cartype = 0;
        index_carprice = 0;
        getNewCarRecmm();
        // The filter lists load alongside the list itself; the list request does not wait for
        // them.
        getCartypeAndPrice();
        CheckPermissionUtils.checkCallPermission(this);
    }

    /**
     * Starts two independent requests, one for car types and one for prices, and each success with
     * errcode 0 builds its spinner. On error or a nonzero errcode nothing happens, so that spinner
     * stays empty, its index stays 0 and the list is never filtered by that field.
     */
    private void getCartypeAndPrice() {
        subcartype = PdPerfectHttp.createService(PdService.class).newCarRecommd_cartype()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewCarRecommd_cartype>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                    }

                    @Override
                    public void onNext(NewCarRecommd_cartype newCarRecommd_cartype) {
                        if (newCarRecommd_cartype.getErrcode() == 0) {
                            final List<NewCarRecommd_cartype.NewCarRecommdCarTypeListBean> newCarRecommdCarTypeList = newCarRecommd_cartype.getNewCarRecommdCarTypeList();
                            dealCartype(newCarRecommdCarTypeList);
                        }
                    }
                });
        subPrice = PdPerfectHttp.createService(PdService.class).newCarRecommd_price()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewCarRecommd_price>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                    }

                    @Override
                    public void onNext(NewCarRecommd_price newCarRecommd_price) {
                        if (newCarRecommd_price.getErrcode() == 0) {
                            final List<NewCarRecommd_price.NewCarRecommdPriceListBean> newCarRecommdPriceList = newCarRecommd_price.getNewCarRecommdPriceList();
                            dealCarPrice(newCarRecommdPriceList);
                        }
                    }
                });
    }

    /**
     * Turns the type beans into spinner labels: the TreeSet drops duplicates and sorts by string
     * order, then the fixed first label is put in front. For types [SUV, Sedan, SUV] the labels
     * become [first, SUV, Sedan]. The listener only stores the position and reloads;
     * getNewCarRecmm looks the label up later.
     */
    private void dealCartype(List<NewCarRecommd_cartype.NewCarRecommdCarTypeListBean> newCarRecommdCarTypeList) {
        ArrayList<String> carTypeList = new ArrayList<>();
        for (NewCarRecommd_cartype.NewCarRecommdCarTypeListBean bean : newCarRecommdCarTypeList) {
            String cartype = bean.getCartype();
            carTypeList.add(cartype);
        }
        List carTypes = new ArrayList(new TreeSet(carTypeList));
        final ArrayList<String> newCartyps = new ArrayList<>();
        newCartyps.add("全部");
        newCartyps.addAll(carTypes);

        str_cartypes = new String[newCartyps.size()];
        newCartyps.toArray(str_cartypes);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(NewCarRecmmActivity.this, android.R.layout.simple_spinner_item, str_cartypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCartpye.setAdapter(adapter);
        // Selects position 0 without animation, matching the starting value of index_cartype.
        spCartpye.setSelection(0, false);
        spCartpye.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                index_cartype = pos;
                getNewCarRecmm();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same pipeline as dealCartype, but each price is turned into a string first, so the TreeSet
     * orders the values as text rather than as numbers: "10.0" comes before "9.5". getNewCarRecmm
     * parses the chosen label back with Float.parseFloat.
     */
    private void dealCarPrice(List<NewCarRecommd_price.NewCarRecommdPriceListBean> newCarRecommdPriceList) {
        ArrayList<String> carPriceList = new ArrayList<>();
        for (NewCarRecommd_price.NewCarRecommdPriceListBean bean : newCarRecommdPriceList) {
            String price = bean.getPrice() + "";
            carPriceList.add(price);
        }
        List carPrices = new ArrayList(new TreeSet(carPriceList));
        final ArrayList<String> newCarPrices = new ArrayList<>();
        newCarPrices.add("全部");
        newCarPrices.addAll(carPrices);

        str_carprices = new String[newCarPrices.size()];
        newCarPrices.toArray(str_carprices);

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(NewCarRecmmActivity.this, android.R.layout.simple_spinner_item, str_carprices);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCarprice.setAdapter(adapter);
        spCarprice.setSelection(0, false);
        spCarprice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                index_carprice = pos;
                getNewCarRecmm();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Requests the list for the current filters and replaces the adapter on success. Every spinner
     * change triggers a new request, which cancels the one before it.
     */
    private void getNewCarRecmm() {
        showDialog();
        // Dropping the previous subscription also drops its callbacks, so an older, slower
        // response cannot replace the adapter after a newer one has arrived.
        if (subscribe != null) subscribe.unsubscribe();
        Req_NewCarRecommd req_newCarRecommd = new Req_NewCarRecommd();
        // The four branches map positions to fields: position 0 leaves a field unset, and any
        // other position copies that label into the request. For example, price position 2 with
        // type position 0 sends only a price. The empty first branch sends a request with neither
        // field set.
        if (index_carprice == 0 && index_cartype == 0) {

        } else if (index_carprice == 0 && index_cartype > 0) {
            req_newCarRecommd.setCartype(str_cartypes[index_cartype]);
        } else if (index_cartype == 0 && index_carprice > 0) {
            req_newCarRecommd.setPrice(Float.parseFloat(str_carprices[index_carprice]));
        } else {
            req_newCarRecommd.setCartype(str_cartypes[index_cartype]);
            req_newCarRecommd.setPrice(Float.parseFloat(str_carprices[index_carprice]));
        }
        // The filters travel to the service as one JSON string argument, not as separate fields.
        String param = new Gson().toJson(req_newCarRecommd);
        subscribe = PdPerfectHttp.createService(PdService.class).newCarRecommd(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewCarRecommd>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(NewCarRecommd newCarRecommd) {
                        // A nonzero errcode leaves the previous adapter in place, so the list is
                        // replaced only on success.
                        if (newCarRecommd.getErrcode() == 0) {
                            final List<NewCarRecommd.NewCarRecommdListBean> newCarRecommdList = newCarRecommd.getNewCarRecommdList();
                            // A new adapter is built for each response, so both listeners are
                            // attached again here every time.
                            final NewCarRcmmAdapter newCarRcmmAdapter = new NewCarRcmmAdapter(newCarRecommdList, NewCarRecmmActivity.this);
                            recylerview.setAdapter(newCarRcmmAdapter);
                            newCarRcmmAdapter.setOnItemClickListener(new NewCarRcmmAdapter.OnItemClickListener() {
                                @Override
                                public void onItem(int pos) {
                                    Intent net_intent = new Intent(NewCarRecmmActivity.this, WebActivity.class);
                                    // pos indexes the list captured from this response, which is
                                    // the same list the adapter shows.
                                    net_intent.putExtra("url", newCarRecommdList.get(pos).getHtmlurl());
                                    startActivity(net_intent);
                                }
                            });
                            newCarRcmmAdapter.setOnCallClickListener(new NewCarRcmmAdapter.OnCallClickListener() {
                                @Override
                                public void onCall(String Phone) {
                                    Call(Phone);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels all three requests so that no callback touches the views after the activity is
        // gone.
        if (null != subscribe && null != subscribe && !subscribe.isUnsubscribed())
            subscribe.unsubscribe();
        if (null != subcartype && null != subcartype && !subcartype.isUnsubscribed())
            subcartype.unsubscribe();
        if (null != subPrice && null != subPrice && !subPrice.isUnsubscribed())
            subPrice.unsubscribe();
        super.onDestroy();
    }

    //请求电话权限结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Dials at once when CALL_PHONE is already held. Otherwise it stores the number in callPhone
     * and asks for the permission, and onPermissionsGranted dials the stored number once the user
     * agrees.
     */
    public void Call(String Phone) {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            BaseUtils.pdDIAL(this, Phone);
        } else {
            callPhone = Phone;
            EasyPermissions.requestPermissions(this, "需要请求拨打电话权限", REQUEST_CALL, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CALL) {
            // callPhone holds the number saved by the latest Call that lacked the permission.
            BaseUtils.pdDIAL(this, callPhone);
        }
    }

    /**
     * Only a permanent denial gets a follow-up, which is a dialog offering the app settings page.
     * A plain denial does nothing, and the number is not dialed.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //是否勾选了不再询问
        if (EasyPermissions.somePermissionPermanentlyDenied(NewCarRecmmActivity.this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请拨打权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CALL)
                    .build()
                    .show();
        }
    }
}
