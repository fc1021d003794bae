/*
 * Phone input field that keeps its text shaped by a character mask. After every edit,
 * MaskTextWatcher strips the mask characters inserted earlier, found through private marker spans
 * rather than by value. formatMask then rebuilds the text by walking the mask: literals are
 * inserted, slots are filled by fitting input characters or by the placeholder, and unfit or
 * surplus input is dropped. Mask and placeholder come from constructor arguments or XML
 * attributes, and changing either reformats the current text at once. getUnmaskedText returns the
 * input without mask characters.
 */
package ru.meltenex.sunlight.ui_kit.view.edit.phone;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.resources17.AppResources;

public class PhoneEditView extends AppCompatEditText {

    /**
     * Mask pattern: '9' takes a digit, 'A' a letter, '*' a digit or letter, '?' any character; a
     * backslash makes the next character literal, and every other character is inserted as a
     * literal.
     */
    private String mask;
    /**
     * Single-character string inserted at each unfilled slot; kept as a String so it can be passed
     * to Editable.insert directly.
     */
    private String placeholder;

    /**
     * Marker span type tagging inserted placeholder characters so removeMaskSpans can find and
     * delete them.
     */
    private class PlaceholderSpan {}

    /**
     * Marker span type tagging inserted literal mask characters.
     */
    private class LiteralSpan {}

    private class MaskTextWatcher implements TextWatcher {
        /**
         * Set while the watcher rewrites the text; those rewrites fire afterTextChanged again, and
         * this flag makes the nested calls return at once.
         */
        private boolean isUpdating;

        private MaskTextWatcher() {
            this.isUpdating = false;
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
            // With an empty mask the text is left exactly as typed.
            if (this.isUpdating || PhoneEditView.this.mask.length() == 0 || this.isUpdating) {
                return;
            }
            this.isUpdating = true;
            PhoneEditView.this.removeMaskSpans(s);
            // With no input left and a hint set, the field is cleared instead of being filled with
            // an all-placeholder mask, so the hint stays visible.
            if (s.length() <= 0 && PhoneEditView.this.hasHint()) {
                PhoneEditView.this.setText("");
            } else {
                PhoneEditView.this.formatMask(s);
            }
            this.isUpdating = false;
        }
    }

    public PhoneEditView(Context context) {
        this(context, "");
    }

    public PhoneEditView(Context context, String mask) {
        this(context, mask, ' ');
    }

    public PhoneEditView(Context context, String mask, char placeholder) {
        this(context, null, mask, placeholder);
    }

    public PhoneEditView(Context context, AttributeSet attrs) {
        this(context, attrs, "");
    }

    public PhoneEditView(Context context, AttributeSet attrs, String mask) {
        this(context, attrs, mask, ' ');
    }

