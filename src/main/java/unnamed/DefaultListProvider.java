package unnamed;

/**
 * Stateless supplier of the default list; share INSTANCE.
 */
public final class DefaultListProvider implements ValueSupplier {
    public static final DefaultListProvider INSTANCE = new DefaultListProvider();

    @Override
    public final Object get() {
        // Touches the flag holder so that it is initialized.
        Flag<Long> flag = Flags.LONG_FLAG;
        return FlagDefaults.defaultList();
    }
}
