package com.tang.fx2023.ui.activity.jianguan.zujuan.treeview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One node of a checkable tree: its id, its parent's id and its name. The tree adapter links the nodes by
 * parent id and keeps whether each is checked or expanded.
 */
public class Node implements Serializable {
    private String id;
    private String pId;
    private String name;
    private boolean checked;
    private boolean expanded;
    private int level;
    private Node parent;
    private final List<Node> children = new ArrayList<>();

    public Node(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    boolean isExpanded() {
        return expanded;
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    int getLevel() {
        return level;
    }

    void setLevel(int level) {
        this.level = level;
    }

    Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    List<Node> getChildren() {
        return children;
    }
}
