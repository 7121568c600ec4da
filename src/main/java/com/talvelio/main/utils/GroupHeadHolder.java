/*
 * Builds the view for a group heading node in a TreeNode tree. The tree calls createNodeView with
 * the node's HeadTreeItem, which inflates the head layout and shows the group name.
 */
package com.talvelio.main.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvelio.main.R;
import com.unnamed.b.atv.model.TreeNode;

public class GroupHeadHolder extends TreeNode.BaseNodeViewHolder<GroupHeadHolder.HeadTreeItem>{

    /**
     * Reassigned on every createNodeView call, so it refers to the label of the most recently
     * built view.
     */
    public TextView tvGroupname;

    public GroupHeadHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, HeadTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the tree library can attach the view to its own container.
        View view = inflater.inflate(R.layout.layout_group_head, null, false);
        tvGroupname = (TextView) view.findViewById(R.id.tv_groupname);
        tvGroupname.setText(value.groupname);

        return view;
    }

    @Override
    public int getContainerStyle() {
        // Supplies a custom style for the container that wraps this node's children.
        return R.style.TreeNodeStyleCustom;
    }

    public static class HeadTreeItem {
        public String groupname;
    }
}
