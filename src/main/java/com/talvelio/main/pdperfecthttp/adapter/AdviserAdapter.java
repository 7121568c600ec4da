/*
 * RecyclerView adapter that shows one adviser per row from a list the caller supplies. Binding
 * fills the text views, loads the head image with Glide and wires two taps. A tap on the phone
 * number passes it to an optional OnCallClickListener, and the copy button puts the shown WeChat
 * ID on the clipboard.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;
import com.talvelio.main.application.GlideApp;
import com.talvelio.main.pdperfecthttp.response.Adviser;

import java.util.List;

public class AdviserAdapter extends RecyclerView.Adapter<AdviserAdapter.ViewHolder> {

    /**
     * Kept by reference, so the row count and contents follow whatever the caller's list holds;
     * structural changes still need a notify call.
     */
    private final List<Adviser.AdviserListBean> adviserList;
    private Context mContext;
    private OnCallClickListener mListener;

    /**
     * May be set before or after rows are bound, since the click handler reads mListener at tap
     * time.
     */
    public void setCallClickListener(OnCallClickListener listener) {
        mListener = listener;
    }

    public AdviserAdapter(List<Adviser.AdviserListBean> adviserList,Context context) {
        this.adviserList = adviserList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_adviser, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Adviser.AdviserListBean bean = adviserList.get(position);
        // Captured as final so that each row's click handler keeps the number bound to that row.
        final String phonenum = bean.getPhonenum();
        holder.tvPhonenum.setText(phonenum);
        holder.tvSalesname.setText(bean.getSalesname());
        holder.tvSalestype.setText(bean.getAdvisername());
        holder.tvWechat.setText(bean.getWechatnum());
        holder.tvPhonenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, taps on the number do nothing.
                if (mListener != null)
                    mListener.onCall(phonenum);
            }
        });

        String headimageurl = bean.getHeadimageurl();
        // The placeholder drawable shows until the image loads; the request uses the adapter's
        // context, not the holder's view.
        GlideApp.with(mContext).load(headimageurl).placeholder(R.drawable.pdadviser).into(holder.ivAdviser);

        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Reads the text on screen at tap time, so a recycled holder copies the WeChat ID
                // it currently shows.
                ClipData clipData = ClipData.newPlainText("wechat", holder.tvWechat.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(mContext, "已复制到剪切板", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return adviserList.size();
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_salestype)
        TextView tvSalestype;
        @BindView(R.id.tv_salesname)
        TextView tvSalesname;
        @BindView(R.id.tv_wechat)
        TextView tvWechat;
        @BindView(R.id.tv_phonenum)
        TextView tvPhonenum;
        @BindView(R.id.iv_adviser)
        ImageView ivAdviser;
        @BindView(R.id.tv_copy)
        TextView tvCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the phone number of the tapped row; placing the call is left to the implementer.
     */
    public interface OnCallClickListener{
        void onCall(String phoneNumber);
    }
}
