/*
 * Retrofit response callback whose behavior is chosen by mode. In mode 0 the target is a
 * ChatScreen: the response data is applied as app configuration and, when refresh is set, a promo
 * gift may be shown and the screen's purchase callback notified. In any other mode the target is a
 * MainActivity: progress is hidden, navigation shown, and on success UserMatchActivity opens for
 * the returned user. On failure only mode 1 also restores the MainActivity screen.
 */
package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.UserMatchActivity;

import java.util.Map;
import java.util.Objects;
import retrofit2.Call;

public final class MatchCallback extends BaseResponseCallback {
  public final int mode;
  public final boolean refresh;
  public final boolean promo;
  /**
   * Its runtime type must match the mode: ChatScreen for 0, MainActivity for others, or the cast
   * in success or onFailure throws ClassCastException.
   */
  public final Object target;

  public MatchCallback(int mode, Object target, boolean refresh, boolean promo) {
    super();
    this.mode = mode;
    this.refresh = refresh;
    this.promo = promo;
    this.target = target;
  }

  @Override
  public void onFailure(Call rxObservable, Throwable th) {
    // Mode 1 hides progress and shows navigation after the superclass handling; every other mode
    // only calls the superclass.
    switch (this.mode) {
      case 1:
        super.onFailure(rxObservable, th);
        MainActivity mainActivity = (MainActivity) this.target;
        mainActivity.setProgressVisible(false);
        mainActivity.showNavigation();
        Objects.toString(th);
        Objects.toString(th);
        return;
      default:
        super.onFailure(rxObservable, th);
        return;
    }
  }

  @Override
  public final void success(Object obj) {

    int i = this.mode;
    boolean withPromo = this.promo;
    boolean withRefresh = this.refresh;
    Object obj2 = this.target;
    switch (i) {
      case 0:
        BaseResponse response = (BaseResponse) obj;
        ChatScreen chatFragment = (ChatScreen) obj2;
        // A null response skips all work in this mode.
        if (response != null) {
          response.toString();
          AppRepository.applyAppConfig((Map) response.getData());
          // The purchase callback is notified whenever refresh is set and ChatScreen's subs1 holds
          // one; the promo gift needs promo as well.
          if (withRefresh) {
            if (withPromo) {
              BillingManager.showPromoGift();
            }
            PurchaseCallback callback = chatFragment.subs1.purchaseCallback;
            if (callback != null) {
              callback.notifyPurchase();
            }
          }
        }
        return;
      default:
        BaseResponse response2 = (BaseResponse) obj;
        MainActivity mainActivity = (MainActivity) obj2;
        // The screen is restored before the success check, so progress hides whether or not the
        // response succeeded.
        mainActivity.setProgressVisible(false);
        mainActivity.showNavigation();
        if (response2.isSuccess()) {
          User user = ((UserData) response2.getData()).getUser();
          // The showTrial extra is added only when both flags are true; e.g. refresh true and
          // promo false opens the plain intent.
          if (withRefresh && withPromo) {
            mainActivity.startActivity(UserMatchActivity.newIntent(user).putExtra("showTrial", true));
          } else {
            mainActivity.startActivity(UserMatchActivity.newIntent(user));
          }
        } else {
        }
        return;
    }
  }
}
