package com.google.android.material.bottomsheet

// Material's bottom sheet dialog fragment under the short name that the sheets extend.
typealias b_2 = BottomSheetDialogFragment
