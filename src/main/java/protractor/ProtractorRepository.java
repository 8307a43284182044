/*
 * Constructed from the Application; the constructor keeps nothing, and the class has no other
 * members.
 */
package protractor;

import android.app.Application;

public class ProtractorRepository {
    public ProtractorRepository(Application application) {
    }
}
