/*
 * Holds integer identifiers for font resources as named compile-time constants, so callers can
 * pick a typeface and weight by name; the class has no state or behaviour.
 */
package com.vk.typography;

public final class FontResources {
	/**
	 * The private constructor keeps the class from being instantiated, so it serves only as a
	 * namespace for the constants.
	 */
	private FontResources() {
	}

	/**
	 * The values run consecutively, one apart, from this entry to the last; because they are
	 * static final ints, they are inlined into calling code at compile time, so changing one means
	 * recompiling its callers.
	 */
	public static final int vk_fortun_af_led7seg_3 = 2131296263;
	public static final int vk_roboto_black = 2131296264;
	public static final int vk_roboto_bold = 2131296265;
	public static final int vk_roboto_light = 2131296266;
	public static final int vk_roboto_medium = 2131296267;
	public static final int vk_roboto_regular = 2131296268;
	public static final int vk_russoone_regular = 2131296269;
	public static final int vk_sans_display_bold = 2131296270;
	public static final int vk_sans_display_demibold = 2131296271;
	public static final int vk_sans_display_light = 2131296272;
	public static final int vk_sans_display_medium = 2131296273;
	public static final int vk_sans_display_regular = 2131296274;
	/**
	 * The text-family entries come in groups for 15, 16 and 20 pt plus one group without a size,
	 * and each group has the same five weights.
	 */
	public static final int vk_sans_text_15pt_bold = 2131296275;
	public static final int vk_sans_text_15pt_demibold = 2131296276;
	public static final int vk_sans_text_15pt_light = 2131296277;
	public static final int vk_sans_text_15pt_medium = 2131296278;
	public static final int vk_sans_text_15pt_regular = 2131296279;
	public static final int vk_sans_text_16pt_bold = 2131296280;
	public static final int vk_sans_text_16pt_demibold = 2131296281;
	public static final int vk_sans_text_16pt_light = 2131296282;
	public static final int vk_sans_text_16pt_medium = 2131296283;
	public static final int vk_sans_text_16pt_regular = 2131296284;
	public static final int vk_sans_text_20pt_bold = 2131296285;
	public static final int vk_sans_text_20pt_demibold = 2131296286;
	public static final int vk_sans_text_20pt_light = 2131296287;
	public static final int vk_sans_text_20pt_medium = 2131296288;
	public static final int vk_sans_text_20pt_regular = 2131296289;
	public static final int vk_sans_text_bold = 2131296290;
	public static final int vk_sans_text_demibold = 2131296291;
	public static final int vk_sans_text_light = 2131296292;
	public static final int vk_sans_text_medium = 2131296293;
	public static final int vk_sans_text_regular = 2131296294;
}
