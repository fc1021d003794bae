package app.resources;

// The font ids under the holder name that the code imports; they are the app's R.font ids.
public final class FontResources {
    public static final int futura_pt_book = ru.galrenix.appdating.R.font.futura_pt_book;
    public static final int futura_pt_medium = ru.galrenix.appdating.R.font.futura_pt_medium;
    public static final int futura_pt_semi_bold = ru.galrenix.appdating.R.font.futura_pt_semi_bold;

    private FontResources() {
    }
}
