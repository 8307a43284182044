/*
 * Built from the Application; the constructor keeps nothing, and the class has no other members.
 */
package splash;

import android.app.Application;

public class SplashRepository {
    public SplashRepository(Application application) {
    }
}
