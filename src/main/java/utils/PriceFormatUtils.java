/*
 * Trims surplus zeros from a decimal price string.
 */
package utils;

import java.math.BigDecimal;

public class PriceFormatUtils {
    /** Drops trailing zeros: "30.0" gives "30", "0.01" stays "0.01". */
    public static String formatPrice(String price) {
        // toPlainString keeps "30" from printing as "3E+1"; a price that is not a number throws
        // NumberFormatException.
        return new BigDecimal(price).stripTrailingZeros().toPlainString();
    }
}
