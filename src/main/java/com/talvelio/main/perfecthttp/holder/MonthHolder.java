/*
 * Builds the view for a month node, labelled with the item's text followed by 月. It also attaches
 * a click listener so that tapping one month collapses every other child of the same parent,
 * closing sibling months whenever one is tapped.
 */
package com.talvelio.main.perfecthttp.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvelio.main.R;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class MonthHolder extends TreeNode.BaseNodeViewHolder<MonthHolder.MonthTreeItem> {
    public static class MonthTreeItem {
        public String text;
    }


    public MonthHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, MonthTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.layout_month_node, null, false);
        TextView tvValue = (TextView) view.findViewById(R.id.tv_month);
        tvValue.setText(value.text+"月");
        //清除非当前其余的节点的子节点
        node.setClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(TreeNode node, Object value) {
                // The parent's child list includes the tapped node itself, so the reference
                // comparison below skips it and only its siblings are collapsed.
                List<TreeNode> list = node.getParent().getChildren();
                for (TreeNode treenole : list){
                    if (treenole != node){
                        getTreeView().collapseNode(treenole);
                    }
            }
            }
        });
        return view;
    }
}
