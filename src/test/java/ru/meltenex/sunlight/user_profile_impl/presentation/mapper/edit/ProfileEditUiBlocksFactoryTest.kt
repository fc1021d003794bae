/*
 * Tests ProfileEditUiBlocksFactory wired with one mapper per block kind on unconfined dispatchers,
 * and tests EditableFieldMapper on its own. block builds a response whose title and placeholder
 * derive from its id as T-id and P-id, with the same link, image and other fixed values
 * throughout, so each expected row can be traced field by field. Six blocks go in and seven rows
 * come out: the avatars header first, then one row per block in input order.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.model.selection.ProfileDescription
import app.profile.model.UserProfileAvatarsResponse
import app.profile.model.UserProfileEditBlockResponse
import app.profile.model.UserProfileEditResponse
import app.resources18.DrawableRes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import host.unconfined

/** The profile edit list: the avatars header first, then one row per server block, chosen by its id. */
class ProfileEditUiBlocksFactoryTest {
    private val dispatchers = unconfined()
    private val factory = ProfileEditUiBlocksFactory(
        AvatarUiBlockMapper(dispatchers), AvatarsUiBlockMapper(dispatchers), NameUiBlockMapper(dispatchers),
        CityUiBlockMapper(dispatchers), InfoUiBlockMapper(dispatchers), PersonalUiBlockMapper(dispatchers),
        NotificationUiBlockMapper(dispatchers), InterestsUiBlockMapper(dispatchers),
    )
    private val link = ViewData(viewType = null, viewData = "interests", viewTitle = "Interests")

    /**
     * The fixed 2 passed here reappears in the NameItem; value, maxLength and isDefault vary per
     * block.
     */
    private fun block(id: String, value: String? = null, maxLength: Int? = null, isDefault: Boolean? = null) =
        UserProfileEditBlockResponse(id, "T-$id", "50%", true, "P-$id", null, value, null, link, maxLength, 2,
            isDefault, Image("a.png"), null)

    @Test
    fun eachBlockIdGetsItsRowAndUnknownIdsAreInfoRows() = runBlocking {
        val avatars = UserProfileAvatarsResponse(Image("p.png"), null, null, null, "+10", true)
        val items = factory.create(UserProfileEditResponse(avatars, listOf(
            block("name", "Ann", maxLength = 20), block("city"), block("chips"), block("about", "hi", 300),
            block("avatar", isDefault = true), block("avatar"),
        )))

        // The header keeps the photo url, "+10" and the flag; the null fields come out as empty
        // strings.
        assertEquals(ProfileItem.AvatarsItem(true, "p.png", "", "", "", "+10"), items[0])
        assertEquals(ProfileItem.NameItem("T-name", "50%", true, "P-name", null, "Ann", 2, 20), items[1])
        assertEquals(ProfileItem.CityItem("T-city", "50%", true, "P-city", null, null), items[2])
        // The "chips" block becomes an InterestsItem carrying the shared link.
        assertEquals(ProfileItem.InterestsItem("T-chips", "50%", true, "P-chips", null, link), items[3])
        // "about" becomes an InfoItem with its value "hi" and limit 300.
        assertEquals(ProfileItem.InfoItem("T-about", "50%", true, "P-about", null, "hi", 300), items[4])
        // The avatar block with isDefault true becomes an AvatarItem with the block image and its
        // title.
        assertEquals(ProfileItem.AvatarItem("50%", true, null, "a.png", "T-avatar"), items[5])
        // The avatar block without isDefault becomes an empty slot with the camera drawable and
        // its placeholder.
        assertEquals(
            ProfileItem.AvatarEmptyItem("50%", true, null, DrawableRes.user_profile__ic_add_avatar_camera, "P-avatar"),
            items[6],
        )
        assertEquals(7, items.size)
    }

    @Test
    fun theDescriptionEditorOpensOnTheRowsPlaceholderAndLimit() {
        val row = ProfileItem.InfoItem("About", "50%", true, "Tell us", null, null, 300)

        // The row's null value becomes an empty string, while title, placeholder, limit 300 and
        // the flag carry over.
        assertEquals(ProfileDescription("About", "Tell us", "", 300, true), EditableFieldMapper().map(row))
    }
}
