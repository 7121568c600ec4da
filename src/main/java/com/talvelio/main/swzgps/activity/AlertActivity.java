/*
 * Shows a vehicle's alarm records one day at a time: a tree on the left lists the current month
 * and the five before it, each expanded into its days, and a RecyclerView lists the alarms of the
 * selected day. onCreate fills the parallel months and days lists through getDatedata and
 * calDatetime, builds the tree, preselects today and loads it. Clicking a day node rebuilds
 * currentDatetime and calls getData again. getData picks the H or Bd request by vehicle group,
 * using the ids that getInfo read once, and each result refills the shared newAlarmBeenlist and
 * installs a fresh adapter. Alarms open ALertMapActivity, either one at a time through onLocation
 * or up to ten at once from the all-alarms row.
 */
package com.talvelio.main.swzgps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;
import com.talvelio.main.application.MapKeyApplication;
import com.talvelio.main.perfecthttp.NewSwzPerfectHttp;
import com.talvelio.main.perfecthttp.NewSwzService;
import com.talvelio.main.perfecthttp.adapter.AlarmDetialAdapter;
import com.talvelio.main.perfecthttp.holder.DayHolder;
import com.talvelio.main.perfecthttp.holder.MonthHolder;
import com.talvelio.main.perfecthttp.holder.monthYear;
import com.talvelio.main.perfecthttp.request.Req_Bd_alarm_daily;
import com.talvelio.main.perfecthttp.request.Req_H_Alarm_daily;
import com.talvelio.main.perfecthttp.response.Bd_alarm_daily;
import com.talvelio.main.perfecthttp.response.H_Alarm_daily;
import com.talvelio.main.perfecthttp.response.NewAlarmBean;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnLocationLisentener so that each adapter it creates can send a tapped alarm back to
 * onLocation.
 */
