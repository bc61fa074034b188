/*
 * Each call produces a new AppMetadataFunction over the stored source and name, wrapped in a
 * NamedFunction labelled "internal.appMetadata".
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final MetadataSource source;
    public final String name;

    @Override
    public final Object call() {
        return new NamedFunction("internal.appMetadata", new AppMetadataFunction(source, name));
    }

    public AppMetadataCallable(MetadataSource source, String name) {
        this.source = source;
        this.name = name;
    }
}
