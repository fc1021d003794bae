// Stand-in for VK's DI library's scope markers (not served): a DI context owns the components whose types
// extend its marker (the application's root, activities, fragments and their retained forms, fragment
// views); a component that is OwnerBoundMarker stays until its owner context is destroyed.
package markers

interface RootMarker : BaseMarker

interface ActivityMarker : BaseMarker

interface RetainedActivityMarker : BaseMarker

interface FragmentMarker : BaseMarker

interface RetainedFragmentMarker : BaseMarker

interface FragmentViewMarker : BaseMarker

interface OwnerBoundMarker : BaseMarker
