/*
 * Lists a user's gift exchange records in a RecyclerView, one item_giftrecord row per entry of the
 * list given to the constructor. onCreateViewHolder inflates the row and attaches a whole-row tap
 * that reports the adapter position. onBindViewHolder fills the views from the entry and shows
 * whether it has been exchanged. It also wires the cancel view to report both the record id and
 * the holder's current position. Both listeners are optional and are read at tap time, so they can
 * be set at any point after construction.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.content.Context;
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
import com.talvelio.main.pdperfecthttp.response.GiftRecord;

import java.util.List;

public class GiftRecordAdapter extends RecyclerView.Adapter<GiftRecordAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied. Removing a cancelled record from this list and notifying
     * RecyclerView is what updates the rows.
     */
    private final List<GiftRecord.GiftRecordListBean> giftRecordList;
    /**
     * Used only as the Glide context for each record's picture.
     */
    private Context mContext;
    /**
     * Null until setExchangeClickListener is called. Row taps are ignored while it is null.
     */
    private OnExchangelickListener mListener;

    public interface OnExchangelickListener {
        /**
         * Unlike GiftInfoAdapter's listener, this one receives the adapter position rather than an
         * entry id.
         */
        void onClick(int position);
    }

    /**
     * Null until setOnCancelClickListener is called. Taps on the cancel view do nothing while it
     * is null.
     */
    private OnCancelClickListener cancelListener;

    public interface OnCancelClickListener {
        /**
         * Receives the record's id together with its current adapter position, so the caller can
         * act on the record by id and then remove that row by position.
         */
        void cancel(int id, int position);
    }

    public void setExchangeClickListener(OnExchangelickListener listener) {
        this.mListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    public GiftRecordAdapter(List<GiftRecord.GiftRecordListBean> giftRecordList, Context context) {
        this.giftRecordList = giftRecordList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里设置子项的点击事件
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_giftrecord, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects moves and removals since
                // binding. While a removal is pending, getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1), and that value is passed on as is.
                int position = viewHolder.getAdapterPosition();
                if (mListener != null) {
                    mListener.onClick(position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // List.get throws for a position outside the list, so removals must be reported to
        // RecyclerView before the next bind.
        GiftRecord.GiftRecordListBean giftRecordListBean = giftRecordList.get(position);
        Glide.with(mContext).load(giftRecordListBean.getPicurl()).into(holder.ivGiftpic);
        // Appending "" makes this a string. If the getter returns an int, setText(int) would
        // otherwise read it as a resource id.
        holder.currentpoint.setText(giftRecordListBean.getPoint() + "");
        String gifttype = giftRecordListBean.getGifttype();
        // Any gifttype other than "0" or "1", including null, sets this empty label. That still
        // overwrites whatever a recycled row showed before.
        String giftname = "";
        if (TextUtils.equals("0", gifttype)) {
            giftname = "优惠券兑换";
        } else if (TextUtils.equals("1", gifttype)) {
            giftname = "预约兑换";
        }
        holder.gifttypename.setText(giftname);
        holder.tvCarstorename.setText(giftRecordListBean.getCarstorename());
        holder.tvGiftname.setText(giftRecordListBean.getGiftname());
        holder.tvNeedmoney.setText(giftRecordListBean.getAmountrequired() + "");
        holder.tvNeedpoint.setText(giftRecordListBean.getPointrequired() + "");
        holder.tvValiddate.setText(giftRecordListBean.getValiddate());
        holder.tvGiftnode.setText(giftRecordListBean.getGiftnote());
        holder.tvRecordid.setText(giftRecordListBean.getOrderid());
        // Either branch always sets the text, so a recycled holder never keeps the previous
        // record's exchange state. For example, true shows 已兑换 and false shows 未兑换.
        boolean isexchange = giftRecordListBean.isIsexchange();
        if (isexchange) {
            holder.tvIsexchange.setText("已兑换");
        } else {
            holder.tvIsexchange.setText("未兑换");
        }

        /**
         * 取消预约兑换的接口
         */
        final int id = giftRecordListBean.getId();
        // id is captured at bind time; the position is read at the tap, so it stays right after
        // rows above were removed without rebinding.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancelListener is looked up at tap time, so setting it after binding still takes
                // effect.
                if (cancelListener != null) {
                    cancelListener.cancel(id, holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return giftRecordList.size();
    }

    /**
     * The fields are package-private so the binding class can assign them. They are all filled by
     * ButterKnife.bind before onCreateViewHolder returns the holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gifttypename)
        TextView gifttypename;
        @BindView(R.id.tv_giftname)
        TextView tvGiftname;
        @BindView(R.id.tv_carstorename)
        TextView tvCarstorename;
        @BindView(R.id.iv_giftpic)
        ImageView ivGiftpic;
        @BindView(R.id.tv_giftnode)
        TextView tvGiftnode;
        @BindView(R.id.currentpoint)
        TextView currentpoint;
        @BindView(R.id.tv_needpoint)
        TextView tvNeedpoint;
        @BindView(R.id.tv_needmoney)
        TextView tvNeedmoney;
        @BindView(R.id.tv_isexchange)
        TextView tvIsexchange;
        @BindView(R.id.tv_recordid)
        TextView tvRecordid;
        @BindView(R.id.tv_validdate)
        TextView tvValiddate;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
