/*
 * Request body for fetching club activities. Gson writes releasetype and count as JSON numbers,
 * and because both are primitives, an unset one is still sent as 0.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 车会活动 获取
public class Req_CarClubActivity {

    @SerializedName("releasetype")
    private int releasetype;
    @SerializedName("count")
    private int count;

    public int getReleasetype() {
        return releasetype;
    }

    public void setReleasetype(int releasetype) {
        this.releasetype = releasetype;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
