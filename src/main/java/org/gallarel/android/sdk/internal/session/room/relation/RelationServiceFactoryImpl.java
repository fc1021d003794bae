/*
 * Lets code that depends on DefaultRelationService.Factory use RelationServiceFactory. create
 * wraps a single adapter in an InstanceFactory provider, and each createService call on it
 * forwards the String unchanged to the wrapped factory.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RelationServiceFactoryImpl implements DefaultRelationService.Factory {
    private final RelationServiceFactory delegateFactory;

    /**
     * Package-private, so construction from outside the package goes through create.
     */
    RelationServiceFactoryImpl(RelationServiceFactory relationServiceFactory) {
        this.delegateFactory = relationServiceFactory;
    }

    public static Provider<DefaultRelationService.Factory> create(RelationServiceFactory relationServiceFactory) {
        return InstanceFactory.create(new RelationServiceFactoryImpl(relationServiceFactory));
    }

    @Override // org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService.Factory
    public DefaultRelationService createService(String str) {
        return this.delegateFactory.createService(str);
    }
}
