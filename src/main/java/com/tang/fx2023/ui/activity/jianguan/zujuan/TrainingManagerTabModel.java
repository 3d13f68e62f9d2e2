package com.tang.fx2023.ui.activity.jianguan.zujuan;

/**
 * One tile of the training management menu: its title and icon.
 */
public class TrainingManagerTabModel {
    private String name;
    private int icon;

    public TrainingManagerTabModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
