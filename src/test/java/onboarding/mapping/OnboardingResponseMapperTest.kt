/*
 * Parses a server-shaped JSON into OnboardingResponse with Gson, maps it with
 * OnboardingResponseMapper, and checks the resulting sign-in steps and optional steps. The
 * flash-call and SMS code pages come from one template that differs only in its resend button
 * text. That difference is what tells the two mapped pages apart. Parts left out of the JSON come
 * out as null, false or empty strings.
 */
package onboarding.mapping

import app.onboarding.data.OnboardingResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The onboarding content as the server sends it, turned into the steps the sign-in screens show. */
class OnboardingResponseMapperTest {
    /**
     * Builds one code page from a raw string; button is spliced in as it is, so it must not
     * contain a double quote.
     */
    private fun codePage(button: String) = """{"title":"Код","subtitle":"Отправили на +7 900","label":null,
        "text_block_new_code":{"text":"Новый код через","time_interval_sec":59},
        "get_new_code_button":{"text":"$button"},"another_phone_number_button":{"text":"Другой номер"}}"""

    /**
     * The JSON has no email pages, no plain notifications block and no second location block, so
     * the asserts show how the mapper fills in missing parts.
     */
    private val json = """{
        "phone_page":{"fallback_image":"https://cdn.example/f.jpg","video":{},"title":"Вход",
            "contract":{"text":"Условия и политика","urls":["https://example.org/terms"]},
            "obtain_code_button":{"text":"Получить код"}},
        "auth_code_page_flashcall":${codePage("Позвонить ещё раз")},
        "auth_code_page_sms":${codePage("Отправить SMS ещё раз")},
        "location_block":{"title":"Где вы?","details_getting_present":{"text":"Подарок"},"agree_button":{"text":"Да"},
            "disagree_button":{"text":"Нет"},"image":{"url":"https://cdn.example/l.jpg"},"choose_the_city_button":{"text":"Выбрать"}},
        "reward_notifications":{"title":"Бонус за уведомления","agree_button":{"text":"Включить","text_additional":"+100"}},
        "play_share":{"title":"SL Play","description":{"text":"Смотрите вместе"}}
    }"""

    @Test
    fun serverContentBecomesTheSignInSteps() {
        val data = OnboardingResponseMapper().map(Gson().fromJson(json, OnboardingResponse::class.java))
        val auth = data.authorizationStepInfo

        assertEquals("Позвонить ещё раз", auth.authCodePageFlashcall.getNewCodeButtonText)
        assertEquals("Отправить SMS ещё раз", auth.authCodePageSms.getNewCodeButtonText)
        // 59 is taken from text_block_new_code.time_interval_sec of the SMS page.
        assertEquals(59, auth.authCodePageSms.timeIntervalSec)
        assertEquals("", auth.authCodePageSms.anotherEmailButtonText)
        assertNull(auth.authCodePageEmail)
        assertNull(auth.emailPage)
        assertEquals(listOf("https://example.org/terms"), auth.phonePage.contract.urls)
        assertEquals("", auth.phonePage.authLaterButtonText)
        // the location step needs the block for guests too
        assertNull(data.locationStepInfo)
        assertNull(data.notificationsStepInfo)
        val reward = data.rewardNotificationsStepInfo!!.notificationsPage
        assertEquals("+100", reward.agreeButtonAdditionalText)
        // The reward agree button has no icon flag in the JSON, and it maps to false.
        assertFalse(reward.agreeButtonShowIcon)
        assertEquals("Смотрите вместе", data.slplayStepInfo!!.slplayPage.descriptionText)
    }
}
