/*
 * Declares a single operation that opens an InputStream for a path string.
 */
package app.resources9;

import java.io.InputStream;

public interface AssetSource {
    InputStream openStream(String path);
}
