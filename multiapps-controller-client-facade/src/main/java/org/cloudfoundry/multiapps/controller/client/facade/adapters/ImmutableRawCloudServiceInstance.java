package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.serviceinstances.ServiceInstanceResource;
import org.cloudfoundry.client.v3.serviceofferings.ServiceOffering;
import org.cloudfoundry.client.v3.serviceplans.ServicePlan;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable implementation of {@link RawCloudServiceInstance}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRawCloudServiceInstance.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRawCloudServiceInstance.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableRawCloudServiceInstance extends RawCloudServiceInstance {
  // Never null, unlike the two optional fields below.
  private final ServiceInstanceResource resource;
  // Null means no plan was supplied. of() always leaves it null.
  private final @Nullable ServicePlan servicePlan;
  // Null means no offering was supplied. of() always leaves it null.
  private final @Nullable ServiceOffering serviceOffering;

  private ImmutableRawCloudServiceInstance(ServiceInstanceResource resource) {
    // of() reaches this constructor directly, so this is its only null check on resource.
    this.resource = Objects.requireNonNull(resource, "resource");
    this.servicePlan = null;
    this.serviceOffering = null;
  }

  // Performs no null checks. withResource and Builder.build ensure resource is non-null, while
  // plan and offering may be null.
  private ImmutableRawCloudServiceInstance(
      ServiceInstanceResource resource,
      @Nullable ServicePlan servicePlan,
      @Nullable ServiceOffering serviceOffering) {
    this.resource = resource;
    this.servicePlan = servicePlan;
    this.serviceOffering = serviceOffering;
  }

  /**
   * @return The value of the {@code resource} attribute
   */
  @Override
  public ServiceInstanceResource getResource() {
    return resource;
  }

  /**
   * @return The value of the {@code servicePlan} attribute
   */
  @Nullable
  @Override
  public ServicePlan getServicePlan() {
    return servicePlan;
  }

  /**
   * @return The value of the {@code serviceOffering} attribute
   */
  @Nullable
  @Override
  public ServiceOffering getServiceOffering() {
    return serviceOffering;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RawCloudServiceInstance#getResource() resource} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRawCloudServiceInstance withResource(ServiceInstanceResource value) {
    // Compares references, so an equal but distinct resource still yields a copy. A null argument
    // fails below with NullPointerException. The plan and offering carry over unchanged.
    if (this.resource == value) return this;
    ServiceInstanceResource newValue = Objects.requireNonNull(value, "resource");
    return new ImmutableRawCloudServiceInstance(newValue, this.servicePlan, this.serviceOffering);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RawCloudServiceInstance#getServicePlan() servicePlan} attribute.
   * @param value The value for servicePlan
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRawCloudServiceInstance withServicePlan(@Nullable ServicePlan value) {
    // Uses reference comparison. Null clears the plan, and an equal but distinct plan still yields
    // a new instance. The offering is kept.
    return this.servicePlan == value ? this : new ImmutableRawCloudServiceInstance(this.resource, value, this.serviceOffering);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RawCloudServiceInstance#getServiceOffering() serviceOffering} attribute.
   * @param value The value for serviceOffering
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRawCloudServiceInstance withServiceOffering(@Nullable ServiceOffering value) {
    // Uses reference comparison. Null clears the offering, and the plan is kept.
    return this.serviceOffering == value ? this : new ImmutableRawCloudServiceInstance(this.resource, this.servicePlan, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRawCloudServiceInstance} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // This class is final and the test uses instanceof on it, so other RawCloudServiceInstance
    // implementations never compare equal.
    if (this == another) return true;
    return another instanceof ImmutableRawCloudServiceInstance
        && equalsByValue((ImmutableRawCloudServiceInstance) another);
  }

  private boolean equalsByValue(ImmutableRawCloudServiceInstance another) {
    // resource is never null, so plain equals is enough for it. The optional fields need
    // Objects.equals.
    return resource.equals(another.resource)
        && Objects.equals(servicePlan, another.servicePlan)
        && Objects.equals(serviceOffering, another.serviceOffering);
  }

  /**
   * Computes a hash code from attributes: {@code resource}, {@code servicePlan}, {@code serviceOffering}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + value, and a null field adds 0. With a resource hash of 0 and no
    // plan or offering: 5381 -> 177573 -> 5859909 -> 193376997. Swapping the plan and offering
    // hashes changes the result. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + resource.hashCode();
    h += (h << 5) + Objects.hashCode(servicePlan);
    h += (h << 5) + Objects.hashCode(serviceOffering);
    return h;
  }

  /**
   * Prints the immutable value {@code RawCloudServiceInstance} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Absent plan or offering print as "null".
    return "RawCloudServiceInstance{"
        + "resource=" + resource
        + ", servicePlan=" + servicePlan
        + ", serviceOffering=" + serviceOffering
        + "}";
  }

  /**
   * Construct a new immutable {@code RawCloudServiceInstance} instance.
   * @param resource The value for the {@code resource} attribute
   * @return An immutable RawCloudServiceInstance instance
   */
  public static ImmutableRawCloudServiceInstance of(ServiceInstanceResource resource) {
    // Leaves servicePlan and serviceOffering null.
    return new ImmutableRawCloudServiceInstance(resource);
  }

  /**
   * Creates an immutable copy of a {@link RawCloudServiceInstance} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RawCloudServiceInstance instance
   */
  public static ImmutableRawCloudServiceInstance copyOf(RawCloudServiceInstance instance) {
    // Returns the argument itself rather than a copy.
    if (instance instanceof ImmutableRawCloudServiceInstance) {
      return (ImmutableRawCloudServiceInstance) instance;
    }
    // A null instance fails in Builder.from with NullPointerException.
    return ImmutableRawCloudServiceInstance.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRawCloudServiceInstance ImmutableRawCloudServiceInstance}.
   * <pre>
   * ImmutableRawCloudServiceInstance.builder()
   *    .resource(org.cloudfoundry.client.v3.serviceinstances.ServiceInstanceResource) // required {@link RawCloudServiceInstance#getResource() resource}
   *    .servicePlan(org.cloudfoundry.client.v3.serviceplans.ServicePlan | null) // nullable {@link RawCloudServiceInstance#getServicePlan() servicePlan}
   *    .serviceOffering(org.cloudfoundry.client.v3.serviceofferings.ServiceOffering | null) // nullable {@link RawCloudServiceInstance#getServiceOffering() serviceOffering}
   *    .build();
   * </pre>
   * @return A new ImmutableRawCloudServiceInstance builder
   */
  public static ImmutableRawCloudServiceInstance.Builder builder() {
    return new ImmutableRawCloudServiceInstance.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRawCloudServiceInstance ImmutableRawCloudServiceInstance}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_RESOURCE = 0x1L;
    /**
     * Bit 0x1 set means resource is still missing. The optional fields have no bits, so build()
     * never checks them.
     */
    private long initBits = 0x1L;

    private ServiceInstanceResource resource;
    private ServicePlan servicePlan;
    private ServiceOffering serviceOffering;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RawCloudServiceInstance} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RawCloudServiceInstance instance) {
      Objects.requireNonNull(instance, "instance");
      resource(instance.getResource());
      // A null plan in the source keeps any plan already set on this builder.
      @Nullable ServicePlan servicePlanValue = instance.getServicePlan();
      if (servicePlanValue != null) {
        servicePlan(servicePlanValue);
      }
      // Same rule as the plan: a null offering leaves the builder's offering unchanged.
      @Nullable ServiceOffering serviceOfferingValue = instance.getServiceOffering();
      if (serviceOfferingValue != null) {
        serviceOffering(serviceOfferingValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RawCloudServiceInstance#getResource() resource} attribute.
     * @param resource The value for resource 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder resource(ServiceInstanceResource resource) {
      this.resource = Objects.requireNonNull(resource, "resource");
      // Repeated calls replace the resource; the bit stays cleared.
      initBits &= ~INIT_BIT_RESOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link RawCloudServiceInstance#getServicePlan() servicePlan} attribute.
     * @param servicePlan The value for servicePlan (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder servicePlan(@Nullable ServicePlan servicePlan) {
      // Null is accepted and clears a plan set earlier.
      this.servicePlan = servicePlan;
      return this;
    }

    /**
     * Initializes the value for the {@link RawCloudServiceInstance#getServiceOffering() serviceOffering} attribute.
     * @param serviceOffering The value for serviceOffering (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serviceOffering(@Nullable ServiceOffering serviceOffering) {
      // Null is accepted and clears an offering set earlier.
      this.serviceOffering = serviceOffering;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRawCloudServiceInstance ImmutableRawCloudServiceInstance}.
     * @return An immutable instance of RawCloudServiceInstance
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRawCloudServiceInstance build() {
      // A non-zero value means resource() was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRawCloudServiceInstance(resource, servicePlan, serviceOffering);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Produces a message ending in "[resource]".
      if ((initBits & INIT_BIT_RESOURCE) != 0) attributes.add("resource");
      return "Cannot build RawCloudServiceInstance, some of required attributes are not set " + attributes;
    }
  }
}
