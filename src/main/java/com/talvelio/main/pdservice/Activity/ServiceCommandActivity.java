/*
 * Lets the user rate a finished repair and submit the rating. The launching Intent supplies the
 * repair order and project, which are shown in a header. The user sets three star ratings, picks
 * an overall verdict from a radio group and types a comment. Tapping the toolbar save text gathers
 * these into a Req_Post_RepairEvaluate and sends it as JSON, and the screen closes only when the
 * server answers with errcode 0.
 */
package com.talvelio.main.pdservice.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;
import com.talvelio.main.customview.MyEditText;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.request.Req_Post_RepairEvaluate;
import com.talvelio.main.pdperfecthttp.response.Post_RepairEvaluate;
import com.willy.ratingbar.ScaleRatingBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceCommandActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_save)
    TextView toolbarSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_total)
    RadioGroup rgTotal;
    @BindView(R.id.et_command)
    MyEditText etCommand;
    @BindView(R.id.rb_atti)
    ScaleRatingBar rbAtti;
    @BindView(R.id.rb_effi)
    ScaleRatingBar rbEffi;
    @BindView(R.id.rb_qual)
    ScaleRatingBar rbQual;
    @BindView(R.id.tv_repairproject)
    TextView tvRepairproject;
    private Subscription subscribe;
    /**
     * Both come from the Intent extras, and repairorder is also sent with the evaluation to
     * identify the repair.
     */
    private String repairproject;
    private String repairorder;
    /**
     * Text of the checked overall radio button, sent as the totality field.
     */
    private String totalCmm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_command);
        ButterKnife.bind(this);
        // Default verdict and three stars for each rating, used when the user submits without
        // changing them.
        totalCmm="好评";
        rbAtti.setRating(3);
        rbEffi.setRating(3);
        rbQual.setRating(3);
        // The Intent must carry extras; without them getExtras returns null and the next line
        // throws.
        Bundle extras = getIntent().getExtras();
        repairproject = extras.getString("repairproject");
        repairorder = extras.getString("repairorder");
        tvRepairproject.setText(repairorder + "   " + repairproject);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceCommandActivity.this.finish();
            }
        });
        toolbarTitle.setText("服务评价");
        toolbarSave.setText("保存");
        toolbarSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
        rgTotal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The checked button's label is the value that gets sent, so the server receives
                // whatever text the layout gives each button.
                RadioButton rb = (RadioButton) findViewById(checkedId);
                totalCmm = rb.getText().toString();
            }
        });
    }

    private void commit() {
        // Ratings are truncated to whole stars, so 3.5 becomes 3, and they are then sent as
        // strings such as "3".
        int attistars = (int) rbAtti.getRating();
        int effstars = (int) rbEffi.getRating();
        int qualstars = (int) rbQual.getRating();
        String cmm = etCommand.getText().toString();
        Req_Post_RepairEvaluate req_post_repairEvaluate = new Req_Post_RepairEvaluate();
        req_post_repairEvaluate.setEvaluate(cmm);
        req_post_repairEvaluate.setTotality(totalCmm);
        req_post_repairEvaluate.setServiceattitute(attistars + "");
        req_post_repairEvaluate.setServiceefficiency(effstars + "");
        req_post_repairEvaluate.setServicequality(qualstars + "");
        req_post_repairEvaluate.setRepairorder(repairorder);
        String param = new Gson().toJson(req_post_repairEvaluate);
        showDialog();
        subscribe = PdPerfectHttp.createService(PdService.class).repairEvaluate(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Post_RepairEvaluate>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        dismissDialog();
                        Toast.makeText(ServiceCommandActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Post_RepairEvaluate post_repairEvaluate) {
                        // The server message is shown for every response. A nonzero errcode keeps
                        // the screen open so the user can save again.
                        Toast.makeText(ServiceCommandActivity.this, post_repairEvaluate.getMsg(), Toast.LENGTH_SHORT).show();
                        if (post_repairEvaluate.getErrcode() == 0)
                            finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a late response from showing a toast or finishing the activity after it
        // is destroyed.
        if (null != subscribe && !subscribe.isUnsubscribed())
            subscribe.unsubscribe();
        super.onDestroy();
    }
}
