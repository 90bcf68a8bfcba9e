package com.app.awladi.awladiapp.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one child. It is Serializable so it can travel in an Intent.
 */
public class Child implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The picture's URL, or "" when the child has none.
     */
    @SerializedName("img")
    @Expose
    private String img;

    /**
     * 0 for a boy, 1 for a girl.
     */
    @SerializedName("type")
    @Expose
    private int type;

    /**
     * Written as d/m/yyyy.
     */
    @SerializedName("birth_date")
    @Expose
    private String birth_date;

    /**
     * 1 to 6, the age stages of GlideBindingAdapters.setChildStage.
     */
    @SerializedName("stage")
    @Expose
    private int stage;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public int getStage() {
        return stage;
    }
}
