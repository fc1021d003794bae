/*
 * Parameter type for the BMP parser, adding nothing to ImagingParameters.
 */
package bmp;

import org.apache.commons.imaging.ImagingParameters;

public class BmpImagingParameters extends ImagingParameters {}
