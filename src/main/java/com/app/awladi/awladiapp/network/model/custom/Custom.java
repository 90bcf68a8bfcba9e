package com.app.awladi.awladiapp.network.model.custom;

/**
 * One category's line in the main report: its percentage, title and type (1 to 5).
 */
public class Custom {
    private int progress;
    private String title;
    private int type;

    public Custom(int progress, String title, int type) {
        this.progress = progress;
        this.title = title;
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
