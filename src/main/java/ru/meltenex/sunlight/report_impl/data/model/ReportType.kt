/*
 * Lists the two kinds of target a report can be filed against.
 */
package ru.meltenex.sunlight.report_impl.data.model

import java.io.Serializable

enum class ReportType : Serializable {
    USER, CLIP
}
