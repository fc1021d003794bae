/*
 * Routes each Realm persistence operation for seventeen entity classes to the matching proxy
 * class. Most methods resolve the model class (the superclass when the object is a proxy), walk an
 * if/else chain of exact equals checks, call the proxy's static method of the same name, and throw
 * getMissingProxyClassException when nothing matches. MODEL_CLASSES,
 * getExpectedObjectSchemaInfoMap and every chain must name the same seventeen classes, so adding
 * an entity means editing each method. newInstance hands row and schema state to no-argument proxy
 * constructors through BaseRealm.objectContext, set before construction and cleared after it.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation marks this as a Realm module. The class extends RealmProxyMediator,
 * and uses that parent's checkClass, checkClassName, getMissingProxyClassException and
 * getNotEmbeddedClassException. Every method below overrides a parent method, so the signatures
 * are fixed by the parent and cannot be changed here alone.
 */
@RealmModule
class RealmCryptoStoreModuleMediator extends RealmProxyMediator {

    /**
     * Holds all seventeen model classes as one shared, read-only set. It is built once when the
     * class loads, and getModelClasses returns it directly, so every caller sees the same
     * instance. Its contents must match the branches of every dispatch chain. A class listed here
     * but missing from a chain ends in getMissingProxyClassException at run time.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 17 matches the number of add calls. HashSet rounds the capacity up to a power
        // of two, here 32, with a resize threshold of 32 × 0.75 = 24. All seventeen entries fit
        // without a rehash. The set iterates in hash order, not in the order the add calls appear.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(17);
        // Entries are the model classes themselves, never proxy classes. Methods that look up by
        // Class with equals compare against these exact types.
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class);
        // RenvaRioDataEntity is listed like the others. The same name appears as a string literal
        // in getClazzImpl and getSimpleClassNameImpl, and those literals must stay identical to
        // the class's simple name.
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class);
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class);
        // This is the seventeenth and last add, so the set size is 17.
        // getExpectedObjectSchemaInfoMap sizes its map to the same count.
        modelClasses.add(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class);
        // Only the unmodifiable wrapper escapes the static block. Any add or remove through
        // getModelClasses throws UnsupportedOperationException, so the module's class list cannot
        // be changed at run time.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Persists obj into realm through the proxy for its model class and returns the proxy's
     * result, typed as E. The update flag, the cache of already copied objects and the import
     * flags pass through unchanged. The same cache reaches the proxy, so objects reachable from
     * obj can be matched to copies already made in this operation. An obj whose class is neither a
     * listed model class nor a proxy of one reaches the final else and throws.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // obj is either a generated proxy or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The match uses equals, not isAssignableFrom. A plain instance of a subclass of
        // WithHeldSessionEntity that is not a proxy would not match here and would fall through to
        // the exception.
        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            // The ColumnInfo is looked up in realm's schema on every call, keyed by the model
            // class rather than the proxy class. The downcast to the proxy's nested ColumnInfo
            // type throws ClassCastException if the schema holds a different type for this class.
            // clazz.cast then checks the returned object against E at run time.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.WithHeldSessionEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            // This branch casts to the ColumnInfo type nested in the proxy. The cast must name
            // the ColumnInfo type that this proxy's copyOrUpdate
            // declares.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            // TrustLevelEntity is one of the eight classes hasPrimaryKeyImpl answers false for. If
            // a primary key is added to it, that method must be updated in the same change.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            // SharedSessionEntity, like TrustLevelEntity, is not among the classes
            // hasPrimaryKeyImpl reports as keyed.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.SharedSessionEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
            // OutgoingKeyRequestEntity follows the same pattern. The model-class literal must
            // appear three times in this statement: in the condition, in the getColumnInfo
            // argument and in the cast of obj.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.OutgoingKeyRequestEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            // OutboundGroupSessionInfoEntity is another class hasPrimaryKeyImpl answers false for.
            // Its branch has the same shape as the others.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            // OlmSessionEntity is one of the nine classes hasPrimaryKeyImpl answers true for.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.OlmSessionEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            // OlmInboundGroupSessionEntity is also reported as keyed by hasPrimaryKeyImpl. Only
            // the proxy class and the ColumnInfo type differ from the branch above.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.OlmInboundGroupSessionEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            // MyDeviceLastSeenInfoEntity is keyed according to hasPrimaryKeyImpl. The branches are
            // mutually exclusive, so moving this one within the chain does not change which proxy
            // runs.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.MyDeviceLastSeenInfoEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
            // RenvaRioDataEntity is keyed according to hasPrimaryKeyImpl. Its proxy's static
            // copyOrUpdate receives the same six kinds of argument as every other branch.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.RenvaRioDataEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
            // Like UserEntity, this branch casts to the ColumnInfo type nested in the
            // proxy.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.KeyRequestReplyEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            // KeyInfoEntity is not reported as keyed by hasPrimaryKeyImpl.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            // DeviceInfoEntity is reported as keyed by hasPrimaryKeyImpl.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            // CryptoRoomEntity is reported as keyed by hasPrimaryKeyImpl.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.CryptoRoomEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            // CryptoMetadataEntity is reported as keyed by hasPrimaryKeyImpl.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.CryptoMetadataEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            // CrossSigningInfoEntity is the last of the nine classes hasPrimaryKeyImpl answers
            // true for.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.CrossSigningInfoEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
            // AuditTrailEntity is the seventeenth branch and is not reported as keyed. Any new
            // entity needs its own branch before the else below.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.copyOrUpdate(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.AuditTrailEntityColumnInfo) realm.getSchema().getColumnInfo(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class), (org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity) obj, update, cache, flags));
        } else {
            // The parent helper builds the exception from the resolved Class, and this method
            // throws it. Nothing has been written to realm at this point, because no proxy method
            // was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the ColumnInfo for one model class from the native schema description in schemaInfo,
     * by calling the matching proxy's static createColumnInfo. copyOrUpdate later reads these
     * objects back through realm.getSchema().getColumnInfo. Each branch therefore has to yield the
     * nested type that copyOrUpdate casts to for the same class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, so its checks apply to every argument, including
        // classes that would otherwise reach the exception below. clazz is compared by equals, so
        // callers must pass the model class and not a proxy class.
        checkClass(clazz);

        // schemaInfo goes to the proxy unchanged. This method keeps no reference to it and holds
        // no state between calls.
        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            // UserEntity's column info feeds the UserEntityColumnInfo cast in copyOrUpdate's
            // matching branch.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
            // Every branch here is a single static call that returns its result directly, with no
            // cast. The declared return type ColumnInfo is the common supertype of each proxy's
            // nested info type.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
            // RenvaRioDataEntity's column info comes from its own proxy. The class literal in the
            // condition and the proxy name in the call must refer to the same entity.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
            // KeyRequestReplyEntity's info feeds the KeyRequestReplyEntityColumnInfo cast that the
            // comment in copyOrUpdate refers to.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
            // AuditTrailEntity is the last listed class. Anything else reaches the exception
            // below, which fires only if checkClass did not already reject the class.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The exception is built from the Class argument, in the same way as in copyOrUpdate.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, following links down to maxDepth levels. The
     * cache maps originals to copy data, so an object reached twice, or through a cycle, is copied
     * once. realmObject must be a proxy instance, because its class is read only through
     * getSuperclass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, there is no instanceof test. For a plain UserEntity, clazz would be
        // UserEntity's own parent class, which matches no branch unless one model extends another,
        // so the call ends in the missing-proxy exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            // The literal 0 is the starting depth handed to the proxy next to maxDepth. The
            // caller's maxDepth is therefore counted from the object passed in, not from any outer
            // traversal.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            // Same pattern for UserEntity: cast realmObject to the model type, start at depth 0,
            // and share the caller's cache.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            // OutboundGroupSessionInfoEntity copies go through its own proxy with the same depth
            // and cache rules.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
            // In this chain RenvaRioDataEntity is checked before MyDeviceLastSeenInfoEntity, the
            // reverse of the other chains. Each test is an exact equals on a distinct class, so
            // the order changes nothing.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            // MyDeviceLastSeenInfoEntity moved one position, but dispatch stays the same for every
            // input.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
            // AuditTrailEntity is the final branch. Each of the seventeen classes appears exactly
            // once in this chain.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.createDetachedCopy((org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity) realmObject, 0, maxDepth, cache));
        } else {
            // Reached both for unknown classes and for non-proxy arguments, as described above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name, as stored in the schema, back to its model class. It is the
     * inverse of getSimpleClassNameImpl: "UserEntity" gives UserEntity.class, and passing that
     * class to getSimpleClassNameImpl gives "UserEntity" again. Both tables must be edited
     * together when an entity is renamed or added.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs first, so its checks apply to every string, including names that
        // would otherwise hit the exception.
        checkClassName(className);

        // String.equals is exact and case-sensitive, and the literals carry no package.
        // "userentity" or a fully qualified name would not match and would throw.
        if (className.equals("WithHeldSessionEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class;
        } else if (className.equals("UserEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class;
        } else if (className.equals("TrustLevelEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class;
        } else if (className.equals("SharedSessionEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class;
        } else if (className.equals("OutgoingKeyRequestEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class;
        } else if (className.equals("OutboundGroupSessionInfoEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class;
        } else if (className.equals("OlmSessionEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class;
        } else if (className.equals("OlmInboundGroupSessionEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class;
        } else if (className.equals("MyDeviceLastSeenInfoEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class;
        } else if (className.equals("RenvaRioDataEntity")) {
            // This literal must match the "RenvaRioDataEntity" string returned by
            // getSimpleClassNameImpl, or the round trip between the two methods breaks.
            return org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class;
        } else if (className.equals("KeyRequestReplyEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class;
        } else if (className.equals("KeyInfoEntity")) {
            // KeyInfoEntity is a separate name from KeyRequestReplyEntity. Both are compared
            // whole, so a shared prefix cannot cause a false match.
            return org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class;
        } else if (className.equals("DeviceInfoEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class;
        } else if (className.equals("CryptoRoomEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class;
        } else if (className.equals("CryptoMetadataEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class;
        } else if (className.equals("CrossSigningInfoEntity")) {
            return org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class;
        } else if (className.equals("AuditTrailEntity")) {
            // AuditTrailEntity ends the table of seventeen names.
            return org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class;
        } else {
            // Uses the String overload of the parent helper, so the exception carries the
            // unmatched name instead of a Class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds the schema each model class is expected to have, taken from every proxy's static
     * getExpectedObjectSchemaInfo. The keys are the same seventeen model classes as in
     * MODEL_CLASSES. A class present in one and absent from the other leaves the expected schema
     * and the module's class list out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is built on every call, so a caller may change the returned map without
        // affecting later calls. Capacity 17 rounds up to a 32-slot table with threshold 24, so
        // the seventeen puts cause no resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(17);
        // Each key is the model class and each value is that class's proxy schema. Putting a
        // second value under the same class would replace the first and leave only sixteen
        // entries.
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.getExpectedObjectSchemaInfo());
        // OlmInboundGroupSessionEntity maps to its proxy's schema in the same way as every other
        // entry.
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        // RenvaRioDataEntity's schema entry is added like the others.
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.getExpectedObjectSchemaInfo());
        // AuditTrailEntity is the seventeenth put, which brings the map to the size its capacity
        // was chosen for.
        map.put(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.getExpectedObjectSchemaInfo());
        // No unmodifiable wrapper is applied here, unlike MODEL_CLASSES.
        return map;
    }

    /**
     * Returns the shared read-only set from the static block. No copy is made, so every call
     * returns the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the schema name for a model class, as a simple name without a package. getClazzImpl
     * reverses this mapping, so the two tables must list the same pairs.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first, as in createColumnInfo. The equals tests below expect the model
        // class and not a proxy class.
        checkClass(clazz);

        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            // Each returned literal equals the class's own simple name. Renaming a class without
            // changing its literal would make these strings and getClazzImpl disagree with the
            // code.
            return "WithHeldSessionEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            return "TrustLevelEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            return "SharedSessionEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
            return "OutgoingKeyRequestEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            return "OutboundGroupSessionInfoEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            return "OlmSessionEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            return "OlmInboundGroupSessionEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            return "MyDeviceLastSeenInfoEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
            // This literal must stay identical to the string that getClazzImpl tests for
            // RenvaRioDataEntity.
            return "RenvaRioDataEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
            return "KeyRequestReplyEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            return "KeyInfoEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            return "DeviceInfoEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            return "CryptoRoomEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            return "CryptoMetadataEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            return "CrossSigningInfoEntity";
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
            // AuditTrailEntity is the seventeenth name. Anything else goes to the exception below.
            return "AuditTrailEntity";
        } else {
            // Thrown only for a class that checkClass let through but no branch matched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells whether a class has a primary key. Nine of the seventeen classes answer true, and the
     * other eight (WithHeldSessionEntity, TrustLevelEntity, SharedSessionEntity,
     * OutgoingKeyRequestEntity, OutboundGroupSessionInfoEntity, KeyRequestReplyEntity,
     * KeyInfoEntity, AuditTrailEntity) answer false. An unknown class also returns false rather
     * than throwing, unlike the other lookups here.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom, unlike the equals tests elsewhere, also accepts a subclass of a keyed
        // class, so a proxy class gets the same answer as its model. The terms short-circuit:
        // UserEntity's proxy class stops at the first term, while an unkeyed class such as
        // KeyInfoEntity fails all nine.
        return
                org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class.isAssignableFrom(clazz) ||
                org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Adds object to realm through its proxy's static insert and returns that call's long result
     * unchanged. The cache maps objects already handled to their long values, so an object reached
     * again through links can be matched to what was already written.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Class resolution is the same as in copyOrUpdate. A proxy is mapped to its model
        // superclass, and any other object is used as it is.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            // The cache is passed by reference, so entries the proxy adds stay visible to the
            // caller afterwards.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            // Same pattern for UserEntity. Only the proxy class and the cast target change from
            // branch to branch.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
            // RenvaRioDataEntity inserts through its own proxy.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity) object, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
            // AuditTrailEntity is the last branch. Unknown types throw before any proxy insert
            // runs.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.insert(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity) object, cache);
        } else {
            // Nothing has been inserted when this throws, because dispatch fails before any proxy
            // call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object form of insert-or-update. Dispatch matches insert, but each branch calls the
     * proxy's insertOrUpdate and returns its long result.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Same class resolution as insert, so a proxy or a plain model instance both reach the
        // right branch.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            // The caller's cache is shared with the proxy so that linked objects are matched
            // within this operation.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            // UserEntity is keyed according to hasPrimaryKeyImpl. A keyed class is one where an
            // existing object can be matched for update.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            // TrustLevelEntity is reported as having no primary key. The call is the same, but
            // there is no key here to match an existing object on.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
            // RenvaRioDataEntity is keyed and follows the same branch shape.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity) obj, cache);
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
            // AuditTrailEntity is not keyed and is the final branch.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity) obj, cache);
        } else {
            // Thrown before any proxy call for an unlisted type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update. Every element is handled by the proxy chosen from the first element's
     * class. Per-element class checks, if any, happen only inside that proxy's iterator overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is created and handed on to the proxy. The first next() call here
        // decides where the proxy's iteration starts.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache, sized to the collection, is shared by the first-element call and the rest of
        // the batch. Objects written first can therefore be matched when later elements refer to
        // them.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything. Neither the realm nor any proxy is touched, and no
        // exception is thrown.
        if (iterator.hasNext()) {
            // The class of the first element selects the proxy used for the rest of the collection.
            object = iterator.next();
            // Resolved once from the first element only. A collection that mixes entity types is
            // still routed entirely to the first element's proxy.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
                // The first element goes through the single-object overload with the shared cache.
                // The iterator has already moved past it, so it is not written twice.
                org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
                // For UserEntity the first object is written the same way as in the single-object
                // overload.
                org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
                // RenvaRioDataEntity's first element follows the same path.
                org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity) object, cache);
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
                // AuditTrailEntity is the last class in the first-element chain.
                org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.insertOrUpdate(realm, (org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity) object, cache);
            } else {
                // An unknown first element throws here, before anything has been written.
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when at least two elements exist. For three UserEntity objects a, b and c,
            // a was written above, and the proxy now receives the iterator positioned at b and
            // writes b and c.
            if (iterator.hasNext()) {
                if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
                    // The remaining elements go to the iterator overload of the same proxy as the
                    // first element, with the same cache.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
                    // UserEntity's proxy takes the rest of the batch.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
                    // RenvaRioDataEntity's proxy takes the rest of the batch.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
                    // AuditTrailEntity is the final branch of the second chain. The clazz tested
                    // here is the same value tested in the first chain.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Reports whether a model class is embedded. Every one of the seventeen classes answers false,
     * which matches updateEmbeddedObject refusing all of them. An unknown class throws instead of
     * answering false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The tests use equals, so the argument must be the model class. A proxy class would fall
        // through to the exception rather than return false.
        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            // MyDeviceLastSeenInfoEntity is not embedded, like every other class here.
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            return false;
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
            // AuditTrailEntity is the last known class and is also not embedded.
            return false;
        } else {
            // Unknown classes throw here, unlike hasPrimaryKeyImpl, which returns false for them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy for clazz bound to the given realm, row and column info. The proxy
     * constructors take no arguments, so the binding travels through BaseRealm.objectContext. That
     * context is filled before the constructor runs and emptied afterwards. excludeFields and
     * acceptDefaultValue reach the proxy the same way.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and used for both set and clear, so the value that is
        // cleared is the one that was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set runs before checkClass and before the constructor. The cast of baseRealm to
            // BaseRealm happens inside the try, so a ClassCastException still leads to clear in
            // the finally block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try, so a rejected class still reaches the finally block
            // and leaves no stale state in the context.
            checkClass(clazz);

            if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
                // The proxy constructor reads the context that set just filled. Calling it outside
                // this method, without that setup, would find whatever the context held before.
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
                // UserEntity's proxy is constructed in the same way and returned through
                // clazz.cast.
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
                // RenvaRioDataEntity's proxy is constructed in the same way.
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_RenvaRioDataEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_KeyRequestReplyEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy());
            } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
                // AuditTrailEntity is the last constructible class.
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_AuditTrailEntityRealmProxy());
            } else {
                // The exception is thrown inside the try, so the context is still cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on both the return paths and the exception paths. Without it, the row and realm
            // set above would stay in the context for the next object built from it.
            objectContext.clear();
        }
    }

    /**
     * Always returns true and ignores all state. Callers are told that a transformer has been
     * applied for this module.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Would replace the embedded object realmObject with newValue. Every branch throws, so the
     * method never returns normally. Each known class throws getNotEmbeddedClassException, and any
     * other class throws getMissingProxyClassException. This matches isEmbedded answering false
     * for every class.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E realmObject, E newValue, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from newValue, not from realmObject, and always through
        // getSuperclass, so newValue must be a proxy. A plain model instance resolves to its
        // parent class and reaches the missing-proxy exception.
        Class<?> clazz = newValue.getClass().getSuperclass();

        if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity.class)) {
            // The not-embedded exception receives the fully qualified class name as a string,
            // unlike the simple names used by getClazzImpl and getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity.class)) {
            // Refusing UserEntity here agrees with isEmbedded returning false for it.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingKeyRequestEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity.class)) {
            // RenvaRioDataEntity is refused with its qualified name, like every other class here.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.RenvaRioDataEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.KeyRequestReplyEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity.class)) {
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity");
        } else if (clazz.equals(org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity.class)) {
            // AuditTrailEntity is the last of the seventeen refused classes.
            throw getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.AuditTrailEntity");
        } else {
            // Reached only when newValue's superclass is not one of the listed model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

}
