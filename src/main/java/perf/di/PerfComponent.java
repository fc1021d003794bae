/*
 * Contract for getting the PerfTracer; PerfComponentImpl supplies it through a builder.
 */
package perf.di;

import perf.PerfTracer;

import androidx.annotation.NonNull;

public interface PerfComponent {

  @NonNull
  PerfTracer getTracer();

}
