package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.cloudfoundry.client.v3.routes.Route;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable implementation of {@link RawCloudRoute}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRawCloudRoute.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRawCloudRoute.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableRawCloudRoute extends RawCloudRoute {
  // Never null. of() checks it directly, and withRoute and Builder.build check it before the
  // two-argument constructor runs.
  private final Route route;
  // Null means no application GUID was supplied. of() and a fresh builder leave it null.
  private final @Nullable UUID applicationGuid;

  private ImmutableRawCloudRoute(Route route) {
    // of() reaches this constructor directly, so this is the only null check on that path.
    this.route = Objects.requireNonNull(route, "route");
    this.applicationGuid = null;
  }

  // Performs no null checks, so callers must pass a non-null route. withRoute and Builder.build
  // both ensure that.
  private ImmutableRawCloudRoute(
      Route route,
      @Nullable UUID applicationGuid) {
    this.route = route;
    this.applicationGuid = applicationGuid;
  }

  /**
   * @return The value of the {@code route} attribute
   */
  @Override
  public Route getRoute() {
    return route;
  }

  /**
   * @return The value of the {@code applicationGuid} attribute
   */
  @Nullable
  @Override
  public UUID getApplicationGuid() {
    return applicationGuid;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RawCloudRoute#getRoute() route} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for route
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRawCloudRoute withRoute(Route value) {
    // Compares references, not equals(), so an equal but distinct Route still yields a new copy.
    // The field is never null, so a null argument passes this test and then fails below with
    // NullPointerException.
    if (this.route == value) return this;
    Route newValue = Objects.requireNonNull(value, "route");
    return new ImmutableRawCloudRoute(newValue, this.applicationGuid);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RawCloudRoute#getApplicationGuid() applicationGuid} attribute.
   * @param value The value for applicationGuid
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRawCloudRoute withApplicationGuid(@Nullable UUID value) {
    // Uses reference comparison. Passing null clears the GUID, and an equal but distinct UUID
    // still yields a new instance.
    return this.applicationGuid == value ? this : new ImmutableRawCloudRoute(this.route, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRawCloudRoute} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // This class is final and the test uses instanceof on it, so other RawCloudRoute
    // implementations are never equal, even with the same values.
    if (this == another) return true;
    return another instanceof ImmutableRawCloudRoute
        && equalsByValue((ImmutableRawCloudRoute) another);
  }

  private boolean equalsByValue(ImmutableRawCloudRoute another) {
    // route is never null, so plain equals is enough for it. The optional GUID needs the
    // null-tolerant Objects.equals.
    return route.equals(another.route)
        && Objects.equals(applicationGuid, another.applicationGuid);
  }

  /**
   * Computes a hash code from attributes: {@code route}, {@code applicationGuid}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, because (h << 5) + h is 33h. A null GUID adds 0. With a
    // route hash of 0 and no GUID: 5381 -> 177573 -> 5859909. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + route.hashCode();
    h += (h << 5) + Objects.hashCode(applicationGuid);
    return h;
  }

  /**
   * Prints the immutable value {@code RawCloudRoute} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // An absent GUID prints as "applicationGuid=null".
    return "RawCloudRoute{"
        + "route=" + route
        + ", applicationGuid=" + applicationGuid
        + "}";
  }

  /**
   * Construct a new immutable {@code RawCloudRoute} instance.
   * @param route The value for the {@code route} attribute
   * @return An immutable RawCloudRoute instance
   */
  public static ImmutableRawCloudRoute of(Route route) {
    // Leaves applicationGuid null. Use withApplicationGuid or the builder to set it.
    return new ImmutableRawCloudRoute(route);
  }

  /**
   * Creates an immutable copy of a {@link RawCloudRoute} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RawCloudRoute instance
   */
  public static ImmutableRawCloudRoute copyOf(RawCloudRoute instance) {
    // Returns the argument itself rather than a copy.
    if (instance instanceof ImmutableRawCloudRoute) {
      return (ImmutableRawCloudRoute) instance;
    }
    // A null instance fails in Builder.from with NullPointerException. Other implementations are
    // read through their getters, so their getRoute must not return null.
    return ImmutableRawCloudRoute.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRawCloudRoute ImmutableRawCloudRoute}.
   * <pre>
   * ImmutableRawCloudRoute.builder()
   *    .route(org.cloudfoundry.client.v3.routes.Route) // required {@link RawCloudRoute#getRoute() route}
   *    .applicationGuid(java.util.UUID | null) // nullable {@link RawCloudRoute#getApplicationGuid() applicationGuid}
   *    .build();
   * </pre>
   * @return A new ImmutableRawCloudRoute builder
   */
  public static ImmutableRawCloudRoute.Builder builder() {
    return new ImmutableRawCloudRoute.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRawCloudRoute ImmutableRawCloudRoute}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ROUTE = 0x1L;
    /**
     * Bit 0x1 set means route is still missing. route() clears it, and build() requires every bit
     * cleared.
     */
    private long initBits = 0x1L;

    private Route route;
    private UUID applicationGuid;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RawCloudRoute} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RawCloudRoute instance) {
      Objects.requireNonNull(instance, "instance");
      route(instance.getRoute());
      @Nullable UUID applicationGuidValue = instance.getApplicationGuid();
      // A null GUID in the source keeps any GUID already set on this builder instead of clearing
      // it.
      if (applicationGuidValue != null) {
        applicationGuid(applicationGuidValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RawCloudRoute#getRoute() route} attribute.
     * @param route The value for route 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder route(Route route) {
      this.route = Objects.requireNonNull(route, "route");
      // Calling route() again just replaces the value; the bit stays cleared.
      initBits &= ~INIT_BIT_ROUTE;
      return this;
    }

    /**
     * Initializes the value for the {@link RawCloudRoute#getApplicationGuid() applicationGuid} attribute.
     * @param applicationGuid The value for applicationGuid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder applicationGuid(@Nullable UUID applicationGuid) {
      // Null is accepted and clears a GUID set earlier.
      this.applicationGuid = applicationGuid;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRawCloudRoute ImmutableRawCloudRoute}.
     * @return An immutable instance of RawCloudRoute
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRawCloudRoute build() {
      // A non-zero value means route() was never called, so the route would still be null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRawCloudRoute(route, applicationGuid);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // For a builder without a route, the message ends with "[route]".
      if ((initBits & INIT_BIT_ROUTE) != 0) attributes.add("route");
      return "Cannot build RawCloudRoute, some of required attributes are not set " + attributes;
    }
  }
}
