package unnamed;

/**
 * A function registered under a name.
 */
public final class NamedFunction {
    public final String name;
    public final AppMetadataFunction function;

    public NamedFunction(String name, AppMetadataFunction function) {
        this.name = name;
        this.function = function;
    }
}
