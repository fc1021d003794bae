package q1;

// The view binding interface under the short name that some binding classes import; it is AndroidX's.
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
