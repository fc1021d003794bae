/*
 * Provides a timer chooser that shows an icon, expands into a row of option labels, and collapses
 * again to show the chosen label. Clicks on the icon or the background switch between the expanded
 * row and the collapsed or selected view. Clicks on options change selectedPosition, and
 * selectedPosition decides the state. Every change goes through setState and applyState, which
 * redraw the views and then send the listener a RecorderCommand. Options exist only after setData,
 * and the first child of the options container is the cancel entry, so item i sits at child index
 * i + 1.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.CheckedTextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible

import solvavel.RecordTimerItemBinding
import solvavel.RecorderTimerSelectorBinding

import app.review.model.TimerItem

import app.recorder.state.RecorderCommand

import app.drawable2.AnimIds
import app.drawable2.DrawableIds
import res.StringIds

import ru.meltenex.sunlight.extensions.dpToPixelsSystemFloat
import ru.meltenex.sunlight.extensions.fadeInvisibleOrVisible
import ru.meltenex.sunlight.extensions.fadeVisibility
import ru.meltenex.sunlight.extensions.setVisible

import app.ext.layoutInflater
import ru.meltenex.sunlight.extensions.setMargins

class RecorderTimerSelectorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The three display modes. toggleState and setSelectedItemPosition pick one, and applyState
     * turns it into view changes and a listener command.
     */
    private sealed class State {
        object Collapsed : State()
        object Expanded : State()
        data class Selected(val position: Int = -1) : State()
    }

    private val binding = RecorderTimerSelectorBinding.inflate(layoutInflater, this, true)
    /**
     * Six dp converted to whole pixels, used as the start and end margin of every option label.
     */
    private val padding = 6f.dpToPixelsSystemFloat().toInt()
    private var items: List<TimerItem> = emptyList()
    private var listener: ((RecorderCommand) -> Unit)? = null
    /**
     * -1 means no timer is chosen; any other value is an index into items.
     */
    private var selectedPosition = -1
    private var state: State = State.Collapsed
    /**
     * While true, the selected label stays hidden; turning it off re-applies the current state.
     */
    private var optionHide: Boolean = false

    init {
        binding.timerIcon.setOnClickListener(::onIconClicked)
        binding.backgroundTimer.setOnClickListener(::onBackgroundClicked)
        // Draws the collapsed look at creation; the listener is still null here, so no command is
        // sent.
        applyState(state)
    }

    private fun onIconClicked(view: View) = toggleState()

    private fun onBackgroundClicked(view: View) = toggleState()

    private fun createOptionView(title: String): CheckedTextView =
        RecordTimerItemBinding.inflate(
            layoutInflater,
            binding.containerTimerOptions,
            true,
        ).root.apply {
            text = title
            setMargins(padding, 0, padding, 0)
        }

    private fun buildOptions() {
        // Clearing first keeps the child order of cancel followed by the items, which showExpanded
        // and selectOption index into.
        binding.containerTimerOptions.removeAllViews()

        // Cancel
        createOptionView(context.getString(StringIds.dating_video_record__timer_cancel))
            .setOnClickListener(::onCancelClicked)

        // Item i is added after cancel, so it becomes child i + 1.
        items.forEachIndexed { i, e ->
            createOptionView(e.label)
                .setOnClickListener { onOptionClicked(i, it) }
        }

        binding.selectedOption.root.setOnClickListener {
            onSelectedLabelClicked(it)
        }
    }

    private fun onCancelClicked(view: View) {
        clearSelection()
    }

    private fun onOptionClicked(
        i: Int,
        view: View,
    ) {
        selectOption(i)
    }

    private fun onSelectedLabelClicked(view: View) {
        setState(State.Expanded)
    }

    private fun applyState(viewState: State) {
        when (viewState) {
            State.Collapsed -> showCollapsed()
            State.Expanded -> showExpanded()
            is State.Selected -> showSelected()
        }

        // Runs after every redraw, including the re-apply from setOptionHide, so the listener can
        // receive the same command more than once.
        notifyListener(viewState)
    }

    private fun notifyListener(viewState: State) {
        listener?.invoke(
            when (viewState) {
                is State.Selected -> RecorderCommand.Set(items[selectedPosition].value)
                State.Collapsed -> RecorderCommand.StartCommand
                State.Expanded -> RecorderCommand.StopCommand
            },
        )
    }

    private fun showCollapsed() {
        setTimerIcon(false)
        animateOptions(false)
        setSelectedLabelVisible(false)
        setBackgroundVisible(false)
    }

    private fun showExpanded() {
        // Cancel visibility
        binding.containerTimerOptions.children.forEachIndexed { i, e ->
            if (i == 0) {
                // Cancel shows only when a timer is set. Each other child is checked when its
                // index minus one equals selectedPosition, so selectedPosition 2 checks child 3.
                e.isVisible = selectedPosition != -1
            } else {
                (e as? Checkable)?.isChecked = selectedPosition == i - 1
            }
        }

        setTimerIcon(true)
        animateOptions(true)
        setSelectedLabelVisible(false)
        setBackgroundVisible(true)
    }

    private fun showSelected() {
        binding.selectedOption.root.text = items.getOrNull(selectedPosition)?.label

        setTimerIcon(false)
        animateOptions(false)
        setSelectedLabelVisible(true)
        setBackgroundVisible(false)
    }

    private fun clearSelection() {
        setSelectedItemPosition(-1)
    }

    private fun selectOption(i: Int) {
        // Check marks are redone only when the choice changes, and the cancel child at index 0 is
        // skipped.
        if (selectedPosition != i) {
            binding.containerTimerOptions.children.forEachIndexed { index, view ->
                if (index > 0) (view as? Checkable)?.isChecked = i == index - 1
            }
        }

        setSelectedItemPosition(i)
    }

    override fun onDetachedFromWindow() {
        binding.backgroundTimer.animate().cancel()
        binding.selectedOption.root.animate().cancel()
        binding.containerTimerOptions.clearAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * From collapsed or selected, this opens the row. From expanded, it returns to Selected when a
     * timer is set and to Collapsed otherwise; for example, selectedPosition 1 gives Selected(1).
     */
    private fun toggleState() {
        val newState =
            if (state !is State.Expanded) {
                State.Expanded
            } else {
                selectedPosition.let {
                    if (it == -1) {
                        State.Collapsed
                    } else {
                        State.Selected(it)
                    }
                }
            }

        setState(newState)
    }

    private fun animateOptions(visible: Boolean) {
        binding.containerTimerOptions.apply {
            val animResId =
                if (visible) {
                    AnimIds.dating_video_record__fade_in_and_slide_from_right
                } else {
                    AnimIds.dating_video_record__fade_out_and_slide_to_right
                }

            // The container is shown before a fade-in so the animation can be seen. Hiding is left
            // to VisibilityAnimationListener, which sets GONE when the fade-out ends.
            if (visible) setVisible()
            val animation = AnimationUtils.loadAnimation(context, animResId)
            animation.setAnimationListener(
                VisibilityAnimationListener(
                    this,
                    visible,
                ),
            )

            // Detaching the old listener and clearing first stops a running animation so its end
            // callback does not undo the new visibility.
            this.animation?.setAnimationListener(null)
            clearAnimation()
            startAnimation(animation)
        }
    }

    private fun setSelectedLabelVisible(visible: Boolean) {
        binding.selectedOption.root.fadeInvisibleOrVisible(!visible)
    }

    private fun setSelectedItemPosition(value: Int) {
        selectedPosition = value

        // Any index of 0 or more selects. A value of -1, from clearSelection or from an interval
        // that setData did not find, collapses the widget.
        setState(
            if (value > -1) {
                State.Selected(value)
            } else {
                State.Collapsed
            },
        )
    }

    private fun setState(value: State) {
        state = value
        applyState(value)
    }

    private fun setTimerIcon(isExpanded: Boolean) {
        binding.timerIcon.setImageResource(
            if (isExpanded) {
                DrawableIds.dating_video_record__ic_timer_close
            } else {
                DrawableIds.dating_video_record__ic_timer
            },
        )
    }

    private fun setBackgroundVisible(visible: Boolean) {
        binding.backgroundTimer.fadeVisibility(visible)
    }

    fun getOptionHide(): Boolean = optionHide

    fun setData(
        items: List<TimerItem>,
        selectedInterval: Int,
    ) {
        this.items = items
        buildOptions()

        // An interval of zero or less leaves the current selection as it is. An interval with no
        // matching item gives position -1, which collapses the widget.
        if (selectedInterval > 0) {
            val position = items.indexOfFirst { it.value == selectedInterval }
            setSelectedItemPosition(position)
        }
    }

    fun setListener(listener: (RecorderCommand) -> Unit) {
        this.listener = listener
    }

    fun setOptionHide(value: Boolean) {
        if (optionHide != value) {
            optionHide = value
            // Hiding only fades out the label. Showing it again re-runs applyState, which also
            // sends the current state's command again.
            if (value) {
                setSelectedLabelVisible(false)
            } else {
                applyState(state)
            }
        }
    }

    companion object
}
