package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.builds.Build;

/**
 * Value holder wrapping a Cloud Foundry v3 build resource. The resource is never null in a built
 * instance.
 */
@SuppressWarnings({ "all" })
public final class ImmutableRawCloudBuild extends RawCloudBuild {
    private final Build resource;

    // Reached only through of(). This is the one constructor that rejects null by itself.
    private ImmutableRawCloudBuild(Build resource) {
        this.resource = Objects.requireNonNull(resource, "resource");
    }

    // Skips the null check because build() and withResource() check first. The original argument
    // is never read.
    private ImmutableRawCloudBuild(@SuppressWarnings("unused") ImmutableRawCloudBuild original, Build resource) {
        this.resource = resource;
    }

    /**
     * @return The value of the {@code resource} attribute
     */
    @Override
    public Build getResource() {
        return resource;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawCloudBuild#getResource() resource} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for resource
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawCloudBuild withResource(Build value) {
        // The same reference returns this. Since the field is never null, passing null here throws
        // NullPointerException with message "resource".
        if (this.resource == value) return this;
        Build newValue = Objects.requireNonNull(value, "resource");
        return new ImmutableRawCloudBuild(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawCloudBuild} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this exact class can be equal. Another RawCloudBuild subclass wrapping an equal
        // resource compares unequal.
        return another instanceof ImmutableRawCloudBuild && equalsByValue((ImmutableRawCloudBuild) another);
    }

    private boolean equalsByValue(ImmutableRawCloudBuild another) {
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
     * Prints the immutable value {@code RawCloudBuild} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RawCloudBuild{"
            + "resource=" + resource
            + "}";
    }

    /**
     * Construct a new immutable {@code RawCloudBuild} instance.
     * @param resource The value for the {@code resource} attribute
     * @return An immutable RawCloudBuild instance
     */
    public static ImmutableRawCloudBuild of(Build resource) {
        return new ImmutableRawCloudBuild(resource);
    }

    /**
     * Creates an immutable copy of a {@link RawCloudBuild} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawCloudBuild instance
     */
    public static ImmutableRawCloudBuild copyOf(RawCloudBuild instance) {
        // Returns an already immutable instance unchanged. A null argument falls through, and
        // from() throws NullPointerException with message "instance".
        if (instance instanceof ImmutableRawCloudBuild) {
            return (ImmutableRawCloudBuild) instance;
        }
        return ImmutableRawCloudBuild.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a new builder to construct an immutable instance of {@link RawCloudBuild}.
     * <pre>
     * ImmutableRawCloudBuild.builder()
     *    .resource(org.cloudfoundry.client.v3.builds.Build) // required {@link RawCloudBuild#getResource() resource}
     *    .build();
     * </pre>
     * @return A new ImmutableRawCloudBuild builder
     */
    public static ImmutableRawCloudBuild.Builder builder() {
        return new ImmutableRawCloudBuild.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawCloudBuild ImmutableRawCloudBuild}.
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

        private Build resource;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawCloudBuild} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawCloudBuild instance) {
            Objects.requireNonNull(instance, "instance");
            // Uses the setter so the init bit is cleared and a null resource from the source is
            // rejected.
            this.resource(instance.getResource());
            return this;
        }

        /**
         * Initializes the value for the {@link RawCloudBuild#getResource() resource} attribute.
         * @param resource The value for resource 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder resource(Build resource) {
            this.resource = Objects.requireNonNull(resource, "resource");
            // A repeated call replaces the resource and leaves the bit cleared.
            initBits &= ~INIT_BIT_RESOURCE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawCloudBuild ImmutableRawCloudBuild}.
         * @return An immutable instance of RawCloudBuild
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawCloudBuild build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Passes null as the unread original. The resource was already checked for null in
            // resource().
            return new ImmutableRawCloudBuild(null, resource);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Yields "... not set [resource]" when resource() was never called.
            if ((initBits & INIT_BIT_RESOURCE) != 0) attributes.add("resource");
            return "Cannot build RawCloudBuild, some of required attributes are not set " + attributes;
        }
    }
}
