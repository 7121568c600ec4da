/*
 * Shows a driving-statistics screen that fetches mileage records, lists them and plots them as a
 * line chart. onCreate chooses one of two backends from the vehicle group, serialises a request
 * object to JSON with Gson and subscribes on the io scheduler, delivering results on the main
 * thread. Each success handler fills the RecyclerView, builds a chart whose points all start at
 * zero with a fixed viewport, then calls a generate method that animates the points to their real
 * values through the shared lineData field. A button opens a dialog whose share action opens a
 * web-share panel reporting back through umShareListener. The pending request is kept in subscribe
 * and cancelled in onDestroy.
 */
package com.talvelio.main.swzgps.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.perfecthttp.NewSwzPerfectHttp;
import com.talvelio.main.perfecthttp.NewSwzService;
import com.talvelio.main.perfecthttp.SwzPerfectHttp;
import com.talvelio.main.perfecthttp.SwzService;
import com.talvelio.main.perfecthttp.adapter.BdDriverAdapter;
import com.talvelio.main.perfecthttp.adapter.HDriverAdapter;
import com.talvelio.main.perfecthttp.request.Req_H_driving_get;
import com.talvelio.main.perfecthttp.request.Req_bd_driving_get;
import com.talvelio.main.perfecthttp.response.Bd_driving_get;
import com.talvelio.main.perfecthttp.response.H_driving_get;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleAxisValueFormatter;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.chart)
    LineChartView chart;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.bt_eva)
    Button btEva;
    /**
     * Chart model built by whichever success handler ran last; the generate methods read its first
     * line, so they must run after it is assigned.
     */
    private LineChartData lineData;
    /**
     * Holds the single in-flight request so onDestroy can cancel it; a second fetch would
     * overwrite the reference to the first.
     */
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, otherwise the bound views are not
        // found; every listener below depends on the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("驾驶统计");
        // The layout manager is set before getDriverData so the adapter attached in a success
        // callback can lay out its rows.
        recylerview.setLayoutManager(new LinearLayoutManager(this));
        getDriverData();
        btEva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDisclaimerDialog();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the apps the share panel launched, so the share SDK can deliver
        // the outcome to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Only WEIXIN, WEIXIN_CIRCLE and QQ get a toast in each callback; any other platform finishes
     * silently apart from the log line in onResult and the optional error log.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);

            if(platform == SHARE_MEDIA.WEIXIN){
                Toast.makeText(DriverActivity.this,"微信分享成功啦",Toast.LENGTH_SHORT).show();
            }
            if(platform == SHARE_MEDIA.WEIXIN_CIRCLE){
                Toast.makeText(DriverActivity.this,"微信朋友圈分享成功啦",Toast.LENGTH_SHORT).show();
            }
            if(platform == SHARE_MEDIA.QQ){
                Toast.makeText(DriverActivity.this,"QQ分享成功啦",Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if(platform == SHARE_MEDIA.WEIXIN){
                Toast.makeText(DriverActivity.this,"微信分享失败",Toast.LENGTH_SHORT).show();
            }
            if(platform == SHARE_MEDIA.WEIXIN_CIRCLE){
                Toast.makeText(DriverActivity.this,"微信朋友分享失败",Toast.LENGTH_SHORT).show();
            }
            if(platform == SHARE_MEDIA.QQ){
                Toast.makeText(DriverActivity.this,"QQ分享失败",Toast.LENGTH_SHORT).show();
            }

            // The throwable is checked for null before its message is logged.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if(platform == SHARE_MEDIA.WEIXIN){
                Toast.makeText(DriverActivity.this,"微信分享取消啦",Toast.LENGTH_SHORT).show();
            }
            if(platform == SHARE_MEDIA.WEIXIN_CIRCLE){
                Toast.makeText(DriverActivity.this,"微信朋友圈分享取消啦",Toast.LENGTH_SHORT).show();
            }
            if(platform == SHARE_MEDIA.QQ){
                Toast.makeText(DriverActivity.this,"QQ分享取消啦",Toast.LENGTH_SHORT).show();
            }

        }
    };
    /**
     * Shares a web page with a thumbnail from R.drawable.swzloc, a title and a description; the
     * panel offers only the three platforms listed and reports through umShareListener.
     */
    private void ShareWeb(){
        UMImage thumb =  new UMImage(this, R.drawable.swzloc);
        UMWeb web = new UMWeb("http://www.vendor.example");
        web.setThumb(thumb);
        web.setDescription("示例公司");
        web.setTitle("示例应用");
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .setCallback(umShareListener).open();
    }
    /**
     * Routes by vehicle group: 0 and 1 use getHDriverData, 2 and 3 use getBDDriverData, and any
     * other value sends no request and shows no dialog.
     */
    private void getDriverData() {
        int swzVehiclegroup = getSwzVehiclegroup();
        switch (swzVehiclegroup) {
            case 0:
            case 1:
                getHDriverData();

                break;
            case 2:
            case 3:
                getBDDriverData();
                break;

        }

    }

    private void getHDriverData() {
        // Hidden until a response with errcode 0 arrives, so an empty or stale chart is not shown
        // during loading or after an error.
        chart.setVisibility(View.INVISIBLE);

        MapKeyApplication application = (MapKeyApplication) getApplication();
        // Vehicle number and object id come from the logged-in record held by the application
        // object.
        String objectId = application.getLoginHSingle().getObjectId();
        String carLicenseNum = application.getLoginHSingle().getCarLicenseNum();
        Req_H_driving_get req_h_drivingGet = new Req_H_driving_get();
        req_h_drivingGet.setVehicleNum(carLicenseNum);
        req_h_drivingGet.setObjectId(objectId);
        String param = new Gson().toJson(req_h_drivingGet);
        // The progress dialog is closed in both onCompleted and onError, so either ending of the
        // stream removes it.
        showDialog();
        subscribe = SwzPerfectHttp.createService(SwzService.class).h_driving_get(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<H_driving_get>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Toast.makeText(DriverActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(H_driving_get h_drivingGet) {
                        // A non-zero errcode leaves the chart invisible and the list unchanged,
                        // with no message to the user.
                        if (h_drivingGet.getErrcode() == 0) {
                            chart.setVisibility(View.VISIBLE);
                            List<H_driving_get.DirvingListBean> dirvingList = h_drivingGet.getDirvingList();
                            HDriverAdapter hDriverAdapter = new HDriverAdapter(dirvingList);
                            recylerview.setAdapter(hDriverAdapter);
                            List<AxisValue> axisValues = new ArrayList<>();
                            List<PointValue> driverDatas = new ArrayList<>();
                            int maxMillage = 0;

                            // Collects the largest totalMile for the viewport, one x-axis label
                            // per entry from getDriveDate, and a point at y 0 for each index; the
                            // real heights are set later by h_generateLineData.
                            for (int i = 0; i < dirvingList.size(); i++) {
                                H_driving_get.DirvingListBean dirvingListBean = dirvingList.get(i);
                                int totalMile = dirvingListBean.getTotalMile();
                               // Using <= still yields the maximum; with equal values the later
                               // one simply replaces an identical one.
                               if(maxMillage<=totalMile){
                                   maxMillage = totalMile;
                               }
                                PointValue emptyPoint = new PointValue(i, 0);
                                driverDatas.add(emptyPoint);
                                axisValues.add(new AxisValue(i).setLabel(dirvingListBean.getDriveDate()));
                            }
                            Line line_drive = new Line(driverDatas);
                            line_drive.setColor(getResources().getColor(R.color.colorPrimary)).setCubic(true);
                            List<Line> lines = new ArrayList<>();
                            lines.add(line_drive);
                            lineData = new LineChartData(lines);
                            lineData.setAxisXBottom(new Axis(axisValues).setHasLines(true).setTextColor(Color.BLACK));

                            lineData.setAxisYLeft(new Axis().setHasLines(true).setMaxLabelChars(6).setTextColor(Color.BLACK));
                            lineData.setAxisYRight(new Axis().setHasLines(true).setMaxLabelChars(3).setTextColor(Color.BLACK).setTextColor(Color.WHITE));
                            chart.setLineChartData(lineData);
                            // Disabling automatic viewport calculation keeps the chart from
                            // fitting its range to the all-zero starting points, so the fixed
                            // range below survives the animation.
                            chart.setViewportCalculationEnabled(false);

                            Viewport v = chart.getMaximumViewport();
                            // Top is the highest mileage plus 20 and bottom is 0; for example a
                            // maximum of 130 gives a range of 0 to 150, and an empty list gives 0
                            // to 20.
                            v.set(v.left, maxMillage+20, v.right, 0);
                            chart.setMaximumViewport(v);
                            chart.setCurrentViewport(v);
                            //chart可缩放
                            chart.setZoomEnabled(true);
                            //chart可单方向缩放
                            chart.setZoomType(ZoomType.HORIZONTAL);
                            // Must run after lineData is assigned and with the same list, because
                            // point i is raised to the totalMile of entry i.
                            h_generateLineData(dirvingList);
                        }
                    }

                });
    }

    private void getBDDriverData() {
        chart.setVisibility(View.INVISIBLE);
        MapKeyApplication application = (MapKeyApplication) getApplication();
        // Credentials come from the base class helpers and the request uses them rather than the
        // application's login record.
        String username = getSwzUsername();
        String password = getSwzPassword();
        Req_bd_driving_get req_bd_driving_get = new Req_bd_driving_get();
        req_bd_driving_get.setPassword(password);
        req_bd_driving_get.setUsernum(username);
        showDialog();
        String param = new Gson().toJson(req_bd_driving_get);
        subscribe = NewSwzPerfectHttp.createService(NewSwzService.class).bd_driving_get(param)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bd_driving_get>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Toast.makeText(DriverActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Bd_driving_get bdDrivingGet) {
                        // Unlike the other handler, no error code is checked before the chart is
                        // shown and filled.
                        chart.setVisibility(View.VISIBLE);
                        List<Bd_driving_get.ItemsBean> dirvingList = bdDrivingGet.getItems();
                        BdDriverAdapter bdDriverAdapter = new BdDriverAdapter(dirvingList);
                        recylerview.setAdapter(bdDriverAdapter);

                        // Reverses in place the same list object just handed to the adapter; the
                        // chart then runs in reversed order, and bd_generateLineData receives this
                        // reversed list so point indices still match.
                        Collections.reverse(dirvingList);

                        List<AxisValue> axisValues = new ArrayList<>();
                        List<PointValue> driverDatas = new ArrayList<>();
                        int maxMillage = 0;

                        for (int i = 0; i < dirvingList.size(); i++) {
                            Bd_driving_get.ItemsBean dirvingListBean = dirvingList.get(i);
                            // Keeps characters 5 to 9 of cdate as the x-axis label; a cdate
                            // shorter than 10 characters makes substring throw
                            // StringIndexOutOfBoundsException inside onNext.
                            String date = dirvingList.get(i).getCdate().substring(5,10);
                            int totalMile = dirvingListBean.getMileage();

                            if(maxMillage<=totalMile){
                                maxMillage = totalMile;
                            }

                            PointValue emptyPoint = new PointValue(i, 0);

                            driverDatas.add(emptyPoint);
                            axisValues.add(new AxisValue(i).setLabel(date));
                        }
                        Line line_drive = new Line(driverDatas);
                        line_drive.setColor(getResources().getColor(R.color.colorPrimary)).setCubic(true);
                        List<Line> lines = new ArrayList<>();
                        lines.add(line_drive);
                        lineData = new LineChartData(lines);
                        // Text size 8 shrinks the date labels on this branch's x axis.
                        lineData.setAxisXBottom(new Axis(axisValues).setHasLines(true).setTextColor(Color.BLACK).setTextSize(8));
                        lineData.setAxisYLeft(new Axis().setHasLines(true).setMaxLabelChars(6).setTextColor(Color.BLACK));
                        lineData.setAxisYRight(new Axis().setHasLines(true).setMaxLabelChars(3).setTextColor(Color.BLACK).setTextColor(Color.WHITE));
                        chart.setLineChartData(lineData);
                        chart.setViewportCalculationEnabled(false);

                        Viewport v = chart.getMaximumViewport();
                        // Mileage is divided by 1000 with integer division, matching the point
                        // heights set in bd_generateLineData; for example a maximum of 45300 gives
                        // 45 + 10 = 55 as the top and 0 as the bottom.
                        v.set(v.left, maxMillage/1000+10, v.right, 0);
                        chart.setMaximumViewport(v);
                        chart.setCurrentViewport(v);
                       // chart可单方向缩放
                        chart.setZoomType(ZoomType.HORIZONTAL);
                        // Uses the reversed list, so the target for point i is the mileage of the
                        // i-th entry after reversal.
                        bd_generateLineData(dirvingList);
                    }

                });
    }

    /**
     * 对图线进行数据更新，动画效果显示
     */
    private void bd_generateLineData(List<Bd_driving_get.ItemsBean> dirvingList) {

        // Cancelling first stops any animation still running from an earlier data set before new
        // targets are written.
        chart.cancelDataAnimation();
        Line line = lineData.getLines().get(0);
        for (int i = 0; i < line.getValues().size(); ++i) {
            PointValue value = line.getValues().get(i);
            // Targets keep each point's x and set y to mileage / 1000, truncated toward zero, so
            // 1999 becomes 1; the chart animates from 0 to these values.
            value.setTarget(value.getX(), dirvingList.get(i).getMileage() / 1000);
        }
        // Start new data animation with 1 seconds duration.
        chart.startDataAnimation(1000);
    }
    /**
     * Raises each point to the totalMile of the matching entry; totalMile is plotted without
     * scaling, in contrast with the division in bd_generateLineData.
     */
    private void h_generateLineData(List<H_driving_get.DirvingListBean> dirvingList) {

        chart.cancelDataAnimation();

        Line line = lineData.getLines().get(0);

        // Iterates over the line's points, which were built one per list entry, so
        // dirvingList.get(i) stays in range.
        for (int i = 0; i < line.getValues().size(); ++i) {
            PointValue value = line.getValues().get(i);
            value.setTarget(value.getX(), dirvingList.get(i).getTotalMile());
        }
        // Start new data animation with 1 seconds duration.
        chart.startDataAnimation(1000);
    }

    private static class HeightValueFormatter extends SimpleAxisValueFormatter {
        private float scale;//返回的数值要除以的倍数
        private float sub;//要加上的数值
        private int decimalDigits;//保留几位小数后缀

        /**
         * @param scale         返回的数值要除以的倍数
         * @param sub           要加上的数值
         * @param decimalDigits 保留几位小数后缀
         */
        public HeightValueFormatter(float scale, float sub, int decimalDigits) {
            this.scale = scale;
            this.sub = sub;
            this.decimalDigits = decimalDigits;
        }


        @Override
        public int formatValueForAutoGeneratedAxis(char[] formattedValue, float value, int autoDecimalDigits) {
            // With scale 1000, sub 0 and value 2500 the label value is 2.5; a scale of 0 would
            // give infinity or NaN.
            float v = (sub + value) / scale;
            // The stored decimalDigits replaces autoDecimalDigits, so every label uses the same
            // number of decimals.
            return super.formatValueForAutoGeneratedAxis(formattedValue, v, decimalDigits);
        }
    }

    /**
     * Centred result dialog with a close button and a share button. Its height wraps the content,
     * and back or an outside tap cancels it.
     */
    private void showDisclaimerDialog() {
        // The dialog content comes from R.layout.dialog_eva_result and must contain the ids looked
        // up below, or findViewById returns null and setting a listener throws.
        ViewHolder contentView = new ViewHolder(R.layout.dialog_eva_result);
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(contentView)
                .setGravity(Gravity.CENTER)
                .setContentWidth(-97)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .create();

        // Views are looked up through the holder view after create(), since that is where the
        // inflated content is available.
        View holderView = dialog.getHolderView();

        TextView tvResult = (TextView) holderView.findViewById(R.id.tv_result);
        TextView tvComment = (TextView) holderView.findViewById(R.id.tv_comment);

        holderView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Opens the share panel and then dismisses the dialog; sharing is not blocked by the
        // dismissal because the panel is opened on the activity.
        holderView.findViewById(R.id.bt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareWeb();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending callbacks from touching views or showing toasts after the
        // activity is destroyed; the null check covers a group value that started no request.
        if (subscribe!=null && !subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }
}
