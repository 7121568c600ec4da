/*
 * Lists activation records in a RecyclerView. Each row shows who activated the device, the plate
 * number, the owner, the activation time and the binding time, each after a fixed Chinese label.
 * Rows are inflated from item_details and filled by position from the list given to the
 * constructor. The adapter keeps that same list, so the caller must notify the adapter after
 * changing it.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.response.ActivateInfo;

import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {

    private List<ActivateInfo.ActivateInfoListBean> mListActivateInfo;

    public DetailsAdapter(List<ActivateInfo.ActivateInfoListBean> listActivateInfo) {
        this.mListActivateInfo = listActivateInfo;
        // The list's size is read here for logging, so a null list fails at construction rather
        // than at the first layout.
        Log.i("值", "" + mListActivateInfo.size());
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.details_activeman)
        TextView detailsActiveman;
        @BindView(R.id.details_carnum)
        TextView detailsCarnum;
        @BindView(R.id.details_carowner)
        TextView detailsCarowner;
        @BindView(R.id.details_activetime)
        TextView detailsActivetime;
        @BindView(R.id.details_bindtime)
        TextView detailsBindtime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills all five TextView fields once per holder. onBindViewHolder then only
            // updates their text.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActivateInfo.ActivateInfoListBean activateInfo = mListActivateInfo.get(position);
        // Each getter result is joined to its label by string concatenation, so a null value is
        // shown as the text "null" instead of failing.
        holder.detailsActiveman.setText("激活人:"+activateInfo.getEmployeeid());
        holder.detailsActivetime.setText("激活时间:"+activateInfo.getActivatetime());
        holder.detailsBindtime.setText("绑定时间:"+activateInfo.getBinddate());
        holder.detailsCarnum.setText("车牌号:"+activateInfo.getCarnum());
        holder.detailsCarowner.setText("车主:"+activateInfo.getUsername());
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, one row per record.
        return mListActivateInfo.size();
    }
}
