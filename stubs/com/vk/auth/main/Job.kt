// Stand-in for the VK sign-in SDK's phone selector of a screen, under the shrunk name Job (not served): it only keeps its fragment.
package com.vk.auth.main

import androidx.fragment.app.Fragment

class Job(val fragment: Fragment) : PhoneSelector
