/*
 * Maps style names to fixed int identifiers; VideoRecorder and its sub-styles sit at 2131952972 to
 * 2131952980, and NegativeButtonStyle and PositiveButtonStyle sit well below them.
 */
package app.videorecorder.res;

/**
 * StyleResources contains fixed integer constants representing resource identifiers for styles.
 */
public final class StyleResources
{
    public final static int NegativeButtonStyle = 2131952042;

    public final static int PositiveButtonStyle = 2131952065;

    public final static int VideoRecorder = 2131952972;

    public final static int VideoRecorder_AlertDialog;

    public final static int VideoRecorder_CameraActionButton = 2131952974;

    public final static int VideoRecorder_CameraActionButtonTextAppearance = 2131952975;

    public final static int VideoRecorder_ProgressBar = 2131952976;

    public final static int VideoRecorder_ScreenActionButton = 2131952977;

    public final static int VideoRecorder_ScreenActionButtonTextAppearance = 2131952979;

    public final static int VideoRecorder_ScreenActionButtonTextAppearance_Bold = 2131952980;

    /**
     * Field order is not numeric order here: this holds 2131952978, between ScreenActionButton and
     * its text appearance.
     */
    public final static int VideoRecorder_ScreenActionButton_Bold = 2131952978;
    static {
        VideoRecorder_AlertDialog = 2131952973;
    }
}
