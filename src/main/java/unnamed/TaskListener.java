/*
 * Callback interface with two methods: one receives an Exception, the other an arbitrary result
 * object.
 */
package unnamed;

public interface TaskListener
{
    void onFailure2(Exception e);

    void onSuccess(Object obj);
}
