/*
 * Billing broadcast action kinds, each with a numeric code; toString returns the code, not the
 * name, so PURCHASES_UPDATED_ACTION prints "1".
 */
package unnamed;

public enum BillingActionType {
  BROADCAST_ACTION_UNSPECIFIED(0),
  PURCHASES_UPDATED_ACTION(1),
  LOCAL_PURCHASES_UPDATED_ACTION(2),
  ALTERNATIVE_BILLING_ACTION(3);

  public final int code;

  BillingActionType(int code) {
    this.code = code;
  }

  @Override public final String toString() {
    return Integer.toString(code);
  }
}
