package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.jobs.Job;

/**
 * Value holder wrapping a Cloud Foundry v3 job. The job is never null in a built instance.
 */
@SuppressWarnings({ "all" })
public final class ImmutableRawCloudAsyncJob extends RawCloudAsyncJob {
    private final Job job;

    // Reached only through of(). This is the one constructor that rejects null by itself.
    private ImmutableRawCloudAsyncJob(Job job) {
        this.job = Objects.requireNonNull(job, "job");
    }

    // Skips the null check because build() and withJob() check first. The original argument is
    // never read.
    private ImmutableRawCloudAsyncJob(@SuppressWarnings("unused") ImmutableRawCloudAsyncJob original, Job job) {
        this.job = job;
    }

    /**
     * @return The value of the {@code job} attribute
     */
    @Override
    public Job getJob() {
        return job;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RawCloudAsyncJob#getJob() job} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for job
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRawCloudAsyncJob withJob(Job value) {
        // The same reference returns this. Since the field is never null, passing null here throws
        // NullPointerException with message "job".
        if (this.job == value) return this;
        Job newValue = Objects.requireNonNull(value, "job");
        return new ImmutableRawCloudAsyncJob(this, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRawCloudAsyncJob} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only this exact class can be equal. Another RawCloudAsyncJob subclass wrapping an equal
        // job compares unequal.
        return another instanceof ImmutableRawCloudAsyncJob && equalsByValue((ImmutableRawCloudAsyncJob) another);
    }

    private boolean equalsByValue(ImmutableRawCloudAsyncJob another) {
        return job.equals(another.job);
    }

    /**
     * Computes a hash code from attributes: {@code job}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Computes 5381 * 33 + job hash. For example, a job hash of 10 gives 177583. Overflow
        // wraps silently.
        h += (h << 5) + job.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RawCloudAsyncJob} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RawCloudAsyncJob{"
            + "job=" + job
            + "}";
    }

    /**
     * Construct a new immutable {@code RawCloudAsyncJob} instance.
     * @param job The value for the {@code job} attribute
     * @return An immutable RawCloudAsyncJob instance
     */
    public static ImmutableRawCloudAsyncJob of(Job job) {
        return new ImmutableRawCloudAsyncJob(job);
    }

    /**
     * Creates an immutable copy of a {@link RawCloudAsyncJob} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RawCloudAsyncJob instance
     */
    public static ImmutableRawCloudAsyncJob copyOf(RawCloudAsyncJob instance) {
        // Returns an already immutable instance unchanged. A null argument falls through, and
        // from() throws NullPointerException with message "instance".
        if (instance instanceof ImmutableRawCloudAsyncJob) {
            return (ImmutableRawCloudAsyncJob) instance;
        }
        return ImmutableRawCloudAsyncJob.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a new builder to construct an immutable instance of {@link RawCloudAsyncJob}.
     * <pre>
     * ImmutableRawCloudAsyncJob.builder()
     *    .job(org.cloudfoundry.client.v3.jobs.Job) // required {@link RawCloudAsyncJob#getJob() job}
     *    .build();
     * </pre>
     * @return A new ImmutableRawCloudAsyncJob builder
     */
    public static ImmutableRawCloudAsyncJob.Builder builder() {
        return new ImmutableRawCloudAsyncJob.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRawCloudAsyncJob ImmutableRawCloudAsyncJob}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_JOB = 0x1L;
        /**
         * Bit 0x1 stays set until job() is called, after which initBits is 0.
         */
        private long initBits = 0x1L;

        private Job job;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RawCloudAsyncJob} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RawCloudAsyncJob instance) {
            Objects.requireNonNull(instance, "instance");
            // Uses the setter so the init bit is cleared and a null job from the source is
            // rejected.
            this.job(instance.getJob());
            return this;
        }

        /**
         * Initializes the value for the {@link RawCloudAsyncJob#getJob() job} attribute.
         * @param job The value for job 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder job(Job job) {
            this.job = Objects.requireNonNull(job, "job");
            // A repeated call replaces the job and leaves the bit cleared.
            initBits &= ~INIT_BIT_JOB;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRawCloudAsyncJob ImmutableRawCloudAsyncJob}.
         * @return An immutable instance of RawCloudAsyncJob
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRawCloudAsyncJob build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Passes null as the unread original. The job was already checked for null in job().
            return new ImmutableRawCloudAsyncJob(null, job);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Yields "... not set [job]" when job() was never called.
            if ((initBits & INIT_BIT_JOB) != 0) attributes.add("job");
            return "Cannot build RawCloudAsyncJob, some of required attributes are not set " + attributes;
        }
    }
}
