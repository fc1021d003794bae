/*
 * These are string names for @Named qualifiers. A binding and its injection site must use the same
 * constant, because Dagger matches the exact string.
 */
package ru.meltenex.sunlight.network.di

/**
 * Names the client builder used by the default Retrofit.
 */
const val QUALIFIER_DEFAULT = "default"

const val QUALIFIER_SEARCH = "search"

const val QUALIFIER_COOKIE_INTERCEPTOR = "cookie_interceptor"

const val QUALIFIER_COROUTINES = "coroutines"

const val QUALIFIER_HTTP_LOGGING_INTERCEPTOR = "http_logging_interceptor"

const val QUALIFIER_AB_TESTS_INTERCEPTOR = "ab_tests_interceptor"

const val QUALIFIER_CUSTOMER_LOCAL_TIME_INTERCEPTOR = "customer_local_time_interceptor"

const val QUALIFIER_CHARSET_FIX_INTERCEPTOR = "charset_fix_interceptor"

const val QUALIFIER_APP_ID_INTERCEPTOR = "app_id_interceptor"

const val QUALIFIER_CURL_LOGGING_INTERCEPTOR = "curl_logging_interceptor"

const val QUALIFIER_ERROR_INTERCEPTOR = "error_interceptor"

const val QUALIFIER_SERVER_TIME_INTERCEPTOR = "server_time_interceptor"
