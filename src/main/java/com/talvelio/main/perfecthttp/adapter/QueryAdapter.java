/*
 * Shows query results, one row per user record, with that record's plate number, password and
 * frame number. Holders are inflated from item_query and bound by position against the list
 * supplied to the constructor. The adapter keeps that list by reference, so its size and contents
 * must stay in step with the notifications the caller sends.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.response.UserInfo;

import java.util.List;

public class QueryAdapter extends RecyclerView.Adapter<QueryAdapter.ViewHolder> {

    private List<UserInfo.ActivateInfoListBean> mUserInfos;

    public QueryAdapter(List<UserInfo.ActivateInfoListBean> userInfos) {
        this.mUserInfos = userInfos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is used directly as a list index. The list must not shrink without the
        // adapter being notified, or this call can throw IndexOutOfBoundsException.
        UserInfo.ActivateInfoListBean user = mUserInfos.get(position);
        holder.itemQueryCarnum.setText(user.getCarnum());
        // The password is written as ordinary text, so it is visible in the row exactly as the
        // record holds it.
        holder.itemQueryPassword.setText(user.getPassword());
        holder.itemQueryFramenum.setText(user.getFramenum());

    }

    @Override
    public int getItemCount() {
        return mUserInfos.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_query_carnum)
        TextView itemQueryCarnum;
        @BindView(R.id.item_query_framenum)
        TextView itemQueryFramenum;
        @BindView(R.id.item_query_password)
        TextView itemQueryPassword;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills the three TextView fields once when the holder is created. Rebinding
            // only changes their text.
            ButterKnife.bind(this, itemView);
        }
    }

}
