/*
 * Parses the sympathy status text into ProfileSympathyStatus by upper-casing it and matching the
 * constant name, so "mutual_sympathy" matches MUTUAL_SYMPATHY.
 */
package app.profile.mapper

import app.sympathy2.Sympathy
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileSympathyStatus

class ProfileSympathyStatusParser: Mapper<Sympathy?, ProfileSympathyStatus?> {

	override fun map(entity: Sympathy?): ProfileSympathyStatus? {
		// A null sympathy or status returns null before any parsing is attempted.
		val status = entity?.status?.uppercase() ?: return null
		// Неизвестное значение статуса логируем и возвращаем null
		return runCatching { ProfileSympathyStatus.valueOf(status) }
			.onFailure { e ->
				Logger.error(
					"safeEnumValueOf",
					Throwable("${e.message}, error parsing $status to ${ProfileSympathyStatus::class}", e.cause)
				)
			}
			.getOrNull()
	}
}
