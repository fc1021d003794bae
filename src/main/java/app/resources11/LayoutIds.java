/*
 * Holds eight layout ids for code that inflates them through this holder. Each field equals the
 * R.layout field of the same name, so inflating LayoutIds.view_input_phone inflates exactly that
 * XML.
 */
package app.resources11;

// The layout ids under the holder name that the code imports; they are the app's R.layout ids.
public final class LayoutIds {
    public static final int activity_authorization = ru.galrenix.appdating.R.layout.activity_authorization;
    public static final int activity_onboarding = ru.galrenix.appdating.R.layout.activity_onboarding;
    public static final int fragment_authorization = ru.galrenix.appdating.R.layout.fragment_authorization;
    public static final int fragment_onboarding_input_confirm_code = ru.galrenix.appdating.R.layout.fragment_onboarding_input_confirm_code;
    public static final int item_error_snackbar = ru.galrenix.appdating.R.layout.item_error_snackbar;
    public static final int view_input_email = ru.galrenix.appdating.R.layout.view_input_email;
    public static final int view_input_phone = ru.galrenix.appdating.R.layout.view_input_phone;
    public static final int widget_onboarding_input_confirm_code_auth = ru.galrenix.appdating.R.layout.widget_onboarding_input_confirm_code_auth;

    /**
     * Private, so no instance of the holder can be made from outside.
     */
    private LayoutIds() {
    }
}
