/*
 * Adds emoji handling to an EditText. The constructor builds an EnabledEditTextDelegate, which at
 * once registers an EmojiTextWatcher on the field and installs the shared EmojiEditableFactory, so
 * creating the helper already changes the EditText. The public methods then forward to that
 * delegate: key listeners are wrapped in EmojiKeyListener, input connections in
 * EmojiInputConnection, and setEnabled switches the watcher on or off.
 */
package widget.emoji;

import B0.i_2;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class EmojiEditTextHelper {
    private final EditTextDelegate delegate;
    private int emojiCount = 0;
    private int maxEmojiCount = Integer.MAX_VALUE;

    /**
     * Every method here is overridden by EnabledEditTextDelegate, the only delegate the
     * constructor creates.
     */
    static class EditTextDelegate {
        EditTextDelegate() {
        }

        KeyListener wrapKeyListener(KeyListener keyListener) {
            throw null;
        }

        InputConnection onCreateInputConnection(@NonNull InputConnection inputConnection, @NonNull EditorInfo outAttrs) {
            throw null;
        }

        void setEnabled(boolean enabled) {
            throw null;
        }
    }

    public EmojiEditTextHelper(@NonNull EditText editText, boolean expectInitializedEmojiCompat) {
        i_2.h(editText, "editText cannot be null");
        this.delegate = new EnabledEditTextDelegate(editText, expectInitializedEmojiCompat);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return this.delegate.wrapKeyListener(keyListener);
    }

    /**
     * A null connection is returned as null without reaching the delegate, whose parameter is
     * marked non-null.
     */
    public InputConnection onCreateInputConnection(InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
        if (inputConnection == null) {
            return null;
        }
        return this.delegate.onCreateInputConnection(inputConnection, editorInfo);
    }

    public void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    private static class EnabledEditTextDelegate extends EditTextDelegate {
        private final EditText editText;
        /**
         * Kept so setEnabled reaches the same watcher that was registered on the field.
         */
        private final EmojiTextWatcher textWatcher;

        EnabledEditTextDelegate(@NonNull EditText editText, boolean expectInitializedEmojiCompat) {
            this.editText = editText;
            EmojiTextWatcher watcher = new EmojiTextWatcher(editText, expectInitializedEmojiCompat);
            this.textWatcher = watcher;
            editText.addTextChangedListener(watcher);
            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override // widget.emoji.EmojiEditTextHelper.EditTextDelegate
        KeyListener wrapKeyListener(KeyListener keyListener) {
            // An already wrapped listener is returned as is, so repeated calls never nest
            // wrappers.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            }
            if (keyListener != null) {
                // NumberKeyListener instances stay unwrapped; any other non-null listener gets an
                // EmojiKeyListener, and null stays null.
                if (keyListener instanceof NumberKeyListener) {
                    return keyListener;
                }
                return new EmojiKeyListener(keyListener);
            }
            return null;
        }

        @Override // widget.emoji.EmojiEditTextHelper.EditTextDelegate
        InputConnection onCreateInputConnection(@NonNull InputConnection inputConnection, @NonNull EditorInfo editorInfo) {
            // Same guard against double wrapping as for key listeners; otherwise a new wrapper is
            // built on each call.
            if (inputConnection instanceof EmojiInputConnection) {
                return inputConnection;
            }
            return new EmojiInputConnection(this.editText, inputConnection, editorInfo);
        }

        @Override // widget.emoji.EmojiEditTextHelper.EditTextDelegate
        void setEnabled(boolean enabled) {
            this.textWatcher.setEnabled(enabled);
        }
    }
}
