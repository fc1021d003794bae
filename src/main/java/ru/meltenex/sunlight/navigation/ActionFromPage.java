/*
 * Lists seven page kinds as constants, with no fields or methods.
 */
package ru.meltenex.sunlight.navigation;

public enum ActionFromPage {
    MAIN,
    PROMO,
    WEB,
    PROFILE,
    PUSH_HISTORY,
    PRODUCT_LIST,
    SEARCH
}
