package com.app.awladi.awladiapp.network.model.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recorded percentage of a child: the total (type 0) or a category's (types 1 to 5).
 */
public class Result {
    @SerializedName("child_id")
    @Expose
    private int childId;

    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("type")
    @Expose
    private int typeID;

    public Result(int childId, int total, int typeID) {
        this.childId = childId;
        this.total = total;
        this.typeID = typeID;
    }

    public int getTotal() {
        return total;
    }

    public int getTypeID() {
        return typeID;
    }
}
