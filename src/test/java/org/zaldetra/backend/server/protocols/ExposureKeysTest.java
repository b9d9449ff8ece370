/*
 * Exercises the generated exposure-key message classes end to end. The helpers build a fixed key
 * and a two-key bucket, and each test builds, encodes and decodes them, then checks equality,
 * exact wire bytes or the expected exception. bucket() returns a fresh, equal message on every
 * call, so tests compare against it to show that editing a builder never changes a message already
 * built. The wire tests feed hand-made arrays through bytes() to check tags, skipping of default
 * values, unknown fields, UTF-8 checks and truncated input.
 */
package org.zaldetra.backend.server.protocols;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.zaldetra.backend.server.protocols.ExposureKeys.TemporaryExposureKey;
import org.zaldetra.backend.server.protocols.ExposureKeys.TemporaryExposureKey.RiskLevel;
import org.zaldetra.backend.server.protocols.ExposureKeys.TemporaryExposureKeyBucket;
import org.zaldetra.backend.server.protocols.ExposureKeys.TemporaryExposureKeyBucket.AggregationInterval;

public class ExposureKeysTest {

  /**
   * Key data is always three bytes with only the first byte varying. A key with a nonzero risk
   * level and start number therefore encodes to 12 bytes.
   */
  private static TemporaryExposureKey key(int first, int rollingStartNumber, RiskLevel riskLevel) {
    return TemporaryExposureKey.newBuilder()
        .setKeyData(ByteString.copyFrom(new byte[] {(byte) first, 2, 3}))
        .setRollingStartNumber(rollingStartNumber)
        .setRiskLevel(riskLevel)
        .build();
  }

  /**
   * Both keys have nonzero risk levels and start numbers, so every field is written on encoding.
   */
  private static TemporaryExposureKeyBucket bucket() {
    return TemporaryExposureKeyBucket.newBuilder()
        .setShardKey("DE")
        .setTimestamp(1600000000)
        .setAggregationInterval(AggregationInterval.DAILY)
        .addExposureKeys(key(1, 2650000, RiskLevel.RISK_LEVEL_HIGH))
        .addExposureKeys(key(2, 2650144, RiskLevel.RISK_LEVEL_LOW))
        .build();
  }

  /**
   * Narrows each int to its low byte, so 0xFF becomes the Java byte -1 with the same bit pattern.
   * This lets the tests write unsigned wire bytes directly.
   */
  private static byte[] bytes(int... values) {
    byte[] result = new byte[values.length];
    for (int i = 0; i < values.length; i++) {
      result[i] = (byte) values[i];
    }
    return result;
  }

  // Build an exposure key and encode it.
  @Test
  public void buildsAndEncodesAKey() throws Exception {
    TemporaryExposureKey key = key(1, 2650000, RiskLevel.RISK_LEVEL_HIGH);
    byte[] encoded = key.toByteArray();

    // Writing through a CodedOutputStream must give the same bytes as toByteArray. flush is needed
    // because the coded stream buffers its output, and out could otherwise be left short.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    CodedOutputStream coded = CodedOutputStream.newInstance(out);
    key.writeTo(coded);
    coded.flush();

    assertArrayEquals(encoded, out.toByteArray());
    // The three bytes of key data take tag, length and payload (5), the fixed32 start number takes
    // a tag plus four bytes (5), and risk level 6 takes a tag plus one varint byte (2).
    assertEquals(5 + 5 + 2, key.getSerializedSize());
    assertEquals(key.getSerializedSize(), encoded.length);
    assertEquals(key, TemporaryExposureKey.parseFrom(encoded));
  }

