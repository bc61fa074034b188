package unnamed;

/**
 * Reads the app metadata of the named app from its source.
 */
public final class AppMetadataFunction {
    public final MetadataSource source;
    public final String name;

    public AppMetadataFunction(MetadataSource source, String name) {
        this.source = source;
        this.name = name;
    }
}
