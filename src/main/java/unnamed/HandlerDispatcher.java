package unnamed;

/**
 * A main dispatcher that runs its blocks through an Android handler.
 */
public abstract class HandlerDispatcher extends MainCoroutineDispatcher {
}
