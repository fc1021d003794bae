package app.resources10;

// The layout ids under the holder name that the code imports; they are the app's R.layout ids.
public final class LayoutIds {
    public static final int item_api_server = ru.galrenix.appdating.R.layout.item_api_server;

    private LayoutIds() {
    }
}
