/*
 * Holds int values for font resources, sorted by name with rising values; the four fields set in
 * the static block are not compile-time constants.
 */
package app.resources17;

public final class FontResources {
	public static final int futura_pt_book;
	public static final int futura_pt_book_oblique = 0x7f090001;
	public static final int futura_pt_demi;
	public static final int futura_pt_medium;
	public static final int futura_pt_semi_bold;
	public static final int montserrat_semi_bold = 0x7f090005;
	public static final int roboto_medium_numbers = 0x7f090006;

	static {
		futura_pt_book = 0x7f090000;
		futura_pt_demi = 0x7f090002;
		futura_pt_medium = 0x7f090003;
		futura_pt_semi_bold = 0x7f090004;
	}
}
