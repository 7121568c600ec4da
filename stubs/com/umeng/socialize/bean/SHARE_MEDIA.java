/* Stand-in for the Umeng share SDK: the share target platforms. */
package com.umeng.socialize.bean;

/** Share target platforms, with the label shown in the share panel. */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    QQ("QQ");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    /** Human-readable name of the platform. */
    public String getLabel() {
        return label;
    }
}
