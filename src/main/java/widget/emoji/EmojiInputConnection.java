/*
 * Wraps an InputConnection so text deletion from the keyboard goes through EmojiCompat first.
 * Construction passes the EditorInfo to the helper, which lets EmojiCompat update it only when
 * EmojiCompat is configured. Both delete methods ask the helper first and call the wrapped
 * connection only when the helper reports false.
 */
package widget.emoji;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

final class EmojiInputConnection extends InputConnectionWrapper {
    private final InputConnectionHelper helper;
    private final TextView view;

    /**
     * Kept as its own class so the four-argument constructor can take a different helper; the
     * three-argument one uses this default.
     */
    public static class InputConnectionHelper {
        public void attachEditorInfo(@NonNull EditorInfo editorInfo) {
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().updateEditorInfo(editorInfo);
            }
        }

        public boolean deleteSurrounding(@NonNull InputConnection inputConnection, @NonNull Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
            return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength, inCodePoints);
        }
    }

    EmojiInputConnection(@NonNull TextView textView, @NonNull InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
        this(textView, inputConnection, editorInfo, new InputConnectionHelper());
    }

    /**
     * Read on each call so the helper always sees the view's current editable text.
     */
    private Editable getEditable() {
        return this.view.getEditableText();
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The helper gets this wrapper, not the target, as the connection; beforeLength and
        // afterLength count chars here and code points in the next method.
        return this.helper.deleteSurrounding(this, getEditable(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return this.helper.deleteSurrounding(this, getEditable(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    EmojiInputConnection(@NonNull TextView textView, @NonNull InputConnection inputConnection, @NonNull EditorInfo editorInfo, @NonNull InputConnectionHelper inputConnectionHelper) {
        // mutable is false, so the wrapped target cannot later be replaced through setTarget.
        super(inputConnection, false);
        this.view = textView;
        this.helper = inputConnectionHelper;
        inputConnectionHelper.attachEditorInfo(editorInfo);
    }
}
