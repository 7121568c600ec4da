/*
 * Serializable holder for the statistics chart's last result, the per-store list and the month
 * label shown with it, so both can be stored as one intent extra and read back later.
 */
package com.talvelio.main.admin;

import com.talvelio.main.pdperfecthttp.response.ActivateAllInfo;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {
    private List<ActivateAllInfo.ActivateAllInfoListBean> listBeans;
    private String now;

    public DataBean( ) {
    }

    public List<ActivateAllInfo.ActivateAllInfoListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<ActivateAllInfo.ActivateAllInfoListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }
}
