/*
 * The default does nothing, so implementers override it only when they have listeners to set.
 */
package initializer;

/**
 * Set-up hook an activity may take as its listener set-up.
 */
public interface ActivityInitializer {
    default void initListener() {
    }
}
