/*
 * A Material text input field that routes its key listener and input connection through the emoji2
 * EmojiEditTextHelper. Each constructor wraps the current key listener after the superclass has
 * finished. The helper is built on first use and then cached.
 */
package ru.meltenex.sunlight.ui_kit.view.edit

import android.content.Context
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import com.google.android.material.textfield.TextInputEditText

class EmojiTextInputEditText : TextInputEditText {
    private var emojiTextHelper: EmojiEditTextHelper? = null

    constructor(context: Context) : super(context) {
        super.setKeyListener(emojiTextHelperSafe.getKeyListener(getKeyListener()))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        super.setKeyListener(emojiTextHelperSafe.getKeyListener(getKeyListener()))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        super.setKeyListener(emojiTextHelperSafe.getKeyListener(getKeyListener()))
    }

    /**
     * Built on demand rather than in an initializer. This works even if a superclass constructor
     * calls an overridden method before this class's fields are set.
     */
    private val emojiTextHelperSafe: EmojiEditTextHelper
        get() = if (emojiTextHelper != null) emojiTextHelper!! else EmojiEditTextHelper(
            this
        ).also { emojiTextHelper = it }

    /**
     * The helper wraps the platform connection and receives outAttrs along with it.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return emojiTextHelperSafe.onCreateInputConnection(
            super.onCreateInputConnection(outAttrs),
            outAttrs
        )
    }

    /**
     * A null listener is passed on as null; any other listener is wrapped by the helper.
     */
    override fun setKeyListener(keyListener: KeyListener?) {
        super.setKeyListener(
            if (keyListener != null) emojiTextHelperSafe.getKeyListener(keyListener) else null
        )
    }
}
