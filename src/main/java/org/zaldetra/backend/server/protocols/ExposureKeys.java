/*
 * Defines two immutable protocol-buffer message types: a bucket that carries a shard key, a
 * timestamp, an aggregation interval and a list of keys, and the key message it contains, which
 * holds raw bytes, a rolling start number and a risk level. Callers change values only through
 * each type's Builder, which calls copyOnWrite before every write and then uses the message's
 * private setters. writeTo and getSerializedSize leave out any field still at its default and must
 * agree with each other byte for byte. Parsing runs through dynamicMethod's MERGE_FROM_STREAM
 * case, which matches wire tags to fields. Each type also has a shared immutable DEFAULT_INSTANCE
 * and a parser that is created the first time it is needed.
 */
package org.zaldetra.backend.server.protocols;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder only: it groups the two message types, their enums and the read-only interfaces, and
 * keeps no state of its own.
 */
public final class ExposureKeys {
  /**
   * The private constructor prevents instances of the holder; every member is static or nested.
   */
  private ExposureKeys() {}
  /**
   * No extensions are declared in this file, so the method leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Immutable once built; changed only through Builder. Fields hold their defaults (empty string,
   * 0, HOURLY, empty list) until set, and those defaults are never written to the wire.
   */
  public  static final class TemporaryExposureKeyBucket extends
      GeneratedMessageLite<
          TemporaryExposureKeyBucket, TemporaryExposureKeyBucket.Builder> implements
      TemporaryExposureKeyBucketOrBuilder {
    private int bitField0_;
    /**
     * Only the object fields need defaults here so that no getter returns null; the two ints
     * already start at 0.
     */
    private TemporaryExposureKeyBucket() {
      shardKey_ = "";
      exposureKeys_ = emptyProtobufList();
    }
    /**
     * Maps the wire integer of field 3 to constants. Any number that is not listed is reported as
     * UNRECOGNIZED while the raw int is kept in the message.
     */
    public enum AggregationInterval
        implements Internal.EnumLite {
      /**
       * <code>HOURLY = 0;</code>
       */
      HOURLY(0),
      /**
       * <code>DAILY = 1;</code>
       */
      DAILY(1),
      /**
       * Carries -1, which forNumber never maps back; getAggregationInterval returns it in place of
       * null for unknown raw numbers.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>HOURLY = 0;</code>
       */
      public static final int HOURLY_VALUE = 0;
      /**
       * <code>DAILY = 1;</code>
       */
      public static final int DAILY_VALUE = 1;


      /**
       * Returns the wire number, for example 1 for DAILY.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static AggregationInterval valueOf(int value) {
        // Same lookup as forNumber, including null for unknown numbers.
        return forNumber(value);
      }

      /**
       * Returns null, not UNRECOGNIZED, for any number other than 0 or 1; forNumber(2) is null.
       * getAggregationInterval turns that null into UNRECOGNIZED.
       */
      public static AggregationInterval forNumber(int value) {
        switch (value) {
          case 0: return HOURLY;
          case 1: return DAILY;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<AggregationInterval>
          internalGetValueMap() {
        // Gives the protobuf runtime a number-to-constant lookup in the form of an EnumLiteMap.
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          AggregationInterval> internalValueMap =
            new Internal.EnumLiteMap<AggregationInterval>() {
              // Delegates to forNumber, so unknown numbers give null here as well.
              public AggregationInterval findValueByNumber(int number) {
                return AggregationInterval.forNumber(number);
              }
            };


      private final int value;

      private AggregationInterval(int value) {
        this.value = value;
      }
    }

    /**
     * Field number 1 combined with wire type 2 (length-delimited) forms tag 1*8+2 = 10, which
     * MERGE_FROM_STREAM matches.
     */
    public static final int SHARDKEY_FIELD_NUMBER = 1;
    /**
     * Never null: it starts as "" and both setters reject null, which writeTo and
     * getSerializedSize rely on when they call isEmpty.
     */
    private String shardKey_;
    /**
     * <code>string shardKey = 1;</code>
     */
    public String getShardKey() {
      return shardKey_;
    }
    /**
     * <code>string shardKey = 1;</code>
     */
    public ByteString
        getShardKeyBytes() {
      // Encodes to UTF-8 on every call, so each call builds a new ByteString; "ab" yields two
      // bytes.
      return ByteString.copyFromUtf8(shardKey_);
    }
    /**
     * <code>string shardKey = 1;</code>
     */
    private void setShardKey(
        String value) {
      // Null is refused because the serialization code calls isEmpty on this field.
      if (value == null) {
    throw new NullPointerException();
  }

      shardKey_ = value;
    }
    /**
     * <code>string shardKey = 1;</code>
     */
    private void clearShardKey() {

      // Resets to the default instance's value, which its constructor set to "".
      shardKey_ = getDefaultInstance().getShardKey();
    }
    /**
     * <code>string shardKey = 1;</code>
     */
    private void setShardKeyBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws on bytes that are not valid UTF-8, so the field only ever holds decodable text and the
  // later UTF-8 conversion cannot fail.
  checkByteStringIsUtf8(value);

      shardKey_ = value.toStringUtf8();
    }

    /**
     * Field 2 with wire type 5 (fixed 32-bit) gives tag 2*8+5 = 21.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Signed 32-bit value. sfixed32 always takes 4 bytes on the wire whatever the magnitude, and 0
     * is not written at all.
     */
    private int timestamp_;
    /**
     * <code>sfixed32 timestamp = 2;</code>
     */
    public int getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>sfixed32 timestamp = 2;</code>
     */
    private void setTimestamp(int value) {

      timestamp_ = value;
    }
    /**
     * <code>sfixed32 timestamp = 2;</code>
     */
    private void clearTimestamp() {

      // 0 is the default and is also what a reader gets when the field is absent.
      timestamp_ = 0;
    }

    /**
     * Field 3 with wire type 0 (varint) gives tag 3*8+0 = 24.
     */
    public static final int AGGREGATIONINTERVAL_FIELD_NUMBER = 3;
    /**
     * Stored as the raw int, not the enum, so a number AggregationInterval does not list survives
     * parsing and is written back unchanged.
     */
    private int aggregationInterval_;
    /**
     * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
     */
    public int getAggregationIntervalValue() {
      // Returns the raw number, which may be one that forNumber does not know.
      return aggregationInterval_;
    }
    /**
     * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
     */
    public AggregationInterval getAggregationInterval() {
      AggregationInterval result = AggregationInterval.forNumber(aggregationInterval_);
      // An unknown number such as 7 gives UNRECOGNIZED here, while getAggregationIntervalValue
      // still returns 7.
      return result == null ? AggregationInterval.UNRECOGNIZED : result;
    }
    /**
     * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
     */
    private void setAggregationIntervalValue(int value) {
        // There is no range check: any int is stored and is written as-is unless it is 0.
        aggregationInterval_ = value;
    }
    /**
     * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
     */
    private void setAggregationInterval(AggregationInterval value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stores the constant's wire number; DAILY stores 1.
      aggregationInterval_ = value.getNumber();
    }
    /**
     * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
     */
    private void clearAggregationInterval() {

      // 0 is HOURLY, the default.
      aggregationInterval_ = 0;
    }

    /**
     * Field 4 with wire type 2 gives tag 4*8+2 = 34.
     */
    public static final int EXPOSUREKEYS_FIELD_NUMBER = 4;
    /**
     * Starts as the shared empty list and is replaced by a modifiable copy before the first
     * change. After MAKE_IMMUTABLE it can no longer be changed in place.
     */
    private Internal.ProtobufList<TemporaryExposureKey> exposureKeys_;
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    public List<TemporaryExposureKey> getExposureKeysList() {
      // Returns the backing list itself, without a copy or a wrapper; the Builder wraps it in a
      // read-only view before handing it out.
      return exposureKeys_;
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    public List<? extends TemporaryExposureKeyOrBuilder>
        getExposureKeysOrBuilderList() {
      // Same list, typed through the read interface.
      return exposureKeys_;
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    public int getExposureKeysCount() {
      return exposureKeys_.size();
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    public TemporaryExposureKey getExposureKeys(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
      return exposureKeys_.get(index);
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    public TemporaryExposureKeyOrBuilder getExposureKeysOrBuilder(
        int index) {
      return exposureKeys_.get(index);
    }
    /**
     * Must run before every in-place change. The list may be the shared empty list or one already
     * made immutable, and changing such a list would throw, so a modifiable copy takes its place
     * first.
     */
    private void ensureExposureKeysIsMutable() {
      if (!exposureKeys_.isModifiable()) {
        exposureKeys_ =
            GeneratedMessageLite.mutableCopy(exposureKeys_);
       }
    }

    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void setExposureKeys(
        int index, TemporaryExposureKey value) {
      // Null elements are refused because writeTo serializes every element.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureExposureKeysIsMutable();
      exposureKeys_.set(index, value);
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void setExposureKeys(
        int index, TemporaryExposureKey.Builder builderForValue) {
      ensureExposureKeysIsMutable();
      // build() captures the builder's state at this moment; later changes to that builder do not
      // alter the stored element.
      exposureKeys_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void addExposureKeys(TemporaryExposureKey value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureExposureKeysIsMutable();
      // Appends at the end, so the order on the wire follows the order of the calls.
      exposureKeys_.add(value);
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void addExposureKeys(
        int index, TemporaryExposureKey value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureExposureKeysIsMutable();
      // Inserts at index and shifts later elements right; index may equal the count, which
      // appends.
      exposureKeys_.add(index, value);
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void addExposureKeys(
        TemporaryExposureKey.Builder builderForValue) {
      ensureExposureKeysIsMutable();
      exposureKeys_.add(builderForValue.build());
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void addExposureKeys(
        int index, TemporaryExposureKey.Builder builderForValue) {
      ensureExposureKeysIsMutable();
      exposureKeys_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void addAllExposureKeys(
        Iterable<? extends TemporaryExposureKey> values) {
      ensureExposureKeysIsMutable();
      // AbstractMessageLite.addAll appends in iteration order and throws on null elements.
      AbstractMessageLite.addAll(
          values, exposureKeys_);
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void clearExposureKeys() {
      // Assigns a fresh empty list instead of calling clear, which would throw on an immutable
      // list.
      exposureKeys_ = emptyProtobufList();
    }
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    private void removeExposureKeys(int index) {
      ensureExposureKeysIsMutable();
      // Later elements shift left by one.
      exposureKeys_.remove(index);
    }

    /**
     * Writes the fields in field-number order and skips each one that holds its default, so a
     * message with all defaults writes zero bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!shardKey_.isEmpty()) {
        output.writeString(SHARDKEY_FIELD_NUMBER, getShardKey());
      }
      if (timestamp_ != 0) {
        output.writeSFixed32(TIMESTAMP_FIELD_NUMBER, timestamp_);
      }
      // Comparing with HOURLY's number 0 keeps HOURLY off the wire. A reader that finds no field 3
      // keeps 0 and so gets HOURLY back.
      if (aggregationInterval_ != AggregationInterval.HOURLY.getNumber()) {
        output.writeEnum(AGGREGATIONINTERVAL_FIELD_NUMBER, aggregationInterval_);
      }
      // Each key becomes tag 34, a varint length and then the key's own bytes, in list order.
      for (int i = 0; i < exposureKeys_.size(); i++) {
        output.writeMessage(EXPOSUREKEYS_FIELD_NUMBER, exposureKeys_.get(i));
      }
    }

    /**
     * Stores the result in memoizedSerializedSize, where -1 means not yet computed; the cached
     * value stays correct only because a built message does not change. It must match writeTo
     * field by field, since an enclosing message takes its length prefix from this value.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!shardKey_.isEmpty()) {
        // A tag byte, a length varint and the UTF-8 bytes: "ab" costs 1 + 1 + 2 = 4 bytes.
        size += CodedOutputStream.computeStringSize(SHARDKEY_FIELD_NUMBER, getShardKey());
      }
      if (timestamp_ != 0) {
        // Always 1 tag byte plus 4 data bytes, which is 5.
        size += CodedOutputStream
          .computeSFixed32Size(TIMESTAMP_FIELD_NUMBER, timestamp_);
      }
      if (aggregationInterval_ != AggregationInterval.HOURLY.getNumber()) {
        // DAILY, for example, costs 1 tag byte plus 1 varint byte, which is 2.
        size += CodedOutputStream
          .computeEnumSize(AGGREGATIONINTERVAL_FIELD_NUMBER, aggregationInterval_);
      }
      for (int i = 0; i < exposureKeys_.size(); i++) {
        // Each key costs a tag, a length varint and its own size. A key holding only 16 bytes of
        // keyData serializes to 18 bytes, so its entry here adds 1 + 1 + 18 = 20.
        size += CodedOutputStream
          .computeMessageSize(EXPOSUREKEYS_FIELD_NUMBER, exposureKeys_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload delegates to a GeneratedMessageLite helper that parses into a new
     * instance, uses DEFAULT_INSTANCE as the prototype, and throws InvalidProtocolBufferException
     * on malformed input.
     */
    public static TemporaryExposureKeyBucket parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to the parsing of nested messages; no extensions are declared
     * here.
     */
    public static TemporaryExposureKeyBucket parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TemporaryExposureKeyBucket parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TemporaryExposureKeyBucket parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message, so the stream must hold nothing else.
     */
    public static TemporaryExposureKeyBucket parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TemporaryExposureKeyBucket parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * in one stream; returns null if the stream is already at its end.
     */
    public static TemporaryExposureKeyBucket parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TemporaryExposureKeyBucket parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until readTag returns 0.
     */
    public static TemporaryExposureKeyBucket parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TemporaryExposureKeyBucket parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each builder starts from the immutable default instance and copies it on the first change,
     * so the default is never altered.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TemporaryExposureKeyBucket prototype) {
      // Starts empty and merges prototype into it: non-default scalars are copied and keys are
      // appended, which yields an equal copy.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a private message in instance. Each setter calls copyOnWrite first so that a message
     * already returned by build() is not changed by later calls, then applies the message's
     * private setter and returns this so calls can be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TemporaryExposureKeyBucket, Builder> implements
        TemporaryExposureKeyBucketOrBuilder {
      // Construct using org.zaldetra.backend.server.protocols.ExposureKeys.TemporaryExposureKeyBucket.newBuilder()
      private Builder() {
        // Begins with the default instance as its message; copyOnWrite swaps in a private mutable
        // copy before the first write.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string shardKey = 1;</code>
       */
      public String getShardKey() {
        // Reads go straight to the current message without copyOnWrite because they change
        // nothing.
        return instance.getShardKey();
      }
      /**
       * <code>string shardKey = 1;</code>
       */
      public ByteString
          getShardKeyBytes() {
        return instance.getShardKeyBytes();
      }
      /**
       * <code>string shardKey = 1;</code>
       */
      public Builder setShardKey(
          String value) {
        // copyOnWrite has to come first; without it the setter would change a message that build()
        // may already have returned.
        copyOnWrite();
        instance.setShardKey(value);
        return this;
      }
      /**
       * <code>string shardKey = 1;</code>
       */
      public Builder clearShardKey() {
        copyOnWrite();
        instance.clearShardKey();
        return this;
      }
      /**
       * <code>string shardKey = 1;</code>
       */
      public Builder setShardKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setShardKeyBytes(value);
        return this;
      }

      /**
       * <code>sfixed32 timestamp = 2;</code>
       */
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>sfixed32 timestamp = 2;</code>
       */
      public Builder setTimestamp(int value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>sfixed32 timestamp = 2;</code>
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
       */
      public int getAggregationIntervalValue() {
        return instance.getAggregationIntervalValue();
      }
      /**
       * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
       */
      public Builder setAggregationIntervalValue(int value) {
        copyOnWrite();
        // Accepts any int, including numbers that AggregationInterval does not list.
        instance.setAggregationIntervalValue(value);
        return this;
      }
      /**
       * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
       */
      public AggregationInterval getAggregationInterval() {
        return instance.getAggregationInterval();
      }
      /**
       * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
       */
      public Builder setAggregationInterval(AggregationInterval value) {
        copyOnWrite();
        instance.setAggregationInterval(value);
        return this;
      }
      /**
       * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
       */
      public Builder clearAggregationInterval() {
        copyOnWrite();
        instance.clearAggregationInterval();
        return this;
      }

      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public List<TemporaryExposureKey> getExposureKeysList() {
        // Wraps the list read-only because the builder's message holds a modifiable list, and
        // changes made through it would skip copyOnWrite.
        return Collections.unmodifiableList(
            instance.getExposureKeysList());
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public int getExposureKeysCount() {
        return instance.getExposureKeysCount();
      }/**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public TemporaryExposureKey getExposureKeys(int index) {
        return instance.getExposureKeys(index);
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder setExposureKeys(
          int index, TemporaryExposureKey value) {
        copyOnWrite();
        // index must lie in 0 to count-1, or the list throws.
        instance.setExposureKeys(index, value);
        return this;
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder setExposureKeys(
          int index, TemporaryExposureKey.Builder builderForValue) {
        copyOnWrite();
        instance.setExposureKeys(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder addExposureKeys(TemporaryExposureKey value) {
        copyOnWrite();
        instance.addExposureKeys(value);
        return this;
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder addExposureKeys(
          int index, TemporaryExposureKey value) {
        copyOnWrite();
        instance.addExposureKeys(index, value);
        return this;
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder addExposureKeys(
          TemporaryExposureKey.Builder builderForValue) {
        copyOnWrite();
        instance.addExposureKeys(builderForValue);
        return this;
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder addExposureKeys(
          int index, TemporaryExposureKey.Builder builderForValue) {
        copyOnWrite();
        instance.addExposureKeys(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder addAllExposureKeys(
          Iterable<? extends TemporaryExposureKey> values) {
        copyOnWrite();
        // Null elements cause a throw during the append.
        instance.addAllExposureKeys(values);
        return this;
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder clearExposureKeys() {
        copyOnWrite();
        instance.clearExposureKeys();
        return this;
      }
      /**
       * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
       */
      public Builder removeExposureKeys(int index) {
        copyOnWrite();
        instance.removeExposureKeys(index);
        return this;
      }
    }
    /**
     * The GeneratedMessageLite runtime calls this single entry point to create instances, freeze
     * them, make builders, merge, parse and look up the parser, and the MethodToInvoke value
     * selects which.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TemporaryExposureKeyBucket();
        }
        case IS_INITIALIZED: {
          // There are no required fields, so this returns the same non-null value every time.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing, because the other fields are an immutable String and
          // ints.
          exposureKeys_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor receives each field's value on both sides, with a flag telling whether
          // that side differs from its default, and returns the field's new value. When merging,
          // values that other has set replace these and the key lists are joined.
          Visitor visitor = (Visitor) arg0;
          TemporaryExposureKeyBucket other = (TemporaryExposureKeyBucket) arg1;
          shardKey_ = visitor.visitString(
              !shardKey_.isEmpty(), shardKey_,
              !other.shardKey_.isEmpty(), other.shardKey_);
          timestamp_ = visitor.visitInt(timestamp_ != 0, timestamp_,
              other.timestamp_ != 0, other.timestamp_);
          aggregationInterval_ = visitor.visitInt(aggregationInterval_ != 0, aggregationInterval_,
              other.aggregationInterval_ != 0, other.aggregationInterval_);
          exposureKeys_= visitor.visitList(exposureKeys_, other.exposureKeys_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are skipped and their data dropped; skipField returns false on an
                  // end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Tag 10 is field 1 with wire type 2. Bytes that are not valid UTF-8 make the
                  // parse fail.
                  shardKey_ = input.readStringRequireUtf8();
                  break;
                }
                case 21: {

                  // Tag 21 is field 2 with wire type 5 and reads exactly 4 bytes; if the field
                  // appears twice, the last value wins.
                  timestamp_ = input.readSFixed32();
                  break;
                }
                case 24: {
                  // Tag 24 is field 3 as a varint; the raw number is stored without checking it
                  // against AggregationInterval.
                  aggregationInterval_ = input.readEnum();
                  break;
                }
                case 34: {
                  // Tag 34: the first entry swaps the list for a modifiable copy, because a fresh
                  // instance holds the shared empty list.
                  if (!exposureKeys_.isModifiable()) {
                    exposureKeys_ =
                        GeneratedMessageLite.mutableCopy(exposureKeys_);
                  }
                  // Each occurrence appends one key parsed from a length-delimited sub-message, so
                  // the keys keep their wire order.
                  exposureKeys_.add(
                      input.readMessage(TemporaryExposureKey.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the error is wrapped with this
            // partly filled message attached to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are turned into an InvalidProtocolBufferException first, keeping
            // the original message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // No return follows the parse loop, so a finished parse falls through to this case and
        // returns DEFAULT_INSTANCE while the parsed data stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile field creates the parser once; later calls skip
          // the lock.
          if (PARSER == null) {  synchronized (TemporaryExposureKeyBucket.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any other operation is refused.
          throw new UnsupportedOperationException();
        }
      }
    }



    /**
     * The shared empty message: it is the prototype for new builders and for the parser, and the
     * source of defaults for the clear methods.
     */
    private static final TemporaryExposureKeyBucket DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TemporaryExposureKeyBucket();
      // Freezes the empty list so no caller can add keys to the shared default.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TemporaryExposureKeyBucket getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TemporaryExposureKeyBucket> PARSER;

    public static Parser<TemporaryExposureKeyBucket> parser() {
      // Goes through GET_PARSER, so the parser is created on the first call.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Immutable message holding a key's bytes, a signed 32-bit rolling start number and a risk
   * level. It follows the same builder, serialization and parsing pattern as the bucket but has no
   * repeated fields.
   */
  public  static final class TemporaryExposureKey extends
      GeneratedMessageLite<
          TemporaryExposureKey, TemporaryExposureKey.Builder> implements
      TemporaryExposureKeyOrBuilder {
    private TemporaryExposureKey() {
      // keyData must never be null because the serialization code calls isEmpty on it; the ints
      // start at 0.
      keyData_ = ByteString.EMPTY;
    }
    /**
     * Maps field 3's wire integer to constants 0 to 8; RISK_LEVEL_INVALID is 0, the default, and
     * so is never written.
     */
    public enum RiskLevel
        implements Internal.EnumLite {
      /**
       * <code>RISK_LEVEL_INVALID = 0;</code>
       */
      RISK_LEVEL_INVALID(0),
      /**
       * <code>RISK_LEVEL_LOWEST = 1;</code>
       */
      RISK_LEVEL_LOWEST(1),
      /**
       * <code>RISK_LEVEL_LOW = 2;</code>
       */
      RISK_LEVEL_LOW(2),
      /**
       * <code>RISK_LEVEL_LOW_MEDIUM = 3;</code>
       */
      RISK_LEVEL_LOW_MEDIUM(3),
      /**
       * <code>RISK_LEVEL_MEDIUM = 4;</code>
       */
      RISK_LEVEL_MEDIUM(4),
      /**
       * <code>RISK_LEVEL_MEDIUM_HIGH = 5;</code>
       */
      RISK_LEVEL_MEDIUM_HIGH(5),
      /**
       * <code>RISK_LEVEL_HIGH = 6;</code>
       */
      RISK_LEVEL_HIGH(6),
      /**
       * <code>RISK_LEVEL_VERY_HIGH = 7;</code>
       */
      RISK_LEVEL_VERY_HIGH(7),
      /**
       * <code>RISK_LEVEL_HIGHEST = 8;</code>
       */
      RISK_LEVEL_HIGHEST(8),
      /**
       * Carries -1; getRiskLevel returns it for raw numbers that forNumber does not know.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>RISK_LEVEL_INVALID = 0;</code>
       */
      public static final int RISK_LEVEL_INVALID_VALUE = 0;
      /**
       * <code>RISK_LEVEL_LOWEST = 1;</code>
       */
      public static final int RISK_LEVEL_LOWEST_VALUE = 1;
      /**
       * <code>RISK_LEVEL_LOW = 2;</code>
       */
      public static final int RISK_LEVEL_LOW_VALUE = 2;
      /**
       * <code>RISK_LEVEL_LOW_MEDIUM = 3;</code>
       */
      public static final int RISK_LEVEL_LOW_MEDIUM_VALUE = 3;
      /**
       * <code>RISK_LEVEL_MEDIUM = 4;</code>
       */
      public static final int RISK_LEVEL_MEDIUM_VALUE = 4;
      /**
       * <code>RISK_LEVEL_MEDIUM_HIGH = 5;</code>
       */
      public static final int RISK_LEVEL_MEDIUM_HIGH_VALUE = 5;
      /**
       * <code>RISK_LEVEL_HIGH = 6;</code>
       */
      public static final int RISK_LEVEL_HIGH_VALUE = 6;
      /**
       * <code>RISK_LEVEL_VERY_HIGH = 7;</code>
       */
      public static final int RISK_LEVEL_VERY_HIGH_VALUE = 7;
      /**
       * <code>RISK_LEVEL_HIGHEST = 8;</code>
       */
      public static final int RISK_LEVEL_HIGHEST_VALUE = 8;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static RiskLevel valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Any number outside 0 to 8 gives null; getRiskLevel turns that null into UNRECOGNIZED.
       */
      public static RiskLevel forNumber(int value) {
        switch (value) {
          case 0: return RISK_LEVEL_INVALID;
          case 1: return RISK_LEVEL_LOWEST;
          case 2: return RISK_LEVEL_LOW;
          case 3: return RISK_LEVEL_LOW_MEDIUM;
          case 4: return RISK_LEVEL_MEDIUM;
          case 5: return RISK_LEVEL_MEDIUM_HIGH;
          case 6: return RISK_LEVEL_HIGH;
          case 7: return RISK_LEVEL_VERY_HIGH;
          case 8: return RISK_LEVEL_HIGHEST;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<RiskLevel>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          RiskLevel> internalValueMap =
            new Internal.EnumLiteMap<RiskLevel>() {
              public RiskLevel findValueByNumber(int number) {
                return RiskLevel.forNumber(number);
              }
            };


      private final int value;

      private RiskLevel(int value) {
        this.value = value;
      }
    }

    public static final int KEYDATA_FIELD_NUMBER = 1;
    /**
     * Never null: it starts as EMPTY and setKeyData refuses null. ByteString is immutable, so
     * keeping the caller's instance without a copy is sound.
     */
    private ByteString keyData_;
    /**
     * <code>bytes keyData = 1;</code>
     */
    public ByteString getKeyData() {
      return keyData_;
    }
    /**
     * <code>bytes keyData = 1;</code>
     */
    private void setKeyData(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      keyData_ = value;
    }
    /**
     * <code>bytes keyData = 1;</code>
     */
    private void clearKeyData() {

      // Resets to the default instance's EMPTY.
      keyData_ = getDefaultInstance().getKeyData();
    }

    /**
     * Field 2 with wire type 5 gives tag 21, a fixed 4 bytes on the wire.
     */
    public static final int ROLLINGSTARTNUMBER_FIELD_NUMBER = 2;
    /**
     * Signed 32-bit value; 0 is the default and is not written.
     */
    private int rollingStartNumber_;
    /**
     * <code>sfixed32 rollingStartNumber = 2;</code>
     */
    public int getRollingStartNumber() {
      return rollingStartNumber_;
    }
    /**
     * <code>sfixed32 rollingStartNumber = 2;</code>
     */
    private void setRollingStartNumber(int value) {

      rollingStartNumber_ = value;
    }
    /**
     * <code>sfixed32 rollingStartNumber = 2;</code>
     */
    private void clearRollingStartNumber() {

      rollingStartNumber_ = 0;
    }

    /**
     * Field 3 as a varint gives tag 24.
     */
    public static final int RISKLEVEL_FIELD_NUMBER = 3;
    /**
     * Kept as the raw int so unknown numbers survive parsing and re-serialization.
     */
    private int riskLevel_;
    /**
     * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
     */
    public int getRiskLevelValue() {
      return riskLevel_;
    }
    /**
     * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
     */
    public RiskLevel getRiskLevel() {
      RiskLevel result = RiskLevel.forNumber(riskLevel_);
      // An unknown number such as 9 gives UNRECOGNIZED, while getRiskLevelValue still returns 9.
      return result == null ? RiskLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
     */
    private void setRiskLevelValue(int value) {
        // There is no range check; any int is stored.
        riskLevel_ = value;
    }
    /**
     * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
     */
    private void setRiskLevel(RiskLevel value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stores the constant's wire number; RISK_LEVEL_HIGH stores 6.
      riskLevel_ = value.getNumber();
    }
    /**
     * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
     */
    private void clearRiskLevel() {

      riskLevel_ = 0;
    }

    /**
     * Skips empty keyData, a zero rolling start number and RISK_LEVEL_INVALID; a reader that finds
     * those fields absent restores exactly these defaults.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!keyData_.isEmpty()) {
        output.writeBytes(KEYDATA_FIELD_NUMBER, keyData_);
      }
      if (rollingStartNumber_ != 0) {
        output.writeSFixed32(ROLLINGSTARTNUMBER_FIELD_NUMBER, rollingStartNumber_);
      }
      if (riskLevel_ != RiskLevel.RISK_LEVEL_INVALID.getNumber()) {
        output.writeEnum(RISKLEVEL_FIELD_NUMBER, riskLevel_);
      }
    }

    /**
     * Uses the same -1 memoization as the bucket. A key with 16 bytes of data, a nonzero rolling
     * start number and RISK_LEVEL_HIGH costs (1 + 1 + 16) + (1 + 4) + (1 + 1) = 25 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!keyData_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(KEYDATA_FIELD_NUMBER, keyData_);
      }
      if (rollingStartNumber_ != 0) {
        size += CodedOutputStream
          .computeSFixed32Size(ROLLINGSTARTNUMBER_FIELD_NUMBER, rollingStartNumber_);
      }
      if (riskLevel_ != RiskLevel.RISK_LEVEL_INVALID.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(RISKLEVEL_FIELD_NUMBER, riskLevel_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to the GeneratedMessageLite helper with DEFAULT_INSTANCE as the prototype;
     * malformed input throws InvalidProtocolBufferException.
     */
    public static TemporaryExposureKey parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TemporaryExposureKey parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TemporaryExposureKey parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TemporaryExposureKey parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TemporaryExposureKey parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TemporaryExposureKey parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes; returns null if the stream is already
     * at its end.
     */
    public static TemporaryExposureKey parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TemporaryExposureKey parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TemporaryExposureKey parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TemporaryExposureKey parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, which is copied on the first write.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TemporaryExposureKey prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Same copy-on-write builder as the bucket's: each setter calls copyOnWrite, applies the
     * private setter and returns this.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TemporaryExposureKey, Builder> implements
        TemporaryExposureKeyOrBuilder {
      // Construct using org.zaldetra.backend.server.protocols.ExposureKeys.TemporaryExposureKey.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bytes keyData = 1;</code>
       */
      public ByteString getKeyData() {
        return instance.getKeyData();
      }
      /**
       * <code>bytes keyData = 1;</code>
       */
      public Builder setKeyData(ByteString value) {
        // copyOnWrite keeps a message already returned by build() unchanged.
        copyOnWrite();
        instance.setKeyData(value);
        return this;
      }
      /**
       * <code>bytes keyData = 1;</code>
       */
      public Builder clearKeyData() {
        copyOnWrite();
        instance.clearKeyData();
        return this;
      }

      /**
       * <code>sfixed32 rollingStartNumber = 2;</code>
       */
      public int getRollingStartNumber() {
        return instance.getRollingStartNumber();
      }
      /**
       * <code>sfixed32 rollingStartNumber = 2;</code>
       */
      public Builder setRollingStartNumber(int value) {
        copyOnWrite();
        instance.setRollingStartNumber(value);
        return this;
      }
      /**
       * <code>sfixed32 rollingStartNumber = 2;</code>
       */
      public Builder clearRollingStartNumber() {
        copyOnWrite();
        instance.clearRollingStartNumber();
        return this;
      }

      /**
       * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
       */
      public int getRiskLevelValue() {
        return instance.getRiskLevelValue();
      }
      /**
       * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
       */
      public Builder setRiskLevelValue(int value) {
        copyOnWrite();
        // Accepts any int, including numbers RiskLevel does not list.
        instance.setRiskLevelValue(value);
        return this;
      }
      /**
       * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
       */
      public RiskLevel getRiskLevel() {
        return instance.getRiskLevel();
      }
      /**
       * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
       */
      public Builder setRiskLevel(RiskLevel value) {
        copyOnWrite();
        instance.setRiskLevel(value);
        return this;
      }
      /**
       * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
       */
      public Builder clearRiskLevel() {
        copyOnWrite();
        instance.clearRiskLevel();
        return this;
      }
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TemporaryExposureKey();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Every field is an immutable ByteString or an int, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          TemporaryExposureKey other = (TemporaryExposureKey) arg1;
          // The flags compare keyData with ByteString.EMPTY by reference, not by content.
          keyData_ = visitor.visitByteString(
              keyData_ != ByteString.EMPTY, keyData_,
              other.keyData_ != ByteString.EMPTY, other.keyData_);
          rollingStartNumber_ = visitor.visitInt(rollingStartNumber_ != 0, rollingStartNumber_,
              other.rollingStartNumber_ != 0, other.rollingStartNumber_);
          riskLevel_ = visitor.visitInt(riskLevel_ != 0, riskLevel_,
              other.riskLevel_ != 0, other.riskLevel_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {

                  // Tag 10 reads length-delimited bytes of any length with no UTF-8 check.
                  keyData_ = input.readBytes();
                  break;
                }
                case 21: {

                  // Tag 21 reads exactly 4 bytes; a repeated field keeps its last value.
                  rollingStartNumber_ = input.readSFixed32();
                  break;
                }
                case 24: {
                  // Tag 24 stores the raw varint without checking it against RiskLevel.
                  riskLevel_ = input.readEnum();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod cannot throw checked exceptions; the partly parsed
            // message is attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished parse falls through to this case and returns DEFAULT_INSTANCE; the parsed
        // values stay in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The volatile field with double-checked locking creates the parser only once.
          if (PARSER == null) {    synchronized (TemporaryExposureKey.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }



    /**
     * The shared empty key: the prototype for builders and the parser, and the source of
     * clearKeyData's value.
     */
    private static final TemporaryExposureKey DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TemporaryExposureKey();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TemporaryExposureKey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TemporaryExposureKey> PARSER;

    /**
     * Goes through GET_PARSER, creating the parser on the first call.
     */
    public static Parser<TemporaryExposureKey> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Read-only methods shared by TemporaryExposureKey and its Builder, so code can read from either
   * one the same way.
   */
  public interface TemporaryExposureKeyOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>bytes keyData = 1;</code>
     */
    ByteString getKeyData();

    /**
     * <code>sfixed32 rollingStartNumber = 2;</code>
     */
    int getRollingStartNumber();

    /**
     * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
     */
    int getRiskLevelValue();
    /**
     * <code>TemporaryExposureKey.RiskLevel riskLevel = 3;</code>
     */
    TemporaryExposureKey.RiskLevel getRiskLevel();
  }
  /**
   * Read-only methods shared by TemporaryExposureKeyBucket and its Builder; the list getter of the
   * message returns its backing list, while the Builder's returns a read-only view.
   */
  public interface TemporaryExposureKeyBucketOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string shardKey = 1;</code>
     */
    String getShardKey();
    /**
     * <code>string shardKey = 1;</code>
     */
    ByteString
        getShardKeyBytes();

    /**
     * <code>sfixed32 timestamp = 2;</code>
     */
    int getTimestamp();

    /**
     * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
     */
    int getAggregationIntervalValue();
    /**
     * <code>TemporaryExposureKeyBucket.AggregationInterval aggregationInterval = 3;</code>
     */
    TemporaryExposureKeyBucket.AggregationInterval getAggregationInterval();

    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    List<TemporaryExposureKey>
        getExposureKeysList();
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    TemporaryExposureKey getExposureKeys(int index);
    /**
     * <code>repeated TemporaryExposureKey exposureKeys = 4;</code>
     */
    int getExposureKeysCount();
  }
}
