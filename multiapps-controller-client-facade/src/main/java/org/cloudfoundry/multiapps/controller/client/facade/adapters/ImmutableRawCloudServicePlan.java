package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.serviceplans.ServicePlan;

/**
 * Immutable implementation of {@link RawCloudServicePlan}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRawCloudServicePlan.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRawCloudServicePlan.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableRawCloudServicePlan extends RawCloudServicePlan {
  // Never null. of() checks it directly, and withResource and Builder.build check it before the
  // second constructor runs.
  private final ServicePlan resource;

  private ImmutableRawCloudServicePlan(ServicePlan resource) {
    // This is the only null check on the of() path.
    this.resource = Objects.requireNonNull(resource, "resource");
  }

  // Performs no null check. withResource and Builder.build pass only non-null plans.
  private ImmutableRawCloudServicePlan(ImmutableRawCloudServicePlan original, ServicePlan resource) {
    this.resource = resource;
  }

  /**
   * @return The value of the {@code resource} attribute
   */
  @Override
  public ServicePlan getResource() {
    return resource;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RawCloudServicePlan#getResource() resource} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRawCloudServicePlan withResource(ServicePlan value) {
    // Compares references, so an equal but distinct plan still yields a new instance. Null never
    // matches the field and fails below with NullPointerException.
    if (this.resource == value) return this;
    ServicePlan newValue = Objects.requireNonNull(value, "resource");
    return new ImmutableRawCloudServicePlan(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRawCloudServicePlan} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // This class is final and the test uses instanceof on it, so other RawCloudServicePlan
    // implementations never compare equal.
    if (this == another) return true;
    return another instanceof ImmutableRawCloudServicePlan
        && equalsByValue((ImmutableRawCloudServicePlan) another);
  }

  private boolean equalsByValue(ImmutableRawCloudServicePlan another) {
    return resource.equals(another.resource);
  }

  /**
   * Computes a hash code from attributes: {@code resource}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Gives 5381 * 33 + hash, because (h << 5) + h is 33h. For example, a plan hash of 1 gives
    // 177574. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + resource.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RawCloudServicePlan} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RawCloudServicePlan{"
        + "resource=" + resource
        + "}";
  }

  /**
   * Construct a new immutable {@code RawCloudServicePlan} instance.
   * @param resource The value for the {@code resource} attribute
   * @return An immutable RawCloudServicePlan instance
   */
  public static ImmutableRawCloudServicePlan of(ServicePlan resource) {
    return new ImmutableRawCloudServicePlan(resource);
  }

  /**
   * Creates an immutable copy of a {@link RawCloudServicePlan} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RawCloudServicePlan instance
   */
  public static ImmutableRawCloudServicePlan copyOf(RawCloudServicePlan instance) {
    // Returns the argument itself rather than a copy.
    if (instance instanceof ImmutableRawCloudServicePlan) {
      return (ImmutableRawCloudServicePlan) instance;
    }
    // A null instance, or a getter returning null, fails in Builder.from with
    // NullPointerException.
    return ImmutableRawCloudServicePlan.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRawCloudServicePlan ImmutableRawCloudServicePlan}.
   * <pre>
   * ImmutableRawCloudServicePlan.builder()
   *    .resource(org.cloudfoundry.client.v3.serviceplans.ServicePlan) // required {@link RawCloudServicePlan#getResource() resource}
   *    .build();
   * </pre>
   * @return A new ImmutableRawCloudServicePlan builder
   */
  public static ImmutableRawCloudServicePlan.Builder builder() {
    return new ImmutableRawCloudServicePlan.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRawCloudServicePlan ImmutableRawCloudServicePlan}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_RESOURCE = 0x1L;
    /**
     * Bit 0x1 set means resource is still missing. build() throws until resource() clears it.
     */
    private long initBits = 0x1L;

    private ServicePlan resource;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RawCloudServicePlan} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RawCloudServicePlan instance) {
      Objects.requireNonNull(instance, "instance");
      // The resource is required, so it always replaces a value set earlier.
      resource(instance.getResource());
      return this;
    }

    /**
     * Initializes the value for the {@link RawCloudServicePlan#getResource() resource} attribute.
     * @param resource The value for resource 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder resource(ServicePlan resource) {
      this.resource = Objects.requireNonNull(resource, "resource");
      // Repeated calls replace the value; the bit stays cleared.
      initBits &= ~INIT_BIT_RESOURCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRawCloudServicePlan ImmutableRawCloudServicePlan}.
     * @return An immutable instance of RawCloudServicePlan
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRawCloudServicePlan build() {
      // A non-zero value means resource() was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRawCloudServicePlan(null, resource);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Produces a message ending in "[resource]".
      if ((initBits & INIT_BIT_RESOURCE) != 0) attributes.add("resource");
      return "Cannot build RawCloudServicePlan, some of required attributes are not set " + attributes;
    }
  }
}
