/*
 * Declares the operations of a binder service for custom tabs sessions, plus an abstract Binder
 * stub that turns incoming transactions into calls on those operations. onTransact reads each
 * transaction's arguments from the data parcel in a fixed order chosen by the transaction code. It
 * then calls the matching abstract method that a subclass implements, and writes a no-exception
 * header followed by the result into the reply parcel. Nullable Uri and Bundle arguments travel as
 * an int presence flag followed by the value, so a sender must write fields in exactly the order
 * each case reads them.
 */
package app.customtabs.aidl;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {
	Bundle executeExtraCommand(String name, Bundle args) throws RemoteException;
	boolean newSession(ICustomTabsCallback callback) throws RemoteException;
	boolean preloadUri(ICustomTabsCallback callback, Uri url) throws RemoteException;
	boolean preloadUrlWithCandidates(ICustomTabsCallback callback, Uri url, Bundle options, List<Bundle> otherLikelyBundles) throws RemoteException;
	/**
	 * Unlike the other session calls, this one returns an int, which the stub copies into the
	 * reply unchanged rather than folding it to 1 or 0.
	 */
	int postMessage(ICustomTabsCallback callback, String message, Bundle args) throws RemoteException;
	boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) throws RemoteException;
	boolean requestChannel(ICustomTabsCallback callback, int lifecycleState, Uri origin, Bundle args) throws RemoteException;
	boolean checkRelationship(ICustomTabsCallback callback, Uri origin, Bundle bundle) throws RemoteException;
	boolean startSession(ICustomTabsCallback callback, Bundle bundle) throws RemoteException;
	boolean setupUrlLaunch(ICustomTabsCallback callback, Uri url, int priority, Bundle options) throws RemoteException;
	boolean warmUp(long flags) throws RemoteException;

	/**
	 * Subclasses supply the eleven operations, and this class only handles parcel decoding and
	 * reply encoding.
	 */
	abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {

		public static final int DEFAULT_FLAGS = 0x0;

		public CustomTabsServiceStub() {
			// Registering this object under the descriptor string lets a binder lookup in the same
			// process find this object directly, and onTransact checks incoming data against the
			// same string.
			attachInterface(this, "android.support.customtabs.ICustomTabsService");
		}

		/**
		 * The stub is itself the Binder, so no separate binder object exists.
		 */
		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// This code is answered with the descriptor string alone, before any enforceInterface
			// check and without a no-exception header.
			if (code == 1598968902) {
				reply.writeString("android.support.customtabs.ICustomTabsService");
				return true;
			}

			// Every case begins with enforceInterface, so a parcel whose header does not carry
			// this descriptor fails before any argument is read.
			switch (code) {
				case 2:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					long warmUpFlags = data.readLong();
					boolean warmUpResult = warmUp(warmUpFlags);
					// The reply always carries the no-exception header first, then the boolean
					// result as 1 for true or 0 for false.
					reply.writeNoException();
					reply.writeInt(warmUpResult ? 1 : 0);
					return true;
				case 3:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					// The callback arrives as a raw binder and is wrapped into an
					// ICustomTabsCallback before being passed to the implementation.
					ICustomTabsCallback newSessionCallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					boolean newSessionResult = newSession(newSessionCallback);
					reply.writeNoException();
					reply.writeInt(newSessionResult ? 1 : 0);
					return true;
				case 4:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					ICustomTabsCallback preloadUncallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					Uri preloadUriuri;
					// A presence flag of 0 yields a null Uri with nothing more read; any nonzero
					// flag means Uri fields follow. For example, a sender writing 1 and then a Uri
					// gets that Uri here, while writing 0 gives null.
					if (0 != data.readInt()) {
						preloadUriuri = Uri.CREATOR.createFromParcel(data);
					} else {
						preloadUriuri = null;
					}
					Bundle preloadUribundle;
					if (0 != data.readInt()) {
						preloadUribundle = Bundle.CREATOR.createFromParcel(data);
					} else {
						preloadUribundle = null;
					}
					// The candidate list is read last, after both presence-flagged values, and
					// code 4 dispatches to preloadUrlWithCandidates rather than to preloadUri,
					// which is code 7.
					List<Bundle> uribundle = data.createTypedArrayList(Bundle.CREATOR);
					boolean preloadResult = preloadUrlWithCandidates(preloadUncallback, preloadUriuri, preloadUribundle, uribundle);
					reply.writeNoException();
					reply.writeInt(preloadResult ? 1 : 0);
					return true;
				case 5:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					String executeExtraCommandCommandName = data.readString();
					Bundle executeExtraCommandArgs;
					if (0 != data.readInt()) {
						executeExtraCommandArgs = Bundle.CREATOR.createFromParcel(data);
					} else {
						executeExtraCommandArgs = null;
					}
					Bundle executeExtraCommandResult = executeExtraCommand(executeExtraCommandCommandName, executeExtraCommandArgs);
					reply.writeNoException();
					// The returned Bundle is sent back with the same presence-flag scheme: 1 and
					// the bundle when present, 0 alone when null.
					if (executeExtraCommandResult != null) {
						reply.writeInt(1);
						executeExtraCommandResult.writeToParcel(reply, 1);
					} else {
						reply.writeInt(0);
					}
					return true;
				case 6:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					ICustomTabsCallback startSessionCallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					Bundle startSessionExtras;
					if (0 != data.readInt()) {
						startSessionExtras = Bundle.CREATOR.createFromParcel(data);
					} else {
						startSessionExtras = null;
					}
					boolean startSessionResult = startSession(startSessionCallback, startSessionExtras);
					reply.writeNoException();
					reply.writeInt(startSessionResult ? 1 : 0);
					return true;
				case 7:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					ICustomTabsCallback preloadUricallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					Uri preloadUriUrl;
					if (0 != data.readInt()) {
						preloadUriUrl = Uri.CREATOR.createFromParcel(data);
					} else {
						preloadUriUrl = null;
					}
					boolean preloadUriuriResult = preloadUri(preloadUricallback, preloadUriUrl);
					reply.writeNoException();
					reply.writeInt(preloadUriuriResult ? 1 : 0);
					return true;
				case 8:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					ICustomTabsCallback postMessagecallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					String postMessagemessage = data.readString();
					Bundle postMessagebundle;
					if (0 != data.readInt()) {
						postMessagebundle = Bundle.CREATOR.createFromParcel(data);
					} else {
						postMessagebundle = null;
					}
					int postMessageResult = postMessage(postMessagecallback, postMessagemessage, postMessagebundle);
					reply.writeNoException();
					// The int result is written as is, so callers receive the implementation's
					// exact value.
					reply.writeInt(postMessageResult);
					return true;
				case 9:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					ICustomTabsCallback requestChannelcallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					// The lifecycle state is a plain int that sits before the origin's presence
					// flag, so reading it later would misalign every following field.
					int requestChannellifecycleState = data.readInt();
					Uri requestChannelorigin;
					if (0 != data.readInt()) {
						requestChannelorigin = Uri.CREATOR.createFromParcel(data);
					} else {
						requestChannelorigin = null;
					}
					Bundle requestChannelextras;
					if (0 != data.readInt()) {
						requestChannelextras = Bundle.CREATOR.createFromParcel(data);
					} else {
						requestChannelextras = null;
					}
					boolean requestChannelResult = requestChannel(requestChannelcallback, requestChannellifecycleState, requestChannelorigin, requestChannelextras);
					reply.writeNoException();
					reply.writeInt(requestChannelResult ? 1 : 0);
					return true;
				case 10:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					ICustomTabsCallback updateVisualscallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					Bundle updateVisualsbundle;
					if (0 != data.readInt()) {
						updateVisualsbundle = Bundle.CREATOR.createFromParcel(data);
					} else {
						updateVisualsbundle = null;
					}
					boolean updateVisualsResult = updateVisuals(updateVisualscallback, updateVisualsbundle);
					reply.writeNoException();
					reply.writeInt(updateVisualsResult ? 1 : 0);
					return true;
				case 11:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					ICustomTabsCallback checkRelationshipcallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					Uri checkRelationshiporigin;
					if (0 != data.readInt()) {
						checkRelationshiporigin = Uri.CREATOR.createFromParcel(data);
					} else {
						checkRelationshiporigin = null;
					}
					Bundle checkRelationshipbundle;
					if (0 != data.readInt()) {
						checkRelationshipbundle = Bundle.CREATOR.createFromParcel(data);
					} else {
						checkRelationshipbundle = null;
					}
					boolean checkRelationshipResult = checkRelationship(checkRelationshipcallback, checkRelationshiporigin, checkRelationshipbundle);
					reply.writeNoException();
					reply.writeInt(checkRelationshipResult ? 1 : 0);
					return true;
				case 12:
					data.enforceInterface("android.support.customtabs.ICustomTabsService");
					ICustomTabsCallback setupUrlLaunchcallback = ICustomTabsCallback.Stub.asInterface(data.readStrongBinder());
					Uri setupUrlLaunchurl;
					if (0 != data.readInt()) {
						setupUrlLaunchurl = Uri.CREATOR.createFromParcel(data);
					} else {
						setupUrlLaunchurl = null;
					}
					// The priority sits between the url and the options flag in the parcel.
					int setupUrlLaunchpriority = data.readInt();
					Bundle setupUrlLaunchoptions;
					if (0 != data.readInt()) {
						setupUrlLaunchoptions = Bundle.CREATOR.createFromParcel(data);
					} else {
						setupUrlLaunchoptions = null;
					}
					boolean setupUrlLaunchResult = setupUrlLaunch(setupUrlLaunchcallback, setupUrlLaunchurl, setupUrlLaunchpriority, setupUrlLaunchoptions);
					reply.writeNoException();
					reply.writeInt(setupUrlLaunchResult ? 1 : 0);
					return true;
			}
			// Codes outside 2 to 12 and the descriptor query are handed to Binder's own handling.
			return super.onTransact(code, data, reply, flags);
		}
	}
}
