/*
 * Names the five tabs, each with a fixed int code from 0 to 4 that fromInt turns back into a
 * constant.
 */
package ru.meltenex.sunlight.main_api.model;

public enum TabsType {
    MAIN(0),
    CATALOG(1),
    FAVORITES(2),
    CART(3),
    PROFILE(4);

    private final int value;

    TabsType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order; fromInt(3) returns CART, while an unknown code
     * such as 7 or -1 returns null.
     */
    public static TabsType fromInt(int d) {
        TabsType[] types = values();
        // The loop bound is the literal 5, equal to the current number of constants.
        for (int i = 0; i < 5; i++) {
            TabsType type = types[i];
            if (d == type.value) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }
}
