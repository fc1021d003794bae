/*
 * Adapts a RoomSessionCreator to RoomStateSender.Factory, forwarding each create call to
 * newSession; the static create wraps one adapter in an InstanceFactory so that same instance is
 * always returned.
 */
package app.room.state;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomSessionCreatorProvider implements RoomStateSender.Factory {
   private final RoomSessionCreator creator;
   
   RoomSessionCreatorProvider(RoomSessionCreator creator) {
      this.creator = creator;
   }
   
   public static Provider<RoomStateSender.Factory> create(RoomSessionCreator creator) {
      return InstanceFactory.create(new RoomSessionCreatorProvider(creator));
   }
   
   @Override
   public RoomStateSender create(String roomId) {
      return this.creator.newSession(roomId);
   }
}
