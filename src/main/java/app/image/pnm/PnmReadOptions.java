/*
 * Read settings for the PNM family on top of ImagingParameters; each new instance starts enabled
 * with no format chosen.
 */
package app.image.pnm;

import org.apache.commons.imaging.ImagingParameters;

import org.apache.commons.imaging.ImageFormats;

public class PnmReadOptions extends ImagingParameters
{
    private boolean enabled;
    private ImageFormats format;

    public PnmReadOptions() {
        this.enabled = true;
        this.format = null;
    }
}
