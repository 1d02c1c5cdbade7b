package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;
import java.util.UUID;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Value type for an event with six nullable attributes: name, metadata and v3Metadata, plus type,
 * actor and target. The constructor is private, so instances come only from the builder, the with
 * methods and fromJson. None of these check for null.
 */
public final class ImmutableCloudEvent
    extends CloudEvent
{
    @Nullable
    private final String name;
    @Nullable
    private final CloudMetadata metadata;
    @Nullable
    private final Metadata v3Metadata;
    @Nullable
    private final String type;
    @Nullable
    private final Participant actor;
    @Nullable
    private final Participant target;

    private ImmutableCloudEvent(@Nullable String name, @Nullable CloudMetadata metadata,
                                @Nullable Metadata v3Metadata, @Nullable String type,
                                @Nullable Participant actor, @Nullable Participant target) {
        this.name = name;
        this.metadata = metadata;
        this.v3Metadata = v3Metadata;
        this.type = type;
        this.actor = actor;
        this.target = target;
    }

    /**
     * @return The value of the {@code name} attribute
     */
    @JsonProperty("name")
    @Override
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * @return The value of the {@code metadata} attribute
     */
    @JsonProperty("metadata")
    @Override
    @Nullable
    public CloudMetadata getMetadata() {
        return metadata;
    }

    /**
     * @return The value of the {@code v3Metadata} attribute
     */
    @JsonProperty("v3Metadata")
    @Override
    @Nullable
    public Metadata getV3Metadata() {
        return v3Metadata;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @JsonProperty("type")
    @Override
    @Nullable
    public String getType() {
        return type;
    }

    /**
     * @return The value of the {@code actor} attribute
     */
    @JsonProperty("actor")
    @Override
    @Nullable
    public Participant getActor() {
        return actor;
    }

    /**
     * @return The value of the {@code target} attribute
     */
    @JsonProperty("target")
    @Override
    @Nullable
    public Participant getTarget() {
        return target;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudEvent#getName() name} attribute.
     * A value strict equality check (using {@code equals()} method) is used to determine whether to return {@code this} or a new copied instance.
     *
     * @param value A new value for name (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudEvent withName(@Nullable String value) {
        // This is a value comparison, so an equal string in another object returns this.
        if (Objects.equals(this.name, value)) {
            return this;
        }
        return new ImmutableCloudEvent(value, this.metadata, this.v3Metadata, this.type, this.actor, this.target);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudEvent#getMetadata() metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for metadata (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudEvent withMetadata(@Nullable CloudMetadata value) {
        // This is a reference comparison. An equal but distinct metadata object yields a new
        // instance that equals this one.
        if (this.metadata == value) {
            return this;
        }
        return new ImmutableCloudEvent(this.name, value, this.v3Metadata, this.type, this.actor, this.target);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudEvent#getV3Metadata() v3Metadata} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for v3Metadata (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudEvent withV3Metadata(@Nullable Metadata value) {
        if (this.v3Metadata == value) {
            return this;
        }
        return new ImmutableCloudEvent(this.name, this.metadata, value, this.type, this.actor, this.target);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudEvent#getType() type} attribute.
     * A value strict equality check (using {@code equals()} method) is used to determine whether to return {@code this} or a new copied instance.
     *
     * @param value A new value for type (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudEvent withType(@Nullable String value) {
        // As in withName, equal strings return this even when they are different objects.
        if (Objects.equals(this.type, value)) {
            return this;
        }
        return new ImmutableCloudEvent(this.name, this.metadata, this.v3Metadata, value, this.actor, this.target);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudEvent#getActor() actor} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for actor (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudEvent withActor(@Nullable Participant value) {
        // Participants are compared by reference here. An equal participant held in another object
        // gives a new instance equal to this one.
        if (this.actor == value) {
            return this;
        }
        return new ImmutableCloudEvent(this.name, this.metadata, this.v3Metadata, this.type, value, this.target);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CloudEvent#getTarget() target} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for target (can be {@literal null})
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableCloudEvent withTarget(@Nullable Participant value) {
        if (this.target == value) {
            return this;
        }
        return new ImmutableCloudEvent(this.name, this.metadata, this.v3Metadata, this.type, this.actor, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCloudEvent} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // Only another ImmutableCloudEvent can match. Any other CloudEvent subclass with the same
        // values is not equal, and null fails the instanceof test.
        return another instanceof ImmutableCloudEvent
            && equalsByValue((ImmutableCloudEvent) another);
    }

    private boolean equalsByValue(ImmutableCloudEvent another) {
        return Objects.equals(this.name, another.name)
            && Objects.equals(this.metadata, another.metadata)
            && Objects.equals(this.v3Metadata, another.v3Metadata)
            && Objects.equals(this.type, another.type)
            && Objects.equals(this.actor, another.actor)
            && Objects.equals(this.target, another.target);
    }

    /**
     * Computes a hash code from attributes: {@code name}, {@code metadata}, {@code v3Metadata}, {@code type}, {@code actor}, {@code target}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + field hash, with int overflow wrapping. With all six fields
        // null the values run 177573, 5859909 and 193376997. They then wrap to 2086473605, then
        // 134152229, and finally 132056261. Field order feeds the result, so reordering these
        // lines changes every hash.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(metadata);
        h += (h << 5) + Objects.hashCode(v3Metadata);
        h += (h << 5) + Objects.hashCode(type);
        h += (h << 5) + Objects.hashCode(actor);
        h += (h << 5) + Objects.hashCode(target);
        return h;
    }

    /**
     * Prints the immutable value {@code CloudEvent} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Nulls print as null, and participants print through their own toString. An empty build
        // prints CloudEvent{name=null, metadata=null, v3Metadata=null, type=null, actor=null,
        // target=null}.
        return "CloudEvent{"
            + "name=" + name
            + ", metadata=" + metadata
            + ", v3Metadata=" + v3Metadata
            + ", type=" + type
            + ", actor=" + actor
            + ", target=" + target
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @Deprecated
    @JsonDeserialize
    static final class Json extends CloudEvent {
        /**
         * Jackson fills these fields only through the annotated setters, because the fields are
         * excluded from binding. fromJson reads them directly.
         */
        @JsonIgnore
        String _name;
        @JsonIgnore
        CloudMetadata _metadata;
        @JsonIgnore
        Metadata _v3Metadata;
        @JsonIgnore
        String _type;
        @JsonIgnore
        Participant _actor;
        @JsonIgnore
        Participant _target;

        @JsonProperty("name")
        public void setName(@Nullable String name) {
            this._name = name;
        }

        @JsonProperty("metadata")
        public void setMetadata(@Nullable CloudMetadata metadata) {
            this._metadata = metadata;
        }

        @JsonProperty("v3Metadata")
        public void setV3Metadata(@Nullable Metadata v3Metadata) {
            this._v3Metadata = v3Metadata;
        }

        @JsonProperty("type")
        public void setType(@Nullable String type) {
            this._type = type;
        }

        @JsonProperty("actor")
        public void setActor(@Nullable Participant actor) {
            this._actor = actor;
        }

        @JsonProperty("target")
        public void setTarget(@Nullable Participant target) {
            this._target = target;
        }

        @Override
        public String getName() {
            // All six getters throw. A Json object is only a carrier for fromJson and must not be
            // read as a CloudEvent.
            throw new UnsupportedOperationException();
        }

        @Override
        public CloudMetadata getMetadata() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Metadata getV3Metadata() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getType() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Participant getActor() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Participant getTarget() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableCloudEvent fromJson(Json json) {
        // An attribute absent from the JSON and one given as null both leave the builder's null,
        // so the built event cannot tell them apart.
        Builder builder = builder();
        if (json._name != null) {
            builder.name(json._name);
        }
        if (json._metadata != null) {
            builder.metadata(json._metadata);
        }
        if (json._v3Metadata != null) {
            builder.v3Metadata(json._v3Metadata);
        }
        if (json._type != null) {
            builder.type(json._type);
        }
        if (json._actor != null) {
            builder.actor(json._actor);
        }
        if (json._target != null) {
            builder.target(json._target);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link CloudEvent} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CloudEvent instance
     */
    public static ImmutableCloudEvent copyOf(CloudEvent instance) {
        // An existing immutable instance is returned as is, with no copy. Any other instance is
        // read through its getters. A null instance throws NullPointerException with the message
        // instance from Builder.from.
        if (instance instanceof ImmutableCloudEvent) {
            return (ImmutableCloudEvent) instance;
        }
        return ImmutableCloudEvent.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCloudEvent ImmutableCloudEvent}.
     *
     * @return A new ImmutableCloudEvent builder
     */
    public static ImmutableCloudEvent.Builder builder() {
        return new ImmutableCloudEvent.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCloudEvent ImmutableCloudEvent}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private String name;
        private CloudMetadata metadata;
        private Metadata v3Metadata;
        private String type;
        private Participant actor;
        private Participant target;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEvent} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEvent instance) {
            // Null is rejected before the untyped overload, so the message names the argument.
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CloudEntity instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            // The mask works as in the domain builder: 0x1 metadata, 0x2 v3Metadata, 0x4 name. The
            // CloudEvent block runs first. For an object that is also a CloudEntity, the shared
            // getters are read once from the CloudEvent side and the CloudEntity block adds
            // nothing.
            long bits = 0;
            if (object instanceof CloudEvent) {
                CloudEvent instance = (CloudEvent) object;
                if ((bits & 0x2L) == 0) {
                    @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
                    // A null from the source keeps the builder's current value. from() adds values
                    // but never clears one; clearing needs an explicit setter call with null.
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                // Only CloudEvent has actor, type and target, so these need no mask bit and are
                // read straight from the source.
                final @Nullable Participant actorValue = instance.getActor();
                if (actorValue != null) {
                    actor(actorValue);
                }
                if ((bits & 0x4L) == 0) {
                    @Nullable String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    @Nullable CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
                final @Nullable String typeValue = instance.getType();
                if (typeValue != null) {
                    type(typeValue);
                }
                final @Nullable Participant targetValue = instance.getTarget();
                if (targetValue != null) {
                    target(targetValue);
                }
            }
            if (object instanceof CloudEntity) {
                CloudEntity instance = (CloudEntity) object;
                if ((bits & 0x2L) == 0) {
                    @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
                    if (v3MetadataValue != null) {
                        v3Metadata(v3MetadataValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    @Nullable String nameValue = instance.getName();
                    if (nameValue != null) {
                        name(nameValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    @Nullable CloudMetadata metadataValue = instance.getMetadata();
                    if (metadataValue != null) {
                        metadata(metadataValue);
                    }
                    bits |= 0x1L;
                }
            }
        }

        /**
         * Initializes the value for the {@link CloudEvent#getName() name} attribute.
         *
         * @param name The value for name (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        public final Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudEvent#getMetadata() metadata} attribute.
         *
         * @param metadata The value for metadata (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metadata")
        public final Builder metadata(@Nullable CloudMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudEvent#getV3Metadata() v3Metadata} attribute.
         *
         * @param v3Metadata The value for v3Metadata (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("v3Metadata")
        public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
            this.v3Metadata = v3Metadata;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudEvent#getType() type} attribute.
         *
         * @param type The value for type (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("type")
        public final Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudEvent#getActor() actor} attribute.
         *
         * @param actor The value for actor (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("actor")
        public final Builder actor(@Nullable Participant actor) {
            this.actor = actor;
            return this;
        }

        /**
         * Initializes the value for the {@link CloudEvent#getTarget() target} attribute.
         *
         * @param target The value for target (can be {@literal null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("target")
        public final Builder target(@Nullable Participant target) {
            this.target = target;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCloudEvent ImmutableCloudEvent}.
         *
         * @return An immutable instance of CloudEvent
         */
        public ImmutableCloudEvent build() {
            // Every call creates a new instance from the current values, so the builder can be
            // modified and built again. Unset attributes stay null.
            return new ImmutableCloudEvent(name, metadata, v3Metadata, type, actor, target);
        }
    }

    /**
     * Immutable implementation of {@link CloudEvent.Participant}.
     * <p>
     * Use the builder to create immutable instances:
     * {@code ImmutableParticipant.builder()}.
     * Use the static factory method to create immutable instances:
     * {@code ImmutableParticipant.copyOf()}.
     */
    public static final class ImmutableParticipant
        implements Participant {
        /**
         * All three attributes may be null, and nothing in this class rejects null.
         */
        @Nullable
        private final UUID guid;
        @Nullable
        private final String name;
        @Nullable
        private final String type;

        private ImmutableParticipant(@Nullable UUID guid, @Nullable String name,
                                     @Nullable String type) {
            this.guid = guid;
            this.name = name;
            this.type = type;
        }

        /**
         * @return The value of the {@code guid} attribute
         */
        @JsonProperty("guid")
        @Override
        @Nullable
        public UUID getGuid() {
            return guid;
        }

        /**
         * @return The value of the {@code name} attribute
         */
        @JsonProperty("name")
        @Override
        @Nullable
        public String getName() {
            return name;
        }

        /**
         * @return The value of the {@code type} attribute
         */
        @JsonProperty("type")
        @Override
        @Nullable
        public String getType() {
            return type;
        }

        /**
         * Copy the current immutable object by setting a value for the {@link Participant#getGuid() guid} attribute.
         * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value A new value for guid (can be {@literal null})
         * @return A modified copy or the {@code this} object
         */
        public final ImmutableParticipant withGuid(@Nullable UUID value) {
            // UUIDs are compared by reference, not by value. A guid with the same value in another
            // UUID object still produces a new instance, which equals this one.
            if (this.guid == value) {
                return this;
            }
            return new ImmutableParticipant(value, this.name, this.type);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link Participant#getName() name} attribute.
         * A value strict equality check (using {@code equals()} method) is used to determine whether to return {@code this} or a new copied instance.
         *
         * @param value A new value for name (can be {@literal null})
         * @return A modified copy or the {@code this} object
         */
        public final ImmutableParticipant withName(@Nullable String value) {
            // This is a value comparison, unlike withGuid, so an equal name returns this.
            if (Objects.equals(this.name, value)) {
                return this;
            }
            return new ImmutableParticipant(this.guid, value, this.type);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link Participant#getType() type} attribute.
         * A value strict equality check (using {@code equals()} method) is used to determine whether to return {@code this} or a new copied instance.
         *
         * @param value A new value for type (can be {@literal null})
         * @return A modified copy or the {@code this} object
         */
        public final ImmutableParticipant withType(@Nullable String value) {
            // An equal type string returns this even when it is another object.
            if (Objects.equals(this.type, value)) {
                return this;
            }
            return new ImmutableParticipant(this.guid, this.name, value);
        }

        /**
         * This instance is equal to all instances of {@code ImmutableParticipant} that have equal attribute values.
         *
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(Object another) {
            if (this == another) {
                return true;
            }
            // Only another ImmutableParticipant can match. A Json participant or any other
            // Participant implementation with the same values is never equal.
            return another instanceof ImmutableParticipant
                && equalsByValue((ImmutableParticipant) another);
        }

        private boolean equalsByValue(ImmutableParticipant another) {
            return Objects.equals(this.guid, another.guid)
                && Objects.equals(this.name, another.name)
                && Objects.equals(this.type, another.type);
        }

        /**
         * Computes a hash code from attributes: {@code guid}, {@code name}, {@code type}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            // The steps are the same as in the outer class: h * 33 + field hash. With all fields
            // null this gives 177573, then 5859909, then 193376997.
            int h = 5381;
            h += (h << 5) + Objects.hashCode(guid);
            h += (h << 5) + Objects.hashCode(name);
            h += (h << 5) + Objects.hashCode(type);
            return h;
        }

        /**
         * Prints the immutable value {@code Participant} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            // Nulls print as null. A participant with only name a prints Participant{guid=null,
            // name=a, type=null}.
            return "Participant{"
                + "guid=" + guid
                + ", name=" + name
                + ", type=" + type
                + "}";
        }

        /**
         * Utility type used to correctly read immutable object from JSON representation.
         */
        @Deprecated
        @JsonDeserialize
        static final class Json implements Participant {
            /**
             * Jackson binds these through the setters only. The getters below throw, so only
             * fromJson may read this object.
             */
            @JsonIgnore
            UUID _guid;
            @JsonIgnore
            String _name;
            @JsonIgnore
            String _type;

            @JsonProperty("guid")
            public void setGuid(@Nullable UUID guid) {
                this._guid = guid;
            }

            @JsonProperty("name")
            public void setName(@Nullable String name) {
                this._name = name;
            }

            @JsonProperty("type")
            public void setType(@Nullable String type) {
                this._type = type;
            }

            @Override
            public UUID getGuid() {
                // Every getter here throws. fromJson reads the fields instead.
                throw new UnsupportedOperationException();
            }

            @Override
            public String getName() {
                throw new UnsupportedOperationException();
            }

            @Override
            public String getType() {
                throw new UnsupportedOperationException();
            }
        }

        /**
         * @param json A JSON-bindable data structure
         * @return An immutable value type
         */
        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableParticipant fromJson(Json json) {
            // Absent and explicit null JSON values both leave the attribute null.
            Builder builder = builder();
            if (json._guid != null) {
                builder.guid(json._guid);
            }
            if (json._name != null) {
                builder.name(json._name);
            }
            if (json._type != null) {
                builder.type(json._type);
            }
            return builder.build();
        }

        /**
         * Creates an immutable copy of a {@link Participant} value.
         * Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         *
         * @param instance The instance to copy
         * @return A copied immutable Participant instance
         */
        public static ImmutableParticipant copyOf(Participant instance) {
            // An immutable participant is returned unchanged. Any other implementation is copied
            // through its getters, and null throws NullPointerException with the message instance.
            if (instance instanceof ImmutableParticipant) {
                return (ImmutableParticipant) instance;
            }
            return ImmutableParticipant.builder()
                .from(instance)
                .build();
        }

        /**
         * Creates a builder for {@link ImmutableParticipant ImmutableParticipant}.
         *
         * @return A new ImmutableParticipant builder
         */
        public static ImmutableParticipant.Builder builder() {
            return new ImmutableParticipant.Builder();
        }

        /**
         * Builds instances of type {@link ImmutableParticipant ImmutableParticipant}.
         * Initialize attributes and then invoke the {@link #build()} method to create an
         * immutable instance.
         * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
         * but instead used immediately to create instances.</em>
         */
        public static final class Builder {
            private UUID guid;
            private String name;
            private String type;

            private Builder() {
            }

            /**
             * Fill a builder with attribute values from the provided {@code Participant} instance.
             * Regular attribute values will be replaced with those from the given instance.
             * Absent optional values will not replace present values.
             *
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            public final Builder from(Participant instance) {
                Objects.requireNonNull(instance, "instance");
                // Participant is the only source type, so no mask is needed. Null source values
                // keep whatever the builder already holds.
                @Nullable UUID guidValue = instance.getGuid();
                if (guidValue != null) {
                    guid(guidValue);
                }
                @Nullable String nameValue = instance.getName();
                if (nameValue != null) {
                    name(nameValue);
                }
                @Nullable String typeValue = instance.getType();
                if (typeValue != null) {
                    type(typeValue);
                }
                return this;
            }

            /**
             * Initializes the value for the {@link Participant#getGuid() guid} attribute.
             *
             * @param guid The value for guid (can be {@literal null})
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("guid")
            public final Builder guid(@Nullable UUID guid) {
                this.guid = guid;
                return this;
            }

            /**
             * Initializes the value for the {@link Participant#getName() name} attribute.
             *
             * @param name The value for name (can be {@literal null})
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("name")
            public final Builder name(@Nullable String name) {
                this.name = name;
                return this;
            }

            /**
             * Initializes the value for the {@link Participant#getType() type} attribute.
             *
             * @param type The value for type (can be {@literal null})
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("type")
            public final Builder type(@Nullable String type) {
                this.type = type;
                return this;
            }

            /**
             * Builds a new {@link ImmutableParticipant ImmutableParticipant}.
             *
             * @return An immutable instance of Participant
             */
            public ImmutableParticipant build() {
                // Each call returns a new instance from the current values. Attributes never set
                // are null.
                return new ImmutableParticipant(guid, name, type);
            }
        }
    }
}
