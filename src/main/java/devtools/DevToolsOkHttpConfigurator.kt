/*
 * Plugs the dev-tools interceptors into an OkHttp client builder by delegating to
 * DevToolsInterceptors.install and returning its builder.
 */
package devtools

import devtools.interceptors.DevToolsInterceptors
import okhttp3.OkHttpClient
import ru.meltenex.sunlight.network.interceptor.DevToolsInterceptorFactory

class DevToolsOkHttpConfigurator : DevToolsInterceptorFactory {
    override fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return DevToolsInterceptors.install(builder)
    }
}
