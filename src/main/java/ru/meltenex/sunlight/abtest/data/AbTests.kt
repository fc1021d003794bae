package ru.meltenex.sunlight.abtest.data

import json.SerializedName

data class AbTests(
    @SerializedName("ab-tests")
    val abTests: Map<String, Int>?
)
