/*
 * Sets up an image parser for BMP: the constructor fixes little-endian byte order, and the
 * overrides report the extensions and format type taken from ImageFormats.BMP.
 */
package bmp;

import imaging.ImageFormat;
import imaging.ImageParser;
import bytesource.ByteSource;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.logging.Logger;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.common.ImageMetadata;

public class BmpImageParser extends ImageParser<BmpImagingParameters> {

  private static final Logger LOGGER = Logger.getLogger(BmpImageParser.class.getName());
  private static final String defaultExtension;
  private static final String[] extensions;
  private static final byte[] bmpSignature;

  static {
    // The extension data is read once, at class load, so every parser instance shares the same
    // strings and the same array.
    ImageFormats formats = ImageFormats.BMP;
    defaultExtension = formats.getDefaultExtension();
    extensions = formats.getExtensions();
    bmpSignature = new byte[]{(byte) 'B', (byte) 'M'};
  }

  public BmpImageParser() {
    // BMP headers store multi-byte fields little-endian, so the byte order is set before any read.
    super.setByteOrder(ByteOrder.LITTLE_ENDIAN);
  }

  @Override
  protected String[] getSupportedExtensions() {
    return extensions;
  }

  @Override
  protected ImageFormat[] getFormatTypes() {
    return new ImageFormat[]{ImageFormats.BMP};
  }

  @Override
  public ImageMetadata readImageInfo(ByteSource byteSource, BmpImagingParameters params)
      throws ImageReadException, IOException {
    return null;
  }
}
