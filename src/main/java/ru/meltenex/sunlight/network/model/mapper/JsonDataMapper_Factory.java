/*
 * Supplies JsonDataMapper instances: create() returns one shared factory object, while each get()
 * or newInstance() call builds a new mapper with no arguments.
 */
package ru.meltenex.sunlight.network.model.mapper;

import dagger.internal.Factory;

public final class JsonDataMapper_Factory implements Factory<JsonDataMapper> {

	@Override
	public JsonDataMapper get() {
		return newInstance();
	}

	public static JsonDataMapper_Factory create() {
		return JsonDataMapper_Factory.SingletonHolder.getInstance();
	}

	public static JsonDataMapper newInstance() {
		return new JsonDataMapper();
	}

	/**
	 * The JVM creates INSTANCE once, on the first getInstance() call, and class initialization
	 * makes that creation thread-safe.
	 */
	private static final class SingletonHolder {
		private static final JsonDataMapper_Factory INSTANCE = new JsonDataMapper_Factory();

		static JsonDataMapper_Factory getInstance() {
			return SingletonHolder.INSTANCE;
		}
	}
}
