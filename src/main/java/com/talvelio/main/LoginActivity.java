/*
 * Reads the saved credentials from the LOGIN preferences to fill the form and signs in at once
 * when auto-login was saved on. login() posts to PdService.pd_login; on errcode 0 it commits the
 * returned fields to the preferences and replaces LoginHSingle and LoginBdSingle on
 * MapKeyApplication. It then calls swzLogin for a bound GPS account, or opens MainActivity
 * otherwise. swzLogin posts to NewSwzService.login and stores the returned vehicle through
 * setGpsVehicle before opening MainActivity. One loading dialog covers both requests and is
 * dismissed on each failure and in openMain.
 */
package com.talvelio.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.application.LoginBdSingle;
import com.talvelio.main.application.LoginHSingle;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.response.Pd_login;
import com.talvelio.main.perfecthttp.NewSwzPerfectHttp;
import com.talvelio.main.perfecthttp.NewSwzService;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The launcher: signs in at the dealer server and, for a user with a bound GPS account, at the GPS
 * server; keeps what both give in the session and opens MainActivity. With auto-login on and a
 * saved account it signs in by itself.
 */
public class LoginActivity extends BaseActivity {
    private EditText etUsername;
    private EditText etPassword;
    private CheckBox cbAutoLogin;
    /**
     * The same LOGIN file is read to fill the form and written after a successful sign-in.
     */
    private SharedPreferences spref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etUsername = (EditText) findViewById(R.id.username);
        etPassword = (EditText) findViewById(R.id.password);
        cbAutoLogin = (CheckBox) findViewById(R.id.autoLogin);
        Button btLogin = (Button) findViewById(R.id.login_bt);
        spref = getSharedPreferences(MapKeyApplication.LOGIN, Context.MODE_PRIVATE);
        etUsername.setText(spref.getString(MapKeyApplication.USERNAME, ""));
        etPassword.setText(spref.getString(MapKeyApplication.PASSWORD, ""));
        cbAutoLogin.setChecked(spref.getBoolean(MapKeyApplication.AUTOLOGIN, false));
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        // Auto-login runs only with the box checked and both fields non-empty; a saved empty
        // password leaves the form waiting for a tap.
        if (cbAutoLogin.isChecked() && etUsername.length() > 0 && etPassword.length() > 0) {
            login();
        }
    }

    private void login() {
        // The user name is trimmed, but the password is sent and saved exactly as typed, spaces
        // included.
        final String username = etUsername.getText().toString().trim();
        final String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "用户名和密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Built with Gson, so a user name "a" and password "b" give the body
        // {"username":"a","password":"b"}.
        JsonObject param = new JsonObject();
        param.addProperty("username", username);
        param.addProperty("password", password);
        // The dialog stays up through the optional GPS sign-in; openMain or a failure branch
        // dismisses it.
        showDialog();
        PdPerfectHttp.createService(PdService.class).pd_login(param.toString())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Pd_login>() {
                    // Left empty because each branch of onNext dismisses the dialog itself, and
                    // the second request may still be running.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Toast.makeText(LoginActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Pd_login pd_login) {
                        // A non-zero errcode keeps the user on this screen with the server's msg,
                        // and nothing is saved.
                        if (pd_login.getErrcode() != 0) {
                            dismissDialog();
                            Toast.makeText(LoginActivity.this, pd_login.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Pd_login.DataBean data = pd_login.getData();
                        // commit() writes synchronously, so the session is stored before
                        // MainActivity starts. AUTOLOGIN takes the box's current state, so
                        // unchecking it and signing in turns auto-login off.
                        spref.edit()
                                .putString(MapKeyApplication.USERNAME, username)
                                .putString(MapKeyApplication.PASSWORD, password)
                                .putBoolean(MapKeyApplication.AUTOLOGIN, cbAutoLogin.isChecked())
                                .putString(MapKeyApplication.USERID, data.getUserid())
                                .putString(MapKeyApplication.PDUSERNAME, data.getUsername())
                                .putString(MapKeyApplication.CARSTORENAME, data.getCarstorename())
                                .putString(MapKeyApplication.CARTYPE, data.getCartype())
                                .putBoolean(MapKeyApplication.ISBINDSWZ, data.isIsbindswz())
                                .putString(MapKeyApplication.SWZUSERNAME, data.getSwzusername())
                                .putString(MapKeyApplication.SWZPASSWORD, data.getSwzpassword())
                                .putInt(MapKeyApplication.VEHICLEGROUP, data.getVehiclegroup())
                                .commit();
                        MapKeyApplication app = (MapKeyApplication) getApplication();
                        // Each successful dealer sign-in replaces both objects with new instances
                        // before any GPS sign-in starts.
                        app.setLoginHSingle(new LoginHSingle());
                        app.setLoginBdSingle(new LoginBdSingle());
                        // With a bound account the GPS sign-in must also succeed before
                        // MainActivity opens. If it fails, the dealer data is already saved but
                        // the user stays on this screen.
                        if (data.isIsbindswz()) {
                            swzLogin(data.getSwzusername(), data.getSwzpassword(), data.getVehiclegroup());
                        } else {
                            openMain();
                        }
                    }
                });
    }

    /** Signs in with the bound GPS account; vehicle groups 0 and 1 are H devices, 2 and 3 BD. */
    private void swzLogin(String swzUsername, String swzPassword, final int vehiclegroup) {
        // The GPS server takes the bound account's credentials in the same JSON shape as the
        // dealer login.
        JsonObject param = new JsonObject();
        param.addProperty("username", swzUsername);
        param.addProperty("password", swzPassword);
        NewSwzPerfectHttp.createService(NewSwzService.class).login(param.toString())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Toast.makeText(LoginActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // This reply is a raw JsonObject, so errcode is read by key as an int; any
                        // non-zero value shows the reply's msg and keeps the user on this screen.
                        if (jsonObject.get("errcode").getAsInt() != 0) {
                            dismissDialog();
                            Toast.makeText(LoginActivity.this, jsonObject.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        MapKeyApplication app = (MapKeyApplication) getApplication();
                        // The key for the vehicle id depends on the group: vehiclegroup 2 reads
                        // "cid" and vehiclegroup 0 reads "objectId".
                        app.setGpsVehicle(vehiclegroup,
                                jsonObject.get(vehiclegroup >= 2 ? "cid" : "objectId").getAsString(),
                                jsonObject.get("carLicenseNum").getAsString(),
                                jsonObject.get("terminalNum").getAsString());
                        openMain();
                    }
                });
    }

    private void openMain() {
        // The dialog is dismissed before leaving so it does not outlive this activity's window.
        // finish() takes LoginActivity off the back stack, so Back from MainActivity does not
        // return here.
        dismissDialog();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
