package app.image.pnm;

import Xf.h_2;

import org.apache.commons.imaging.ImageFormats;

public class PnmReadOptions extends h_2
{
    private boolean enabled;
    private ImageFormats format;

    public PnmReadOptions() {
        // Starts enabled with no format fixed.
        this.enabled = true;
        this.format = null;
    }
}
