/*
 * Supplies NavigationDataToJsonMapper instances, which take no dependencies; create() returns one
 * process-wide factory, and get() delegates to newInstance(), so every call yields a separate
 * mapper.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;

public final class NavigationDataToJsonMapper_Factory implements Factory<NavigationDataToJsonMapper> {

	@Override
	public NavigationDataToJsonMapper get() {
		return newInstance();
	}

	public static NavigationDataToJsonMapper_Factory create() {
		return NavigationDataToJsonMapper_Factory.SingletonHolder.getInstance();
	}

	public static NavigationDataToJsonMapper newInstance() {
		return new NavigationDataToJsonMapper();
	}

	/**
	 * INSTANCE is not created until create() first touches this class, and class initialization
	 * makes that happen once even under concurrent calls.
	 */
	private static final class SingletonHolder {
		private static final NavigationDataToJsonMapper_Factory INSTANCE = new NavigationDataToJsonMapper_Factory();

		static NavigationDataToJsonMapper_Factory getInstance() {
			return SingletonHolder.INSTANCE;
		}
	}
}
