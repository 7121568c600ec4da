/*
 * Shows one of two feedback forms and posts the filled-in form to the server as JSON. newInstance
 * stores the feedback type in the arguments, onCreate reads it back, and onCreateView picks the
 * form from it. Type "0" shows the suggestion form and "1" shows the message form; any other
 * value, including null, changes no visibility and attaches no listener. Each submit checks its
 * fields, builds a Req_CusFeedBack, shows the dialog and subscribes to the request. The
 * subscription is kept in a shared field that onDestroyView cancels before unbinding the views.
 */
package com.talvelio.main.swzgps.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talvelio.main.Base.BaseFragment;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.request.Req_CusFeedBack;
import com.talvelio.main.pdperfecthttp.response.CusFeedBack;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuggestFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the feedback type and onCreate reads it back.
     */
    private static final String FEEDBACKTYPE = "feedbacktype";
    @BindView(R.id.et_sgtitle)
    EditText etSgtitle;
    @BindView(R.id.et_questiontype)
    EditText etQuestiontype;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.bt_suggest)
    Button btSuggest;
    /**
     * Set in onCreateView and used by onDestroyView, so a view must have been created before
     * teardown.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest;
    @BindView(R.id.et_msgtitle)
    EditText etMsgtitle;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.bt_message)
    Button btMessage;
    @BindView(R.id.ll_messge)
    LinearLayout llMessge;
        /**
         * "0" or "1" selects a form; the value is kept as a raw string and sent unchanged in each
         * request.
         */
        private String feedbacktype;

    /**
     * The framework re-creates fragments through this no-argument constructor, so state must come
     * from the arguments, not from constructor parameters.
     */
    public SuggestFragment() {
    }

    public static SuggestFragment newInstance(String feedbacktype) {
        SuggestFragment fragment = new SuggestFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment re-creation, so the type is restored after a configuration
        // change.
        args.putString(FEEDBACKTYPE, feedbacktype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, feedbacktype stays null, which matches neither "0" nor "1" in
        // onCreateView.
        if (getArguments() != null) {
            feedbacktype = getArguments().getString(FEEDBACKTYPE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_suggest, container, false);
        // Must run before any bound field is used below, because it fills llMessge, btSuggest and
        // the other views from the inflated layout.
        unbinder = ButterKnife.bind(this, view);

        if (TextUtils.equals(feedbacktype, "0")) {
            llMessge.setVisibility(View.GONE);
            llSuggest.setVisibility(View.VISIBLE);
            btSuggest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String suggest = etSuggest.getText().toString();
                    String sgTitle = etSgtitle.getText().toString();
                    String questiontype = etQuestiontype.getText().toString();
                    // Any blank field stops here with a toast, so no dialog is shown and no
                    // request is sent.
                    if ( TextUtils.isEmpty(suggest)|| TextUtils.isEmpty(sgTitle) ||  TextUtils.isEmpty(questiontype)){
                        Toast.makeText(getContext(),"检查填写不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Req_CusFeedBack req_cusFeedBack = new Req_CusFeedBack();
                    req_cusFeedBack.setContent(suggest);
                    req_cusFeedBack.setFeedbacktype(feedbacktype);
                    // Only this form sends a question type; the message form sends an empty string
                    // instead.
                    req_cusFeedBack.setQuetiontype(questiontype);
                    req_cusFeedBack.setTitle(sgTitle);
                    req_cusFeedBack.setUserid(getUserId());
                   // The whole request is serialized to one JSON string and passed as the single
                   // parameter of CusFeedBack.
                   String param = new Gson().toJson(req_cusFeedBack);
                    showDialog();
                    // The network call runs on an IO thread and the callbacks come back on the
                    // main thread, where toasts and finishing the activity are allowed. Each click
                    // replaces the stored subscription, so onDestroyView cancels only the latest
                    // request.
                    subscribe = PdPerfectHttp.createService(PdService.class)
                            .CusFeedBack(param)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<CusFeedBack>() {
                                @Override
                                public void onCompleted() {
                                    // Reached after onNext on a normal finish, so the dialog
                                    // closes both on success and on a non-zero errcode.
                                    dismissDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors close the dialog and are told; the form stays open.
                                    dismissDialog();
                                    Toast.makeText(getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onNext(CusFeedBack cusFeedBack) {
                                  // An errcode of 0 counts as success and closes the host
                                  // activity; any other code leaves the filled-in form open for
                                  // another try.
                                  if (cusFeedBack.getErrcode() == 0){
                                      Toast.makeText(getContext(),"提交成功",Toast.LENGTH_SHORT).show();
                                      getActivity().finish();
                                  }else {
                                      Toast.makeText(getContext(),"提交失败",Toast.LENGTH_SHORT).show();
                                  }
                                }
                            });

                }
            });

        }else if (TextUtils.equals(feedbacktype, "1")){
            llMessge.setVisibility(View.VISIBLE);
            llSuggest.setVisibility(View.GONE);
            btMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message = etMessage.getText().toString();
                    String msgtitle = etMsgtitle.getText().toString();
                    // This form needs only a title and a message; the question-type field is not
                    // read here.
                    if ( TextUtils.isEmpty(message) || TextUtils.isEmpty(msgtitle) ){
                        Toast.makeText(getContext(),"检查填写不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Req_CusFeedBack req_cusFeedBack = new Req_CusFeedBack();
                    req_cusFeedBack.setContent(message);
                    req_cusFeedBack.setFeedbacktype(feedbacktype);
                    req_cusFeedBack.setTitle(msgtitle);
                    req_cusFeedBack.setQuetiontype("");
                    req_cusFeedBack.setUserid(getUserId());

                    String param = new Gson().toJson(req_cusFeedBack);
                    showDialog();
                    subscribe = PdPerfectHttp.createService(PdService.class)
                            .CusFeedBack(param)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<CusFeedBack>() {
                                @Override
                                public void onCompleted() {
                                    dismissDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Unlike the suggestion form, an error here only closes the
                                    // dialog and shows no toast.
                                    dismissDialog();

                                }

                                @Override
                                public void onNext(CusFeedBack cusFeedBack) {
                                    if (cusFeedBack.getErrcode() == 0){
                                        Toast.makeText(getContext(),"提交成功",Toast.LENGTH_SHORT).show();
                                        getActivity().finish();
                                    }else {
                                        Toast.makeText(getContext(),"提交失败",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                }
            });
        }
         return  view;
    }
    /**
     * Shared by both submit listeners; holds the most recent request's subscription, or null
     * before any submit.
     */
    private Subscription subscribe;
    @Override
    public void onDestroyView() {
        // Cancelling first keeps a pending response from calling back into a fragment whose views
        // are being torn down.
        if (subscribe != null && subscribe != null && !subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
        // Nulls the bound fields; a second call would throw, so this runs once per created view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
