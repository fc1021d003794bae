// Stand-in for the RuStore SDK's review info (store review service, not on Maven Central).
package ru.rustore.sdk.review.model

class ReviewInfo
