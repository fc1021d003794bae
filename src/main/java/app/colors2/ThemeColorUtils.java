package app.colors2;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

/**
 * Вспомогательные методы работы с цветами темы.
 */
public class ThemeColorUtils {

    /**
     * Применяет прозрачность к цвету.
     *
     * @param color Исходный цвет.
     * @param alpha Прозрачность (0–255).
     * @return Цвет с применённой прозрачностью.
     */
    public static int applyAlpha(int color, int alpha) {
        // Scales the existing alpha instead of replacing it. For example, a color with alpha 128
        // and alpha 255 keeps 128, and with alpha 128 it becomes 128*128/255 = 64 (integer
        // division). Values outside 0–255 are passed through unchecked.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    /**
     * Получает цвет из темы по ID атрибута.
     *
     * @param context        Контекст, используемый для разрешения атрибута.
     * @param attr           ID цветового атрибута.
     * @param defaultValue   Цвет по умолчанию, если атрибут не найден.
     * @return Цвет из темы или defaultValue.
     */
    public static int resolveThemeColor(@NonNull Context context, int attr, int defaultValue) {
        // A null TypedValue means the attribute was not resolved, so defaultValue is used. A
        // resolved value's data is returned as-is, even if it is not a color.
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        return typedValue != null ? typedValue.data : defaultValue;
    }

    /**
     * Получает цвет из темы через MaterialColors.
     */
    public static int resolveThemeColorByName(Context context, int defaultValue, String attrName) {
        int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    /**
     * Получает цвет из темы по ID атрибута, используя View для контекста.
     * Автоматически использует контекст view.
     *
     * @param view Источник контекста (View).
     * @param attr ID цветового атрибута.
     * @return Цвет из темы.
     */
    public static int resolveViewThemeColor(@NonNull View view, int attr) {
        // No default is available here, so the result on a missing attribute is whatever
        // MaterialColors.getColor decides.
        return MaterialColors.getColor(view, attr);
    }

    /**
     * Получает цвет из темы по ID атрибута, используя View для контекста.
     * Если атрибут не найден, возвращает указанный цвет по умолчанию.
     *
     * @param view          Источник контекста (View).
     * @param attr          ID цветового атрибута.
     * @param defaultValue  Цвет по умолчанию.
     * @return Цвет из темы или defaultValue.
     */
    public static int resolveViewThemeColorOrDefault(@NonNull View view, int attr, int defaultValue) {
        // Goes through resolveThemeColor rather than resolveViewThemeColor so that a missing
        // attribute yields defaultValue.
        return resolveThemeColor(view.getContext(), attr, defaultValue);
    }

    /**
     * Проверяет, является ли цвет светлым.
     * Основан на относительной яркости (luminance) цвета.
     *
     * @param color Цвет для проверки.
     * @return {@code true}, если цвет светлый.
     */
    public static boolean isLightColor(int color) {
        // Fully transparent black (0) is always treated as dark, whatever its luminance. Luminance
        // exactly 0.5 also counts as dark.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * Накладывает цвет overlay поверх цвета base,
     * учитывая прозрачность overlay.
     *
     * @param base    Основной цвет.
     * @param overlay Накладываемый цвет (используется его прозрачность).
     * @return Результирующий цвет.
     */
    public static int overlayColor(int base, int overlay) {
        // The argument order is overlay first, then base, the reverse of this method's parameters.
        // Swapping them would composite base over overlay.
        return ColorUtils.compositeColors(overlay, base);
    }

    /**
     * Смешивает два цвета с коэффициентом применения overlay.
     *
     * @param base     Основной цвет.
     * @param overlay  Накладываемый цвет.
     * @param opacity  Коэффициент (0.0–1.0), определяющий прозрачность overlay.
     * @return Результирующий цвет.
     */
    public static int blendColor(int base, int overlay, float opacity) {
        // Opacity multiplies the overlay's own alpha rather than replacing it. For example, alpha
        // 200 with opacity 0.5 gives round(100.0) = 100.
        int alpha = Color.alpha(overlay);
        overlay = ColorUtils.setAlphaComponent(overlay, Math.round(alpha * opacity));
        return overlayColor(base, overlay);
    }

    /**
     * Наложить overlay поверх base,
     * где цвета извлекаются из тем (через View).
     *
     * @param view       Источник контекста (View).
     * @param baseAttr   Атрибут основного цвета.
     * @param overlayAttr Атрибут цвета для наложения.
     * @param opacity    Коэффициент прозрачности для overlay (0.0–1.0).
     * @return Результирующий цвет.
     */
    public static int blendViewColors(
            @NonNull View view,
            int baseAttr,
            int overlayAttr,
            float opacity
    ) {
        // Both colors come from resolveViewThemeColor, so a missing attribute follows that
        // method's behaviour, not a caller-supplied default.
        int base = resolveViewThemeColor(view, baseAttr);
        int overlay = resolveViewThemeColor(view, overlayAttr);
        return blendColor(base, overlay, opacity);
    }

}
