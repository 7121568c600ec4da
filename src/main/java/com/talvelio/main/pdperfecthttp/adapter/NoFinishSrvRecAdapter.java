/*
 * Feeds a RecyclerView with repair records, one row per Repair.RepairListBean in the caller's
 * list. onCreateViewHolder inflates item_nofinish_srv_rec and lets the ViewHolder bind its views.
 * onBindViewHolder then copies the record's text and cost fields into those views, picks a
 * repair-type icon and loads it through Glide tied to the owning fragment. Each row's button
 * forwards its position to an optional OnItemClickListener, which must be set through
 * setOnItemClickListener before taps do anything. The list is held by reference, so it must not
 * change without the RecyclerView being notified.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.response.Repair;
import com.talvelio.main.pdservice.fragment.NoFinishedSrvRecFragment;

import java.util.List;

public class NoFinishSrvRecAdapter extends RecyclerView.Adapter<NoFinishSrvRecAdapter.ViewHolder> {
    /**
     * Same list object the caller passed in. getItemCount and onBindViewHolder read it directly,
     * so adapter positions index straight into it.
     */
    private final List<Repair.RepairListBean> repairListBeanList;
    /**
     * Null until setOnItemClickListener is called, and button taps are dropped while it is null.
     */
    private OnItemClickListener mListener;
    /**
     * Used only as the Glide lifecycle owner, so icon loads are tied to this fragment.
     */
    private NoFinishedSrvRecFragment noFinishedSrvRecFragment;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public NoFinishSrvRecAdapter(NoFinishedSrvRecFragment noFinishedSrvRecFragment,List<Repair.RepairListBean> repairListBeanList) {
        this.repairListBeanList = repairListBeanList;
        this.noFinishedSrvRecFragment=noFinishedSrvRecFragment;
    }

    @Override
    public NoFinishSrvRecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nofinish_srv_rec, parent, false);
        // The ViewHolder constructor runs ButterKnife.bind, so all view fields are filled before
        // the holder is returned.
        final ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NoFinishSrvRecAdapter.ViewHolder holder, final int position) {
        // position comes from the RecyclerView and lies in 0..getItemCount()-1, so get() indexes
        // the backing list directly.
        Repair.RepairListBean repairListBean=repairListBeanList.get(position);
        String repairtype = repairListBean.getRepairtype();
        holder.tvCarpicker.setText(repairListBean.getCarpicker());
        // The state label is the same fixed literal for every row; nothing in the record is
        // consulted.
        holder.tvOrderstate.setText("已完成");
        // 其他费用为 -1 时显示为 0
        holder.tvOthercosts.setText((repairListBean.getOthercosts()==-1?0.0:repairListBean.getOthercosts())+"");
        holder.tvRepairorder.setText(repairListBean.getRepairorder());
        holder.tvRepairdate.setText(repairListBean.getRepairdata());
        // Appending "" turns the numeric cost into text. setText then takes a CharSequence rather
        // than the int overload, which would treat the number as a string resource id.
        holder.tvPartscosts.setText(repairListBean.getPartscosts()+"");
        holder.tvWorktimecosts.setText(repairListBean.getWorkhourscosts()+"");
        holder.tvTotalprice.setText(repairListBean.getTotalcosts()+"");
        holder.tvRepairproject.setText(repairListBean.getRepairproject());
        holder.tvRepairtype.setText(repairtype);
        holder.tvRepairworker.setText(repairListBean.getRepairworker());
        // A new listener is attached on every bind because holders are recycled. Each bind
        // replaces the position captured for the previous row with the one now shown.
        holder.btCmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {

                    mListener.onItem(position);
                }
            }
        });
        // TextUtils.equals tolerates a null repairtype, which falls through to the default icon;
        // otherwise the type must match one of the six literals exactly. Every branch starts a
        // load into ivRepair, so a recycled holder gets its icon replaced instead of keeping the
        // previous row's.
        if (TextUtils.equals(repairtype,"过保保养")){
            Glide.with(noFinishedSrvRecFragment)
                    .load(R.drawable.repair_gbbaoyang)
                    .into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"钣喷")){
            Glide.with(noFinishedSrvRecFragment)
                    .load(R.drawable.repair_banpen)
                    .into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"免保")){
            Glide.with(noFinishedSrvRecFragment)
                    .load(R.drawable.repair_mianbao)
                    .into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"免检")){
            Glide.with(noFinishedSrvRecFragment)
                    .load(R.drawable.repair_mianjian)
                    .into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"汽车美容")){
            Glide.with(noFinishedSrvRecFragment)
                    .load(R.drawable.repair_qcmeirong)
                    .into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"保修")){
            Glide.with(noFinishedSrvRecFragment)
                    .load(R.drawable.repair_baoxiu)
                    .into(holder.ivRepair);
        }else {
            // Any type not matched above, or a null type, lands here.
            Glide.with(noFinishedSrvRecFragment)
                    .load(R.drawable.ybweixiu)
                    .into(holder.ivRepair);
        }

    }

    @Override
    public int getItemCount() {
        // Row count tracks the list's current size, so items added to it appear once the
        // RecyclerView is notified.
        return repairListBeanList.size();
    }
    /**
     * Fields are package-visible rather than private so the companion ViewBinding class in this
     * package can assign and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_repairtype)
        TextView tvRepairtype;
        @BindView(R.id.tv_repairorder)
        TextView tvRepairorder;
        @BindView(R.id.iv_repair)
        ImageView ivRepair;
        @BindView(R.id.tv_repairproject)
        TextView tvRepairproject;
        @BindView(R.id.tv_partscosts)
        TextView tvPartscosts;
        @BindView(R.id.tv_worktimecosts)
        TextView tvWorktimecosts;
        @BindView(R.id.tv_othercosts)
        TextView tvOthercosts;
        @BindView(R.id.tv_orderstate)
        TextView tvOrderstate;
        @BindView(R.id.tv_totalprice)
        TextView tvTotalprice;
        @BindView(R.id.tv_carpicker)
        TextView tvCarpicker;
        @BindView(R.id.tv_repairworker)
        TextView tvRepairworker;
        @BindView(R.id.tv_repairdate)
        TextView tvRepairdate;
        @BindView(R.id.bt_cmm)
        Button btCmm;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView through the companion binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position captured at bind time for the row whose bt_cmm button was tapped.
     */
    public interface OnItemClickListener {
        void onItem(int position);
    }
}
