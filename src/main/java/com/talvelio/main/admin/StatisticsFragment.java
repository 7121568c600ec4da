/*
 * Draws a column chart of per-store activation and binding counts for one month. When the view is
 * created, it redraws from a result saved in the host activity's intent, or else requests the
 * current month. Tapping the month label opens a date picker; getDate turns the pick into the
 * month's first and last day and asks the server for that range. A successful response replaces
 * the stored list and rebuilds the chart, and the loading and chart panels swap visibility around
 * each request. onDestroyView writes the list and label back into the intent.
 */
package com.talvelio.main.admin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.AdminService;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.request.Req_ActivateInfo;
import com.talvelio.main.pdperfecthttp.response.ActivateAllInfo;
import com.zyao89.view.zloading.ZLoadingView;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticsFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.statistics_time)
    TextView time;
    @BindView(R.id.chart)
    ColumnChartView mColumnChartView;//柱状图控件
    @BindView(R.id.loadingView)
    ZLoadingView loadingView;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.ColumnChartViewParent)
    LinearLayout mColumnChartViewParent;

    /**
     * Kept so onDestroy can clear the bound views.
     */
    private Unbinder unbinder;
    /**
     * The request in flight or the last finished one; each new month cancels the old request and
     * replaces it here.
     */
    private Subscription subscribe;
    private ColumnChartData mColumnChartData;
    /**
     * Last successful server list. It stays null until a response with errcode 0 arrives, and it
     * is what onDestroyView saves.
     */
    private List<ActivateAllInfo.ActivateAllInfoListBean> listBeans;
    /**
     * Store names read once in onCreateView. Their count sets how many columns are drawn, and
     * their order labels the x axis.
     */
    private String[] stores;
    /**
     * Month label built by getDate before its request is sent; it is saved together with listBeans
     * in onDestroyView.
     */
    private String now;
    Bundle savedState;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        stores = getResources().getStringArray(R.array.store);
        time.setOnClickListener(this);
        loadingView.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE);
        // The accent color tints the indicator shown while a request runs.
        loadingView.setColorFilter(getResources().getColor(R.color.colorAccent));
        Log.i("onCreateView", "执行onCreateView");
        return view;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity's intent outlives this fragment's view, so it carries the chart state when
        // the view is recreated within the same activity.
        DataBean dataBean = (DataBean) getActivity().getIntent().getSerializableExtra("data");
        // 仅当保存的数据完整时恢复，否则重新请求
        if (dataBean != null && dataBean.getListBeans() != null) {
            time.setText(dataBean.getNow());
            initColumnChart(dataBean.getListBeans());
        }else {
            getDate(new DateTime());
        }
    }

    /**
     * 通过时间搜索服务器,获取数据
     *
     * @param starttime 统计数据的起始日期
     * @param endtime   结束日期
     */
    private void getDataByTime(String starttime, String endtime) {
        Req_ActivateInfo req_activateInfo = new Req_ActivateInfo();
        req_activateInfo.setStarttime(starttime);
        req_activateInfo.setEndtime(endtime);
        // Both dates travel inside one JSON string built from the request object.
        String param = new Gson().toJson(req_activateInfo);
        // A month still loading is cancelled, so its late answer cannot replace the new month's.
        if (subscribe != null) subscribe.unsubscribe();
        subscribe = PdPerfectHttp.createService(AdminService.class)
                .getActivateAllInfo(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ActivateAllInfo>() {
                    @Override
                    public void onStart() {
                        // onStart runs when subscribe is called, before the request, and hides the
                        // chart behind the loading panel until onNext or onError swaps them back.
                        loading.setVisibility(View.VISIBLE);
                        mColumnChartViewParent.setVisibility(View.GONE);
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error brings back the chart panel, which still shows the previous
                        // month's columns if any were drawn.
                        Toast.makeText(getContext(), "错误"+e.getMessage(), Toast.LENGTH_LONG).show();
                        loading.setVisibility(View.GONE);
                        mColumnChartViewParent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ActivateAllInfo activateAllInfo) {
                        if (activateAllInfo.getErrcode() == 0) {// 只有当服务器返回正确数据的时候才改变柱状图
                            listBeans = activateAllInfo.getActivateAllInfoList();
                            initColumnChart(listBeans);
                        } else {
                            // A nonzero errcode leaves listBeans and the chart unchanged and only
                            // removes the loading panel.
                            loading.setVisibility(View.GONE);
                            mColumnChartViewParent.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 初始化柱形图控件
     *
     * @param listBeans 数据
     */

    private void initColumnChart(List<ActivateAllInfo.ActivateAllInfoListBean> listBeans) {
        // 设置一些属性
        int numSubcolumns = stores.length;    // x轴的数量为分店的数量
        // Expects listBeans to hold at least one entry per store name, in the same order as the
        // store array, since entry i is drawn above label stores[i].
        List<Column> columns = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        // 按照x轴数量遍历
        for (int i = 0; i < numSubcolumns; i++) {
            // 每一个x轴下可以是多个subcolumns，这里只放两个直方。
            List<SubcolumnValue> subcolumnValueList = new ArrayList<>();
            // 生成激活数量的直方
            SubcolumnValue subcolumnValue = new SubcolumnValue();

            subcolumnValue.setValue(listBeans.get(i).getActivateinfocount());

            subcolumnValue.setColor(getResources().getColor(R.color.skyblue));
            // 生成绑定数量的直方
            SubcolumnValue subcolumnValue1 = new SubcolumnValue();
            subcolumnValue1.setValue(listBeans.get(i).getBindcount());
            subcolumnValue1.setColor(getResources().getColor(R.color.yellow));
            // 添加到集合里
            subcolumnValueList.add(subcolumnValue);
            // The two values sit side by side at one x position, and the order in which they are
            // added fixes which color appears on the left.
            subcolumnValueList.add(subcolumnValue1);
            // 生成一个Column，并传入subcolumns列表
            Column column = new Column(subcolumnValueList);
            // 添加到columns总列表中
            columns.add(column);
            // Labels draw each sub-column's value with its bar.
            column.setHasLabels(true);
            // 设置x轴分段标签
            axisValues.add(new AxisValue(i).setLabel(stores[i]));
        }
        // 初始化数据，并设置x轴数据
        mColumnChartData = new ColumnChartData(columns);
        Axis axisX = new Axis();
        // Only the y axis draws horizontal grid lines; the x axis shows the store names instead of
        // numbers.
        Axis axisY = new Axis().setHasLines(true);
        axisX.setValues(axisValues);
        axisX.setTextColor(getResources().getColor(R.color.black));
        axisY.setName("数量");
        mColumnChartData.setAxisXBottom(axisX);
        mColumnChartData.setAxisYLeft(axisY);
        // The data must be set before the viewport below is computed, because the maximum viewport
        // is derived from these values.
        mColumnChartView.setColumnChartData(mColumnChartData);
        // 显示前4列，顶部留出余量
        Viewport viewport = new Viewport(0f, mColumnChartView.getMaximumViewport().height() * 1.25f, 4f, 0);
        // For example, if the data gives a maximum viewport 40 high, the visible area spans x from
        // 0 to 4 and y from 0 to 50, and the remaining stores lie outside it.
        mColumnChartView.setCurrentViewport(viewport);
        mColumnChartView.moveTo(0f, 0f);
        // Drawing the chart ends the loading state, both on the restore path and after a
        // successful response.
        loading.setVisibility(View.GONE);
        mColumnChartViewParent.setVisibility(View.VISIBLE);

    }

    /**
     * 计算当月首尾天数
     * @param dataTime
     */
    private void getDate(DateTime dataTime) {
        // getMonthOfYear counts from 1 while Calendar months count from 0, so set(year, month, 0)
        // means day 0 of the following month, which rolls back to this month's last day.
        int month = dataTime.getMonthOfYear();
        int year = dataTime.getYear();

        Calendar cal = Calendar.getInstance();
        cal.set(year, month,0);
        // For example, month 4 sets Calendar month 4, the fifth month, at day 0, which gives the
        // last day of the fourth month. lastDay is then 30, and the range sent is year-4-1 to
        // year-4-30, without zero padding.
        int lastDay= cal.getActualMaximum(Calendar.DATE);

        Log.i("lastDay",""+lastDay);

        // The label and now hold the same text, so a restored view shows exactly the month last
        // requested.
        time.setText(year+"年"+month+"月");
        now=year+"年"+month+"月";
        getDataByTime(year + "-" + month + "-1", year + "-" + month + "-" + lastDay);
    }

    /**
     * 选择年月份
     */
    private void selectTime() {
        // The picker opens on today and is limited to 2015-01-01 up to today. getDate uses only the
        // year and month of the pick.
        DateTime dateTime = new DateTime();

        DatePicker picker = new DatePicker(getActivity());


        int year = dateTime.getYear();
        int month = dateTime.getMonthOfYear();
        int day = dateTime.getDayOfMonth();
        picker.setRangeEnd(year, month, day);
        picker.setRangeStart(2015, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker reports year, month and day as strings, and they are parsed back into
                // a midnight DateTime for getDate.
                DateTime time = new DateTime(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 0, 0);
                getDate(time);
            }

        });
        picker.show();
    }


    @Override
    public void onDestroy() {
        // Views are unbound before the request is cancelled. Both steps run on the main thread,
        // where responses are delivered, so no callback runs between them.
        unbinder.unbind();
        if (subscribe != null)
            if (subscribe != null && !subscribe.isUnsubscribed()) subscribe.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Saves the current list and month label each time the view is torn down. listBeans may
        // still be null, which onViewCreated treats as nothing saved.
        DataBean dataBean=new DataBean();
        dataBean.setListBeans(listBeans);
        dataBean.setNow(now);
        // onViewCreated reads back the same intent key, and each call replaces the previous
        // DataBean.
        getActivity().getIntent().putExtra("data", dataBean);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Only the month label is registered with this listener, in onCreateView.
        switch (view.getId()) {
            case R.id.statistics_time://选择时间按钮
                selectTime();
                break;
        }


    }


}
