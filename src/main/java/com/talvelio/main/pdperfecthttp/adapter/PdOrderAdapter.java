/*
 * Shows gift-exchange records in a RecyclerView, one row per GiftRecord.GiftRecordListBean. Each
 * row is inflated from item_pdorder and its views are bound by the ViewHolder. onBindViewHolder
 * fills the text from the record and starts a GlideApp load of the record's picture URL into the
 * gift image. Rows get no click handling here, and the list is read in place by reference.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;
import com.talvelio.main.application.GlideApp;
import com.talvelio.main.pdperfecthttp.response.GiftRecord;

import java.util.List;

public class PdOrderAdapter extends RecyclerView.Adapter<PdOrderAdapter.ViewHolder> {
    /**
     * Only consumed by GlideApp.with, so image loads follow this context's lifecycle.
     */
    private Context mContext;
    /**
     * Package-visible and shared with the caller; row count and indices come straight from it.
     */
    List<GiftRecord.GiftRecordListBean> giftRecordList;

    public PdOrderAdapter(List<GiftRecord.GiftRecordListBean> giftRecordList, Context mContext) {
        this.giftRecordList =giftRecordList;
        this.mContext=mContext;
    }

    @Override
    public PdOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pdorder, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PdOrderAdapter.ViewHolder holder, final int position) {
        GiftRecord.GiftRecordListBean giftRecordListBean = giftRecordList.get(position);
        // The gift name goes into the gifttypename view.
        holder.gifttypename.setText(giftRecordListBean.getGiftname());
        holder.tvGiftnode.setText(giftRecordListBean.getGiftnote());
        // The leading "" makes the amount a string, so setText shows the number instead of looking
        // it up as a resource id.
        holder.tvNeedmoney.setText(""+giftRecordListBean.getAmountrequired());
        holder.tvNeedpoint.setText(""+giftRecordListBean.getPointrequired());
        holder.tvRecordid.setText(giftRecordListBean.getOrderid());
        holder.tvCarnum.setText(giftRecordListBean.getCarnum());
        holder.tvExchangeuser.setText(giftRecordListBean.getExchangeuser());
        holder.tvExchangedate.setText(giftRecordListBean.getExchangedate());
        // The URL is handed to Glide unchanged, and pdlionhead is shown while it loads.
        String picurl = giftRecordListBean.getPicurl();
        // Starting a new load into the same ImageView on every bind replaces any request left over
        // from the holder's previous row.
        GlideApp.with(mContext)
                .load(picurl)
                .placeholder(R.drawable.pdlionhead)
                .into(holder.ivGiftpic);

    }

    @Override
    public int getItemCount() {
        return giftRecordList.size();
    }


    /**
     * Fields stay package-visible so PdOrderAdapter$ViewHolder_ViewBinding can write and null
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gifttypename)
        TextView gifttypename;
        @BindView(R.id.tv_giftname)
        TextView tvGiftname;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.tv_carnum)
        TextView tvCarnum;
        @BindView(R.id.iv_giftpic)
        ImageView ivGiftpic;
        @BindView(R.id.tv_giftnode)
        TextView tvGiftnode;
        @BindView(R.id.tv_needpoint)
        TextView tvNeedpoint;
        @BindView(R.id.tv_needmoney)
        TextView tvNeedmoney;
        @BindView(R.id.tv_recordid)
        TextView tvRecordid;
        @BindView(R.id.tv_exchangeuser)
        TextView tvExchangeuser;
        @BindView(R.id.tv_exchangedate)
        TextView tvExchangedate;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback shape that receives a row position.
     */
    public interface OnCallClickListener {
        void onItem(int position);
    }
}
