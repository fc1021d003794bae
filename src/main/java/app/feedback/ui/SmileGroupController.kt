/*
 * Ties up to five smile buttons in a radio-group layout to a field's smile options, giving them
 * values 0 to 4 from angry to in love. addSmiles fills items, and the selection, enable and clear
 * methods all work over that list. selectSmile checks a button by its view id, and the group's
 * first-change listener is registered with this controller at construction. addSmiles must run
 * before the queries return anything, and calling it again adds duplicate items.
 */
package app.feedback.ui

import app.resources20.ResourceIds
import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup
import ru.telnotro.widget.exradiolayout.RadioFrameLayout
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field

class SmileGroupController(
    private val layout: CompoundFrameLayoutRadioGroup,
    private val design: Design,
    onGroupChangeListener: SmileGroupChangeListener
) {

    /**
     * The change listener is kept as a Dismissable and passed to every SmileOptionHolder.
     */
    val listener: Dismissable = onGroupChangeListener

    val items = mutableListOf<SmileOptionHolder>()

    init {
        layout.setOnFirstChangeListener(RadioGroupListener(this))
    }

    /**
     * A smile is added only when both its button and its option exist, and its value is
     * overwritten with its slot number. With gaps, the list index differs from the value, e.g.
     * without zero items[0] has value 1.
     */
    fun addSmiles(field: Field) {
        layout.findViewById<RadioFrameLayout>(ResourceIds.uxFormSmilesAngryButton)?.let {
            field.smiles?.zero?.let { smile ->
                smile.value = 0
                items.add(SmileOptionHolder(it, smile, design, listener))
            }
        }
        layout.findViewById<RadioFrameLayout>(ResourceIds.uxFormSmilesMadButton)?.let {
            field.smiles?.one?.let { smile ->
                smile.value = 1
                items.add(SmileOptionHolder(it, smile, design, listener))
            }
        }
        layout.findViewById<RadioFrameLayout>(ResourceIds.uxFormSmilesConfusedButton)?.let {
            field.smiles?.two?.let { smile ->
                smile.value = 2
                items.add(SmileOptionHolder(it, smile, design, listener))
            }
        }
        layout.findViewById<RadioFrameLayout>(ResourceIds.uxFormSmilesHappyButton)?.let {
            field.smiles?.three?.let { smile ->
                smile.value = 3
                items.add(SmileOptionHolder(it, smile, design, listener))
            }
        }
        layout.findViewById<RadioFrameLayout>(ResourceIds.uxFormSmilesInLoveButton)?.let {
            field.smiles?.four?.let { smile ->
                smile.value = 4
                items.add(SmileOptionHolder(it, smile, design, listener))
            }
        }
    }

    fun setEnabledAll(enable: Boolean) {
        // Passes the flag to each holder's showCheckmark.
        items.forEach { it.showCheckmark(enable) }
    }

    fun getSelectedValues(): Array<String> {
        // Returns the smile values of checked items as strings, not their list positions.
        return items.filter { it.layout.isChecked() }.map { it.smile.value.toString() }.toTypedArray()
    }

    fun getSelectedIndices(): Array<Int> {
        // Returns positions in items, which match smile values only when no smile was skipped.
        return items.indices.filter { items[it].layout.isChecked() }.toTypedArray()
    }

    fun clearSelection() {
        // After the check with -1, the holders that report unchecked get updateAlpha(true).
        layout.check(-1)
        items.filter { !it.layout.isChecked() }.forEach { it.updateAlpha(true) }
    }

    fun selectSmile(value: Int) {
        // Values outside 0 to 4 return without changing the selection; a value whose button was
        // never added is still checked by id.
        val viewId = when (value) {
            0 -> ResourceIds.uxFormSmilesAngryButton
            1 -> ResourceIds.uxFormSmilesMadButton
            2 -> ResourceIds.uxFormSmilesConfusedButton
            3 -> ResourceIds.uxFormSmilesHappyButton
            4 -> ResourceIds.uxFormSmilesInLoveButton
            else -> return
        }
        layout.check(viewId)
    }
}
