/*
 * Takes the Application at construction, keeps none of it, and has no other members.
 */
package redress;

import android.app.Application;

public class LevelRedressRepository {
    public LevelRedressRepository(Application application) {
    }
}
