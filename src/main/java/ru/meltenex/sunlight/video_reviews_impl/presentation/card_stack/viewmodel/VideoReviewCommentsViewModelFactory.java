/*
 * Acts as an assisted factory for VideoReviewCommentsViewModel. Four values known only at the call
 * site (review id, restore model, bottom-sheet delegate, comments delegate) come in through
 * createViewModel, and the other eleven constructor arguments come from Dagger providers held in
 * fields. create and the public constructor only store those providers, and nothing is resolved
 * before createViewModel runs. createViewModel then calls newInstance, which passes all fifteen
 * values positionally to the view-model constructor. VideoReviewCommentsViewModelProvider wraps an
 * instance of this class to expose it as VideoReviewCommentsViewModel.Factory.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel;

import comment.CommentRestoreModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.profile.navigation.UserProfileNavigator;

import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateAnswerInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.CreateCommentInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadAnswersInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentRepliesInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentStatsInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentsInteractor;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.LoadCommentsPageInteractor;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.CardStackCommentsDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditActions;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentEditDelegate;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.PrivoFenBottomSheetDelegate;

public final class VideoReviewCommentsViewModelFactory {
    /**
     * Each field's slot is set by its generic type, not its name. deleteCommentInteractorProvider
     * carries LoadAnswersInteractor, likeInteractorProvider carries LoadCommentRepliesInteractor,
     * reportInteractorProvider carries LoadCommentStatsInteractor, deleteInteractorProvider
     * carries LoadCommentsPageInteractor, and dispatchersProvider carries UserProfileNavigator.
     * When rewiring, go by the type parameter.
     */
    private final javax.inject.Provider<VideoReviewCommentEditDelegate> stateDelegateProvider;
    private final javax.inject.Provider<VideoReviewCommentEditActions> listDelegateProvider;
    private final javax.inject.Provider<LoadCommentsInteractor> loadCommentsInteractorProvider;
    private final javax.inject.Provider<LoadAnswersInteractor> deleteCommentInteractorProvider;
    private final javax.inject.Provider<CreateCommentInteractor> createCommentInteractorProvider;
    private final javax.inject.Provider<CreateAnswerInteractor> createAnswerInteractorProvider;
    private final javax.inject.Provider<LoadCommentRepliesInteractor> likeInteractorProvider;
    private final javax.inject.Provider<LoadCommentStatsInteractor> reportInteractorProvider;
    private final javax.inject.Provider<LoadCommentsPageInteractor> deleteInteractorProvider;
    private final javax.inject.Provider<UserProfileNavigator> dispatchersProvider;
    /**
     * Supplies a MutableSharedFlow of CommentRestoreModel. createViewModel asks for it on every
     * call, so whether several view models share one flow depends only on how this provider is
     * bound.
     */
    private final javax.inject.Provider<MutableSharedFlow<CommentRestoreModel>> eventFlowProvider;

    public VideoReviewCommentsViewModelFactory(
            javax.inject.Provider<VideoReviewCommentEditDelegate> stateDelegateProvider,
            javax.inject.Provider<VideoReviewCommentEditActions> listDelegateProvider,
            javax.inject.Provider<LoadCommentsInteractor> loadCommentsInteractorProvider,
            javax.inject.Provider<LoadAnswersInteractor> deleteCommentInteractorProvider,
            javax.inject.Provider<CreateCommentInteractor> createCommentInteractorProvider,
            javax.inject.Provider<CreateAnswerInteractor> createAnswerInteractorProvider,
            javax.inject.Provider<LoadCommentRepliesInteractor> likeInteractorProvider,
            javax.inject.Provider<LoadCommentStatsInteractor> reportInteractorProvider,
            javax.inject.Provider<LoadCommentsPageInteractor> deleteInteractorProvider,
            javax.inject.Provider<UserProfileNavigator> dispatchersProvider,
            javax.inject.Provider<MutableSharedFlow<CommentRestoreModel>> eventFlowProvider
    ) {
        // The fields hold the providers themselves, not their values, so no dependency is created
        // until a view model is requested.
        this.stateDelegateProvider = stateDelegateProvider;
        this.listDelegateProvider = listDelegateProvider;
        this.loadCommentsInteractorProvider = loadCommentsInteractorProvider;
        this.deleteCommentInteractorProvider = deleteCommentInteractorProvider;
        this.createCommentInteractorProvider = createCommentInteractorProvider;
        this.createAnswerInteractorProvider = createAnswerInteractorProvider;
        this.likeInteractorProvider = likeInteractorProvider;
        this.reportInteractorProvider = reportInteractorProvider;
        this.deleteInteractorProvider = deleteInteractorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.eventFlowProvider = eventFlowProvider;
    }

    public static VideoReviewCommentsViewModelFactory create(
            javax.inject.Provider<VideoReviewCommentEditDelegate> stateDelegateProvider,
            javax.inject.Provider<VideoReviewCommentEditActions> listDelegateProvider,
            javax.inject.Provider<LoadCommentsInteractor> loadCommentsInteractorProvider,
            javax.inject.Provider<LoadAnswersInteractor> deleteCommentInteractorProvider,
            javax.inject.Provider<CreateCommentInteractor> createCommentInteractorProvider,
            javax.inject.Provider<CreateAnswerInteractor> createAnswerInteractorProvider,
            javax.inject.Provider<LoadCommentRepliesInteractor> likeInteractorProvider,
            javax.inject.Provider<LoadCommentStatsInteractor> reportInteractorProvider,
            javax.inject.Provider<LoadCommentsPageInteractor> deleteInteractorProvider,
            javax.inject.Provider<UserProfileNavigator> dispatchersProvider,
            javax.inject.Provider<MutableSharedFlow<CommentRestoreModel>> eventFlowProvider
    ) {
        // Takes the same eleven providers in the same order as the constructor and passes them to
        // it unchanged.
        return new VideoReviewCommentsViewModelFactory(
                stateDelegateProvider,
                listDelegateProvider,
                loadCommentsInteractorProvider,
                deleteCommentInteractorProvider,
                createCommentInteractorProvider,
                createAnswerInteractorProvider,
                likeInteractorProvider,
                reportInteractorProvider,
                deleteInteractorProvider,
                dispatchersProvider,
                eventFlowProvider
        );
    }

    /**
     * Builds the view model from values that are already resolved, so it works without any
     * provider. The first four parameters are the call-site values, and the last eleven follow the
     * provider fields in field order.
     */
    public static VideoReviewCommentsViewModel newInstance(
            String reviewId,
            CommentRestoreModel commentRestoreModel,
            PrivoFenBottomSheetDelegate bottomSheetDelegate,
            CardStackCommentsDelegate commentsDelegate,
            VideoReviewCommentEditDelegate stateDelegate,
            VideoReviewCommentEditActions listDelegate,
            LoadCommentsInteractor loadCommentsInteractor,
            LoadAnswersInteractor deleteCommentInteractor,
            CreateCommentInteractor createCommentInteractor,
            CreateAnswerInteractor createAnswerInteractor,
            LoadCommentRepliesInteractor likeInteractor,
            LoadCommentStatsInteractor reportInteractor,
            LoadCommentsPageInteractor deleteInteractor,
            UserProfileNavigator dispatchers,
            MutableSharedFlow<CommentRestoreModel> eventFlow
    ) {
        // Each of the fifteen parameters has a different declared type, so swapping two arguments
        // fails to compile unless one type is assignable to the other. The view model receives
        // them in exactly this order.
        return new VideoReviewCommentsViewModel(
                reviewId,
                commentRestoreModel,
                bottomSheetDelegate,
                commentsDelegate,
                stateDelegate,
                listDelegate,
                loadCommentsInteractor,
                deleteCommentInteractor,
                createCommentInteractor,
                createAnswerInteractor,
                likeInteractor,
                reportInteractor,
                deleteInteractor,
                dispatchers,
                eventFlow
        );
    }

    /**
     * Each call resolves all eleven providers again and returns a new view model. For example,
     * opening comments for review "a" and then review "b" yields two separate view models, each
     * holding its own reviewId. Whether they also share an interactor, navigator or flow depends
     * on how each provider is scoped.
     */
    public VideoReviewCommentsViewModel createViewModel(
            String reviewId,
            CommentRestoreModel commentRestoreModel,
            PrivoFenBottomSheetDelegate bottomSheetDelegate,
            CardStackCommentsDelegate commentsDelegate
    ) {
        // Java evaluates these arguments left to right, so stateDelegateProvider is queried first
        // and eventFlowProvider last. If any provider throws, the call ends before newInstance
        // runs and no view model is built.
        return newInstance(
                reviewId,
                commentRestoreModel,
                bottomSheetDelegate,
                commentsDelegate,
                this.stateDelegateProvider.get(),
                this.listDelegateProvider.get(),
                this.loadCommentsInteractorProvider.get(),
                this.deleteCommentInteractorProvider.get(),
                this.createCommentInteractorProvider.get(),
                this.createAnswerInteractorProvider.get(),
                this.likeInteractorProvider.get(),
                this.reportInteractorProvider.get(),
                this.deleteInteractorProvider.get(),
                this.dispatchersProvider.get(),
                this.eventFlowProvider.get()
        );
    }
}
