/*
 * Makes a bridge handler a registry of JavascriptInterfaceEntry items, adding no members of its
 * own.
 */
package com.vk.superapp.browser.internal.bridges

import jsinterface.JavascriptInterfaceRegistry
import com.vk.superapp.browser.internal.bridges.js.JavascriptInterfaceEntry

interface JsApiBridgeHandler : JavascriptInterfaceRegistry<JavascriptInterfaceEntry>
