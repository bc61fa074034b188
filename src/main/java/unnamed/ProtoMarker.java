package unnamed;

/**
 * Handed to proto builders to tell their constructors apart.
 */
public interface ProtoMarker {
}
