package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

/**
 * Gson type of the stored set of viewed user ids.
 */
public final class ViewedUsersTypeToken extends TypeToken<Set<String>> {
}
