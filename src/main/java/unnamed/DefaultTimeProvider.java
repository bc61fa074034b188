package unnamed;

public final class DefaultTimeProvider implements ValueSupplier {
    public static final DefaultTimeProvider INSTANCE = new DefaultTimeProvider();

    @Override
    public final Object get() {
        // Touches the flag holder so that it is initialized.
        Flag<Long> flag = Flags.LONG_FLAG;
        return TimeDefaults.defaultTime();
    }
}
