/*
 * An immutable value that holds a completed result along with its optional cancel handler,
 * cancellation callback, idempotent-resume token and cancellation cause. Equality and hashing
 * cover all five fields. The five-argument constructor stores its arguments as given. The masked
 * constructor and copy build states from it, choosing field by field what to keep or drop.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class CompletionState {
  public final Function1 onCancellation;
  public final CancelHandler cancelHandler;
  public final Object result;
  public final Throwable cancelCause;
  public final Object idempotentResume;

  public CompletionState(Object result, CancelHandler cancelHandler, Function1 onCancellation, CancellationException cancelCause, int block) {
    // Block bits: 2 drops the handler, 4 drops the callback and 16 drops the cause. The token is
    // always null. For example, block 6 keeps only the result and the cause.
    this(result, (block & 2) != 0 ? null : cancelHandler, (block & 4) != 0 ? null : onCancellation, null, (block & 16) != 0 ? null : cancelCause);
  }

  /**
   * Result, callback and token always come from state. Bit 2 keeps the old handler and bit 16
   * keeps the old cause. With block 18, the copy equals state.
   */
  public static CompletionState copy(CompletionState state, CancelHandler handler, CancellationException cancelCause, int block) {
    Object result = state.result;
    handler = (block & 2) != 0 ? state.cancelHandler : handler;
    Function1 onCancellation = state.onCancellation;
    Object idempotentResume = state.idempotentResume;
    Throwable cause = (block & 16) != 0 ? state.cancelCause : cancelCause;
    return new CompletionState(result, handler, onCancellation, idempotentResume, cause);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CompletionState)) {
      return false;
    }
    CompletionState completionState = (CompletionState) other;
    return Objects.equals(result, completionState.result) && Objects.equals(cancelHandler, completionState.cancelHandler) && Objects.equals(onCancellation, completionState.onCancellation) && Objects.equals(idempotentResume, completionState.idempotentResume) && Objects.equals(cancelCause, completionState.cancelCause);
  }

  @Override
  public final int hashCode() {
    Object field = this.result;
    // Fields are folded in declaration-independent fixed order with multiplier 31, and null counts
    // as 0, which keeps the hash consistent with equals.
    int hash = ((field == null ? 0 : field.hashCode()) * 31);
    field = this.cancelHandler;
    hash = (hash + (field == null ? 0 : field.hashCode())) * 31;

    field = this.onCancellation;
    hash = (hash + (field == null ? 0 : field.hashCode())) * 31;

    field = this.idempotentResume;
    hash = hash + (field == null ? 0 : field.hashCode());
    hash = (hash * 31);
    field = this.cancelCause;
    if (field != null) {
      hash = hash + field.hashCode();
    }
    return hash;
  }

  @Override
  public final String toString() {
    return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
  }

  public CompletionState(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
    this.result = result;
    this.cancelHandler = cancelHandler;
    this.onCancellation = onCancellation;
    this.idempotentResume = idempotentResume;
    this.cancelCause = cancelCause;
  }
}
