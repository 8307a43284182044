/*
 * Repository whose constructor takes the Application but keeps nothing.
 */
package count;

import android.app.Application;

public class CountRepository {
    public CountRepository(Application application) {
    }
}
