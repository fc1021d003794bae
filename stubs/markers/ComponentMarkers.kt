// Stand-in for VK's DI library's component markers (not served): a ComponentMarker is a component of the
// application's root DI context; ApiMarker and DependencyMarker tell an SDK's API from what it depends on.
package markers

interface ComponentMarker : RootMarker

interface ApiMarker : BaseMarker

interface DependencyMarker : BaseMarker
