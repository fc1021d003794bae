// Stand-in for VK's DI library's component provider (not served): what a component factory is handed to
// build its component (graph.DependencyCollector).
package app.di14

interface ComponentProvider
