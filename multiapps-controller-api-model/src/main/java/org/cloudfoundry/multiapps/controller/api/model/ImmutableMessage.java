package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.ZonedDateTime;
import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

/**
 * Immutable value for Message in which every attribute may be null. The timestamp is written and
 * read with custom ZonedDateTime (de)serializers.
 */
public final class ImmutableMessage implements Message {
  private final @Nullable Long id;
  private final @Nullable String text;
  private final @Nullable ZonedDateTime timestamp;
  private final @Nullable MessageType type;

  private ImmutableMessage(
      @Nullable Long id,
      @Nullable String text,
      @Nullable ZonedDateTime timestamp,
      @Nullable MessageType type) {
    this.id = id;
    this.text = text;
    this.timestamp = timestamp;
    this.type = type;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public @Nullable Long getId() {
    return id;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public @Nullable String getText() {
    return text;
  }

  /**
   * The same serializer and deserializer pair also sits on the Json setter and the builder method.
   * Change all three together, or reading will not match writing.
   */
  @JsonSerialize(using = ZonedDateTimeSerializer.class)
  @JsonDeserialize(using = ZonedDateTimeDeserializer.class)
  @JsonProperty("timestamp")
  @Override
  public @Nullable ZonedDateTime getTimestamp() {
    return timestamp;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty("type")
  @Override
  public @Nullable MessageType getType() {
    return type;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link Message#getId() id} attribute.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withId(@Nullable Long value) {
    // Objects.equals treats null to null as unchanged and returns this.
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableMessage(value, this.text, this.timestamp, this.type);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link Message#getText() text} attribute.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withText(@Nullable String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableMessage(this.id, value, this.timestamp, this.type);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link Message#getTimestamp() timestamp} attribute.
   * @param value A new value for timestamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withTimestamp(@Nullable ZonedDateTime value) {
    // Compares by reference. An equal but distinct ZonedDateTime gives a new instance that still
    // compares equal.
    if (this.timestamp == value) return this;
    return new ImmutableMessage(this.id, this.text, value, this.type);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link Message#getType() type} attribute.
   * @param value A new value for type (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withType(@Nullable MessageType value) {
    // Compares by reference, so only the identical type object returns this.
    if (this.type == value) return this;
    return new ImmutableMessage(this.id, this.text, this.timestamp, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableMessage can be equal. Pass other Message implementations through
    // copyOf first.
    return another instanceof ImmutableMessage
        && equalsByValue((ImmutableMessage) another);
  }

  private boolean equalsByValue(ImmutableMessage another) {
    // ZonedDateTime equality also compares offset and zone, so the same instant in two zones makes
    // the messages unequal.
    return Objects.equals(id, another.id)
        && Objects.equals(text, another.text)
        && Objects.equals(timestamp, another.timestamp)
        && Objects.equals(type, another.type);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code text}, {@code timestamp}, {@code type}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field hash in declaration order. With a null id, h is 177573
    // after the first step.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(timestamp);
    h += (h << 5) + Objects.hashCode(type);
    return h;
  }

  /**
   * Prints the immutable value {@code Message} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Message{"
        + "id=" + id
        + ", text=" + text
        + ", timestamp=" + timestamp
        + ", type=" + type
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infra
   */
  @Deprecated
  @JsonDeserialize
  static final class Json implements Message {
    /**
     * The fields are ignored so that Jackson fills them only through the setters below, whose
     * names match the getters.
     */
    @JsonIgnore Long id;
    @JsonIgnore String text;
    @JsonIgnore ZonedDateTime timestamp;
    @JsonIgnore MessageType type;

    @JsonProperty("id")
    public void setId(@Nullable Long id) {
      this.id = id;
    }

    @JsonProperty("text")
    public void setText(@Nullable String text) {
      this.text = text;
    }

    /**
     * Reading applies the same ZonedDateTimeDeserializer as the getter, so text written by this
     * class is parsed back by the matching deserializer.
     */
    @JsonSerialize(using = ZonedDateTimeSerializer.class)
    @JsonDeserialize(using = ZonedDateTimeDeserializer.class)
    @JsonProperty("timestamp")
    public void setTimestamp(@Nullable ZonedDateTime timestamp) {
      this.timestamp = timestamp;
    }

    @JsonProperty("type")
    public void setType(@Nullable MessageType type) {
      this.type = type;
    }

    /**
     * These getters always throw. A Json must never reach copyOf or Builder.from.
     */
    @Override
    public Long getId() { throw new UnsupportedOperationException(); }

    @Override
    public String getText() { throw new UnsupportedOperationException(); }

    @Override
    public ZonedDateTime getTimestamp() { throw new UnsupportedOperationException(); }

    @Override
    public MessageType getType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infra
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableMessage fromJson(Json json) {
    ImmutableMessage.Builder builder = ImmutableMessage.builder();
    // Null values are skipped because the builder's default is already null. Missing and
    // explicit-null keys behave the same.
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.text != null) {
      builder.text(json.text);
    }
    if (json.timestamp != null) {
      builder.timestamp(json.timestamp);
    }
    if (json.type != null) {
      builder.type(json.type);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Message} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Message instance
   */
  public static ImmutableMessage copyOf(Message instance) {
    // An ImmutableMessage comes back as the same instance.
    if (instance instanceof ImmutableMessage) {
      return (ImmutableMessage) instance;
    }
    return ImmutableMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessage ImmutableMessage}.
   * <pre>
   * ImmutableMessage.builder()
   *    .id(Long | null) // nullable {@link Message#getId() id}
   *    .text(String | null) // nullable {@link Message#getText() text}
   *    .timestamp(java.time.ZonedDateTime | null) // nullable {@link Message#getTimestamp() timestamp}
   *    .type(org.cloudfoundry.multiapps.controller.api.model.MessageType | null) // nullable {@link Message#getType() type}
   *    .build();
   * </pre>
   * @return A new ImmutableMessage builder
   */
  public static ImmutableMessage.Builder builder() {
    return new ImmutableMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessage ImmutableMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Long id;
    private String text;
    private ZonedDateTime timestamp;
    private MessageType type;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Message} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Message instance) {
      // A null instance throws NullPointerException with the message "instance".
      Objects.requireNonNull(instance, "instance");
      Long idValue = instance.getId();
      // Only non-null values are copied, so a null in the source never clears a value set earlier
      // on this builder.
      if (idValue != null) {
        id(idValue);
      }
      String textValue = instance.getText();
      if (textValue != null) {
        text(textValue);
      }
      ZonedDateTime timestampValue = instance.getTimestamp();
      if (timestampValue != null) {
        timestamp(timestampValue);
      }
      MessageType typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Message#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(@Nullable Long id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#getText() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#getTimestamp() timestamp} attribute.
     * @param timestamp The value for timestamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonSerialize(using = ZonedDateTimeSerializer.class)
    @JsonDeserialize(using = ZonedDateTimeDeserializer.class)
    @JsonProperty("timestamp")
    public final Builder timestamp(@Nullable ZonedDateTime timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(@Nullable MessageType type) {
      this.type = type;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessage ImmutableMessage}.
     * @return An immutable instance of Message
     */
    public ImmutableMessage build() {
      return new ImmutableMessage(id, text, timestamp, type);
    }
  }
}