    /**
     * An explicit non-empty mask argument wins over the XML mask attribute. The XML placeholder is
     * used only when the char argument is the default space, and only its first character is
     * taken.
     */
    public PhoneEditView(Context context, AttributeSet attrs, String initialMask, char placeholderChar) {
        super(context, attrs);
        String mask = initialMask;
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.PhoneEditView);
        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == AppResources.PhoneEditView_mask) {
                if (mask == null || mask.isEmpty()) {
                    mask = attributes.getString(index);
                }
            } else if (index == AppResources.PhoneEditView_placeholder && attributes.getString(index).length() > 0 && placeholderChar == ' ') {
                placeholderChar = attributes.getString(index).charAt(0);
            }
        }
        attributes.recycle();
        this.mask = mask;
        this.placeholder = String.valueOf(placeholderChar);
        addTextChangedListener(new MaskTextWatcher());
        if (mask == null || mask.isEmpty()) {
            return;
        }
        // The superclass constructor sets any XML text before the watcher exists, so feeding the
        // text back through setText is what masks it; with no mask this step is skipped above.
        setText(getText());
    }

    public String getMask() {
        return this.mask;
    }

    public char getPlaceholder() {
        return this.placeholder.charAt(0);
    }

    /**
     * With removeSpans false, the live masked Editable is returned; with true, a copy is stripped
     * of mask characters, so the field itself is unchanged. Example: mask "(99)9" showing "(12)_"
     * yields "12".
     */
    public Editable getUnmaskedText(boolean removeSpans) {
        if (!removeSpans) {
            return getText();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText());
        removeMaskSpans(spannableStringBuilder);
        return spannableStringBuilder;
    }

    /**
     * Re-running setText through the watcher reformats the current text with the new mask.
     */
    public void setMask(String mask) {
        this.mask = mask;
        setText(getText());
    }

    /**
     * Takes effect at once: the current text is re-masked with the new placeholder.
     */
    public void setPlaceholder(char placeholder) {
        this.placeholder = String.valueOf(placeholder);
        setText(getText());
    }

    /**
     * Expects raw input only, since the watcher has already removed mask characters. Example with
     * mask "(99)9", placeholder '_' and input "12": '(' is inserted at 0, '1' and '2' fill the two
     * '9' slots, ')' is inserted, and the last slot gets '_', giving "(12)_" with maskedLength 5.
     */
    private void formatMask(Editable editable) {
        InputFilter[] filters = editable.getFilters();
        // Filters are lifted while mask characters are inserted, because filters applied to these
        // inserts could reject or alter them; they are restored at the end.
        editable.setFilters(new InputFilter[0]);
        // Marks the current selection so it can be restored after the text is rebuilt
        Object selectionMarker = new Object();
        // The marker span moves with every insert and delete, so its ends give the adjusted
        // selection after the rebuild.
        editable.setSpan(selectionMarker, Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable), 17);
        int position = 0;
        int maskIndex = 0;
        int maskedLength = 0;
        boolean escaped = false;
        while (maskIndex < this.mask.length()) {
            // Literal branch, reached for non-slot mask characters and for any character right
            // after a backslash.
            if (escaped || !isPlaceholderChar(this.mask.charAt(maskIndex))) {
                if (escaped || this.mask.charAt(maskIndex) != '\\') {
                    editable.insert(position, String.valueOf(this.mask.charAt(maskIndex)));
                    editable.setSpan(new LiteralSpan(), position, position + 1, 33);
                    maskedLength++;
                    position++;
                    escaped = false;
                } else {
                    // The backslash itself is not inserted and does not count toward maskedLength.
                    escaped = true;
                }
            } else {
                // Input has run out, so this slot is padded with the placeholder.
                if (position >= editable.length()) {
                    editable.insert(position, this.placeholder);
                    editable.setSpan(new PlaceholderSpan(), position, position + 1, 33);
                    position++;
                } else if (!matchesMaskChar(this.mask.charAt(maskIndex), editable.charAt(position))) {
                    // The character does not fit this slot, so it is dropped and maskIndex steps
                    // back to retry the same slot with the next input character; the maskedLength
                    // decrement cancels the increment below. Example: mask "99" with input "a1"
                    // drops 'a' and fills the first slot with '1'.
                    editable.delete(position, position + 1);
                    maskIndex--;
                    maskedLength--;
                } else {
                    position++;
                }
                maskedLength++;
            }
            maskIndex++;
        }
        // Input left over after the last slot is cut from the end. Example: mask "99" with input
        // "123" becomes "12".
        while (editable.length() > maskedLength) {
            int length = editable.length();
            editable.delete(length - 1, length);
        }
        Selection.setSelection(editable, editable.getSpanStart(selectionMarker), editable.getSpanEnd(selectionMarker));
        editable.removeSpan(selectionMarker);
        editable.setFilters(filters);
    }

    /**
     * Only slot characters reach here; '?' accepts any character, and any maskChar other than the
     * four slot characters gives false.
     */
    private boolean matchesMaskChar(char maskChar, char inputChar) {
        if (maskChar == '9' && Character.isDigit(inputChar)) {
            return true;
        }
        if (maskChar == 'A' && Character.isLetter(inputChar)) {
            return true;
        }
        if (maskChar == '*' && (Character.isDigit(inputChar) || Character.isLetter(inputChar))) {
            return true;
        }
        return maskChar == '?';
    }

    private boolean isPlaceholderChar(char maskChar) {
        return maskChar == '*' || maskChar == '9' || maskChar == '?' || maskChar == 'A';
    }

    private boolean hasHint() {
        CharSequence hint = getHint();
        return hint != null && hint.length() > 0;
    }

    /**
     * Both kinds of marker spans are collected first, then the character each one covers is
     * deleted, leaving only the user's raw input.
     */
    private void removeMaskSpans(Editable editable) {
        PlaceholderSpan[] placeholderSpans = editable.getSpans(0, editable.length(), PlaceholderSpan.class);
        LiteralSpan[] literalSpans = editable.getSpans(0, editable.length(), LiteralSpan.class);
        for (PlaceholderSpan placeholderSpan : placeholderSpans) {
            editable.delete(editable.getSpanStart(placeholderSpan), editable.getSpanEnd(placeholderSpan));
        }
        for (LiteralSpan literalSpan : literalSpans) {
            editable.delete(editable.getSpanStart(literalSpan), editable.getSpanEnd(literalSpan));
        }
    }
}
