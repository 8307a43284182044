/*
 * Built from the Application; the constructor stores nothing, and the class has no other members.
 */
package qrcode;

import android.app.Application;

public class QRRepository {
    public QRRepository(Application application) {
    }
}
