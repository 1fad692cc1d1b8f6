/*
 * Turns a JSON object and cache holder into a token result.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract interface TokenParser {
	public abstract TokenResult parse(TokenCacheHolder holder, JSONObject json) throws JSONException;
}
