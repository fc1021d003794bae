/*
 * Hand-built Dagger-style object graph for the feedback SDK, arranged as nested scopes: an app
 * component for SDK-wide objects, a campaign component per Campaign, a page component per build
 * call, and field and button components per view. Each child keeps references to its parents and
 * reads their providers directly, so an object scoped higher up is shared by every child below it.
 * Scoped bindings are DoubleCheck providers, created once per component instance on the first
 * get(). Inject methods push resolved objects into target instances through static setter classes.
 */
package app.feedback.ui;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.ixrenia.sdk.api.network.entities.Button;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult;
import ru.ixrenia.sdk.api.network.entities.Design;
import ru.ixrenia.sdk.api.network.entities.Field;

import xyz.ixrenia.screenshot.BottomSheetFormDialog;
import xyz.ixrenia.screenshot.CampaignApiClient;
import xyz.ixrenia.screenshot.FieldResultDeserializer;
import xyz.ixrenia.screenshot.LoadImageAdapter;
import xyz.ixrenia.screenshot.ScreenshotAdapter;
import xyz.ixrenia.screenshot.ScreenshotPreviewDialog;
import xyz.ixrenia.screenshot.SdkComponentHolder;
import xyz.ixrenia.screenshot.SdkPreferences;
import xyz.ixrenia.screenshot.SurveyPopup;
import xyz.ixrenia.screenshot.TakeScreenshotDialog;
import xyz.ixrenia.screenshot.IxreNiaImpl;

/**
 * Only builder() is static; every component is reached through the chain of builders below.
 */
public final class FeedbackComponent {

