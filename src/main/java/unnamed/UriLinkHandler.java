/*
 * Entry points over a LinkRepository that return ResultFuture values. handleUri, handleUriEvent
 * and fetchDefault each create a new coroutine scope on DispatcherHolder.dispatcher, start a block
 * that holds this handler, and expose the running coroutine as a future.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class UriLinkHandler {
  public final LinkRepository repository;

  public UriLinkHandler(LinkRepository repository) {
    this.repository = repository;
  }

  public ResultFuture fetchByRequest(LinkRequest request) {
    throw null;
  }

  public ResultFuture fetchDefault() {
    // Each call makes a fresh scope, so the returned future tracks only this one coroutine.
    return FutureUtils.asFuture(ViewBindings.startCoroutine(ViewBindings.createCoroutineScope(DispatcherHolder.dispatcher), new CoroutineBlock(this, null, 3)));
  }

  public ResultFuture fetchByLink(LinkData data) {
    throw null;
  }

  public ResultFuture handleUriEvent(Uri uri, InputEvent extras) {
    // The block receives the Uri and the InputEvent along with this handler.
    return FutureUtils.asFuture(ViewBindings.startCoroutine(ViewBindings.createCoroutineScope(DispatcherHolder.dispatcher), new UriEventBlock(this, uri, extras, null, 5)));
  }

  public ResultFuture handleUri(Uri uri) {
    return FutureUtils.asFuture(ViewBindings.startCoroutine(ViewBindings.createCoroutineScope(DispatcherHolder.dispatcher), new UriBlock(this, uri, null, 8)));
  }

  public ResultFuture fetchByMedia(MediaData data) {
    throw null;
  }

  public ResultFuture fetchByKey(LinkKey key) {
    throw null;
  }
}
