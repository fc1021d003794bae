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

/**
 * Assisted factory for the comments view model: reviewId, restore model and the two delegates come
 * from the caller, the other eleven dependencies from providers. Field names do not match their
 * types, so keep wiring by position and type, not by name.
 */
public final class VideoReviewCommentsViewModelFactory {
    private final Ne.a_2<VideoReviewCommentEditDelegate> stateDelegateProvider;
    private final Ne.a_2<VideoReviewCommentEditActions> listDelegateProvider;
    private final Ne.a_2<LoadCommentsInteractor> loadCommentsInteractorProvider;
    /**
     * Holds LoadAnswersInteractor despite its name.
     */
    private final Ne.a_2<LoadAnswersInteractor> deleteCommentInteractorProvider;
    private final Ne.a_2<CreateCommentInteractor> createCommentInteractorProvider;
    private final Ne.a_2<CreateAnswerInteractor> createAnswerInteractorProvider;
    /**
     * Holds LoadCommentRepliesInteractor despite its name.
     */
    private final Ne.a_2<LoadCommentRepliesInteractor> likeInteractorProvider;
    /**
     * Holds LoadCommentStatsInteractor despite its name.
     */
    private final Ne.a_2<LoadCommentStatsInteractor> reportInteractorProvider;
    /**
     * Holds LoadCommentsPageInteractor despite its name.
     */
    private final Ne.a_2<LoadCommentsPageInteractor> deleteInteractorProvider;
    /**
     * Holds UserProfileNavigator despite its name.
     */
    private final Ne.a_2<UserProfileNavigator> dispatchersProvider;
    /**
     * Supplies the flow of CommentRestoreModel events handed to each new view model.
     */
    private final Ne.a_2<MutableSharedFlow<CommentRestoreModel>> eventFlowProvider;

    public VideoReviewCommentsViewModelFactory(
            Ne.a_2<VideoReviewCommentEditDelegate> stateDelegateProvider,
            Ne.a_2<VideoReviewCommentEditActions> listDelegateProvider,
            Ne.a_2<LoadCommentsInteractor> loadCommentsInteractorProvider,
            Ne.a_2<LoadAnswersInteractor> deleteCommentInteractorProvider,
            Ne.a_2<CreateCommentInteractor> createCommentInteractorProvider,
            Ne.a_2<CreateAnswerInteractor> createAnswerInteractorProvider,
            Ne.a_2<LoadCommentRepliesInteractor> likeInteractorProvider,
            Ne.a_2<LoadCommentStatsInteractor> reportInteractorProvider,
            Ne.a_2<LoadCommentsPageInteractor> deleteInteractorProvider,
            Ne.a_2<UserProfileNavigator> dispatchersProvider,
            Ne.a_2<MutableSharedFlow<CommentRestoreModel>> eventFlowProvider
    ) {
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
            Ne.a_2<VideoReviewCommentEditDelegate> stateDelegateProvider,
            Ne.a_2<VideoReviewCommentEditActions> listDelegateProvider,
            Ne.a_2<LoadCommentsInteractor> loadCommentsInteractorProvider,
            Ne.a_2<LoadAnswersInteractor> deleteCommentInteractorProvider,
            Ne.a_2<CreateCommentInteractor> createCommentInteractorProvider,
            Ne.a_2<CreateAnswerInteractor> createAnswerInteractorProvider,
            Ne.a_2<LoadCommentRepliesInteractor> likeInteractorProvider,
            Ne.a_2<LoadCommentStatsInteractor> reportInteractorProvider,
            Ne.a_2<LoadCommentsPageInteractor> deleteInteractorProvider,
            Ne.a_2<UserProfileNavigator> dispatchersProvider,
            Ne.a_2<MutableSharedFlow<CommentRestoreModel>> eventFlowProvider
    ) {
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
     * Parameter order here must mirror the VideoReviewCommentsViewModel constructor; several
     * parameters share no type with their neighbours' names, so a reordering shows up only as a
     * compile error or wrong wiring.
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
     * Resolves every provider on each call, so two view models share a dependency only if its
     * binding is scoped; unscoped bindings give each view model its own instance.
     */
    public VideoReviewCommentsViewModel createViewModel(
            String reviewId,
            CommentRestoreModel commentRestoreModel,
            PrivoFenBottomSheetDelegate bottomSheetDelegate,
            CardStackCommentsDelegate commentsDelegate
    ) {
        // The four caller-supplied arguments come first, followed by the provider values in
        // field-declaration order.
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
