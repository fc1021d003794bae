package imaging;

import imagingcore.ImageParser;
import imagingcore.ImageFormat;

import imagingparams.ImageParseOptions;
import imagingio.ByteSource;

import java.io.IOException;
import java.nio.ByteOrder;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.common.g_2;

/**
 * Parser registered for the DCX format.
 */
public class DcxImageParser extends ImageParser<ImageParseOptions>{

    private final static String d = ImageFormats.DCX.getDefaultExtension();
    private final static String[] e = ImageFormats.DCX.getExtensions();

    public DcxImageParser() {
        // Multi-byte values in this format are read as little-endian.
        super.setByteOrder(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    protected String[] j() {
        return e;
    }

    @Override
    protected ImageFormat[] k() {
        return new ImageFormat[]{ImageFormats.DCX};
    }

    @Override
    public g_2 s(ByteSource byteSource, ImageParseOptions options) throws ImageReadException, IOException {
        // Always returns null, so callers must handle a null result.
        return null;
    }
}
