/*
 * Supplies a shared, immutable empty list of classes through a static method.
 */
package image.spi;

import java.util.Collections;
import java.util.List;

public final class EmptyClassProvider implements ClassProvider {
  public static List<Class<?>> emptyClasses() {
    return Collections.emptyList();
  }
}
