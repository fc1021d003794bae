/*
 * Holds int identifiers for attributes, each a static final compile-time constant with its hex
 * form in the trailing comment. Java copies such constants into the classes that use them. A
 * changed value therefore takes effect only after those classes are recompiled.
 */
package resources;

public final class Attr {
    public static final int alpha = 2130968640; //0x7f040040

    public static final int lStar = 2130969334; //0x7f0402f6

    public static final int font = 2130969184; //0x7f040260

    public static final int fontProviderAuthority = 2130969186; //0x7f040262

    public static final int fontProviderCerts = 2130969187; //0x7f040263

    public static final int fontProviderFetchStrategy = 2130969188; //0x7f040264

    public static final int fontProviderFetchTimeout = 2130969189; //0x7f040265

    public static final int fontProviderPackage = 2130969190; //0x7f040266

    public static final int fontProviderQuery = 2130969191; //0x7f040267

    public static final int fontProviderSystemFontFamily = 2130969192; //0x7f040268

    public static final int fontStyle = 2130969193; //0x7f040269

    public static final int fontVariationSettings = 2130969194; //0x7f04026a

    public static final int fontWeight = 2130969195; //0x7f04026b

    /**
     * Declaration order does not follow numeric order: ttcIndex has a larger value than every
     * entry declared after it.
     */
    public static final int ttcIndex = 2130970212; //0x7f040664

    public static final int nestedScrollViewStyle = 2130969604; //0x7f040404

    public static final int queryPatterns = 2130969715; //0x7f040473

    public static final int shortcutMatchRequired = 2130969842; //0x7f0404f2
}
