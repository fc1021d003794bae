package viewbinding;

// The view binding interface under the name that some binding classes import; it is AndroidX's.
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
