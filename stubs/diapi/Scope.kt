// Stand-in for VK's DI library's API (not served): the scope that a lookup names when it only asks whether
// a component of any kind is there, which is the base marker of every component.
package diapi

import markers.BaseMarker

typealias Scope = BaseMarker
