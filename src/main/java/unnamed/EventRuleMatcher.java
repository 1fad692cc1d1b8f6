/*
 * Keeps process-wide event rules taken from app settings and answers which rule type applies to an
 * event name and parameter key. loadRules fills the shared rules list and processEventNames set
 * from a JSON object keyed by event name, and getMatchedRuleType searches a snapshot of that list,
 * so a lookup before the first load finds nothing. Both methods do nothing once
 * ExceptionGuard.crashedObjects contains this instance, and hand throwables that are not
 * Exceptions to ExceptionGuard.handleThrowable.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class EventRuleMatcher {

    public static final EventRuleMatcher INSTANCE = new EventRuleMatcher();
    public static boolean initialized;
    public static final ArrayList rules = new ArrayList();
    public static final CopyOnWriteArraySet processEventNames = new CopyOnWriteArraySet();

    public final String getMatchedRuleType(String str, String str2) {
        if (!ExceptionGuard.crashedObjects.contains(this)) {
            try {
                try {
                    Iterator it = new ArrayList(rules).iterator();
                    while (it.hasNext()) {
                        EventRule rule = (EventRule) it.next();
                        // The first rule with this event name that also has key str2 decides; a
                        // same-named rule lacking the key is passed over and the search goes on,
                        // and null means no match.
                        if (rule != null && DrawableLoader.areEqual(str, rule.getEventName())) {
                            for (String str3 : (Set<String>) ((HashMap) rule.getParams()).keySet()) {
                                if (DrawableLoader.areEqual(str2, str3)) {
                                    return (String) ((HashMap) rule.getParams()).get(str3);
                                }
                            }
                            continue;
                        }
                    }
                    return null;
                } catch (Exception e) {
                    Log.w("n04", "getMatchedRuleType failed", e);
                    return null;
                }
            } catch (Throwable th) {
                ExceptionGuard.handleThrowable(this, th);
                return null;
            }
        }
        return null;
    }

    public final void loadRules() {
        CopyOnWriteArraySet copyOnWriteArraySet = processEventNames;
        ArrayList arrayList = rules;
        if (!ExceptionGuard.crashedObjects.contains(this)) {
            try {
                AppSettings settings = AppSettingsManager.querySettings(BatchLock.getAppId(), false);
                String rulesJson;
                // Nothing is cleared when the settings or their rules JSON are null or empty, so
                // the previously loaded rules stay in effect.
                if (settings != null && (rulesJson = settings.restrictiveRulesJson) != null && rulesJson.length() != 0) {
                    JSONObject jSONObject = new JSONObject(rulesJson);
                    // Clearing happens before parsing; if a later entry throws, the rules added up
                    // to that point remain and the rest are lost.
                    arrayList.clear();
                    copyOnWriteArraySet.clear();
                    Iterator keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String str = (String) keys.next();
                        JSONObject jSONObject2 = jSONObject.getJSONObject(str);
                        if (jSONObject2 != null) {
                            JSONObject restrictiveParams = jSONObject2.optJSONObject("restrictive_param");
                            EventRule rule = new EventRule(Objects.requireNonNull(str), new HashMap());
                            // A rule joins the list only when it has a restrictive_param object;
                            // an entry {"a":{"process_event_name":1}} adds a to processEventNames
                            // but adds no rule.
                            if (restrictiveParams != null) {
                                rule.setParams(CheckAndJsonUtils.jsonToMap(restrictiveParams));
                                arrayList.add(rule);
                            }
                            if (jSONObject2.has("process_event_name")) {
                                copyOnWriteArraySet.add(rule.getEventName());
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                ExceptionGuard.handleThrowable(this, th);
            }
        }
    }
}
