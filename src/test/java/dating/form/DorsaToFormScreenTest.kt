/*
 * Drives DorsaToActivity step by step against the backend held by FeatureFixture. Each test signs
 * a phone in, registers the FeatureContainerImpl built by container() with FeatureRegistry before
 * building the activity, and opens the activity on a list of DorsaToStepType values. It then polls
 * with waitFor or await, which advance the main looper and sleep in turns, until a view shows the
 * expected state. Finally it reads what the backend's store kept for the signed-in customer or
 * what was tracked. container() supplies each provider that the form reads, including settings,
 * config, preferences, navigators, cookies and analytics into tracked, and maps FeatureApi to
 * DorsaToComponentBuilder.
 */
package dating.form

import android.Manifest
import android.os.Looper
import java.time.Duration
import android.app.DatePickerDialog
import java.time.LocalDate
import java.time.Period
import java.time.Year
import android.app.Application
import android.content.pm.PackageManager
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import actions.ActionListener
import app.analytics5.AnalyticsTarget
import app.analytics.dating.DatingFullFormRegistrationEvent
import app.analytics.dating.DorsaToCompleteEvent
import app.datahandling.HandlerProvider
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.dorsato.DorsaToSteps
import app.feature.FeatureApi
import app.feature.manager.FeatureContainerImpl
import app.feature.network.FeatureComponentBuilder
import app.feature3.FeatureComponent
import app.flags2.DefaultFlagSet
import app.injection.dalviria.DalviRiaSelectComponentProvider
import app.lorvivik.StringRes
import app.lorvivik.ViewIds
import app.urls.di.DaggerUrlsComponent
import app.userprofile.UserProfileNavigator
import appinfo.Settings2
import appinfo.SettingsProvider
import backend.BackendServer
import backend.requestsOfADoubleTap
import backend.signedIn
import dating.form.component.DorsaToComponentBuilder
import navigation2.NavigationBlockListener
import navigation4.ResultNavigator
import navigation6.RouterNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToActivity
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeHolder
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView
import ru.meltenex.sunlight.interactors.ConfigProvider2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import server.ServerEnvironments
import java.lang.reflect.Proxy
import host.allowAsAPhone
import host.holder
import host.unused
import host.navigation
import backend.FeatureFixture
import host.features
import host.services
import host.analytics
import host.launchers
import host.assertReadable

