/*
 * Lists gifts or gift records fetched from the server and lets the user exchange a gift, open a
 * record's QR code screen or cancel a record. The type argument, put in the arguments by
 * newInstance and read back in onCreate and setUserVisibleHint, decides in fetchData which list is
 * loaded. Each load builds a fresh adapter on the RecyclerView and wires its click listeners to
 * exchange, to QRCodeActivity or to cancelOrder. Loaded records live in giftRecordList, which the
 * click handlers and cancelOrder share. Every request runs on the io scheduler, delivers on the
 * main thread, and is cancelled in onDestroyView before the views are unbound.
 */
package com.talvelio.main.carclub.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talvelio.main.Base.BasePagerFragment;
import com.talvelio.main.R;
import com.talvelio.main.carclub.Activity.QRCodeActivity;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.adapter.GiftInfoAdapter;
import com.talvelio.main.pdperfecthttp.adapter.GiftRecordAdapter;
import com.talvelio.main.pdperfecthttp.request.Req_Exchange;
import com.talvelio.main.pdperfecthttp.request.Req_GiftInfo;
import com.talvelio.main.pdperfecthttp.request.Req_GiftRecord;
import com.talvelio.main.pdperfecthttp.request.Req_GiftRecord_cancel;
import com.talvelio.main.pdperfecthttp.response.Exchange;
import com.talvelio.main.pdperfecthttp.response.GiftInfo;
import com.talvelio.main.pdperfecthttp.response.GiftRecord;
import com.talvelio.main.pdperfecthttp.response.GiftRecord_cancel;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows either the gift list or, for type "2", the user's gift records.
 * Use the {@link GiftFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GiftFragment extends BasePagerFragment {
    /**
     * Key under which the type string is kept in the fragment arguments.
     */
    private static final String ARG_TYPE = "type";
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.ll_noresult)
    LinearLayout llNoresult;
    /**
     * Set in onCreateView and released in onDestroyView, after which the bound views must not be
     * touched.
     */
    Unbinder unbinder;

    /**
     * Filled by the last successful record load; click positions and cancelOrder index into it,
     * and cancelOrder removes cancelled records from it.
     */
    private List<GiftRecord.GiftRecordListBean> giftRecordList;
    private String type;
    private GiftRecordAdapter giftRecordAdapter;
    /**
     * Latest gift-list, exchange and record-load requests; each field holds only the most recent
     * one of its kind.
     */
    private Subscription subscribe;
    private Subscription sub_exchange;
    private Subscription sub_giftrecord;
    /**
     * Each request keeps its subscription here so onDestroyView can cancel it. A new request
     * overwrites the field, so exchanges and cancels, which a user can tap several times, are
     * also kept in subscriptions, which onDestroyView clears.
     */
    private Subscription cancalOrdersubscribe;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public GiftFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment GiftFragment.
     */
    public static GiftFragment newInstance(String type) {
        GiftFragment fragment = new GiftFragment();
        Bundle args = new Bundle();
        // Keeping the type in the arguments lets it survive the framework recreating the fragment
        // through the empty constructor.
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created without newInstance; type then stays
        // null.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The layout manager is set once here; each load only swaps the adapter.
        recylerview.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * Loads the gifts for the current type; on errcode 0 a new adapter replaces whatever the list
     * showed, while any other errcode or a failed call only reveals the no-result view and leaves
     * the previous adapter in place.
     */
    private void getGiftInfo(){
        Req_GiftInfo req_giftInfo = new Req_GiftInfo();
        req_giftInfo.setGifttype(type);
        req_giftInfo.setUserid(getUserId());
        String param = new Gson().toJson(req_giftInfo);
        // The dialog opened here is closed in onCompleted or onError; a finished stream calls
        // exactly one of them, so it is dismissed once.
        showDialog();
         // The request runs on the io scheduler and results are observed on the main thread,
         // because the callbacks change views and show toasts.
         subscribe = PdPerfectHttp.createService(PdService.class).giftInfo(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GiftInfo>() {
                    @Override
                    public void onCompleted() {
                    dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        llNoresult.setVisibility(View.VISIBLE);
                        dismissDialog();
                    }

                    @Override
                    public void onNext(GiftInfo giftInfo) {
                        // errcode 0 is the only success value; on it the no-result view is hidden
                        // before the new adapter is set.
                        if (giftInfo.getErrcode() == 0 ){
                            llNoresult.setVisibility(View.GONE);
                            List<GiftInfo.GiftInfoListBean> giftInfoList = giftInfo.getGiftInfoList();
                            GiftInfoAdapter giftInfoAdapter = new GiftInfoAdapter(giftInfoList, getContext());
                            giftInfoAdapter.setExchangeClickListener(new GiftInfoAdapter.OnExchangelickListener() {
                                @Override
                                public void onClick(int id) {
                                    // The adapter reports a gift id, not a position, so the
                                    // exchange needs no lookup in a local list.
                                    exchange(id);
                                }
                            });
                            recylerview.setAdapter(giftInfoAdapter);
                        }else {
                            llNoresult.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }
    /**
     * No progress dialog is shown here. The outcome reaches the user only as a toast.
     */
    private void exchange(int id) {
        Req_Exchange req_exchange = new Req_Exchange();
        req_exchange.setId(id);
        req_exchange.setIsexchange(false);
        req_exchange.setUserid(getUserId());
        String param = new Gson().toJson(req_exchange);
        sub_exchange = PdPerfectHttp.createService(PdService.class).exchange(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Exchange>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Exchange exchange) {
                        // Every reply shows the server's msg as a toast whatever its errcode; the
                        // gift list is not reloaded afterwards.
                        if (exchange.getErrcode() == 0) {
                            Toast.makeText(getContext(), exchange.getMsg(), Toast.LENGTH_SHORT).show();
                        } else if (exchange.getErrcode() == 101) {
                            Toast.makeText(getContext(), exchange.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), exchange.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        subscriptions.add(sub_exchange);
    }


    /**
     * Loads the user's gift records; unlike getGiftInfo it sends only the user id, no type.
     */
    private void getGiftRecord() {
        Req_GiftRecord req_giftRecord = new Req_GiftRecord();
        req_giftRecord.setUserid(getUserId());
        String param = new Gson().toJson(req_giftRecord);
        showDialog();
         sub_giftrecord = PdPerfectHttp.createService(PdService.class).giftRecord(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GiftRecord>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        llNoresult.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(GiftRecord giftRecord) {
                        if (giftRecord.getErrcode() == 0) {
                            llNoresult.setVisibility(View.GONE);
                            // Kept in the field so the click handlers below and cancelOrder read
                            // and change the same list object that is handed to the adapter.
                            giftRecordList = giftRecord.getGiftRecordList();
                            giftRecordAdapter = new GiftRecordAdapter(giftRecordList, getContext());
                            recylerview.setAdapter(giftRecordAdapter);
                            giftRecordAdapter.setExchangeClickListener(new GiftRecordAdapter.OnExchangelickListener() {
                                @Override
                                public void onClick(int position) {
                                    // The position is resolved at click time against
                                    // giftRecordList, so it reflects records already removed by
                                    // cancelOrder.
                                    GiftRecord.GiftRecordListBean giftRecordListBean = giftRecordList.get(position);
                                    String carstorename = giftRecordListBean.getCarstorename();
                                    int recordid = giftRecordListBean.getId();
                                    String giftname = giftRecordListBean.getGiftname();
                                    String validdate = giftRecordListBean.getValiddate();
                                    String orderid = giftRecordListBean.getOrderid();
                                    //跳转到使用礼品二维码界面
                                    Intent intent = new Intent(getContext(), QRCodeActivity.class);
                                    // Five fields of the record travel as extras under these keys;
                                    // the record id goes as an int, the others as strings.
                                    intent.putExtra("carstorename", carstorename);
                                    intent.putExtra("recordid", recordid);
                                    intent.putExtra("giftname", giftname);
                                    intent.putExtra("validdate", validdate);
                                    intent.putExtra("orderid", orderid);
                                    startActivity(intent);

                                }
                            });
                            giftRecordAdapter.setOnCancelClickListener(new GiftRecordAdapter.OnCancelClickListener(){
                                @Override
                                public void cancel(int id,final int position) {
                                    // id is the record's server id sent in the request; position
                                    // is the clicked row, used to find the local record.
                                    cancelOrder(id,position);
                                }
                            });
                        } else {
                            llNoresult.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }

    /**
     * The position is the one at click time; the record there is looked up again when the reply
     * arrives, since another cancel may have moved it.
     */
    private void cancelOrder(final int id, final int position) {
        final GiftRecord.GiftRecordListBean record = giftRecordList.get(position);
        Req_GiftRecord_cancel req_giftRecord_cancel = new Req_GiftRecord_cancel();
        req_giftRecord_cancel.setId(id);
        req_giftRecord_cancel.setUserid(getUserId());
        String param = new Gson().toJson(req_giftRecord_cancel);
       cancalOrdersubscribe = PdPerfectHttp.createService(PdService.class).giftRecordCancel(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GiftRecord_cancel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call leaves the list and the adapter untouched.
                        Toast.makeText(getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GiftRecord_cancel giftRecord_cancel) {
                        if (giftRecord_cancel.getErrcode() == 0){
                            Toast.makeText(getContext(), giftRecord_cancel.getMsg(), Toast.LENGTH_SHORT).show();
                            // indexOf runs before remove so the notified index is the record's
                            // place before removal; for example, cancelling the third of four
                            // records notifies index 2 and leaves three in the list.
                            giftRecordAdapter.notifyItemRemoved(giftRecordList.indexOf(record));
                            giftRecordList.remove(record);
                        }else {
                            Toast.makeText(getContext(), giftRecord_cancel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        subscriptions.add(cancalOrdersubscribe);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the unbind below, so no callback reaches the
        // released views.
        if (subscribe != null && !subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
        if (sub_exchange != null && !sub_exchange.isUnsubscribed()){
            sub_exchange.unsubscribe();
        }if (sub_giftrecord != null && !sub_giftrecord.isUnsubscribed()){
            sub_giftrecord.unsubscribe();
        }if (cancalOrdersubscribe != null && !cancalOrdersubscribe.isUnsubscribed()){
            cancalOrdersubscribe.unsubscribe();
        }
        // clear() unsubscribes everything added and, unlike unsubscribe(), leaves the composite
        // able to take new requests if the view is created again.
        subscriptions.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The type is read here as well, so it is set even if this hint arrives before onCreate.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
            Log.e(type, "isVisibleToUser" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void fetchData() {

        // Only the exact string "2" loads records; null or any other value loads the gift list,
        // and TextUtils.equals copes with a null type.
        if (TextUtils.equals("2",type)){
            getGiftRecord();
        }else {
            getGiftInfo();
        }
    }

    @Override
    public boolean prepareFetchData() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