  // Build a bucket of keys, one by one and with addAllExposureKeys, and encode it.
  @Test
  public void buildsAndEncodesABucket() throws Exception {
    TemporaryExposureKey first = key(1, 10, RiskLevel.RISK_LEVEL_LOWEST);
    TemporaryExposureKey second = key(2, 20, RiskLevel.RISK_LEVEL_MEDIUM);
    TemporaryExposureKey third = key(3, 30, RiskLevel.RISK_LEVEL_HIGHEST);
    // addExposureKeys and addAllExposureKeys both append in call order, so the decoded list must
    // be first, second, third.
    TemporaryExposureKeyBucket bucket = TemporaryExposureKeyBucket.newBuilder()
        .setShardKey("DE")
        .setTimestamp(1600000000)
        .setAggregationInterval(AggregationInterval.DAILY)
        .addExposureKeys(first)
        .addAllExposureKeys(Arrays.asList(second, third))
        .build();
    byte[] encoded = bucket.toByteArray();
    assertEquals(bucket.getSerializedSize(), encoded.length);

    TemporaryExposureKeyBucket read = TemporaryExposureKeyBucket.parseFrom(encoded);
    assertEquals("DE", read.getShardKey());
    assertEquals(1600000000, read.getTimestamp());
    assertEquals(AggregationInterval.DAILY, read.getAggregationInterval());
    assertEquals(Arrays.asList(first, second, third), read.getExposureKeysList());
  }

  // Decode from every input form, with and without an extension registry, and via parser().
  @Test
  public void decodesFromEveryInputForm() throws Exception {
    TemporaryExposureKeyBucket bucket = bucket();
    byte[] data = bucket.toByteArray();
    // With the ExposureKeys extensions registered, each registry overload can be compared with its
    // plain counterpart on the same bytes.
    ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
    ExposureKeys.registerAllExtensions(registry);

    List<TemporaryExposureKeyBucket> decoded = Arrays.asList(
        TemporaryExposureKeyBucket.parseFrom(data),
        TemporaryExposureKeyBucket.parseFrom(data, registry),
        TemporaryExposureKeyBucket.parseFrom(ByteString.copyFrom(data)),
        TemporaryExposureKeyBucket.parseFrom(ByteString.copyFrom(data), registry),
        TemporaryExposureKeyBucket.parseFrom(new ByteArrayInputStream(data)),
        TemporaryExposureKeyBucket.parseFrom(new ByteArrayInputStream(data), registry),
        TemporaryExposureKeyBucket.parseFrom(CodedInputStream.newInstance(data)),
        TemporaryExposureKeyBucket.parseFrom(CodedInputStream.newInstance(data), registry),
        TemporaryExposureKeyBucket.parser().parseFrom(data));
    for (TemporaryExposureKeyBucket read : decoded) {
      assertEquals(bucket, read);
    }

    // The single key is also checked on the remaining input forms, both with and without the
    // registry.
    TemporaryExposureKey key = bucket.getExposureKeys(0);
    byte[] keyData = key.toByteArray();
    assertEquals(key, TemporaryExposureKey.parseFrom(ByteString.copyFrom(keyData), registry));
    assertEquals(key, TemporaryExposureKey.parseFrom(new ByteArrayInputStream(keyData)));
    assertEquals(key, TemporaryExposureKey.parseFrom(CodedInputStream.newInstance(keyData)));
    assertEquals(key, TemporaryExposureKey.parser().parseFrom(keyData));
  }

  // A stream of length-delimited messages, ended by null.
  @Test
  public void writesAndReadsDelimitedStreams() throws Exception {
    TemporaryExposureKeyBucket full = bucket();
    TemporaryExposureKeyBucket empty = TemporaryExposureKeyBucket.getDefaultInstance();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Each writeDelimitedTo puts a varint length before the message. The empty default bucket
    // encodes to zero bytes, so it is written as the single length byte 0.
    full.writeDelimitedTo(out);
    empty.writeDelimitedTo(out);

    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
    assertEquals(full, TemporaryExposureKeyBucket.parseDelimitedFrom(in));
    // A zero length still yields a message, the default one, so only the real end of the stream
    // gives null.
    assertEquals(empty, TemporaryExposureKeyBucket.parseDelimitedFrom(in));
    assertNull(TemporaryExposureKeyBucket.parseDelimitedFrom(in));

    TemporaryExposureKey key = full.getExposureKeys(1);
    // reset empties the buffer, so the second stream holds only this key.
    out.reset();
    key.writeDelimitedTo(out);
    in = new ByteArrayInputStream(out.toByteArray());
    assertEquals(key, TemporaryExposureKey.parseDelimitedFrom(in, ExtensionRegistryLite.newInstance()));
    assertNull(TemporaryExposureKey.parseDelimitedFrom(in));
  }

