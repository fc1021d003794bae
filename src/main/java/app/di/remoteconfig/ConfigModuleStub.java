/*
 * Empty final class that declares no fields or methods.
 */
package app.di.remoteconfig;

public final class ConfigModuleStub {}
