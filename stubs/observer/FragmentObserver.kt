// Stand-in (stubs/): VK's fragment observer (no file holds it; what it tracks shows nowhere): made on a fragment, it holds it.
package observer

import androidx.fragment.app.Fragment

class FragmentObserver(val fragment: Fragment)