public class AlertActivity extends BaseActivity implements AlarmDetialAdapter.OnLocationLisentener {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_allalarm)
    RelativeLayout rlAllalarm;
    @BindView(R.id.layout_swipe_refresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private LinearLayoutManager llm;
    /**
     * Handle of the latest alarm request; getData and onDestroy cancel it through this field.
     */
    private Subscription subscribe;
    /**
     * carNum and clientID are set only for vehicle groups 0 and 1, and cid only for groups 2 and
     * 3; the ids of the other kind stay null.
     */
    private String carNum;
    private String clientID;
    private String cid;
    /**
     * Shared by the initial selection, the tree click and both request builders, so
     * currentDatetime is formatted and parsed the same way everywhere.
     */
    private static String pattern = "yyyy-MM-dd HH:mm";
    /**
     * months.get(i) and days.get(i) describe the same month: index 0 is the current month, and
     * each higher index goes one month further back.
     */
    private ArrayList<monthYear> months;
    private ArrayList<ArrayList<String>> days;
    /**
     * Alarms of the selected day; it is cleared before each request and shared with every adapter
     * and with the all-alarms click.
     */
    private ArrayList<NewAlarmBean> newAlarmBeenlist;
    private AlarmDetialAdapter alarmDetialAdapter;
    /**
     * Midnight of the selected day in pattern form, for example "…-03-05 00:00"; swipe-refresh
     * reloads this value.
     */
    private String currentDatetime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        ButterKnife.bind(this);
        getInfo();
        toolbarTitle.setText("告警记录");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before the loop, which reads months and days.
        calDatetime(getDatedata());
        TreeNode root = TreeNode.root();
        for (int i = 0; i < months.size(); i++) {
            String month = months.get(i).getMonth();
            String year = months.get(i).getYear();

            //设置父节点
            MonthHolder.MonthTreeItem treeItem = new MonthHolder.MonthTreeItem();
            treeItem.text = month;
            // Each month node gets its own MonthHolder, and its text is the month number without
            // padding.
            TreeNode parent = new TreeNode(treeItem).setViewHolder(new MonthHolder(this));
            // Only the current month starts expanded.
            if (i == 0) {
                parent.setExpanded(true);
            }
            for (int j = 0; j < days.get(i).size(); j++) {
                String day = days.get(i).get(j);
                DayHolder.DayTreeItem child = new DayHolder.DayTreeItem();
                child.day=day;
                child.month=month;
                child.year=year;
                TreeNode childNode = new TreeNode(child).setViewHolder(new DayHolder(this));
                // The first child of the first month is today, because calDatetime lists days
                // newest first; it becomes the initial selection, and month 3, day 5 shows as
                // "03-05".
                if (i == 0 && j == 0) {
                    childNode.setSelected(true);
                    tvYear.setText(year);
                    tvTime.setText(AddZero(month) + "-" + AddZero(day));
                    // Month and day were built from ints, so they parse back into DateTime fields;
                    // the time is fixed at 00:00.
                    DateTime dateTime = new DateTime(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), 0, 0);
                    currentDatetime = dateTime.toString(pattern);
                }
                // Only day nodes get the click listener.
                childNode.setClickListener(nodeClickListener);
                parent.addChild(childNode);
            }
            root.addChildren(parent);
        }
        AndroidTreeView tView = new AndroidTreeView(this, root);
        ViewGroup containerView = (ViewGroup) findViewById(R.id.ll_left);
        containerView.addView(tView.getView());
        //设置第一个选中
        TreeNode treeNode = root.getChildren().get(0);
        TreeNode treeNode1 = treeNode.getChildren().get(0);
        DayHolder viewHolder = (DayHolder) treeNode1.getViewHolder();
        viewHolder.tvValue.setTextColor(getResources().getColor(R.color.colorPrimary));
        //设置recyclerview
        llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);

        // Created before the first getData, which clears and fills this list.
        newAlarmBeenlist = new ArrayList<>();
        getData(currentDatetime);
        //设置下拉刷新
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(currentDatetime);
                layoutSwipeRefresh.setRefreshing(false);
            }
        });
        //查看所有的点
        rlAllalarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while no alarms are loaded.
                if (newAlarmBeenlist != null && newAlarmBeenlist.size() > 0) {
                    Intent intent = new Intent(AlertActivity.this, ALertMapActivity.class);
                    ArrayList<NewAlarmBean> alarmBeenlist = new ArrayList<>();
                    // At most the first ten alarms go to the map: 25 loaded alarms pass indices 0
                    // to 9, and 4 alarms pass all four.
                    if (newAlarmBeenlist.size() >= 10) {
                        for (int i = 0; i <= 9; i++) {
                            alarmBeenlist.add(newAlarmBeenlist.get(i));
                        }
                    } else {
                        alarmBeenlist.addAll(newAlarmBeenlist);
                    }
                    // Uses the same "location" key as onLocation, so the map screen receives a
                    // list in both cases.
                    intent.putParcelableArrayListExtra("location", alarmBeenlist);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取初始化数据
     */
    private void getInfo() {
        // Reads the ids from the login that the vehicle group uses; a group outside 0 to 3 sets
        // none of them.
        int swzVehiclegroup = getSwzVehiclegroup();
        MapKeyApplication application = (MapKeyApplication) getApplication();
        switch (swzVehiclegroup) {
            case 0:
            case 1:
                carNum = application.getLoginHSingle().getCarLicenseNum();
                clientID = application.getLoginHSingle().getObjectId();
                break;
            case 2:
            case 3:
                cid = application.getLoginBdSingle().getCid();
                break;
        }
    }

    /**
     * Left-pads a one-digit number with a zero: "3" becomes "03" and "12" stays "12". Its inputs
     * come from int-to-string conversions in calDatetime.
     */
    private String AddZero(String month) {
        int i = Integer.parseInt(month);
        if (i <= 9) {
            return "0" + month;
        } else return month;
    }

    /**
     * 当前及前五个月的时间
     */
    private ArrayList<DateTime> getDatedata() {
        // Each minusMonths(i) starts from the same moment, so the list holds this month and the
        // five before it, newest first; Joda clamps the day, so the 31st minus one month in a
        // 30-day month lands on the 30th.
        DateTime dateTime = new DateTime();
        ArrayList<DateTime> dateTimes = new ArrayList<>();
        dateTimes.add(dateTime);
        for (int i = 1; i <= 5; i++) {
            DateTime lastDatetime = dateTime.minusMonths(i);
            dateTimes.add(lastDatetime);
        }
        return dateTimes;
    }

    /**
     * Turns the six DateTimes into parallel month labels and day lists, and each day list counts
     * down. For example, on the 15th, index 0 gets days 15 down to 1, and a previous 31-day month
     * gets 31 down to 1.
     */
    private void calDatetime(ArrayList<DateTime> dateTimes) {
        months = new ArrayList<>();
        days = new ArrayList<>();
        for (int i = 0; i < dateTimes.size(); i++) {
            if (i == 0) {
                DateTime dateTime = dateTimes.get(i);
                int dayOfMonth = dateTime.getDayOfMonth();
                int monthOfYear = dateTime.getMonthOfYear();
                int year1 = dateTime.getYear();
                //月份
                String month = monthOfYear + "";
                String year = year1 + "";
                monthYear monthYear1 = new monthYear();
                monthYear1.setMonth(month);
                monthYear1.setYear(year);
                months.add(monthYear1);

                //每一个月份的天
                ArrayList<String> month_day = new ArrayList<>();
                // The current month lists only today back to day 1.
                for (int j = dayOfMonth; j >= 1; j--) {
                    month_day.add(j + "");
                }
                days.add(month_day);
            } else {
                DateTime dateTime = dateTimes.get(i);
                dateTime.getDayOfMonth();
                int monthOfYear = dateTime.getMonthOfYear();
                int year1 = dateTime.getYear();
                //月份
                String month = monthOfYear + "";
                String year = year1 + "";
                monthYear monthYear1 = new monthYear();
                monthYear1.setMonth(month);
                monthYear1.setYear(year);
                months.add(monthYear1);

                //天
                int maximumValue = dateTime.dayOfMonth().getMaximumValue();
                ArrayList<String> month_day = new ArrayList<>();
                //一个月的天数
                for (int j = maximumValue; j >= 1; j--) {
                    month_day.add(j + "");
                }
                days.add(month_day);
            }

        }
    }

    /**
     * 点击事件
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            //还原颜色
            TreeNode parent = node.getParent().getParent();
            List<TreeNode> childrens = parent.getChildren();
            // All day labels are reset to blue before the clicked one is highlighted, so only one
            // day stays marked. Holders whose tvValue is null are skipped.
            for (TreeNode tns : childrens) {
                List<TreeNode> children = tns.getChildren();
                for (TreeNode tn : children) {
                    DayHolder viewHolder = (DayHolder) tn.getViewHolder();
                    if (viewHolder.tvValue != null) {
                        viewHolder.tvValue.setTextColor(getResources().getColor(R.color.blue));
                    }
                }
            }

            //设置选中颜色
            DayHolder viewHolder = (DayHolder) node.getViewHolder();
            viewHolder.tvValue.setTextColor(getResources().getColor(R.color.colorPrimary));
            // value is the DayTreeItem attached in onCreate, so year, month and day are its
            // unpadded strings.
            DayHolder.DayTreeItem item = (DayHolder.DayTreeItem) value;
            tvYear.setText(item.year);
            String m = AddZero(item.month);
            String d = AddZero(item.day);
            String time = m + "-" + d;
            tvTime.setText(time);

            //构造时间
            DateTime dateTime = new DateTime(Integer.valueOf(item.year), Integer.valueOf(item.month), Integer.valueOf(item.day), 0, 0);
            currentDatetime = dateTime.toString(pattern);
            getData(currentDatetime);
        }
    };

    /**
     * Chooses the request by vehicle group; for a group outside 0 to 3 no request runs, and the
     * list and RecyclerView keep their contents.
     */
    private void getData(String currentDatetime) {
        int swzVehiclegroup = getSwzVehiclegroup();
        // A day still loading is cancelled, so its alarms never join the new day's list.
        if (subscribe != null) subscribe.unsubscribe();
        switch (swzVehiclegroup) {
            case 0:
            case 1:
                getHData(currentDatetime);
                break;
            case 2:
            case 3:
                getBdData(currentDatetime);
                break;
        }
    }

    /**
     * H获取数据
     */
    private void getHData(String StartdateTime) {
        // Cleared before the request is sent, so the alarms of the previous day are gone before
        // the new result is appended.
        newAlarmBeenlist.clear();
        DateTimeFormatter format = DateTimeFormat.forPattern(pattern);
        DateTime parse = DateTime.parse(StartdateTime, format).plusHours(23).plusMinutes(59);
        String enddateTime = parse.toString(pattern);

        // The request carries the plate, the object id and the start-of-day string; Gson turns it
        // into the JSON parameter that h_alarm_daily receives.
        Req_H_Alarm_daily req_H_alarm_daily = new Req_H_Alarm_daily();
        req_H_alarm_daily.setVehicleNum(carNum);
        req_H_alarm_daily.setDate(StartdateTime);
        req_H_alarm_daily.setObjectId(clientID);
        String param = new Gson().toJson(req_H_alarm_daily);

        // getData cancels the previous request before this one, so subscribe is the only one left
        // for onDestroy to cancel. The request runs on io and results arrive on the main thread,
        // because onNext touches the RecyclerView.
        subscribe = NewSwzPerfectHttp.createService(NewSwzService.class)
                .h_alarm_daily(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<H_Alarm_daily>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the same single entry as a non-zero errcode.
                        newAlarmBeenlist.add(new NewAlarmBean(true, null, null, null, null));
                        alarmDetialAdapter = new AlarmDetialAdapter(newAlarmBeenlist, AlertActivity.this);
                        rv.setAdapter(alarmDetialAdapter);
                    }

                    @Override
                    public void onNext(H_Alarm_daily HAlarm_daily) {
                        // Errcode 0 maps each alarm to a NewAlarmBean flagged false, with lon and
                        // lat turned into strings; any other errcode adds one entry flagged true.
                        if (HAlarm_daily.getErrcode() == 0) {
                            List<H_Alarm_daily.AlarmListBean> alarm_list = HAlarm_daily.getAlarm_list();
                            for (H_Alarm_daily.AlarmListBean albean : alarm_list) {
                                NewAlarmBean newAlarmBean = new NewAlarmBean(false, albean.getAlarm_type(), String.valueOf(albean.getLon()), String.valueOf(albean.getLat()), albean.getAlarm_time());
                                newAlarmBeenlist.add(newAlarmBean);
                            }
                            // A new adapter is made for each result, with this activity as its
                            // listener so that row taps reach onLocation.
                            alarmDetialAdapter = new AlarmDetialAdapter(newAlarmBeenlist, AlertActivity.this);
                            rv.setAdapter(alarmDetialAdapter);
                        } else {
                            NewAlarmBean newAlarmBean = new NewAlarmBean(true, null, null, null, null);
                            newAlarmBeenlist.add(newAlarmBean);
                            alarmDetialAdapter = new AlarmDetialAdapter(newAlarmBeenlist, AlertActivity.this);
                            rv.setAdapter(alarmDetialAdapter);
                        }
                    }
                });
    }

    /**
     * BD获取数据
     */
    private void getBdData(String StartdateTime) {
        // Same flow as getHData for groups 2 and 3, but only cid and the date go into the request.
        newAlarmBeenlist.clear();
        DateTimeFormatter format = DateTimeFormat.forPattern(pattern);
        DateTime parse = DateTime.parse(StartdateTime, format).plusHours(23).plusMinutes(59);
        String enddateTime = parse.toString(pattern);

        Req_Bd_alarm_daily req_bd_alarm_daily = new Req_Bd_alarm_daily();
        req_bd_alarm_daily.setCid(cid);
        req_bd_alarm_daily.setDate(StartdateTime);
        String param = new Gson().toJson(req_bd_alarm_daily);

        // Replaces subscribe in the same way as the H path, so onDestroy and the next getData can
        // cancel it.
        subscribe = NewSwzPerfectHttp.createService(NewSwzService.class)
                .bd_alarm_daily(param)
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bd_alarm_daily>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the same single entry as a non-zero errcode.
                        newAlarmBeenlist.add(new NewAlarmBean(true, null, null, null, null));
                        alarmDetialAdapter = new AlarmDetialAdapter(newAlarmBeenlist, AlertActivity.this);
                        rv.setAdapter(alarmDetialAdapter);
                    }

                    @Override
                    public void onNext(Bd_alarm_daily bdAlarmDaily) {
                        if (bdAlarmDaily.getErrcode() == 0) {
                            List<Bd_alarm_daily.AlarmListBean> alarmList = bdAlarmDaily.getAlarmList();
                            // Bd alarms already carry lng and lat as strings, so these pass
                            // straight into NewAlarmBean.
                            for (Bd_alarm_daily.AlarmListBean albean : alarmList) {
                                NewAlarmBean newAlarmBean = new NewAlarmBean(false, albean.getAtype(), albean.getLng(), albean.getLat(), albean.getCreatetime());
                                newAlarmBeenlist.add(newAlarmBean);
                            }
                            alarmDetialAdapter = new AlarmDetialAdapter(newAlarmBeenlist, AlertActivity.this);
                            rv.setAdapter(alarmDetialAdapter);
                        } else {
                            NewAlarmBean newAlarmBean = new NewAlarmBean(true, null, null, null, null);
                            newAlarmBeenlist.add(newAlarmBean);
                            alarmDetialAdapter = new AlarmDetialAdapter(newAlarmBeenlist, AlertActivity.this);
                            rv.setAdapter(alarmDetialAdapter);
                        }

                    }
                });
    }

    @Override
    public void onLocation(NewAlarmBean alarmBean) {
        // Opens the map with a one-element list under the same "location" extra that the
        // all-alarms row uses.
        Intent intent = new Intent(AlertActivity.this, ALertMapActivity.class);
        ArrayList<NewAlarmBean> alarmBeenlist = new ArrayList<>();
        alarmBeenlist.add(alarmBean);
        intent.putParcelableArrayListExtra("location", alarmBeenlist);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels a load that is still running, so its callbacks don't set adapters on a destroyed
        // activity's RecyclerView.
        if (subscribe != null && subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }
}
