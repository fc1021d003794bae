package chatlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the chat list's empty stub (layout chat_list_empty_stub), included in the chat
 * list screen as empty_stub: the text shown while there are no chats.
 */
public final class RadioGroupComponent implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyText;

    private RadioGroupComponent(@NonNull LinearLayout rootView, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioGroupComponent bind(@NonNull View rootView) {
        return new RadioGroupComponent((LinearLayout) rootView,
                (TextView) EmptyBradaTroBinding.required(rootView, ru.galrenix.appdating.R.id.empty_text));
    }
}
