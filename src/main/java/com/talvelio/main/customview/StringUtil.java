/*
 * Formats a float to one decimal; the exact binary value is rounded, so 2.25f gives 2.2 but 0.15f
 * gives 0.2.
 */
package com.talvelio.main.customview;

import java.math.BigDecimal;

public class StringUtil {


    public static String floatFormat(float f) {
        //bigDecimal可以保存更精确的浮点数
        BigDecimal b = new BigDecimal(f);
        //保留一位小数，BigDecimal.ROUND_HALF_DOWN 表示五舍六入
        return b.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString();
        }
}
