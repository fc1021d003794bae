/*
 * Runs text typed or set into a TextView through EmojiCompat as an InputFilter. filter branches on
 * EmojiCompat's load state: in state 1 it processes the incoming range, in the waiting states it
 * registers a ViewRefresher, and in any other state the text passes through. When that callback
 * fires, the refresher reprocesses the view's whole text, but only if the view still carries this
 * exact filter and is attached to a window.
 */
package widget.emoji;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class EmojiInputFilter implements InputFilter {
    private EmojiCompat.InitCallback filterUpdater;
    private final TextView view;

    EmojiInputFilter(@NonNull TextView textView) {
        this.view = textView;
    }

    /**
     * Created lazily once and reused, so every registration passes the same callback object.
     */
    private EmojiCompat.InitCallback getFilterUpdater() {
        if (this.filterUpdater == null) {
            this.filterUpdater = new ViewRefresher(this.view, this);
        }
        return this.filterUpdater;
    }

    /**
     * A negative index is treated as absent: with start 3 and end -1 the cursor is placed at 3,
     * and with both negative nothing changes.
     */
    static void setSelectionSafely(Spannable spannable, int selectionStart, int selectionEnd) {
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(spannable, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionEnd);
        }
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (this.view.isInEditMode()) {
            return source;
        }
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 1) {
            // States 0 and 3 wait for initialization before refreshing the view.
            if (loadState != 0 && loadState != 3) {
                return source;
            }
        } else {
            // Skips reprocessing when the whole empty destination is replaced by the view's own
            // text object.
            if (dend == 0 && dstart == 0) {
                if (dest.length() == 0) {
                    if (source == this.view.getText()) {
                        return source;
                    }
                }
            }
            if (source != null) {
                // Only the changed range is processed: for source "abcd" with start 1 and end 3,
                // "bc" is cut out and processed from 0 to 2.
                if (start != 0 || end != source.length()) {
                    source = source.subSequence(start, end);
                }
                return EmojiCompat.get().process(source, 0, source.length());
            }
            return source;
        }
        EmojiCompat.get().registerInitCallback(getFilterUpdater());
        return source;
    }

    private static class ViewRefresher extends EmojiCompat.InitCallback {
        /**
         * Weak references keep this callback, once registered with EmojiCompat, from holding the
         * view or filter in memory.
         */
        private final Reference<EmojiInputFilter> filterRef;
        private final Reference<TextView> viewRef;

        ViewRefresher(TextView textView, EmojiInputFilter emojiInputFilter) {
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(emojiInputFilter);
        }

        private boolean containsFilter(TextView tv, InputFilter filter) {
            // Either referent may have been collected; a null here also keeps onInitialized from
            // touching a missing view.
            if (filter == null || tv == null) {
                return false;
            }
            InputFilter[] filters = tv.getFilters();
            if (filters == null) {
                return false;
            }
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] == filter) {
                    return true;
                }
            }
            return false;
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public void onInitialized() {
            super.onInitialized();
            TextView tv = this.viewRef.get();
            if (!containsFilter(tv, this.filterRef.get())) {
                return;
            }
            if (tv.isAttachedToWindow()) {
                CharSequence text = tv.getText();
                CharSequence processed = EmojiCompat.get().process(text);
                // An identical object back means nothing was replaced, so the text is not reset.
                if (text == processed) {
                    return;
                }
                // Selection is read from the processed text before setText and reapplied to that
                // same text afterwards.
                int selectionStart = Selection.getSelectionStart(processed);
                int selectionEnd = Selection.getSelectionEnd(processed);
                tv.setText(processed);
                if (processed instanceof Spannable) {
                    EmojiInputFilter.setSelectionSafely((Spannable) processed, selectionStart, selectionEnd);
                }
            }
        }
    }
}
