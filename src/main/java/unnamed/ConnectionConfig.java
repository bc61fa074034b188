/*
 * Immutable description of the service to bind to: its package and class name, the bind flags, and
 * the explicit-module-dependency setting, all fixed at construction.
 */
package unnamed;

/**
 * The service a connection binds to, and how.
 */
public final class ConnectionConfig {
    public final String packageName;
    public final String className;
    public final int bindFlags;
    public final boolean explicitModuleDependency;

    public ConnectionConfig(String packageName, String className, int bindFlags, boolean explicitModuleDependency) {
        this.packageName = packageName;
        this.className = className;
        this.bindFlags = bindFlags;
        this.explicitModuleDependency = explicitModuleDependency;
    }
}
