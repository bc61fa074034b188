/*
 * Wraps a name that prints in angle brackets, so Symbol("x") prints as <x>.
 */
package unnamed;

/**
 * A named marker object.
 */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
