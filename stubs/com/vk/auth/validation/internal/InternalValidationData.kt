// Stand-in (stubs/): the VK sign-in library's data of a phone validation that it asks for itself (not in the first
// commit), carried as a Parcelable.
package com.vk.auth.validation.internal

import android.os.Parcelable

abstract class InternalValidationData : Parcelable
