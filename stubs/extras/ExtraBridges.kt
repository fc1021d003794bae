// Stand-in for the VK mini-app SDK's optional ads and widget bridges (package extras), which the first
// commit lacks; the kit hands out none of them (superappAdsBridge() and superappWidgetBridge() are null).
package extras

interface AdsBridge

interface WidgetBridge
