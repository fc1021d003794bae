package ru.meltenex.sunlight.dating_form_api.data.model

import R6.c_2

/**
 * Each constant carries its wire name twice: the annotation for serialization and serializedName
 * for lookups in code. Both must stay equal.
 */
enum class DorsaToStepType(val serializedName: String) {
    @c_2("dating_name")
    DATING_NAME("dating_name"),

    @c_2("age")
    AGE("age"),

    @c_2("gender")
    GENDER("gender"),

    @c_2("geo")
    GEO("geo"),

    @c_2("geo_permission")
    GEO_PERMISSION("geo_permission"),

    @c_2("chips")
    CHIPS("chips"),

    @c_2("personal")
    PERSONAL("personal"),

    @c_2("avatar")
    AVATAR("avatar"),

    @c_2("relationship_type")
    RELATIONSHIP_TYPE("relationship_type"),

}
