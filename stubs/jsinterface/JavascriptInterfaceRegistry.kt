// Stand-in (stubs/): VK's registry of a WebView's JavaScript interface (no file holds it): the entry it hands out.
package jsinterface

interface JavascriptInterfaceRegistry<T> {
    fun get(): T
}
