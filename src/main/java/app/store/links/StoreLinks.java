/*
 * Turns a short messenger key into a Google Play details URI that carries a package name.
 */
package app.store.links;

import android.net.Uri;

public class StoreLinks {
    public static Uri forMessenger(final String ref) {
        // A key outside the listed cases yields null, so callers must check the result; a null key
        // throws NullPointerException because a switch on a String dereferences it.
        switch (ref) {
            case "viber":
                return buildStoreUri("com.viber.voip");
            case "telegram":
                return buildStoreUri("org.telegram.messenger");
            case "fb":
                return buildStoreUri("Facebook");
            case "instagram":
                return buildStoreUri("com.instagram.android");
            case "whatsapp":
                return buildStoreUri("com.whatsapp");
            case "ok":
                return buildStoreUri("ru.ok.android");
            case "vk":
                return buildStoreUri("com.vkontakte.android");
            default:
                return null;
        }
    }

    private static Uri buildStoreUri(final String packageName) {
        return Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
    }

}
