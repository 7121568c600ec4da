/*
 * Sends the user id and the typed GPS account to the dealer server's post_userMainBind as Gson
 * JSON, and shows the loading dialog meanwhile. On errcode 0 it writes the binding to the login
 * preferences and the vehicle to MapKeyApplication, then closes. The server's msg is shown whether
 * or not the bind succeeds.
 */
package com.talvelio.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.request.Req_UserMainBind;
import com.talvelio.main.pdperfecthttp.response.Post_UserMainBind;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds a GPS account (user name, password) to the signed-in user. On success the session says
 * bound and holds the account and its device, so CareCarActivity then reads the mileage.
 */
public class BindSwzActivity extends BaseActivity {
    private EditText etUsername;
    private EditText etPassword;
    /**
     * Held so that onDestroy can cancel a bind that is still running.
     */
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_swz);
        setTitle("绑定GPS账号");
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind(etUsername.getText().toString(), etPassword.getText().toString());
            }
        });
    }

    private void bind(final String username, final String password) {
        Req_UserMainBind arg = new Req_UserMainBind();
        arg.setUserid(getUserId_2());
        arg.setUsername(username);
        arg.setPassword(password);
        String param = new Gson().toJson(arg);
        showDialog();
        // The request runs on an IO thread and its callbacks run on the main thread, where the
        // toasts, the preference writes and finish() take place.
        subscribe = PdPerfectHttp.createService(PdService.class).
                post_userMainBind(param).
                unsubscribeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Post_UserMainBind>() {
                    @Override
                    public void onCompleted() {
                        // Reached only after onNext, so a successful bind finishes the activity
                        // first and then hides the dialog.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Toast.makeText(BindSwzActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Post_UserMainBind reply) {
                        Toast.makeText(BindSwzActivity.this, reply.getMsg(), Toast.LENGTH_SHORT).show();
                        if (reply.getErrcode() == 0) {
                            // Saved before finish() so that the next screen already sees the
                            // binding.
                            saveBind(reply, username, password);
                            finish();
                        }
                    }
                });
    }

    private void saveBind(Post_UserMainBind reply, String username, String password) {
        MapKeyApplication app = (MapKeyApplication) getApplication();
        // apply() writes to disk in the background, while the in-memory preference values are
        // updated at once.
        app.getLoginPreferences().edit()
                .putBoolean(MapKeyApplication.ISBINDSWZ, true)
                .putString(MapKeyApplication.SWZUSERNAME, username)
                .putString(MapKeyApplication.SWZPASSWORD, password)
                .putInt(MapKeyApplication.VEHICLEGROUP, reply.getVehiclegroup())
                .apply();
        // Groups 2 and up take the cid as the vehicle id and lower groups take the objectId: group
        // 3 stores getCid() and group 1 stores getObjectId(). LoginActivity.swzLogin uses the same
        // rule.
        app.setGpsVehicle(reply.getVehiclegroup(),
                reply.getVehiclegroup() >= 2 ? reply.getCid() : reply.getObjectId(),
                reply.getCarLicenseNum(), reply.getTerminalNum());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a late reply from showing a toast or calling finish() on a destroyed
        // activity.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }
}
