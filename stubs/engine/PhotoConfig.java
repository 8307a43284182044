// Stand-in for the image engine the EasyPhotos album picker is given (not served); the system
// picker needs none.
package engine;

public class PhotoConfig {
    private static final PhotoConfig INSTANCE = new PhotoConfig();

    public static PhotoConfig getInstance() {
        return INSTANCE;
    }
}
