/*
 * Constructed from the Application; nothing is stored, and the class has no other members.
 */
package result;

import android.app.Application;

public class ResultRepository {
    public ResultRepository(Application application) {
    }
}
