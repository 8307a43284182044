/*
 * Reads the mobile operator's name from TelephonyManager.
 */
package utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    /** The mobile network operator's name, "" when there is none. */
    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A device without a telephony service yields "" rather than null.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }
}
