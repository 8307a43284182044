/*
 * Repository whose constructor takes the Application but keeps nothing.
 */
package decibel;

import android.app.Application;

public class DecibelRepository {
    public DecibelRepository(Application application) {
    }
}
