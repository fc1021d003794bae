package app.res4;

// The layout ids under the holder name that the bindings import; they are the app's R.layout ids.
public final class LayoutIds {
    public static final int play_share__view_notification = ru.galrenix.appdating.R.layout.play_share__view_notification;

    private LayoutIds() {
    }
}
