/*
 * Shows a list of redeemable gifts in a RecyclerView, with one item_gift row for each entry of the
 * list given to the constructor. onCreateViewHolder inflates the row, and ButterKnife fills the
 * ViewHolder's fields. onBindViewHolder copies the entry's picture, points, type label, store,
 * name, required amount and points, validity and note into those views. Tapping a row's exchange
 * button passes that entry's id to the listener set through setExchangeClickListener. The listener
 * is read at tap time, so it may be set before or after rows are bound.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.content.Context;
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
import com.talvelio.main.pdperfecthttp.response.GiftInfo;

import java.util.List;

public class GiftInfoAdapter extends RecyclerView.Adapter<GiftInfoAdapter.ViewHolder> {
    /**
     * Stored as given, not copied. getItemCount and onBindViewHolder read it directly, so the
     * caller's later changes to this list are what the adapter shows once RecyclerView is notified
     * of them.
     */
    private final List<GiftInfo.GiftInfoListBean> giftInfoList;
    /**
     * Used only as the Glide context when loading each gift picture.
     */
    private Context mContext;
    /**
     * Null until setExchangeClickListener is called, and exchange taps before then do nothing.
     */
    private OnExchangelickListener mListener;

    public void setExchangeClickListener(OnExchangelickListener listener) {
        this.mListener = listener;
    }

    public interface OnExchangelickListener {
        /**
         * Receives the gift entry's id, not its adapter position.
         */
        void onClick(int id);
    }

    public GiftInfoAdapter(List<GiftInfo.GiftInfoListBean> giftInfoList, Context context) {
        this.giftInfoList = giftInfoList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里设置子项的点击事件
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // List.get throws for a position outside the list, so the list must not shrink without
        // RecyclerView being told.
        GiftInfo.GiftInfoListBean giftInfoListBean = giftInfoList.get(position);
        Glide.with(mContext).load(giftInfoListBean.getPicurl()).into(holder.ivGiftpic);
        // If the getter returns an int, passing it alone would pick setText(int), which looks up a
        // string resource id. Appending "" forces the text overload, so the number itself is
        // shown.
        holder.currentpoint.setText(giftInfoListBean.getPoint() + "");
        String gifttype = giftInfoListBean.getGifttype();
        String giftname = "兑换";
        // TextUtils.equals accepts null, so a missing gifttype matches neither branch. For
        // example, "0" gives the coupon label 优惠券兑换, "1" gives the appointment label 预约兑换, and "2"
        // or null keep the generic 兑换.
        if (TextUtils.equals("0", gifttype)) {
            giftname = "优惠券兑换";
        } else if (TextUtils.equals("1", gifttype)) {
            giftname = "预约兑换";
        }
        holder.gifttypename.setText(giftname);
        holder.btExchange.setText("去兑换");

        holder.tvCarstorename.setText(giftInfoListBean.getCarstorename());
        holder.tvGiftname.setText(giftInfoListBean.getGiftname());
        holder.tvNeedmoney.setText(giftInfoListBean.getAmountrequired() + "");
        holder.tvNeedpoint.setText(giftInfoListBean.getPointrequired() + "");
        holder.tvValiddate.setText(giftInfoListBean.getValiddate());

        holder.tvgiftnode.setText(giftInfoListBean.getGiftnote());

        // The id is captured as a final local so the listener below can report it after this
        // method returns.
        final int id = giftInfoListBean.getId();

        // A new listener replaces the previous one on every bind, so a recycled holder's button
        // always reports the id of the row it shows now.
        holder.btExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListener is read when the button is tapped, not when the row is bound.
                if (mListener != null) {
                    mListener.onClick(id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return giftInfoList.size();
    }

    /**
     * The fields are package-private because the binding class assigns them directly.
     * ButterKnife.bind fills them all before the holder is returned to onCreateViewHolder.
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
        @BindView(R.id.currentpoint)
        TextView currentpoint;
        @BindView(R.id.tv_needpoint)
        TextView tvNeedpoint;
        @BindView(R.id.tv_needmoney)
        TextView tvNeedmoney;
        @BindView(R.id.tv_validdate)
        TextView tvValiddate;
        @BindView(R.id.bt_exchange)
        Button btExchange;

        @BindView(R.id.tv_giftnode)
        TextView tvgiftnode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
