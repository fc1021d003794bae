package app.component.container

import androidx.annotation.UiThread
import app.di.registry.BaseFeature
import app.feature.manager.ScopedFeatureContainer
import app.screen.NavigationShareAction

/**
 * [KeyedComponentHolder] позволяет использовать компоненты, привязанные
 * к некоторому ключу/идентификатору.
 *
 * Например, можно использовать так, если внутри холдера есть список
 * однотипных опциональных сервисов, для которых требуется переиспользование:
 * при выходе с экрана сохранить компонент, если на него есть другие ссылки - не удалять,
 * а при повторном открытии взаимодействовать с сохраненным состоянием.
 * Если же компонент в кэше не представлен,
 * значит его ссылка в памяти больше не используется и как следствие -
 * при повторном открытии необходимо создать новый компонент.
 *
 * Чтобы обеспечить такую логику, необходимо сохранять ссылку на компонент по ключу с помощью
 * [getComponent] и удалять [removeComponent].
 */
public abstract class KeyedComponentHolder<T : BaseFeature>(
    private val globalFeatureContainer: ScopedFeatureContainer,
) : KeyedComponentProvider<T> {

    private val components = mutableMapOf<String, T>()


    /**
     * Если компонент уже создавался для переданого идентификатора,
     * то он возвращается. В противном случае будет создан новый.
     */
    @UiThread
    override fun getComponent(identifier: String): T {
        // buildComponent runs only on a cache miss; repeated calls with the same identifier return
        // the same instance.
        return components.getOrPut(identifier) { buildComponent(identifier) }
    }


    /**
     * Удаляет кэшированный компонент
     */
    @UiThread
    override fun removeComponent(identifier: String) {
        // Removing an identifier that is not cached does nothing. The next getComponent for that
        // identifier builds a fresh component.
        components.remove(identifier)
    }

    /**
     * Builds the api right away, as FeatureFactory does to hand one feature's api to another.
     */
    public fun getApi(): T = buildComponent()

    public fun toComponentKey(key: Class<out NavigationShareAction>): NavigationShareAction {
        return KeyedComponentProvider.KeyedComponentProviderDefaults.toComponentKey(this, key)
    }

    /**
     * Open, so subclasses can supply dependencies from elsewhere; by default they come from the
     * global container.
     */
    public open fun <T> getDependency(key: Class<T>): T {
        return globalFeatureContainer.get(key)
    }

    public inline fun <reified D> getDependency(): D = getDependency(D::class.java)
}
