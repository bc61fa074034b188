package unnamed;

/**
 * Where app metadata is read from.
 */
public interface MetadataSource {
}
