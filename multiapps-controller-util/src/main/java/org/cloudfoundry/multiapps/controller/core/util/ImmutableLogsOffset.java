package org.cloudfoundry.multiapps.controller.core.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"all"})
public final class ImmutableLogsOffset extends LogsOffset {
    private final Date timestamp;
    private final String message;
    private static final long serialVersionUID = 1L;

    // Takes values without checks. Callers must pass non-null values, as build() and the with
    // methods do.
    private ImmutableLogsOffset(Date timestamp, String message) {
        this.timestamp = timestamp;
        this.message = message;
    }

    /**
     * @return The value of the {@code timestamp} attribute
     */
    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * @return The value of the {@code message} attribute
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LogsOffset#getTimestamp() timestamp} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for timestamp
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLogsOffset withTimestamp(Date value) {
        // Reference comparison runs before the null check, so passing the current Date returns
        // this, while an equal but distinct Date object still yields a new copy. A null value gets
        // past this check and then throws NullPointerException.
        if (this.timestamp == value) {
            return this;
        }
        Date newValue = Objects.requireNonNull(value, "timestamp");
        return new ImmutableLogsOffset(newValue, this.message);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LogsOffset#getMessage() message} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for message
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLogsOffset withMessage(String value) {
        // Here the null check runs first and the comparison is by value, so an equal but distinct
        // String also returns this.
        String newValue = Objects.requireNonNull(value, "message");
        if (this.message.equals(newValue)) {
            return this;
        }
        return new ImmutableLogsOffset(this.timestamp, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLogsOffset} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // Only ImmutableLogsOffset instances can be equal. Another LogsOffset subclass with the
        // same values is not.
        return another instanceof ImmutableLogsOffset && equalTo((ImmutableLogsOffset) another);
    }

    private boolean equalTo(ImmutableLogsOffset another) {
        // Neither field can be null here, because the constructor is only reached through build()
        // and the with methods, and all of them reject null.
        return timestamp.equals(another.timestamp) && message.equals(another.message);
    }

    /**
     * Computes a hash code from attributes: {@code timestamp}, {@code message}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Each step computes h * 33 + hash, since (h << 5) + h equals 33h. The first step gives
        // 5381 * 33 = 177573 plus the timestamp hash. Int overflow wraps silently.
        h += (h << 5) + timestamp.hashCode();
        h += (h << 5) + message.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code LogsOffset} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "LogsOffset{"
                + "timestamp=" + timestamp
                + ", message=" + message
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link LogsOffset} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable LogsOffset instance
     */
    public static ImmutableLogsOffset copyOf(LogsOffset instance) {
        // An instance that is already immutable is returned as is, not copied.
        if (instance instanceof ImmutableLogsOffset) {
            return (ImmutableLogsOffset) instance;
        }
        return ImmutableLogsOffset.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableLogsOffset ImmutableLogsOffset}.
     * <pre>
     * ImmutableLogsOffset.builder()
     *    .timestamp(java.util.Date) // required {@link LogsOffset#getTimestamp() timestamp}
     *    .message(String) // required {@link LogsOffset#getMessage() message}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableLogsOffset builder
     */
    public static ImmutableLogsOffset.Builder builder() {
        return new ImmutableLogsOffset.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLogsOffset ImmutableLogsOffset}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_TIMESTAMP = 0x1L;
        private static final long INIT_BIT_MESSAGE = 0x2L;
        /**
         * Both bits start set, one for each required attribute. Each setter clears its own bit,
         * and build() succeeds only when none remain. Setting an attribute twice leaves its bit
         * cleared.
         */
        private long initBits = 0x3L;

        private Date timestamp;
        private String message;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code LogsOffset} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLogsOffset.Builder from(LogsOffset instance) {
            Objects.requireNonNull(instance, "instance");
            // Goes through the setters so the init bits are cleared, and a null value from either
            // getter throws NullPointerException.
            timestamp(instance.getTimestamp());
            message(instance.getMessage());
            return this;
        }

        /**
         * Initializes the value for the {@link LogsOffset#getTimestamp() timestamp} attribute.
         *
         * @param timestamp The value for timestamp
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLogsOffset.Builder timestamp(Date timestamp) {
            this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
            initBits &= ~INIT_BIT_TIMESTAMP;
            return this;
        }

        /**
         * Initializes the value for the {@link LogsOffset#getMessage() message} attribute.
         *
         * @param message The value for message
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLogsOffset.Builder message(String message) {
            this.message = Objects.requireNonNull(message, "message");
            initBits &= ~INIT_BIT_MESSAGE;
            return this;
        }

        /**
         * Builds a new {@link ImmutableLogsOffset ImmutableLogsOffset}.
         *
         * @return An immutable instance of LogsOffset
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableLogsOffset build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableLogsOffset(timestamp, message);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // With only the timestamp set, initBits is 0x2, so the message ends with [message].
            if ((initBits & INIT_BIT_TIMESTAMP) != 0) {
                attributes.add("timestamp");
            }
            if ((initBits & INIT_BIT_MESSAGE) != 0) {
                attributes.add("message");
            }
            return "Cannot build LogsOffset, some of required attributes are not set " + attributes;
        }
    }
}
