package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.tasks.Task;

/**
 * Immutable value holding one required Task. The field is never null after construction, so
 * equals, hashCode and toString use it without null checks.
 */
@SuppressWarnings("all")
public final class ImmutableRawCloudTask extends RawCloudTask {
    private final Task resource;

    private ImmutableRawCloudTask(Task resource) {
        this.resource = Objects.requireNonNull(resource, "resource");
    }

    /**
     * Both callers, withResource and Builder.build, have already null-checked the value, so this
     * constructor assigns it directly.
     */
    private ImmutableRawCloudTask(ImmutableRawCloudTask original, Task resource) {
        this.resource = resource;
    }

    /**
     * @return The value of the {@code resource} attribute
     */
    @Override
    public Task getResource() {
        return resource;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawCloudTask#getResource() resource} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for resource
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawCloudTask withResource(Task value) {
        // Identity shortcut: passing the current Task returns this instance without allocating. A
        // null argument never matches the non-null field, so it falls through to the null check
        // below.
        if (this.resource == value) return this;
        Task newValue = Objects.requireNonNull(value, "resource");
        return new ImmutableRawCloudTask(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawCloudTask} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // instanceof also rejects null and any other RawCloudTask subclass, even one wrapping an
        // equal Task.
        return another instanceof ImmutableRawCloudTask
            && equalsByValue((ImmutableRawCloudTask) another);
    }

    private boolean equalsByValue(ImmutableRawCloudTask another) {
        return resource.equals(another.resource);
    }

    /**
     * Computes a hash code from attributes: {@code resource}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // The result is 33 * 5381 + hash, that is 177573 + resource.hashCode(). Overflow wraps as
        // ordinary int arithmetic.
        h += (h << 5) + resource.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RawCloudTask} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RawCloudTask{"
            + "resource=" + resource
            + "}";
    }

    /**
     * Construct a new immutable {@code RawCloudTask} instance.
     * @param resource The value for the {@code resource} attribute
     * @return An immutable RawCloudTask instance
     */
    public static ImmutableRawCloudTask of(Task resource) {
        return new ImmutableRawCloudTask(resource);
    }

    /**
     * Creates an immutable copy of a {@link RawCloudTask} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawCloudTask instance
     */
    public static ImmutableRawCloudTask copyOf(RawCloudTask instance) {
        // An existing ImmutableRawCloudTask cannot change, so it is returned as is. A null
        // argument fails in Builder.from with the message "instance".
        if (instance instanceof ImmutableRawCloudTask) {
            return (ImmutableRawCloudTask) instance;
        }
        return ImmutableRawCloudTask.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRawCloudTask ImmutableRawCloudTask}.
     * @return A new ImmutableRawCloudTask builder
     */
    public static ImmutableRawCloudTask.Builder builder() {
        return new ImmutableRawCloudTask.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawCloudTask ImmutableRawCloudTask}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_RESOURCE = 0x1L;
        /**
         * Bit 0x1 marks resource as not yet set. The setter clears it, and build refuses to run
         * while any bit remains.
         */
        private long initBits = 0x1L;

        private Task resource;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawCloudTask} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawCloudTask instance) {
            Objects.requireNonNull(instance, "instance");
            // A null from getResource() throws here rather than leaving the builder without a
            // value.
            resource(instance.getResource());
            return this;
        }

        /**
         * Initializes the value for the {@link RawCloudTask#getResource() resource} attribute.
         * @param resource The value for resource 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder resource(Task resource) {
            this.resource = Objects.requireNonNull(resource, "resource");
            initBits &= ~INIT_BIT_RESOURCE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawCloudTask ImmutableRawCloudTask}.
         * @return An immutable instance of RawCloudTask
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawCloudTask build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRawCloudTask(null, resource);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Lists only the attributes whose bit is still set, for example "[resource]".
            if ((initBits & INIT_BIT_RESOURCE) != 0) attributes.add("resource");
            return "Cannot build RawCloudTask, some of required attributes are not set " + attributes;
        }
    }
}
