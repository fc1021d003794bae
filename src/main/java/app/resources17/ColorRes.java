/*
 * Hands colour resource ids to the views that import this holder. Every field is the int of the
 * R.color entry with the same name, not a colour value, so it has to go through a resolver such as
 * ContextCompat.getColor before it is drawn. Passing one of these ints straight to a setter that
 * expects an ARGB colour paints a wrong colour without any error.
 */
package app.resources17;

// The app's colours (R.color) under the holder name that the views import.
public final class ColorRes {
    /**
     * The addition_gray fields are in alphabetical order, so addition_gray_50 comes after 400. The
     * numbers are part of the resource names, and this class does not compare or sort them.
     */
    public static final int addition_gray_100 = ru.galrenix.appdating.R.color.addition_gray_100;
    public static final int addition_gray_200 = ru.galrenix.appdating.R.color.addition_gray_200;
    public static final int addition_gray_300 = ru.galrenix.appdating.R.color.addition_gray_300;
    public static final int addition_gray_400 = ru.galrenix.appdating.R.color.addition_gray_400;
    public static final int addition_gray_50 = ru.galrenix.appdating.R.color.addition_gray_50;
    public static final int addition_gray_500 = ru.galrenix.appdating.R.color.addition_gray_500;
    public static final int addition_gray_600 = ru.galrenix.appdating.R.color.addition_gray_600;
    public static final int addition_gray_700 = ru.galrenix.appdating.R.color.addition_gray_700;
    public static final int addition_gray_900 = ru.galrenix.appdating.R.color.addition_gray_900;
    public static final int black = ru.galrenix.appdating.R.color.black;
    public static final int blue_500 = ru.galrenix.appdating.R.color.blue_500;
    public static final int blue_600 = ru.galrenix.appdating.R.color.blue_600;
    public static final int brand_sunlight = ru.galrenix.appdating.R.color.brand_sunlight;
    public static final int brand_white = ru.galrenix.appdating.R.color.brand_white;
    public static final int brown_grey = ru.galrenix.appdating.R.color.brown_grey;
    public static final int gray_100 = ru.galrenix.appdating.R.color.gray_100;
    public static final int gray_200 = ru.galrenix.appdating.R.color.gray_200;
    public static final int gray_300 = ru.galrenix.appdating.R.color.gray_300;
    public static final int gray_400 = ru.galrenix.appdating.R.color.gray_400;
    public static final int gray_900 = ru.galrenix.appdating.R.color.gray_900;
    public static final int gray_unselected = ru.galrenix.appdating.R.color.gray_unselected;
    public static final int light_gray = ru.galrenix.appdating.R.color.light_gray;
    /**
     * As with every field here, the numbers in these names belong to the resource name, and this
     * class reads nothing from them.
     */
    public static final int progress_track_black_16 = ru.galrenix.appdating.R.color.progress_track_black_16;
    public static final int progress_track_white_32 = ru.galrenix.appdating.R.color.progress_track_white_32;
    public static final int red = ru.galrenix.appdating.R.color.red;
    public static final int red_100 = ru.galrenix.appdating.R.color.red_100;
    public static final int red_500 = ru.galrenix.appdating.R.color.red_500;
    public static final int red_600 = ru.galrenix.appdating.R.color.red_600;
    public static final int transparent = ru.galrenix.appdating.R.color.transparent;
    public static final int white = ru.galrenix.appdating.R.color.white;
    public static final int white_70_percent = ru.galrenix.appdating.R.color.white_70_percent;

    /**
     * Private constructor, because only the static ids are used.
     */
    private ColorRes() {
    }
}
