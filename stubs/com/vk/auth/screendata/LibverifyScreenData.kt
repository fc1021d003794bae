// Stand-in (stubs/): the VK sign-in library's data of its Libverify screen (not in the first commit), carried as a Parcelable.
package com.vk.auth.screendata

import android.os.Parcelable

abstract class LibverifyScreenData : Parcelable
