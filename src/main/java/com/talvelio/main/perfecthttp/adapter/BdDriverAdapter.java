/*
 * Shows one row per driving record, giving the record's date and its mileage in km. The list
 * passed to the constructor is kept as the same reference, and both getItemCount and
 * onBindViewHolder read it directly. A caller that changes that list must notify the adapter, or
 * the counts and rows go out of step.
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
import com.talvelio.main.perfecthttp.response.Bd_driving_get;

import java.util.List;

public class BdDriverAdapter extends RecyclerView.Adapter<BdDriverAdapter.ViewHolder> {
    private List<Bd_driving_get.ItemsBean> bddirvingList;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvdate;
        @BindView(R.id.tv_mileage)
        TextView tvMil;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder at creation and fills tvdate and tvMil from the
            // inflated row. Recycled holders reuse these fields without binding again.
            ButterKnife.bind(this, itemView);
        }
    }

    public BdDriverAdapter(List<Bd_driving_get.ItemsBean> bddirvingList) {
        this.bddirvingList = bddirvingList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the RecyclerView's layout params while
        // leaving the attaching to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bd_driver, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Bd_driving_get.ItemsBean dirvingListBean = bddirvingList.get(position);
        // Keeps only the first 10 characters of the date string. A shorter value throws
        // StringIndexOutOfBoundsException, and a null value throws NullPointerException.
        String date = dirvingListBean.getCdate().substring(0, 10);
        holder.tvdate.setText(date);
        // Float division keeps the fraction, so a mileage of 12345 is shown as "12.345km".
        holder.tvMil.setText(dirvingListBean.getMileage() / 1000f + "km");
    }

    @Override
    public int getItemCount() {
        return bddirvingList.size();
    }
}
