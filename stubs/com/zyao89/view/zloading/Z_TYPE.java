/* Stand-in for the ZLoadingView library: the loading animation styles. */
package com.zyao89.view.zloading;

/** Loading animation styles for {@link ZLoadingView}. */
public enum Z_TYPE {
    /** Two concentric arcs turning in opposite directions. */
    DOUBLE_CIRCLE
}
