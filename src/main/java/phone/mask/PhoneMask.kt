/*
 * Formats a phone string into a fixed layout: a +7 prefix, then a bracketed group of three slots,
 * a group of three, and two dash-separated pairs. Both slot arrays are built once per instance
 * from the helper functions. format passes maskedSlots to applyMask, which inserts the text into a
 * new SlotMask and returns its string form.
 */
package phone.mask

import masking.SlotMask
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.a_2

class PhoneMask() {
        // Built but never applied; format only uses maskedSlots.
        private val plainSlots = arrayOf(
            *prefixSlots(),
            spaceSlot(),
            a_2.b(), a_2.b(), a_2.b(),
            spaceSlot(),
            a_2.b(), a_2.b(), a_2.b(),
            spaceSlot(),
            a_2.b(), a_2.b(),
            spaceSlot(),
            a_2.b(), a_2.b()
        )
        /**
         * Produces the shape +7 (XXX) XXX-XX-XX, where each X is one a_2.b() slot.
         */
        private val maskedSlots = arrayOf(
            *prefixSlots(),
            spaceSlot(),
            openParenSlot(),
            a_2.b(), a_2.b(), a_2.b(),
            closingParenSlot(),
            spaceSlot(),
            a_2.b(), a_2.b(), a_2.b(),
            dashSlot(),
            a_2.b(), a_2.b(),
            dashSlot(),
            a_2.b(), a_2.b()
        )

        fun format(phone: String) = applyMask(phone, maskedSlots)

        /**
         * Builds a fresh SlotMask on each call, so text inserted by one format call never carries
         * over to the next.
         */
        private fun applyMask(phone: String, slots: Array<Slot>): String {
            return SlotMask(slots, true).apply {
                insertText(phone)
            }.toString()
        }

        private fun closingParenSlot() =
            a_2.c(')').withTags(14779)

        private fun dashSlot() =
            a_2.c('-').withTags(14779)

        private fun openParenSlot() =
            a_2.c('(').withTags(14779)

        /**
         * Unlike the space, bracket and dash slots, which all carry tag 14779, the two prefix
         * slots have no tag.
         */
        private fun prefixSlots() = arrayOf(
            a_2.c('+'), a_2.c('7')
        )

        private fun spaceSlot() =
            a_2.c(' ').withTags(14779)

        companion object
}
