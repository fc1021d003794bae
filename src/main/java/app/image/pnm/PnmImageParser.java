/*
 * Declares the PNM image family to its base class. The constructor sets little-endian byte order,
 * j returns the file extensions of PAM, PBM, PGM, PNM and PPM, and k returns their ImageFormats
 * entries.
 */
package app.image.pnm;

import Xf.c_2;

import java.io.IOException;
import java.nio.ByteOrder;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.common.g_2;

public class PnmImageParser extends c_2<PnmReadOptions> {
    private final static String DEFAULT_EXTENSION;
    private final static String ALL_EXTENSIONS[];

    static {
        DEFAULT_EXTENSION = ImageFormats.PNM.getDefaultExtension();
        // Filled once when the class loads; j returns this same array on every call, so a caller
        // that changes it changes what later calls see.
        ALL_EXTENSIONS = new String[] { ImageFormats.PAM.getDefaultExtension(), ImageFormats.PBM.getDefaultExtension(), ImageFormats.PGM.getDefaultExtension(), ImageFormats.PNM.getDefaultExtension(), ImageFormats.PPM.getDefaultExtension() };
    }

    public PnmImageParser() {
        super.e(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    protected String[] j() {
        return ALL_EXTENSIONS;
    }

    @Override
    protected Xf.b_2[] k() {
        return new Xf.b_2[] { ImageFormats.PBM, ImageFormats.PGM, ImageFormats.PPM, ImageFormats.PNM, ImageFormats.PAM };
    }

    @Override
    public g_2 s(final Yf.a_2 byteSource, final PnmReadOptions options) throws ImageReadException, IOException {
        return null;
    }
}
