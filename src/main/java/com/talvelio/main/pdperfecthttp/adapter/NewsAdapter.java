/*
 * Binds a list of news beans to rows inflated from item_news, filling title and date on each bind.
 * Each holder gets its click listener once, when it is created. A tap asks the holder for its
 * current adapter position, so the position stays right after rows move. The adapter keeps the
 * caller's list itself and reads its size and rows on each call.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.response.News;

import java.util.List;

/**
 * Lists the news by title and date. A row tap reports the row's position to the listener.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    private final List<News.NewsListBean> newsList;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItem(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public NewsAdapter(List<News.NewsListBean> newsList, Context context) {
        this.newsList = newsList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition can be NO_POSITION (-1) while a row is being removed or
                    // before a data change is laid out; the listener receives that value
                    // unchanged.
                    mListener.onItem(viewHolder.getAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position lies in 0..size-1, as reported by getItemCount.
        News.NewsListBean bean = newsList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvNewsdate.setText(bean.getNewsdate());
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Finds the two text views once per holder, so binding a row does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvNewsdate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNewsdate = itemView.findViewById(R.id.tv_newsdate);
        }
    }
}
