/*
 * A drag predicate that refuses every drag, whatever the old state or offset.
 */
package com.vk.core.ui.bottomsheet.internal;

final class NoDragPredicate implements ModalBottomSheetBehavior.DragPredicate {

  @Override public boolean canDrag(int oldState, float offset) {
    return false;
  }
}
