/*
 * Fragment that, when its view is created, sends a JSON request of type finish for the current
 * user, shows a dialog while waiting, and fills a list with the reply's entries. The no-result
 * panel shows on an error reply, a failed call or an empty list; the subscription is cancelled and
 * the views unbound when the view is destroyed.
 */
package com.talvelio.main.pdservice.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talvelio.main.Base.BaseFragment;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.adapter.FinishSrvRecAdapter;
import com.talvelio.main.pdperfecthttp.request.Req_Repair;
import com.talvelio.main.pdperfecthttp.response.Repair;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's finished repair orders.
 */
public class FinishedSrcRecFragment extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.ll_noresult)
    LinearLayout llNoresult;
    Unbinder unbinder;
    /**
     * Held so onDestroyView can cancel a request still in flight.
     */
    private Subscription subscribe;

    public FinishedSrcRecFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_finished_srv_rec, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The layout manager is set before any adapter arrives, since RecyclerView lays out
        // nothing without one.
        recylerview.setLayoutManager(new LinearLayoutManager(getContext()));
        getRepairData();
        return view;
    }

    private void getRepairData() {
        Req_Repair req = new Req_Repair();
        req.setType("finish");
        req.setUserid(getUserId());
        // The request object is sent as one JSON string rather than as separate fields.
        String repairPackage = new Gson().toJson(req);
        showDialog();
        // Network work runs on the io scheduler and callbacks on the main thread, since they touch
        // views.
        subscribe = PdPerfectHttp.createService(PdService.class)
                .repair(repairPackage)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Repair>() {
                    @Override
                    public void onCompleted() {
                        // The dialog closes in onCompleted or onError, whichever ends the stream.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        llNoresult.setVisibility(View.VISIBLE);
                        dismissDialog();
                    }

                    @Override
                    public void onNext(Repair repair) {
                        // Any non-zero errcode is treated as no result, with no message shown.
                        if (repair.getErrcode() == 0) {
                            recylerview.setAdapter(new FinishSrvRecAdapter(FinishedSrcRecFragment.this, repair.getRepairList()));
                            llNoresult.setVisibility(repair.getRepairList().isEmpty() ? View.VISIBLE : View.GONE);
                        } else
                            llNoresult.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancelling before unbinding keeps a late reply from reaching the nulled views.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
