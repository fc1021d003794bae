package org.gallarel.android.sdk.api.session.room.model.relation

/** The event that a sent event relates to: the relation's type and that event's id. */
data class RelationDefaultContent(val type: String?, val eventId: String?)
