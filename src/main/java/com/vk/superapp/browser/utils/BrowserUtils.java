/*
 * Declares an empty final class with no fields or methods.
 */
package com.vk.superapp.browser.utils;

public final class BrowserUtils {}
