/*
 * Wraps the trimmed number typed in query_carnum in a Req_Carnum and sends it as Gson JSON to
 * AdminService.getUserInfoByCannum. The request runs on an IO thread, and on the main thread the
 * reply's activate-info list fills query_rv through a new QueryAdapter. Views are bound with
 * ButterKnife in onCreateView and unbound in onDestroy.
 */
package com.talvelio.main.admin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.AdminService;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.request.Req_Carnum;
import com.talvelio.main.pdperfecthttp.response.UserInfo;
import com.talvelio.main.perfecthttp.adapter.QueryAdapter;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Looks a user up by the number typed in and lists what the server finds.
 */
public class QueryFragment extends Fragment implements View.OnClickListener {
    /**
     * Package-private so that ButterKnife's binding can assign it; null before onCreateView and
     * after unbind.
     */
    @BindView(R.id.query_rv)
    RecyclerView queryRv;
    @BindView(R.id.query_carnum)
    EditText queryCarnum;
    @BindView(R.id.query_search)
    TextView querySearch;

    /**
     * Returned by ButterKnife.bind; its unbind() nulls the three view fields.
     */
    private Unbinder unbinder;
    /**
     * Holds the latest search so that onDestroy can cancel it.
     */
    private Subscription subscribe;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query, container, false);
        // Must come before the next lines, which use the bound queryRv and querySearch.
        unbinder = ButterKnife.bind(this, view);
        queryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        querySearch.setOnClickListener(this);
        return view;
    }

    /**
     * 查询用户信息
     *
     * @param carnum 输入的号码
     */
    private void getUserInfo(String carnum) {
        Req_Carnum req_carnum = new Req_Carnum();
        req_carnum.setCarnum(carnum);
        // An empty field is still sent, as an empty carnum.
        String param = new Gson().toJson(req_carnum);
        subscribe = PdPerfectHttp.createService(AdminService.class)
                .getUserInfoByCannum(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error that reaches this callback shows the same toast and leaves the
                        // list as it was.
                        Toast.makeText(getContext(), "错误", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Each reply replaces the adapter, so the list shows only the latest
                        // result.
                        queryRv.setAdapter(new QueryAdapter(userInfo.getActivateInfoList()));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only the search button is registered with this listener.
        switch (view.getId()) {
            case R.id.query_search://查询按钮
                getUserInfo(queryCarnum.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        // Cancelling keeps a late reply from reaching queryRv after unbind() has nulled it.
        if (subscribe != null && !subscribe.isUnsubscribed()) subscribe.unsubscribe();
        super.onDestroy();
    }
}
