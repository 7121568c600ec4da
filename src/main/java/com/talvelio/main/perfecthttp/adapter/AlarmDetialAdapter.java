/*
 * RecyclerView adapter over a list of alarm beans with one listener. Each bind either fills type
 * and time and wires the button to pass that bean to the listener, or, for an empty bean, shows a
 * fixed text and hides the button.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.perfecthttp.response.NewAlarmBean;

import java.util.List;

/**
 * One day's alarms: type, time and a button that hands the alarm to the listener for the map. An
 * empty bean shows as the "no alarms" row.
 */
public class AlarmDetialAdapter extends RecyclerView.Adapter<AlarmDetialAdapter.ViewHolder> {

    public interface OnLocationLisentener {
        void onLocation(NewAlarmBean alarmBean);
    }

    private List<NewAlarmBean> alarmBeans;
    /**
     * Called on a button tap; it must be non-null whenever a non-empty bean is shown.
     */
    private OnLocationLisentener lisentener;

    public AlarmDetialAdapter(List<NewAlarmBean> alarmBeans, OnLocationLisentener lisentener) {
        this.alarmBeans = alarmBeans;
        this.lisentener = lisentener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewAlarmBean bean = alarmBeans.get(position);
        // Returns early so the empty row keeps no text, time or button from an earlier binding.
        if (bean.isEmpty()) {
            holder.tvType.setText("暂无告警记录");
            holder.tvTime.setText("");
            holder.btLocation.setVisibility(View.GONE);
            return;
        }
        holder.tvType.setText(bean.getAlarmtype());
        holder.tvTime.setText(bean.getGPSTime());
        // Visibility is set back because a recycled holder may have been hidden by an empty row.
        holder.btLocation.setVisibility(View.VISIBLE);
        // A new listener per bind captures this bean, so a reused holder reports its current item.
        holder.btLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisentener.onLocation(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list with one empty bean gives one row; an empty list gives none.
        return alarmBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvTime;
        Button btLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_alarm_type);
            tvTime = (TextView) itemView.findViewById(R.id.tv_alarm_time);
            btLocation = (Button) itemView.findViewById(R.id.bt_location);
        }
    }
}
