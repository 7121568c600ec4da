/*
 * Shows daily driving records as rows of a date and a mileage, reusing the item_bd_driver row
 * layout. ButterKnife fills the holder's two views by their ids when the holder is created, and
 * each bind then copies one record's date and total mileage into them.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;
import com.talvelio.main.perfecthttp.response.H_driving_get;

import java.util.List;

/**
 * Shows one row per day of an H device's driving statistics: the date and the kilometres driven.
 * Uses the same row layout as BdDriverAdapter.
 */
public class HDriverAdapter extends RecyclerView.Adapter<HDriverAdapter.ViewHolder> {
    /**
     * Held by reference, so later changes to the list appear only after the adapter is notified.
     */
    private List<H_driving_get.DirvingListBean> dirvingList;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvdate;
        @BindView(R.id.tv_mileage)
        TextView tvMil;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any bind, since tvdate and tvMil stay null until ButterKnife assigns
            // them. They are package-private so that the binding class can set them.
            ButterKnife.bind(this, itemView);
        }
    }

    public HDriverAdapter(List<H_driving_get.DirvingListBean> dirvingList) {
        this.dirvingList = dirvingList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bd_driver, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        H_driving_get.DirvingListBean dirvingListBean = dirvingList.get(position);
        holder.tvdate.setText(dirvingListBean.getDriveDate());
        // Whatever getTotalMile returns is turned into text with "km" added directly after it and
        // no space, so a total of 12 shows as "12km".
        holder.tvMil.setText(dirvingListBean.getTotalMile() + "km");
    }

    @Override
    public int getItemCount() {
        return dirvingList.size();
    }
}
