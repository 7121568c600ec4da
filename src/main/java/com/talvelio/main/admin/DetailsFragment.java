/*
 * Shows one store's business details. Choosing a store in the spinner sets the store label, maps
 * the name to a store code and requests that store's records, which fill a RecyclerView. One
 * subscription field holds the request in flight. A new choice cancels the old request, and
 * onDestroy cancels whatever remains, so a late response never reaches views after unbinding.
 */
package com.talvelio.main.admin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.AdminService;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.request.Req_ActivateInfo;
import com.talvelio.main.pdperfecthttp.response.ActivateInfo;
import com.talvelio.main.perfecthttp.adapter.DetailsAdapter;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailsFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.details_rv)
    RecyclerView detialsRv;
    @BindView(R.id.details_spinner)
    Spinner detialsSp;
    @BindView(R.id.store_name)
    TextView storeName;

    /**
     * Kept from onCreateView so onDestroy can clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * The request in flight, or the last finished one; null before the first store is chosen.
     */
    private Subscription subscribe;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment itself receives spinner selections, which drive every request below.
        detialsSp.setOnItemSelectedListener(this);
        return view;
    }

    /**
     * 获取各各分店业务详情
     *
     * @param carstoreno 分店编码
     */
    private synchronized void getDetailsByStore(String carstoreno) {
        Req_ActivateInfo req_activateInfo = new Req_ActivateInfo();
        req_activateInfo.setCarstoreno(carstoreno);
        // The store code is sent as one JSON string built from the request object.
        String param = new Gson().toJson(req_activateInfo);
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // can touch the views directly. A store still loading is cancelled first, so the field
        // keeps the only subscription.
        if (subscribe != null) subscribe.unsubscribe();
        subscribe = PdPerfectHttp.createService(AdminService.class)
                .getActivateInfo(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ActivateInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown, and the list keeps whatever it showed
                        // before.
                        Toast.makeText(getContext(), "错误", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(ActivateInfo activateInfo) {
                        // Each response builds a new adapter over its own list, so the previous
                        // store's rows are replaced rather than merged.
                        DetailsAdapter adapter = new DetailsAdapter(activateInfo.getActivateInfoList());
                        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                        detialsRv.setLayoutManager(llm);
                        detialsRv.setAdapter(adapter);
                        detialsRv.setItemAnimator(new DefaultItemAnimator());
                        detialsRv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    }
                });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the same string array the spinner shows, so stores[i] is the chosen
        // name. The label is set before the switch, so a name with no case still changes the label
        // but sends no request.
        String[] stores = getResources().getStringArray(R.array.store);
        storeName.setText(stores[i]);
        // For example, picking the entry that matches the second case requests store code 03. The
        // codes are not consecutive, so they come from this table and not from the position.
        switch (stores[i]) {
            case "江门华通丰田":
                getDetailsByStore("01");
                break;
            case "茂名华通丰田":
                getDetailsByStore("03");
                break;
            case "开平华通丰田":
                getDetailsByStore("04");
                break;
            case "江门宗通丰田":
                getDetailsByStore("07");
                break;
            case "中山宗方东风本田":
                getDetailsByStore("08");
                break;
            case "江门日月星海马":
                getDetailsByStore("09");
                break;
            case "江门元泰通":
                getDetailsByStore("10");
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDestroy() {
        // Views are unbound first and the pending request is cancelled next. Both steps run on the
        // main thread, where responses are delivered, so no callback can run between them.
        unbinder.unbind();
        if (subscribe != null)
            if (subscribe != null && !subscribe.isUnsubscribed()) subscribe.unsubscribe();
        super.onDestroy();
    }
}
