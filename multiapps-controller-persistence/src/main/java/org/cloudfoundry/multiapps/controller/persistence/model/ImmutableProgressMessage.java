package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Values of this class never change after construction; copies are made through the builder or the
 * with* methods.
 */
@SuppressWarnings({"all"})
public final class ImmutableProgressMessage
    implements ProgressMessage
{
  private final long id;
  private final String processId;
  private final String taskId;
  private final ProgressMessage.ProgressMessageType type;
  private final String text;
  private final Date timestamp;

  // The id and timestamp defaults come from the ProgressMessage interface. They are evaluated
  // while initShim is still set, so a default that calls getId() or getTimestamp() on this object
  // gets a resolved value instead of an unassigned final field.
  private ImmutableProgressMessage(ImmutableProgressMessage.Builder builder) {
    this.processId = builder.processId;
    this.taskId = builder.taskId;
    this.type = builder.type;
    this.text = builder.text;
    // The builder records id with an explicit flag because every long, including 0, is a legal id.
    // Timestamp uses null to mean "not set".
    if (builder.idIsSet()) {
      initShim.id(builder.id);
    }
    if (builder.timestamp != null) {
      initShim.timestamp(builder.timestamp);
    }
    // Either default may read the other attribute through the getters. The shim resolves it on
    // demand, so the order of these two lines does not change the result.
    this.id = initShim.getId();
    this.timestamp = initShim.getTimestamp();
    // Clearing the shim switches both getters over to the final fields for the rest of the
    // object's life.
    this.initShim = null;
  }

  private ImmutableProgressMessage(
      long id,
      String processId,
      String taskId,
      ProgressMessage.ProgressMessageType type,
      String text,
      Date timestamp) {
    this.id = id;
    this.processId = processId;
    this.taskId = taskId;
    this.type = type;
    this.text = text;
    this.timestamp = timestamp;
    // Every value is given here, so no default is ever evaluated and the shim is dropped at once.
    this.initShim = null;
  }

  // Resolution stages: 0 means not yet resolved, -1 means resolution is in progress, and 1 means a
  // value is stored.
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Field initializers run before the constructor body, so the shim exists while the builder
  // constructor resolves defaults. Both constructors set it to null before returning.
  private transient volatile InitShim initShim = new InitShim();

  private final class InitShim {
    private byte idBuildStage = STAGE_UNINITIALIZED;
    private long id;

    long getId() {
      // Re-entering while the stage is -1 means the id default, directly or through the timestamp
      // default, asked for id again. It fails at once instead of recursing until the stack
      // overflows.
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        this.id = ImmutableProgressMessage.this.getIdInitialize();
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    void id(long id) {
      this.id = id;
      idBuildStage = STAGE_INITIALIZED;
    }

    private byte timestampBuildStage = STAGE_UNINITIALIZED;
    private Date timestamp;

    Date getTimestamp() {
      if (timestampBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (timestampBuildStage == STAGE_UNINITIALIZED) {
        timestampBuildStage = STAGE_INITIALIZING;
        // A default timestamp of null is rejected here, so the final field is never null.
        this.timestamp = Objects.requireNonNull(ImmutableProgressMessage.this.getTimestampInitialize(), "timestamp");
        timestampBuildStage = STAGE_INITIALIZED;
      }
      return this.timestamp;
    }

    void timestamp(Date timestamp) {
      this.timestamp = timestamp;
      timestampBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose resolution is still in progress. For example, "[id, timestamp]"
     * appears when each default reads the other.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (timestampBuildStage == STAGE_INITIALIZING) attributes.add("timestamp");
      return "Cannot build ProgressMessage, attribute initializers form cycle " + attributes;
    }
  }

  // Calls the interface default directly. Calling this class's own getId() would go back into the
  // shim.
  private long getIdInitialize() {
    return ProgressMessage.super.getId();
  }

  private Date getTimestampInitialize() {
    return ProgressMessage.super.getTimestamp();
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public long getId() {
    // The volatile field is read once into a local so that one null check decides which source is
    // used. It is non-null only while a constructor is still running.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getId()
        : this.id;
  }

  /**
   * @return The value of the {@code processId} attribute
   */
  @JsonProperty(value = "processId", required = true)
  @Override
  public String getProcessId() {
    return processId;
  }

  /**
   * @return The value of the {@code taskId} attribute
   */
  @JsonProperty(value = "taskId", required = true)
  @Override
  public String getTaskId() {
    return taskId;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty(value = "type", required = true)
  @Override
  public ProgressMessage.ProgressMessageType getType() {
    return type;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(value = "text", required = true)
  @Override
  public String getText() {
    return text;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @JsonProperty("timestamp")
  @Override
  public Date getTimestamp() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTimestamp()
        : this.timestamp;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressMessage#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressMessage withId(long value) {
    if (this.id == value) return this;
    return new ImmutableProgressMessage(value, this.processId, this.taskId, this.type, this.text, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressMessage#getProcessId() processId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for processId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressMessage withProcessId(String value) {
    // The null check comes before equals, so a null argument fails here rather than being
    // compared.
    String newValue = Objects.requireNonNull(value, "processId");
    if (this.processId.equals(newValue)) return this;
    return new ImmutableProgressMessage(this.id, newValue, this.taskId, this.type, this.text, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressMessage#getTaskId() taskId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for taskId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressMessage withTaskId(String value) {
    String newValue = Objects.requireNonNull(value, "taskId");
    if (this.taskId.equals(newValue)) return this;
    return new ImmutableProgressMessage(this.id, this.processId, newValue, this.type, this.text, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressMessage#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressMessage withType(ProgressMessage.ProgressMessageType value) {
    ProgressMessage.ProgressMessageType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ImmutableProgressMessage(this.id, this.processId, this.taskId, newValue, this.text, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressMessage#getText() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressMessage withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableProgressMessage(this.id, this.processId, this.taskId, this.type, newValue, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressMessage#getTimestamp() timestamp} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressMessage withTimestamp(Date value) {
    if (this.timestamp == value) return this;
    Date newValue = Objects.requireNonNull(value, "timestamp");
    return new ImmutableProgressMessage(this.id, this.processId, this.taskId, this.type, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProgressMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProgressMessage
        && equalsByValue((ImmutableProgressMessage) another);
  }

  private boolean equalsByValue(ImmutableProgressMessage another) {
    // Every field is non-null after construction, because the builder setters reject null and the
    // timestamp default is null-checked. This lets the comparisons call equals directly.
    return id == another.id
        && processId.equals(another.processId)
        && taskId.equals(another.taskId)
        && type.equals(another.type)
        && text.equals(another.text)
        && timestamp.equals(another.timestamp);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code processId}, {@code taskId}, {@code type},
   * {@code text}, {@code timestamp}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + hash, with int overflow wrapping around. For example, with
    // id 0 the first step gives 5381 * 33 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + Long.hashCode(id);
    h += (h << 5) + processId.hashCode();
    h += (h << 5) + taskId.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + text.hashCode();
    h += (h << 5) + timestamp.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProgressMessage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ProgressMessage{"
        + "id=" + id
        + ", processId=" + processId
        + ", taskId=" + taskId
        + ", type=" + type
        + ", text=" + text
        + ", timestamp=" + timestamp
        + "}";
  }

  // Jackson fills this mutable holder through its setters, and fromJson then passes the values
  // through the builder so its null and required-attribute checks apply. The getters throw because
  // only the setters are used.
  @Deprecated
  @JsonDeserialize
  static final class Json
      implements ProgressMessage
  {
    @JsonIgnore long _id;
    /**
     * Separates an absent "id" property from an explicit 0.
     */
    @JsonIgnore boolean idIsSet;
    @JsonIgnore String _processId;
    @JsonIgnore String _taskId;
    @JsonIgnore ProgressMessage.ProgressMessageType _type;
    @JsonIgnore String _text;
    @JsonIgnore Date _timestamp;

    @JsonProperty("id")
    public void setId(long id) {
      this._id = id;
      this.idIsSet = true;
    }

    @JsonProperty(value = "processId", required = true)
    public void setProcessId(String processId) {
      this._processId = processId;
    }

    @JsonProperty(value = "taskId", required = true)
    public void setTaskId(String taskId) {
      this._taskId = taskId;
    }

    @JsonProperty(value = "type", required = true)
    public void setType(ProgressMessage.ProgressMessageType type) {
      this._type = type;
    }

    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("timestamp")
    public void setTimestamp(Date timestamp) {
      this._timestamp = timestamp;
    }

    @Override
    public long getId() { throw new UnsupportedOperationException(); }

    @Override
    public String getProcessId() { throw new UnsupportedOperationException(); }

    @Override
    public String getTaskId() { throw new UnsupportedOperationException(); }

    @Override
    public ProgressMessage.ProgressMessageType getType() { throw new UnsupportedOperationException(); }

    @Override
    public String getText() { throw new UnsupportedOperationException(); }

    @Override
    public Date getTimestamp() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableProgressMessage fromJson(Json json) {
    ImmutableProgressMessage.Builder builder = ImmutableProgressMessage.builder();
    // Absent properties are left null and skipped here. A missing required property then surfaces
    // from build() as an IllegalStateException that names it, not as a NullPointerException.
    if (json.idIsSet) {
      builder.id(json._id);
    }
    if (json._processId != null) {
      builder.processId(json._processId);
    }
    if (json._taskId != null) {
      builder.taskId(json._taskId);
    }
    if (json._type != null) {
      builder.type(json._type);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._timestamp != null) {
      builder.timestamp(json._timestamp);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ProgressMessage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProgressMessage instance
   */
  public static ImmutableProgressMessage copyOf(ProgressMessage instance) {
    // An existing instance cannot change, so returning the same reference is equivalent to copying
    // it.
    if (instance instanceof ImmutableProgressMessage) {
      return (ImmutableProgressMessage) instance;
    }
    return ImmutableProgressMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProgressMessage ImmutableProgressMessage}.
   * <pre>
   * ImmutableProgressMessage.builder()
   *    .id(long) // optional {@link ProgressMessage#getId() id}
   *    .processId(String) // required {@link ProgressMessage#getProcessId() processId}
   *    .taskId(String) // required {@link ProgressMessage#getTaskId() taskId}
   *    .type(org.cloudfoundry.multiapps.controller.persistence.model.ProgressMessage.ProgressMessageType) // required {@link ProgressMessage#getType() type}
   *    .text(String) // required {@link ProgressMessage#getText() text}
   *    .timestamp(java.util.Date) // optional {@link ProgressMessage#getTimestamp() timestamp}
   *    .build();
   * </pre>
   * @return A new ImmutableProgressMessage builder
   */
  public static ImmutableProgressMessage.Builder builder() {
    return new ImmutableProgressMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProgressMessage ImmutableProgressMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits holds one bit per required attribute; 0xf means all four are unset. Each setter
     * clears its bit, and build() requires 0. For example, setting only processId and text leaves
     * 0x6, so taskId and type are reported.
     */
    private static final long INIT_BIT_PROCESS_ID = 0x1L;
    private static final long INIT_BIT_TASK_ID = 0x2L;
    private static final long INIT_BIT_TYPE = 0x4L;
    private static final long INIT_BIT_TEXT = 0x8L;
    /**
     * Only id needs a flag, because a long has no null state. An unset timestamp is simply null.
     */
    private static final long OPT_BIT_ID = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private long id;
    private String processId;
    private String taskId;
    private ProgressMessage.ProgressMessageType type;
    private String text;
    private Date timestamp;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProgressMessage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProgressMessage.Builder from(ProgressMessage instance) {
      // id and timestamp are always copied from the source, including values the source got from
      // defaults. A source whose getTimestamp() returns null fails in timestamp(…).
      Objects.requireNonNull(instance, "instance");
      id(instance.getId());
      processId(instance.getProcessId());
      taskId(instance.getTaskId());
      type(instance.getType());
      text(instance.getText());
      timestamp(instance.getTimestamp());
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressMessage#getId() id} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link ProgressMessage#getId() id}.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final ImmutableProgressMessage.Builder id(long id) {
      this.id = id;
      optBits |= OPT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressMessage#getProcessId() processId} attribute.
     * @param processId The value for processId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "processId", required = true)
    public final ImmutableProgressMessage.Builder processId(String processId) {
      this.processId = Objects.requireNonNull(processId, "processId");
      initBits &= ~INIT_BIT_PROCESS_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressMessage#getTaskId() taskId} attribute.
     * @param taskId The value for taskId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "taskId", required = true)
    public final ImmutableProgressMessage.Builder taskId(String taskId) {
      this.taskId = Objects.requireNonNull(taskId, "taskId");
      initBits &= ~INIT_BIT_TASK_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressMessage#getType() type} attribute.
     * @param type The value for type
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "type", required = true)
    public final ImmutableProgressMessage.Builder type(ProgressMessage.ProgressMessageType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressMessage#getText() text} attribute.
     * @param text The value for text
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "text", required = true)
    public final ImmutableProgressMessage.Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressMessage#getTimestamp() timestamp} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link ProgressMessage#getTimestamp() timestamp}.
     * @param timestamp The value for timestamp
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timestamp")
    public final ImmutableProgressMessage.Builder timestamp(Date timestamp) {
      // Timestamp is optional and has no init bit. Null here only ever means the setter was never
      // called.
      this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
      return this;
    }

    /**
     * Builds a new {@link ImmutableProgressMessage ImmutableProgressMessage}.
     * @return An immutable instance of ProgressMessage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableProgressMessage build() {
      // Any bit still set means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableProgressMessage(this);
    }

    private boolean idIsSet() {
      return (optBits & OPT_BIT_ID) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PROCESS_ID) != 0) attributes.add("processId");
      if ((initBits & INIT_BIT_TASK_ID) != 0) attributes.add("taskId");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ProgressMessage, some of required attributes are not set " + attributes;
    }
  }
}
