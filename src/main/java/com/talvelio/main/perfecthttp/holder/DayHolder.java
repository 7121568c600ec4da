/*
 * Builds the view for a day node in the tree: it inflates the day layout and sets its text to the
 * item's day followed by 日. Month and year travel on the item but are not displayed here.
 */
package com.talvelio.main.perfecthttp.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvelio.main.R;
import com.unnamed.b.atv.model.TreeNode;

public class DayHolder extends TreeNode.BaseNodeViewHolder<DayHolder.DayTreeItem> {

    public static class DayTreeItem {
        public String day;
        public String month;
        public String year;
    }

    /**
     * Reassigned on each createNodeView call, so it points at the label this holder built most
     * recently.
     */
    public TextView tvValue;

    public DayHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, DayTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.layout_day_node, null, false);
        tvValue = (TextView) view.findViewById(R.id.tv_day);
        tvValue.setText(value.day+"日");
        return view;
    }
}
