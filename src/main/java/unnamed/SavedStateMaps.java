/*
 * Builds a SavedStateHandle from a restored bundle when one is given, otherwise from a defaults
 * bundle, otherwise empty.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public abstract class SavedStateMaps {
   public static SavedStateHandle toStateMap(Bundle restoredState, Bundle defaultState) {
      SavedStateHandle result;
      if (restoredState == null) {
         if (defaultState == null) {
            result = new SavedStateHandle();
         } else {
            HashMap values = new HashMap();
            for (String key : defaultState.keySet()) {
               values.put(key, defaultState.get(key));
            }

            result = new SavedStateHandle(values);
         }
      } else {
         ArrayList keys = restoredState.getParcelableArrayList("keys");
         ArrayList values = restoredState.getParcelableArrayList("values");
         // The restored form is two parallel lists: element i of keys pairs with element i of
         // values, and the LinkedHashMap keeps them in order. Missing lists or differing sizes are
         // reported and yield null.
         if (keys != null && values != null && keys.size() == values.size()) {
            LinkedHashMap content = new LinkedHashMap();

            int size = keys.size();
            for(int i = 0; i < size; ++i) {
               Object key = keys.get(i);
               // A key that is not a String throws ClassCastException here.
               String keyCasted = (String)key;
               content.put(keyCasted, values.get(i));
            }

            result = new SavedStateHandle(content);
         } else {
            ThrowHelpers.report("Invalid bundle passed as restored state");
            result = null;
         }
      }

      return result;
   }
}
