/*
 * Shows the detail entries of one insurance record in a RecyclerView, one item_surance row per
 * entry of the list given to the constructor. onCreateViewHolder inflates the row and ButterKnife
 * fills the holder's three text views. onBindViewHolder then writes each entry's cost, insurance
 * value and name into them. The adapter has no listener or context state, so the list is its only
 * data.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.response.Surance_Record;

import java.util.List;

public class Insdapter extends RecyclerView.Adapter<Insdapter.ViewHolder> {
    /**
     * Kept by reference. getItemCount and onBindViewHolder both read it directly, so its current
     * size is the row count.
     */
    private final List<Surance_Record.SuranceListBean.SurancedetailBean> surancedetail;


    public Insdapter(List<Surance_Record.SuranceListBean.SurancedetailBean> surancedetail) {
        this.surancedetail = surancedetail;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里设置子项的点击事件
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_surance, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position=viewHolder.getAdapterPosition();
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // List.get throws for an out-of-range position, so the list must not shrink without
        // notifying RecyclerView.
        Surance_Record.SuranceListBean.SurancedetailBean  surancedetailBean = surancedetail.get(position);
        // Each value is concatenated with "" so setText receives text. If a getter returns an int,
        // setText(int) would otherwise take it as a resource id.
        holder.tvSurancecost.setText(surancedetailBean.getSurancecost()+"");
        holder.tvSuranceinsurance.setText(surancedetailBean.getSuranceinsurance()+"");
        holder.tvSurancename.setText(surancedetailBean.getSurancename()+"");





    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
        return surancedetail.size();
    }

    /**
     * The holder's fields are package-private because the binding class assigns them directly.
     * They are filled in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_surancename)
        TextView tvSurancename;
        @BindView(R.id.tv_surancecost)
        TextView tvSurancecost;
        @BindView(R.id.tv_suranceinsurance)
        TextView tvSuranceinsurance;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
