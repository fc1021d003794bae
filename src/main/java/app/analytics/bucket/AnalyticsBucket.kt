package app.analytics.bucket

// The analytics bucket with title, category and custom dimensions, under the name that the event tracker imports.
typealias AnalyticsBucket = app.analytics5.SunlightAnalyticsBucket
