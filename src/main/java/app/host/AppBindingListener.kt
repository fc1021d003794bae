/*
 * Declares callbacks for binding and unbinding an app by its numeric id.
 */
package app.host

interface AppBindingListener {
    fun bindApp(appId: Long)

    fun unbindApp(appId: Long)
}
