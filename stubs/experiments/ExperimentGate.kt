// Stand-in for VK's DI library's owner type of a weak-reference DI context (not served): an object that
// gets its own DI context under the application's, kept while the object lives.
package experiments

interface ExperimentGate
