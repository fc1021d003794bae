/*
 * Builds a list-style modal bottom sheet menu from actions supplied by a subclass and sends taps
 * back to it. createMenu makes an adapter through createAdapter, fills it from buildItems, then
 * sets up a ModalBottomSheet.ListBuilder with the tracker, a dismiss listener and a shown
 * callback, letting subclasses adjust it in configureBuilder before build. The built sheet and the
 * adapter are kept in fields for dismiss and updateItems, which do nothing until createMenu has
 * run. A tapped item calls onItemAction and then closes the menu after the platform short
 * animation time.
 */
package com.vk.core.ui.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callbacks2.SheetCallback
import app.resources14.ButtonColorIds
import ui.LayoutIds
import app.ui.ViewIds
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.hide as setGone
import com.vk.core.extensions.setOnClickWithDelay
import com.vk.core.extensions.show as setVisible
import com.vk.core.ui.adapter.ModalAdapter
import com.vk.core.ui.adapter.ViewBinder
import com.vk.core.ui.adapter.ViewReferrer
import com.vk.core.ui.bottomsheet.MenuBottomSheetAction as BottomSheetAction

abstract class ModalBottomSheetMenu(open val tracker: BottomSheetController.LifecycleListener? = null) {

    /**
     * Set by createMenu and cleared both by dismiss and by the builder's dismiss listener; null
     * means no sheet is held.
     */
    private var bottomSheet: ModalBottomSheet? = null
    /**
     * Kept so updateItems can refill the list later; while it is null, updateItems does nothing.
     */
    private var adapter: ModalAdapter<BottomSheetAction>? = null

    abstract fun buildItems(): List<BottomSheetAction>

    abstract fun onItemAction(context: Context, action: BottomSheetAction)

    /**
     * Called after the adapter and the sheet callback are attached and before build(tag), so
     * subclass settings are applied on top of them.
     */
    protected open fun configureBuilder(builder: ModalBottomSheet.ListBuilder) {

    }

    /**
     * Given to the adapter as its onboarding handler; it receives the icon view of a row whose
     * isShowOnboarding is true.
     */
    open fun performOnboarding(view: View) {

    }

    fun createMenu(
        context: Context,
        tag: String,
        iconColor: Int = context.resolveColor(ButtonColorIds.vk_action_sheet_action_foreground),
        textColor: Int = context.resolveColor(ButtonColorIds.vk_text_primary),
        themeId: Int = 0
    ): ModalBottomSheet {
        val adapter = createAdapter(
                context,
                { view, action ->
                    onItemAction(view.context, action)
                    // The close is posted on the tapped row, delayed by config_shortAnimTime
                    // milliseconds, so onItemAction always runs before the sheet goes away.
                    view.postDelayed(
                            Runnable { dismiss() },
                            context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    )
                },
                ::performOnboarding,
                iconColor,
                textColor
        )
        // Stored before updateItems so the adapter already holds the buildItems result when the
        // sheet is built.
        this.adapter = adapter
        updateItems()
        val builder = ModalBottomSheet.ListBuilder(context, tracker).setOnDismissListener { di -> onSheetDismissed(di) }
        // The default themeId of 0 leaves the builder's theme as it is.
        if (themeId != 0) {
            builder.setTheme(themeId)
        }
        val sheetBuilder = builder.attachAdapter(adapter, true)
                .setSheetCallback(object : SheetCallback {
                    override fun onSheetShown(bottomSheet: ModalBottomSheet) {
                        // The qualified call reaches the menu's no-argument hook instead of this
                        // callback's own onSheetShown method.
                        this@ModalBottomSheetMenu.onSheetShown()
                    }
                })
        configureBuilder(sheetBuilder)
        val sheet = sheetBuilder.build(tag)
        this.bottomSheet = sheet
        return sheet
    }

    /**
     * Calling this again, or before createMenu, does nothing because the reference is null.
     */
    fun dismiss() {
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    protected fun updateItems() {
        adapter?.setItems(buildItems())
    }

    /**
     * Clearing the reference here keeps a later dismiss() from acting on a sheet that is already
     * closed.
     */
    private fun onSheetDismissed(di: DialogInterface) {
        bottomSheet = null
        onMenuHidden()
    }

    protected open fun onMenuHidden() {

    }

    open fun onSheetShown() {

    }

    companion object {
        /**
         * Lives in the companion so an adapter can be built without a menu instance; the colors
         * passed in are captured by the binder for every row.
         */
        fun createAdapter(
            context: Context,
            onAction: (View, BottomSheetAction) -> Unit,
            onOnboarding: ((View) -> Unit)?,
            iconColor: Int,
            textColor: Int
        ): ModalAdapter<BottomSheetAction> {
            // Resolved once per adapter and shared by all highlighted rows.
            val destructiveColor = context.resolveColor(ButtonColorIds.vk_destructive)
            return ModalAdapter.Builder<BottomSheetAction>()
                .setLayout(LayoutIds.actions_popup_item, LayoutInflater.from(context))
                .setBinder(object : ViewBinder<BottomSheetAction>() {
                    // Runs when a row view is made: it sets the default text color, shows the
                    // icon, hides the check icon and registers all three views with the holder
                    // that onBind reads.
                    override fun onCreate(itemView: View): ViewReferrer {
                        val holder = ViewReferrer()
                        val text = itemView.findViewById<TextView>(ViewIds.action_text)
                            .apply { setTextColor(textColor) }
                        val icon = itemView.findViewById<ImageView>(ViewIds.action_icon)
                            .apply { setVisible() }
                        val checkIcon = itemView.findViewById<View>(ViewIds.action_check_icon)
                            .apply { setGone() }
                        holder.setViews(text, icon, checkIcon)
                        return holder
                    }

                    override fun onBind(
                        referrer: ViewReferrer,
                        item: BottomSheetAction,
                        position: Int
                    ) {
                        (referrer.getView(ViewIds.action_text) as TextView).apply {
                            text = item.resolveName(context)
                            // Text turns destructive only for a highlighted item without an icon;
                            // a highlighted item with an icon keeps textColor and tints the icon
                            // instead.
                            if (item.iconResId == 0 && item.isHighlighted) {
                                setTextColor(destructiveColor)
                            } else {
                                setTextColor(textColor)
                            }
                        }
                        (referrer.getView(ViewIds.action_icon) as ImageView).apply {
                            setImageResource(item.iconResId)
                            if (item.isHighlighted) {
                                // Setting the tint in both branches means each bind decides the
                                // icon color from the item alone.
                                setColorFilter(destructiveColor)
                            } else {
                                setColorFilter(iconColor)
                            }
                            // Visibility is set on every bind and overrides the visible state set
                            // in onCreate.
                            if (item.shouldHideActionIcon) {
                                setGone()
                            } else {
                                setVisible()
                            }

                            if (item.isShowOnboarding) {
                                // The icon gets a delayed click handler only for onboarding items;
                                // it passes the icon view to onOnboarding, and does nothing when
                                // onOnboarding is null.
                                setOnClickWithDelay {
                                    onOnboarding?.invoke(this)
                                }
                            }
                        }
                    }
                })
                .setClickListener(object : ModalAdapter.ItemClickListener<BottomSheetAction> {
                    override fun onItemClick(view: View, item: BottomSheetAction, position: Int) {
                        // Only the view and item are forwarded; the position is not used.
                        onAction(view, item)
                    }
                })
                .build()
        }
    }
}
