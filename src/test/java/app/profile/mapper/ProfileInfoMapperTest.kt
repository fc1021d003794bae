/*
 * Checks the rows that ProfileInfoMapper builds from one sample Profile, varied only in blocking
 * and sympathy status, for the own profile and for another user's. The mapper reads strings
 * through a ContextResourceProvider on the Robolectric application. Labels the profile does not
 * carry, such as "Unblock user" while unblockButtonLabel is null, are the mapper's own. Assertions
 * pin the avatar at row 0 and the name at row 2; otherwise they look for rows by equality anywhere
 * in the list or, for a blocked user, at its end.
 */
package app.profile.mapper

import android.app.Application
import app.model.screen.ViewItem
import app.model.selection.Avatars
import app.model.selection.Profile
import app.model.selection.ProfileEditTarget
import app.model.selection.ProfileInformation
import app.model.selection.SympathyData
import app.resources16.ContextResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileInformationType
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileSympathyStatus

/** The profile's rows: the own profile gets its edit button, a mutual sympathy the chat button, a blocked user only the unblock button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileInfoMapperTest {
    private val mapper = ProfileInfoMapper(ContextResourceProvider(RuntimeEnvironment.getApplication()))

    /**
     * sympathyData exists only when a status is given, with "Write" as its button text. The City
     * entry is a FILLED_BLOCK with a value, and the Job entry is a BOLD_BLOCK with a list, so both
     * kinds of block appear.
     */
    private fun profile(blocked: Boolean = false, sympathy: ProfileSympathyStatus? = null) = Profile(
        userActivities = null, videoBlock = null,
        avatars = Avatars(Image("https://a/p.jpg"), null, null, true),
        name = "Anna", age = 25, markerIconUrl = null, editButtonText = "Edit", description = null,
        verificationBlock = null, analytics = null,
        sympathyData = sympathy?.let { SympathyData(it, "Write") }, sympathyPopup = null, datingStatus = null,
        information = listOf(
            ProfileInformation("City", "", "Moscow", ProfileInformationType.FILLED_BLOCK, emptyList(), ProfileEditTarget.ToEditCity),
            ProfileInformation("Job", "", "", ProfileInformationType.BOLD_BLOCK, listOf("Pilot"), ProfileEditTarget.Unknown),
        ),
        isBlocked = blocked, unblockButtonLabel = null, likesBlocked = false, dislikesBlocked = false,
        profileStatus = null, distanceLabel = "2 km", promoCodeBanner = null,
    )

    @Test
    fun theOwnProfileShowsItsEditButtonAndItsBlocks() {
        // isOwn is passed apart from the profile and decides between the edit button and the other
        // user's buttons.
        val rows = mapper.mapProfile(profile(), isOwn = true)

        assertEquals(ViewItem.Avatar("https://a/p.jpg", null, null, hasAvatar = true, isOwn = true), rows[0])
        // The age 25 becomes the suffix ", 25" after the name.
        assertEquals(ViewItem.UserName("Anna", ", 25", null, null), rows[2])
        assertTrue(ViewItem.EditButton("Edit") in rows)
        // The FILLED_BLOCK City entry becomes a LabelList holding one Label with the value
        // "Moscow", and the BOLD_BLOCK Job entry becomes a Form carrying its list.
        assertTrue(ViewItem.LabelList(listOf(ViewItem.Label(ProfileEditTarget.ToEditCity, "Moscow", "", true))) in rows)
        assertTrue(ViewItem.Form(ProfileEditTarget.Unknown, "Job", listOf("Pilot"), true) in rows)
    }

    @Test
    fun anotherUsersProfileShowsTheChatOnlyForAMutualSympathy() {
        // MUTUAL_SYMPATHY yields the chat button, with sympathyData's "Write" as its text.
        assertTrue(ViewItem.ChatButton("Write") in mapper.mapProfile(profile(sympathy = ProfileSympathyStatus.MUTUAL_SYMPATHY), isOwn = false))
        val rows = mapper.mapProfile(profile(sympathy = ProfileSympathyStatus.YOUR_SYMPATHY), isOwn = false)
        assertTrue(rows.none { it is ViewItem.ChatButton || it is ViewItem.EditButton })
        // YOUR_SYMPATHY gets neither button but still a HiddenItem row.
        assertTrue(ViewItem.HiddenItem in rows)
    }

    @Test
    fun aBlockedUsersProfileShowsOnlyTheUnblockButtonBelowTheHeader() {
        val rows = mapper.mapProfile(profile(blocked = true), isOwn = false)

        // The last two rows are the HiddenItem and the unblock button, and no information block is
        // shown.
        assertEquals(listOf(ViewItem.HiddenItem, ViewItem.UnblockButton("Unblock user")), rows.takeLast(2))
        assertTrue(rows.none { it is ViewItem.LabelList || it is ViewItem.Form })
    }
}
