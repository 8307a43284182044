/*
 * Looks up the server's category string for an IdentifyType key.
 */
package utils;

import com.dalderia.aiscanner.common.IdentifyType;

public class RecognitionTypeMapper {
    /** The server's recognition type of an IdentifyType key; "" for a key with none. */
    public static String toCategory(int key) {
        // A linear scan over all constants; the first one with a matching key wins.
        for (IdentifyType type : IdentifyType.values()) {
            if (type.getKey() == key) return type.getType();
        }
        return "";
    }
}
