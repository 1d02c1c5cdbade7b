package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.cloudfoundry.client.v3.LifecycleType;

/**
 * Immutable implementation of {@link Lifecycle}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLifecycle.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableLifecycle implements Lifecycle {
    // Never null on a built instance, because every builder path sets it through type(), which
    // rejects null.
    private final LifecycleType type;
    // Always an unmodifiable map from createUnmodifiableMap, empty when no data was given, never
    // null.
    private final Map<String, Object> data;

    private ImmutableLifecycle(LifecycleType type, Map<String, Object> data) {
        this.type = type;
        this.data = data;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @JsonProperty(value = "type", required = true)
    @Override
    public LifecycleType getType() {
        return type;
    }

    /**
     * @return The value of the {@code data} attribute
     */
    @JsonProperty(value = "data")
    @Override
    public Map<String, Object> getData() {
        return data;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Lifecycle#getType() type} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for type
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableLifecycle withType(LifecycleType value) {
        LifecycleType newValue = Objects.requireNonNull(value, "type");
        // LifecycleType is an enum, so identity comparison is equivalent to equals.
        if (this.type == newValue) return this;
        return new ImmutableLifecycle(newValue, this.data);
    }

    /**
     * Copy the current immutable object by replacing the {@link Lifecycle#getData() data} map with the specified map.
     * Nulls are not permitted as keys or values.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param entries The entries to replace the data map
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableLifecycle withData(Map<String, ? extends Object> entries) {
        // Only a reference check, so an equal but distinct map is still copied into a new
        // instance. The copy rejects null keys or values with a NullPointerException.
        if (this.data == entries) return this;
        Map<String, Object> newValue = createUnmodifiableMap(true, false, entries);
        return new ImmutableLifecycle(this.type, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLifecycle} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLifecycle
            && equalsByValue((ImmutableLifecycle) another);
    }

    private boolean equalsByValue(ImmutableLifecycle another) {
        return type.equals(another.type)
            && data.equals(another.data);
    }

    /**
     * Computes a hash code from attributes: {@code type}, {@code data}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This uses the same h * 33 + field hash scheme as elsewhere. The data hash depends on its
        // entries, not on their order.
        int h = 5381;
        h += (h << 5) + type.hashCode();
        h += (h << 5) + data.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code Lifecycle} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "Lifecycle{"
            + "type=" + type
            + ", data=" + data
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    static final class Json implements Lifecycle {
        @JsonIgnore LifecycleType _type;
        /**
         * Defaults to an empty map, so JSON without "data" builds an instance with empty data. An
         * explicit JSON null sets null, and fromJson then skips it.
         */
        @JsonIgnore Map<String, Object> _data = Collections.emptyMap();

        @JsonProperty(value = "type", required = true)
        public void setType(LifecycleType type) {
            this._type = type;
        }

        @JsonProperty(value = "data")
        public void setData(Map<String, Object> data) {
            this._data = data;
        }

        /**
         * This holder only carries parsed values into fromJson, so its getters always throw.
         */
        @Override
        public LifecycleType getType() { throw new UnsupportedOperationException(); }

        @Override
        public Map<String, Object> getData() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableLifecycle fromJson(Json json) {
        ImmutableLifecycle.Builder builder = ImmutableLifecycle.builder();
        // A missing type is left unset so that build() throws an IllegalStateException naming it.
        if (json._type != null) {
            builder.type(json._type);
        }
        if (json._data != null) {
            builder.putAllData(json._data);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link Lifecycle} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable Lifecycle instance
     */
    public static ImmutableLifecycle copyOf(Lifecycle instance) {
        if (instance instanceof ImmutableLifecycle) {
            return (ImmutableLifecycle) instance;
        }
        return ImmutableLifecycle.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableLifecycle ImmutableLifecycle}.
     * <pre>
     * ImmutableLifecycle.builder()
     *    .type(org.cloudfoundry.client.v3.LifecycleType) // required {@link Lifecycle#getType() type}
     *    .putData|putAllData(String =&gt; Object) // {@link Lifecycle#getData() data} mappings
     *    .build();
     * </pre>
     * @return A new ImmutableLifecycle builder
     */
    public static ImmutableLifecycle.Builder builder() {
        return new ImmutableLifecycle.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLifecycle ImmutableLifecycle}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_TYPE = 0x1L;
        private long initBits = 0x1L;

        private LifecycleType type;
        /**
         * LinkedHashMap keeps insertion order. Putting an existing key again replaces its value in
         * its original position.
         */
        private Map<String, Object> data = new LinkedHashMap<String, Object>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Lifecycle} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Lifecycle instance) {
            Objects.requireNonNull(instance, "instance");
            this.type(instance.getType());
            putAllData(instance.getData());
            return this;
        }

        /**
         * Initializes the value for the {@link Lifecycle#getType() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "type", required = true)
        public final Builder type(LifecycleType type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Put one entry to the {@link Lifecycle#getData() data} map.
         * @param key The key in the data map
         * @param value The associated value in the data map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putData(String key, Object value) {
            // The message is only built when the value is null. Otherwise requireNonNull receives
            // a null message, which it never uses.
            this.data.put(
                Objects.requireNonNull(key, "data key"),
                Objects.requireNonNull(value, value == null ? "data value for key: " + key : null));
            return this;
        }

        /**
         * Put one entry to the {@link Lifecycle#getData() data} map. Nulls are not permitted
         * @param entry The key and value entry
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putData(Map.Entry<String, ? extends Object> entry) {
            String k = entry.getKey();
            Object v = entry.getValue();
            this.data.put(
                Objects.requireNonNull(k, "data key"),
                Objects.requireNonNull(v, v == null ? "data value for key: " + k : null));
            return this;
        }

        /**
         * Sets or replaces all mappings from the specified map as entries for the {@link Lifecycle#getData() data} map. Nulls are not permitted
         * @param entries The entries that will be added to the data map
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "data")
        public final Builder data(Map<String, ? extends Object> entries) {
            // Clearing first makes this a full replacement, unlike putAllData, which merges into
            // existing entries.
            this.data.clear();
            return putAllData(entries);
        }

        /**
         * Put all mappings from the specified map as entries to {@link Lifecycle#getData() data} map. Nulls are not permitted
         * @param entries The entries that will be added to the data map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putAllData(Map<String, ? extends Object> entries) {
            // A null entry throws partway through the loop, leaving the entries before it already
            // added to the builder.
            for (Map.Entry<String, ? extends Object> e : entries.entrySet()) {
                String k = e.getKey();
                Object v = e.getValue();
                this.data.put(
                    Objects.requireNonNull(k, "data key"),
                    Objects.requireNonNull(v, v == null ? "data value for key: " + k : null));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableLifecycle ImmutableLifecycle}.
         * @return An immutable instance of Lifecycle
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableLifecycle build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The map is copied, so later changes to this builder do not affect the built
            // instance. Nulls were already rejected on insertion, so no check is repeated here.
            return new ImmutableLifecycle(type, createUnmodifiableMap(false, false, data));
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            return "Cannot build Lifecycle, some of required attributes are not set " + attributes;
        }
    }

    // Sizes 0 and 1 map to Collections.emptyMap() and singletonMap(). Larger maps are copied into
    // an order-preserving LinkedHashMap wrapped as unmodifiable. checkNulls makes null keys or
    // values throw, while skipNulls drops them instead.
    private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
        switch (map.size()) {
        case 0: return Collections.emptyMap();
        case 1: {
            Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
            K k = e.getKey();
            V v = e.getValue();
            if (checkNulls) {
                Objects.requireNonNull(k, "key");
                Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
            }
            // With skipNulls, a single entry having a null key or value gives an empty map.
            if (skipNulls && (k == null || v == null)) {
                return Collections.emptyMap();
            }
            return Collections.singletonMap(k, v);
        }
        default: {
            // Sizes the map so that the entries fit under the default 0.75 load factor without a
            // rehash. For example, 6 entries give an initial capacity of 6 * 4 / 3 + 1 = 9.
            Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
            if (skipNulls || checkNulls) {
                for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
                    K k = e.getKey();
                    V v = e.getValue();
                    // skipNulls takes precedence. When both flags are set, null entries are
                    // dropped rather than rejected.
                    if (skipNulls) {
                        if (k == null || v == null) continue;
                    } else if (checkNulls) {
                        Objects.requireNonNull(k, "key");
                        Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
                    }
                    linkedMap.put(k, v);
                }
            } else {
                // With neither flag set, the entries are copied as is, including any nulls.
                linkedMap.putAll(map);
            }
            return Collections.unmodifiableMap(linkedMap);
        }
        }
    }
}
