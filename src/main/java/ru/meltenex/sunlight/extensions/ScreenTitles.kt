package ru.meltenex.sunlight.extensions

import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The id under which a screen's feature components are kept in the feature registry: the screen's
 * class name, the same for every instance and across recreation.
 */
fun getTitleFromDialog(dialog: DialogFragment): String = dialog.javaClass.name

fun getTitleFromBottomSheet(bottomSheet: BottomSheetDialogFragment): String = bottomSheet.javaClass.name
