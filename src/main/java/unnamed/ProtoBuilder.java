package unnamed;

/**
 * Marks a builder of a measurement proto message.
 */
public interface ProtoBuilder {
}
