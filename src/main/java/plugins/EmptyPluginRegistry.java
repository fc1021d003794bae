package plugins;

import java.util.Collections;
import java.util.List;

/**
 * Registry that never contributes any plugin class.
 */
public final class EmptyPluginRegistry implements PluginRegistry {
  public static List<Class<?>> getClasses() {
    // Returns an immutable list, so callers can't add to it.
    return Collections.emptyList();
  }
}
