/*
 * Shows onboarding steps in a RecyclerView, one OnboardingItemViewHolder per step; setSteps
 * replaces the whole list and redraws every row.
 */
package com.vk.superapp.browser.ui.onboarding

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OnboardingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var steps: List<OnboardingModalBottomSheet.OnboardingStep> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setSteps(value: List<OnboardingModalBottomSheet.OnboardingStep>) {
        steps = value
        // Redraws all rows, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount() = steps.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = OnboardingItemViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? OnboardingItemViewHolder)?.bind(steps[position])
    }
}
