/*
 * Lists insurance contact entries, each with a store name and a phone number, in a RecyclerView
 * backed by the caller's list. onCreateViewHolder inflates item_surancephone and installs a single
 * whole-row click listener. onBindViewHolder only copies the two strings in. Taps reach an
 * optional OnItemClickListener set through setOnItemClickListener.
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
import com.talvelio.main.pdperfecthttp.response.InsContactNum;

import java.util.List;

public class SurancePhoneAdapter extends RecyclerView.Adapter<SurancePhoneAdapter.ViewHolder> {
    private final List<InsContactNum.InsContactNumListBean> insContactNumList;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public SurancePhoneAdapter(List<InsContactNum.InsContactNumListBean> insContactNumList) {
        this.insContactNumList = insContactNumList;
    }

    @Override
    public SurancePhoneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_surancephone, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);
        // Attached once per holder rather than on each bind. The position is read at click time,
        // so it follows moves and inserts without a rebind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
                // being removed, or after a data change before layout. That value is passed to the
                // listener as is.
                final int position = viewHolder.getAdapterPosition();
                // With no listener set, taps are ignored.
                if (mListener != null) {

                    mListener.onItem(position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SurancePhoneAdapter.ViewHolder holder, final int position) {
        InsContactNum.InsContactNumListBean insContactNumListBean = insContactNumList.get(position);
        holder.tvCarstorename.setText(insContactNumListBean.getCarstorename());
        holder.tvPhonenum.setText(insContactNumListBean.getPhonenum());
    }

    @Override
    public int getItemCount() {
        // Calls size on the list passed to the constructor, so that list must not be null.
        return insContactNumList.size();
    }

    /**
     * Holds the two bound TextViews; they are package-visible so the binding class can set and
     * clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carstorename)
        TextView tvCarstorename;
        @BindView(R.id.tv_phonenum)
        TextView tvPhonenum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItem(int position);
    }
}
