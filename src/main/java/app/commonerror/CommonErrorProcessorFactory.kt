package app.commonerror

import android.content.Context
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate as a_2

/**
 * Фабрика для создания экземпляров [CommonErrorProcessor].
 *
 * Этот объект предоставляет методы для создания различных [CommonErrorProcessor]
 * для обработки ошибок.
 */
object CommonErrorProcessorFactory {

    /**
     * Создает стандартный обработчик ошибок.
     * Использует [DefaultCommonApiErrorViewDelegate] для отображения ошибок API.
     *
     * @param context [Context] для создания делегата ошибок.
     * @return [CommonErrorProcessor] с реализацией по умолчанию.
     */
    fun createDefault(context: Context): CommonErrorProcessor {
        return DefaultErrorProcessor(context)
    }

    /**
     * Создает обработчик ошибок, использующий переданный делегат ошибок API.
     *
     * @param delegate Опциональный внешний делегат ошибок.
     *                 Может быть `null`, тогда ошибка только логируется и оборачивается без делегата.
     * @return [CommonErrorProcessor], делегирующий обработку внешнему `delegate`.
     */
    fun createForDelegate(delegate: a_2?): CommonErrorProcessor {
        return DelegatingErrorProcessor(delegate)
    }

    /**
     * Реализация обработчика ошибок, использующая [DefaultCommonApiErrorViewDelegate].
     *
     * @param context [Context] для создания делегата ошибок.
     */
    private class DefaultErrorProcessor(
        context: Context
    ) : CommonErrorProcessor() {
        /**
         * One delegate is created per processor and reused for every error, so the getter never
         * builds a new one.
         */
        private val delegate = DefaultCommonApiErrorViewDelegate(context)

        /**
         * The type is narrowed to non-null here, so this processor always takes the ApiCommonError
         * branch.
         */
        override val errorViewDelegate: a_2
            get() = delegate
    }

    /**
     * Реализация обработчика ошибок, делегирующая обработку внешнему делегату ошибок API.
     *
     * @property delegate Внешний делегат ошибок. Может быть `null`.
     */
    private class DelegatingErrorProcessor(
        private val delegate: a_2?
    ) : CommonErrorProcessor() {
        /**
         * A null delegate is kept as given; every error then goes through the logging fallback in
         * CommonErrorProcessor.
         */
        override val errorViewDelegate: a_2?
            get() = delegate
    }
}
