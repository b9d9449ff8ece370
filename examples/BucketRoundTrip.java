/*
 * Builds a bucket with a shard key, a timestamp, the daily interval and two exposure keys. It
 * encodes the bucket to bytes, decodes those bytes into a second message and prints the decoded
 * fields, so the output shows what survives a round trip.
 */
import com.google.protobuf.ByteString;
import org.zaldetra.backend.server.protocols.ExposureKeys.TemporaryExposureKey;
import org.zaldetra.backend.server.protocols.ExposureKeys.TemporaryExposureKeyBucket;

/** Builds a bucket of two exposure keys, encodes it, decodes the bytes and prints what it read. */
public class BucketRoundTrip {
  public static void main(String[] args) throws Exception {
    TemporaryExposureKeyBucket bucket = TemporaryExposureKeyBucket.newBuilder()
        .setShardKey("DE")
        .setTimestamp(1600000000)
        .setAggregationInterval(TemporaryExposureKeyBucket.AggregationInterval.DAILY)
        .addExposureKeys(TemporaryExposureKey.newBuilder()
            .setKeyData(ByteString.copyFromUtf8("0123456789abcdef"))
            .setRollingStartNumber(2666736)
            .setRiskLevel(TemporaryExposureKey.RiskLevel.RISK_LEVEL_HIGH))
        .addExposureKeys(TemporaryExposureKey.newBuilder()
            .setKeyData(ByteString.copyFromUtf8("fedcba9876543210"))
            .setRollingStartNumber(2666880)
            .setRiskLevel(TemporaryExposureKey.RiskLevel.RISK_LEVEL_LOW))
        .build();

    // Each key takes 27 bytes: 18 for the 16 bytes of key data with tag and length, 5 for the
    // fixed32 start number, 2 for the risk level and 2 for its own tag and length. The bucket adds
    // 11 more, so 65 bytes are printed.
    byte[] encoded = bucket.toByteArray();
    TemporaryExposureKeyBucket read = TemporaryExposureKeyBucket.parseFrom(encoded);

    System.out.println("encoded " + encoded.length + " bytes");
    System.out.println("shardKey=" + read.getShardKey() + " timestamp=" + read.getTimestamp()
        + " aggregationInterval=" + read.getAggregationInterval());
    // The decoded list keeps the order in which the keys were added.
    for (TemporaryExposureKey key : read.getExposureKeysList()) {
      // toStringUtf8 gives readable text here because both key data values were built from ASCII
      // strings.
      System.out.println("  key keyData=" + key.getKeyData().toStringUtf8()
          + " rollingStartNumber=" + key.getRollingStartNumber()
          + " riskLevel=" + key.getRiskLevel());
    }
  }
}
