/*
 * Manages emoji support on a TextView through two levers: an EmojiInputFilter in the view's filter
 * array and a TransformationMethodWrapper around its transformation method. The constructor picks
 * one of two helpers. EnabledHelper acts directly on its enabled flag, while DisabledHelper wraps
 * its own EnabledHelper and forwards most calls only when f_2.k() returns true, passing inputs
 * back unchanged otherwise. The public methods just delegate, and getFilters and
 * wrapTransformationMethod return values the caller must install itself.
 */
package widget.emoji;

import B0.i_2;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.text.f_2;

public final class EmojiTextViewHelper {
    private final TextViewHelperBase helper;

    public EmojiTextViewHelper(@NonNull TextView textView, boolean expectInitializedEmojiCompat) {
        i_2.h(textView, "textView cannot be null");
        // A false flag still builds an EnabledHelper inside DisabledHelper, so the same filter
        // logic applies once the f_2.k() gate opens.
        if (!expectInitializedEmojiCompat) {
            this.helper = new DisabledHelper(textView);
        } else {
            this.helper = new EnabledHelper(textView);
        }
    }

    @NonNull
    public InputFilter[] getFilters(@NonNull InputFilter[] filters) {
        return this.helper.getFilters(filters);
    }

    public boolean isEnabled() {
        return this.helper.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    public void setEnabledWithTransformation(boolean enable) {
        this.helper.setEnabledWithTransformation(enable);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod original) {
        return this.helper.wrapTransformationMethod(original);
    }

    /**
     * Both subclasses override all five methods, and the constructor only ever creates a subclass.
     */
    static class TextViewHelperBase {
        TextViewHelperBase() {
        }

        @NonNull
        InputFilter[] getFilters(@NonNull InputFilter[] filters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        void setEnabled(boolean enabled) {
            throw null;
        }

        void setEnabledWithTransformation(boolean enable) {
            throw null;
        }

        TransformationMethod wrapTransformationMethod(TransformationMethod original) {
            throw null;
        }
    }

    private static class DisabledHelper extends TextViewHelperBase {
        private final EnabledHelper enabledHelper;

        DisabledHelper(TextView textView) {
            this.enabledHelper = new EnabledHelper(textView);
        }

        /**
         * Gate used by every DisabledHelper method except isEnabled.
         */
        private boolean shouldSkip() {
            return !f_2.k();
        }

        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        @NonNull
        InputFilter[] getFilters(@NonNull InputFilter[] filters) {
            if (shouldSkip()) {
                return filters;
            }
            return this.enabledHelper.getFilters(filters);
        }

        /**
         * Not gated: reports the inner flag even while other calls are skipped.
         */
        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        public boolean isEnabled() {
            return this.enabledHelper.isEnabled();
        }

        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        void setEnabled(boolean enabled) {
            if (shouldSkip()) {
                return;
            }
            this.enabledHelper.setEnabled(enabled);
        }

        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        void setEnabledWithTransformation(boolean enable) {
            // While skipped, only the flag changes, with no filter or transformation update; later
            // calls that pass the gate act on that stored value.
            if (shouldSkip()) {
                this.enabledHelper.setEnabledInternal(enable);
            } else {
                this.enabledHelper.setEnabledWithTransformation(enable);
            }
        }

        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        TransformationMethod wrapTransformationMethod(TransformationMethod original) {
            if (shouldSkip()) {
                return original;
            }
            return this.enabledHelper.wrapTransformationMethod(original);
        }
    }

    private static class EnabledHelper extends TextViewHelperBase {
        /**
         * Starts true, so a new EnabledHelper adds its filter and wraps transformations until
         * switched off.
         */
        private boolean enabled;
        /**
         * One filter per helper; addFilter looks for this exact object, so an array already
         * holding it is returned unchanged.
         */
        private final EmojiInputFilter inputFilter;
        private final TextView textView;

        EnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.inputFilter = new EmojiInputFilter(textView);
        }

        @NonNull
        private InputFilter[] addFilter(@NonNull InputFilter[] filters) {
            int length = filters.length;
            for (int i = 0; i < length; i++) {
                if (filters[i] == this.inputFilter) {
                    return filters;
                }
            }
            // Example: [A, B] without this filter becomes a new array [A, B, F] with the filter
            // appended last.
            InputFilter[] inputFilterArr = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, inputFilterArr, 0, length);
            inputFilterArr[length] = this.inputFilter;
            return inputFilterArr;
        }

        private SparseArray<InputFilter> findEmojiFilters(@NonNull InputFilter[] filters) {
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                // Matches every EmojiInputFilter, including ones owned by other helpers, keyed by
                // its index in the array.
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            return sparseArray;
        }

        @NonNull
        private InputFilter[] removeFilters(@NonNull InputFilter[] filters) {
            SparseArray<InputFilter> sparseArrayFindEmojiFilters = findEmojiFilters(filters);
            // No emoji filter present means the caller's array comes back as is.
            if (sparseArrayFindEmojiFilters.size() == 0) {
                return filters;
            }
            int length = filters.length;
            // Example: [A, E, B] with E an EmojiInputFilter gives size 1, a new array of length 2,
            // and [A, B] with order kept.
            InputFilter[] inputFilterArr = new InputFilter[filters.length - sparseArrayFindEmojiFilters.size()];
            int target = 0;
            for (int i = 0; i < length; i++) {
                if (sparseArrayFindEmojiFilters.indexOfKey(i) < 0) {
                    inputFilterArr[target] = filters[i];
                    target++;
                }
            }
            return inputFilterArr;
        }

        private TransformationMethod unwrapTransformationMethod(TransformationMethod transformationMethod) {
            // Returns the original method held by the wrapper, or the input itself when it was
            // never wrapped.
            return transformationMethod instanceof TransformationMethodWrapper ? ((TransformationMethodWrapper) transformationMethod).getOriginalMethod() : transformationMethod;
        }

        /**
         * Writes back to the view, unlike getFilters, which only computes the array.
         */
        private void applyFilters() {
            InputFilter[] filters = this.textView.getFilters();
            this.textView.setFilters(getFilters(filters));
        }

        @NonNull
        private TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (transformationMethod instanceof TransformationMethodWrapper) {
                return transformationMethod;
            }
            // Password transformations are left bare; a null method is not caught by either check
            // and gets wrapped.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new TransformationMethodWrapper(transformationMethod);
        }

        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        @NonNull
        InputFilter[] getFilters(@NonNull InputFilter[] filters) {
            if (!this.enabled) {
                return removeFilters(filters);
            }
            return addFilter(filters);
        }

        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * true re-applies the transformation from the current flag without changing it; false does
         * nothing.
         */
        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        void setEnabled(boolean enabled) {
            if (enabled) {
                updateTransformation();
            }
        }

        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        void setEnabledWithTransformation(boolean enable) {
            // The flag is set first so both following steps read the new value.
            this.enabled = enable;
            updateTransformation();
            applyFilters();
        }

        @Override // widget.emoji.EmojiTextViewHelper.TextViewHelperBase
        TransformationMethod wrapTransformationMethod(TransformationMethod original) {
            if (this.enabled) {
                return wrapTransformation(original);
            }
            return unwrapTransformationMethod(original);
        }

        void setEnabledInternal(boolean enable) {
            this.enabled = enable;
        }

        void updateTransformation() {
            // Reads the view's current method, wraps or unwraps it by the flag, and sets the
            // result back; an already wrapped method stays singly wrapped.
            this.textView.setTransformationMethod(wrapTransformationMethod(this.textView.getTransformationMethod()));
        }
    }
}
