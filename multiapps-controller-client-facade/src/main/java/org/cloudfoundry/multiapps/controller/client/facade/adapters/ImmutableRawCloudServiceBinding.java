package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.servicebindings.ServiceBindingResource;

/**
 * Immutable implementation of {@link RawCloudServiceBinding}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRawCloudServiceBinding.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRawCloudServiceBinding.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableRawCloudServiceBinding extends RawCloudServiceBinding {
  // Never null. of() checks it directly, and withServiceBinding and Builder.build check it before
  // the second constructor runs.
  private final ServiceBindingResource serviceBinding;

  private ImmutableRawCloudServiceBinding(ServiceBindingResource serviceBinding) {
    // of() reaches this constructor directly, so this is its only null check.
    this.serviceBinding = Objects.requireNonNull(serviceBinding, "serviceBinding");
  }

  // Performs no null check. withServiceBinding and Builder.build pass only non-null values.
  private ImmutableRawCloudServiceBinding(ImmutableRawCloudServiceBinding original, ServiceBindingResource serviceBinding) {
    this.serviceBinding = serviceBinding;
  }

  /**
   * @return The value of the {@code serviceBinding} attribute
   */
  @Override
  public ServiceBindingResource getServiceBinding() {
    return serviceBinding;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RawCloudServiceBinding#getServiceBinding() serviceBinding} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serviceBinding
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRawCloudServiceBinding withServiceBinding(ServiceBindingResource value) {
    // Compares references, not equals(), so an equal but distinct resource still yields a new
    // instance. A null argument never matches the non-null field and fails below with
    // NullPointerException.
    if (this.serviceBinding == value) return this;
    ServiceBindingResource newValue = Objects.requireNonNull(value, "serviceBinding");
    return new ImmutableRawCloudServiceBinding(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRawCloudServiceBinding} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // This class is final and the test uses instanceof on it, so other RawCloudServiceBinding
    // implementations never compare equal.
    if (this == another) return true;
    return another instanceof ImmutableRawCloudServiceBinding
        && equalsByValue((ImmutableRawCloudServiceBinding) another);
  }

  private boolean equalsByValue(ImmutableRawCloudServiceBinding another) {
    return serviceBinding.equals(another.serviceBinding);
  }

  /**
   * Computes a hash code from attributes: {@code serviceBinding}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes 5381 * 33 + hash, because (h << 5) + h is 33h. For example, a binding hash of 7
    // gives 177580. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + serviceBinding.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RawCloudServiceBinding} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Output depends on the binding resource's own toString.
    return "RawCloudServiceBinding{"
        + "serviceBinding=" + serviceBinding
        + "}";
  }

  /**
   * Construct a new immutable {@code RawCloudServiceBinding} instance.
   * @param serviceBinding The value for the {@code serviceBinding} attribute
   * @return An immutable RawCloudServiceBinding instance
   */
  public static ImmutableRawCloudServiceBinding of(ServiceBindingResource serviceBinding) {
    return new ImmutableRawCloudServiceBinding(serviceBinding);
  }

  /**
   * Creates an immutable copy of a {@link RawCloudServiceBinding} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RawCloudServiceBinding instance
   */
  public static ImmutableRawCloudServiceBinding copyOf(RawCloudServiceBinding instance) {
    // Returns the argument itself rather than a copy.
    if (instance instanceof ImmutableRawCloudServiceBinding) {
      return (ImmutableRawCloudServiceBinding) instance;
    }
    // A null instance fails in Builder.from with NullPointerException. Other implementations must
    // return a non-null binding from their getter, or from() throws.
    return ImmutableRawCloudServiceBinding.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRawCloudServiceBinding ImmutableRawCloudServiceBinding}.
   * <pre>
   * ImmutableRawCloudServiceBinding.builder()
   *    .serviceBinding(org.cloudfoundry.client.v3.servicebindings.ServiceBindingResource) // required {@link RawCloudServiceBinding#getServiceBinding() serviceBinding}
   *    .build();
   * </pre>
   * @return A new ImmutableRawCloudServiceBinding builder
   */
  public static ImmutableRawCloudServiceBinding.Builder builder() {
    return new ImmutableRawCloudServiceBinding.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRawCloudServiceBinding ImmutableRawCloudServiceBinding}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_SERVICE_BINDING = 0x1L;
    /**
     * Bit 0x1 set means serviceBinding is still missing. build() requires every bit cleared.
     */
    private long initBits = 0x1L;

    private ServiceBindingResource serviceBinding;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RawCloudServiceBinding} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RawCloudServiceBinding instance) {
      Objects.requireNonNull(instance, "instance");
      // The only attribute is required, so from() always overwrites whatever was set before.
      serviceBinding(instance.getServiceBinding());
      return this;
    }

    /**
     * Initializes the value for the {@link RawCloudServiceBinding#getServiceBinding() serviceBinding} attribute.
     * @param serviceBinding The value for serviceBinding 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serviceBinding(ServiceBindingResource serviceBinding) {
      this.serviceBinding = Objects.requireNonNull(serviceBinding, "serviceBinding");
      // Calling the setter again replaces the value; the bit stays cleared.
      initBits &= ~INIT_BIT_SERVICE_BINDING;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRawCloudServiceBinding ImmutableRawCloudServiceBinding}.
     * @return An immutable instance of RawCloudServiceBinding
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRawCloudServiceBinding build() {
      // A non-zero value means serviceBinding() was never called and the field is still null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRawCloudServiceBinding(null, serviceBinding);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Produces a message ending in "[serviceBinding]".
      if ((initBits & INIT_BIT_SERVICE_BINDING) != 0) attributes.add("serviceBinding");
      return "Cannot build RawCloudServiceBinding, some of required attributes are not set " + attributes;
    }
  }
}