  // Copy, edit and merge through builders; built messages never change.
  @Test
  public void copiesEditsAndMergesThroughBuilders() {
    TemporaryExposureKeyBucket original = bucket();
    TemporaryExposureKey added = key(9, 90, RiskLevel.RISK_LEVEL_VERY_HIGH);

    TemporaryExposureKeyBucket.Builder builder = original.toBuilder();
    // Traced on [k1, k2]: setting index 0 gives [added, k2], inserting at 0 gives [k8, added, k2],
    // and removing index 2 drops k2, leaving [k8, added].
    builder.setExposureKeys(0, added).addExposureKeys(0, key(8, 80, RiskLevel.RISK_LEVEL_LOW));
    builder.removeExposureKeys(2).setShardKey("FR");
    TemporaryExposureKeyBucket edited = builder.build();
    assertEquals("FR", edited.getShardKey());
    assertEquals(Arrays.asList(key(8, 80, RiskLevel.RISK_LEVEL_LOW), added),
        edited.getExposureKeysList());

    // After the builder is cleared, edited keeps its shard key and two keys, and original still
    // equals a fresh bucket(), so built messages do not change with their builder.
    builder.clearExposureKeys().clearShardKey();
    assertEquals(0, builder.build().getExposureKeysCount());
    assertEquals("FR", edited.getShardKey());
    assertEquals(2, edited.getExposureKeysCount());
    assertEquals(bucket(), original);
    assertEquals(original, TemporaryExposureKeyBucket.newBuilder(original).build());

    // The merge overwrites only the scalars set in the source and appends repeated entries. The
    // timestamp becomes 7, the shard key and interval stay, and the added key lands at index 2,
    // after the two originals.
    TemporaryExposureKeyBucket merged = TemporaryExposureKeyBucket.newBuilder(original)
        .mergeFrom(TemporaryExposureKeyBucket.newBuilder()
            .setTimestamp(7).addExposureKeys(added).build())
        .build();
    assertEquals("DE", merged.getShardKey());
    assertEquals(7, merged.getTimestamp());
    assertEquals(AggregationInterval.DAILY, merged.getAggregationInterval());
    assertEquals(3, merged.getExposureKeysCount());
    assertEquals(added, merged.getExposureKeys(2));

    // The same rule applies to a key: only the start number is set in the source, so the key data
    // and risk level keep their original values.
    TemporaryExposureKey mergedKey = TemporaryExposureKey.newBuilder(original.getExposureKeys(0))
        .mergeFrom(TemporaryExposureKey.newBuilder().setRollingStartNumber(5).build())
        .build();
    assertEquals(original.getExposureKeys(0).getKeyData(), mergedKey.getKeyData());
    assertEquals(5, mergedKey.getRollingStartNumber());
    assertEquals(RiskLevel.RISK_LEVEL_HIGH, mergedKey.getRiskLevel());

    // Lists from a built message and from a builder's getter are read-only. Changes must go
    // through the builder's add, set and remove methods.
    assertThrows(UnsupportedOperationException.class,
        () -> original.getExposureKeysList().add(added));
    assertThrows(UnsupportedOperationException.class,
        () -> original.toBuilder().getExposureKeysList().clear());
  }

