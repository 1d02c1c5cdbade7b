package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.auditevents.AuditEventResource;

/**
 * Value holder wrapping a Cloud Foundry v3 audit event resource. The resource is never null in a
 * built instance.
 */
@SuppressWarnings({ "all" })
public final class ImmutableRawCloudEvent extends RawCloudEvent {
    private final AuditEventResource resource;

    // Reached only through of(). This is the one constructor that rejects null by itself.
    private ImmutableRawCloudEvent(AuditEventResource resource) {
        this.resource = Objects.requireNonNull(resource, "resource");
    }

    // Skips the null check because build() and withResource() check first. The original argument
    // is never read.
    private ImmutableRawCloudEvent(@SuppressWarnings("unused") ImmutableRawCloudEvent original, AuditEventResource resource) {
        this.resource = resource;
    }

    /**
     * @return The value of the {@code resource} attribute
     */
    @Override
    public AuditEventResource getResource() {
        return resource;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawCloudEvent#getResource() resource} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for resource
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawCloudEvent withResource(AuditEventResource value) {
        // The same reference returns this. Since the field is never null, passing null here throws
        // NullPointerException with message "resource".
        if (this.resource == value) return this;
        AuditEventResource newValue = Objects.requireNonNull(value, "resource");
        return new ImmutableRawCloudEvent(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawCloudEvent} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this exact class can be equal. Another RawCloudEvent subclass wrapping an equal
        // resource compares unequal.
        return another instanceof ImmutableRawCloudEvent && equalsByValue((ImmutableRawCloudEvent) another);
    }

    private boolean equalsByValue(ImmutableRawCloudEvent another) {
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
     * Prints the immutable value {@code RawCloudEvent} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints the abstract type name RawCloudEvent, not the name of this class.
        return "RawCloudEvent{"
            + "resource=" + resource
            + "}";
    }

    /**
     * Construct a new immutable {@code RawCloudEvent} instance.
     * @param resource The value for the {@code resource} attribute
     * @return An immutable RawCloudEvent instance
     */
    public static ImmutableRawCloudEvent of(AuditEventResource resource) {
        return new ImmutableRawCloudEvent(resource);
    }

    /**
     * Creates an immutable copy of a {@link RawCloudEvent} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawCloudEvent instance
     */
    public static ImmutableRawCloudEvent copyOf(RawCloudEvent instance) {
        // Returns an already immutable instance unchanged. A null argument falls through, and
        // from() throws NullPointerException with message "instance".
        if (instance instanceof ImmutableRawCloudEvent) {
            return (ImmutableRawCloudEvent) instance;
        }
        return ImmutableRawCloudEvent.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a new builder to construct an immutable instance of {@link RawCloudEvent}.
     * <pre>
     * ImmutableRawCloudEvent.builder()
     *    .resource(org.cloudfoundry.client.v3.auditevents.AuditEventResource) // required {@link RawCloudEvent#getResource() resource}
     *    .build();
     * </pre>
     * @return A new ImmutableRawCloudEvent builder
     */
    public static ImmutableRawCloudEvent.Builder builder() {
        return new ImmutableRawCloudEvent.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawCloudEvent ImmutableRawCloudEvent}.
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

        private AuditEventResource resource;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawCloudEvent} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawCloudEvent instance) {
            Objects.requireNonNull(instance, "instance");
            // Uses the setter so the init bit is cleared and a null resource from the source is
            // rejected.
            this.resource(instance.getResource());
            return this;
        }

        /**
         * Initializes the value for the {@link RawCloudEvent#getResource() resource} attribute.
         * @param resource The value for resource 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder resource(AuditEventResource resource) {
            this.resource = Objects.requireNonNull(resource, "resource");
            // A repeated call replaces the resource and leaves the bit cleared.
            initBits &= ~INIT_BIT_RESOURCE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawCloudEvent ImmutableRawCloudEvent}.
         * @return An immutable instance of RawCloudEvent
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawCloudEvent build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Passes null as the unread original. The resource was already checked for null in
            // resource().
            return new ImmutableRawCloudEvent(null, resource);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Yields "... not set [resource]" when resource() was never called.
            if ((initBits & INIT_BIT_RESOURCE) != 0) attributes.add("resource");
            return "Cannot build RawCloudEvent, some of required attributes are not set " + attributes;
        }
    }
}
