/*
 * Gson fills each field from the JSON key named in its @SerializedName. The Java field type is
 * filled from the user_type key. Fields without a matching key keep their default values: 0 for
 * the ints and null for the Strings.
 */
package com.app.awladi.awladiapp.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the signed-in parent, saved as JSON in the user_info preferences.
 */
public class User implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("img")
    @Expose
    private String img;

    /**
     * 1 to 8, the labels of GlideBindingAdapters.setUserType.
     */
    @SerializedName("user_type")
    @Expose
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The only setter. Every other field can change only through Gson deserialization.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }
}
