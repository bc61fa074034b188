package unnamed;

/**
 * An item of data delivered to a {@link Callback}.
 */
public interface DataItem {
}
