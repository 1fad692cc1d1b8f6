/*
 * Runnable that advances a ShopViewModel's state after a delay. It acts only if the view model's
 * current user still has the id captured when the task was built, so a task left over from an
 * earlier user does nothing. Type 0 moves state 4 to 5 and schedules a ShopTask one second later.
 * Any other type maps the state through Analytics.ordinalOf, moves to state 3 or 4, plays the
 * secondary animation and logs a like event.
 */
package unnamed;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.StringId;

import java.util.Objects;

public final class DelayedLikeTask implements Runnable {
   public final int type;
   public final ShopViewModel fragment;
   public final String userId;

   public DelayedLikeTask(ShopViewModel fragment, String userId, int type) {
      this.type = type;
      this.fragment = fragment;
      this.userId = userId;
   }

   @Override
   public final void run() {
      switch (this.type) {
      case 0: {
         int state = this.fragment.stateCode;
         // Only state 4 goes on; state 0 and every other state leave the model untouched.
         if (state == 0) {
         } else if (state != 4) {
         } else {
            StringId currentUser = this.fragment.currentUser;
            if (currentUser == null) {
            } else if (!Objects.equals(this.userId, currentUser.getId())) {
            } else {
               ShopViewModel model = this.fragment;
               model.setState(5);
               // The follow-up ShopTask runs 1000 ms later on the model's main handler.
               model.mainHandler.postDelayed(new ShopTask(model, 1), 1000L);
            }
         }

         return;
      }
      default:
         ShopViewModel model = this.fragment;
         if (model.stateCode == 0) {
         } else {
            StringId currentUser = model.currentUser;
            if (currentUser == null) {
            } else if (!Objects.equals(this.userId, currentUser.getId())) {
            } else {
               // Index 0 leads to state 3 and index 1 to state 4; any other index does nothing.
               int index = Analytics.ordinalOf(model.stateCode);
               if (index != 0) {
                  if (index == 1) {
                     model.setState(4);
                     model.playSecondaryAnimation();
                     Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FTF_LIKE_IN);
                  }
               } else {
                  model.setState(3);
                  model.playSecondaryAnimation();
                  Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FTF_LIKE_IN);
               }
            }
         }
         return;
      }
   }
}
