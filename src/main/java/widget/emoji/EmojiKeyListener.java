/*
 * Wraps another KeyListener so key-down events reach EmojiCompat.handleOnKeyDown first. If that
 * returns true, the wrapped listener's onKeyDown is skipped and true is returned; otherwise the
 * event goes to the wrapped listener. All other methods forward unchanged.
 */
package widget.emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

final class EmojiKeyListener implements KeyListener {
    private final KeyHandler handler;
    private final KeyListener listener;

    /**
     * A separate class so the two-argument constructor can take a substitute; the one-argument
     * constructor uses this default.
     */
    public static class KeyHandler {
        public boolean shouldHandleKey(@NonNull Editable content, int keyCode, @NonNull KeyEvent event) {
            return EmojiCompat.handleOnKeyDown(content, keyCode, event);
        }
    }

    EmojiKeyListener(KeyListener keyListener) {
        this(keyListener, new KeyHandler());
    }

    @Override // android.text.method.KeyListener
    public void clearMetaKeyState(View view, Editable content, int states) {
        this.listener.clearMetaKeyState(view, content, states);
    }

    @Override // android.text.method.KeyListener
    public int getInputType() {
        return this.listener.getInputType();
    }

    @Override // android.text.method.KeyListener
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        return this.handler.shouldHandleKey(content, keyCode, event) || this.listener.onKeyDown(view, content, keyCode, event);
    }

    /**
     * onKeyOther and onKeyUp never consult the handler.
     */
    @Override // android.text.method.KeyListener
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return this.listener.onKeyOther(view, content, event);
    }

    @Override // android.text.method.KeyListener
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return this.listener.onKeyUp(view, content, keyCode, event);
    }

    /**
     * Stores the listener without a null check; EmojiEditTextHelper only passes non-null listeners
     * here.
     */
    EmojiKeyListener(KeyListener keyListener, KeyHandler keyHandler) {
        this.listener = keyListener;
        this.handler = keyHandler;
    }
}