/**
 * The dating form, with the component that the feature factory builds for it (the geo and region select
 * components too), against the backend: the name step comes from the server, a name that the server refuses
 * shows its error, an accepted one is saved to the profile and the form closes as filled; the other steps
 * (interests, personal info, city, location permission, photo) as a step opens them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorsaToFormScreenTest : FeatureFixture() {
    /**
     * tracked is handed to analytics() in container(); the tests read the form's events, such as
     * DorsaToCompleteEvent, back from it.
     */
    private val tracked = mutableListOf<AnalyticsTarget>()

    /** The cookies of the app's network, which the region select reads the chosen city from. */
    private val cookies = CookieFacadeHolder(context, DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig())
        .buildComponent("test")

    /**
     * The signed-in client is given the same cookie facade that container() registers, so the
     * client and the region select share one cookie store.
     */
    override fun signedIn(phone: String) = backend.signedIn(context, phone, cookies.provideCookieFacade())

    private fun container(client: Retrofit): FeatureContainerImpl {
        // One navigation serves both the services and the RouterNavigator launcher, so results go
        // through a single router.
        val navigation = navigation()
        // Only getCertificate is answered, with a DefaultFlagSet; any other setting read throws an
        // error that names the method, which fails the test.
        val settings = Proxy.newProxyInstance(Settings2::class.java.classLoader, arrayOf(Settings2::class.java)) { _, method, _ ->
            if (method.name == "getCertificate") DefaultFlagSet() else error("the form does not read ${method.name}")
        } as Settings2
        return features(services(context, client, navigation, analytics(tracked),
            HandlerProvider::class.java to holder(unused<HandlerProvider>()),
            SettingsProvider::class.java to holder(object : SettingsProvider {
                override val settings = settings
            }),
            ConfigProvider2::class.java to holder(object : ConfigProvider2 {
                override val config = unused<ActionListener>()
            }),
            PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                override fun profilePreferences() = ProfilePreferences(context)
            }),
            launchers(
                ResultNavigator::class.java to RouterNavigator(navigation.getRouter()),
                NavigationBlockListener::class.java to unused<NavigationBlockListener>(),
                UserProfileNavigator::class.java to unused<UserProfileNavigator>(),
            ),
            CookieFacadeApi::class.java to holder(cookies),
        )) {
            // The single entry maps FeatureApi to a DorsaToComponentBuilder that is built from the
            // FeatureComponentBuilder's API and the DalviRiaSelectComponentProvider's API.
            mapOf(
                FeatureApi::class.java to DorsaToComponentBuilder(it,
                    FeatureComponentBuilder(it).getApi() as FeatureComponent,
                    DalviRiaSelectComponentProvider(it).getApi() as app.feature.api.FeatureApi),
            )
        }
    }

    /** The requests run on a background dispatcher, the name check waits for typing to pause. */
    private fun waitFor(done: () -> Boolean) {
        // true.takeIf returns true when the check passes and null otherwise, so await stops at the
        // first passing check.
        await { true.takeIf { done() } }
    }

    /**
     * Returns the first non-null value from found, or fails the test if none appears in time.
     */
    private fun <T : Any> await(found: () -> T?): T {
        // There are at most 1500 rounds: 30 s of looper time in all, plus about 30 s of real sleep
        // before giving up.
        repeat(1500) {
            // Advancing the looper clock by 20 ms runs due work, such as the name check's pause
            // after typing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found()?.let { return it }
            // The real sleep lets background dispatcher threads finish their requests between
            // checks.
            Thread.sleep(20)
        }
        error("not seen in time")
    }

    @Test
    fun aRefusedNameShowsTheServersErrorAndAnAcceptedOneIsSavedAndFillsTheForm() {
        // single() also asserts that the store holds exactly one customer, the one who just signed
        // in.
        val client = signedIn("+70000000001")
        val me = backend.store.customers.values.single()
        FeatureRegistry.setFeatureContainer(container(client))
        val intent = DorsaToActivity.newIntent(context, DorsaToSteps(listOf(DorsaToStepType.DATING_NAME)))
        val activity = Robolectric.buildActivity(DorsaToActivity::class.java, intent).setup().get()

        // The title arrives from the server, so it is the first sign that the step has loaded.
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "What is your name?" }
        val name = activity.findViewById<EditText>(ViewIds.edit_text_name)
        val next = activity.findViewById<View>(ViewIds.button_next_step)
        val error = activity.findViewById<TextView>(ViewIds.text_view_input_error)

        // "Anna1" contains a digit; the server refuses it, its error shows, nothing is saved and
        // Next stays disabled.
        name.setText("Anna1")
        waitFor { error.isShown }
        assertEquals("The name may hold letters only", error.text.toString())
        assertNull(me.get("first_name"))
        assertFalse(next.isEnabled)

        name.setText("Anna")
        // Both conditions are waited for, because the error from the refused name must also go
        // away.
        waitFor { next.isEnabled && !error.isShown }
        // the typed name (the theme's text) reads on the field
        assertReadable(name)
        next.performClick()
        waitFor { activity.isFinishing }

        assertEquals("Anna", me.get("first_name").asString)
        // The result intent marks the form as filled, and the name step leaves the customer's sex
        // unset.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("DATING_FORM_IS_FILLED", false))
        assertNull(me.get("sex"))
    }

    /** On a phone in Arabic, whose digits are not ASCII: the server gets the date as "yyyy-MM-dd" in ASCII digits. */
    @Test
    @Config(qualifiers = "ar")
    fun theBirthdayStepAsksForTheDateAndSavesTheChosenOne() {
        val client = signedIn("+70000000002")
        val me = backend.store.customers.values.single()
        FeatureRegistry.setFeatureContainer(container(client))
        val intent = DorsaToActivity.newIntent(context, DorsaToSteps(listOf(DorsaToStepType.AGE)))
        val activity = Robolectric.buildActivity(DorsaToActivity::class.java, intent).setup().get()

        // The birthday title comes from the server, so waiting for it means the step has loaded.
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_birthday_title)?.text == "When were you born?" }
        val date = activity.findViewById<TextView>(ViewIds.text_view_birthday_date)
        // This placeholder shows until a date is chosen.
        assertEquals("Choose your date of birth", date.text.toString())

        // today's day in a year 20 or more back whose leap day falls otherwise than this year's: the age counts the birthday
        val today = LocalDate.now()
        // The search starts at today.year − 20 and steps back a year at a time, taking the first
        // year whose leap status differs from this year's; withYear turns 29 February into 28
        // February in a year that isn't a leap year.
        val born = today.withYear(generateSequence(today.year - 20) { it - 1 }.first { Year.isLeap(it.toLong()) != today.isLeapYear })
        date.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months are zero-based, so monthValue − 1 is passed.
            updateDate(born.year, born.monthValue - 1, born.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val next = activity.findViewById<View>(ViewIds.button_next_step)
        waitFor { next.isEnabled }
        // the picked date (the first commit's light grey) reads on its field, the age under it on the form
        assertReadable(date)
        val age = activity.findViewById<TextView>(ViewIds.text_view_birthday_subtitle)
        assertReadable(age)
        // Because born falls on today's month and day, or just before it, Period.between yields
        // the full year difference, which is at least 20.
        assertEquals("${Period.between(born, today).years} years old, shown in your profile", age.text.toString())
        next.performClick()
        waitFor { activity.isFinishing }

        // LocalDate.toString gives "yyyy-MM-dd" in ASCII digits, the form the server must keep
        // even under the "ar" locale.
        assertEquals(born.toString(), me.get("birthday").asString)
        // the filled form's event names the age as its age, no city
        val filled = tracked.filterIsInstance<DorsaToCompleteEvent>().single()
        // The age and city are compared as one pair, so a wrong age or a non-null city fails the
        // same assertion.
        assertEquals("${Period.between(born, today).years}" to null, filled.age to filled.city)
        // and the form, ended on this step with a new date, is registered as filled
        assertEquals(1, tracked.filterIsInstance<DatingFullFormRegistrationEvent>().size)
    }

    @Test
    fun aNameOfSpacesOnlyLeavesNextDisabled() {
        // The name step alone is opened for this phone.
        val activity = form("+70000000009", DorsaToStepType.DATING_NAME)
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "What is your name?" }
        val name = activity.findViewById<EditText>(ViewIds.edit_text_name)
        val next = activity.findViewById<View>(ViewIds.button_next_step)
        // The clear icon shows only while the field holds a name, so its state signals when the
        // check has run.
        val clear = activity.findViewById<View>(ViewIds.image_view_clear_name)
        name.setText("Anna")
        waitFor { next.isEnabled && clear.isShown }

        // A name of spaces only is put in place of a valid one.
        name.setText("   ")
        // the check has run once the clear icon goes (the form takes a blank name as none)
        waitFor { !clear.isShown }
        // Next must stay disabled for a name that is only spaces.
        assertFalse("Next is enabled for a name of spaces", next.isEnabled)
    }

    /** The name check's spinner shows while a typed name is checked only, not beside the empty field as the step opens. */
    @Test
    fun theNameStepOpensWithoutTheCheckSpinner() {
        val activity = form("+70000000019", DorsaToStepType.DATING_NAME)
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "What is your name?" }
        // Checked right after the title appears, before anything is typed.
        assertFalse("the spinner shows before a name is typed", activity.findViewById<View>(ViewIds.circular_progress_name).isShown)
    }

    /** Opens the form at [step] as the app's door to one step does (`RenreRelActionToPage.ShowDorsaTo`). */
    private fun form(phone: String, vararg step: DorsaToStepType): FragmentActivity {
        // form() signs the phone in and registers the container before building the activity, in
        // the same order as the longer tests.
        val client = signedIn(phone)
        FeatureRegistry.setFeatureContainer(container(client))
        val intent = DorsaToActivity.newIntent(context, DorsaToSteps(step.toList()))
        return Robolectric.buildActivity(DorsaToActivity::class.java, intent).setup().get()
    }

    /**
     * toggle waits for a view with exactly this text, then finds it again and clicks it; the cast
     * fails if that view is not a CompoundButton.
     */
    private fun FragmentActivity.toggle(text: String) =
        waitFor { findText(window.decorView, text) != null }.also { (findText(window.decorView, text) as CompoundButton).performClick() }

    /**
     * findText searches depth-first in child order and returns the first view whose whole text
     * equals the given text, or null.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * save calls the done button's onClick directly, passing the button itself.
     */
    private fun FragmentActivity.save() = findViewById<DatingButtonView>(ViewIds.button_done).let { it.onClick(it) }

    @Test
    fun theGenderStepsChoicesReadOnTheirCardAndTheChosenOneIsSaved() {
        val activity = form("+70000000008", DorsaToStepType.GENDER)
        val me = backend.store.customers.values.single()
        // The nullable cast keeps returning null until the "Woman" choice exists, so await polls
        // until the step has shown it.
        val woman = await { findText(activity.window.decorView, "Woman") as CompoundButton? }
        val man = findText(activity.window.decorView, "Man") as CompoundButton

        // the choices' white text reads on the card they lie in
        assertReadable(woman)
        assertReadable(man)
        woman.performClick()
        // the chosen one shows it: its mark (the code drops the radio circle and the background) takes the checked state
        val mark = woman.compoundDrawablesRelative[2]
        assertTrue("the chosen choice shows no mark", mark != null && mark.isStateful && android.R.attr.state_checked in mark.state)
        val next = activity.findViewById<View>(ViewIds.button_next_step)
        waitFor { next.isEnabled }
        // a second tap on "Next" while the step is saved: the form's progress (over the step) takes it
        assertEquals(1, backend.requestsOfADoubleTap(next, "POST /v6/customers"))
        waitFor { activity.isFinishing }

        // Choosing "Woman" is saved as "f".
        assertEquals("f", me.get("sex").asString)
    }

    @Test
    fun theChipsStepSavesTheChosenInterests() {
        val activity = form("+70000000003", DorsaToStepType.CHIPS)
        val me = backend.store.customers.values.single()
        // This step shows its question in the toolbar title, not in a title view.
        waitFor { activity.findViewById<Toolbar?>(ViewIds.toolbar)?.title == "What do you like?" }

        activity.toggle("Music")
        activity.toggle("Travel")
        // The counter reads as chosen/allowed, here two of five.
        assertEquals("2/5", activity.findViewById<TextView>(ViewIds.poll_page_choices_counter).text.toString())
        // an unchosen chip's text (the theme's) reads on its fill
        assertReadable(findText(activity.window.decorView, "Books") as TextView)
        activity.save()
        waitFor { activity.isFinishing }

        // The saved order is not checked; both lists are sorted before they are compared.
        assertEquals(listOf("music", "travel"), me.getAsJsonObject("form_answers").getAsJsonArray("interests").map { it.asString }.sorted())
    }

    /** A save that the server failed leaves the step open: a chip chosen after it is saved by the next Save. */
    @Test
    fun aChipChosenAfterAFailedSaveIsSavedByTheNextSave() {
        var saves = 0
        // The first save throws Refused(503); every later save passes through because saves has
        // already been incremented.
        backend.routeFirst("POST", "v7/dating/form/save/") {
            if (saves++ == 0) throw BackendServer.Refused(503, "unavailable") else BackendServer.Pass
        }
        val activity = form("+70000000014", DorsaToStepType.CHIPS)
        val me = backend.store.customers.values.single()
        waitFor { activity.findViewById<Toolbar?>(ViewIds.toolbar)?.title == "What do you like?" }
        // Only "Music" is chosen before the save that fails.
        activity.toggle("Music")
        activity.save()
        (await { ShadowDialog.getLatestDialog() } as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // "Travel" is chosen on the step that stayed open after the failure.
        activity.toggle("Travel")
        activity.save()
        waitFor { activity.isFinishing }
        // Two saves in all: the refused one and the one that succeeded.
        assertEquals(2, saves)
        assertEquals(listOf("music", "travel"), me.getAsJsonObject("form_answers").getAsJsonArray("interests").map { it.asString }.sorted())
    }

    @Test
    fun thePersonalInfoStepSavesTheHeightAndTheAnswers() {
        val activity = form("+70000000004", DorsaToStepType.PERSONAL)
        val me = backend.store.customers.values.single()
        // The height field appears only once the step has loaded, so the test waits for it to
        // exist.
        waitFor { activity.findViewById<EditText?>(ViewIds.text_input_edit_text_height) != null }

        activity.findViewById<EditText>(ViewIds.text_input_edit_text_height).setText("175")
        activity.toggle("Sometimes")
        activity.save()
        waitFor { activity.isFinishing }

        val answers = me.getAsJsonObject("form_answers")
        // The height is stored as the string "175".
        assertEquals("175", answers.get("height").asString)
        assertEquals(listOf("sometimes"), answers.getAsJsonArray("smoking").map { it.asString })
    }

    @Test
    fun theGeoStepSelectsTheDetectedCity() {
        val activity = form("+70000000005", DorsaToStepType.GEO)
        // cityOf is keyed by the customer's id as a string.
        val me = backend.store.customers.values.single().get("id").asString
        // The detected city is offered as the primary button's text, and the test waits until that
        // text reads Moscow.
        val city = await { activity.findViewById<TextView?>(ViewIds.button_primary)?.takeIf { it.text == "I live in Moscow" } }

        city.performClick()
        waitFor { activity.isFinishing }

        assertEquals("1", backend.store.cityOf[me])
    }

    @Test
    fun theLocationPermissionStepAsksTheSystemAndAnAnswerMovesOn() {
        val activity = form("+70000000006", DorsaToStepType.GEO_PERMISSION)
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "Find people nearby" }

        activity.findViewById<View>(ViewIds.button_next_step).performClick()
        // The activity's shadow records the last permission request, including its code and its
        // permissions.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // allowed, as on a phone: the app holds the location that the form's geo step reads
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            allowAsAPhone(context, request.requestedPermissions))
        // Answering the request completes the step, which closes the single-step form.
        waitFor { activity.isFinishing }
        assertEquals(PackageManager.PERMISSION_GRANTED, context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun aGrantedLocationPermissionSkipsItsStep() {
        // The permissions are granted before the form is built, so the permission step has nothing
        // to ask.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = form("+70000000007", DorsaToStepType.GEO_PERMISSION, DorsaToStepType.GEO)

        // The geo step's title showing means the form moved past the permission step.
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "Where do you live?" }
        // The permission step's title is nowhere in the view tree.
        assertNull(findText(activity.window.decorView, "Find people nearby"))
    }

    @Test
    fun thePhotoStepWaitsForAPhotoAndOffersTheGalleryAndTheCamera() {
        val activity = form("+70000000008", DorsaToStepType.AVATAR)
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "Add your photo" }
        // Next stays disabled while the step has no photo.
        assertFalse(activity.findViewById<View>(ViewIds.button_next_step).isEnabled)

        activity.findViewById<View>(ViewIds.image_view_photo_avatar).performClick()
        // The sheet sits in a child fragment manager, so each top-level fragment's children are
        // searched for the tag.
        val sheet = await { activity.supportFragmentManager.fragments
            .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("DialogFormAvatarDialogFragment") as DialogFragment? } }
        waitFor { sheet.dialog?.window?.decorView?.let { findText(it, "Take a photo") } != null }
        assertTrue(findText(sheet.dialog!!.window!!.decorView, "Choose a photo from the gallery") != null)
    }

    /** The sheet's gallery row opens the system's picker for images; back to the photo step does not open it again. */
    @Test
    fun backToThePhotoStepDoesNotOpenTheGalleryAgain() {
        val client = signedIn("+70000000013")
        // The customer gets an avatar before the form opens; the picker is left unanswered, and
        // Next is still awaited to enable below.
        backend.store.customers.values.single().addProperty("avatar", "${backend.url}avatars/1/")
        FeatureRegistry.setFeatureContainer(container(client))
        val intent = DorsaToActivity.newIntent(context, DorsaToSteps(listOf(DorsaToStepType.AVATAR, DorsaToStepType.GEO_PERMISSION)))
        val activity = Robolectric.buildActivity(DorsaToActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "Add your photo" }
        activity.findViewById<View>(ViewIds.image_view_photo_avatar).performClick()
        val sheet = await { activity.supportFragmentManager.fragments
            .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("DialogFormAvatarDialogFragment") as DialogFragment? } }
        val row = await { sheet.dialog?.window?.decorView?.let { findText(it, "Choose a photo from the gallery") } }
        // The walk goes up from the row's text to the first ancestor with click listeners and
        // clicks it.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val picker = await { shadowOf(activity).nextStartedActivityForResult } // the picker, answered with nothing
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)

        // Next moves the form on to the location permission step.
        await { activity.findViewById<View>(ViewIds.button_next_step).takeIf { it.isEnabled } }.performClick()
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "Find people nearby" }
        // Back returns from the permission step to the photo step.
        activity.onBackPressed()
        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "Add your photo" }
        // A further second of looper time gives any repeated launch time to happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The picker's intent was taken from the shadow's queue by the earlier read, so a non-null
        // value here would be a new start.
        assertNull("the gallery opened again by itself", shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun withNoStepNamedTheWholeFormOpensAtItsFirstStepWithTheSavedAnswer() {
        val client = signedIn("+70000000009")
        backend.store.customers.values.single().addProperty("first_name", "Anna")
        FeatureRegistry.setFeatureContainer(container(client))
        // A null steps argument opens the whole form.
        val activity = Robolectric.buildActivity(DorsaToActivity::class.java, DorsaToActivity.newIntent(context, null)).setup().get()

        waitFor { activity.findViewById<TextView?>(ViewIds.text_view_title)?.text == "What is your name?" }
        // The name that the store already held fills the field.
        assertEquals("Anna", activity.findViewById<EditText>(ViewIds.edit_text_name).text.toString())
    }

    /** The text of the error dialog that the form shows when its name step can't be loaded (the call fails). */
    private fun stepErrorText(client: Retrofit): String {
        FeatureRegistry.setFeatureContainer(container(client))
        val intent = DorsaToActivity.newIntent(context, DorsaToSteps(listOf(DorsaToStepType.DATING_NAME)))
        // The activity itself isn't needed; only the dialog that it shows is read.
        Robolectric.buildActivity(DorsaToActivity::class.java, intent).setup()
        // The dialog's android.R.id.message view holds the error text.
        return await { ShadowDialog.getLatestDialog() }.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun aStepThatTheServerRefusesShowsTheDefaultErrorNotTheHttpStatusText() {
        val client = signedIn("+70000000011")
        backend.store.sessions.clear() // the server ended the session: each call answers 401
        // The text must be the app's default network error string.
        assertEquals(context.getString(StringRes.network__default_error), stepErrorText(client))
    }

    @Test
    fun withNoConnectionAStepShowsTheDefaultErrorNotTheExceptionText() {
        val client = signedIn("+70000000012")
        // Stopping the backend makes each call fail to connect.
        backend.stop()
        assertEquals(context.getString(StringRes.network__default_error), stepErrorText(client))
    }
}
