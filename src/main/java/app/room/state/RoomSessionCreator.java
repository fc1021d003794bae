/*
 * Builds RoomStateSender objects for a given room id: newSession pulls a ContentUploader and an
 * f_2 from their providers at call time and passes them with the id to the static createSession,
 * which constructs the sender.
 */
package app.room.state;

import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.state.f_2;
import crypto.ContentUploader;

public final class RoomSessionCreator {
   private final Provider<ContentUploader> sessionProvider;
   private final Provider<f_2> roomStateProvider;
   
   public RoomSessionCreator(Provider<ContentUploader> sessionProvider, Provider<f_2> roomStateProvider) {
      this.sessionProvider = sessionProvider;
      this.roomStateProvider = roomStateProvider;
   }
   
   public static RoomSessionCreator create(Provider<ContentUploader> sessionProvider, Provider<f_2> roomStateProvider) {
      return new RoomSessionCreator(sessionProvider, roomStateProvider);
   }
   
   /**
    * Builds a sender from parts already obtained, bypassing both providers.
    */
   public static RoomStateSender createSession(String roomId, ContentUploader uploader, f_2 roomState) {
      return new RoomStateSender(roomId, uploader, roomState);
   }
   
   public RoomStateSender newSession(String roomId) {
      return createSession(roomId, this.sessionProvider.get(), this.roomStateProvider.get());
   }
}