  // Enum numbers, known and unknown, through an encode and decode.
  @Test
  public void mapsEnumNumbersAndKeepsUnknownOnes() throws Exception {
    // forNumber and valueOf give null for numbers without a constant, here 9 for risk level and 2
    // or 5 for interval, rather than UNRECOGNIZED. The value map behaves the same way.
    assertEquals(RiskLevel.RISK_LEVEL_HIGHEST, RiskLevel.forNumber(8));
    assertNull(RiskLevel.forNumber(9));
    assertNull(RiskLevel.valueOf(-1));
    assertNull(RiskLevel.internalGetValueMap().findValueByNumber(9));
    assertEquals(AggregationInterval.DAILY,
        AggregationInterval.internalGetValueMap().findValueByNumber(1));
    assertNull(AggregationInterval.forNumber(2));
    assertNull(AggregationInterval.valueOf(5));

    // A number set through the Value setter survives an encode and decode as that raw number,
    // while the enum getter reports UNRECOGNIZED.
    TemporaryExposureKey key = TemporaryExposureKey.parseFrom(
        TemporaryExposureKey.newBuilder().setRiskLevelValue(9).build().toByteArray());
    assertEquals(RiskLevel.UNRECOGNIZED, key.getRiskLevel());
    assertEquals(9, key.getRiskLevelValue());

    TemporaryExposureKeyBucket bucket = TemporaryExposureKeyBucket.parseFrom(
        TemporaryExposureKeyBucket.newBuilder().setAggregationIntervalValue(5).build().toByteArray());
    assertEquals(AggregationInterval.UNRECOGNIZED, bucket.getAggregationInterval());
    assertEquals(5, bucket.getAggregationIntervalValue());
  }

  @Test
  public void encodesExactWireBytes() {
    TemporaryExposureKey key = TemporaryExposureKey.newBuilder()
        .setKeyData(ByteString.copyFrom(bytes(0xAA, 0xBB)))
        .setRollingStartNumber(0x01020304)
        .setRiskLevel(RiskLevel.RISK_LEVEL_HIGH)
        .build();
    // Tag 10 is field 1, length-delimited, followed by length 2 and the data. Tag 21 is field 2 as
    // fixed32, written least significant byte first as 4, 3, 2, 1. Tag 24 is field 3 as a varint
    // holding risk level 6.
    assertArrayEquals(bytes(10, 2, 0xAA, 0xBB, 21, 4, 3, 2, 1, 24, 6), key.toByteArray());

    TemporaryExposureKeyBucket bucket = TemporaryExposureKeyBucket.newBuilder()
        .setShardKey("a")
        .setTimestamp(-2)
        .setAggregationInterval(AggregationInterval.DAILY)
        .addExposureKeys(TemporaryExposureKey.newBuilder().setRiskLevel(RiskLevel.RISK_LEVEL_LOW))
        .build();
    // Timestamp -2 is fixed32, so it takes the four bytes FE FF FF FF. Tag 34 is field 4,
    // length-delimited, and holds the nested key, whose only non-default field is risk level 2.
    assertArrayEquals(bytes(10, 1, 'a', 21, 0xFE, 0xFF, 0xFF, 0xFF, 24, 1, 34, 2, 24, 2),
        bucket.toByteArray());

    // Fields at their default are not written.
    assertEquals(0, TemporaryExposureKey.newBuilder()
        .setKeyData(ByteString.EMPTY).setRiskLevel(RiskLevel.RISK_LEVEL_INVALID)
        .build().toByteArray().length);
    // The empty shard key and HOURLY are dropped as defaults, but the empty list entry is still
    // written as tag 34 with length 0, so the list keeps its element.
    assertArrayEquals(bytes(34, 0), TemporaryExposureKeyBucket.newBuilder()
        .setShardKey("").setAggregationInterval(AggregationInterval.HOURLY)
        .addExposureKeys(TemporaryExposureKey.getDefaultInstance())
        .build().toByteArray());
  }

  @Test
  public void refusesInvalidUtf8ShardKeys() {
    // These bytes declare a one-byte shard key holding 0xFF, which is not valid UTF-8, so parsing
    // fails.
    assertThrows(InvalidProtocolBufferException.class,
        () -> TemporaryExposureKeyBucket.parseFrom(bytes(10, 1, 0xFF)));
    // A lone 0xC3 starts a two-byte sequence with nothing after it, so the setter refuses it. When
    // 0xA9 follows, the pair decodes to é.
    assertThrows(IllegalArgumentException.class,
        () -> TemporaryExposureKeyBucket.newBuilder()
            .setShardKeyBytes(ByteString.copyFrom(bytes(0xC3))));
    assertEquals("\u00e9", TemporaryExposureKeyBucket.newBuilder()
        .setShardKeyBytes(ByteString.copyFrom(bytes(0xC3, 0xA9))).getShardKey());
  }

