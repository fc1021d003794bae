// Stand-in (stubs/): a WebView's JavaScript interface (VK's browser library, no file holds it): the object the page calls under its name.
package com.vk.superapp.browser.internal.bridges.js

class JavascriptInterfaceEntry(val interfaceName: String, val interfaceInstance: Any)
