/*
 * Holds six ascending int identifiers, 2131296256 to 2131296262. The static initializer assigns
 * three of them, which are therefore read at run time rather than inlined.
 */
package app.resources;

public final class FontIds {

    public static final int futura_pt_book;

    public static final int futura_pt_book_oblique = 2131296257;

    public static final int futura_pt_demi;

    public static final int futura_pt_medium;

    public static final int montserrat_semi_bold = 2131296261;

    public static final int roboto_medium_numbers = 2131296262;

    static {
        futura_pt_book = 2131296256;
        futura_pt_demi = 2131296258;
        futura_pt_medium = 2131296259;
    }

}
