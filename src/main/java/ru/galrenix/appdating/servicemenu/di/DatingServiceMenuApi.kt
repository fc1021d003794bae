package ru.galrenix.appdating.servicemenu.di

import app.di.registry.BaseFeature
import ru.galrenix.appdating.servicemenu.presentation.ui.DatingServiceMenuActivity

/**
 * The service menu's feature api: the key under which the screen asks the feature container for
 * its component.
 */
interface DatingServiceMenuApi : BaseFeature {
    /**
     * Fills the activity's injected fields from this component's graph.
     */
    fun inject(activity: DatingServiceMenuActivity)
}
