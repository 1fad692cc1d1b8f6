package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public abstract class SavedStateMaps {
   public static SavedState toStateMap(Bundle restoredState, Bundle defaultState) {
      SavedState result;
      if (restoredState == null) {
         if (defaultState == null) {
            result = new SavedState();
         } else {
            HashMap values = new HashMap();
            for (String key : defaultState.keySet()) {
               values.put(key, defaultState.get(key));
            }

            result = new SavedState(values);
         }
      } else {
         ArrayList keys = restoredState.getParcelableArrayList("keys");
         ArrayList values = restoredState.getParcelableArrayList("values");
         if (keys != null && values != null && keys.size() == values.size()) {
            LinkedHashMap content = new LinkedHashMap();

            int size = keys.size();
            for(int i = 0; i < size; ++i) {
               Object key = keys.get(i);
               String keyCasted = (String)key;
               content.put(keyCasted, values.get(i));
            }

            result = new SavedState(content);
         } else {
            ThrowHelpers.report("Invalid bundle passed as restored state");
            result = null;
         }
      }

      return result;
   }
}
