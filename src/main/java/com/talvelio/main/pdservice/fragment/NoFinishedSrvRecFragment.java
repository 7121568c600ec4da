/*
 * Shows the user's repair records, requested with type "none", in a vertical list fetched each
 * time the fragment's view is created. onCreateView binds the views, sets the layout manager and
 * starts the request. The response callbacks run on the main thread and either fill the list or
 * reveal the empty-state container. A tapped row opens ServiceCommandActivity with that record's
 * order and project. The pending request is kept in subscribe so onDestroyView can cancel it
 * before the bound views are cleared.
 */
package com.talvelio.main.pdservice.fragment;

import android.content.Intent;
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
import com.talvelio.main.pdperfecthttp.adapter.NoFinishSrvRecAdapter;
import com.talvelio.main.pdperfecthttp.request.Req_Repair;
import com.talvelio.main.pdperfecthttp.response.Repair;
import com.talvelio.main.pdservice.Activity.ServiceCommandActivity;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link NoFinishedSrvRecFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NoFinishedSrvRecFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    /**
     * Holds the binder returned by ButterKnife.bind, which onDestroyView needs to null the bound
     * views.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_noresult)
    LinearLayout llNoresult;
    private Subscription subscribe;

    public NoFinishedSrvRecFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NoFinishedSrvRecFragment.
     */
    public static NoFinishedSrvRecFragment newInstance(String param1, String param2) {
        // Storing the values with setArguments lets Android restore them when it recreates the
        // fragment, which is why onCreate reads them back from getArguments.
        NoFinishedSrvRecFragment fragment = new NoFinishedSrvRecFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the empty constructor, leaving
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_no_finished_srv_rec, container, false);
        // Binding must precede the next line, since recylerview is null until ButterKnife sets it.
        unbinder = ButterKnife.bind(this, view);
        recylerview.setLayoutManager(new LinearLayoutManager(getContext()));
        getRepairData();
        return view;
    }

    private void getRepairData() {
        Req_Repair req = new Req_Repair();
        // Type "none" and the user id go into one JSON string, which the repair call sends as its
        // single argument.
        req.setType("none");
        req.setUserid(getUserId());
        String repairPackage = new Gson().toJson(req);
        // The dialog shown here is dismissed in onCompleted or onError, whichever ends the stream.
        showDialog();
        subscribe = PdPerfectHttp.createService(PdService.class)
                .repair(repairPackage)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Repair>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the empty-state container rather than leaving the
                        // list blank.
                        llNoresult.setVisibility(View.VISIBLE);
                        dismissDialog();
                    }

                    @Override
                    public void onNext(Repair repair) {
                        // Only errcode 0 fills the list, and any other code shows the empty state.
                        // An errcode of 0 with an empty list shows it too.
                        if (repair.getErrcode() == 0) {
                            final List<Repair.RepairListBean> repairList = repair.getRepairList();
                            llNoresult.setVisibility(repairList.isEmpty() ? View.VISIBLE : View.GONE);
                            // A new adapter is built per response, and the listener reports clicks
                            // as positions into this same captured repairList.
                            NoFinishSrvRecAdapter noFinishSrvRecAdapter = new NoFinishSrvRecAdapter(NoFinishedSrvRecFragment.this, repairList);
                            recylerview.setAdapter(noFinishSrvRecAdapter);
                            noFinishSrvRecAdapter.setOnItemClickListener(new NoFinishSrvRecAdapter.OnItemClickListener() {
                                @Override
                                public void onItem(int postion) {
                                    // For example, a tap on the third row passes postion 2 and
                                    // opens the screen for repairList.get(2), with its order and
                                    // project as extras under "repairorder" and "repairproject".
                                    Repair.RepairListBean repairListBean = repairList.get(postion);
                                    String repairorder = repairListBean.getRepairorder();
                                    String repairproject = repairListBean.getRepairproject();
                                    Intent intent = new Intent(getContext(), ServiceCommandActivity.class);
                                    intent.putExtra("repairproject", repairproject);
                                    intent.putExtra("repairorder", repairorder);
                                    startActivity(intent);
                                }
                            });
                        } else
                            llNoresult.setVisibility(View.VISIBLE);

                    }
                });


    }

    @Override
    public void onDestroyView() {
        // Cancelling first keeps a late response from calling into llNoresult or recylerview after
        // unbind sets them to null.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        // Unbind comes after unsubscribing and before super.onDestroyView, and a second call
        // throws, so it must run once per onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }
}
