package devtools

import devtools.interceptors.DevToolsInterceptors
import okhttp3.w_2
import ru.meltenex.sunlight.network.interceptor.DevToolsInterceptorFactory

class DevToolsOkHttpConfigurator : DevToolsInterceptorFactory {
    /**
     * Returns the builder given back by DevToolsInterceptors.install, so calls can be chained.
     */
    override fun apply(builder: w_2.a_2): w_2.a_2 {
        return DevToolsInterceptors.install(builder)
    }
}
