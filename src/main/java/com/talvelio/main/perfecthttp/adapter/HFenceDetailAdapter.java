/*
 * Lists fence areas, one row per area, each showing a fixed prefix followed by the area name. Row
 * taps are reported to an optional OnItemClickListener. The click handler is attached once per
 * holder when the holder is created. It looks up the position at tap time, so a recycled holder
 * reports the row it currently shows. setOnItemClickListener can be called at any point, and taps
 * made before it is set are ignored.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;
import com.talvelio.main.perfecthttp.response.Hfence_get;

import java.util.List;

public class HFenceDetailAdapter extends RecyclerView.Adapter<HFenceDetailAdapter.ViewHolder> {
    private List<Hfence_get.AreaBean> area;
    private OnFenceClickListener mListener;
    private OnItemClickListener mClickListener;
    private String userid;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnFenceClickListener {
        void onDeleteClick(boolean isDelete);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area_name)
        TextView tvAreaName;
        @BindView(R.id.ll_delete)
        RelativeLayout llDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public HFenceDetailAdapter(List<Hfence_get.AreaBean> area, OnFenceClickListener listener, String userid) {
        this.area = area;
        this.mListener = listener;
        this.userid = userid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hfence, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Attaching the handler here rather than in onBindViewHolder avoids creating a new
        // listener on every rebind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens. It can be RecyclerView.NO_POSITION
                // (-1) while the holder has no current adapter position, and that value is passed
                // on as it is.
                int position = viewHolder.getAdapterPosition();
                if (mClickListener != null) {
                    mClickListener.onItemClick(position, v, viewHolder);
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String areaName = area.get(position).getAreaName();
        area.get(position).getId();
        // A null area name is concatenated as the text "null" after the prefix.
        holder.tvAreaName.setText("区域" + areaName);
    }


    @Override
    public int getItemCount() {
        return area.size();
    }
    /**
     * Receives the tapped position, the clicked row view and its holder, so a handler can act on
     * the row without looking it up again.
     */
    public interface OnItemClickListener {
        void onItemClick(int positoin, View v, RecyclerView.ViewHolder holder);
    }
}
