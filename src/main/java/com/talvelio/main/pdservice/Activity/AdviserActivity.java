/*
 * Shows a screen that fetches a list of advisers, lets the user narrow it with two dropdowns and
 * places a phone call from a list row. getAdviser requests the data on an IO thread and receives
 * it on the main thread, where an errcode of 0 stores the full list in adviserList, dealData
 * builds both dropdowns from it and selectAndShowAdviser shows the current filter. Both dropdowns
 * put "全部" at position 0, and the two index fields these methods share treat 0 as no filter. A
 * call tap goes through Call, which dials at once if the phone permission is held, or asks for it
 * and dials later from onPermissionsGranted.
 */
package com.talvelio.main.pdservice.Activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.Base.BaseUtils;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.adapter.AdviserAdapter;
import com.talvelio.main.pdperfecthttp.response.Adviser;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the EasyPermissions callbacks so results forwarded from onRequestPermissionsResult
 * arrive in onPermissionsGranted and onPermissionsDenied.
 */
public class AdviserActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.sp_adiviertype)
    Spinner spAdiviertype;

    @BindView(R.id.sp_carstorename)
    Spinner spCarstorename;

    @BindView(R.id.recylerview)
    RecyclerView recylerview;


    /**
     * Kept so onDestroy can stop a request still running when the screen closes.
     */
    private Subscription subscribe;
    /**
     * The full unfiltered list from the server; every filter pass reads it and this class never
     * changes it.
     */
    private List<Adviser.AdviserListBean> adviserList;
    private AdviserAdapter adviserAdapter;
    /**
     * Shared by requestPermissions, onPermissionsGranted and the settings dialog.
     * All three must use the same value for the result to be routed back here.
     */
    public static final int REQUEST_CALL = 102; //拨打电话请求码
    private String callPhone; //等待权限的号码
    /**
     * Dropdown entries: "全部" at index 0, then the distinct names in sorted order, so a spinner
     * position indexes straight into this array.
     */
    private String[] str_adviers;
    private String[] str_carStores;
    /**
     * Current positions of the two dropdowns; 0 means no filter on that field.
     */
    private int index_advisertype;
    private int index_carstorename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adviser);
        // Must follow setContentView, since binding looks up the views in the inflated layout.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("我的顾问");
        index_advisertype = 0;
        index_carstorename = 0;


        // The layout manager is set once here; each filter pass only swaps the adapter.
        recylerview.setLayoutManager(new LinearLayoutManager(this));

        //得到顾问信息
        getAdviser();
    }

    /**
     * Shows the loading dialog, which onCompleted or onError dismisses.
     */
    private void getAdviser() {
        showDialog();
        subscribe = PdPerfectHttp.createService(PdService.class).adviser()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Adviser>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed on both completion and error. On error the
                        // user is told, and no list is shown.
                        dismissDialog();
                        Toast.makeText(AdviserActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Adviser adviser) {
                        // On a nonzero errcode nothing is shown and no message is given.
                        if (adviser.getErrcode() == 0) {

                            adviserList = adviser.getAdviserList();
                            // dealData runs first because selectAndShowAdviser reads the arrays it
                            // builds whenever an index is above 0.
                            dealData(adviserList);
                            selectAndShowAdviser();
                        }
                    }

                });


    }

    /**
     * 整理顾问名和门店名，并设置两个下拉框
     * @param adviserList
     */
    private void dealData(List<Adviser.AdviserListBean> adviserList) {
        // 收集 advisername 和 carstorename
        ArrayList<String> advierslist = new ArrayList<>();
        ArrayList<String> carStoreList = new ArrayList<>();
        for (Adviser.AdviserListBean bean : adviserList) {
            String advisername = bean.getAdvisername();
            String carstorename = bean.getCarstorename();
            advierslist.add(advisername);
            carStoreList.add(carstorename);
        }
        // The TreeSet drops duplicate names and sorts the rest in String natural order; a null
        // name makes it throw NullPointerException. Example: names ["B", "A", "B"] become ["A",
        // "B"], and with "全部" prepended the dropdown holds ["全部", "A", "B"].
        List<String> adviers = new ArrayList<>(new TreeSet<String>(advierslist));
        ArrayList<String> newAdviers = new ArrayList<>();
        // "全部" takes position 0, which selectAndShowAdviser reads as no filter, and shifts every
        // real name up by one position.
        newAdviers.add("全部");
        newAdviers.addAll(adviers);

        List<String> carStores = new ArrayList<>(new TreeSet<String>(carStoreList));
        ArrayList<String> newCarStores = new ArrayList<>();
        newCarStores.add("全部");
        newCarStores.addAll(carStores);

        str_adviers = new String[newAdviers.size()];
        newAdviers.toArray(str_adviers);

        str_carStores = new String[newCarStores.size()];
        newCarStores.toArray(str_carStores);

        // advisers Spinner

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, str_adviers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spAdiviertype.setAdapter(adapter);
        // The second argument turns off the selection animation.
        spAdiviertype.setSelection(0, false);
        spAdiviertype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Records the new position before refreshing so the filter uses both dropdowns'
                // current values.
                index_advisertype = pos;
                // selected adviser show
                selectAndShowAdviser();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // carStores Spinner
        ArrayAdapter<String> car_adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, str_carStores);
        car_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCarstorename.setAdapter(car_adapter);
        spCarstorename.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                index_carstorename = pos;
                // selected adviser show
                selectAndShowAdviser();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds a fresh adapter for the rows matching both dropdowns and attaches it. Example: with
     * str_carStores ["全部", "S1", "S2"], adviser position 0 and store position 2, only beans whose
     * carstorename equals "S2" are kept.
     */
    private void selectAndShowAdviser() {
        // Both at 0 shows the full list itself, without copying it.
        if (index_advisertype == 0 && index_carstorename == 0) {
            // 全选
            adviserAdapter = new AdviserAdapter(adviserList, this);
            recylerview.setAdapter(adviserAdapter);
        } else if (index_advisertype == 0 && index_carstorename > 0) {
            String str_carStore = str_carStores[index_carstorename];
            // 只按所选门店筛选
            ArrayList<Adviser.AdviserListBean> adviserListBeans = new ArrayList<>();
            for (Adviser.AdviserListBean bean : adviserList) {
                String carstorename = bean.getCarstorename();
                // TextUtils.equals compares by content and returns true when both values are null.
                if (TextUtils.equals(carstorename, str_carStore)) {
                    adviserListBeans.add(bean);
                }
            }
            adviserAdapter = new AdviserAdapter(adviserListBeans, this);
            recylerview.setAdapter(adviserAdapter);
        } else if (index_carstorename == 0 && index_advisertype > 0) {
            String str_advier = str_adviers[index_advisertype];
            ArrayList<Adviser.AdviserListBean> adviserListBeans = new ArrayList<>();
            for (Adviser.AdviserListBean bean : adviserList) {
                String advisername = bean.getAdvisername();
                if (TextUtils.equals(advisername, str_advier)) {
                    adviserListBeans.add(bean);
                }
            }
            adviserAdapter = new AdviserAdapter(adviserListBeans, this);
            recylerview.setAdapter(adviserAdapter);
        } else {
            // Both set: a bean must match the adviser name and the store name, so a pair that
            // never occurs together gives an empty list.
            String str_advier = str_adviers[index_advisertype];
            String str_carStore = str_carStores[index_carstorename];
            ArrayList<Adviser.AdviserListBean> adviserListBeans = new ArrayList<>();
            for (Adviser.AdviserListBean bean : adviserList) {
                String advisername = bean.getAdvisername();
                String carstorename = bean.getCarstorename();
                if (TextUtils.equals(advisername, str_advier) && TextUtils.equals(carstorename, str_carStore)) {
                    adviserListBeans.add(bean);
                }
            }
            adviserAdapter = new AdviserAdapter(adviserListBeans, this);
            recylerview.setAdapter(adviserAdapter);
        }
        // A new adapter is made on every pass, so the call listener is attached again each time to
        // the adapter now shown.
        adviserAdapter.setCallClickListener(new AdviserAdapter.OnCallClickListener() {
            @Override
            public void onCall(String phonenum) {
                Call(phonenum);
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the result from being delivered to a destroyed screen.
        if (subscribe != null && subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 运行时权限
     */


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 申请拨打电话权限
     */
    public void Call(String phone) {

        String[] params = {Manifest.permission.CALL_PHONE};
        // If the permission is already held, the number is dialed at once. Otherwise the number is
        // kept and onPermissionsGranted dials it once the user grants the permission.
        if (EasyPermissions.hasPermissions(this, params)) {
            // Have permission, do the thing!
            BaseUtils.pdDIAL(this, phone);
        } else {
            // Ask for one permission
            callPhone = phone;
            EasyPermissions.requestPermissions(this, "需要请求拨打电话权限", REQUEST_CALL, params);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // callPhone holds the number saved by the last Call that lacked the permission.
        if (requestCode == REQUEST_CALL) {
            BaseUtils.pdDIAL(this, callPhone);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial dials nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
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
