// Stand-in (stubs/): the VK mini-app SDK's holder of the browser's bar settings (no file holds it): whether the mini-app is full screen.
package holder

class SuperappBarHolder(val config: Config) {
    class Config(val isFullScreen: Boolean)
}
