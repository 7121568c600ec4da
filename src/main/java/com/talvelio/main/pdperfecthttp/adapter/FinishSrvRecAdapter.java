/*
 * RecyclerView adapter that renders completed repair records, one per row, from a list the caller
 * supplies. Binding copies the order number, people, date, project and cost figures into text
 * views and sets the same fixed state label on every row. It picks the type icon by matching the
 * repair type against known names. Icons load through Glide tied to the owning fragment, so those
 * requests follow that fragment's lifecycle.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.response.Repair;
import com.talvelio.main.pdservice.fragment.FinishedSrcRecFragment;

import java.util.List;

public class FinishSrvRecAdapter extends RecyclerView.Adapter<FinishSrvRecAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and binding read the caller's list directly.
     */
    private final List<Repair.RepairListBean> repairListBeanList;
    /**
     * Used only as the Glide lifecycle owner for icon loads.
     */
    FinishedSrcRecFragment finishedSrcRecFragment;

    public FinishSrvRecAdapter(FinishedSrcRecFragment finishedSrcRecFragment, List<Repair.RepairListBean> list) {
        repairListBeanList = list;
        this.finishedSrcRecFragment = finishedSrcRecFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_finished_srv_rec, parent, false);
        final FinishSrvRecAdapter.ViewHolder viewHolder = new FinishSrvRecAdapter.ViewHolder(v);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.getAdapterPosition();
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Repair.RepairListBean repairListBean = repairListBeanList.get(position);

        String repairtype = repairListBean.getRepairtype();

        holder.tvCarpicker.setText(repairListBean.getCarpicker());
        // Every row gets the same completed label; no state field is read from the record.
        holder.tvOrderstate.setText("已完成");
        // A value of -1.0 is shown as 0.0, and any other value prints as it is: 35.5 shows "35.5"
        // and -1.0 shows "0.0". The conditional yields a double, so 0 shows as "0.0".
        holder.tvOthercosts.setText((repairListBean.getOthercosts() == -1.0 ? 0.0 : repairListBean.getOthercosts()) + "");
        holder.tvRepairorder.setText(repairListBean.getRepairorder());
        holder.tvRepairdate.setText(repairListBean.getRepairdata());
        // Appending an empty string turns the value into text; if the getter returns an int,
        // passing it bare to setText would be read as a string resource id.
        holder.tvPartscosts.setText(repairListBean.getPartscosts() + ""); //配件费用
        holder.tvWorktimecosts.setText(repairListBean.getWorkhourscosts() + ""); //工时费
        holder.tvTotalprice.setText(repairListBean.getTotalcosts() + ""); //总费用
        holder.tvRepairproject.setText(repairListBean.getRepairproject()); //维修项目
        holder.tvRepairtype.setText(repairtype); //维修类型
        holder.tvRepairworker.setText(repairListBean.getRepairworker());

        // TextUtils.equals is null-safe, so a missing repair type falls through to the default
        // icon instead of throwing; the match is exact, with no trimming.
        if (TextUtils.equals(repairtype,"过保保养")){
            Glide.with(finishedSrcRecFragment).load(R.drawable.repair_gbbaoyang).into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"钣喷")){
            Glide.with(finishedSrcRecFragment).load(R.drawable.repair_banpen).into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"免保")){
            Glide.with(finishedSrcRecFragment).load(R.drawable.repair_mianbao).into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"免检")){
            Glide.with(finishedSrcRecFragment).load(R.drawable.repair_mianjian).into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"汽车美容")){
            Glide.with(finishedSrcRecFragment).load(R.drawable.repair_qcmeirong).into(holder.ivRepair);
        }else if (TextUtils.equals(repairtype,"保修")){
            Glide.with(finishedSrcRecFragment).load(R.drawable.repair_baoxiu).into(holder.ivRepair);
        }else {
            Glide.with(finishedSrcRecFragment).load(R.drawable.ybweixiu).into(holder.ivRepair);
        }
    }

    @Override
    public int getItemCount() {
        return repairListBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_repairtype) TextView tvRepairtype;// 维修类型
        @BindView(R.id.tv_repairorder) TextView tvRepairorder;//维修单号
        @BindView(R.id.iv_repair) ImageView ivRepair;// 类型的图片
        @BindView(R.id.tv_repairproject) TextView tvRepairproject;// 维修项目
        @BindView(R.id.tv_partscosts) TextView tvPartscosts;// 配件费用
        @BindView(R.id.tv_worktimecosts) TextView tvWorktimecosts;// 工时费
        @BindView(R.id.tv_othercosts) TextView tvOthercosts;// 其他费用
        @BindView(R.id.tv_orderstate) TextView tvOrderstate;// 维修进度
        @BindView(R.id.tv_totalprice) TextView tvTotalprice;// 总费用
        @BindView(R.id.tv_carpicker) TextView tvCarpicker;// 接车顾问
        @BindView(R.id.tv_repairworker) TextView tvRepairworker;// 技术顾问
        @BindView(R.id.tv_repairdate) TextView tvRepairdate;// 维修时间

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; onBindViewHolder relies on them being
            // non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
