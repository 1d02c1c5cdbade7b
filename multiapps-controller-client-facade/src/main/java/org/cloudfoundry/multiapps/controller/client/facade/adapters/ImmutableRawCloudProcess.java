package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Value holder wrapping a Cloud Foundry v3 process. The process is never null in a built instance.
 */
@SuppressWarnings({ "all" })
public final class ImmutableRawCloudProcess extends RawCloudProcess {
    // The name is fully qualified because the simple name Process would resolve to the implicitly
    // imported java.lang.Process.
    private final org.cloudfoundry.client.v3.processes.Process process;

    // Reached only through of(). This is the one constructor that rejects null by itself.
    private ImmutableRawCloudProcess(org.cloudfoundry.client.v3.processes.Process process) {
        this.process = Objects.requireNonNull(process, "process");
    }

    // Skips the null check because build() and withProcess() check first. The original argument is
    // never read.
    private ImmutableRawCloudProcess(ImmutableRawCloudProcess original, org.cloudfoundry.client.v3.processes.Process process) {
        this.process = process;
    }

    /**
     * @return The value of the {@code process} attribute
     */
    @Override
    public org.cloudfoundry.client.v3.processes.Process getProcess() {
        return process;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawCloudProcess#getProcess() process} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for process
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawCloudProcess withProcess(org.cloudfoundry.client.v3.processes.Process value) {
        // The same reference returns this. Since the field is never null, passing null here throws
        // NullPointerException with message "process".
        if (this.process == value) return this;
        org.cloudfoundry.client.v3.processes.Process newValue = Objects.requireNonNull(value, "process");
        return new ImmutableRawCloudProcess(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawCloudProcess} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this exact class can be equal. Another RawCloudProcess subclass wrapping an equal
        // process compares unequal.
        return another instanceof ImmutableRawCloudProcess && equalsByValue((ImmutableRawCloudProcess) another);
    }

    private boolean equalsByValue(ImmutableRawCloudProcess another) {
        return process.equals(another.process);
    }

    /**
     * Computes a hash code from attributes: {@code process}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Computes 5381 * 33 + process hash. For example, a process hash of 10 gives 177583.
        // Overflow wraps silently.
        h += (h << 5) + process.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RawCloudProcess} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RawCloudProcess{"
            + "process=" + process
            + "}";
    }

    /**
     * Construct a new immutable {@code RawCloudProcess} instance.
     * @param process The value for the {@code process} attribute
     * @return An immutable RawCloudProcess instance
     */
    public static ImmutableRawCloudProcess of(org.cloudfoundry.client.v3.processes.Process process) {
        return new ImmutableRawCloudProcess(process);
    }

    /**
     * Creates an immutable copy of a {@link RawCloudProcess} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawCloudProcess instance
     */
    public static ImmutableRawCloudProcess copyOf(RawCloudProcess instance) {
        // Returns an already immutable instance unchanged. A null argument falls through, and
        // from() throws NullPointerException with message "instance".
        if (instance instanceof ImmutableRawCloudProcess) {
            return (ImmutableRawCloudProcess) instance;
        }
        return ImmutableRawCloudProcess.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a new builder to construct an immutable instance of {@link RawCloudProcess}.
     * <pre>
     * ImmutableRawCloudProcess.builder()
     *    .process(org.cloudfoundry.client.v3.processes.Process) // required {@link RawCloudProcess#getProcess() process}
     *    .build();
     * </pre>
     * @return A new ImmutableRawCloudProcess builder
     */
    public static ImmutableRawCloudProcess.Builder builder() {
        return new ImmutableRawCloudProcess.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawCloudProcess ImmutableRawCloudProcess}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PROCESS = 0x1L;
        /**
         * Bit 0x1 stays set until process() is called, after which initBits is 0.
         */
        private long initBits = 0x1L;

        private org.cloudfoundry.client.v3.processes.Process process;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawCloudProcess} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawCloudProcess instance) {
            Objects.requireNonNull(instance, "instance");
            // Uses the setter so the init bit is cleared and a null process from the source is
            // rejected.
            this.process(instance.getProcess());
            return this;
        }

        /**
         * Initializes the value for the {@link RawCloudProcess#getProcess() process} attribute.
         * @param process The value for process 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder process(org.cloudfoundry.client.v3.processes.Process process) {
            this.process = Objects.requireNonNull(process, "process");
            // A repeated call replaces the process and leaves the bit cleared.
            initBits &= ~INIT_BIT_PROCESS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawCloudProcess ImmutableRawCloudProcess}.
         * @return An immutable instance of RawCloudProcess
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawCloudProcess build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Passes null as the unread original. The process was already checked for null in
            // process().
            return new ImmutableRawCloudProcess(null, process);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Yields "... not set [process]" when process() was never called.
            if ((initBits & INIT_BIT_PROCESS) != 0) attributes.add("process");
            return "Cannot build RawCloudProcess, some of required attributes are not set " + attributes;
        }
    }
}
