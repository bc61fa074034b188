package unnamed;

/**
 * Stateless supplier of the default set; share INSTANCE.
 */
public final class DefaultSetProvider implements ValueSupplier {
    public static final DefaultSetProvider INSTANCE = new DefaultSetProvider();

    @Override
    public final Object get() {
        // Touches the flag holder so that it is initialized.
        Flag<Long> flag = Flags.LONG_FLAG;
        return FlagDefaults.defaultSet();
    }
}
