package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import android.app.Application
import android.view.View
import android.widget.TextView
import backend.customerId
import backend.signedIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** A Play card shows its author's name as now saved and their picture, which opens their profile. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own, as VideoReviewListScreenTest's: the feed's engine keeps collecting the process-wide sympathy flow
@Config(application = Application::class, instrumentedPackages = ["ru.meltenex.sunlight.video_reviews_impl", "feed.author"])
class CardAuthorPictureTest : PlayFeedFixture() {
    private val profilesOpened = mutableListOf<String>()

    override val launchers = super.launchers + (app.profile.navigation.UserProfileNavigator::class.java to
        object : app.profile.navigation.UserProfileNavigator by host.unused<app.profile.navigation.UserProfileNavigator>() {
            override fun openProfile(userId: String) { profilesOpened += userId }
        })

    @Test
    fun theAuthorsPictureOnACardOpensTheirProfile() {
        backend.store.addOthersWithClips(backend.url)
        // Maria's new name, as her form's name step saves it after her clip
        backend.store.customerFor("+79990000000", "phone").addProperty("first_name", "Masha")
        // Maria's profile picture, as her avatar upload keeps it
        val maria = backend.store.customerFor("+79990000000", "phone").get("id").asString
        backend.store.avatars[maria] = java.io.File("src/main/res/drawable/ic_back.png").readBytes()
        backend.store.customers.getValue(maria).addProperty("avatar", "${backend.url}avatars/$maria/")
        val anna = backend.signedIn(context, "+70000000001")
        val id = anna.customerId()
        ProfilePreferences(context).setCustomerId(id)
        val activity = mainScreen(anna)
        val page = waitFor("the card stack") { feedPages(activity).firstOrNull()?.takeIf { it.view != null } }
        java.util.concurrent.CompletableFuture.supplyAsync { runBlocking { worker(id).doWork() } }.get()
        val stack = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(app.res.ViewIds.cardStackViewPrivoFen)
        val avatar = waitFor("the picture on Maria's card, under her new name") {
            (0 until stack.childCount).map(stack::getChildAt)
                .firstOrNull { it.findViewById<TextView>(app.res.ViewIds.text_view_name)?.text?.toString() == "Masha" }
                ?.findViewById<View>(app.res.ViewIds.image_view_avatar)?.takeIf { it.isShown }
        }
        avatar.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(listOf(maria), profilesOpened)
    }
}
