/*
 * Supplies a NavigationShareAction built by ShareModule.provideShareNavScreen from a
 * DefaultsHolder, nine handlers and actions, and a RenreRelNavModelFactory. The constructor or
 * create stores the module and eleven providers; each get then pulls one value from every provider
 * and passes them all to the static provide. Provide forwards them to the module and rejects a
 * null result. The factory holds no other state, so each get repeats the full lookup and module
 * call.
 */
package app.di7;

import app.renrerel.launcher.RenreRelNavModelFactory;
import app.router.DefaultsHolder;
import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quavonor.BloggerProfileAction;
import quavonor.BloggerProfileEditAction;
import quavonor.DorsaToAction;
import quavonor.FenbefenAction;
import quavonor.UserActivitiesAction;
import quavonor.VerificationAction;
import quavonor.VideoChatRenreRelHandler;
import quavonor.PrivoFenRenreRelHandler;
import quavonor.VideoUploadAction;

/**
 * Builds the play share launcher from the router plus its nine handlers and actions and the nav
 * model factory; every provider is asked for a value on each get.
 */
public final class PusherConfig implements Factory<NavigationShareAction> {
    /**
     * Fixed at construction and reused on every get; provide calls only its provideShareNavScreen
     * method.
     */
    private final ShareModule module;

    /**
     * Queried first on every get; its value becomes the first argument after the module in
     * provide.
     */
    private final javax.inject.Provider<DefaultsHolder> sessionProvider;

    private final javax.inject.Provider<VideoChatRenreRelHandler> videoChatServiceProvider;

    private final javax.inject.Provider<FenbefenAction> fenbefenServiceProvider;

    private final javax.inject.Provider<BloggerProfileAction> photoServiceProvider;

    private final javax.inject.Provider<BloggerProfileEditAction> giftServiceProvider;

    private final javax.inject.Provider<PrivoFenRenreRelHandler> settingsServiceProvider;

    private final javax.inject.Provider<VideoUploadAction> feedServiceProvider;

    private final javax.inject.Provider<UserActivitiesAction> mapServiceProvider;

    private final javax.inject.Provider<VerificationAction> locationServiceProvider;

    private final javax.inject.Provider<DorsaToAction> formServiceProvider;

    /**
     * Queried last on every get, so a failure in any earlier provider means this one is never
     * asked.
     */
    private final javax.inject.Provider<RenreRelNavModelFactory> authServiceProvider;

    /**
     * Positional mapping: provider2 through provider11 fill the fields in declaration order.
     * Several field names do not follow their types (photoServiceProvider holds
     * BloggerProfileAction, authServiceProvider holds RenreRelNavModelFactory), so match by type,
     * not by name.
     */
    public PusherConfig(ShareModule shareModule, javax.inject.Provider<DefaultsHolder> provider, javax.inject.Provider<VideoChatRenreRelHandler> provider2, javax.inject.Provider<FenbefenAction> provider3, javax.inject.Provider<BloggerProfileAction> provider4, javax.inject.Provider<BloggerProfileEditAction> provider5, javax.inject.Provider<PrivoFenRenreRelHandler> provider6, javax.inject.Provider<VideoUploadAction> provider7, javax.inject.Provider<UserActivitiesAction> provider8, javax.inject.Provider<VerificationAction> provider9, javax.inject.Provider<DorsaToAction> provider10, javax.inject.Provider<RenreRelNavModelFactory> provider11) {
        this.module = shareModule;
        this.sessionProvider = provider;
        this.videoChatServiceProvider = provider2;
        this.fenbefenServiceProvider = provider3;
        this.photoServiceProvider = provider4;
        this.giftServiceProvider = provider5;
        this.settingsServiceProvider = provider6;
        this.feedServiceProvider = provider7;
        this.mapServiceProvider = provider8;
        this.locationServiceProvider = provider9;
        this.formServiceProvider = provider10;
        this.authServiceProvider = provider11;
    }

    /**
     * Takes the same twelve arguments in the same order as the constructor and simply forwards
     * them, so a reordering must be made in both places.
     */
    public static PusherConfig create(ShareModule shareModule, javax.inject.Provider<DefaultsHolder> provider, javax.inject.Provider<VideoChatRenreRelHandler> provider2, javax.inject.Provider<FenbefenAction> provider3, javax.inject.Provider<BloggerProfileAction> provider4, javax.inject.Provider<BloggerProfileEditAction> provider5, javax.inject.Provider<PrivoFenRenreRelHandler> provider6, javax.inject.Provider<VideoUploadAction> provider7, javax.inject.Provider<UserActivitiesAction> provider8, javax.inject.Provider<VerificationAction> provider9, javax.inject.Provider<DorsaToAction> provider10, javax.inject.Provider<RenreRelNavModelFactory> provider11) {
        return new PusherConfig(shareModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Usable without a factory instance by any caller that already holds the values. The parameter
     * order mirrors provideShareNavScreen one to one, so adding or moving a dependency means
     * changing this signature, the constructor, create and get together.
     */
    public static NavigationShareAction provide(ShareModule shareModule, DefaultsHolder defaultsHolder, VideoChatRenreRelHandler videoChatRenreRelHandler, FenbefenAction fenbefenAction, BloggerProfileAction bloggerProfileAction, BloggerProfileEditAction bloggerProfileEditAction, PrivoFenRenreRelHandler privoFenRenreRelHandler, VideoUploadAction videoUploadAction, UserActivitiesAction userActivitiesAction, VerificationAction verificationAction, DorsaToAction dorsaToAction, RenreRelNavModelFactory renreRelNavModelFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller of get or provide never receives null.
        return Preconditions.checkNotNullFromProvides(shareModule.provideShareNavScreen(defaultsHolder, videoChatRenreRelHandler, fenbefenAction, bloggerProfileAction, bloggerProfileEditAction, privoFenRenreRelHandler, videoUploadAction, userActivitiesAction, verificationAction, dorsaToAction, renreRelNavModelFactory));
    }

    @Override
    public NavigationShareAction get() {
        // Java evaluates these arguments left to right, so providers are asked in field order,
        // session first and the nav model factory last; if one throws, the later ones are not
        // called and no action is built.
        return provide(module, sessionProvider.get(), videoChatServiceProvider.get(), fenbefenServiceProvider.get(), photoServiceProvider.get(), giftServiceProvider.get(), settingsServiceProvider.get(), feedServiceProvider.get(), mapServiceProvider.get(), locationServiceProvider.get(), formServiceProvider.get(), authServiceProvider.get());
    }
}
