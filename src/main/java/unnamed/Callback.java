package unnamed;

/**
 * onNext takes a DataItem, not T.
 */
public interface Callback<T> {
    /**
     * Called with an error.
     * @param t Error
     */
    void onError(Throwable t);

    /**
     * Called when the data has been delivered.
     */
    void onComplete();

    /**
     * Called with new data.
     * @param object Data
     */
    void onNext(DataItem object);
}
