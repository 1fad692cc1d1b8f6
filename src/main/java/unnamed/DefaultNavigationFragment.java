/*
 * Fragment whose constructor passes the wrapper the instance from
 * NavigationDefaults.getDefaultInstance.
 */
package unnamed;

public final class DefaultNavigationFragment extends BaseWrapper
{
    public DefaultNavigationFragment()
    {
        super(NavigationDefaults.getDefaultInstance());
    }
}
