// Stand-in for the developer tools library (devtools.interceptors), which no registry serves: its
// network inspector would add its interceptors to the client; here it installs none.
package devtools.interceptors

import okhttp3.OkHttpClient

object DevToolsInterceptors {

    /** Returns the builder, with the tools' interceptors (none here) added. */
    fun install(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
