/*
 * Declares the operations that type-checking code needs over the marker interfaces without fixing
 * any concrete type representation. Implementers answer classification queries, build modified
 * types for nullability, definitely-not-null, capture status and intersections, and walk structure
 * through constructors, parameters, arguments and supertypes. Because it extends
 * TypeSubtypeChecker, the same context also answers isSubtypeOf. Variance and capture status use
 * enums from the Kotlin reflection internals, so results can be compared directly with those
 * library values.
 */
package app.types.model

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeSystemContext : TypeSubtypeChecker {

  fun substitutionSupertypePolicy(type: RigidTypeMarker): TypeCheckerState.b_2

  fun asFlexibleType(type: FlexibleTypeMarker): DynamicTypeMarker?
  fun isInlineClass(typeConstructor: TypeConstructorMarker): Boolean
  fun isClassType(type: TypeMarker): Boolean
  fun isAbstractClass(typeConstructor: TypeConstructorMarker): Boolean
  fun isUnitType(typeConstructor: TypeConstructorMarker): Boolean
  fun isNothing(type: RigidTypeMarker): Boolean
  fun isErrorType(type: TypeMarker): Boolean
  fun isFlexible(type: TypeMarker): Boolean
  fun isInlineType(type: TypeMarker): Boolean
  fun isTypeVariable(type: TypeMarker): Boolean
  fun isCommonFinalClassConstructor(typeConstructor: TypeConstructorMarker): Boolean

  fun getTypeConstructorMarker(type: RigidTypeMarker): TypeConstructorMarker
  fun getConstructorMarker(type: TypeMarker): TypeConstructorMarker
  fun isDynamic(type: TypeMarker): Boolean
  fun isDenotable(type: TypeMarker): Boolean
  /**
   * Two overloads exist, and the one used is picked by the static argument type: a RigidTypeMarker
   * argument keeps a RigidTypeMarker result, while a general TypeMarker gets a TypeMarker back.
   */
  fun withNullability(type: RigidTypeMarker, nullable: Boolean): RigidTypeMarker
  fun withNullability(type: TypeMarker, nullable: Boolean): TypeMarker
  /**
   * Unlike the general withNullability, this declares a non-null RigidTypeMarker result even for a
   * general TypeMarker input.
   */
  fun makeNullable(type: TypeMarker): RigidTypeMarker


  fun asSimpleType(type: TypeMarker): RigidTypeMarker?
  fun isStarProjection(typeProjection: TypeProjectionMarker): Boolean
  fun isIntegerLiteral(type: SimpleTypeMarker): Boolean

  fun isNotNullable(type: RigidTypeMarker): Boolean
  fun areEqualTypeConstructors(a: TypeConstructorMarker, b: TypeConstructorMarker): Boolean
  /**
   * Variance is reported as TypeVariance; VarianceMapping converts the Variance enum into these
   * same values.
   */
  fun getVariance(typeProjection: TypeProjectionMarker): TypeVariance
  fun withNotNullability(type: RigidTypeMarker): RigidTypeMarker
  fun hasSameTypeParameter(typeParameter: TypeParameterMarker, typeConstructor: TypeConstructorMarker?): Boolean
  /**
   * getTypeParameterAt returns one parameter by index, getParameter returns a nullable single
   * parameter, and getTypeParameters returns the whole list.
   */
  fun getTypeParameterAt(typeConstructor: TypeConstructorMarker, index: Int): TypeParameterMarker
  fun getParameter(typeConstructor: TypeConstructorMarker): TypeParameterMarker?
  fun getTypeParameters(typeConstructor: TypeConstructorMarker): List<TypeParameterMarker>
  fun isMarkedNullable(type: RigidTypeMarker): Boolean
  /**
   * Returns the TypeConstructorRef handle that parametersSize and getParameterArgument take,
   * whereas getTypeConstructorMarker yields a TypeConstructorMarker.
   */
  fun typeConstructor(type: RigidTypeMarker): TypeConstructorRef
  fun parametersSize(typeConstructorRef: TypeConstructorRef): Int
  fun getParameterArgument(typeConstructorRef: TypeConstructorRef, index: Int): TypeProjectionMarker
  fun isError(type: RigidTypeMarker): Boolean
  fun getProjectionType(type: SimpleTypeMarker): TypeMarker?
  fun getTypeParameterVariance(typeParameter: TypeParameterMarker): TypeVariance
  fun getType(typeProjection: TypeProjectionMarker): TypeMarker
  fun isSingleClassifierType(type: RigidTypeMarker): Boolean
  fun isIntersection(typeConstructor: TypeConstructorMarker): Boolean
  fun asDefinitelyNotNull(flexibleType: FlexibleTypeMarker): IntersectionTypeMarker?
  fun isIntegerType(type: RigidTypeMarker): Boolean
  fun withDefinitelyNotNull(type: TypeMarker): TypeMarker
  fun isNotNullableType(type: TypeMarker): Boolean

  fun makeDefinitelyNotNull(type: TypeMarker): RigidTypeMarker
  /**
   * Declares a non-null projection for every requested index, while getArgument below may return
   * null, so callers choose which one by how they handle absence.
   */
  fun getArgumentOrStar(type: TypeMarker, index: Int): TypeProjectionMarker
  fun getArgument(type: RigidTypeMarker, index: Int): TypeProjectionMarker?
  fun supertypes(type: RigidTypeMarker): Collection<TypeMarker>
  fun typeParameterOf(typeAlias: TypeAliasMarker): TypeParameterMarker?
  fun isProjectionNotNull(typeConstructor: TypeConstructorMarker): Boolean
  /**
   * upperBound and lowerBound together split one FlexibleTypeMarker into two RigidTypeMarker
   * bounds.
   */
  fun upperBound(flexibleType: FlexibleTypeMarker): RigidTypeMarker
  fun lowerBound(flexibleType: FlexibleTypeMarker): RigidTypeMarker
  fun getArguments(type: TypeMarker): List<TypeProjectionMarker>
  fun argumentsCount(type: TypeMarker): Int
  fun asTypeProjection(type: TypeMarker): TypeProjectionMarker
  fun isCapturedTypeVariable(type: TypeMarker): Boolean
  fun createTypeArgument(typeArgument: TypeArgumentMarker): TypeProjectionMarker
  fun asTypeArgument(type: SimpleTypeMarker): TypeArgumentMarker
  fun isNullable(type: RigidTypeMarker): Boolean
  fun getUpperBounds(typeParameter: TypeParameterMarker): List<TypeMarker>
  /**
   * The list type is nullable, so callers must treat a null result apart from an empty list.
   */
  fun fastCorrespondingSupertypes(type: RigidTypeMarker, typeConstructor: TypeConstructorMarker): List<RigidTypeMarker>?
  fun getSupertypes(typeConstructor: TypeConstructorMarker): Collection<TypeMarker>
  fun intersectTypes(types: List<TypeMarker>): TypeMarker
  fun lowerBoundOf(capturedType: CapturedTypeMarker): RigidTypeMarker
  fun getCaptureStatus(type: SimpleTypeMarker): CaptureStatus
  fun asArgumentListMarker(type: RigidTypeMarker): CapturedTypeMarker?
  fun asCaptured(type: RigidTypeMarker): SimpleTypeMarker?
  fun isDefinitelyNotNull(type: TypeMarker): Boolean
  fun isIterator(typeConstructor: TypeConstructorMarker): Boolean
  /**
   * Unlike withNullability, the result is nullable, and callers must handle null before using it.
   */
  fun withCaptureStatus(type: RigidTypeMarker, status: CaptureStatus): RigidTypeMarker?
  fun asFlexibleTypeMarker(type: TypeMarker): FlexibleTypeMarker?
  fun parametersCount(typeConstructor: TypeConstructorMarker): Int
  fun isCapturedStub(type: SimpleTypeMarker): Boolean

}
