package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Value holder wrapping a Cloud Foundry v3 package resource. The resource is never null in a built
 * instance.
 */
@SuppressWarnings({ "all" })
public final class ImmutableRawCloudPackage extends RawCloudPackage {
    // The name is fully qualified because the simple name Package would resolve to the implicitly
    // imported java.lang.Package.
    private final org.cloudfoundry.client.v3.packages.Package resource;

    // Reached only through of(). This is the one constructor that rejects null by itself.
    private ImmutableRawCloudPackage(org.cloudfoundry.client.v3.packages.Package resource) {
        this.resource = Objects.requireNonNull(resource, "resource");
    }

    // Skips the null check because build() and withResource() check first. The original argument
    // is never read.
    private ImmutableRawCloudPackage(@SuppressWarnings("unused") ImmutableRawCloudPackage original, org.cloudfoundry.client.v3.packages.Package resource) {
        this.resource = resource;
    }

    /**
     * @return The value of the {@code resource} attribute
     */
    @Override
    public org.cloudfoundry.client.v3.packages.Package getResource() {
        return resource;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawCloudPackage#getResource() resource} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for resource
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawCloudPackage withResource(org.cloudfoundry.client.v3.packages.Package value) {
        // The same reference returns this. Since the field is never null, passing null here throws
        // NullPointerException with message "resource".
        if (this.resource == value) return this;
        org.cloudfoundry.client.v3.packages.Package newValue = Objects.requireNonNull(value, "resource");
        return new ImmutableRawCloudPackage(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawCloudPackage} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this exact class can be equal. Another RawCloudPackage subclass wrapping an equal
        // resource compares unequal.
        return another instanceof ImmutableRawCloudPackage && equalsByValue((ImmutableRawCloudPackage) another);
    }

    private boolean equalsByValue(ImmutableRawCloudPackage another) {
        return resource.equals(another.resource);
    }

    /**
     * Computes a hash code from attributes: {@code resource}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Computes 5381 * 33 + resource hash. For example, a resource hash of 10 gives 177583.
        // Overflow wraps silently.
        h += (h << 5) + resource.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RawCloudPackage} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RawCloudPackage{"
            + "resource=" + resource
            + "}";
    }

    /**
     * Construct a new immutable {@code RawCloudPackage} instance.
     * @param resource The value for the {@code resource} attribute
     * @return An immutable RawCloudPackage instance
     */
    public static ImmutableRawCloudPackage of(org.cloudfoundry.client.v3.packages.Package resource) {
        return new ImmutableRawCloudPackage(resource);
    }

    /**
     * Creates an immutable copy of a {@link RawCloudPackage} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawCloudPackage instance
     */
    public static ImmutableRawCloudPackage copyOf(RawCloudPackage instance) {
        // Returns an already immutable instance unchanged. A null argument falls through, and
        // from() throws NullPointerException with message "instance".
        if (instance instanceof ImmutableRawCloudPackage) {
            return (ImmutableRawCloudPackage) instance;
        }
        return ImmutableRawCloudPackage.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a new builder to construct an immutable instance of {@link RawCloudPackage}.
     * <pre>
     * ImmutableRawCloudPackage.builder()
     *    .resource(org.cloudfoundry.client.v3.packages.Package) // required {@link RawCloudPackage#getResource() resource}
     *    .build();
     * </pre>
     * @return A new ImmutableRawCloudPackage builder
     */
    public static ImmutableRawCloudPackage.Builder builder() {
        return new ImmutableRawCloudPackage.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawCloudPackage ImmutableRawCloudPackage}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_RESOURCE = 0x1L;
        /**
         * Bit 0x1 stays set until resource() is called, after which initBits is 0.
         */
        private long initBits = 0x1L;

        private org.cloudfoundry.client.v3.packages.Package resource;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawCloudPackage} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawCloudPackage instance) {
            Objects.requireNonNull(instance, "instance");
            // Uses the setter so the init bit is cleared and a null resource from the source is
            // rejected.
            this.resource(instance.getResource());
            return this;
        }

        /**
         * Initializes the value for the {@link RawCloudPackage#getResource() resource} attribute.
         * @param resource The value for resource 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder resource(org.cloudfoundry.client.v3.packages.Package resource) {
            this.resource = Objects.requireNonNull(resource, "resource");
            // A repeated call replaces the resource and leaves the bit cleared.
            initBits &= ~INIT_BIT_RESOURCE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawCloudPackage ImmutableRawCloudPackage}.
         * @return An immutable instance of RawCloudPackage
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawCloudPackage build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Passes null as the unread original. The resource was already checked for null in
            // resource().
            return new ImmutableRawCloudPackage(null, resource);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Yields "... not set [resource]" when resource() was never called.
            if ((initBits & INIT_BIT_RESOURCE) != 0) attributes.add("resource");
            return "Cannot build RawCloudPackage, some of required attributes are not set " + attributes;
        }
    }
}
