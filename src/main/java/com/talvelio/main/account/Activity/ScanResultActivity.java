/*
 * Submits a scanned gift-exchange record to the server and shows whether it was accepted. onCreate
 * reads the "id" and "orderid" extras, shows the order id and a loading image, and then calls
 * scan. scan builds a request from the id, an exchange flag and the current username, serializes
 * it with Gson, and sends it through an RxJava call on the io scheduler. Results are delivered on
 * the main thread: onNext shows the server message and picks the success or failure image by
 * errcode, and onError shows a busy message. The Subscription is kept so onDestroy can cancel a
 * pending call.
 */
package com.talvelio.main.account.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;
import com.talvelio.main.application.GlideApp;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.request.Req_GiftRecord_Exchange_manager;
import com.talvelio.main.pdperfecthttp.response.GiftRecord_Exchange_manager;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanResultActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        ButterKnife.bind(this);
        // Requires the launching intent to carry extras, because getExtras returns null when there
        // are none and the next line would then throw.
        Bundle extras = getIntent().getExtras();
        // id goes into the request in scan, while orderid is only displayed.
        id = extras.getString("id");
        orderid = extras.getString("orderid");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("扫描结果");
        // tvOrder is declared further down but is already assigned by bind above; field
        // declaration order does not matter.
        tvOrder.setText(orderid);
        // The loading image stays until onNext or onError replaces it.
        GlideApp.with(this).load(R.drawable.pdcarload).into(ivState);
        // Called last, after the views are ready, because the callbacks write to tvState and
        // ivState.
        scan();
    }

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    private String id;
    private String orderid;

    private void scan() {
        Req_GiftRecord_Exchange_manager req_giftRecord_exchange_manager = new Req_GiftRecord_Exchange_manager();
        req_giftRecord_exchange_manager.setId(id);
        // Every request is sent with the exchange flag set to true.
        req_giftRecord_exchange_manager.setIsexchange(true);
        req_giftRecord_exchange_manager.setUsername(getPDUsername());
        // The service takes the request as a single JSON string rather than as an object.
        String param = new Gson().toJson(req_giftRecord_exchange_manager);
        // The network call runs on io, and callbacks run on the main thread so they can touch
        // views. The returned Subscription is stored for onDestroy.
        subscribe = PdPerfectHttp.createService(PdService.class).giftRecordExchangemanager(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GiftRecord_Exchange_manager>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the call itself fails, so no errcode or server message
                        // exists; a fixed message and the failure image are shown instead.
                        Toast.makeText(ScanResultActivity.this, "提交失败请重新再扫", Toast.LENGTH_SHORT).show();
                        GlideApp.with(ScanResultActivity.this).load(R.drawable.scanfail).into
                                (ivState);
                        tvState.setText("服务器忙");
                    }

                    @Override
                    public void onNext(GiftRecord_Exchange_manager giftRecord_exchange_manager) {
                        // The server's message is shown in both the text view and a toast, whether
                        // the exchange succeeded or not.
                        tvState.setText(giftRecord_exchange_manager.getMsg());
                        Toast.makeText(ScanResultActivity.this, giftRecord_exchange_manager.getMsg
                                (), Toast.LENGTH_SHORT).show();
                        // Only errcode 0 counts as success; any other value shows the failure
                        // image.
                        if (giftRecord_exchange_manager.getErrcode() == 0) {
                            GlideApp.with(ScanResultActivity.this).load(R.drawable.scansuccess)
                                    .into(ivState);
                        } else {
                            GlideApp.with(ScanResultActivity.this).load(R.drawable.scanfail).into
                                    (ivState);
                        }
                    }
                });
    }

    private Subscription subscribe;

    @Override
    protected void onDestroy() {
        // Cancelling stops late callbacks from writing to views of a destroyed activity. The null
        // check covers a destroy that happens before scan assigned the field.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }

        super.onDestroy();
    }
}
