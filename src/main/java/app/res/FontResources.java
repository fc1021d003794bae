/*
 * Declares public int constants under font names, with no behavior.
 */
package app.res;

public final class FontResources {
    /**
     * futura_pt_book and futura_pt_demi get their values in the static block, so unlike the rest
     * they are not inlined as constants.
     */
    public static final int futura_pt_book;
    public static final int futura_pt_book_oblique = 2131296257;
    public static final int futura_pt_demi;
    public static final int futura_pt_medium = 2131296259;
    public static final int futura_pt_semi_bold = 2131296260;
    public static final int montserrat_semi_bold = 2131296261;
    public static final int roboto_medium_numbers = 2131296262;

    static {
        futura_pt_book = 2131296256;
        futura_pt_demi = 2131296258;
    }
}
