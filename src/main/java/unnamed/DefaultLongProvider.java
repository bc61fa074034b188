package unnamed;

/**
 * Stateless supplier of the default long value; share INSTANCE.
 */
public final class DefaultLongProvider implements ValueSupplier {
    public static final DefaultLongProvider INSTANCE = new DefaultLongProvider();

    @Override
    public final Object get() {
        // Touches the flag holder so that it is initialized.
        Flag<Long> flag = Flags.LONG_FLAG;
        return FlagDefaults.defaultLong();
    }
}
