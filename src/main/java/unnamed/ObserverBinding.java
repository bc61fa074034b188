package unnamed;

public final class ObserverBinding {

  public final o3 lifecycle;
  public final ListenerRegistry.Listener listener;
  public final BindingObserver observer;

  public ObserverBinding(o3 lifecycle, ListenerRegistry.Listener listener) {
    this.listener = listener;
    this.lifecycle = lifecycle;
    // Created after both fields are set, because the observer receives this instance.
    observer = new BindingObserver(this);
    lifecycle.b(observer);
  }
}
