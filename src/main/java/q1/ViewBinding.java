package q1;

// The view binding interface under the name that the binding classes import; it is AndroidX's.
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
