/*
 * Repository whose constructor takes the Application and keeps nothing.
 */
package home;

import android.app.Application;

public class MainRepository {
    public MainRepository(Application application) {
    }
}
