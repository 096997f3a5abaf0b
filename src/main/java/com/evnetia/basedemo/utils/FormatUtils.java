/*
 * Formats an amount with exactly two decimals, rounding half up: 3 becomes 3.00 and 12.3456
 * becomes 12.35.
 */
package com.evnetia.basedemo.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 格式化工具
 */
public class FormatUtils {

    /**
     * 金额，保留两位小数
     */
    public static String money(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(money);
    }
}
