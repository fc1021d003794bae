/*
 * Registers a WBMP parser by reporting the file extensions and the single format it accepts. Both
 * come from the WBMP entry in ImageFormats.
 */
package image.wbmp;

import bytesource.ByteSource;
import imaging.ImageFormat;
import imaging.ImageParser;

import java.io.IOException;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.common.ImageMetadata;

public class WbmpImageParser extends ImageParser<WbmpImageInfo> {
    private static final String defaultExtension = ImageFormats.WBMP.getDefaultExtension();

    private static final String[] extensions = ImageFormats.WBMP.getExtensions();

    @Override
    protected String[] getExtensions() {
        return extensions;
    }

    @Override
    protected ImageFormat[] getAcceptedFormats() {
        // Builds a new one-element array on each call, whereas getExtensions returns the same
        // cached array every time.
        return new ImageFormat[]{ImageFormats.WBMP};
    }

    @Override
    public ImageMetadata getMetadata(ByteSource byteSource, WbmpImageInfo info)
            throws ImageReadException, IOException {
        return null;
    }

}
