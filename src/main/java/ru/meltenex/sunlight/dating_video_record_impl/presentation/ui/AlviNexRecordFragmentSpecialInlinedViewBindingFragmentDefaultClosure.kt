/*
 * Builds the fragment's VideoSolvaVel binding from its root view. requireView throws when no view
 * exists.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import solvavel.VideoSolvaVel

class AlviNexRecordFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> VideoSolvaVel {

    override fun invoke(fragment: Fragment): VideoSolvaVel {
        return VideoSolvaVel.bind(fragment.requireView())
    }
}
