/*
 * Builds the sympathy interactor from SympathyModule's real providers and a real core component,
 * against the backend fixture. Anna is the signed-in caller and Boris is the target. The test
 * rates Boris while a coroutine is already waiting on the shared like-state flow. It then checks
 * the server's store, the flow's emission and the icebreaker router's single call. Finally it
 * unrates Boris and checks that the store is emptied.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor

import backend.customerId
import backend.signedIn
import android.app.Application
import app.feature.provider.CoreComponentBuilder
import app.userprofile.router.BlockRouter
import icebreaker.Icebreaker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renrerel.sympathy.di.SympathyModule
import response.mapping.ResponseMapper
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.play_share_sympathy_impl.data.repository.SympathyRepositoryFactory
import backend.FeatureFixture

/** The sympathy interactor as the sympathy component wires it: a like and its cancel reach the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SympathyInteractorTest : FeatureFixture() {
    @Test
    fun aLikeAndItsCancelReachTheServerAndTheObservers() {
        val anna = backend.signedIn(context, "+70000000001")
        val annaId = anna.customerId()
        val borisId = backend.signedIn(context, "+70000000002").customerId()
        val module = SympathyModule()
        val core = CoreComponentBuilder(context).buildComponent("app")
        val repository = SympathyRepositoryFactory.newInstance(
            module.provideSympathyApi(anna), module.provideResultConverter(core.getResourceProvider()))
        // The router may be called from another thread, so every read and write of this list
        // synchronizes on it.
        val icebreakersAskedFor = mutableListOf<String>()
        val icebreakers = object : BlockRouter {
            override suspend fun getIcebreakers(customerId: String): DataWrapper<Icebreaker> {
                synchronized(icebreakersAskedFor) { icebreakersAskedFor += customerId }
                return DataWrapper(Status.Success, Icebreaker())
            }
        }
        // The shared flow the interactor publishes like changes to; the test collects its first
        // value.
        val likes = SympathyLikeStateHolder.likeStateFlow
        val interactor = SympathyInteractorFactory.newInstance(
            repository, core.getThemeProvider(), likes, MutableSharedFlow(), ResponseMapper(), icebreakers)

        val (liked, told) = runBlocking {
            // UNDISPATCHED runs the collector up to its suspension in first() before rateReview
            // starts, so the emission cannot slip past it.
            val told = async(start = CoroutineStart.UNDISPATCHED) { likes.first() }
            interactor.rateReview(borisId, null) to told.await()
        }
        assertEquals("YOUR_SYMPATHY", liked.data?.sympathy?.status)
        assertEquals(setOf(borisId), backend.store.sympathies[annaId])
        assertEquals(borisId to true, told.customerId to told.isLiked)
        // The icebreaker request can arrive after rateReview returns. This waits up to about 20 s,
        // in 20 ms steps, for the first request.
        repeat(1000) { if (synchronized(icebreakersAskedFor) { icebreakersAskedFor.isEmpty() }) Thread.sleep(20) }
        // Exactly one request, for the liked customer.
        assertEquals(listOf(borisId), icebreakersAskedFor)

        val cancelled = runBlocking { interactor.unrateReview(borisId, null) }
        assertEquals("SYMPATHY_CANCELED", cancelled.data?.sympathy?.status)
        // After the cancel, Anna's entry stays as an empty set instead of being removed.
        assertEquals(emptySet<String>(), backend.store.sympathies[annaId])
    }
}
