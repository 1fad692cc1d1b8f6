/*
 * Callback that receives an integer level together with a float ratio each time the level changes.
 */
package unnamed;

public interface LevelListener {

    void onLevelChanged(int level, float ratio);
}
