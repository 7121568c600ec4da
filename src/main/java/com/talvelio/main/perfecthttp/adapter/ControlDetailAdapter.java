/*
 * Binds each entry of a command list to a row showing its name, its status text and a send button.
 * A click passes the entry's code and the row's position to the listener given at construction.
 * The caller marks a position as busy with setSendCmmButtonFalse, which records it in a sparse map
 * and rebinds that row, so the row's button shows disabled. The list is held by reference, so the
 * adapter must be notified when it changes size.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.perfecthttp.response.Control_func;

import java.util.List;

/**
 * The command buttons of an H device: name, state of the last command and a send button that
 * hands the command's code to the listener.
 */
public class ControlDetailAdapter extends RecyclerView.Adapter<ControlDetailAdapter.ViewHolder> {

    public interface onCommandClickListener {
        void onCommandclick(String onCommand, int position);
    }

    private List<Control_func.FuncListBean> funcList;
    private onCommandClickListener listener;
    /**
     * Busy flags keyed by row position, not by entry, so if the list is reordered a flag stays
     * with the position. A position never put reads as false, so every row starts enabled. Nothing
     * in this class removes a flag, so once a row is disabled it stays disabled for the life of
     * the adapter.
     */
    private SparseBooleanArray sending = new SparseBooleanArray();

    public ControlDetailAdapter(List<Control_func.FuncListBean> funcList, onCommandClickListener listener) {
        this.funcList = funcList;
        this.listener = listener;
    }

    /**
     * Disables the send button of a command that is on its way.
     */
    public void setSendCmmButtonFalse(int position) {
        sending.put(position, true);
        // Rebinds only that row, so onBindViewHolder reads the new flag and the other rows are
        // left alone.
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_control_func, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Control_func.FuncListBean bean = funcList.get(position);
        holder.tvName.setText(bean.getButtonName());
        holder.tvStatus.setText(bean.getStatus());
        // For example, after setSendCmmButtonFalse(2), row 2 binds with sending.get(2) true and
        // its button disabled, while rows 0 and 1 still read false.
        holder.btSend.setEnabled(!sending.get(position));
        // A new listener is set on every bind because holders are recycled, so the captured bean
        // and position always belong to the row now shown.
        holder.btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCommandclick(bean.getCode(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return funcList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvStatus;
        Button btSend;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_func_name);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_func_status);
            btSend = (Button) itemView.findViewById(R.id.bt_send);
        }
    }
}