  @Test
  public void refusesTruncatedInput() {
    byte[] key = key(1, 2650000, RiskLevel.RISK_LEVEL_HIGH).toByteArray();
    byte[] bucket = bucket().toByteArray();
    // Dropping three bytes cuts the start number inside its four fixed32 bytes. Dropping the
    // bucket's last byte leaves the final nested key shorter than its length prefix.
    assertThrows(InvalidProtocolBufferException.class,
        () -> TemporaryExposureKey.parseFrom(Arrays.copyOf(key, key.length - 3)));
    assertThrows(InvalidProtocolBufferException.class,
        () -> TemporaryExposureKeyBucket.parseFrom(Arrays.copyOf(bucket, bucket.length - 1)));
  }

  @Test
  public void skipsUnknownFields() throws Exception {
    // Field 9 as a varint (tag 72), and field 2 sent as a varint (tag 16) instead of fixed32.
    TemporaryExposureKey key = TemporaryExposureKey.parseFrom(bytes(72, 5, 16, 7, 24, 3));
    // Both unknown entries are skipped, and field 2 read with the wrong wire type leaves the start
    // number at 0 rather than 7.
    assertEquals(RiskLevel.RISK_LEVEL_LOW_MEDIUM, key.getRiskLevel());
    assertEquals(0, key.getRollingStartNumber());
    // Re-encoding writes only the known field, so the skipped entries do not reach the output.
    assertArrayEquals(bytes(24, 3), key.toByteArray());

    // Field 5 length-delimited (tag 42) between a shard key and a key.
    TemporaryExposureKeyBucket bucket =
        TemporaryExposureKeyBucket.parseFrom(bytes(10, 1, 'a', 42, 2, 1, 2, 34, 2, 24, 1));
    // Tag 42 with length 2 skips exactly its two payload bytes, so parsing resumes at tag 34 and
    // reads the nested key.
    assertEquals("a", bucket.getShardKey());
    assertEquals(RiskLevel.RISK_LEVEL_LOWEST, bucket.getExposureKeys(0).getRiskLevel());
    assertArrayEquals(bytes(10, 1, 'a', 34, 2, 24, 1), bucket.toByteArray());
  }

  @Test
  public void settersRefuseNull() {
    TemporaryExposureKey.Builder key = TemporaryExposureKey.newBuilder();
    TemporaryExposureKeyBucket.Builder bucket = bucket().toBuilder();
    // Each setter, and each add or set for the key list, rejects null with NullPointerException.
    assertThrows(NullPointerException.class, () -> key.setKeyData(null));
    assertThrows(NullPointerException.class, () -> key.setRiskLevel(null));
    assertThrows(NullPointerException.class, () -> bucket.setShardKey(null));
    assertThrows(NullPointerException.class, () -> bucket.setShardKeyBytes(null));
    assertThrows(NullPointerException.class, () -> bucket.setAggregationInterval(null));
    assertThrows(NullPointerException.class,
        () -> bucket.addExposureKeys((TemporaryExposureKey) null));
    assertThrows(NullPointerException.class,
        () -> bucket.addExposureKeys(0, (TemporaryExposureKey) null));
    assertThrows(NullPointerException.class,
        () -> bucket.setExposureKeys(0, (TemporaryExposureKey) null));
    assertThrows(NullPointerException.class,
        () -> bucket.addAllExposureKeys(Arrays.asList(key(1, 1, RiskLevel.RISK_LEVEL_LOW), null)));
    // addAllExposureKeys failed on its second element, yet the first element was not kept either,
    // so the builder still equals bucket().
    assertEquals(bucket(), bucket.build());
  }
}
