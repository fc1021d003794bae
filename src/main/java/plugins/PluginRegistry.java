package plugins;

/**
 * Marks a registry of plugin classes; EmptyPluginRegistry registers none.
 */
public interface PluginRegistry {
}
