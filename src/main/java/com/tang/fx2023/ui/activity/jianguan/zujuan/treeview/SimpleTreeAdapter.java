/*
 * Builds the tree once in the constructor from a flat node list: links parents and children by id,
 * computes each node's depth and sets its starting expansion. visibleNodes is the flattened,
 * depth-first list of roots and the descendants of expanded nodes; the ListView reads only that
 * list, and it is rebuilt whenever expansion changes. Check state lives on the Node objects, so a
 * check box change cascades down the subtree and then redraws.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.tang.fx2023.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows nodes as a tree in a ListView: children (linked by parent id) are indented under their parent and
 * shown while the parent is expanded; nodes down to defaultExpandLevel start expanded. A tap on a node with
 * children expands or collapses it; the check box checks a node and all nodes under it.
 */
public class SimpleTreeAdapter extends BaseAdapter {
    private final Context context;
    private final List<Node> allNodes;
    private final List<Node> visibleNodes = new ArrayList<>();

    public SimpleTreeAdapter(ListView listView, Context context, List<Node> nodes, int defaultExpandLevel) {
        this.context = context;
        this.allNodes = nodes;
        // Old links are cleared first, so building an adapter again over the same nodes does not
        // add each child twice.
        for (Node node : nodes) {
            node.getChildren().clear();
            node.setParent(null);
        }
        // Compares every pair, so cost grows with the square of the node count. A node with a null
        // id gets no children, and a node whose pId matches no id stays a root. Children keep the
        // order of the input list.
        for (Node node : nodes) {
            for (Node other : nodes) {
                if (other != node && node.getId() != null && node.getId().equals(other.getpId())) {
                    node.getChildren().add(other);
                    other.setParent(node);
                }
            }
        }
        for (Node node : nodes) {
            int level = 0;
            // Level counts ancestors: a root is 0, its child 1, a grandchild 2. With
            // defaultExpandLevel 1 only roots start expanded, so their children show but
            // grandchildren do not.
            for (Node p = node.getParent(); p != null; p = p.getParent()) {
                level++;
            }
            node.setLevel(level);
            node.setExpanded(level < defaultExpandLevel);
        }
        refreshVisible();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes visibleNodes, the list as shown; a tap on a leaf changes
            // nothing.
            Node node = visibleNodes.get(position);
            if (!node.getChildren().isEmpty()) {
                node.setExpanded(!node.isExpanded());
                refreshVisible();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Roots are nodes with no parent, taken in input order, each followed by its shown
     * descendants.
     */
    private void refreshVisible() {
        visibleNodes.clear();
        for (Node node : allNodes) {
            if (node.getParent() == null) {
                addVisible(node);
            }
        }
    }

    private void addVisible(Node node) {
        visibleNodes.add(node);
        // A collapsed node hides all its descendants, even expanded ones, which keep their flag
        // for when it opens again.
        if (node.isExpanded()) {
            for (Node child : node.getChildren()) {
                addVisible(child);
            }
        }
    }

    /**
     * Sets the same value on the whole subtree; ancestors are left as they are, so checking every
     * child does not check the parent.
     */
    private void setChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setChecked(child, checked);
        }
    }

    @Override
    public int getCount() {
        return visibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it shifts as nodes expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tree_node, parent, false);
        }
        Node node = visibleNodes.get(position);
        TextView name = convertView.findViewById(R.id.name);
        CheckBox checkBox = convertView.findViewById(R.id.check_box);
        name.setText((node.getChildren().isEmpty() ? "" : node.isExpanded() ? "▾ " : "▸ ") + node.getName());
        // Indents 40 pixels per level, for example 80 for level 2; the other padding is reset to
        // 0.
        convertView.setPadding(node.getLevel() * 40, 0, 0, 0);
        // The old listener is removed first, so restoring a recycled row's state does not fire a
        // cascade on the node it showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(node.isChecked());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setChecked(node, isChecked);
            notifyDataSetChanged();
        });
        return convertView;
    }
}
