package app.drawable;

// The layout ids under the holder name that the bindings import; they are the app's R.layout ids.
public final class ResourceLayouts {
    public static final int item_clip = ru.galrenix.appdating.R.layout.item_clip;
    public static final int item_history_header = ru.galrenix.appdating.R.layout.item_history_header;
    public static final int item_history_search = ru.galrenix.appdating.R.layout.item_history_search;
    public static final int item_loading = ru.galrenix.appdating.R.layout.item_loading;
    public static final int item_profile = ru.galrenix.appdating.R.layout.item_profile;
    public static final int item_tab = ru.galrenix.appdating.R.layout.item_tab;

    private ResourceLayouts() {
    }
}