    /**
     * Returns a new builder on each call; the builder holds no state, so all inputs go through
     * build().
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static final class AppComponentBuilder {

        /**
         * All four inputs are required: Preconditions.checkNotNull throws NullPointerException on
         * any null before any provider is created. Each call makes a new SdkFactory module and a
         * separate graph with its own DoubleCheck caches.
         */
        public AppComponentImpl build(Application application, String apiKey, CompletionCallback listener, SettingsStore config) {
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(apiKey);
            Preconditions.checkNotNull(listener);
            Preconditions.checkNotNull(config);
            return new AppComponentImpl(new SdkFactory(), application, apiKey, listener, config, 0);
        }
    }

    /**
     * Root scope. It holds application and config directly and one provider per binding; the
     * DoubleCheck-wrapped ones return the same instance for the life of this object.
     */
    public static final class AppComponentImpl implements SdkComponentHolder {
        /**
         * Handed to child builders so they can reach this component's providers.
         */
        public final AppComponentImpl self;
        public final SettingsStore config;
        public final Application application;

        public Provider<FeedbackLogger> resultHolderProvider;
        public Provider<ListenerHelper> storageProvider;
        public Provider<CampaignListener> listenerProvider;
        public Provider<CampaignSyncManager> sessionProvider;
        public Provider<SdkPreferences> apiServiceProvider;
        public Provider<Gson> gsonProvider;
        public Provider<CampaignApiClient> repositoryProvider;
        public Provider<Context> contextProvider;
        public Provider<UrlBuilder> resourceProvider;
        public Provider<FieldParamsMap> executorProvider;
        public Provider<QueueDb> cacheProvider;
        public Provider<Map<String, Campaign>> campaignsProvider;
        /**
         * Raw factories that return the constructor arguments unchanged; child components read
         * configInstance from here.
         */
        public Factory applicationInstance;
        public Factory configInstance;
        public Factory apiKeyInstance;

        /**
         * Sets self, config and application first; initialize then builds the providers from its
         * parameters.
         */
        public AppComponentImpl(SdkFactory module, Application application, String apiKey, CompletionCallback listener, SettingsStore config) {
            this.self = this;
            this.config = config;
            this.application = application;
            initialize(module, application, apiKey, listener, config);
        }

        public AppComponentImpl(SdkFactory module, Application application, String apiKey, CompletionCallback listener, SettingsStore config, int defaults) {
            this(module, application, apiKey, listener, config);
        }

        /**
         * The order is required: each create call copies the current value of the provider fields
         * it is given, so a provider must be assigned before any later line passes it; moving
         * sessionProvider above repositoryProvider, for example, would hand its factory a null
         * provider. Each ::get reference evaluates DoubleCheck.provider once, so the lambda keeps
         * a single memoizing instance.
         */
        public void initialize(SdkFactory module, Application application, String apiKey, CompletionCallback listener, SettingsStore config) {
            this.applicationInstance = InstanceFactory.create(application)::get;
            // The Application serves as the Context; the raw cast lets a provider of Application
            // stand in for one of Context.
            this.contextProvider = (Provider) DoubleCheck.provider(applicationInstance)::get;
            this.configInstance = InstanceFactory.create(config)::get;
            this.resourceProvider = DoubleCheck.provider(ContextProviderFactory.create(contextProvider, configInstance))::get;
            this.executorProvider = DoubleCheck.provider(ViewStateFactory.InstanceHolder.INSTANCE)::get;
            this.resultHolderProvider = DoubleCheck.provider(ResultHolderFactory.create(configInstance))::get;
            this.repositoryProvider = DoubleCheck.provider(FormInjectorFactory.create(resourceProvider, resultHolderProvider, contextProvider))::get;
            this.apiKeyInstance = InstanceFactory.create(apiKey)::get;
            this.cacheProvider = DoubleCheck.provider(ContextBoundFactory.create(contextProvider))::get;
            // These two depend only on the module. campaignsProvider returns the same Map on every
            // get(), so injectCampaignDeps and the factories given this provider share one map.
            this.storageProvider = DoubleCheck.provider(ApiServiceProvider.create(module))::get;
            this.campaignsProvider = DoubleCheck.provider(MapProviderFactory.create(module))::get;
            // The session needs seven other bindings, so it comes after all of them, including
            // apiKeyInstance and cacheProvider just above.
            this.sessionProvider = DoubleCheck.provider(SdkClientProvider.create(module, repositoryProvider, apiKeyInstance, resultHolderProvider, configInstance, cacheProvider, storageProvider, campaignsProvider))::get;
            this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(module, applicationInstance, configInstance))::get;
            this.gsonProvider = DoubleCheck.provider(GsonProvider.create(module))::get;
            // Not memoized: InstanceFactory already returns the same CompletionCallback each time.
            var listenerInstance = InstanceFactory.create(listener);
            // Assigned last because it depends on sessionProvider, campaignsProvider and
            // storageProvider; campaign and page components read it as parent.listenerProvider and
            // app.listenerProvider.
            this.listenerProvider = DoubleCheck.provider(FeedbackScreenFactory.create(resultHolderProvider, sessionProvider, campaignsProvider, storageProvider, listenerInstance, executorProvider, configInstance))::get;
        }

        /**
         * Writes the Application directly rather than through a provider, so it works any time
         * after construction.
         */
        public void injectApplication(ActivityTracker instance) {
            instance.application = application;
        }

        public Context context() {
            return contextProvider.get();
        }

        @Override
        public Gson gson() {
            return gsonProvider.get();
        }

        public SettingsStore config() {
            return config;
        }

        /**
         * Resolves SdkPreferences immediately; the first such call triggers
         * SdkFactory.createWidgetManager through ApiServiceFactory.
         */
        public void injectRecycler(SharedPrefDateTimeDelegate instance) {
            ClientMembersInjector.setClient(instance, apiServiceProvider.get());
        }

        /**
         * Passes a Lazy, so the target's Gson is created only when first requested;
         * DoubleCheck.lazy caches it, and because the underlying provider is scoped, every Lazy
         * sees the same Gson.
         */
        public void injectCallbacks(FieldResultDeserializer instance) {
            GsonMembersInjector.setGson(instance, DoubleCheck.lazy(gsonProvider));
        }

        /**
         * Resolves all seven dependencies eagerly; since each provider is scoped, every
         * IxreNiaImpl injected by this component shares the same session, storage, campaign map
         * and logger.
         */
        public void injectCampaignDeps(IxreNiaImpl instance) {
            CampaignBinder.bindResources(instance, resourceProvider.get());
            CampaignBinder.bindConfig(instance, config);
            CampaignBinder.bindProperties(instance, executorProvider.get());
            CampaignBinder.bindResultHolder(instance, resultHolderProvider.get());
            CampaignBinder.bindSession(instance, sessionProvider.get());
            CampaignBinder.bindStorage(instance, storageProvider.get());
            CampaignBinder.bindCampaigns(instance, campaignsProvider.get());
        }

        /**
         * Lazy again: the CampaignApiClient and its resource, logger and Context dependencies are
         * built only on first use.
         */
        public void injectWidgets(LoadImageAdapter instance) {
            ViewModelMembersInjector.setCallback(instance, DoubleCheck.lazy(repositoryProvider));
        }

        /**
         * Each call returns a new builder; the components it builds share this app scope.
         */
        public CampaignComponentBuilder createCampaignComponent() {
            return new CampaignComponentBuilder(self);
        }
    }

    public static final class CampaignComponentBuilder {
        public final AppComponentImpl app;

        public CampaignComponentBuilder(AppComponentImpl app) {
            this.app = app;
        }

        /**
         * Rejects a null Campaign and creates a new CampaignHelpers module for each call, so
         * campaign-scoped objects are not shared between two build calls.
         */
        public CampaignComponentImpl build(Campaign campaign) {
            Preconditions.checkNotNull(campaign);
            return new CampaignComponentImpl(app, new CampaignHelpers(), campaign, 0);
        }
    }

    /**
     * Campaign scope, one per build(campaign). Page and field components read designProvider,
     * designProviderAlt, campaignInstance and pagesProvider from it directly, so they share its
     * instances.
     */
    public static final class CampaignComponentImpl {
        public final CampaignComponentImpl self;
        public final AppComponentImpl parent;
        public final Campaign campaign;

        public Factory campaignInstance;
        public Provider<CampaignPageList> pagesProvider;
        public Provider<CompositeDisposable> listenerProvider;
        public Provider<CampaignPagesResult> pagesResultProvider;
        public Provider<ActivityHolder> designProvider;
        public Provider<Design> designProviderAlt;

        public CampaignComponentImpl(AppComponentImpl parent, CampaignHelpers module, Campaign campaign) {
            this.self = this;
            this.parent = parent;
            this.campaign = campaign;
            initialize(module, campaign);
        }

        public CampaignComponentImpl(AppComponentImpl parent, CampaignHelpers module, Campaign campaign, int defaults) {
            this(parent, module, campaign);
        }

        /**
         * listenerProvider and designProvider depend only on the module; campaignInstance must
         * exist before the pages, pages-result and Design providers capture it.
         */
        public void initialize(CampaignHelpers module, Campaign campaign) {
            this.listenerProvider = DoubleCheck.provider(DisposablesProvider.create(module))::get;
            this.campaignInstance = InstanceFactory.create(campaign)::get;
            this.pagesProvider = DoubleCheck.provider(CampaignInjectorFactory.create(module, campaignInstance))::get;
            this.pagesResultProvider = DoubleCheck.provider(CampaignPagesProvider.create(module, campaignInstance))::get;
            this.designProvider = DoubleCheck.provider(RepositoryProvider.create(module))::get;
            this.designProviderAlt = DoubleCheck.provider(DesignProvider.create(module, campaignInstance))::get;
        }

        /**
         * Passes both the app component and this one, so the page component can read either scope.
         */
        public PageComponentBuilder pageComponent() {
            return new PageComponentBuilder(parent, self);
        }

        /**
         * Fills an ActivityRegistry with the campaign's CompositeDisposable, the app-scoped
         * CampaignListener and the ActivityHolder. Resolving pagesProvider and pagesResultProvider
         * here also creates and caches those campaign objects if they did not yet exist.
         */
        public void injectPages(ActivityRegistry instance) {
            DialogStateSetters.setDisposable(instance, listenerProvider.get());
            CampaignPageList pages = pagesProvider.get();
            DialogStateSetters.checkBinding(instance);
            CampaignPagesResult result = pagesResultProvider.get();
            DialogStateSetters.checkReleased(instance);
            // parent.listenerProvider is app-scoped, so the registries of every campaign in one
            // app component get the same listener.
            DialogStateSetters.setDialog(instance, parent.listenerProvider.get());
            DialogStateSetters.setListener(instance, designProvider.get());
        }
    }

    public static final class PageComponentBuilder {
        public final AppComponentImpl app;
        public final CampaignComponentImpl campaignComponent;

        public PageComponentBuilder(AppComponentImpl app, CampaignComponentImpl campaignComponent) {
            this.app = app;
            this.campaignComponent = campaignComponent;
        }

        /**
         * Both arguments are required; a new DialogSelectorKt module is created for each page
         * component.
         */
        public PageComponentImpl build(SessionCloseAction session, PageListenerImpl component) {
            Preconditions.checkNotNull(session);
            Preconditions.checkNotNull(component);
            return new PageComponentImpl(app, campaignComponent, new DialogSelectorKt(), session, component, 0);
        }
    }

    /**
     * Page scope. Its providers combine the page inputs with the parent campaign's providers and
     * app.configInstance. Field and button builders receive it, so everything on one page shares
     * its fieldsListProvider and stateProvider.
     */
    public static final class PageComponentImpl implements SurveyComponent {
        public final PageComponentImpl self;
        public final CampaignComponentImpl campaignComponent;
        public final AppComponentImpl app;

        public Factory designInstance;
        public Factory contextInstance;
        public Provider<SurveyPopup> viewProvider;
        public Provider<BottomSheetFormDialog> fieldsProvider;
        public Provider<BaseFormDialog> fieldsListProvider;
        public Provider<PageFlowController> stateProvider;

        public PageComponentImpl(AppComponentImpl app, CampaignComponentImpl campaignComponent, DialogSelectorKt module, SessionCloseAction session, PageListenerImpl context) {
            this.self = this;
            this.campaignComponent = campaignComponent;
            this.app = app;
            initialize(module, session, context);
        }

        public PageComponentImpl(AppComponentImpl app, CampaignComponentImpl campaignComponent, DialogSelectorKt module, SessionCloseAction session, PageListenerImpl context, int defaults) {
            this(app, campaignComponent, module, session, context);
        }

        /**
         * viewProvider and fieldsProvider are built from identical inputs and must exist before
         * fieldsListProvider, which consumes both; contextInstance must be set before
         * stateProvider captures it.
         */
        public void initialize(DialogSelectorKt module, SessionCloseAction session, PageListenerImpl context) {
            // designInstance wraps the SessionCloseAction, not a Design.
            this.designInstance = InstanceFactory.create(session)::get;
            this.viewProvider = DoubleCheck.provider(ControllerProvider.create(designInstance, campaignComponent.designProvider, campaignComponent.campaignInstance, app.configInstance))::get;
            this.fieldsProvider = DoubleCheck.provider(PresenterProvider.create(designInstance, campaignComponent.designProvider, campaignComponent.campaignInstance, app.configInstance))::get;
            this.fieldsListProvider = DoubleCheck.provider(CampaignScreenFactory.create(module, campaignComponent.campaignInstance, viewProvider, fieldsProvider))::get;
            this.contextInstance = InstanceFactory.create(context)::get;
            this.stateProvider = DoubleCheck.provider(SessionProvider.create(campaignComponent.campaignInstance, campaignComponent.pagesProvider, contextInstance, campaignComponent.listenerProvider, campaignComponent.designProvider))::get;
        }

        public ButtonComponentBuilder buttonComponentBuilder() {
            return new ButtonComponentBuilder(app, campaignComponent, self);
        }

        public FieldComponentBuilder fieldComponentBuilder() {
            return new FieldComponentBuilder(app, campaignComponent, self);
        }

        /**
         * Gives a CampaignPresenter objects from all three scopes: the page-scoped BaseFormDialog
         * and PageFlowController, the campaign's Campaign, page list and pages result, and the
         * app-scoped CampaignListener.
         */
        public void injectPage(CampaignPresenter instance) {
            ScreenMembersInjector.setRepository(instance, fieldsListProvider.get());
            ScreenMembersInjector.setCampaign(instance, campaignComponent.campaign);
            ScreenMembersInjector.setConfig(instance, campaignComponent.pagesProvider.get());
            ScreenMembersInjector.setPagesResult(instance, campaignComponent.pagesResultProvider.get());
            ScreenMembersInjector.setStorage(instance, app.listenerProvider.get());
            ScreenMembersInjector.setSession(instance, stateProvider.get());
        }
    }

    public static final class ButtonComponentBuilder {
        public final CampaignComponentImpl campaignComponent;
        public final PageComponentImpl pageComponent;

        public ButtonComponentBuilder(AppComponentImpl app, CampaignComponentImpl campaignComponent, PageComponentImpl pageComponent) {
            this.campaignComponent = campaignComponent;
            this.pageComponent = pageComponent;
        }

        /**
         * Both item and view must be non-null; the ButtonBinder keeps the view along with the
         * campaign and page components.
         */
        public ButtonBinder build(Button item, View view) {
            Preconditions.checkNotNull(item);
            Preconditions.checkNotNull(view);
            return new ButtonBinder(campaignComponent, pageComponent, view, 0);
        }
    }

    public static final class FieldComponentBuilder {
        public final AppComponentImpl app;
        public final CampaignComponentImpl campaignComponent;
        public final PageComponentImpl pageComponent;

        public FieldComponentBuilder(AppComponentImpl app, CampaignComponentImpl campaignComponent, PageComponentImpl pageComponent) {
            this.app = app;
            this.campaignComponent = campaignComponent;
            this.pageComponent = pageComponent;
        }

        /**
         * Creates a new ScreenshotDialogFactory module for each field, so each field view gets its
         * own scoped screenshot dialogs and adapters.
         */
        public FieldComponentImpl build(Field item, View view) {
            Preconditions.checkNotNull(item);
            Preconditions.checkNotNull(view);
            return new FieldComponentImpl(app, campaignComponent, pageComponent, new ScreenshotDialogFactory(), item, view, 0);
        }
    }

    /**
     * Field scope, one per Field and View. It implements ScreenView and passes itself through
     * componentInstance to the screenshot factories, so the objects they build receive this
     * component as their ScreenView; the overrides below then fill those objects from this scope
     * and its parents.
     */
    public static final class FieldComponentImpl implements ScreenView {
        public final FieldComponentImpl self;
        public final AppComponentImpl app;
        public final CampaignComponentImpl campaignComponent;
        public final PageComponentImpl pageComponent;
        public final View view;
        public final Field field;
        public Factory componentInstance;
        public Provider<ScreenshotDialogController> presenterProvider;
        public Provider<ScreenshotOption> stateProvider;
        public Provider<GalleryImageLoader> imageFinderProvider;
        public Provider<ScreenshotOption> sessionProvider;
        public Provider<ScreenshotAdapter> styleProvider;
        public Provider<List<ImageData>> itemsProvider;
        public Provider<ScreenshotAttachDialog> attachPresenterProvider;
        public ScreenProvider screenProvider;
        public Provider<TakeScreenshotDialog> dialogProvider;
        public Provider<ScreenshotPreviewDialog> loggerProvider;
        public Provider<ScreenshotPreviewView> navigatorProvider;
        public Provider<app.feedback.ui.ScreenshotAdapter> screenshotAdapterProvider;

        public FieldComponentImpl(AppComponentImpl app, CampaignComponentImpl campaignComponent, PageComponentImpl pageComponent, ScreenshotDialogFactory module, Field item, View view) {
            this.self = this;
            this.app = app;
            this.campaignComponent = campaignComponent;
            this.pageComponent = pageComponent;
            this.view = view;
            this.field = item;
            initialize(module);
        }

        public FieldComponentImpl(AppComponentImpl app, CampaignComponentImpl campaignComponent, PageComponentImpl pageComponent, ScreenshotDialogFactory module, Field item, View view, int defaults) {
            this(app, campaignComponent, pageComponent, module, item, view);
        }

        /**
         * self must already be set: InstanceFactory.create rejects null, and componentInstance is
         * the ScreenView every factory below receives.
         */
        public void initialize(ScreenshotDialogFactory module) {
            this.componentInstance = InstanceFactory.create(self)::get;
            this.presenterProvider = DoubleCheck.provider(ServiceProviderFactory.create(module, componentInstance))::get;
            this.stateProvider = DoubleCheck.provider(ConfigServiceFactory.create(module, componentInstance))::get;
            this.sessionProvider = DoubleCheck.provider(SettingsServiceFactory.create(module, componentInstance))::get;
            this.navigatorProvider = DoubleCheck.provider(ItemsStateProvider.create(module, componentInstance))::get;
            this.loggerProvider = DoubleCheck.provider(ConfigFactory.create(module, campaignComponent.designProvider, componentInstance))::get;
            this.attachPresenterProvider = DoubleCheck.provider(ContentStateProvider.create(module, campaignComponent.designProvider, componentInstance))::get;
            // Unlike the others, this binding is not wrapped in DoubleCheck; the ScreenProvider
            // object itself is what injectFieldsFull hands to the widget.
            this.screenProvider = ScreenProvider.create(module, campaignComponent.designProvider, componentInstance);
            this.dialogProvider = DoubleCheck.provider(TemplateFactory.create(module, campaignComponent.designProvider, componentInstance))::get;
            this.screenshotAdapterProvider = DoubleCheck.provider(StateProvider.create(module, componentInstance))::get;
            // One List of ImageData per field component; setContainer, setContent, setItems,
            // setHeader and setState all inject this same list, so those screenshot views share
            // one image list.
            this.itemsProvider = DoubleCheck.provider(ItemsProvider.create(module))::get;
            this.styleProvider = DoubleCheck.provider(StyleFactory.create(module, componentInstance))::get;
            this.imageFinderProvider = DoubleCheck.provider(AdapterProvider.create(module, campaignComponent.designProvider))::get;
        }

        /**
         * Writes this component's Field and the campaign Design into the ScreenshotOption through
         * FieldBinder.
         */
        @Override
        public void setBanner(ScreenshotOption viewItem) {
            FieldBinder.bindField(viewItem, this.field);
            FieldBinder.bindDesign(viewItem, campaignComponent.designProviderAlt.get());
        }

        /**
         * Fills the adapter with the shared image list, the GalleryImageLoader, the campaign
         * Design, the app Context and this field's own View.
         */
        @Override
        public void setContainer(ScreenshotAdapter v) {
            ViewMembersInjector.setItems(v, itemsProvider.get());
            ViewMembersInjector.setPresenter(v, imageFinderProvider.get());
            ViewMembersInjector.setDesign(v, campaignComponent.designProviderAlt.get());
            ViewMembersInjector.setContext(v, app.contextProvider.get());
            ViewMembersInjector.setContainer(v, view);
        }

        @Override
        public void setContent(ScreenshotAttachDialog instance) {
            ResultMembersInjector.setItems(instance, itemsProvider.get());
            ResultMembersInjector.setView(instance, styleProvider.get());
            ResultMembersInjector.setDesign(instance, campaignComponent.designProviderAlt.get());
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void setItems(ScreenshotPreviewView instance) {
            ItemsMembersInjector.setItems(instance, itemsProvider.get());
            ItemsMembersInjector.setDesign(instance, campaignComponent.designProviderAlt.get());
        }

        /**
         * Uses the page-scoped BaseFormDialog, so every field on one page shares it.
         */
        @Override
        public void setPresenter(ScreenshotDialogController instance) {
            PresenterMembersInjector.setRepository(instance, pageComponent.fieldsListProvider.get());
            PresenterMembersInjector.setRouter(instance, dialogProvider.get());
        }

        @Override
        public void setHeader(ScreenshotPreviewDialog instance) {
            StateMembersInjector.setState(instance, screenshotAdapterProvider.get());
            StateMembersInjector.setItems(instance, itemsProvider.get());
        }

        @Override
        public void setRouter(TakeScreenshotDialog instance) {
            DesignInjector.setDesign(instance, campaignComponent.designProviderAlt.get());
        }

        @Override
        public void setState(app.feedback.ui.ScreenshotAdapter instance) {
            ItemListBinder.setItems(instance, itemsProvider.get());
        }

        @Override
        public void setScreen(ScreenshotMessageDialog instance) {
            DesignMembersInjector.setDesign(instance, campaignComponent.designProviderAlt.get());
        }

        /**
         * Sets the page-scoped PageFlowController, the campaign Design, this field's view and the
         * app-scoped SdkPreferences; injectFieldsFull repeats these four steps before its
         * screenshot-specific ones.
         */
        public void injectButtons(FieldComponent instance) {
            FormStateSetters.setViewModel(instance, pageComponent.stateProvider.get());
            FormStateSetters.setDesign(instance, campaignComponent.designProviderAlt.get());
            FormStateSetters.setView(instance, view);
            FormStateSetters.setSharedPrefApi(instance, app.apiServiceProvider.get());
        }

        /**
         * Resolves every screenshot binding eagerly, so the first call creates the presenters and
         * dialogs through their factories, and later calls reuse them.
         */
        public void injectFieldsFull(ScreenshotFieldWidget instance) {
            FormStateSetters.setViewModel(instance, pageComponent.stateProvider.get());
            FormStateSetters.setDesign(instance, campaignComponent.designProviderAlt.get());
            FormStateSetters.setView(instance, view);
            FormStateSetters.setSharedPrefApi(instance, app.apiServiceProvider.get());
            ViewModelSetters.setPageProvider(instance, presenterProvider.get());
            ViewModelSetters.setState(instance, stateProvider.get());
            ViewModelSetters.setSession(instance, sessionProvider.get());
            ViewModelSetters.setNavigator(instance, navigatorProvider.get());
            ViewModelSetters.setLogger(instance, loggerProvider.get());
            ViewModelSetters.setPresenter(instance, attachPresenterProvider.get());
            ViewModelSetters.setQuestions(instance, screenProvider);
        }
    }

    /**
     * Holds the campaign and page components and the button's view, and resolves the scoped
     * objects only when bind runs.
     */
    public static final class ButtonBinder {
        public final CampaignComponentImpl campaignComponent;
        public final PageComponentImpl pageComponent;
        public final View view;

        public ButtonBinder(CampaignComponentImpl campaignComponent, PageComponentImpl pageComponent, View view) {
            this.campaignComponent = campaignComponent;
            this.pageComponent = pageComponent;
            this.view = view;
        }

        public ButtonBinder(CampaignComponentImpl campaignComponent, PageComponentImpl pageComponent, View view, int defaults) {
            this(campaignComponent, pageComponent, view);
        }

        /**
         * Sets the page-scoped PageFlowController as listener and the campaign Design, both shared
         * with the page's field components.
         */
        public void bind(FormComponent screen) {
            ViewDesignInjector.setListener(screen, pageComponent.stateProvider.get());
            ViewDesignInjector.setDesign(screen, campaignComponent.designProviderAlt.get());
            ViewDesignInjector.setView(screen, view);
        }
    }
}
