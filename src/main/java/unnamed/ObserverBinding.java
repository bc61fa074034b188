/*
 * Ties a listener to a lifecycle by registering a BindingObserver when constructed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ObserverBinding {

  public final Lifecycle lifecycle;
  public final ListenerRegistry.Listener listener;
  public final BindingObserver observer;

  public ObserverBinding(Lifecycle lifecycle, ListenerRegistry.Listener listener) {
    this.listener = listener;
    this.lifecycle = lifecycle;
    // lifecycle and listener are assigned first, so the observer receives a binding that already
    // holds both.
    observer = new BindingObserver(this);
    lifecycle.addObserver(observer);
  }
}
