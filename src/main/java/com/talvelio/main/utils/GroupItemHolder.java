/*
 * Builds the view for an entry node in a TreeNode tree, filling the item layout with an
 * ItemTreeItem's car number and owner.
 */
package com.talvelio.main.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvelio.main.R;
import com.unnamed.b.atv.model.TreeNode;

public class GroupItemHolder extends TreeNode.BaseNodeViewHolder<GroupItemHolder.ItemTreeItem>{

    /**
     * Only the car-number label is kept in a field; the owner label stays local to createNodeView.
     */
    public TextView tvCarnum;

    public GroupItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, ItemTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_group_item, null, false);
        tvCarnum = (TextView) view.findViewById(R.id.tv_carnum);
        tvCarnum.setText(value.carnum);

        TextView tvCarowner = (TextView) view.findViewById(R.id.tv_carowner);
        tvCarowner.setText(value.carowner);

        return view;
    }

    public static class ItemTreeItem {
        /**
         * objectid is carried with each item but is not displayed by this holder.
         */
        public String carnum,carowner,objectid;
    }
}
