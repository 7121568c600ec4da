/*
 * Shows recommended new cars in a RecyclerView, with one item_newcar row for each entry of the
 * list given to the constructor. onCreateViewHolder inflates the row and attaches a whole-row tap
 * that reports the adapter position. onBindViewHolder loads the car picture with Glide and fills
 * the type and price. It also shows the phone number and wires a tap on it that passes that number
 * to the call listener. Both listeners are optional and are read when tapped.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.response.NewCarRecommd;

import java.util.List;

public class NewCarRcmmAdapter extends RecyclerView.Adapter<NewCarRcmmAdapter.ViewHolder> {
    /**
     * Stored as given, not copied, so caller changes to this list are what the adapter shows once
     * RecyclerView is notified.
     */
    private final List<NewCarRecommd.NewCarRecommdListBean> newCarRecommdList;
    /**
     * Used only as the Glide context for the car picture.
     */
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called. Row taps are ignored while it is null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        /**
         * Receives the adapter position at tap time. This can be RecyclerView.NO_POSITION (-1)
         * while a removal is pending.
         */
        void onItem(int postion);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Null until setOnCallClickListener is called. Taps on the phone number do nothing while it is
     * null.
     */
    private OnCallClickListener mCallListener;

    public interface OnCallClickListener {
        /**
         * Receives the telephone string captured when the row was bound, exactly as the entry
         * supplied it.
         */
        void onCall(String telephone);
    }

    public void setOnCallClickListener(OnCallClickListener listener) {
        this.mCallListener = listener;
    }


    public NewCarRcmmAdapter(List<NewCarRecommd.NewCarRecommdListBean> newCarRecommdList, Context context) {
        this.newCarRecommdList = newCarRecommdList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里设置子项的点击事件
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newcar, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when tapped rather than captured at bind time, so the position stays
                // current after rows above are inserted or removed.
                int position = viewHolder.getAdapterPosition();
                if (mListener != null) {
                    mListener.onItem(position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // List.get throws for a position outside the list, so removals must be reported to
        // RecyclerView before rebinding.
        NewCarRecommd.NewCarRecommdListBean newCarRecommdListBean = newCarRecommdList.get(position);

        String picurl = newCarRecommdListBean.getPicurl();

        Glide.with(mContext).load(picurl).into(holder.ivCarcmm);
        // Appends a unit suffix to the price. For example, a price of 12.5 shows as 12.5(万).
        holder.tvCarprice.setText(newCarRecommdListBean.getPrice() + "(万)");
        holder.tvCartype.setText(newCarRecommdListBean.getCartype());
        // Made final so the click listener below can capture it. The listener is replaced on each
        // bind, so a recycled row always calls the number it now shows.
        final String telephone = newCarRecommdListBean.getTelephone();
        holder.tvPhonenum.setText(telephone);
        holder.tvPhonenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mCallListener is looked up at tap time, so setting it after rows are bound still
                // takes effect.
                if (mCallListener != null) {
                    mCallListener.onCall(telephone);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newCarRecommdList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_carcmm)
        ImageView ivCarcmm;
        @BindView(R.id.tv_cartype)
        TextView tvCartype;
        @BindView(R.id.tv_carprice)
        TextView tvCarprice;
        @BindView(R.id.tv_phonenum)
        TextView tvPhonenum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
