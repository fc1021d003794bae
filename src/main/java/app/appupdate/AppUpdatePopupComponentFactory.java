/*
 * Wires the update popup from four inputs that create null-checks. Each provider is a lambda or a
 * DoubleCheck, so core and network methods are called only when something first asks for a value.
 * The service, converter, repository, interactor and delegate are then made once per component,
 * while dispatchers and context are read again on every get. injectActivity and injectFragment
 * hand out the same data handler lookup and view model factory.
 */
package app.appupdate;

import android.content.Context;

import app.dating.DatingPopupService;
import app.datahandling.DataHandler;
import app.datahandling.HandlerProvider;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.popup.AppUpdatePopupDelegate;
import dagger.internal.Preconditions;
import dispatchers.DispatchersProvider;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import ru.meltenex.sunlight.app_update_popup_impl.data.AppUpdatePopupRepositoryFactory;
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupDelegateFactory;
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupHelperFactory;
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupInteractor;
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupInteractorFactory;
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupMapper;
import ru.meltenex.sunlight.app_update_popup_impl.domain.AppUpdatePopupRepository;
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdateBottomSheetFragment;
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdateBottomSheetInjector;
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdatePopupContainerActivity;
import ru.meltenex.sunlight.app_update_popup_impl.presentation.ui.AppUpdatePopupContainerInjector;
import ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel.AppUpdateViewModel;
import ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel.AppUpdateViewModelCreator;
import ru.meltenex.sunlight.app_update_popup_impl.presentation.viewmodel.AppUpdateViewModelFactoryImpl;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;

/**
 * The update popup's component (AppUpdatePopupComponent) as Dagger builds it: the popup service and its
 * repository, interactor and delegate, one of each per component, and the view model factory that the
 * container activity and the bottom sheet get injected with the data handler.
 */
public final class AppUpdatePopupComponentFactory {
    private AppUpdatePopupComponentFactory() {
    }

    public static AppUpdatePopupComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements AppUpdatePopupComponent.Factory {
        @Override
        public AppUpdatePopupComponent create(CoreDependencies baseCoreApi, CoreNetworkApi coreNetworkApi,
                CoreNavigationApi coreNavigationApi, HandlerProvider navigationHandlerApi) {
            // A null input fails here, before any provider is built.
            Preconditions.checkNotNull(baseCoreApi);
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(navigationHandlerApi);
            return new AppUpdatePopupComponentImpl(baseCoreApi, coreNetworkApi, navigationHandlerApi);
        }
    }

    private static final class AppUpdatePopupComponentImpl implements AppUpdatePopupComponent {
        private final HandlerProvider handlerProvider;
        private final Provider<AppUpdatePopupInteractor> interactor;
        private final Provider<AppUpdatePopupDelegate> delegate;
        private final Provider<AppUpdateViewModel.Factory> viewModelFactory;

        /**
         * The casts below give each lambda its Provider target type so that DoubleCheck.provider
         * can take it.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        AppUpdatePopupComponentImpl(final CoreDependencies core, final CoreNetworkApi network, HandlerProvider handlerProvider) {
            this.handlerProvider = handlerProvider;
            // There is no memoizing here: every get calls core.getThemeProvider() again and fails
            // if it returns null.
            Provider<DispatchersProvider> dispatchers = () -> Preconditions.checkNotNullFromComponent(core.getThemeProvider());
            Provider<Context> context = () -> Preconditions.checkNotNullFromComponent(core.getContext());
            // The lambda stays inside one DoubleCheck, so Retrofit creates DatingPopupService once
            // per component; the trailing ::get only adapts that memoizing provider to the
            // variable's Provider type and calls the same DoubleCheck each time.
            Provider<DatingPopupService> service = DoubleCheck.provider((Provider<DatingPopupService>) () ->
                    Preconditions.checkNotNullFromComponent(network.provideRetrofitCoroutines()).create(DatingPopupService.class))::get;
            Provider<HttpResultToDataWrapperConverter> converter = DoubleCheck.provider((Provider<HttpResultToDataWrapperConverter>) () ->
                    new HttpResultToDataWrapperConverter(Preconditions.checkNotNullFromComponent(core.getResourceProvider())))::get;
            // The repository is built once, from the memoized service and converter.
            Provider<AppUpdatePopupRepository> repository =
                    DoubleCheck.provider(AppUpdatePopupRepositoryFactory.create(service, converter))::get;
            Provider<AppUpdatePopupMapper> mapper = AppUpdatePopupHelperFactory.create(dispatchers);
            // The interactor and the delegate built from it are each made once, so every get on
            // interactor in this component returns the same instance.
            this.interactor = DoubleCheck.provider(AppUpdatePopupInteractorFactory.create(dispatchers, repository, mapper, context))::get;
            this.delegate = DoubleCheck.provider(AppUpdatePopupDelegateFactory.create(interactor, dispatchers))::get;
            // Unlike the providers above, this one has no DoubleCheck around it, so each injection
            // asks AppUpdateViewModelFactoryImpl for the factory again.
            this.viewModelFactory = AppUpdateViewModelFactoryImpl.create(AppUpdateViewModelCreator.create(interactor));
        }

        /**
         * The handler is looked up at each injection rather than stored, and a null from
         * getHandler throws.
         */
        private DataHandler dataHandler() {
            return Preconditions.checkNotNullFromComponent(handlerProvider.getHandler());
        }

        /**
         * Returns the component's single delegate, which is built on the first call.
         */
        @Override
        public AppUpdatePopupDelegate getRenderState() {
            return delegate.get();
        }

        /**
         * The activity and the bottom sheet get the same two injections, presenter first, through
         * their own injectors.
         */
        @Override
        public void injectActivity(AppUpdatePopupContainerActivity activity) {
            AppUpdatePopupContainerInjector.setPresenter(activity, dataHandler());
            AppUpdatePopupContainerInjector.setViewModelFactory(activity, viewModelFactory.get());
        }

        @Override
        public void injectFragment(AppUpdateBottomSheetFragment fragment) {
            AppUpdateBottomSheetInjector.setPresenter(fragment, dataHandler());
            AppUpdateBottomSheetInjector.setViewModelFactory(fragment, viewModelFactory.get());
        }
    }
}
