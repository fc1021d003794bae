/*
 * Provides one shared Editable.Factory. Its constructor tries to load
 * android.text.DynamicLayout$ChangeWatcher by reflection; when that works, newEditable builds a
 * SpannableBuilder tied to that class, and otherwise it falls back to the default Editable from
 * the superclass.
 */
package widget.emoji;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.emoji2.text.SpannableBuilder;

final class EmojiEditableFactory extends Editable.Factory {
    private static final Object lock = new Object();
    /**
     * volatile plus the second null check under the lock lets getInstance construct at most one
     * instance even with concurrent callers.
     */
    private static volatile Editable.Factory sInstance;
    private static Class<?> sWatcherClass;

    @SuppressLint({"PrivateApi"})
    private EmojiEditableFactory() {
        try {
            // Any failure leaves sWatcherClass null, which only switches newEditable to the
            // default path.
            sWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
        } catch (Throwable ignored) {
        }
    }

    public static Editable.Factory getInstance() {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new EmojiEditableFactory();
                }
            }
        }
        return sInstance;
    }

    @Override // android.text.Editable.Factory
    public Editable newEditable(@NonNull CharSequence source) {
        Class<?> cls = sWatcherClass;
        if (cls != null) {
            return SpannableBuilder.create(cls, source);
        }
        return super.newEditable(source);
    }
}
