/*
 * Builds RenreRelMatchSympathyViewModel instances from two per-call values, the BelraTro data and
 * the isSympathy flag, plus eleven injected dependencies held as providers. The providers stay
 * unresolved until createViewModel, which pulls one value from each and passes everything to
 * newInstance, whose argument order matches the view model constructor.
 * RenreRelMatchSympathyViewModelProviderImpl wraps this class so that callers only see the two
 * per-call arguments.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match;

import javax.inject.Provider;

import app.chat.ChatMessageSender;
import app.chat.ChatMessagesStore;
import app.chat.ChatSummaryGenerator;

import app.resources16.ColorResolver;

import app.router.DefaultsHolder;

import app.sympathy2.BelraTro;

import app.userprofile.block.UserBlockNavigator;

import activities.service.ActivitiesRepository;

import dispatchers.DispatchersProvider;

import sympathy.SympathyViewModel;

import dalsario.MatchBottomSheet;
import dalsario.BelraTroTracker;

public final class RenreRelMatchSympathyViewModelFactory {
    /**
     * Field names do not match the types they carry, so read the mapping by position: each field
     * feeds the newInstance parameter at the same index after the two per-call values. For
     * example, eventProvider supplies the ColorResolver passed as eventRegistry, and
     * configProvider supplies the ChatSummaryGenerator passed as shareBuilderProvider.
     */
    private final Provider<SympathyViewModel> profileProvider;
    private final Provider<MatchBottomSheet> sessionProvider;
    private final Provider<DefaultsHolder> repositoryProvider;
    private final Provider<UserBlockNavigator> analyticsProvider;
    private final Provider<DispatchersProvider> resourcesProvider;
    private final Provider<ActivitiesRepository> connectivityProvider;
    private final Provider<ChatMessagesStore> sympathyHandlerProvider;
    private final Provider<ChatMessageSender> navigatorProvider;
    private final Provider<ColorResolver> eventProvider;
    /**
     * Yields a BelraTroTracker.Factory, not a tracker, so the view model receives the factory
     * object itself.
     */
    private final Provider<BelraTroTracker.Factory> useCaseProvider;
    private final Provider<ChatSummaryGenerator> configProvider;

    /**
     * Only stores the providers. Nothing is resolved yet, so building the factory does not touch
     * any dependency.
     */
    public RenreRelMatchSympathyViewModelFactory(Provider<SympathyViewModel> profileProvider, Provider<MatchBottomSheet> sessionProvider, Provider<DefaultsHolder> repositoryProvider, Provider<UserBlockNavigator> analyticsProvider, Provider<DispatchersProvider> resourcesProvider, Provider<ActivitiesRepository> connectivityProvider, Provider<ChatMessagesStore> sympathyHandlerProvider, Provider<ChatMessageSender> navigatorProvider, Provider<ColorResolver> eventProvider, Provider<BelraTroTracker.Factory> useCaseProvider, Provider<ChatSummaryGenerator> configProvider) {
        this.profileProvider = profileProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.connectivityProvider = connectivityProvider;
        this.sympathyHandlerProvider = sympathyHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventProvider = eventProvider;
        this.useCaseProvider = useCaseProvider;
        this.configProvider = configProvider;
    }

    public static RenreRelMatchSympathyViewModelFactory create(Provider<SympathyViewModel> profileProvider, Provider<MatchBottomSheet> sessionProvider, Provider<DefaultsHolder> repositoryProvider, Provider<UserBlockNavigator> analyticsProvider, Provider<DispatchersProvider> resourcesProvider, Provider<ActivitiesRepository> connectivityProvider, Provider<ChatMessagesStore> sympathyHandlerProvider, Provider<ChatMessageSender> navigatorProvider, Provider<ColorResolver> eventProvider, Provider<BelraTroTracker.Factory> useCaseProvider, Provider<ChatSummaryGenerator> configProvider) {
        return new RenreRelMatchSympathyViewModelFactory(profileProvider, sessionProvider, repositoryProvider, analyticsProvider, resourcesProvider, connectivityProvider, sympathyHandlerProvider, navigatorProvider, eventProvider, useCaseProvider, configProvider);
    }

    /**
     * Each parameter has a distinct declared type, so swapping two dependency arguments usually
     * fails to compile. The two per-call values must stay first to line up with the view model
     * constructor.
     */
    public static RenreRelMatchSympathyViewModel newInstance(BelraTro sympathyData, boolean isSympathy, SympathyViewModel profile, MatchBottomSheet session, DefaultsHolder repository, UserBlockNavigator analytics, DispatchersProvider resourcesProvider, ActivitiesRepository connectivity, ChatMessagesStore sympathyHandler, ChatMessageSender navigator, ColorResolver eventRegistry, BelraTroTracker.Factory useCase, ChatSummaryGenerator shareBuilderProvider) {
        return new RenreRelMatchSympathyViewModel(sympathyData, isSympathy, profile, session, repository, analytics, resourcesProvider, connectivity, sympathyHandler, navigator, eventRegistry, useCase, shareBuilderProvider);
    }

    /**
     * Each call resolves all eleven providers again, so whether two view models share a dependency
     * instance depends on how each provider is scoped, not on this factory. sympathyData and
     * isSympathy are forwarded unchanged; nothing here checks that sympathyData is non-null or
     * that the flag agrees with it.
     */
    public RenreRelMatchSympathyViewModel createViewModel(BelraTro sympathyData, boolean isSympathy) {
        return newInstance(sympathyData, isSympathy, profileProvider.get(), sessionProvider.get(), repositoryProvider.get(), analyticsProvider.get(), resourcesProvider.get(), connectivityProvider.get(), sympathyHandlerProvider.get(), navigatorProvider.get(), eventProvider.get(), useCaseProvider.get(), configProvider.get());
    }
}
