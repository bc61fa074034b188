/*
 * Returns an Object for a lang string; implementations decide its type.
 */
package unnamed;

public interface StringResolver {

    Object resolve(String lang);
}
