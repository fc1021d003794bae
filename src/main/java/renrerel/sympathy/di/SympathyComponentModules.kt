package renrerel.sympathy.di

import dagger.Module

// The modules that SympathyComponent lists beside SympathyModule. They bind nothing of their own:
// the launchers come in through the factory, and SympathyComponentFactories wires the graph.

@Module
class SympathyNavigationModule

@Module
class RenreRelStatusModule

@Module
class SympathyVideoChatLaunchModule

@Module
class DorsaToGateModule

@Module
class AppInfoProviderModule
